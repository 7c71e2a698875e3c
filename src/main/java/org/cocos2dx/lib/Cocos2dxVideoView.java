/*
 * A SurfaceView that plays one video with a MediaPlayer and places itself in a rectangle that the
 * engine gives. openVideo does nothing until both a surface holder and a path are set. Each open
 * replaces the earlier player. mCurrentState follows the player, and mTargetState keeps what was
 * asked for, so a start that comes before prepare is remembered. A seek asked for before prepare
 * is kept in mSeekWhenPrepared. Once the video's size is known, fixSize letterboxes it inside the
 * rectangle.
 */
package org.cocos2dx.lib;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * A video of the engine's. States: -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing,
 * 5 completed. The player is opened once a surface exists.
 */
public class Cocos2dxVideoView extends SurfaceView {
    interface OnVideoEventListener {
        void onVideoEvent(int tag, int event);
    }

    final String TAG = "Cocos2dxVideoView";
    final Cocos2dxActivity mCocos2dxActivity;
    final int mViewTag;
    /**
     * mCurrentState is what the player is doing now; mTargetState is what the engine last asked
     * for.
     */
    int mCurrentState = 0;
    int mTargetState = 0;
    int mCurrentBufferPercentage;
    int mVideoWidth = 0;
    int mVideoHeight = 0;
    int mSeekWhenPrepared = 0;
    int mViewLeft, mViewTop, mViewWidth, mViewHeight;
    String mVideoPath;
    MediaPlayer mMediaPlayer;
    SurfaceHolder mSurfaceHolder;
    MediaPlayer.OnErrorListener mOnErrorListener;
    MediaPlayer.OnPreparedListener mOnPreparedListener;
    OnVideoEventListener mOnVideoEventListener;

    public Cocos2dxVideoView(Cocos2dxActivity activity, int tag) {
        super(activity);
        mCocos2dxActivity = activity;
        mViewTag = tag;
        getHolder().addCallback(new VideoSurfaceCallback(this));
    }

    /** A file path or a URL. */
    void setVideoPath(String path) {
        mVideoPath = path;
        // A new path drops any pending seek from the previous video.
        mSeekWhenPrepared = 0;
        openVideo();
    }

    void setVideoRect(int left, int top, int width, int height) {
        mViewLeft = left;
        mViewTop = top;
        mViewWidth = width;
        mViewHeight = height;
        // Until the video's size is known, the view fills the whole rectangle; after that, fixSize
        // keeps the video's aspect ratio.
        if (mVideoWidth != 0 && mVideoHeight != 0) {
            fixSize();
        } else {
            setLayout(left, top, width, height);
        }
    }

    void setLayout(int left, int top, int width, int height) {
        setLayoutParams(ResizeLayout.rectParams(left, top, width, height));
    }

    /** Fits the video into the view's rectangle, keeping its aspect ratio, centred. */
    void fixSize() {
        int width = mViewWidth;
        int height = mViewHeight;
        // Compares the two aspect ratios by cross-multiplying, which avoids division. For an
        // 800x600 view and a 1920x1080 video, 1920*600 = 1,152,000 is greater than 800*1080 =
        // 864,000. The height becomes 800*1080/1920 = 450, and the top moves down by (600-450)/2 =
        // 75.
        if (mVideoWidth * height > width * mVideoHeight) {
            height = width * mVideoHeight / mVideoWidth;
        } else {
            width = height * mVideoWidth / mVideoHeight;
        }
        setLayout(mViewLeft + (mViewWidth - width) / 2, mViewTop + (mViewHeight - height) / 2, width, height);
        // The surface's buffer uses the video's own resolution, and the layout scales it to the
        // view.
        getHolder().setFixedSize(mVideoWidth, mVideoHeight);
    }

    void openVideo() {
        if (mSurfaceHolder == null || mVideoPath == null) {
            return;
        }
        // Passing false keeps mTargetState, so a start asked for before the reopen still holds.
        release(false);
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(new VideoPreparedListener(this));
        mMediaPlayer.setOnVideoSizeChangedListener(new VideoSizeChangedListener(this));
        mMediaPlayer.setOnCompletionListener(new VideoCompletionListener(this));
        mMediaPlayer.setOnErrorListener(new VideoErrorListener(this));
        mMediaPlayer.setOnBufferingUpdateListener(new VideoBufferingUpdateListener(this));
        mCurrentBufferPercentage = 0;
        try {
            mMediaPlayer.setDataSource(mVideoPath);
            mMediaPlayer.setDisplay(mSurfaceHolder);
            mMediaPlayer.prepareAsync();
            // Set only when all three calls succeed; on an exception the error listener handles
            // the state instead.
            mCurrentState = 1;
        } catch (IOException | IllegalArgumentException e) {
            new VideoErrorListener(this).onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    boolean isInPlaybackState() {
        // Only prepared (2), playing (3) and completed (5) count, so calls made before prepare are
        // deferred.
        return mMediaPlayer != null && mCurrentState != -1 && mCurrentState != 0 && mCurrentState != 1;
    }

    void start() {
        if (isInPlaybackState()) {
            mMediaPlayer.start();
            mCurrentState = 3;
        }
        // Set even when the player isn't ready, so the request is recorded.
        mTargetState = 3;
    }

    void seekTo(int msec) {
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo(msec);
            mSeekWhenPrepared = 0;
        } else {
            // Kept in mSeekWhenPrepared. A later seekTo before prepare replaces it, and
            // setVideoPath clears it.
            mSeekWhenPrepared = msec;
        }
    }

    void release(boolean clearTargetState) {
        if (mMediaPlayer != null) {
            // reset stops playback before release frees the player.
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = 0;
            if (clearTargetState) {
                mTargetState = 0;
            }
        }
    }
}
