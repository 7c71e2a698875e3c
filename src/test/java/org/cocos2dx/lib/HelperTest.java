/*
 * Robolectric tests of Cocos2dxHelper's platform calls: opening URLs, dialogs, the text entry
 * dialog, choosing the APK or OBB path, binding a game service, and sound effects. Results are
 * checked through Robolectric shadows and the engine calls recorded by Host.
 */
package org.cocos2dx.lib;

import static org.cocos2dx.lib.Cocos2dxHelper.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.*;

import android.content.*;
import android.media.MediaPlayer;
import android.widget.EditText;
import b.f.a.a_2;
import com.google.android.gms.ads.MobileAds;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {
    @Test // openURL and a local banner's click
    public void url() {
        // No fill at start makes AISActivity show a local banner, whose image view supplies the
        // second URL.
        MobileAds.answerNoFill(true);
        var a = Host.start();
        MobileAds.answerNoFill(false);
        for (String u : new String[] {"http://127.0.0.1/x", "market://details?id=org.cocos2dx.promo.one"}) {
            // Both routes must start an ACTION_VIEW activity with the URL as its data.
            if (u.startsWith("h")) openURL(u); else AISActivity.imageView.performClick();
            var i = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, i.getAction());
            assertEquals(u, i.getDataString());
        }
    }

    @Test
    public void dialog() {
        Host.start();
        showDialog("T", "M");
        Host.idle(0);
        var d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("T", shadowOf(d).getTitle());
        assertEquals("M", shadowOf(d).getMessage());
        // Button -1 is the dialog's positive button, labelled Ok; clicking it closes the dialog.
        assertEquals("Ok", d.getButton(-1).getText());
        d.getButton(-1).performClick();
        Host.idle(0);
        assertFalse(d.isShowing());
    }

    @Test // entered text, then an empty entry
    public void editText() {
        Host.start();
        for (String t : new String[] {"h\u00e9!", ""}) {
            Host.clear();
            showEditTextDialog("T", "old");
            Host.idle(0);
            var d = ShadowAlertDialog.getLatestAlertDialog();
            var e = (EditText) shadowOf(d).getView();
            assertEquals("old", e.getText().toString());
            e.setText(t);
            d.getButton(-1).performClick();
            assertEquals(List.of("nativeSetEditTextDialogResult " + (t.isEmpty() ? "0 bytes " : "4 bytes h\\xc3\\xa9!")), Host.engine());
        }
    }

    @Test // without a main OBB, then with one
    public void obb() throws Exception {
        ShadowEnvironment.addExternalDir("e");
        File d = RuntimeEnvironment.getApplication().getObbDir(), o = new File(d, "main.1.org.cocos2dx.lib.obb");
        // A patch OBB alone leaves the APK path in use; once main.1.org.cocos2dx.lib.obb exists, a
        // new start passes that file's path.
        new File(d, "patch.1.org.cocos2dx.lib.obb").createNewFile();
        var a = Host.start();
        assertTrue(Host.engine().contains("nativeSetApkPath " + a.getApplicationInfo().sourceDir));
        o.createNewFile();
        Host.clear();
        Host.start();
        assertTrue(Host.engine().contains("nativeSetApkPath " + o.getAbsolutePath()));
    }

    @Test
    public void boost() {
        var s = new a_2.a_3();
        var c = new ComponentName("org.cocos2dx.lib", "S");
        var app = shadowOf(RuntimeEnvironment.getApplication());
        var pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addServiceIfNotPresent(c);
        pm.addIntentFilterForService(c, new IntentFilter(GAME_SERVICE_ACTION));
        // The stub is bound when start() finds a service for GAME_SERVICE_ACTION; it records one
        // call with 7, and a disconnect unbinds the same connection.
        app.setComponentNameAndServiceForBindService(c, s);
        Host.start();
        assertEquals(List.of(7), s.boosts);
        connection.onServiceDisconnected(c);
        assertEquals(List.of(connection), app.getUnboundServiceConnections());
    }

    @Test // no focus; play from file and asset, complete, stop, fail
    public void sound() {
        Host.start();
        // Every media player reports a duration of 100.
        ShadowMediaPlayer.setMediaInfoProvider(x -> new ShadowMediaPlayer.MediaInfo(100, 0));
        sAudioFocus = false;
        // Without audio focus, playEffect returns -1.
        assertEquals(-1, playEffect("/f", false));
        sAudioFocus = true;
        var m = sCocos2dxSound.mEffects;
        int[] id = new int[4];
        var p = new MediaPlayer[4];
        // Effects 0 and 2 play files once; effect 1 plays the asset banner_1.png and effect 3 a
        // file, both looping.
        for (int i = 0; i < 4; i++) p[i] = m.get(id[i] = playEffect(i == 1 ? "banner_1.png" : "/f" + i, i % 2 == 1)).mediaPlayer;
        Host.idle(0);
        for (MediaPlayer x : p) assertEquals(STARTED, shadowOf(x).getState());
        assertTrue(p[1].isLooping());
        shadowOf(p[0]).invokeCompletionListener();
        stopEffect(id[1]);
        shadowOf(p[2]).invokeErrorListener(1, 0);
        shadowOf(p[3]).invokeErrorListener(1, 0);
        // Completion and stop leave players released in END, while errored players stay in ERROR.
        // Only id[3], the looping effect that failed, is still mapped, and it has no player.
        for (int i = 0; i < 4; i++) assertEquals(i < 2 ? END : ERROR, shadowOf(p[i]).getState());
        assertEquals(List.of(id[3]), List.copyOf(m.keySet()));
        assertNull(m.get(id[3]).mediaPlayer);
    }
}
