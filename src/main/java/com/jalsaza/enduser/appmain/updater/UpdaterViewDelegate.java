/*
 * Callbacks a view forwards when the user asks to download or install the update.
 */
package com.jalsaza.enduser.appmain.updater;

public interface UpdaterViewDelegate {
    void installUpdate();
    void downloadUpdate();
}
