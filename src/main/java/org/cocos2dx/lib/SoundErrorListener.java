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
        // The effect is dropped, looping or not; returning false makes MediaPlayer also call the
        // completion listener.
        this.sound.outer.mEffects.remove(this.sound.soundId);
        this.sound.mediaPlayer = null;
        return false;
    }
}
