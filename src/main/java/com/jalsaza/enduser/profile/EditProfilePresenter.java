/*
 * Operations the edit-profile screen asks of its presenter.
 */
package com.jalsaza.enduser.profile;

import org.threeten.bp.LocalDate;

public interface EditProfilePresenter {
    void loadProfile();

    void saveProfile();


    void onDestroy();

    String toViewFormatBirth(LocalDate dateOfBirth);
}
