/*
 * Turns the system's audio focus changes into engine tasks run on the GL thread. The focus manager
 * registers one shared instance of this listener. Four kinds of change are handled: loss,
 * transient loss, transient loss that can duck, and gain. Any other value does nothing.
 */
package org.cocos2dx.lib;

import android.media.AudioManager;

class AudioFocusOwner implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
                Cocos2dxHelper.runOnGLThread(new AudioFocusLostTask(this));
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                Cocos2dxHelper.runOnGLThread(new AudioFocusLostTransientTask(this));
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                Cocos2dxHelper.runOnGLThread(new AudioFocusDuckTask(this));
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                Cocos2dxHelper.runOnGLThread(new AudioFocusRunnable(this));
                break;
        }
    }
}
