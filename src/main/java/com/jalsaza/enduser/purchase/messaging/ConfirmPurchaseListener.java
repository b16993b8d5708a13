/*
 * Callback set for the three outcomes of a purchase confirmation.
 */
package com.jalsaza.enduser.purchase.messaging;

public interface ConfirmPurchaseListener {

    void purchaseConfirmed();

    void purchaseCanceled();

    void purchaseError();
}
