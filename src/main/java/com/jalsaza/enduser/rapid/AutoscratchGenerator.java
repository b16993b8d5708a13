/*
 * Two-call lifecycle for an auto-scratch source: start begins it and stop ends it.
 */
package com.jalsaza.enduser.rapid;

public interface AutoscratchGenerator {
    void start();
    void stop();
}
