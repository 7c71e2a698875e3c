package org.cocos2dx.lib;

import android.view.KeyEvent;
import android.widget.TextView;

class EditBoxEditorActionListener implements TextView.OnEditorActionListener {

    final EditBoxCreator creator;
    final Cocos2dxEditBox editBox;

    EditBoxEditorActionListener(EditBoxCreator creator, Cocos2dxEditBox editBox) {
        this.creator = creator;
        this.editBox = editBox;
    }

    /**
     * IME next (5) is consumed with endAction 1. Done, send, search and go (6, 4, 3, 2) set
     * endAction 3 and close the keyboard. They return false, so the default handling still runs.
     */
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == 5) {
            this.editBox.endAction = 1;
            Cocos2dxEditBoxHelper.closeKeyboardOnUiThread(this.creator.index);
            return true;
        } else {
            if (actionId == 6 || actionId == 4 || actionId == 3 || actionId == 2) {
                this.editBox.endAction = 3;
                Cocos2dxEditBoxHelper.closeKeyboardOnUiThread(this.creator.index);
            }

            return false;
        }
    }
}
