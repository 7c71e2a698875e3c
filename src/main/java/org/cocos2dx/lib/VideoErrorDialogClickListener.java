/*
 * Handles the button of the video error dialog by sending event 3 for the view's tag to
 * mOnVideoEventListener, the same event code that playback completion sends.
 */
package org.cocos2dx.lib;

import android.content.DialogInterface;

class VideoErrorDialogClickListener implements DialogInterface.OnClickListener {

    final VideoErrorListener errorListener;
    VideoErrorDialogClickListener(VideoErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (this.errorListener.videoView.mOnVideoEventListener != null) {
            this.errorListener.videoView.mOnVideoEventListener.onVideoEvent(this.errorListener.videoView.mViewTag, 3);
        }
    }
}
