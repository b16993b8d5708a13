/*
 * Marker interface with no methods; implementing it adds no obligations.
 */
package com.jalsaza.enduser.purchase.instant;

public interface InstantView {
}
