package thirdparty.io.stream.core;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import c.a.a.a.e_2;
import c.a.a.a.k.b_2;

/** Replacement for the obfuscated HTTP library's request handle: performs one request, a(true) cancels it. */
public class StreamReader implements Runnable {
    final String method;
    final String url;
    final e_2[] headers;
    final int timeoutMillis;
    final StreamWriter writer;
    Thread thread;
    volatile boolean cancelled;
    volatile HttpURLConnection connection;

    StreamReader(String method, String url, e_2[] headers, int timeoutMillis, StreamWriter writer) {
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.timeoutMillis = timeoutMillis;
        this.writer = writer;
    }

    /** Cancels the request; the writer hears of it through onFailure. */
    public boolean a(boolean mayInterruptIfRunning) {
        cancelled = true;
        HttpURLConnection c = connection;
        if (c != null) {
            // disconnect() waits while a read is blocked: the caller (UI thread) must not.
            new Thread(c::disconnect).start();
        }
        if (mayInterruptIfRunning) {
            thread.interrupt();
        }
        return true;
    }

    @Override
    public void run() {
        int status = 0;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            connection = c;
            c.setRequestMethod(method);
            c.setConnectTimeout(timeoutMillis);
            c.setReadTimeout(timeoutMillis);
            if (headers != null) {
                for (e_2 header : headers) {
                    c.setRequestProperty(header.getName(), header.getValue());
                }
            }
            status = c.getResponseCode();
            if (status < 200 || status > 299) {
                throw new IOException("HTTP " + status + " " + c.getResponseMessage());
            }
            List<e_2> list = new ArrayList<e_2>();
            for (Map.Entry<String, List<String>> field : c.getHeaderFields().entrySet()) {
                if (field.getKey() != null) {
                    for (String value : field.getValue()) {
                        list.add(new b_2(field.getKey(), value));
                    }
                }
            }
            e_2[] responseHeaders = list.toArray(new e_2[0]);
            writer.onResponse(status, responseHeaders);
            if (!method.equals("HEAD")) {
                long total = c.getContentLengthLong();
                byte[] buffer = new byte[8192];
                try (InputStream in = c.getInputStream()) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        if (cancelled) {
                            throw new IOException("cancelled");
                        }
                        writer.onBody(buffer, n, total);
                    }
                }
            }
            if (cancelled) {
                throw new IOException("cancelled");
            }
            writer.onSuccess(status, responseHeaders);
        } catch (Exception e) {
            writer.onFailure(status, cancelled ? new IOException("cancelled", e) : e);
        }
    }
}
