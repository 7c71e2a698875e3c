/*
 * Captures a key code and, when run, passes it to handleKeyUp on the renderer of the given
 * Cocos2dxGLSurfaceView.
 */
package org.cocos2dx.lib;

class KeyUpTask implements Runnable {
    final Cocos2dxGLSurfaceView glView;
    final int keyCode;

    KeyUpTask(Cocos2dxGLSurfaceView glView, int keyCode) {
        this.glView = glView;
        this.keyCode = keyCode;
    }

    @Override
    public void run() {
        glView.mCocos2dxRenderer.handleKeyUp(keyCode);
    }
}
