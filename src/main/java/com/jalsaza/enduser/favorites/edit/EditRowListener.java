/*
 * Notifies that a Row was added, removed or updated.
 */
package com.jalsaza.enduser.favorites.edit;

public interface EditRowListener {
    void added(Row row);

    void removed(Row row);

    void updated(Row row);
}
