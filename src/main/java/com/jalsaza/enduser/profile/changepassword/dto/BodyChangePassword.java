/*
 * Request body holding the old and new password; note that the constructor takes the new password
 * first.
 */
package com.jalsaza.enduser.profile.changepassword.dto;

public class BodyChangePassword {
    public String oldPassword;
    public String newPassword;
    public BodyChangePassword(String newPassword,String oldPassword){
        this.newPassword=newPassword;
        this.oldPassword=oldPassword;
    }

}
