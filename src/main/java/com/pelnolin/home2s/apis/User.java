/*
 * Declares Retrofit calls for two login endpoints, which post account and password as form fields
 * and return a UserInfo, and two JSON password-change calls.
 */
package com.pelnolin.home2s.apis;

import com.pelnolin.home2s.mvvm.modlel.entity.UserInfo;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface User {
    @FormUrlEncoded
    @POST("Login")
    Call<UserInfo> onLogin(@Field("userAccount") String account,
                           @Field("userPwd") String password);

    @FormUrlEncoded
    @POST("NewLogin")
    Call<UserInfo> onNewLogin(@Field("userAccount") String account,
                              @Field("userPwd") String password);

    /**
     * Both change calls send the map as the JSON body, so its keys become the request's field
     * names; neither returns content.
     */
    @Headers("Content-Type: application/json")
    @PUT("Password")
    Call<Void> onChangePwd(@Body HashMap<String, Object> map);

    @Headers("Content-Type: application/json")
    @PUT("PasswordHash")
    Call<Void> onChangePwdHash(@Body HashMap<String, Object> map);
}
