/*
 * Dagger subcomponent, scoped per subactivity, that fills UnauthorizedWebFragment's injected
 * fields from ModuleUnauthorizedWeb.
 */
package com.jalsaza.enduser.webgames;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = {ModuleUnauthorizedWeb.class})
public interface ComponentUnauthorizedWeb {
    void inject(UnauthorizedWebFragment instance);
}
