/*
 * Drives the static video helper against Robolectric's MediaPlayer shadow. JUnit makes a new
 * instance per test, so the field initializers give each test its own activity and widget index.
 * open() must run first: it creates the player through a hand-fired surface callback and clears
 * the log, so later checks see only the test's own engine lines.
 */
package org.cocos2dx.lib;

import static org.cocos2dx.lib.Cocos2dxVideoHelper.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.*;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    AISActivity a = Host.start();
    int n = createVideoWidget();
    String p = "/sdcard/v.mp4", e = "nativeExecuteVideoCallback " + n + " 3";
    Cocos2dxVideoView v;
    SurfaceHolder.Callback c;
    MediaPlayer m;

    void open() {
        // MediaInfo(1000, 1) gives a 1000 ms clip with a 1 ms preparation delay, which is why
        // idle(1) is enough to finish preparing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(p), new ShadowMediaPlayer.MediaInfo(1000, 1));
        setVideoUrl(n, p);
        setVideoRect(n, 0, 0, 200, 200);
        Host.idle(0);
        v = sVideoViews.get(n);
        // The fake holder never makes a surface, so the test fires the first registered callback
        // itself, and that is what creates the player read next.
        c = shadowOf(v).getFakeSurfaceHolder().getCallbacks().iterator().next();
        c.surfaceCreated(v.getHolder());
        m = v.mMediaPlayer;
        Host.clear();
    }

    @Test
    public void opensSeeksAndStarts() {
        open();
        // A 100x50 video in a 200x200 rect keeps its ratio: 200 wide, 200*50/100 = 100 high, at
        // top (200-100)/2 = 50.
        setField(shadowOf(m), "videoWidth", 100);
        setField(shadowOf(m), "videoHeight", 50);
        seekVideoTo(n, 300);
        startVideo(n);
        Host.idle(1);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(m).getState());
        assertEquals(300, m.getCurrentPosition());
        assertEquals("0 50 200 100", v.getLeft() + " " + v.getTop() + " " + v.getWidth() + " " + v.getHeight());
    }

    @Test
    public void completionReachesEngine() {
        open();
        startVideo(n);
        // 1 ms of preparation plus the 1000 ms clip reaches completion, which releases the player
        // and sends line e to the engine.
        Host.idle(1001);
        assertNull(v.mMediaPlayer);
        assertEquals(Arrays.asList(e), Host.engine());
    }

    @Test
    public void errorShowsDialog() {
        open();
        // A listener returning true swallows the error, so no dialog appears; once it is removed,
        // the same error shows the dialog.
        v.mOnErrorListener = (x, y, z) -> true;
        shadowOf(m).invokeErrorListener(1, 0);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        v.mOnErrorListener = null;
        shadowOf(m).invokeErrorListener(1, 0);
        assertEquals(-1, v.mCurrentState + v.mTargetState + 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Arrays.asList(e), Host.engine());
    }

    @Test
    public void bufferingAndSurfaceLoss() {
        open();
        ((MediaPlayer.OnBufferingUpdateListener) getField(m, "mOnBufferingUpdateListener")).onBufferingUpdate(m, 40);
        // The buffering listener was read from the player's private field and called directly,
        // since the shadow offers no hook for it.
        assertEquals(40, v.mCurrentBufferPercentage);
        c.surfaceDestroyed(v.getHolder());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(m).getState());
        assertNull(v.mMediaPlayer);
    }
}
