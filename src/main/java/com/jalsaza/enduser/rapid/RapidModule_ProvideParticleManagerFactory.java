/*
 * Supplies a ParticleManager by taking a View and an NLSPreference from their providers at each
 * get call and passing them to RapidModule.provideParticleManager, whose result must not be null.
 */
package com.jalsaza.enduser.rapid;

import android.view.View;

import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.rapid.particle.ParticleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RapidModule_ProvideParticleManagerFactory implements Factory<ParticleManager> {
  private final RapidModule module;

  private final Provider<View> viewProvider;

  private final Provider<NLSPreference> preferenceProvider;

  public RapidModule_ProvideParticleManagerFactory(RapidModule module, Provider<View> viewProvider, Provider<NLSPreference> preferenceProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ParticleManager get() {
    // The view comes first and the preference second, matching the module method's parameter
    // order; nothing is cached, so each call may build a new manager.
    return provideParticleManager(module, viewProvider.get(), preferenceProvider.get());
  }

  public static RapidModule_ProvideParticleManagerFactory create(RapidModule module, Provider<View> viewProvider, Provider<NLSPreference> preferenceProvider) {
    return new RapidModule_ProvideParticleManagerFactory(module, viewProvider, preferenceProvider);
  }

  public static ParticleManager provideParticleManager(RapidModule instance, View view, NLSPreference preference) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideParticleManager(view, preference),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
