/*
 * When a sound's player finishes, stops the effect by its sound id unless the sound loops; looping
 * sounds are not stopped here.
 */
package org.cocos2dx.lib;

import android.media.MediaPlayer;

class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    final Cocos2dxSound.SoundEntry sound;

    SoundCompletionListener(Cocos2dxSound.SoundEntry sound) {
        this.sound = sound;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (!this.sound.looping) {
            this.sound.outer.stopEffect(this.sound.soundId);
        }
    }
}
