/*
 * Dagger subcomponent, scoped per subactivity, that injects the favourite-ticket detail fragment
 * using ModuleDetail.
 */
package com.jalsaza.enduser.favorites.detail;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = ModuleDetail.class)
public interface ComponentDetail {

    void inject(FragmentFavoriteDetailTicket fragmentFavoriteDetailTicket);

}
