/*
 * Dagger subcomponent, scoped per subactivity, that fills LoginWebFragment's injected fields from
 * ModuleLoginWeb.
 */
package com.jalsaza.enduser.webgames;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = ModuleLoginWeb.class)
public interface ComponentLoginWeb {
    void inject(LoginWebFragment instance);
}
