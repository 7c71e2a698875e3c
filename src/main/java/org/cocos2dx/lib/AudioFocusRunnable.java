/*
 * Sends audio focus change code 0 to native code, then marks focus as held; run never reads the
 * stored owner.
 */
package org.cocos2dx.lib;

class AudioFocusRunnable implements Runnable {
    final AudioFocusOwner owner;
    AudioFocusRunnable(AudioFocusOwner o) {
        owner = o;
    }
    public void run() {
        Cocos2dxAudioFocusManager.nativeOnAudioFocusChange(0);
        Cocos2dxHelper.setAudioFocus(true);
    }
}
