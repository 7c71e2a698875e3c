/*
 * A runnable posted for the UI thread that builds one edit box and registers its focus, text, key
 * and editor-action listeners. Each listener keeps this creator to know the box's index. The box
 * is then added to the shared layout and stored under its index in the edit box map.
 */
package org.cocos2dx.lib;

/** Makes edit box `index` and hooks up its listeners; runs on the UI thread. */
class EditBoxCreator implements Runnable {
    final int index;

    EditBoxCreator(int index) {
        this.index = index;
    }

    @Override
    public void run() {
        Cocos2dxEditBox editBox = new Cocos2dxEditBox(Cocos2dxHelper.getActivity());
        editBox.setOnFocusChangeListener(new EditBoxFocusListener(this, editBox));
        editBox.addTextChangedListener(new EditBoxWatcher(this));
        editBox.setOnKeyListener(new EditBoxKeyListener(this, editBox));
        editBox.setOnEditorActionListener(new EditBoxEditorActionListener(this, editBox));
        Cocos2dxEditBoxHelper.mFrameLayout.addView(editBox);
        // put replaces any box already stored under this index, but the earlier box stays in the
        // layout.
        Cocos2dxEditBoxHelper.mEditBoxArray.put(index, editBox);
    }
}
