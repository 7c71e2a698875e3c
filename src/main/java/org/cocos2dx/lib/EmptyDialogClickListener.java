/*
 * A dialog click listener that ignores every click; it stores the handler it is given but never
 * uses it.
 */
package org.cocos2dx.lib;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final Cocos2dxHandler handler;

    EmptyDialogClickListener(Cocos2dxHandler h) {
        handler = h;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
