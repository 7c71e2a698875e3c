/*
 * When run, calls handleOnPause on the renderer of the given Cocos2dxGLSurfaceView.
 */
package org.cocos2dx.lib;

class PauseTask implements Runnable {
    final Cocos2dxGLSurfaceView glView;

    PauseTask(Cocos2dxGLSurfaceView glView) {
        this.glView = glView;
    }

    @Override
    public void run() {
        glView.mCocos2dxRenderer.handleOnPause();
    }
}
