/*
 * Captures the pointer ids with their x and y arrays for a move and, when run, hands them to the
 * renderer's handleActionMove exactly as given.
 */
package org.cocos2dx.lib;

class TouchMoveTask implements Runnable {
    final Cocos2dxGLSurfaceView glView;
    final int[] ids;
    final float[] xs;
    final float[] ys;

    TouchMoveTask(Cocos2dxGLSurfaceView glView, int[] ids, float[] xs, float[] ys) {
        this.glView = glView;
        this.ids = ids;
        this.xs = xs;
        this.ys = ys;
    }

    @Override
    public void run() {
        glView.mCocos2dxRenderer.handleActionMove(ids, xs, ys);
    }
}
