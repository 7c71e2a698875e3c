/*
 * Sends an edit box's changed text to native code, keyed by the creator's index.
 */
package org.cocos2dx.lib;

import android.text.Editable;

class EditBoxChangedRunnable implements Runnable {
    final EditBoxWatcher owner;

    final Editable text;

    EditBoxChangedRunnable(EditBoxWatcher owner, Editable text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        // The Editable becomes a String only when run executes, so native code gets the text as it
        // is at that moment.
        Cocos2dxEditBoxHelper.__editBoxEditingChanged(owner.creator.index, this.text.toString());

    }
}
