/*
 * Stores the latest buffering percentage reported by the MediaPlayer, from 0 to 100, in the video
 * view's mCurrentBufferPercentage.
 */
package org.cocos2dx.lib;

import android.media.MediaPlayer;

class VideoBufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {

    final Cocos2dxVideoView videoView;
    VideoBufferingUpdateListener(Cocos2dxVideoView videoView) {
        this.videoView = videoView;
    }

    public void onBufferingUpdate(MediaPlayer player, int percent) {
        this.videoView.mCurrentBufferPercentage = percent;
    }
}
