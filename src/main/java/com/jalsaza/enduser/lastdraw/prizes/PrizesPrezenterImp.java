/*
 * Loads the Lotto 6/49 jackpot through the interactor and pushes a formatted euro string to the
 * view. getJackpot keeps the returned Subscription, and onDestroy cancels and forgets it, so no
 * result is delivered to the view after destroy. onError returns true and leaves the view
 * unchanged.
 */
package com.jalsaza.enduser.lastdraw.prizes;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.ResourceGetter;
import com.jalsaza.enduser.utils.Utils;

import java.text.DecimalFormat;

import rx.Subscription;

public class PrizesPrezenterImp implements PrizesPresenter {

    private PrizesView prizesView;
    private PrizesInteractor prizesInteractor;
    private ResourceGetter resourceGetter;

    DecimalFormat formatter = new DecimalFormat("###,###.###");
    private Subscription jackpotSubscription;

    public PrizesPrezenterImp(PrizesView prizesView, PrizesInteractor prizesInteractor, ResourceGetter resourceGetter) {
        this.prizesView = prizesView;
        this.prizesInteractor = prizesInteractor;
        this.resourceGetter = resourceGetter;
    }

    @Override
    public void getJackpot() {
        jackpotSubscription = prizesInteractor.getJackpot(appName(), gameID(), new PrizesInteractor.JackpotListener(){

            @Override
            public void onResult(String value) {
                // parseInt throws NumberFormatException for text that is not a whole number within
                // int range.
                int intvalue = Integer.parseInt(value);
                if (intvalue != 0) {
                    // Zero leaves the fixed text in place. Otherwise the fixed 100000 is added, so
                    // "2500000" becomes 2600000 and, in an English locale, "2,600,000€".
                    intvalue += 100000;
                    String formattedValue = formatter.format(intvalue) + "\u20AC";
                    prizesView.setJackpot(formattedValue, (intvalue != 0));
                }
            }

            @Override
            public boolean onError(Throwable throwable) {
                return true;
            }
        });
    }

    @Override
    public void onDestroy(){
        cancelJackpot();
    }

    private void cancelJackpot(){
        // The null and isUnsubscribed checks let onDestroy run even if getJackpot never ran;
        // nulling afterwards makes a repeat call a no-op.
        if (jackpotSubscription != null && !jackpotSubscription.isUnsubscribed()){
            jackpotSubscription.unsubscribe();
        }
        jackpotSubscription = null;
    }

    public String appName() {
        return Utils.appName(Games.LOTTO_6_49);
    }

    public String gameID() {
        return Utils.gameID(Games.LOTTO_6_49);
    }
}
