/*
 * Dagger subcomponent that fills FragmentContactUs's @Inject fields using ModuleContactUs
 * bindings.
 */
package com.jalsaza.enduser.contact;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = ModuleContactUs.class)
public interface ComponentContact {

    void inject(FragmentContactUs fragmentContactUs);

}
