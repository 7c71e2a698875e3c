/*
 * Carries one accelerometer reading, its x, y, z values and timestamp, and when run forwards them
 * unchanged to Cocos2dxAccelerometer.onSensorChanged.
 */
package org.cocos2dx.lib;

final class AccelerometerEventTask implements Runnable {
    final float x;
    final float y;
    final float z;
    final long timestamp;

    AccelerometerEventTask(float x, float y, float z, long timestamp) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        Cocos2dxAccelerometer.onSensorChanged(x, y, z, timestamp);
    }
}
