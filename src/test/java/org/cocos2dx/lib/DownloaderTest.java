/*
 * Robolectric tests of Cocos2dxDownloader against a local HTTP server, started once and shared
 * through u. The server logs each request's method, path and Range header. It answers /e with 404,
 * sends /s three bytes and then stalls, and serves hello world for other paths, from the Range
 * offset when rg is set. Tests start tasks with createTask and wait for the engine's finish line
 * with w.
 */
package org.cocos2dx.lib;

import static java.util.Arrays.asList;
import static org.cocos2dx.lib.Cocos2dxDownloader.*;
import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {
  /**
   * Set by the test thread and read by server threads, hence volatile.
   */
  static volatile boolean rg;
  static List<String> log = new CopyOnWriteArrayList<>();
  static CountDownLatch hold = new CountDownLatch(1);
  static final String F = "nativeOnFinish 1 ";
  static final String N = " 404 cz.msebera.android.httpclient.client.HttpResponseException: status code: 404, reason phrase: Not Found null";
  static String u;
  Cocos2dxDownloader d;
  File dir;

  @Before
  public void setUp() throws Exception {
    if (u == null) {
      HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      s.setExecutor(Executors.newCachedThreadPool());
      s.createContext("/", x -> {
        String p = x.getRequestURI().getPath(), r = x.getRequestHeaders().getFirst("Range");
        log.add(x.getRequestMethod() + " " + p + " " + r);
        byte[] b = "hello world".getBytes();
        boolean h = x.getRequestMethod().equals("HEAD");
        // The digits of the Range header give the offset: bytes=5- gives 5, so the reply is a 206
        // carrying the last 6 bytes.
        int o = rg && r != null ? Integer.parseInt(r.replaceAll("\\D", "")) : 0;
        if (rg) x.getResponseHeaders().add("Accept-Ranges", "bytes");
        if (p.equals("/e")) x.sendResponseHeaders(404, -1);
        else if (p.equals("/s")) {
          x.sendResponseHeaders(200, 0);
          x.getResponseBody().write(b, 0, 3);
          x.getResponseBody().flush();
          // Holds the /s reply open for up to 5 s, or until cancelAll releases hold.
          try { hold.await(5, TimeUnit.SECONDS); } catch (Exception e) { }
        } else {
          x.sendResponseHeaders(o > 0 ? 206 : 200, h ? -1 : b.length - o);
          if (!h) x.getResponseBody().write(b, o, b.length - o);
        }
        x.close();
      });
      s.start();
      u = "http://127.0.0.1:" + s.getAddress().getPort();
    }
    Host.start();
    Host.clear();
    log.clear();
    // Client id 1 leads every native log line, and .tmp is the suffix of partial files.
    d = createDownloader(1, 5, ".tmp");
    dir = Files.createTempDirectory("dl").toFile();
  }

  /**
   * Polls the engine log up to 100 times, 50 ms apart (about 5 s), and returns the first line
   * starting with p, or null.
   */
  static String w(String p) throws Exception {
    for (int i = 0; i < 100; i++, Thread.sleep(50))
      for (String l : Host.engine()) if (l.startsWith(p)) return l;
    return null;
  }

  static void rs(Boolean b) {
    _resumingSupport.clear();
    // Null leaves the host unknown, so a file task first sends a HEAD check.
    if (b != null) _resumingSupport.put("127.0.0.1", b);
  }

  @Test
  public void dataTask() throws Exception {
    // An empty path makes a data task, whose finish line carries the 11 body bytes.
    createTask(d, 7, u + "/d", "");
    w(F);
    assertEquals(asList("nativeOnProgress 1 7 11 11 11", F + "7 0 null 11 bytes hello world"), Host.engine());
  }

  @Test
  public void fileTask() throws Exception {
    rs(null);
    rg = true;
    File f = new File(dir, "a/f");
    createTask(d, 8, u + "/d", f.getPath());
    w(F);
    assertEquals(asList("nativeOnProgress 1 8 11 11 11", F + "8 0 null null"), Host.engine());
    // No temp file existed, so the GET carries no Range, and no .tmp file is left at the end.
    assertEquals(asList("HEAD /d null", "GET /d null"), log);
    assertTrue(_resumingSupport.get("127.0.0.1"));
    assertEquals("hello world", new String(Files.readAllBytes(f.toPath())));
    assertFalse(new File(f + ".tmp").exists());
  }

  @Test
  public void resume() throws Exception {
    rs(rg = true);
    File f = new File(dir, "f"), t = new File(dir, "f.tmp");
    // Five bytes are already in the temp file, so the GET asks for bytes=5-, and the first
    // progress number is 6, the bytes in this reply.
    Files.write(t.toPath(), "hello".getBytes());
    createTask(d, 9, u + "/d", f.getPath());
    assertEquals(F + "9 0 null null", w(F));
    assertEquals("nativeOnProgress 1 9 6 11 11", Host.engine().get(0));
    assertEquals("hello world", new String(Files.readAllBytes(f.toPath())));
    rs(rg = false);
    // Without resume support the junk is not resumed: the GET has no Range, and after the 404 the
    // temp file is empty.
    Files.write(t.toPath(), "junk!".getBytes());
    createTask(d, 10, u + "/e", f.getPath());
    assertEquals(F + 10 + N, w(F + 10));
    assertEquals(asList("GET /d bytes=5-", "GET /e null"), log);
    assertEquals(0, t.length());
  }

  @Test
  public void errors() throws Exception {
    rs(false);
    String f = new File(dir, "f").getPath(), m = " 0 Can't create DownloadTask for ";
    // A space or an underscore in the host, or a directory as the destination, fails at once with
    // status 0, before any request reaches the server.
    createTask(d, 20, "http://a b/", f);
    createTask(d, 24, "http://a_b/", f);
    createTask(d, 21, u + "/d", dir.getPath());
    assertEquals(F + 20 + m + "http://a b/ null", w(F + 20));
    assertEquals(F + 24 + m + "http://a_b/ null", w(F + 24));
    assertEquals(F + 21 + m + u + "/d null", w(F + 21));
    rs(null);
    // Unknown support means a HEAD is sent first; its 404 ends the task through the check
    // handler's failure path, and no GET follows.
    createTask(d, 22, u + "/e", f);
    assertEquals(F + 22 + N, w(F + 22));
    // A port that was just closed refuses the connection.
    ServerSocket ss = new ServerSocket(0);
    ss.close();
    createTask(d, 23, "http://127.0.0.1:" + ss.getLocalPort() + "/", "");
    assertTrue(w(F + 23).startsWith(F + "23 0 java.net.ConnectException"));
    assertEquals(asList("HEAD /e null"), log);
  }

  // Stalled reads end at once, not at the 20 s timeout; the server is held until the checks are done
  @Test
  public void cancelAll() throws Exception {
    rs(true);
    d = createDownloader(1, 20, ".tmp");
    File f = new File(dir, "f");
    createTask(d, 30, u + "/s", f.getPath());
    createTask(d, 31, u + "/s", "");
    // Both tasks have received the three bytes before the cancel.
    w("nativeOnProgress 1 30");
    w("nativeOnProgress 1 31");
    long t0 = System.nanoTime();
    cancelAllRequests(d);
    for (int t = 30; t < 32; t++) assertEquals(F + t + " 0 java.io.IOException: cancelled null", w(F + t));
    // The partial file keeps the three bytes read, and hold is released so the stalled server
    // threads can end.
    assertTrue(System.nanoTime() - t0 < 2e9);
    assertEquals("hel", new String(Files.readAllBytes(new File(f + ".tmp").toPath())));
    hold.countDown();
  }
}
