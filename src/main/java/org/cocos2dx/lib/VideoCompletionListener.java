/*
 * When playback ends, sets both current and target state to 5 and releases the player. It then
 * sends event 3 with the view's tag to mOnVideoEventListener, if one is set.
 */
package org.cocos2dx.lib;

import android.media.MediaPlayer;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    final Cocos2dxVideoView videoView;
    VideoCompletionListener(Cocos2dxVideoView videoView) {
        this.videoView = videoView;
    }

    public void onCompletion(MediaPlayer player) {
        this.videoView.mCurrentState = 5;
        this.videoView.mTargetState = 5;
        this.videoView.release(true);
        if (this.videoView.mOnVideoEventListener != null) {
            this.videoView.mOnVideoEventListener.onVideoEvent(this.videoView.mViewTag, 3);
        }
    }
}
