/*
 * Dagger subcomponent, scoped per subactivity, whose inject call fills an
 * UpdateInstallationFragment's @Inject fields from UpdateInstallationModule.
 */
package com.jalsaza.enduser.appmain.updater.installation;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@Subcomponent(
        modules = UpdateInstallationModule.class
)
@PerSubactivity
public interface UpdateInstallationComponent {
    void inject(UpdateInstallationFragment fragment);
}
