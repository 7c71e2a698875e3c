package org.cocos2dx.lib;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class EditBoxEditorActionListener implements TextView.OnEditorActionListener {

    final EditBoxCreator creator;
    final Cocos2dxEditBox editBox;

    EditBoxEditorActionListener(EditBoxCreator creator, Cocos2dxEditBox editBox) {
        this.creator = creator;
        this.editBox = editBox;
    }

    /**
     * IME next is consumed with endAction 1. Done, send, search and go set endAction 3 and close
     * the keyboard. They return false, so the default handling still runs.
     */
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            this.editBox.endAction = 1;
            Cocos2dxEditBoxHelper.closeKeyboardOnUiThread(this.creator.index);
            return true;
        } else {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO) {
                this.editBox.endAction = 3;
                Cocos2dxEditBoxHelper.closeKeyboardOnUiThread(this.creator.index);
            }

            return false;
        }
    }
}
