/*
 * Dagger subcomponent in the PerSubactivity scope, built from ModulePicker, that fills the picker
 * fragment's injected fields.
 */
package com.jalsaza.enduser.favorites.picker;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = ModulePicker.class)
public interface ComponentPicker {

    void inject(FragmentFavoriteTicketsPickNumber fragment);
}
