/*
 * Captures a key code and, when run, passes it to handleKeyDown on the renderer of the given
 * Cocos2dxGLSurfaceView.
 */
package org.cocos2dx.lib;

class KeyDownTask implements Runnable {
    final Cocos2dxGLSurfaceView glView;
    final int keyCode;

    KeyDownTask(Cocos2dxGLSurfaceView glView, int keyCode) {
        this.glView = glView;
        this.keyCode = keyCode;
    }

    @Override
    public void run() {
        glView.mCocos2dxRenderer.handleKeyDown(keyCode);
    }
}
