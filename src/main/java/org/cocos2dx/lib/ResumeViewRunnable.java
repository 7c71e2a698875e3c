/*
 * Calls AndroidJNI.ResumeView; FullAdShowRunnable schedules this one second after the loading view
 * appears.
 */
package org.cocos2dx.lib;

import com.atmarkplant.cocos2dx.jni.AndroidJNI;

class ResumeViewRunnable implements Runnable {

    final FullAdShowRunnable owner;
    ResumeViewRunnable(FullAdShowRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AndroidJNI.ResumeView();
    }
}
