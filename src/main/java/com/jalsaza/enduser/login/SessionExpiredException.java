/*
 * Unchecked exception thrown by RefreshTokenAuthenticator when the token endpoint answers
 * "invalid_grant". It carries the server's error code and description in public fields, and
 * toString prints both.
 */
package com.jalsaza.enduser.login;

public class SessionExpiredException extends RuntimeException {
    public final String error_description;
    public final String error;

    public SessionExpiredException(final String error_description, final String error) {
        this.error_description = error_description;
        this.error = error;
    }

    @Override
    public String toString() {
        return "SessionExpiredException{" +
                "error_description='" + error_description + '\'' +
                ", error='" + error + '\'' +
                '}';
    }
}
