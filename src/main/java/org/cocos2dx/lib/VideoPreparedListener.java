/*
 * Runs when the MediaPlayer is ready. It marks the view state 2, notifies any mOnPreparedListener
 * and copies the video size. It then seeks to a pending mSeekWhenPrepared position and starts
 * playback only if the target state is 3.
 */
package org.cocos2dx.lib;

import android.media.MediaPlayer;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    final Cocos2dxVideoView videoView;
    VideoPreparedListener(Cocos2dxVideoView videoView) {
        this.videoView = videoView;
    }

    public void onPrepared(MediaPlayer player) {
        this.videoView.mCurrentState = 2;
        if (this.videoView.mOnPreparedListener != null) {
            this.videoView.mOnPreparedListener.onPrepared(this.videoView.mMediaPlayer);
        }

        this.videoView.mVideoWidth = player.getVideoWidth();
        this.videoView.mVideoHeight = player.getVideoHeight();
        int seekPosition = this.videoView.mSeekWhenPrepared;
        if (seekPosition != 0) {
            this.videoView.seekTo(seekPosition);
        }

        // A zero width or height, which is reported when there is no video track, skips fixSize.
        if (this.videoView.mVideoWidth != 0 && this.videoView.mVideoHeight != 0) {
            this.videoView.fixSize();
        }

        if (this.videoView.mTargetState == 3) {
            this.videoView.start();
        }

    }
}
