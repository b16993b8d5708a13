/*
 * Lets an implementer report two text sizes: one for a number and one for its description.
 */
package com.jalsaza.enduser.rapid;

public interface ChangeableTextSizeInterface {

    float getTextSizeForNumber();
    float getTextSizeForNumberDescription();
}
