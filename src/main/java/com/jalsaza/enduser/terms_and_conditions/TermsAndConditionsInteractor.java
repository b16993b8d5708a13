/*
 * Declares how the current terms and conditions are loaded and agreed to; the load reports its
 * outcome to a listener that handles either a result or an error, and returns a Task.
 */
package com.jalsaza.enduser.terms_and_conditions;

import com.jalsaza.enduser.PresenterCallbackErrorHandler;
import com.jalsaza.enduser.PresenterCallbackOnResult;
import com.jalsaza.enduser.Task;
import com.jalsaza.enduser.terms_and_conditions.dto.DTOCurrentTermsAndConditions;

public interface TermsAndConditionsInteractor {

    interface TermsAndConditionsListener extends PresenterCallbackErrorHandler,
            PresenterCallbackOnResult<DTOCurrentTermsAndConditions> {

    }

    Task getTermsAndConditions(TermsAndConditionsListener listener);

    void agreeToTermsAndConditions();

}
