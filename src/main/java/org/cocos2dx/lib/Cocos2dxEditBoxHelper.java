/*
 * Gives the engine integer handles for edit boxes laid over the game view. Every engine call
 * queues a runnable on the UI thread, and the runnable finds the box in mEditBoxArray by that
 * handle. Creation and later changes are queued in call order, so a handle can be used straight
 * away even though the box is only built later. Keyboard opening and closing also switch forced
 * layout on the shared frame layout, and the three editing events go from Java to the engine's
 * native callbacks.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.util.SparseArray;
import android.view.inputmethod.InputMethodManager;

/** The engine's entry points for edit boxes; each box is made and changed on the UI thread. */
public class Cocos2dxEditBoxHelper {
    /**
     * Replaced with a new empty array each time a helper is constructed, which drops boxes
     * registered before.
     */
    static SparseArray<Cocos2dxEditBox> mEditBoxArray;
    static ResizeLayout mFrameLayout;
    /**
     * The next handle. It counts up from 0 and is never reused.
     */
    static int mViewTag = 0;

    Cocos2dxEditBoxHelper(ResizeLayout layout) {
        mFrameLayout = layout;
        mEditBoxArray = new SparseArray<Cocos2dxEditBox>();
    }

    public static int createEditBox(int left, int top, int width, int height) {
        // The handle is taken on the engine's thread and returned before the box exists. The UI
        // thread builds the box afterwards.
        int index = mViewTag++;
        Cocos2dxHelper.getActivity().runOnUiThread(new EditBoxCreator(index));
        // Queued after the creator, so by the time the rect runnable runs, the box is already in
        // the array.
        setEditBoxViewRect(index, left, top, width, height);
        return index;
    }

    public static void setEditBoxViewRect(int index, int left, int top, int width, int height) {
        Cocos2dxHelper.getActivity().runOnUiThread(new EditBoxViewRectRunnable(index, left, top, width, height));
    }

    public static void setInputMode(int index, int inputMode) {
        Cocos2dxHelper.getActivity().runOnUiThread(new EditBoxInputModeRunnable(index, inputMode));
    }

    public static void setInputFlag(int index, int inputFlag) {
        Cocos2dxHelper.getActivity().runOnUiThread(new EditBoxInputFlagRunnable(index, inputFlag));
    }

    public static void setReturnType(int index, int returnType) {
        Cocos2dxHelper.getActivity().runOnUiThread(new EditBoxReturnTypeRunnable(index, returnType));
    }

    public static void setTextHorizontalAlignment(int index, int alignment) {
        Cocos2dxHelper.getActivity().runOnUiThread(new EditBoxTextAlignmentRunnable(index, alignment));
    }

    public static void openKeyboard(int index) {
        Cocos2dxHelper.getActivity().runOnUiThread(new EditBoxOpenKeyboardRunnable(index));
    }

    public static void closeKeyboard(int index) {
        Cocos2dxHelper.getActivity().runOnUiThread(new EditBoxCloseKeyboardRunnable(index));
    }

    static InputMethodManager inputMethodManager() {
        return (InputMethodManager) Cocos2dxHelper.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    static void openKeyboardOnUiThread(int index) {
        Cocos2dxEditBox editBox = mEditBoxArray.get(index);
        // A handle with no box, for example one not yet created, is ignored.
        if (editBox != null) {
            // Forced layout is switched on before the keyboard is asked for, and
            // closeKeyboardOnUiThread switches it off again.
            mFrameLayout.setEnableForceDoLayout(true);
            editBox.requestFocus();
            inputMethodManager().showSoftInput(editBox, 0);
        }
    }

    static void closeKeyboardOnUiThread(int index) {
        Cocos2dxEditBox editBox = mEditBoxArray.get(index);
        if (editBox != null) {
            inputMethodManager().hideSoftInputFromWindow(editBox.getWindowToken(), 0);
            editBox.clearFocus();
            // This is switched off only after the keyboard is hidden and focus is cleared.
            mFrameLayout.setEnableForceDoLayout(false);
        }
    }

    /**
     * Each of these three forwards an editing event from the Java box to the engine under the same
     * handle.
     */
    static void __editBoxEditingDidBegin(int index) {
        editBoxEditingDidBegin(index);
    }

    static void __editBoxEditingChanged(int index, String text) {
        editBoxEditingChanged(index, text);
    }

    static void __editBoxEditingDidEnd(int index, String text, int action) {
        editBoxEditingDidEnd(index, text, action);
    }

    private static native void editBoxEditingDidBegin(int index);

    private static native void editBoxEditingChanged(int index, String text);

    private static native void editBoxEditingDidEnd(int index, String text, int action);
}
