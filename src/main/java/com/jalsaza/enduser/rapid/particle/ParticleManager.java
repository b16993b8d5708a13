/*
 * Contract for the object that runs particle animations. It collects particles through add, runs
 * them between start and stop, reports to registered ParticleListeners, exposes its particle
 * view's screen location, and as a SensorEventListener also receives sensor updates.
 */
package com.jalsaza.enduser.rapid.particle;

import android.hardware.SensorEventListener;

public interface ParticleManager extends SensorEventListener{
    void add(Particle particle) ;
    void start();
    void stop();

    int[] getParticleViewLocationOnScreen();
    void addParticleListener(ParticleListener particleListener);
    void removeParticleListener(ParticleListener particleListener);
}
