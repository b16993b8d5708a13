/*
 * Declares a Dagger subcomponent, scoped by PerSubactivity, that uses ModuleLastDraw to inject
 * FragmentLastDraw.
 */
package com.jalsaza.enduser.lastdraw.draw;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = ModuleLastDraw.class)
public interface ComponentLastDraw {
    void inject(FragmentLastDraw fragmentLastDraw);
}
