/*
 * Static entry points for web views. The constructor stores the layout and makes a new tag-to-view
 * map, and every later call depends on both. Each request is a task posted to the UI thread that
 * works on the view with the given tag. getOpacityWebView blocks until its task returns. The
 * underscore methods give the rest of the package access to the private native callbacks.
 */
package org.cocos2dx.lib;

import android.util.SparseArray;
import android.widget.FrameLayout;

import java.util.concurrent.FutureTask;

/** The engine's entry points for web views, each run on the UI thread. */
public class Cocos2dxWebViewHelper {
    static SparseArray<Cocos2dxWebView> webViews;
    static FrameLayout sLayout;
    /**
     * Tags count up from 0 and are never reused.
     */
    static int viewTag = 0;

    Cocos2dxWebViewHelper(FrameLayout layout) {
        sLayout = layout;
        webViews = new SparseArray<Cocos2dxWebView>();
    }

    public static int createWebView() {
        // The tag is returned before the view exists. Later calls for it are posted after the
        // creation lambda, so they find the view when made from the same thread.
        final int index = viewTag++;
        Cocos2dxHelper.getActivity().runOnUiThread(() -> {
            Cocos2dxWebView webView = new Cocos2dxWebView(Cocos2dxHelper.getActivity(), index);
            sLayout.addView(webView);
            webViews.put(index, webView);
        });
        return index;
    }

    public static void loadHTMLString(int index, String data, String baseUrl) {
        // The MIME type and encoding are fixed to HTML in UTF-8. The task takes baseUrl before
        // data, the reverse of this method's parameters.
        Cocos2dxHelper.getActivity().runOnUiThread(new LoadDataWithBaseUrlTask(index, baseUrl, data, "text/html", "UTF-8"));
    }

    public static void setWebViewRect(int index, int left, int top, int width, int height) {
        Cocos2dxHelper.getActivity().runOnUiThread(new SetWebViewRectTask(index, left, top, width, height));
    }

    public static void setOpacityWebView(int index, float opacity) {
        Cocos2dxHelper.getActivity().runOnUiThread(new SetWebViewAlphaTask(index, opacity));
    }

    /** Reads the opacity on the UI thread and waits for it; 1 where there is no web view. */
    public static float getOpacityWebView(int index) throws Exception {
        FutureTask<Float> task = new FutureTask<Float>(new GetWebViewAlphaTask(index));
        // runOnUiThread runs the task at once when already on the UI thread, so get does not
        // deadlock there; from any other thread, get blocks until the UI thread runs it.
        Cocos2dxHelper.getActivity().runOnUiThread(task);
        // An exception inside the task comes out of get wrapped in an ExecutionException.
        Float alpha = task.get();
        return alpha == null ? 1.0f : alpha;
    }

    public static void setJavascriptInterfaceScheme(int index, String scheme) {
        Cocos2dxHelper.getActivity().runOnUiThread(new SetJavascriptInterfaceSchemeTask(index, scheme));
    }

    /**
     * Package-level wrappers that let callers outside this class reach the private natives.
     */
    static void _didFinishLoading(int index, String url) {
        didFinishLoading(index, url);
    }

    static void _didFailLoading(int index, String url) {
        didFailLoading(index, url);
    }

    static void _onJsCallback(int index, String url) {
        onJsCallback(index, url);
    }

    private static native void didFinishLoading(int index, String url);

    private static native void didFailLoading(int index, String url);

    private static native void onJsCallback(int index, String url);
}
