/*
 * Static entry points for video views, each run on the UI thread. The constructor makes this
 * instance the static sVideoHelper that every static method uses, so it must run before any of
 * them. createVideoWidget returns a tag at once and builds the view later on the UI thread. The
 * other calls find the view by that tag in sVideoViews.
 */
package org.cocos2dx.lib;

import android.util.SparseArray;
import android.widget.FrameLayout;

/** The engine's entry points for videos, each run on the UI thread; events go back on the GL thread. */
public class Cocos2dxVideoHelper {
    static Cocos2dxVideoHelper sVideoHelper;
    static SparseArray<Cocos2dxVideoView> sVideoViews;
    /**
     * Tags count up from 0 and are never reused.
     */
    static int videoTag = 0;

    final Cocos2dxActivity mActivity;
    final FrameLayout mLayout;

    Cocos2dxVideoHelper(Cocos2dxActivity activity, FrameLayout layout) {
        mActivity = activity;
        mLayout = layout;
        sVideoHelper = this;
        // A second helper replaces the map, so views made before it can no longer be reached by
        // tag.
        sVideoViews = new SparseArray<Cocos2dxVideoView>();
    }

    public static int createVideoWidget() {
        final int index = videoTag++;
        // Calls posted with runOnUiThread from one thread run in order, so a later call for this
        // tag finds the view once this lambda has run.
        sVideoHelper.mActivity.runOnUiThread(() -> {
            Cocos2dxVideoView videoView = new Cocos2dxVideoView(sVideoHelper.mActivity, index);
            videoView.mOnVideoEventListener = new VideoEventForwarder(sVideoHelper);
            sVideoHelper.mLayout.addView(videoView);
            sVideoViews.put(index, videoView);
        });
        return index;
    }

    public static void setVideoUrl(final int index, final String path) {
        // For an unknown tag, get returns null and the lambda throws on the UI thread.
        sVideoHelper.mActivity.runOnUiThread(() -> sVideoViews.get(index).setVideoPath(path));
    }

    public static void setVideoRect(final int index, final int left, final int top, final int width, final int height) {
        sVideoHelper.mActivity.runOnUiThread(() -> sVideoViews.get(index).setVideoRect(left, top, width, height));
    }

    public static void startVideo(final int index) {
        sVideoHelper.mActivity.runOnUiThread(() -> sVideoViews.get(index).start());
    }

    public static void seekVideoTo(final int index, final int msec) {
        sVideoHelper.mActivity.runOnUiThread(() -> sVideoViews.get(index).seekTo(msec));
    }

    class VideoEventRunnable implements Runnable {
        final int tag;
        final int event;

        VideoEventRunnable(int tag, int event) {
            this.tag = tag;
            this.event = event;
        }

        @Override
        public void run() {
            // Hands the view's tag and event code to native code on whatever thread runs this
            // runnable.
            nativeExecuteVideoCallback(tag, event);
        }
    }

    static native void nativeExecuteVideoCallback(int tag, int event);
}
