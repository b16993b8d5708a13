/*
 * Single-method callback that receives an AccountPropertyChangeEvent each time it is notified.
 */
package com.jalsaza.enduser.login;

public interface AccountPropertyListener {
    void propertyChange(AccountPropertyChangeEvent event);
}
