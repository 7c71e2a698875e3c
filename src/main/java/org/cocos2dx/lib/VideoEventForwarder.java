/*
 * Hands each video event, with its tag, to the GL thread by posting a helper VideoEventRunnable
 * through mActivity.runOnGLThread.
 */
package org.cocos2dx.lib;

class VideoEventForwarder implements Cocos2dxVideoView.OnVideoEventListener {

    final Cocos2dxVideoHelper helper;
    VideoEventForwarder(Cocos2dxVideoHelper helper) {
        this.helper = helper;
    }

    public void onVideoEvent(int tag, int event) {
        this.helper.mActivity.runOnGLThread(this.helper.new VideoEventRunnable(tag, event));
    }
}
