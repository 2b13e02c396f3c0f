/*
 * Declares one Retrofit GET on Signal that fetches signal records for a user, a target and a date
 * range.
 */
package com.pelnolin.home2s.apis;

import com.pelnolin.home2s.mvvm.modlel.entity.Signal;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EventLog {
    /**
     * The query keys carry the QueryData. prefix literally.
     */
    @GET("Signal")
    Call<ArrayList<Signal>> onGetSignal(
            @Query("QueryData.username") String userName,
            @Query("QueryData.startDate") String startDate,
            @Query("QueryData.endDate") String endDate,
            @Query("QueryData.targetId") String targetId);
}
