/*
 * Applies an input mode to the edit box stored at index in Cocos2dxEditBoxHelper.mEditBoxArray; if
 * no box is registered at that index, run does nothing.
 */
package org.cocos2dx.lib;

final class EditBoxInputModeRunnable implements Runnable {

    final int index;
    final int inputMode;

    EditBoxInputModeRunnable(int index, int inputMode) {
        this.index = index;
        this.inputMode = inputMode;
    }

    @Override
    public void run() {
        Cocos2dxEditBox editBox = Cocos2dxEditBoxHelper.mEditBoxArray.get(this.index);
        if (editBox != null) {
            editBox.setInputMode(this.inputMode);
        }
    }
}
