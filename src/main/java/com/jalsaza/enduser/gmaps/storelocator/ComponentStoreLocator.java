/*
 * Dagger subcomponent, scoped per subactivity, that builds the store-locator graph from
 * ModuleStoreLocator and injects FragmentStoreLocator.
 */
package com.jalsaza.enduser.gmaps.storelocator;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = {ModuleStoreLocator.class})
public interface ComponentStoreLocator {
    void inject(FragmentStoreLocator fragmentStoreLocator);
}
