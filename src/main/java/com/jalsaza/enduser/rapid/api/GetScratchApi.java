/*
 * Declares an interface with no methods or constants.
 */
package com.jalsaza.enduser.rapid.api;

public interface GetScratchApi {
}
