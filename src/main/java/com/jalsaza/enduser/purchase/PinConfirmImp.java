/*
 * Checks the PIN typed into a ConfirmView against the one stored in an NLSPreference. Failed tries
 * are counted in that preference, and the user is logged out when they run out.
 */
package com.jalsaza.enduser.purchase;

import android.text.TextUtils;

import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.login.NLSPreference;

public class PinConfirmImp implements PinConfirm{

    private ConfirmView view;

    private NLSPreference account;

    private final static String TAG= "PinConfirmImp";

    public PinConfirmImp(ConfirmView confirmView, NLSPreference account){
        this.view=confirmView;
        this.account=account;
    }

    @Override
    public boolean validatePin() {

        view.clearPinError();

        String pinCode=view.getPinCode();

        // Empty input shows an error with -1 for both arguments and leaves the attempt count
        // untouched.
        if(TextUtils.isEmpty(pinCode)|| "property_empty".equals(pinCode)) {
            view.showErrorForPin(-1, -1);
            return false;
        }

        if(account.getPin().equals(pinCode)){
            account.setPinRemainingAttempts(3);
            Logger.d(TAG,"This is the correct pin number!");
            return true;
        }else{
            // With 3 stored attempts, a wrong PIN saves 2 and shows the error. With 1 left, the
            // count reaches 0, and the PIN is deleted and the user sent to login instead.
            int pinRemainingAttempts = account.getPinRemainingAttempts() -1;
            if(pinRemainingAttempts==0){
                account.setLoggedIn(false);
                account.deletePin();
                view.navigateToLoginPage();
            }else{
                account.setPinRemainingAttempts(pinRemainingAttempts);
                view.showErrorForPin(R.string.wrong_pin_error,pinRemainingAttempts);
            }
            return false;
        }

    }
}
