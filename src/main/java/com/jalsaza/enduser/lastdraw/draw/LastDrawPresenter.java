/*
 * Contract for the last-draw screen's presenter: attaching views, navigation, analytics,
 * refreshing favourites, and teardown.
 */
package com.jalsaza.enduser.lastdraw.draw;

public interface LastDrawPresenter {
  void setLastDrawInfoView(LastDrawInfoView gameInfoView);
  void setLastDrawView(LastDrawView lastDrawView);
  void viewFavoriteTickets();
  void viewOlderResult();
  void sendAnalytics();
  void updateFavInfoSection();
  int getNavigationTitle();
  void onDestroy();
}
