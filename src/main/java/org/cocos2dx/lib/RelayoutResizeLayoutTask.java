/*
 * When run, asks the given ResizeLayout to lay itself out again and then to redraw.
 */
package org.cocos2dx.lib;

class RelayoutResizeLayoutTask implements Runnable {
    final ResizeLayout layout;

    RelayoutResizeLayoutTask(ResizeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.requestLayout();
        layout.invalidate();
    }
}
