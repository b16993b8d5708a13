/*
 * Fragment-level subcomponent, created by ComponentActivity.get(GrossaPickNumbersModule), whose
 * only job is filling the injected members of FragmentGrossaPickNumbers.
 */
package com.jalsaza.enduser;

import com.jalsaza.enduser.quickpick.grossa.FragmentGrossaPickNumbers;
import com.jalsaza.enduser.quickpick.grossa.GrossaPickNumbersModule;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = GrossaPickNumbersModule.class)
public interface ComponentGrossaPickNumbers
{
    void inject(FragmentGrossaPickNumbers fragment);
}
