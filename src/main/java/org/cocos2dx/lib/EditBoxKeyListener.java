package org.cocos2dx.lib;

import android.text.InputType;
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
     * Only key-down of Enter is consumed. Every other key returns false so the EditText handles it
     * as usual.
     */
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Enter closes the keyboard unless the box is multi-line
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER
                && (this.editBox.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != InputType.TYPE_TEXT_FLAG_MULTI_LINE) {
            Cocos2dxEditBoxHelper.closeKeyboardOnUiThread(this.creator.index);
            return true;
        } else {
            return false;
        }
    }
}
