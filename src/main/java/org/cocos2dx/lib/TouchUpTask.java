/*
 * Captures one pointer's id and position and, when run, reports them as a touch up through
 * handleActionUp on the renderer of the given view.
 */
package org.cocos2dx.lib;

class TouchUpTask implements Runnable {
    final Cocos2dxGLSurfaceView glView;
    final int id;
    final float x;
    final float y;

    TouchUpTask(Cocos2dxGLSurfaceView glView, int id, float x, float y) {
        this.glView = glView;
        this.id = id;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        glView.mCocos2dxRenderer.handleActionUp(id, x, y);
    }
}
