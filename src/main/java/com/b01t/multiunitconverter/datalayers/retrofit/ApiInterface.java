/*
 * Retrofit endpoint: GET /app/getAds with the app key as a query parameter, parsed into an
 * AdDataResponse.
 */
package com.b01t.multiunitconverter.datalayers.retrofit;

import com.common.module.model.AdDataResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {
    @GET("/app/getAds")
    Call<AdDataResponse> getServerAdsUsingAppKey(@Query("appKey") String appKey);
}
