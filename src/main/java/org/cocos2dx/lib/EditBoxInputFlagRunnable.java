/*
 * Applies an input flag to the edit box stored at index in Cocos2dxEditBoxHelper.mEditBoxArray; if
 * no box is registered at that index, run does nothing.
 */
package org.cocos2dx.lib;

final class EditBoxInputFlagRunnable implements Runnable {

    final int index;
    final int inputFlag;

    EditBoxInputFlagRunnable(int index, int inputFlag) {
        this.index = index;
        this.inputFlag = inputFlag;
    }

    @Override
    public void run() {
        Cocos2dxEditBox editBox = Cocos2dxEditBoxHelper.mEditBoxArray.get(this.index);
        if (editBox != null) {
            editBox.setInputFlag(this.inputFlag);
        }
    }
}
