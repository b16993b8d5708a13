package com.jalsaza.enduser;

/**
 * A running job that can be ended and asked whether it has ended.
 */
public interface Task {
    void end();
    boolean isEnded();
}
