/*
 * Hands the edit-text dialog's result bytes to native code when run.
 */
package org.cocos2dx.lib;

final class EditTextResultRunnable implements Runnable {
    final byte[] data;

    EditTextResultRunnable(byte[] data) {
        this.data = data;
    }

    @Override
    public void run() {
        Cocos2dxHelper.nativeSetEditTextDialogResult(this.data);
    }
}
