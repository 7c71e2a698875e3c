/*
 * When run, passes code 3 to Cocos2dxAudioFocusManager.nativeOnAudioFocusChange and then calls
 * Cocos2dxHelper.setAudioFocus(false), in that order.
 */
package org.cocos2dx.lib;

class AudioFocusDuckTask implements Runnable {
    final AudioFocusOwner manager;

    AudioFocusDuckTask(AudioFocusOwner manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        Cocos2dxAudioFocusManager.nativeOnAudioFocusChange(3);
        Cocos2dxHelper.setAudioFocus(false);
    }
}
