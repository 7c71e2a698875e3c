/*
 * Robolectric tests of Cocos2dxActivity.purchase against a fake billing processor. Each
 * answerNextPurchase call queues one response code for a later purchase, and consumed lists the
 * products consumed. up resets the static flags, the consumed list and the engine log before each
 * test.
 */
package org.cocos2dx.lib;

import static com.anjlab.android.iab.v3.BillingProcessor.*;
import static java.util.Arrays.asList;
import static org.cocos2dx.lib.Cocos2dxActivity.*;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    @Before
    public void up() {
        Host.start();
        consumed.clear();
        isInvalidBase64Key = false;
        Host.clear();
    }

    @Test
    public void notCompleted() {
        // With no answer queued, the purchase fails and the in-app flag is cleared.
        purchase("p", false);
        Host.idle(0);
        assertFalse(isInAppRunning);
        assertEquals(asList("sendPurchaseStatus purchaseFailed"), Host.engine());
    }

    @Test
    public void bought() {
        answerNextPurchase(0);
        answerNextPurchase(0);
        purchase("n", false);
        Host.idle(0);
        purchase("c", true);
        assertEquals(asList("onItemPurchased n false", "sendPurchaseStatus purchaseSucceed",
                "onItemPurchased c true", "sendPurchaseStatus purchaseSucceed"), Host.engine());
        assertEquals(asList("c"), consumed);
        assertFalse(isInAppRunning);
    }

    @Test
    public void owned() {
        // Answer 7 reports alreadyPurchased for the non-consumable n, but the consumable c is
        // consumed and reported as a success.
        answerNextPurchase(7);
        answerNextPurchase(7);
        purchase("n", false);
        Host.idle(0);
        purchase("c", true);
        assertEquals(asList("onItemPurchased n false", "sendPurchaseStatus alreadyPurchased",
                "onItemPurchased c true", "sendPurchaseStatus purchaseSucceed"), Host.engine());
        assertEquals(asList("c"), consumed);
    }

    @Test
    public void invalidKey() {
        // Answer 102 sends nothing to the engine, consumes k and shows an Invalid Base64Key alert,
        // which its positive button closes.
        answerNextPurchase(102);
        answerNextPurchase(0);
        purchase("k", false);
        assertTrue(Host.engine().isEmpty());
        assertEquals(asList("k"), consumed);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Invalid Base64Key", shadowOf(d).getMessage());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle(0);
        assertFalse(d.isShowing());
        isInvalidBase64Key = false;
    }
}
