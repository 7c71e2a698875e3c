/*
 * Moves game controller events from the thread that reports them onto the GL thread. Each of the
 * four static on* methods wraps its arguments in a task object, hands it to
 * Cocos2dxHelper.runOnGLThread and returns at once. The four native declarations take the same
 * parameters as the matching on* methods and are the engine's side of these events.
 */
package org.cocos2dx.lib;

/** Hands game pad connections, buttons and axes to the engine on the GL thread. */
public class GameControllerAdapter {
    static void onConnected(String vendorName, int controller) {
        Cocos2dxHelper.runOnGLThread(new ControllerConnectTask(vendorName, controller));
    }

    static void onDisconnected(String vendorName, int controller) {
        Cocos2dxHelper.runOnGLThread(new ControllerDisconnectTask(vendorName, controller));
    }

    static void onButtonEvent(String vendorName, int controller, int button, boolean isPressed,
            float value, boolean isAnalog) {
        Cocos2dxHelper.runOnGLThread(
                new ControllerButtonEventTask(vendorName, controller, button, isPressed, value, isAnalog));
    }

    static void onAxisEvent(String vendorName, int controller, int axis, float value, boolean isAnalog) {
        Cocos2dxHelper.runOnGLThread(new ControllerAxisEventTask(vendorName, controller, axis, value, isAnalog));
    }

    /**
     * A native method has no Java body, so calling one before its library is loaded throws
     * UnsatisfiedLinkError.
     */
    static native void nativeControllerConnected(String vendorName, int controller);

    static native void nativeControllerDisconnected(String vendorName, int controller);

    static native void nativeControllerButtonEvent(String vendorName, int controller, int button,
            boolean isPressed, float value, boolean isAnalog);

    static native void nativeControllerAxisEvent(String vendorName, int controller, int axis, float value,
            boolean isAnalog);
}
