/*
 * When run, calls handleOnResume on the renderer of the given Cocos2dxGLSurfaceView.
 */
package org.cocos2dx.lib;

class ResumeTask implements Runnable {
    final Cocos2dxGLSurfaceView glView;

    ResumeTask(Cocos2dxGLSurfaceView glView) {
        this.glView = glView;
    }

    @Override
    public void run() {
        glView.mCocos2dxRenderer.handleOnResume();
    }
}
