/*
 * The engine's OpenGL ES 2 surface. It turns touches, engine keys and keyboard text into tasks
 * queued on the GL thread, so the engine handles all of its input on its rendering thread. Pause
 * and resume are bracketed with engine tasks around the base class calls. The view also acts as a
 * text editor, so the soft keyboard can send committed and composed text and deletes.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    Cocos2dxRenderer mCocos2dxRenderer;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
        setEGLContextClientVersion(2);
        // Letting the view take focus in touch mode lets it receive key events and the soft
        // keyboard.
        setFocusableInTouchMode(true);
        mCocos2dxRenderer = new Cocos2dxRenderer();
        setRenderer(mCocos2dxRenderer);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The GL thread resumes before the engine's resume task is queued.
        queueEvent(new ResumeTask(this));
    }

    @Override
    public void onPause() {
        // The engine's pause task is queued while the GL thread is still running, before the base
        // class pauses it.
        queueEvent(new PauseTask(this));
        super.onPause();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every pointer's id and position are copied out now, because the event object is not
        // kept.
        int count = event.getPointerCount();
        int[] ids = new int[count];
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            ids[i] = event.getPointerId(i);
            xs[i] = event.getX(i);
            ys[i] = event.getY(i);
        }
        // Down and up report only the pointer that changed. For example, a second finger going
        // down gives getActionIndex 1 and sends ids[1]. Move and cancel send all pointers.
        int index = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                queueEvent(new TouchDownTask(this, ids[index], xs[index], ys[index]));
                break;
            case MotionEvent.ACTION_MOVE:
                queueEvent(new TouchMoveTask(this, ids, xs, ys));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                queueEvent(new TouchUpTask(this, ids[index], xs[index], ys[index]));
                break;
            case MotionEvent.ACTION_CANCEL:
                queueEvent(new TouchCancelTask(this, ids, xs, ys));
                break;
        }
        // Every touch is consumed, including actions that none of the cases handle.
        return true;
    }

    /** Keys that the engine handles itself; others go on to the activity. */
    static boolean isEngineKey(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_MENU:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Delete becomes one backward delete for the engine on key down. Its key up is swallowed.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            queueEvent(new DeleteBackwardTask(this));
            return true;
        }
        // Keys the engine does not handle go to the default handling untouched.
        if (!isEngineKey(keyCode)) {
            return super.onKeyDown(keyCode, event);
        }
        queueEvent(new KeyDownTask(this, keyCode));
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            return true;
        }
        if (!isEngineKey(keyCode)) {
            return super.onKeyUp(keyCode, event);
        }
        queueEvent(new KeyUpTask(this, keyCode));
        return true;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Returning true lets the soft keyboard attach to this view.
        return true;
    }

    /** Text that the keyboard commits or finishes composing, and its deletes, go to the engine. */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Every keyboard is asked for plain text, whatever edit box the engine is showing.
        outAttrs.inputType = EditorInfo.TYPE_CLASS_TEXT;
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                // The editable is cleared so that the next composition starts empty and committed
                // text is not sent twice.
                getEditable().clear();
                queueEvent(new InsertTextTask(Cocos2dxGLSurfaceView.this, text.toString()));
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // One backward delete is queued per character before the cursor. afterLength has
                // no effect.
                for (int i = 0; i < beforeLength; i++) {
                    queueEvent(new DeleteBackwardTask(Cocos2dxGLSurfaceView.this));
                }
                return true;
            }

            @Override
            public boolean finishComposingText() {
                Editable composed = getEditable();
                // Only non-empty composed text is sent. It is then cleared before the base class
                // finishes composing.
                if (composed.length() > 0) {
                    queueEvent(new InsertTextTask(Cocos2dxGLSurfaceView.this, composed.toString()));
                    composed.clear();
                }
                return super.finishComposingText();
            }
        };
    }
}
