/*
 * Launches AISActivity through create, start, resume and visible, and lets three simulated seconds
 * of main-looper work run. It then waits until a task posted to the GL thread has run. Only after
 * that does it print the window's view tree and the lines logged under the engine tag, and then it
 * pauses and destroys the activity.
 */
package org.cocos2dx.lib;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The start: does the host's part, launching AISActivity as Android would, and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        ActivityController<AISActivity> controller = Robolectric.buildActivity(AISActivity.class).create().start().resume().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        CountDownLatch glQueue = new CountDownLatch(1);
        controller.get().runOnGLThread(glQueue::countDown);
        // Waits with no time limit, unlike Host.idle, so a GL thread that never runs the task
        // leaves the test hanging.
        glQueue.await();
        print(controller.get().getWindow().getDecorView(), "");
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("engine")) {
            System.out.println("engine: " + item.msg);
        }
        controller.pause().destroy();
    }

    /**
     * Prints depth first, adding two spaces per level; GONE and INVISIBLE both print as hidden,
     * and views not yet laid out show 0x0.
     */
    static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getName() + " " + view.getWidth() + "x" + view.getHeight()
                + (view.getVisibility() == View.VISIBLE ? " visible" : " hidden"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
