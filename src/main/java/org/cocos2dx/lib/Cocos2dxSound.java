/*
 * Plays short sound effects, each on its own MediaPlayer. playEffect gives each request a new id,
 * opens the player and stores it in a map by id, and stopEffect removes that entry and releases
 * its player. Playback begins only when the asynchronous prepare finishes and onPlayerPrepared is
 * called on the entry. Nothing is played while Cocos2dxHelper's audio focus flag is false.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;
import java.util.HashMap;

/** Sound effects, one MediaPlayer each; a path that starts with '/' is a file, any other an asset. */
class Cocos2dxSound {
    final Context mContext;
    final HashMap<Integer, SoundEntry> mEffects = new HashMap<Integer, SoundEntry>();
    /**
     * Starts at 1 and is taken by every attempt that passes the focus check, including failed
     * ones. Ids therefore skip numbers but never equal -1.
     */
    int mNextSoundId = 1;

    Cocos2dxSound(Context context) {
        mContext = context;
    }

    /** Returns the effect's id, or -1 when audio focus is lost or the effect can't be opened. */
    int playEffect(String path, boolean isLoop) {
        if (!Cocos2dxHelper.sAudioFocus) {
            return -1;
        }
        SoundEntry entry = new SoundEntry(path, isLoop, mNextSoundId++);
        try {
            entry.open();
        } catch (IOException e) {
            // The failed entry is never added to the map, so its player is released here or not at
            // all.
            entry.mediaPlayer.release();
            return -1;
        }
        // Stored while preparing, so stopEffect can cancel an effect that has not started yet.
        mEffects.put(entry.soundId, entry);
        return entry.soundId;
    }

    void stopEffect(int soundId) {
        // An unknown or already stopped id finds no entry, and nothing happens.
        SoundEntry entry = mEffects.remove(soundId);
        if (entry != null && entry.mediaPlayer != null) {
            entry.mediaPlayer.stop();
            entry.mediaPlayer.release();
            // Clearing the field makes a later onPlayerPrepared skip start on the released player.
            entry.mediaPlayer = null;
        }
    }

    class SoundEntry {
        final Cocos2dxSound outer = Cocos2dxSound.this;
        final String path;
        final boolean looping;
        final int soundId;
        MediaPlayer mediaPlayer = new MediaPlayer();

        SoundEntry(String path, boolean looping, int soundId) {
            this.path = path;
            this.looping = looping;
            this.soundId = soundId;
        }

        String getPath() {
            return path;
        }

        void open() throws IOException {
            if (path.startsWith("/")) {
                mediaPlayer.setDataSource(path);
            } else {
                // openFd throws for compressed assets; the IOException makes playEffect return -1.
                AssetFileDescriptor afd = mContext.getAssets().openFd(path);
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // The descriptor can be closed once setDataSource returns, because the player
                // keeps its own copy.
                afd.close();
            }
            mediaPlayer.setLooping(looping);
            mediaPlayer.setOnPreparedListener(new SoundPreparedListener(this));
            mediaPlayer.setOnCompletionListener(new SoundCompletionListener(this));
            mediaPlayer.setOnErrorListener(new SoundErrorListener(this));
            // Returns at once; the prepared listener starts playback later.
            mediaPlayer.prepareAsync();
        }

        void onPlayerPrepared() {
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }
    }
}
