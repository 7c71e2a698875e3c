/*
 * Marks audio focus as regained, then sends code 0 to native code.
 */
package org.cocos2dx.lib;

final class AudioFocusResumeRunnable implements Runnable {
    @Override
    public void run() {
        Cocos2dxHelper.setAudioFocus(true);
        Cocos2dxAudioFocusManager.nativeOnAudioFocusChange(0);

    }
}
