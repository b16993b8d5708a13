/*
 * Retrofit endpoints for wallet limits: the global limits, one customer's BUY limits with balances
 * and pending amounts, and a POST that sends a list of new limits for that customer. Each returns
 * the limits as a list of WalletLimitsDTO.
 */
package com.jalsaza.enduser.profile.limits;

import com.jalsaza.enduser.wallet.dto.WalletLimitsDTO;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface LimitsAPI {

    @GET("/web/wallet/rest/v1/limits")
    Observable<List<WalletLimitsDTO>> getGlobalLimits();

    @GET("/web/wallet/rest/v1/customers/{id}/limits?limitType=BUY&includeBalances=true&includePendingAmounts=true")

    Observable<List<WalletLimitsDTO>> getPlayerLimits(@Path("id") String nls_id);

    @POST("/web/wallet/rest/v1/customers/{id}/limits")
    Observable<List<WalletLimitsDTO>> setPlayerLimits(@Path("id") String nls_id,
                                               @Body List<LimitsObject> limitsObjects);
}
