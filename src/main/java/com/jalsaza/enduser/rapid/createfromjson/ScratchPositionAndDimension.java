/*
 * Immutable value holder: all five fields are final and set once in the constructor, with position
 * as floats and size as whole ints.
 */
package com.jalsaza.enduser.rapid.createfromjson;

import com.jalsaza.enduser.rapid.Scale;

/**
 * Where one scratch area sits on the scratch view (top-left, pixels), its size and its scale.
 */
public class ScratchPositionAndDimension {
    public final float x;
    public final float y;
    public final int width;
    public final int height;
    public final Scale scale;

    public ScratchPositionAndDimension(float x, float y, int width, int height, Scale scale) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.scale = scale;
    }
}
