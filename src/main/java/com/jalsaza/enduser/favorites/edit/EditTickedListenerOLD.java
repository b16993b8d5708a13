/*
 * Same add, remove and update callbacks, keyed by database id.
 */
package com.jalsaza.enduser.favorites.edit;

public interface EditTickedListenerOLD {
    void added(long idDB);

    void removed(long idDB);

    void updated(long idDB);
}
