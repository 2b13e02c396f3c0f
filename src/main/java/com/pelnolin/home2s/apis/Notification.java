/*
 * Declares Retrofit calls that read a user's notification log and send a form-encoded post to
 * PushService.
 */
package com.pelnolin.home2s.apis;

import com.pelnolin.home2s.mvvm.modlel.entity.NotifcationLog;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Notification {
    @GET("NotifcationLog")
    Call<ArrayList<NotifcationLog>> onNotifcationLog(@Query("username") String userName);

    /**
     * All ten values go as form fields in the request body under the exact keys shown, and
     * Retrofit leaves out any field whose value is null.
     */
    @FormUrlEncoded
    @POST("PushService")
    Call<Void> onPushService(
            @Field("APIKEY") String APIKEY,
            @Field("action") String action,
            @Field("type") String type,
            @Field("id") String id,
            @Field("token") String token,
            @Field("group") String group,
            @Field("mobile") String mobile,
            @Field("gw") String gw,
            @Field("push_name") String push_name,
            @Field("tag") String tag
    );
}
