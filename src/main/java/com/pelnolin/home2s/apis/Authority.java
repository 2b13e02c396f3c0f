/*
 * Declares the Retrofit calls on the Authority and AuthorityList endpoints: a query-string read,
 * JSON-body create and update, a delete that carries a map body, and a list read.
 */
package com.pelnolin.home2s.apis;

import com.pelnolin.home2s.mvvm.modlel.entity.AuthorityList;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface Authority {
    /**
     * Returns the entity type, written in full because this interface's own name is also
     * Authority.
     */
    @GET("Authority")
    Call<com.pelnolin.home2s.mvvm.modlel.entity.Authority> onGetAuthority(
            @Query("userName") String userName,
            @Query("AsignAccount") String accountQueue,
            @Query("TargetId") String targetId);

    @Headers("Content-Type: application/json")
    @PUT("Authority")
    Call<Void> onPutAuthority(
            @Body com.pelnolin.home2s.mvvm.modlel.entity.Authority authority);

    @Headers("Content-Type: application/json")
    @POST("Authority")
    Call<Void> onPOSTAuthority(
            @Body com.pelnolin.home2s.mvvm.modlel.entity.Authority authority);

    @HTTP(method = "DELETE", path = "Authority", hasBody = true)
    Call<Void> onDeleteAuthority(
            @Body HashMap<String, String> map);

    @GET("AuthorityList")
    Call<ArrayList<AuthorityList>> onGetAuthorityList(
            @Query("userName") String userName,
            @Query("TargetId") String targetId
    );
}
