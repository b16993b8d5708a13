/*
 * Dagger module that supplies the app component's single NetworkManager, a NetworkManagerImp built
 * from the Context given at construction.
 */
package com.jalsaza.enduser;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ModuleNetworkManager {
    private final Context context;

    public ModuleNetworkManager(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    public NetworkManager providesNetworkManager() {
        return new NetworkManagerImp(context);
    }
}
