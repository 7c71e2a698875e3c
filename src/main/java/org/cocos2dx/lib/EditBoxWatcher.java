package org.cocos2dx.lib;

import android.text.Editable;
import android.text.TextWatcher;

/** Each change of the box's text goes to the engine on the GL thread. */
class EditBoxWatcher implements TextWatcher {
    final EditBoxCreator creator;

    EditBoxWatcher(EditBoxCreator creator) {
        this.creator = creator;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Cocos2dxHelper.runOnGLThread(new EditBoxChangedRunnable(this, s));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Only the text after the change is reported.
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the text after the change is reported.
    }
}
