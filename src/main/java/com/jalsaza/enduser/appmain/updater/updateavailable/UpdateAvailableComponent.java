/*
 * Dagger subcomponent, scoped per subactivity, whose inject call fills an
 * UpdateAvailableFragment's @Inject fields from UpdateAvailableModule.
 */
package com.jalsaza.enduser.appmain.updater.updateavailable;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@Subcomponent(
        modules = UpdateAvailableModule.class
)
@PerSubactivity
public interface UpdateAvailableComponent {
    void inject(UpdateAvailableFragment fragment);
}
