/*
 * Shared numeric and string constants for the rapid games; INCHES_IN_METER converts metres to
 * inches.
 */
package com.jalsaza.enduser.rapid;

public class Constants {

    public static final double SCALED_VELOCITY = 20;

    public static final float SCALED_ACCELEROMETER = 220f;

    public static final double BROKEN_GLASS_INIT_SPEED = 0.0005;


    public static final String GOL_COPA = "COPA";

    public static final float INCHES_IN_METER = 39.3701f;
}
