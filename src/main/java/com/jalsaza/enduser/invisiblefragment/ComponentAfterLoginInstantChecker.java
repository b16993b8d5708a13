/*
 * Dagger subcomponent, scoped per subactivity, that injects the checker fragment using
 * ModuleAfterLoginInstantChecker.
 */
package com.jalsaza.enduser.invisiblefragment;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = {ModuleAfterLoginInstantChecker.class})
public interface ComponentAfterLoginInstantChecker {
    void inject(FragmentAfterLoginInstantChecker fragment);
}
