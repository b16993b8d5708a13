/*
 * Empty contract the installation fragment implements; its module passes it to the presenter.
 */
package com.jalsaza.enduser.appmain.updater.installation;

public interface UpdateInstallationView {

}
