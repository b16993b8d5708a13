/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.jalsaza.enduser;

class TestClassShouldBeRemoved {

}
