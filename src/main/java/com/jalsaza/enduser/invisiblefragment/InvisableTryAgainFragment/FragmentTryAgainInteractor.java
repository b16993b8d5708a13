/*
 * Interface with no methods; ModuleTryAgain binds it to FragmentTryAgainInteractorImp.
 */
package com.jalsaza.enduser.invisiblefragment.InvisableTryAgainFragment;

public interface FragmentTryAgainInteractor {
}
