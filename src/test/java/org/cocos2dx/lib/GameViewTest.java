/*
 * Robolectric tests that feed touch, key, text, lifecycle, sensor, game pad and audio focus events
 * to AISActivity and its GL view. Each test compares the engine calls recorded by Host, with log
 * stripping the shared prefix.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Context;
import android.hardware.*;
import android.hardware.input.InputManager;
import android.media.AudioManager;
import android.view.*;
import android.view.MotionEvent.*;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GameViewTest {
    /**
     * Builds a MotionEvent on device d with action a from the x, y pairs in v; pointer i gets id
     * 3+2i, so the first two pointers are 3 and 5.
     */
    static MotionEvent m(int d, int a, float... v) {
        int n = v.length / 2;
        var p = new PointerProperties[n];
        var c = new PointerCoords[n];
        for (int i = 0; i < n; i++) {
            p[i] = new PointerProperties();
            p[i].id = 3 + 2 * i;
            c[i] = new PointerCoords();
            c[i].x = v[2 * i];
            c[i].y = v[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, a, n, p, c, 0, 0, 1, 1, d, 0, 0, 0);
    }

    static String log(String p) {
        // Removes p from every entry of the list's toString, so one string states the whole order
        // of calls.
        return Host.engine().toString().replace(p, "");
    }

    @Test // 1
    public void touches() {
        var g = Host.start().mGLSurfaceView;
        Host.clear();
        // Moves and cancels log bracketed lists of ids, xs and ys; the other events log a single
        // pointer, as Begin 5 30 40 shows for the second pointer.
        for (var e : new MotionEvent[] {m(0, 0, 10, 20), m(0, 2, 11, 21), m(0, 0x105, 11, 21, 30, 40),
                m(0, 0x106, 11, 21, 31, 41), m(0, 1, 12, 22), m(0, 3, 13, 23)}) {
            g.dispatchTouchEvent(e);
        }
        assertEquals("[Begin 3 10 20, Move [3] [11] [21], Begin 5 30 40, End 5 31 41, End 3 12 22, Cancel [3] [13] [23]]",
                log("nativeTouches"));
    }

    @Test // 2: not A (29)
    public void keys() {
        var a = Host.start();
        Host.clear();
        for (int k = 0; k < 6; k++) {
            // k/2 picks the key code and k%2 the action, giving a down and then an up for each
            // code.
            a.dispatchKeyEvent(new KeyEvent(k % 2, new int[] {4, 19, 29}[k / 2]));
        }
        assertEquals("[4 true, 4 false, 19 true, 19 false]", log("nativeKeyEvent "));
    }

    @Test // 3: delete key pressed twice; composing finished, then committed
    public void text() {
        var a = Host.start();
        var c = a.mGLSurfaceView.onCreateInputConnection(new EditorInfo());
        Host.clear();
        c.commitText("hi", 1);
        c.deleteSurroundingText(2, 0);
        for (int k = 0; k < 4; k++) {
            a.dispatchKeyEvent(new KeyEvent(k % 2, KeyEvent.KEYCODE_DEL));
        }
        // Composing text reaches the engine only when finished, so ok is inserted once; wel is
        // replaced by the committed well, and the later finish adds nothing.
        c.setComposingText("ok", 1);
        c.finishComposingText();
        c.setComposingText("wel", 1);
        c.commitText("well", 1);
        c.finishComposingText();
        assertEquals("[InsertText hi" + ", DeleteBackward".repeat(4) + ", InsertText ok, InsertText well]", log("native"));
    }

    @Test // 4
    public void pauseResume() {
        var a = Host.start();
        Host.clear();
        var i = ActivityThread.currentActivityThread().getInstrumentation();
        i.callActivityOnPause(a);
        i.callActivityOnResume(a);
        // Between pause and resume, the engine also gets an audio focus change of 0.
        assertEquals("[OnPause, OnAudioFocusChange 0, OnResume]", log("native"));
        Cocos2dxHelper.setKeepScreenOn(true);
        // setKeepScreenOn reaches the view only once pending tasks run.
        Host.idle(0);
        assertTrue(a.mGLSurfaceView.getKeepScreenOn());
    }

    @Test // 5
    public void accelerometer() {
        var sm = shadowOf((SensorManager) Host.start().getSystemService(Context.SENSOR_SERVICE));
        Sensor s = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sm.addSensor(s);
        var e = SensorEventBuilder.newBuilder().setSensor(s).setTimestamp(123456789012L)
                .setValues(new float[] {1.5f, -2, 9.75f}).build();
        Host.clear();
        Cocos2dxHelper.enableAccelerometer();
        sm.sendSensorEventToListeners(e);
        Cocos2dxHelper.disableAccelerometer();
        sm.sendSensorEventToListeners(e);
        // Values and timestamp pass through unchanged; after disableAccelerometer, the second
        // event is not logged.
        assertEquals("[onSensorChanged 1.5 -2 9.75 123456789012]", log(""));
    }

    @Test // 6
    public void gamePad() {
        var a = Host.start();
        shadowOf((InputManager) a.getSystemService(Context.INPUT_SERVICE)).addInputDevice(
                new InputDevice.Builder().setId(7).setName("pad").setSources(InputDevice.SOURCE_GAMEPAD).build());
        Host.clear();
        a.onInputDeviceAdded(7);
        for (int d = 0; d < 2; d++) {
            // A down and then an up of code 96 from device 7; the button events report values 1
            // and 0.
            a.dispatchKeyEvent(new KeyEvent(0, 0, d, 96, 0, 0, 7, 0));
        }
        a.dispatchGenericMotionEvent(m(7, 2, 0.5f, -0.25f));
        a.onInputDeviceRemoved(7);
        var e = log("nativeController");
        // Only the start and the end of the log are checked.
        assertTrue(e, e.startsWith("[Connected pad 7, ButtonEvent pad 7 96 true 1 false, ButtonEvent pad 7 96 false 0 "
                + "false, AxisEvent pad 7 0 0.5 true, AxisEvent pad 7 1 -0.25 true"));
        assertTrue(e, e.endsWith("16 0 true, Disconnected pad 7]"));
    }

    @Test // 7: -1 loss, -2 transient, -3 duck
    public void audioFocus() {
        // Cleared first, so start() must be what sets the focus flag.
        Cocos2dxHelper.sAudioFocus = false;
        var a = Host.start();
        assertTrue(Cocos2dxHelper.sAudioFocus);
        var l = shadowOf((AudioManager) a.getSystemService(Context.AUDIO_SERVICE)).getLastAudioFocusRequest().listener;
        Host.clear();
        for (int f : new int[] {-1, 1, -2, 1, -3}) {
            l.onAudioFocusChange(f);
        }
        Host.idle(0);
        // The last change was -3, so the flag stays off until the gain of 1 below turns it back
        // on.
        assertFalse(Cocos2dxHelper.sAudioFocus);
        l.onAudioFocusChange(1);
        assertEquals("[1, 0, 2, 0, 3, 0]", log("nativeOnAudioFocusChange "));
        assertTrue(Cocos2dxHelper.sAudioFocus);
    }
}
