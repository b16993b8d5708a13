/*
 * Declares the wallet and payment endpoints as a Retrofit interface that returns RxJava
 * Observables. Retrofit builds the implementation, and each request is sent only when its
 * Observable is subscribed. Every call takes the customer id as a path segment.
 */
package com.jalsaza.enduser.wallet.api;

import com.jalsaza.enduser.profile.transactions.dto.DTOWalletTransaction;
import com.jalsaza.enduser.profile.withdrawmoney.PaymentInfoDTO;
import com.jalsaza.enduser.profile.withdrawmoney.WithdrawMoneyToBankBody;
import com.jalsaza.enduser.wallet.dto.RedsysParamsBody;
import com.jalsaza.enduser.wallet.dto.RedsysParamsDTO;
import com.jalsaza.enduser.wallet.dto.WalletBalanceDTO;
import com.jalsaza.enduser.wallet.dto.WalletLimitsDTO;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * This interface is used by retrofit
 * All calls to the Wallet server should be described in this interface
 * <p>
 */

public interface WalletApi {

    @GET("web/wallet/rest/v1/customers/{id}/accounts/AT_MAIN-0")
    Observable<WalletBalanceDTO> getBalance(@Path("id") String id);

    @GET(value = "/web/wallet/rest/v1/customers/{id}/accounts/AT_MAIN-0/transactions")
    Observable<DTOWalletTransaction> getWalletTransactions(@Path("id") String id,
                                                           @Query("pagenumber") String pagenumber);

    /**
     * includeBalances is sent as a true or false query value, and the response is parsed as a list
     * of limits.
     */
    @GET(value = "/web/wallet/rest/v1/customers/{id}/limits")
    Observable<List<WalletLimitsDTO>> getWalletLimits(@Path(value = "id") String id,
                                                      @Query("limitType") String limitType,
                                                      @Query("includeBalances") boolean includeBalances);

    /**
     * Posts the amount, description and the two return URLs, and receives the signed form
     * parameters together with the form address. Here the body comes before the id, unlike the
     * order of the other calls.
     */
    @POST(value = "/web/redsys/rest/v1/customer/{id}/payments/encoded-param")
    Observable<RedsysParamsDTO> getRedSysParams(@Body RedsysParamsBody body,
                                                @Path(value = "id") String id);

    /**
     * The response is Void, so success shows only as completion of the Observable, with no body to
     * read.
     */
    @POST(value = "web/wallet/rest/v1/customers/{id}/accounts/AT_MAIN-0")
    Observable<Void> withdrawMoneyToBankAccount(@Path("id") String id, @Body WithdrawMoneyToBankBody body);

    @GET(value = "web/wallet/rest/v1/customers/{id}/payment-methods/DEFAULT_OUT")
    Observable<PaymentInfoDTO> getPaymentInfo(@Path("id") String id);

}
