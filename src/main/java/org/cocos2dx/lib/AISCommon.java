package org.cocos2dx.lib;

import android.app.AlertDialog;
import android.content.Context;

/** The game's ad settings, and its plain message dialog. */
public class AISCommon {
    static boolean enableViewScale = true;
    static boolean isDesignedForFamily = false;
    static boolean enableCOPPA = false;
    /** 1 when the user asked for non-personalized ads. */
    static int UserNPAResponse = 0;
    static boolean enableAdmob = true;
    static long INTERSTITIAL_INTERVAL_IN_MILLISECONDS = 60000;

    static void showSimpleMessgeDialog(Context context, String title, String message, String button) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(button, new DismissDialogListener()).show();
    }
}
