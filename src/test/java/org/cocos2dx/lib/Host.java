package org.cocos2dx.lib;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** Shared by the tests: starts AISActivity as the start does, runs its threads, reads the engine's log. */
final class Host {
    static AISActivity start() {
        AISActivity activity = Robolectric.buildActivity(AISActivity.class).create().start().resume().visible().get();
        idle(0);
        return activity;
    }

    /** Runs the main looper for ms, then waits until the GL thread has run all that was queued. */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        CountDownLatch latch = new CountDownLatch(1);
        Cocos2dxActivity.me.runOnGLThread(latch::countDown);
        try {
            latch.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The lines that the engine stand-in logged, after the GL thread has caught up. */
    static List<String> engine() {
        idle(0);
        List<String> lines = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("engine")) {
            lines.add(item.msg);
        }
        return lines;
    }

    /** Forgets what the engine has logged so far. */
    static void clear() {
        engine();
        ShadowLog.clear();
    }
}
