/*
 * Dagger subcomponent, one per subactivity scope, that injects ResponsibleGamblingFragment from
 * ModuleResponsibleGambling's bindings.
 */
package com.jalsaza.enduser.responsiblegambling;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = {ModuleResponsibleGambling.class})
public interface ComponentResponsibleGambling {
    void inject(ResponsibleGamblingFragment responsibleGamblingFragment);
}
