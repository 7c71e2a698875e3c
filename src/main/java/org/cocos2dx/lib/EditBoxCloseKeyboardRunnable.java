/*
 * Runnable that closes the soft keyboard of the edit box at index through
 * Cocos2dxEditBoxHelper.closeKeyboardOnUiThread.
 */
package org.cocos2dx.lib;

final class EditBoxCloseKeyboardRunnable implements Runnable {

    final int index;

    EditBoxCloseKeyboardRunnable(int index) {
        this.index = index;
    }

    @Override
    public void run() {
        Cocos2dxEditBoxHelper.closeKeyboardOnUiThread(this.index);
    }
}
