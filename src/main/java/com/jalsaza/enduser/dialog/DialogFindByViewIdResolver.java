/*
 * Looks up a view by its id for dialog code.
 */
package com.jalsaza.enduser.dialog;

import android.view.View;

public interface DialogFindByViewIdResolver {

    View findViewById(int id);

}
