/*
 * Declares an empty class with no fields or methods.
 */
package com.jalsaza.enduser.utils;

public class DataBindingUtils {
}
