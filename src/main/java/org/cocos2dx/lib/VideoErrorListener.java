/*
 * Handles MediaPlayer errors for a Cocos2dxVideoView. It logs both codes, sets current and target
 * state to -1, and lets a registered mOnErrorListener claim the error first. Otherwise, if the
 * view is attached to a window, it shows a non-cancelable dialog built from Android framework
 * string resources. The dialog's button forwards event 3 through VideoErrorDialogClickListener.
 */
package org.cocos2dx.lib;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;

class VideoErrorListener implements MediaPlayer.OnErrorListener {

    final Cocos2dxVideoView videoView;
    VideoErrorListener(Cocos2dxVideoView videoView) {
        this.videoView = videoView;
    }

    public boolean onError(MediaPlayer player, int what, int extra) {
        Log.d(this.videoView.TAG, "Error: " + what + "," + extra);
        this.videoView.mCurrentState = -1;
        this.videoView.mTargetState = -1;
        // When the custom listener returns true, no dialog is shown.
        if (this.videoView.mOnErrorListener != null && this.videoView.mOnErrorListener.onError(this.videoView.mMediaPlayer, what, extra)) {
            return true;
        }

        // A null window token means the view is not attached to a window, so no dialog is shown.
        if (this.videoView.getWindowToken() != null) {
            Resources resources = this.videoView.mCocos2dxActivity.getResources();
            int messageId;
            // Any other code gets the generic message.
            if (what == MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK) {
                messageId = resources.getIdentifier("VideoView_error_text_invalid_progressive_playback", "string", "android");
            } else {
                messageId = resources.getIdentifier("VideoView_error_text_unknown", "string", "android");
            }

            int titleId = resources.getIdentifier("VideoView_error_title", "string", "android");
            int buttonId = resources.getIdentifier("VideoView_error_button", "string", "android");
            (new AlertDialog.Builder(this.videoView.mCocos2dxActivity)).setTitle(resources.getString(titleId)).setMessage(messageId).setPositiveButton(resources.getString(buttonId), new VideoErrorDialogClickListener(this)).setCancelable(false).show();
        }

        // Returning true tells MediaPlayer the error was handled, so it does not call the
        // completion listener afterwards.
        return true;
    }
}
