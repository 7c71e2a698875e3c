/*
 * When run, applies the keep-screen-on value to the activity's GL surface view, so the screen
 * stays awake while that view is shown and the value is true.
 */
package org.cocos2dx.lib;

class SetKeepScreenOnTask implements Runnable {
    final Cocos2dxActivity activity;
    final boolean keepScreenOn;

    SetKeepScreenOnTask(Cocos2dxActivity activity, boolean keepScreenOn) {
        this.activity = activity;
        this.keepScreenOn = keepScreenOn;
    }

    @Override
    public void run() {
        activity.mGLSurfaceView.setKeepScreenOn(keepScreenOn);
    }
}
