/*
 * Asks for music-stream audio focus when the activity resumes and gives it up when it pauses,
 * through one static listener. Focus changes reach the engine through nativeOnAudioFocusChange.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.media.AudioManager;

/** Holds audio focus while the activity is resumed and tells the engine of each change. */
class Cocos2dxAudioFocusManager {
    /**
     * One shared instance, so abandoning focus in unregister passes the same listener that the
     * request passed.
     */
    static final AudioFocusOwner sFocusOwner = new AudioFocusOwner();

    static void registerAudioFocusListener(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = am.requestAudioFocus(sFocusOwner, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // The engine is only told to resume when focus was granted at once.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Cocos2dxHelper.runOnGLThread(new AudioFocusResumeRunnable());
        }
    }

    static void unregisterAudioFocusListener(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(sFocusOwner);
    }

    /**
     * Called from the GL-thread tasks queued on focus changes.
     */
    static native void nativeOnAudioFocusChange(int focusChange);
}
