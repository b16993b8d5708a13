/*
 * Immutable value: all three fields are final floats fixed by the constructor and read directly.
 */
package com.jalsaza.enduser.rapid.imp;

/**
 * Circle that an autoscratch generator traces, in the scratch area's base units.
 */
public class Circle {
    public final float x;
    public final float y;
    public final float radius;

    public Circle(float x, float y, float radius) {
        this.x = x;
        this.y = y;
        this.radius = radius;
    }
}
