/*
 * Declares Retrofit calls that request an OTP record for a phone and action type, and submit a
 * mobile, code and creation time.
 */
package com.pelnolin.home2s.apis;

import com.pelnolin.home2s.mvvm.modlel.entity.Otp;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface OTP {
    @GET("OTP")
    Call<Otp> onGetOTP(
            @Query("phone") String phone,
            @Query("actionType") String actionType
    );

    /**
     * Sends the three values form-encoded under capitalised keys.
     */
    @FormUrlEncoded
    @PUT("OTP")
    Call<Void> onPutOTP(
            @Field("Mobile") String phone,
            @Field("Code") String code,
            @Field("CreateTime") String createdTime);
}
