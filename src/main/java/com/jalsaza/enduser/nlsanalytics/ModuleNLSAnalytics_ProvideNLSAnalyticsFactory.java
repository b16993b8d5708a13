/*
 * Adapts ModuleNLSAnalytics to Dagger's Factory interface. get() delegates to the static
 * provideNLSAnalytics, which calls the module and throws a NullPointerException if it returns
 * null.
 */
package com.jalsaza.enduser.nlsanalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleNLSAnalytics_ProvideNLSAnalyticsFactory implements Factory<NLSAnalytics> {
    private final ModuleNLSAnalytics module;

    public ModuleNLSAnalytics_ProvideNLSAnalyticsFactory(ModuleNLSAnalytics module) {
        this.module = module;
    }

    @Override
    public NLSAnalytics get() {
        return provideNLSAnalytics(module);
    }

    /**
     * Each call builds a new factory that stores a reference to the given module.
     */
    public static ModuleNLSAnalytics_ProvideNLSAnalyticsFactory create(ModuleNLSAnalytics module) {
        return new ModuleNLSAnalytics_ProvideNLSAnalyticsFactory(module);
    }

    public static NLSAnalytics provideNLSAnalytics(ModuleNLSAnalytics instance) {
        return Preconditions.checkNotNull(instance.provideNLSAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
