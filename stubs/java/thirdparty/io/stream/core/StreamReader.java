package thirdparty.io.stream.core;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import c.a.a.a.e_2;
import c.a.a.a.k.b_2;

/**
 * Replacement for the obfuscated HTTP library's request handle: performs one HTTP/1.1 request on a
 * socket of its own, following redirects; a(true) cancels it by closing that socket, which also
 * ends a read that is blocked on it.
 */
public class StreamReader implements Runnable {
    final String method;
    final String url;
    final e_2[] headers;
    final int timeoutMillis;
    final StreamWriter writer;
    final byte[] buffer = new byte[8192];
    Thread thread;
    volatile boolean cancelled;
    volatile Socket socket;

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
        close();
        if (mayInterruptIfRunning) {
            thread.interrupt();
        }
        return true;
    }

    void close() {
        try {
            Socket s = socket;
            if (s != null) {
                s.close();
            }
        } catch (IOException e) {
        }
    }

    @Override
    public void run() {
        int status = 0;
        try {
            URL u = new URL(url);
            InputStream in;
            String[] statusLine;
            List<e_2> list = new ArrayList<e_2>();
            for (int redirects = 0; ; redirects++) {
                in = send(u);
                statusLine = line(in).split(" ", 3);
                status = Integer.parseInt(statusLine[1]);
                list.clear();
                for (String field; !(field = line(in)).isEmpty(); ) {
                    int colon = field.indexOf(':');
                    list.add(new b_2(field.substring(0, colon).trim(), field.substring(colon + 1).trim()));
                }
                String location = field(list, "Location");
                if (status / 100 != 3 || location == null || redirects == 20) {
                    break;
                }
                close();
                u = new URL(u, location);
            }
            if (status < 200 || status > 299) {
                throw new IOException("HTTP " + status + " " + (statusLine.length > 2 ? statusLine[2] : null));
            }
            e_2[] responseHeaders = list.toArray(new e_2[0]);
            writer.onResponse(status, responseHeaders);
            if (!method.equals("HEAD")) {
                String length = field(list, "Content-Length");
                long total = length == null ? -1 : Long.parseLong(length);
                if ("chunked".equalsIgnoreCase(field(list, "Transfer-Encoding"))) {
                    for (int size; (size = Integer.parseInt(line(in).split(";")[0].trim(), 16)) > 0; line(in)) {
                        copy(in, size, total);
                    }
                } else {
                    copy(in, total, total);
                }
            }
            if (cancelled) {
                throw new IOException("cancelled");
            }
            writer.onSuccess(status, responseHeaders);
        } catch (Exception e) {
            writer.onFailure(status, cancelled ? new IOException("cancelled", e) : e);
        } finally {
            close();
        }
    }

    /** Connects and sends the request; the socket is kept where a cancel can close it. */
    InputStream send(URL u) throws IOException {
        Socket s = new Socket();
        socket = s;
        if (cancelled) {
            throw new IOException("cancelled");
        }
        int port = u.getPort() < 0 ? u.getDefaultPort() : u.getPort();
        s.connect(new InetSocketAddress(u.getHost(), port), timeoutMillis);
        s.setSoTimeout(timeoutMillis);
        if (u.getProtocol().equals("https")) {
            SSLSocket tls = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(s, u.getHost(), port, true);
            SSLParameters parameters = tls.getSSLParameters();
            parameters.setEndpointIdentificationAlgorithm("HTTPS");
            tls.setSSLParameters(parameters);
            s = tls;
        }
        StringBuilder request = new StringBuilder(method + " " + (u.getFile().isEmpty() ? "/" : u.getFile())
                + " HTTP/1.1\r\nHost: " + u.getAuthority() + "\r\nConnection: close\r\n");
        if (headers != null) {
            for (e_2 header : headers) {
                request.append(header.getName()).append(": ").append(header.getValue()).append("\r\n");
            }
        }
        OutputStream out = s.getOutputStream();
        out.write(request.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        return new BufferedInputStream(s.getInputStream());
    }

    /** Hands the writer length bytes of the body, or all of it up to the end when length is -1. */
    void copy(InputStream in, long length, long total) throws IOException {
        for (int n; length != 0; length -= n) {
            n = in.read(buffer, 0, (int) Math.min(buffer.length, length < 0 ? buffer.length : length));
            if (n == -1) {
                if (length > 0) {
                    throw new EOFException();
                }
                return;
            }
            if (cancelled) {
                throw new IOException("cancelled");
            }
            writer.onBody(buffer, n, total);
        }
    }

    static String line(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c == -1) {
                throw new EOFException();
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    static String field(List<e_2> fields, String name) {
        for (e_2 field : fields) {
            if (field.getName().equalsIgnoreCase(name)) {
                return field.getValue();
            }
        }
        return null;
    }
}
