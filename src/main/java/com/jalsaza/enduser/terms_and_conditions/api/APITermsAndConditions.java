/*
 * Declares the Retrofit endpoints for reading the current contracts as a list and for posting a
 * customer's agreement to a contract. The player id fills the path placeholder and the contract id
 * is sent as the JSON body; both calls return RxJava Observables.
 */
package com.jalsaza.enduser.terms_and_conditions.api;

import com.jalsaza.enduser.terms_and_conditions.dto.BodyAgreeTermsAndConditions;
import com.jalsaza.enduser.terms_and_conditions.dto.DTOCurrentTermsAndConditions;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

@SuppressWarnings("RedundantInterfaceModifier")
public interface APITermsAndConditions {

    @GET("/web/customer/rest/v1/contracts/current")
    public Observable<List<DTOCurrentTermsAndConditions>> getCurrentContractInfo();


    @POST("/web/customer/rest/v1/customers/{playerId}/contract-agreements")
    public Observable<Observable> agreeToContract(@Path("playerId") String playerIdString, @Body BodyAgreeTermsAndConditions contractId);
}
