/*
 * Forwards the MediaPlayer prepared event for one sound entry to that entry's onPlayerPrepared.
 */
package org.cocos2dx.lib;

import android.media.MediaPlayer;

class SoundPreparedListener implements MediaPlayer.OnPreparedListener {
    final Cocos2dxSound.SoundEntry sound;

    SoundPreparedListener(Cocos2dxSound.SoundEntry sound) {
        this.sound = sound;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        this.sound.onPlayerPrepared();
    }
}
