package thirdparty.io.stream.core;

import java.io.IOException;

import c.a.a.a.e_2;

/**
 * Replacement for the obfuscated HTTP library's response handler. Called on the request's worker
 * thread: onResponse and onBody for a 2xx answer, then onSuccess; onFailure for any other status,
 * a failed connection or a cancel.
 */
public abstract class StreamWriter {
    public void onResponse(int status, e_2[] headers) throws IOException {
    }

    /** A chunk of the body; total is the Content-Length, or -1 when the server sent none. */
    public void onBody(byte[] buffer, int length, long total) throws IOException {
    }

    public abstract void onSuccess(int status, e_2[] headers);

    /** status is the HTTP status, or 0 when no answer came. */
    public abstract void onFailure(int status, Throwable error);
}
