/*
 * When run, passes code 1 to Cocos2dxAudioFocusManager.nativeOnAudioFocusChange and then calls
 * Cocos2dxHelper.setAudioFocus(false), in that order.
 */
package org.cocos2dx.lib;

class AudioFocusLostTask implements Runnable {
    final AudioFocusOwner manager;

    AudioFocusLostTask(AudioFocusOwner manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        Cocos2dxAudioFocusManager.nativeOnAudioFocusChange(1);

        Cocos2dxHelper.setAudioFocus(false);
    }
}
