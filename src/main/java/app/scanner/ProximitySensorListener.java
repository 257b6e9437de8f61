/*
 * Switches the torch from ambient light sensor readings. start registers for the default light
 * sensor only when the settings enable it. A reading at or below 45 posts torch-on, a reading at
 * or above 450 posts torch-off, and values in between leave the torch as it is. stop unregisters,
 * and torch changes run on the handler's thread.
 */
package app.scanner;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import camera.ProximitySettings;
import camera.TorchController;

public final class ProximitySensorListener implements SensorEventListener {

    private ProximitySettings settings;

    private TorchController callback;

    private Handler handler;

    private Sensor proximitySensor;

    private Context context;

    public ProximitySensorListener(Context context, TorchController callback, ProximitySettings settings) {
        this.context = context;
        this.callback = callback;
        this.settings = settings;

        // Handler() binds to the looper of the constructing thread, so this object must be built
        // on a thread that has a looper, such as the main thread.
        handler = new Handler();

    }

    public void start() {

        if (settings.isSensorEnabled()) {
            SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            proximitySensor = sm.getDefaultSensor(Sensor.TYPE_LIGHT);
            if (proximitySensor != null) {
                sm.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }

    }

    public void stop() {
        // Calling stop without a successful start, or calling it twice, does nothing.
        if (proximitySensor != null) {
            SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            sm.unregisterListener(this);
            proximitySensor = null;
        }
    }

    private void applyProximity(boolean on) {
        callback.setTorch(on);
    }

    private void postProximity(final boolean on) {
        handler.post(() -> applyProximity(on));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Example: a reading of 100 lies between the two thresholds and posts nothing.
        float value = event.values[0];
        if (callback != null) {
            if (value <= 45) {
                postProximity(true);
            } else if (value >= 450) {
                postProximity(false);
            }
        }
    }

}
