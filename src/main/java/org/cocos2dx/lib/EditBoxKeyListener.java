package org.cocos2dx.lib;

import android.view.KeyEvent;
import android.view.View;

class EditBoxKeyListener implements View.OnKeyListener {

    final EditBoxCreator creator;
    final Cocos2dxEditBox editBox;

    EditBoxKeyListener(EditBoxCreator creator, Cocos2dxEditBox editBox) {
        this.creator = creator;
        this.editBox = editBox;
    }

    /**
     * Only key-down (action 0) of Enter (66) is consumed. Every other key returns false so the
     * EditText handles it as usual.
     */
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Enter closes the keyboard unless the box is multi-line
        if (event.getAction() == 0 && keyCode == 66 && (this.editBox.getInputType() & 131072) != 131072) {
            Cocos2dxEditBoxHelper.closeKeyboardOnUiThread(this.creator.index);
            return true;
        } else {
            return false;
        }
    }
}
