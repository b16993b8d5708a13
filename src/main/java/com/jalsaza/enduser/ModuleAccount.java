/*
 * Dagger module that gives its component one NLSPreference, built as an NLSPreferenceImp over the
 * Application passed to the constructor.
 */
package com.jalsaza.enduser;

import android.app.Application;

import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.login.NLSPreferenceImp;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ModuleAccount {
    private final Application app;

    public ModuleAccount(Application app) {
      this.app = app;
    }

    @Provides
    @Singleton
    public NLSPreference provideAccount() {
      return new NLSPreferenceImp(app);
    }
}
