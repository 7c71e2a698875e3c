/*
 * Static services that the engine's native side calls into. init stores the activity and builds
 * the dialog handler, sound player and accelerometer that later calls use, so it must run before
 * any other method. It also tells the native side which APK or OBB file to read assets from, and
 * binds an external tuning service when one is installed. Dialog requests go through
 * Cocos2dxHandler to the UI thread, and the edit dialog's result comes back here and then moves to
 * the GL thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Message;
import android.os.RemoteException;

import java.io.File;
import java.nio.charset.StandardCharsets;

/** The engine's services on the Java side: dialogs, URLs, sound effects, sensors and start-up. */
public class Cocos2dxHelper {
    /** The action under which the game tuning service is bound. */
    static final String GAME_SERVICE_ACTION = "b.f.a.a_2";

    static Activity sActivity;
    static Cocos2dxHandler sHandler;
    static Cocos2dxSound sCocos2dxSound;
    static Cocos2dxAccelerometer sCocos2dxAccelerometer;
    /**
     * Cocos2dxSound.playEffect checks this flag and plays nothing while it is false, including
     * before the first setAudioFocus call.
     */
    static boolean sAudioFocus = false;
    static GameServiceConnection connection = new GameServiceConnection();
    /**
     * Stays null until something assigns it; fastLoading does nothing while it is null.
     */
    static b.f.a.a_2 mGameServiceBinder;

    /**
     * Replaces all the static services, so a second call drops the earlier handler, sound and
     * accelerometer objects.
     */
    static void init(Activity activity) {
        sActivity = activity;
        sHandler = new Cocos2dxHandler(activity);
        sCocos2dxSound = new Cocos2dxSound(activity);
        sCocos2dxAccelerometer = new Cocos2dxAccelerometer(activity);

        // The OBB folder is missing while shared storage isn't mounted.
        File obbDir = activity.getObbDir();
        // getObbDir can return null, and listFiles returns null on an I/O error, so both cases
        // fall back to the APK.
        File[] obbs = obbDir == null ? null : obbDir.listFiles(new ObbFilenameFilter());
        if (obbs != null && obbs.length > 0) {
            // Only the first matching file is used, in listFiles order, which is not sorted.
            nativeSetApkPath(obbs[0].getAbsolutePath());
        } else {
            nativeSetApkPath(activity.getApplicationInfo().sourceDir);
        }

        // The service belongs to another app, when the device has one: bind it by its class.
        Intent intent = new Intent(GAME_SERVICE_ACTION);
        // Returns null when no installed app offers a service for this action, and then nothing is
        // bound.
        ResolveInfo service = activity.getPackageManager().resolveService(intent, 0);
        if (service != null) {
            // Android only binds services through explicit intents, so the resolved package and
            // class are set on the intent.
            intent.setClassName(service.serviceInfo.packageName, service.serviceInfo.name);
            activity.getApplicationContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);
        }
    }

    public static Activity getActivity() {
        return sActivity;
    }

    /**
     * Needs the activity to be a Cocos2dxActivity, or the cast throws.
     */
    public static void runOnGLThread(Runnable runnable) {
        ((Cocos2dxActivity) sActivity).runOnGLThread(runnable);
    }

    static void setAudioFocus(boolean hasFocus) {
        sAudioFocus = hasFocus;
    }

    /** Asks the game tuning service for a boost of the given seconds while the game loads. */
    static void fastLoading(int seconds) {
        // A RemoteException from the remote call is printed and not passed on, so the caller never
        // learns whether the request arrived.
        if (mGameServiceBinder != null) {
            try {
                mGameServiceBinder.a(seconds);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public static void openURL(String url) {
        sActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void showDialog(String title, String message) {
        // The array order, title then message, matches texts[0] and texts[1] in
        // Cocos2dxHandler.handleMessage.
        sHandler.sendMessage(Message.obtain(sHandler, Cocos2dxHandler.HANDLER_SHOW_DIALOG, new String[] {title, message}));
    }

    public static void showEditTextDialog(String title, String content) {
        sHandler.sendMessage(Message.obtain(sHandler, Cocos2dxHandler.HANDLER_SHOW_EDITBOX_DIALOG, new String[] {title, content}));
    }

    static void setEditTextDialogResult(String result) {
        // Called from the dialog's Ok button on the UI thread, and moves the UTF-8 bytes to the GL
        // thread before they reach the native side.
        runOnGLThread(new EditTextResultRunnable(result.getBytes(StandardCharsets.UTF_8)));
    }

    public static void setKeepScreenOn(boolean value) {
        ((Cocos2dxActivity) sActivity).setKeepScreenOn(value);
    }

    public static void enableAccelerometer() {
        sCocos2dxAccelerometer.enable();
    }

    public static void disableAccelerometer() {
        sCocos2dxAccelerometer.disable();
    }

    public static int playEffect(String path, boolean isLoop) {
        return sCocos2dxSound.playEffect(path, isLoop);
    }

    public static void stopEffect(int soundId) {
        sCocos2dxSound.stopEffect(soundId);
    }

    static native void nativeSetApkPath(String apkPath);

    static native void nativeSetEditTextDialogResult(byte[] bytes);
}
