/*
 * Handles the game service binding. On connect it stores the result of b.f.a.a_2.a_3.a(iBinder) in
 * Cocos2dxHelper.mGameServiceBinder and calls fastLoading(7). On disconnect it unbinds
 * Cocos2dxHelper.connection from the application context.
 */
package org.cocos2dx.lib;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class GameServiceConnection implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Cocos2dxHelper.mGameServiceBinder = b.f.a.a_2.a_3.a(iBinder);
        Cocos2dxHelper.fastLoading(7);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        Cocos2dxHelper.sActivity.getApplicationContext().unbindService(Cocos2dxHelper.connection);
    }
}
