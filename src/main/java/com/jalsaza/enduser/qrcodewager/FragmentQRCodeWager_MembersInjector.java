/*
 * Sets FragmentQRCodeWager's injected presenter field. injectMembers pulls one presenter from the
 * provider and assigns it through injectPresenter. The static helper lets a caller assign a
 * presenter it already holds.
 */
package com.jalsaza.enduser.qrcodewager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentQRCodeWager_MembersInjector implements MembersInjector<FragmentQRCodeWager> {
  private final Provider<QRCodePresenter> presenterProvider;

  public FragmentQRCodeWager_MembersInjector(Provider<QRCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentQRCodeWager> create(
      Provider<QRCodePresenter> presenterProvider) {
    return new FragmentQRCodeWager_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentQRCodeWager instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FragmentQRCodeWager instance, QRCodePresenter presenter) {
    // A direct field write, which works because presenter is package-private and this class is in
    // the same package.
    instance.presenter = presenter;
  }
}
