/*
 * Declares two Retrofit GETs: the target list for a user, and the details of one target for a user
 * and target id.
 */
package com.pelnolin.home2s.apis;

import com.pelnolin.home2s.mvvm.modlel.entity.TargetInfo;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Target {
    @GET("Target")
    Call<TargetList> onGetTarget(@Query("username") String userName);

    @GET("TargetInfo")
    Call<TargetInfo> onGetTargetInfo(@Query("username") String userName,
                                     @Query("TargetId") String targetId);
}
