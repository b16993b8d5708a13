/*
 * Dagger subcomponent, scoped @PerSubactivity, that injects EditProfileFragment's fields using
 * bindings from ModuleEditProfile.
 */
package com.jalsaza.enduser.profile;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@Subcomponent(modules = ModuleEditProfile.class)
@PerSubactivity
public interface ComponentEditProfile
{
	void inject(EditProfileFragment view);
}
