/*
 * Copies the video size from the player each time it changes. When both dimensions are nonzero, it
 * gives the surface holder that fixed size, so a 0x0 report leaves the holder unchanged.
 */
package org.cocos2dx.lib;

import android.media.MediaPlayer;

class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {

    final Cocos2dxVideoView videoView;
    VideoSizeChangedListener(Cocos2dxVideoView videoView) {
        this.videoView = videoView;
    }

    public void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        this.videoView.mVideoWidth = player.getVideoWidth();
        this.videoView.mVideoHeight = player.getVideoHeight();
        if (this.videoView.mVideoWidth != 0 && this.videoView.mVideoHeight != 0) {
            this.videoView.getHolder().setFixedSize(this.videoView.mVideoWidth, this.videoView.mVideoHeight);
        }
    }
}
