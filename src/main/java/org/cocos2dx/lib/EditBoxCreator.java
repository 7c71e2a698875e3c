package org.cocos2dx.lib;

/** Makes edit box `index` at its rectangle and hooks up its listeners; runs on the UI thread. */
class EditBoxCreator implements Runnable {
    final int index;
    final int left;
    final int top;
    final int width;
    final int height;

    EditBoxCreator(int index, int left, int top, int width, int height) {
        this.index = index;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        Cocos2dxEditBox editBox = new Cocos2dxEditBox(Cocos2dxHelper.getActivity());
        editBox.setEditBoxViewRect(left, top, width, height);
        editBox.setOnFocusChangeListener(new EditBoxFocusListener(this, editBox));
        editBox.addTextChangedListener(new EditBoxWatcher(this));
        editBox.setOnKeyListener(new EditBoxKeyListener(this, editBox));
        editBox.setOnEditorActionListener(new EditBoxEditorActionListener(this, editBox));
        Cocos2dxEditBoxHelper.mFrameLayout.addView(editBox);
        Cocos2dxEditBoxHelper.mEditBoxArray.put(index, editBox);
    }
}
