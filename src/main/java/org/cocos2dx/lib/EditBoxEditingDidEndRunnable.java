/*
 * When run, passes the creator's index, the captured text and the box's endAction to
 * Cocos2dxEditBoxHelper.__editBoxEditingDidEnd; endAction is read when run, not when the runnable
 * is built.
 */
package org.cocos2dx.lib;

class EditBoxEditingDidEndRunnable implements Runnable {

    final EditBoxFocusListener focusListener;
    final String text;

    EditBoxEditingDidEndRunnable(EditBoxFocusListener focusListener, String text) {
        this.focusListener = focusListener;
        this.text = text;
    }

    @Override
    public void run() {
        Cocos2dxEditBoxHelper.__editBoxEditingDidEnd(this.focusListener.creator.index, this.text, this.focusListener.editBox.endAction);
    }
}
