/*
 * A request body that pairs a reset type with its value; both fields are public and mutable.
 */
package com.jalsaza.enduser.login.forgotpassword.dto;

public class BodyResetPassword {

    public String resetType;
    public String value;

    public BodyResetPassword(String resetType, String value) {
        this.resetType = resetType;
        this.value = value;
    }
}
