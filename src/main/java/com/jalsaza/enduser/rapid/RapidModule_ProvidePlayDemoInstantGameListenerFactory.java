/*
 * Supplies the PlayDemoInstantGameListener built by
 * RapidModule.providePlayDemoInstantGameListener, which takes no arguments, so only the module is
 * kept.
 */
package com.jalsaza.enduser.rapid;

import com.jalsaza.enduser.purchase.instant.messaging.PlayDemoInstantGameListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RapidModule_ProvidePlayDemoInstantGameListenerFactory implements Factory<PlayDemoInstantGameListener> {
  private final RapidModule module;

  public RapidModule_ProvidePlayDemoInstantGameListenerFactory(RapidModule module) {
    this.module = module;
  }

  @Override
  public PlayDemoInstantGameListener get() {
    // Each get runs the module method again; this class keeps no instance between calls.
    return providePlayDemoInstantGameListener(module);
  }

  public static RapidModule_ProvidePlayDemoInstantGameListenerFactory create(RapidModule module) {
    return new RapidModule_ProvidePlayDemoInstantGameListenerFactory(module);
  }

  public static PlayDemoInstantGameListener providePlayDemoInstantGameListener(RapidModule instance) {
    // A null result throws NullPointerException carrying this message instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        instance.providePlayDemoInstantGameListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
