package thirdparty.io.stream.core;

import android.content.Context;

import c.a.a.a.e_2;

/**
 * Replacement for the obfuscated asynchronous HTTP client: each request runs on a socket and a
 * worker thread of its own and reports to its StreamWriter.
 * Request parameters are not supported: callers pass null.
 */
public class StreamClient {
    final int timeoutMillis;

    public StreamClient(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /** GET. */
    public StreamReader a(Context context, String url, StreamWriter writer) {
        return a(context, url, null, null, writer);
    }

    /** GET with headers. */
    public StreamReader a(Context context, String url, e_2[] headers, Object params, StreamWriter writer) {
        return start(new StreamReader("GET", url, headers, timeoutMillis, writer));
    }

    /** HEAD with headers. */
    public StreamReader b(Context context, String url, e_2[] headers, Object params, StreamWriter writer) {
        return start(new StreamReader("HEAD", url, headers, timeoutMillis, writer));
    }

    StreamReader start(StreamReader reader) {
        reader.thread = new Thread(reader, "StreamClient");
        reader.thread.start();
        return reader;
    }
}
