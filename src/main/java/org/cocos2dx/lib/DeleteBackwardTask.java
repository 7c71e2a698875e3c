/*
 * When run, asks the renderer of the given Cocos2dxGLSurfaceView to handle one backward delete.
 */
package org.cocos2dx.lib;

class DeleteBackwardTask implements Runnable {
    final Cocos2dxGLSurfaceView glView;

    DeleteBackwardTask(Cocos2dxGLSurfaceView glView) {
        this.glView = glView;
    }

    @Override
    public void run() {
        glView.mCocos2dxRenderer.handleDeleteBackward();
    }
}
