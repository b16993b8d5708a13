/*
 * Supplies the root View that RapidModule.provideRoot returns; the particle manager factory in
 * this package takes a Provider<View>, which is the type produced here.
 */
package com.jalsaza.enduser.rapid;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RapidModule_ProvideRootFactory implements Factory<View> {
  private final RapidModule module;

  public RapidModule_ProvideRootFactory(RapidModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    return provideRoot(module);
  }

  public static RapidModule_ProvideRootFactory create(RapidModule module) {
    return new RapidModule_ProvideRootFactory(module);
  }

  public static View provideRoot(RapidModule instance) {
    // A null root throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRoot(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
