/*
 * Signals that editing began in an edit box: it sets endAction back to 0, then notifies native
 * code with the creator's index.
 */
package org.cocos2dx.lib;

class EditBoxBeginRunnable implements Runnable {
    final EditBoxFocusListener owner;

    EditBoxBeginRunnable(EditBoxFocusListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.editBox.endAction = 0;
        Cocos2dxEditBoxHelper.__editBoxEditingDidBegin(this.owner.creator.index);
    }
}
