/*
 * A Handler bound to the main looper, so messages that Cocos2dxHelper.showDialog and
 * showEditTextDialog send from any thread build and show their dialog on the UI thread. The
 * message's what picks a plain message dialog or a dialog with an edit box. The edit box's text
 * goes back to the engine through Cocos2dxHelper.setEditTextDialogResult.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.EditText;

/** Shows the engine's dialogs on the UI thread; msg.obj holds the title and the text. */
class Cocos2dxHandler extends Handler {
    static final int HANDLER_SHOW_DIALOG = 1;
    static final int HANDLER_SHOW_EDITBOX_DIALOG = 2;

    final Activity mActivity;

    Cocos2dxHandler(Activity activity) {
        // Binding to the main looper, rather than the calling thread's, is what puts handleMessage
        // on the UI thread.
        super(Looper.getMainLooper());
        mActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String[] texts = (String[]) msg.obj;
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity).setTitle(texts[0]);
        // Any value other than HANDLER_SHOW_DIALOG, not only HANDLER_SHOW_EDITBOX_DIALOG, gets the
        // edit box dialog.
        if (msg.what == HANDLER_SHOW_DIALOG) {
            builder.setMessage(texts[1]).setPositiveButton("Ok", new EmptyDialogClickListener(this));
        } else {
            final EditText input = new EditText(mActivity);
            input.setText(texts[1]);
            // The text is read when Ok is pressed, so the result holds the user's edits rather
            // than the starting content.
            builder.setView(input).setPositiveButton("Ok", (DialogInterface dialog, int which) ->
                    Cocos2dxHelper.setEditTextDialogResult(input.getText().toString()));
        }
        builder.create().show();
    }
}
