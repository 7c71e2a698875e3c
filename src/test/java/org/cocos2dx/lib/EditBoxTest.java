/*
 * Robolectric tests of Cocos2dxEditBoxHelper. Field initializers start the activity and create one
 * edit box at 10,20, sized 300 by 40, for every test. box() lets pending tasks run before it
 * fetches the view, since the helper's calls take effect there.
 */
package org.cocos2dx.lib;

import static org.cocos2dx.lib.Cocos2dxEditBoxHelper.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditBoxTest {
    AISActivity a = Host.start();
    int n = createEditBox(10, 20, 300, 40);
    Cocos2dxEditBox b = box();

    Cocos2dxEditBox box() {
        Host.idle(0);
        return mEditBoxArray.get(n);
    }

    String at() {
        return b.getLeft() + " " + b.getTop() + " " + b.getWidth() + " " + b.getHeight();
    }

    boolean shown() {
        return shadowOf(inputMethodManager()).isSoftInputVisible();
    }

    @Test
    public void createAndMove() {
        assertSame(a.mFrameLayout, b.getParent());
        assertEquals("10 20 300 40", at());
        setEditBoxViewRect(n, 5, 6, 70, 80);
        box();
        assertEquals("5 6 70 80", at());
    }

    @Test
    public void settingsMapToAndroid() {
        // Index n+99 has no box; the same calls must not throw, and they leave box n unchanged.
        for (int i : new int[] {n, n + 99}) {
            setInputMode(i, 2);
            setInputFlag(i, 2);
            setReturnType(i, 3);
            setTextHorizontalAlignment(i, 2);
        }
        box();
        // number|signed|cap words, search|no extract UI, right|center vertical
        assertEquals(0x3002, b.getInputType());
        assertEquals(0x10000003, b.getImeOptions());
        assertEquals(0x15, b.getGravity());
        // password: number password (set after the mode) keeps signed; e-mail, URL (set after it) a text password; then no suggestions
        setInputFlag(n, 0);
        String types = "";
        // Each pass records the state left by the previous call, so the three records follow the
        // flag-0 change and then modes 1 and 4.
        for (int m : new int[] {1, 4, 4}) {
            box();
            types += Integer.toHexString(b.getInputType()) + (b.getTransformationMethod() instanceof PasswordTransformationMethod) + " ";
            setInputMode(n, m);
        }
        setInputFlag(n, 1);
        box();
        assertEquals("1012true 81true 81true 80011", types + Integer.toHexString(b.getInputType()));
    }

    @Test
    public void keyboardOpensAndCloses() {
        openKeyboard(n);
        box();
        // Key code 66 leaves the box focused and the keyboard shown.
        b.dispatchKeyEvent(new KeyEvent(0, 66));
        assertTrue(b.hasFocus() && shown());
        closeKeyboard(n);
        box();
        assertFalse(b.hasFocus() || shown());
    }

    @Test
    public void editingReachesEngine() {
        setInputMode(n, 6);
        Host.clear();
        openKeyboard(n);
        box();
        b.setText("ab");
        b.onEditorAction(5);
        openKeyboard(n);
        box();
        b.dispatchKeyEvent(new KeyEvent(0, 66));
        openKeyboard(n);
        box();
        b.onEditorAction(6);
        String s = "editBoxEditingDidBegin " + n, e = "editBoxEditingDidEnd " + n + " ab ";
        // Each open logs a begin, and setting ab logs one change. Each end carries ab and a
        // number: action 5 gives 1, key 66 gives 0 and action 6 gives 3.
        assertEquals(Arrays.asList(s, "editBoxEditingChanged " + n + " ab", e + 1, s, e + 0, s, e + 3), Host.engine());
    }
}
