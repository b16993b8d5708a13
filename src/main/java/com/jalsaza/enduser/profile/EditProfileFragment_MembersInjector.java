/*
 * Dagger members injector for EditProfileFragment. It holds a Provider of the presenter and, on
 * each injectMembers call, fetches one instance and writes it into the fragment's presenter field.
 */
package com.jalsaza.enduser.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<EditProfilePresenter> presenterProvider;

  public EditProfileFragment_MembersInjector(
      Provider<EditProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<EditProfilePresenter> presenterProvider) {
    return new EditProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditProfileFragment instance,
      EditProfilePresenter presenter) {
    // This writes the field directly, which is why the fragment's presenter field cannot be
    // private.
    instance.presenter = presenter;
  }
}
