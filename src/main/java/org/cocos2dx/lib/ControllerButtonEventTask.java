/*
 * Holds one controller button event, namely controller name, button, action, pressed state,
 * pressure and repeat flag, and when run passes the six values in constructor order to
 * GameControllerAdapter.nativeControllerButtonEvent, so reordering the constructor arguments
 * changes what native code receives.
 */
package org.cocos2dx.lib;

final class ControllerButtonEventTask implements Runnable {
    final String name;
    final int button;
    final int action;
    final boolean pressed;
    final float pressure;
    final boolean repeat;

    ControllerButtonEventTask(String name, int button, int action, boolean pressed, float pressure,
            boolean repeat) {
        this.name = name;
        this.button = button;
        this.action = action;
        this.pressed = pressed;
        this.pressure = pressure;
        this.repeat = repeat;
    }

    @Override
    public void run() {
        GameControllerAdapter
                .nativeControllerButtonEvent(name, button, action, pressed, pressure, repeat);
    }
}
