/*
 * Holds a text string and, when run, hands it to handleInsertText on the renderer of the given
 * Cocos2dxGLSurfaceView.
 */
package org.cocos2dx.lib;

class InsertTextTask implements Runnable {
    final Cocos2dxGLSurfaceView glView;
    final String text;

    InsertTextTask(Cocos2dxGLSurfaceView glView, String text) {
        this.glView = glView;
        this.text = text;
    }

    @Override
    public void run() {
        glView.mCocos2dxRenderer.handleInsertText(text);
    }
}
