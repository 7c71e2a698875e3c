/*
 * Hosts the engine's GL view inside a frame layout, starts the native library and helpers, and
 * sets up billing. It forwards game pad input to the engine, keyed by device id. The statics me,
 * billingProcessor and the interstitial flags are shared with the subclass and with engine-facing
 * static methods, which hop onto the UI thread. Game pads are tracked through mGamePads: added on
 * connect, removed on disconnect, and used to decide whether key and motion events go to the
 * engine or to the default dispatch.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.hardware.input.InputManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.anjlab.android.iab.v3.BillingProcessor;

public class Cocos2dxActivity extends Activity implements InputManager.InputDeviceListener {
    /**
     * Set in onCreate before anything else uses it. The static methods here rely on it being
     * non-null.
     */
    static Cocos2dxActivity me;

    static BillingProcessor billingProcessor;
    static String inAppId;
    static boolean isConsumable;
    /**
     * Set to true when a purchase starts.
     */
    static boolean isInAppRunning;
    static boolean isInvalidBase64Key;

    static CountDownTimer interstitialTimer;
    /**
     * Cleared whenever setTimerForInterstitialAd runs. The subclass's showFullAd only shows an ad
     * while this is true.
     */
    static boolean readyToShowInterstitial;

    /** The game pad axes whose values are handed to the engine. */
    static final int[] GAME_PAD_AXES = {MotionEvent.AXIS_X, MotionEvent.AXIS_Y, MotionEvent.AXIS_Z,
            MotionEvent.AXIS_RZ, MotionEvent.AXIS_LTRIGGER, MotionEvent.AXIS_RTRIGGER,
            MotionEvent.AXIS_HAT_X, MotionEvent.AXIS_HAT_Y};

    Cocos2dxGLSurfaceView mGLSurfaceView;
    ResizeLayout mFrameLayout;
    /** Names of the connected game pads by device id. */
    final SparseArray<String> mGamePads = new SparseArray<String>();

    public static Context getContext() {
        return me;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the helpers initialise, so getContext already returns this activity
        // during their setup.
        me = this;
        // The native library is loaded before any view or helper can call into it.
        System.loadLibrary("cocos2dcpp");
        Cocos2dxHelper.init(this);

        mFrameLayout = new ResizeLayout(this);
        mGLSurfaceView = new Cocos2dxGLSurfaceView(this);
        // The GL view goes in first, so views added to mFrameLayout later are drawn above it.
        mFrameLayout.addView(mGLSurfaceView);
        setContentView(mFrameLayout);
        mGLSurfaceView.requestFocus();
        new Cocos2dxEditBoxHelper(mFrameLayout);
        new Cocos2dxWebViewHelper(mFrameLayout);
        new Cocos2dxVideoHelper(this, mFrameLayout);

        // Purchase events come back through BillingEventListener.
        billingProcessor = new BillingProcessor(this, null, new BillingEventListener(this));

        InputManager inputManager = (InputManager) getSystemService(Context.INPUT_SERVICE);
        inputManager.registerInputDeviceListener(this, null);
        // Devices that are already connected produce no added event, so each one is checked here
        // once.
        for (int id : inputManager.getInputDeviceIds()) {
            onInputDeviceAdded(id);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Audio focus is asked for on every resume and given up on every pause, so it is held only
        // while the activity is in front.
        Cocos2dxAudioFocusManager.registerAudioFocusListener(this);
        mGLSurfaceView.onResume();
    }

    @Override
    protected void onPause() {
        Cocos2dxAudioFocusManager.unregisterAudioFocusListener(this);
        // The GL view is paused before super.onPause.
        mGLSurfaceView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        ((InputManager) getSystemService(Context.INPUT_SERVICE)).unregisterInputDeviceListener(this);
        super.onDestroy();
    }

    public void runOnGLThread(Runnable runnable) {
        mGLSurfaceView.queueEvent(runnable);
    }

    public void setKeepScreenOn(boolean value) {
        runOnUiThread(new SetKeepScreenOnTask(this, value));
    }

    @Override
    public void onInputDeviceAdded(int deviceId) {
        InputDevice device = InputDevice.getDevice(deviceId);
        // Either the game pad bit set or the joystick bit set is enough. A null device (already
        // gone) is skipped.
        if (device != null && ((device.getSources() & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD
                || (device.getSources() & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK)) {
            mGamePads.put(deviceId, device.getName());
            GameControllerAdapter.onConnected(device.getName(), deviceId);
        }
    }

    @Override
    public void onInputDeviceRemoved(int deviceId) {
        // Only devices that were recorded as game pads cause a disconnect report.
        String name = mGamePads.get(deviceId);
        if (name != null) {
            mGamePads.remove(deviceId);
            GameControllerAdapter.onDisconnected(name, deviceId);
        }
    }

    @Override
    public void onInputDeviceChanged(int deviceId) {
        // A change is treated as removal followed by a fresh check. A device that no longer
        // reports a game pad or joystick source stays removed.
        onInputDeviceRemoved(deviceId);
        onInputDeviceAdded(deviceId);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        String name = mGamePads.get(event.getDeviceId());
        if (name == null) {
            return super.dispatchKeyEvent(event);
        }
        // Any action other than ACTION_DOWN counts as a release, so the value is 1.0 when pressed
        // and 0.0 otherwise.
        boolean pressed = event.getAction() == KeyEvent.ACTION_DOWN;
        GameControllerAdapter.onButtonEvent(name, event.getDeviceId(), event.getKeyCode(), pressed,
                pressed ? 1.0f : 0.0f, false);
        // Game pad keys are consumed and never reach the default handling.
        return true;
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        String name = mGamePads.get(event.getDeviceId());
        if (name == null) {
            return super.dispatchGenericMotionEvent(event);
        }
        // Each motion event sends all eight axes, whether or not their values changed.
        for (int axis : GAME_PAD_AXES) {
            GameControllerAdapter.onAxisEvent(name, event.getDeviceId(), axis, event.getAxisValue(axis), true);
        }
        return true;
    }

    /** The engine buys a product; the result comes back through BillingEventListener. */
    public static void purchase(final String productId, final boolean consumable) {
        me.runOnUiThread(() -> {
            // The product and its consumable flag are stored first, so BillingEventListener can
            // read them when the result arrives.
            inAppId = productId;
            isConsumable = consumable;
            isInAppRunning = true;
            billingProcessor.a(me, productId);
        });
    }

    static void setTimerForInterstitialAd() {
        // The flag drops at once on the calling thread. The timer itself starts later, on the UI
        // thread.
        readyToShowInterstitial = false;
        me.runOnUiThread(new InterstitialTimerStarter());
    }

    public static void resetInterstitialTimer() {
        me.runOnUiThread(new ResetInterstitialTimerTask());
    }

    public static void restartInterstitialTimer() {
        me.runOnUiThread(new RestartInterstitialTimerTask());
    }
}
