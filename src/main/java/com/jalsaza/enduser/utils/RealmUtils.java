/*
 * Declares an empty utility class with no fields or methods.
 */
package com.jalsaza.enduser.utils;

public class RealmUtils {
}
