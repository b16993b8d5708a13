/*
 * Dagger subcomponent, scoped per subactivity, whose object graph comes from
 * ModuleOverviewInternal and is used to fill a quick-pick draw info object.
 */
package com.jalsaza.enduser.overview.internal;

import com.jalsaza.enduser.PerSubactivity;
import com.jalsaza.enduser.overview.OverviewQuickPickDrawInfo;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(
        modules = {
                ModuleOverviewInternal.class,
        }
)
public interface ComponentOverviewInternal {

    // Sets the injectable members of the given object from this subcomponent's graph.
    void inject(OverviewQuickPickDrawInfo overviewQuickPickDrawInfo);
}
