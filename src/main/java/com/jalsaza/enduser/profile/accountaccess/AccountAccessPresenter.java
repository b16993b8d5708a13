/*
 * Declares what the account-access screen asks of its presenter: choose an exclusion period and
 * submit it.
 */
package com.jalsaza.enduser.profile.accountaccess;

public interface AccountAccessPresenter {

  void disableAccount();
  void set(int periodIndex);
}
