/*
 * Dagger subcomponent whose inject fills FragmentArCamera's @Inject fields from ModuleArCamera's
 * bindings.
 */
package com.jalsaza.enduser.arcamera;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = {ModuleArCamera.class})
public interface ComponentArCamera {

    void inject (FragmentArCamera fragmentArCamera);

}
