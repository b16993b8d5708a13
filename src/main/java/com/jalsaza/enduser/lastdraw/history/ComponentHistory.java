/*
 * Dagger subcomponent, scoped per subactivity, that injects FragmentHistory using ModuleHistory's
 * bindings.
 */
package com.jalsaza.enduser.lastdraw.history;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = {ModuleHistory.class})
public interface ComponentHistory {

    void inject(FragmentHistory fragment);

}
