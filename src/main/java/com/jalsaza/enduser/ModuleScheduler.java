/*
 * Binds NSchedulers to a new NSchedulersImp, singleton-scoped within its component.
 */
package com.jalsaza.enduser;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ModuleScheduler {

    @Provides
    @Singleton
    public NSchedulers provideErrorHandler() {
        return new NSchedulersImp();
    }
}
