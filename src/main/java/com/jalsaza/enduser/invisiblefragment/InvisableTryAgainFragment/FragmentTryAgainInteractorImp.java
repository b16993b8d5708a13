/*
 * Implementation of the interactor interface that keeps the NSchedulers passed in by
 * ModuleTryAgain.provideInteractor and exposes no methods.
 */
package com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment;

import com.jalsaza.enduser.NSchedulers;

public class  FragmentTryAgainInteractorImp implements FragmentTryAgainInteractor{
    private final NSchedulers schedulers;

    public FragmentTryAgainInteractorImp(NSchedulers schedulers){
        this.schedulers = schedulers;
    }
}
