/*
 * When run, passes code 2 to Cocos2dxAudioFocusManager.nativeOnAudioFocusChange and then sets
 * Cocos2dxHelper's audio focus to false, in that order.
 */
package org.cocos2dx.lib;

class AudioFocusLostTransientTask implements Runnable {
    final AudioFocusOwner manager;

    AudioFocusLostTransientTask(AudioFocusOwner manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        Cocos2dxAudioFocusManager.nativeOnAudioFocusChange(2);
        Cocos2dxHelper.setAudioFocus(false);
    }
}
