/*
 * Dagger subcomponent, scoped per subactivity, that fills an ActivityMain from the bindings in
 * MainActivityModule.
 */
package com.jalsaza.enduser.mainactivity;

import com.jalsaza.enduser.PerSubactivity;

import dagger.Subcomponent;

@PerSubactivity
@Subcomponent(modules = MainActivityModule.class)
public interface ComponentMainActivity {
    void inject(ActivityMain activityMain);
}
