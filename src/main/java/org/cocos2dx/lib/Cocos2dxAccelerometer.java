package org.cocos2dx.lib;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/** Hands the accelerometer's values to the engine while the engine has it enabled. */
class Cocos2dxAccelerometer implements SensorEventListener {
    final SensorManager mSensorManager;

    Cocos2dxAccelerometer(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    void enable() {
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    void disable() {
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Cocos2dxHelper.runOnGLThread(new AccelerometerEventTask(event.values[0], event.values[1],
                event.values[2], event.timestamp));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // The engine takes the values as they come, whatever their accuracy.
    }

    static native void onSensorChanged(float x, float y, float z, long timestamp);
}
