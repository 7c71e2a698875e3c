/*
 * Holds one controller axis event, namely controller name, device id, axis, value and a flag, and
 * when run passes all five values in that order to
 * GameControllerAdapter.nativeControllerAxisEvent.
 */
package org.cocos2dx.lib;

final class ControllerAxisEventTask implements Runnable {
    final String name;
    final int deviceId;
    final int axis;
    final float value;
    final boolean flag;

    ControllerAxisEventTask(String name, int deviceId, int axis, float value, boolean flag) {
        this.name = name;
        this.deviceId = deviceId;
        this.axis = axis;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void run() {
        GameControllerAdapter.nativeControllerAxisEvent(name, deviceId, axis, value, flag);
    }
}
