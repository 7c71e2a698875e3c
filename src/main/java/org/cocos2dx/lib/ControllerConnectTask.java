/*
 * Captures a controller's name and device id and, when run, reports them to
 * GameControllerAdapter.nativeControllerConnected.
 */
package org.cocos2dx.lib;

final class ControllerConnectTask implements Runnable {
    final String name;
    final int deviceId;

    ControllerConnectTask(String name, int deviceId) {
        this.name = name;
        this.deviceId = deviceId;
    }

    @Override
    public void run() {
        GameControllerAdapter.nativeControllerConnected(name, deviceId);
    }
}
