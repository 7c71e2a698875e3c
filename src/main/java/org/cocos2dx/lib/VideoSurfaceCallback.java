/*
 * Ties the video player to its surface's lifecycle. Creation stores the holder and opens the
 * video, destruction clears the holder and releases the player, and a size change can start
 * playback.
 */
package org.cocos2dx.lib;

import android.view.SurfaceHolder;

class VideoSurfaceCallback implements SurfaceHolder.Callback {

    final Cocos2dxVideoView videoView;
    VideoSurfaceCallback(Cocos2dxVideoView videoView) {
        this.videoView = videoView;
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        boolean isValidState = this.videoView.mTargetState == 3;
        // Playback starts only when the surface size equals the video size. For a 640x360 video, a
        // 640x360 surface starts it, but a 1280x720 surface does not.
        boolean hasValidSize = this.videoView.mVideoWidth == width && this.videoView.mVideoHeight == height;

        if (this.videoView.mMediaPlayer != null && isValidState && hasValidSize) {
            if (this.videoView.mSeekWhenPrepared != 0) {
                this.videoView.seekTo(this.videoView.mSeekWhenPrepared);
            }

            this.videoView.start();
        }

    }

    public void surfaceCreated(SurfaceHolder holder) {
        this.videoView.mSurfaceHolder = holder;
        this.videoView.openVideo();
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        this.videoView.mSurfaceHolder = null;
        this.videoView.release(true);
    }
}
