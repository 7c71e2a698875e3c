/*
 * Moves and resizes the edit box at index to the rectangle given by left, top, width and height.
 * The box is looked up in mEditBoxArray each time run is called, and a missing box makes the call
 * a no-op.
 */
package org.cocos2dx.lib;

final class EditBoxViewRectRunnable implements Runnable {

    final int index;
    final int left;
    final int top;
    final int width;
    final int height;

    EditBoxViewRectRunnable(int index, int left, int top, int width, int height) {
        this.index = index;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        Cocos2dxEditBox editBox = Cocos2dxEditBoxHelper.mEditBoxArray.get(this.index);
        if (editBox != null) {
            editBox.setEditBoxViewRect(this.left, this.top, this.width, this.height);
        }
    }
}
