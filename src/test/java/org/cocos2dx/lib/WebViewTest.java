/*
 * Checks the web view helper's static calls. The helper's work is queued, so view() idles the main
 * looper and GL thread before it reads the static webViews map. The tests cover placement, HTML
 * loading, rect and opacity, and whether the client's callbacks reach the engine log.
 */
package org.cocos2dx.lib;

import static org.cocos2dx.lib.Cocos2dxWebViewHelper.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    AISActivity a = Host.start();
    int n = createWebView();
    /**
     * Field initializers run in order, so the view is read only after createWebView has set n.
     */
    Cocos2dxWebView w = view();
    String u = "http://127.0.0.1/p";

    Cocos2dxWebView view() {
        Host.idle(0);
        return webViews.get(n);
    }

    @Test
    public void createdInLayout() {
        assertSame(a.mFrameLayout, w.getParent());
    }

    @Test
    public void loadsHtml() {
        loadHTMLString(n, "<b>x</b>", u);
        // Called only to flush the queued load; its return is ignored.
        view();
        ShadowWebView.LoadDataWithBaseURL d = shadowOf(w).getLastLoadDataWithBaseURL();
        assertEquals(u + " <b>x</b> text/html UTF-8", d.baseUrl + " " + d.data + " " + d.mimeType + " " + d.encoding);
    }

    // A second view keeps 1; an index with no view reads 1 and does not throw
    @Test
    public void rectAndOpacity() throws Exception {
        int other = createWebView();
        setWebViewRect(n, 5, 6, 70, 80);
        setOpacityWebView(n, 0.5f);
        view();
        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) w.getLayoutParams();
        assertEquals("5 6 70 80", p.leftMargin + " " + p.topMargin + " " + p.width + " " + p.height);
        // The getters run on the GL thread; the loop keeps idling the main looper until the task
        // finishes, so main-thread work posted meanwhile gets processed.
        FutureTask<String> f = new FutureTask<String>(
                () -> getOpacityWebView(n) + " " + getOpacityWebView(other) + " " + getOpacityWebView(other + 99));
        a.runOnGLThread(f);
        while (!f.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("0.5 1.0 1.0", f.get());
    }

    @Test
    public void schemeGoesToEngine() {
        setJavascriptInterfaceScheme(n, "app");
        view();
        Host.clear();
        WebViewClient c = shadowOf(w).getWebViewClient();
        // Only URLs with the set scheme are taken over and logged; the plain page URL returns
        // false, which leaves exactly one engine line.
        assertTrue(c.shouldOverrideUrlLoading(w, "app://go?x=1"));
        assertFalse(c.shouldOverrideUrlLoading(w, u));
        assertEquals(Arrays.asList("onJsCallback " + n + " app://go?x=1"), Host.engine());
    }

    @Test
    public void pageEventsReachEngine() {
        Host.clear();
        WebViewClient c = shadowOf(w).getWebViewClient();
        // Each callback logs in call order, with the failing URL passed through the four-argument
        // error overload.
        c.onPageFinished(w, u);
        c.onReceivedError(w, -2, "x", u);
        assertEquals(Arrays.asList("didFinishLoading " + n + " " + u, "didFailLoading " + n + " " + u), Host.engine());
    }
}
