package com.jalsaza.enduser.utils;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Validator class that is responsible to validate input fields.
 */
public class Validator {

    public enum InputType {
        TEXT,
        EMAIL,
        PASSWORD,
        USERNAME
    }

    /**
     * TEXT and PASSWORD only require non-empty input. EMAIL treats null as invalid, while USERNAME
     * throws on null and accepts an empty string because of the *.
     */
    public static boolean validateInput(String inputData, InputType inputType) {
        switch (inputType) {
            case EMAIL:
                return isValidEmail(inputData);
            case TEXT:
                return !TextUtils.isEmpty(inputData);
            case PASSWORD:
                return !TextUtils.isEmpty(inputData);
            case USERNAME:
                return inputData.matches("^[A-Za-z0-9-_'.]*$"); // Contains only: A-Z a-z 0-9 and - _ ' .
            default:
                return true;
        }
    }

    /**
     * Validate if current string is in expected range.
     *
     * @param string     String to be validated.
     * @param minLength minimum expected length of given String.
     * @param maxLength maximum expected length of given String.
     * @return true if given string is in range, else return false.
     */
    public static boolean validateLength(String string, int minLength, int maxLength) {
        // null fails, and both bounds are inclusive.
        if (string == null) {
            return false;
        } else {
            int length = string.length();
            return (length >= minLength && length <= maxLength);
        }
    }

    private static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

}
