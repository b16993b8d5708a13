/*
 * Moves particles drawn on a view's overlay with a simple physics step on a background thread, and
 * drops each one once it leaves the view's bounds. Callers add particles on the main thread. add()
 * puts them in a lock-guarded list and wakes the loop thread that start() launched. That thread
 * steps every particle, then waits up to 16 ms, or waits without limit once the list is empty.
 * Overlay removals and listener callbacks go back as messages to a handler on the constructing
 * thread's looper.
 */
package com.jalsaza.enduser.rapid.particle;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewOverlay;

import androidx.test.espresso.idling.CountingIdlingResource;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.rapid.Constants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class ParticleManagerImp implements Runnable, ParticleManager {

    /**
     * Message codes read by the handler; the loop thread and stop() post them so overlay edits and
     * listener calls run on the handler's looper.
     */
    public static final int MESSAGE_REMOVE_PARTICLE = 0;
    public static final int MESSAGE_ANIMATION_END = 1;
    public static final int MESSAGE_ANIMATION_START = 2;
    private static final String TAG = "ParticleManager";
    /**
     * Shared by every instance: add() turns it busy only when idle, and a delivered end message
     * turns it idle, so the count stays at zero or one.
     */
    public static CountingIdlingResource countingIdlingResource = new CountingIdlingResource("ParticleManagerImp");
    private final DisplayMetrics metrics;
    private final ReentrantLock lock;
    private final Condition notEmpty;
    private final float yPixelsPerMeter;
    private final float xPixelsPerMeter;
    private final boolean isGravityEnabled;
    private final SensorManager sensorManager;
    private final float scaledAccelerometerForce;
    /**
     * Guarded by lock: add() appends, the loop thread moves and prunes, stop() clears.
     */
    private ArrayList<Particle> particles = new ArrayList<>(100);
    private volatile boolean run = false;
    /**
     * Volatile because other threads write these while the loop thread reads them in move().
     */
    private volatile double yAcceleration = 0;
    private volatile double xAcceleration = 0;
    private ViewOverlay viewOverlay;
    private View view;
    private ArrayList<ParticleListener> listeners = new ArrayList<>();
    /**
     * Bound to the looper of the thread running the constructor, so that thread must have one;
     * overlay and listener work happens there.
     */
    private Handler handler = new Handler(Looper.myLooper(), new Handler.Callback() {
        public boolean handleMessage(Message msg) {
            if (msg.what == MESSAGE_REMOVE_PARTICLE) {
                viewOverlay.remove((Particle) msg.obj);
            } else if (msg.what == MESSAGE_ANIMATION_END) {

                for (ParticleListener listener : listeners) {
                    listener.animationEnded();
                }
                // Only a busy counter is decremented, so repeated end messages from stop() and the
                // loop never push it below zero.
                if(!countingIdlingResource.isIdleNow()){
                    countingIdlingResource.decrement();
                    Log.d(TAG,"Decrement ParticleManagerImp");

                }
            } else if (msg.what == MESSAGE_ANIMATION_START) {
                for (ParticleListener listener : listeners) {
                    listener.animationStared();
                }
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    public ParticleManagerImp(View view, DisplayMetrics metrics, SensorManager sensorManager, boolean isGravityEnabled, float scaledAccelerometerForce) {
        ViewOverlay overlay = view.getOverlay();
        viewOverlay = overlay;
        this.view = view;
        this.metrics = metrics;
        lock = new ReentrantLock();
        notEmpty = lock.newCondition();
        yPixelsPerMeter = Constants.INCHES_IN_METER * metrics.ydpi;
        xPixelsPerMeter = Constants.INCHES_IN_METER * metrics.xdpi;
        this.sensorManager = sensorManager;
        this.scaledAccelerometerForce = scaledAccelerometerForce;
        this.isGravityEnabled = isGravityEnabled;
        // Without the sensor, a fixed positive y acceleration moves particles toward larger y,
        // with an almost zero x value.
        if (!this.isGravityEnabled) {
            xAcceleration = 0.00001;
            yAcceleration = 9.77631 / scaledAccelerometerForce;
        }
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        Logger.d(TAG, "onSensorChanged x:" + event.values[0] + " y:" + event.values[1]);

        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Sensor x is negated, y kept, both divided by the force; readings 2.0 and 9.0 with
            // force 2 give x -1.0 and y 4.5.
            xAcceleration = -event.values[0] / scaledAccelerometerForce;
            yAcceleration = event.values[1] / scaledAccelerometerForce;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public int[] getParticleViewLocationOnScreen() {
        int[] i = new int[2];
        view.getLocationOnScreen(i);
        return i;
    }

    public void addParticleListener(ParticleListener listener) {
        listeners.add(listener);
    }

    public void removeParticleListener(ParticleListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void start() {
        // run is set before the thread starts so its loop doesn't exit at once; each call launches
        // another thread.
        run = true;
        new Thread(this).start();
    }

    private void registerAccelerometerListener() {
        // Stale readings are cleared so a new animation starts from rest until the first sensor
        // event; 50 is the maximum report latency in microseconds.
        xAcceleration = 0f;
        yAcceleration = 0f;
        sensorManager.registerListener(this, sensorManager
                .getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI, 50);
    }

    private void unregisterAccelerometerListener() {
        sensorManager.unregisterListener(this);
        xAcceleration = 0f;
        yAcceleration = 0f;
    }

    @Override
    public void stop() {
        // Clearing run first makes the loop return at its next per-particle check or loop test.
        run = false;
        //Remove all particles
        lock.lock();
        try {
            for (Particle particle : particles) {
                removeFromOverview(particle);
            }
            // An end message goes out only if particles remained, since an empty list means the
            // loop already sent one.
            if (!particles.isEmpty()) {
                animationEnded();
            }
            particles.clear();
            // Wakes a loop thread blocked in await so it sees run false and leaves.
            notEmpty.signal();
        } finally {
            lock.unlock();
        }

        if (isGravityEnabled) {
            unregisterAccelerometerListener();
        }
    }

    @Override
    public void add(Particle particle) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new RuntimeException("add(Particle particle) must be executed on main thread!!!");
        }
        // Busy only when idle, so many adds before one end message still need just one decrement.
        if(countingIdlingResource.isIdleNow()){
            Log.d(TAG,"Increment ParticleManagerImp");
            countingIdlingResource.increment();
        }
        lock.lock();
        // A pending end message means the list had just emptied; the new particle keeps the
        // animation going, so the message is dropped, listeners hear animationEndedCanceled, and
        // the idling resource stays busy.
        if (handler.hasMessages(MESSAGE_ANIMATION_END)) {
            handler.removeMessages(MESSAGE_ANIMATION_END);
            for (ParticleListener listener : listeners) {
                listener.animationEndedCanceled();
            }
        }

        // A signal is needed only when the list was empty, because only then does the loop wait
        // without a timeout.
        boolean needToSignal = particles.isEmpty();
        try {
            viewOverlay.add(particle);
            particles.add(particle);
            if (needToSignal) {
                notEmpty.signal();
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void run() {
        // True at first and after each time the list empties, so each burst of activity sends one
        // start message and registers the sensor once.
        boolean shouldSendStartAnimation = true;
        while (run) {
            try {
                lock.lock();
                try {
                    if (shouldSendStartAnimation) {
                        animationStarted();
                        if (isGravityEnabled) {
                            registerAccelerometerListener();
                        }
                        shouldSendStartAnimation = false;
                    }

                    Iterator<Particle> iterator = particles.iterator();
                    while (iterator.hasNext()) {
                        // Checked per particle so stop() takes effect mid-pass; the return still
                        // releases the lock through finally.
                        if (!run) {
                            Logger.d(TAG, " EXIT RUN ");
                            return;
                        }
                        Particle particle = iterator.next();
                        move(particle);
                        if (isParticleOutOfScreen(particle)) {
                            removeFromOverview(particle);
                            iterator.remove();
                        }
                    }

                    // postInvalidate because this runs off the UI thread.
                    view.postInvalidate();
                    if (!particles.isEmpty()) {
                        notEmpty.await(16, TimeUnit.MILLISECONDS);
                    } else {
                        // Empty list: announce the end, stop listening to the sensor, and block
                        // until add() or stop() signals.
                        animationEnded();
                        shouldSendStartAnimation = true;
                        if (isGravityEnabled) {
                            unregisterAccelerometerListener();
                        }
                        notEmpty.await();
                    }
                } finally {
                    lock.unlock();
                }
            } catch (Exception e) {
                Logger.e(TAG, "", e, true);
            }
        }
    }

    /**
     * Semi-implicit Euler: speed gains acceleration times elapsed seconds, then position gains the
     * new speed times the same seconds, in pixels. With acceleration 2, speed 0 and 16 ms elapsed,
     * speed becomes 0.032 and x moves 0.000512 meters times xPixelsPerMeter. The particle's last
     * time must start near its creation, or the first step spans a long gap.
     */
    private void move(Particle particle) {
        double current = System.currentTimeMillis();
        double t = (current - particle.getLastTime()) / 1000;
        double xspeed = xAcceleration * t;
        particle.setXSpeed(particle.getXSpeed() + xspeed);
        double x = particle.getXSpeed() * t;
        particle.setX(particle.getX() + (float) x * xPixelsPerMeter);

        double yspeed = yAcceleration * t;
        particle.setYSpeed(particle.getYSpeed() + yspeed);
        double y = particle.getYSpeed() * t;
        particle.setY(particle.getY() + (float) y * yPixelsPerMeter);
        particle.setLastTime(current);
    }

    private void removeFromOverview(Particle particle) {
        Message m = new Message();
        m.obj = particle;
        m.what = MESSAGE_REMOVE_PARTICLE;
        handler.sendMessage(m);
    }


    private void animationEnded() {
        Message m = new Message();
        m.what = MESSAGE_ANIMATION_END;
        handler.sendMessage(m);
    }

    private void animationStarted() {
        Message m = new Message();
        m.what = MESSAGE_ANIMATION_START;
        handler.sendMessage(m);
    }


    /**
     * Edges count as inside: a particle exactly at 0 or at the width stays.
     */
    private boolean isParticleOutOfScreen(Particle particle) {
        return particle.getX() < 0 || particle.getX() > view.getWidth()
                || particle.getY() < 0 || particle.getY() > view.getHeight();
    }
}
