/*
 * Receives GLSurfaceView's surface and frame callbacks and forwards them to native code. The
 * handle methods pass touch, key, text and lifecycle input to the engine unchanged. They do no
 * thread switching, so each native call runs on whichever thread calls them.
 */
package org.cocos2dx.lib;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/** Runs on the GL thread and hands each frame and each input to the engine. */
public class Cocos2dxRenderer implements GLSurfaceView.Renderer {
    private static native void nativeInit();
    private static native void nativeOnSurfaceChanged(int width, int height);
    private static native void nativeRender();
    private static native void nativeTouchesBegin(int id, float x, float y);
    private static native void nativeTouchesEnd(int id, float x, float y);
    /**
     * Move and cancel take parallel arrays with one entry per pointer: ids[i] goes with xs[i] and
     * ys[i]. Begin and end take a single pointer.
     */
    private static native void nativeTouchesMove(int[] ids, float[] xs, float[] ys);
    private static native void nativeTouchesCancel(int[] ids, float[] xs, float[] ys);
    private static native void nativeKeyEvent(int keyCode, boolean isPressed);
    private static native void nativeInsertText(String text);
    private static native void nativeDeleteBackward();
    private static native void nativeOnPause();
    private static native void nativeOnResume();

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // GLSurfaceView calls this again whenever the EGL context is recreated, so nativeInit can
        // run more than once per process.
        nativeInit();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // Width and height are the surface's size in pixels.
        nativeOnSurfaceChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Called once per frame, as often as the view's render mode asks.
        nativeRender();
    }

    void handleActionDown(int id, float x, float y) {
        nativeTouchesBegin(id, x, y);
    }

    void handleActionUp(int id, float x, float y) {
        nativeTouchesEnd(id, x, y);
    }

    void handleActionMove(int[] ids, float[] xs, float[] ys) {
        nativeTouchesMove(ids, xs, ys);
    }

    void handleActionCancel(int[] ids, float[] xs, float[] ys) {
        nativeTouchesCancel(ids, xs, ys);
    }

    /**
     * Down and up share one native entry point; the boolean tells them apart.
     */
    void handleKeyDown(int keyCode) {
        nativeKeyEvent(keyCode, true);
    }

    void handleKeyUp(int keyCode) {
        nativeKeyEvent(keyCode, false);
    }

    void handleInsertText(String text) {
        nativeInsertText(text);
    }

    void handleDeleteBackward() {
        nativeDeleteBackward();
    }

    void handleOnPause() {
        nativeOnPause();
    }

    void handleOnResume() {
        nativeOnResume();
    }
}
