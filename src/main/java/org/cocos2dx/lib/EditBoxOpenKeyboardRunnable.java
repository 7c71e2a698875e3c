/*
 * Runnable that opens the soft keyboard for the edit box at index through
 * Cocos2dxEditBoxHelper.openKeyboardOnUiThread.
 */
package org.cocos2dx.lib;

final class EditBoxOpenKeyboardRunnable implements Runnable {

    final int index;

    EditBoxOpenKeyboardRunnable(int index) {
        this.index = index;
    }

    @Override
    public void run() {
        Cocos2dxEditBoxHelper.openKeyboardOnUiThread(this.index);
    }
}
