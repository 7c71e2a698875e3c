package org.cocos2dx.lib;

import android.view.View;

/** Focus gained begins editing and focus lost ends it, each told to the engine on the GL thread. */
class EditBoxFocusListener implements View.OnFocusChangeListener {
    final EditBoxCreator creator;
    final Cocos2dxEditBox editBox;

    EditBoxFocusListener(EditBoxCreator creator, Cocos2dxEditBox editBox) {
        this.creator = creator;
        this.editBox = editBox;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            Cocos2dxHelper.runOnGLThread(new EditBoxBeginRunnable(this));
        } else {
            Cocos2dxHelper.runOnGLThread(new EditBoxEditingDidEndRunnable(this, editBox.getText().toString()));
        }
    }
}
