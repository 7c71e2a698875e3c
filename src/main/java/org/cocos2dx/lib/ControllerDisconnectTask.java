/*
 * Captures a controller's name and device id and, when run, reports them to
 * GameControllerAdapter.nativeControllerDisconnected.
 */
package org.cocos2dx.lib;

final class ControllerDisconnectTask implements Runnable {
    final String name;
    final int deviceId;

    ControllerDisconnectTask(String name, int deviceId) {
        this.name = name;
        this.deviceId = deviceId;
    }

    @Override
    public void run() {
        GameControllerAdapter.nativeControllerDisconnected(name, deviceId);
    }
}
