/*
 * Sets the horizontal text alignment of the edit box stored at index in
 * Cocos2dxEditBoxHelper.mEditBoxArray; if no box is registered at that index, run does nothing.
 */
package org.cocos2dx.lib;

final class EditBoxTextAlignmentRunnable implements Runnable {

    final int index;
    final int alignment;

    EditBoxTextAlignmentRunnable(int index, int alignment) {
        this.index = index;
        this.alignment = alignment;
    }

    @Override
    public void run() {
        Cocos2dxEditBox editBox = Cocos2dxEditBoxHelper.mEditBoxArray.get(this.index);
        if (editBox != null) {
            editBox.setTextHorizontalAlignment(this.alignment);
        }
    }
}
