/*
 * Sets RapidFragmentChildScratch's three injectable fields from Dagger providers: the demo-game
 * listener, the presenter and the root View. injectMembers resolves each Provider when it is
 * called, in that order, and assigns the results directly into the fragment's package-visible
 * fields. The static per-field methods make the same single assignment, so one dependency can be
 * set without the others. The fragment needs root to be filled before onCreateView binds views and
 * returns it.
 */
package com.jalsaza.enduser.rapid;

import android.view.View;

import com.jalsaza.enduser.purchase.instant.messaging.PlayDemoInstantGameListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RapidFragmentChildScratch_MembersInjector implements MembersInjector<RapidFragmentChildScratch> {
  private final Provider<PlayDemoInstantGameListener> listenerProvider;

  private final Provider<RapidPresenter> presenterProvider;

  /**
   * The fragment never inflates its own layout; the View supplied here is the one it binds and
   * returns as its content.
   */
  private final Provider<View> rootProvider;

  public RapidFragmentChildScratch_MembersInjector(
      Provider<PlayDemoInstantGameListener> listenerProvider,
      Provider<RapidPresenter> presenterProvider, Provider<View> rootProvider) {
    this.listenerProvider = listenerProvider;
    this.presenterProvider = presenterProvider;
    this.rootProvider = rootProvider;
  }

  public static MembersInjector<RapidFragmentChildScratch> create(
      Provider<PlayDemoInstantGameListener> listenerProvider,
      Provider<RapidPresenter> presenterProvider, Provider<View> rootProvider) {
    return new RapidFragmentChildScratch_MembersInjector(listenerProvider, presenterProvider, rootProvider);
  }

  @Override
  public void injectMembers(RapidFragmentChildScratch instance) {
    injectListener(instance, listenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRoot(instance, rootProvider.get());
  }


  public static void injectListener(RapidFragmentChildScratch instance,
      PlayDemoInstantGameListener listener) {
    instance.listener = listener;
  }


  public static void injectPresenter(RapidFragmentChildScratch instance,
      RapidPresenter presenter) {
    instance.presenter = presenter;
  }


  public static void injectRoot(RapidFragmentChildScratch instance, View root) {
    instance.root = root;
  }
}
