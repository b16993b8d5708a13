/*
 * Fragment-level subcomponent, created by ComponentActivity.get(RapidInfoModule), that injects the
 * members of RapidFragmentChildInfo from RapidInfoModule and its parent components.
 */
package com.jalsaza.enduser;

import com.jalsaza.enduser.rapid.RapidFragmentChildInfo;
import com.jalsaza.enduser.rapid.RapidInfoModule;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = RapidInfoModule.class)
public interface ComponentRapidInfo
{
    void inject(RapidFragmentChildInfo fragment);
}
