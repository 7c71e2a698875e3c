/*
 * On a player error, logs the sound's path and drops the entry's player reference. Returning false
 * means MediaPlayer treats the error as unhandled and calls the completion listener.
 */
package org.cocos2dx.lib;

import android.media.MediaPlayer;
import android.util.Log;

class SoundErrorListener implements MediaPlayer.OnErrorListener {
    final Cocos2dxSound.SoundEntry sound;

    SoundErrorListener(Cocos2dxSound.SoundEntry sound) {
        this.sound = sound;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e("Error", "-----------------Error in " + this.sound.getPath() + " :-----------------");
        this.sound.mediaPlayer = null;
        return false;
    }
}
