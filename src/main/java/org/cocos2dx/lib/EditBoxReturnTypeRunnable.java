/*
 * Sets the return type of the edit box stored at index in Cocos2dxEditBoxHelper.mEditBoxArray; if
 * no box is registered at that index, run does nothing.
 */
package org.cocos2dx.lib;

final class EditBoxReturnTypeRunnable implements Runnable {

    final int index;
    final int returnType;

    EditBoxReturnTypeRunnable(int index, int returnType) {
        this.index = index;
        this.returnType = returnType;
    }

    @Override
    public void run() {
        Cocos2dxEditBox editBox = Cocos2dxEditBoxHelper.mEditBoxArray.get(this.index);
        if (editBox != null) {
            editBox.setReturnType(this.returnType);
        }
    }
}
