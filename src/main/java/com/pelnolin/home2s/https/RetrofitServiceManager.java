/*
 * Hands out Retrofit service proxies for three backends from one shared manager. The private
 * constructor sets 60-second timeouts and a header interceptor on a shared OkHttpClient.Builder.
 * RetrofitCreate then builds the main, version and push Retrofit instances from that builder.
 * getInstance records the caller's Context and returns the held manager, building a new one after
 * clearInstance has emptied it. The create methods delegate to the matching Retrofit.
 */
package com.pelnolin.home2s.https;

import android.content.Context;

import com.pelnolin.home2s.mvvm.modlel.entity.UserInfo;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitServiceManager {

    private static final int DEFAULT_TIME_OUT = 60;
    private static final int DEFAULT_READ_TIME_OUT = 60;

    /**
     * Shared by all three clients; each build() takes a snapshot of its settings at that moment,
     * so later changes to it reach no client that already exists.
     */
    private OkHttpClient.Builder  builder = new OkHttpClient.Builder();

    private Retrofit mRetrofitVersion;
    private Retrofit mRetrofitPushService;
    private Retrofit mRetrofit;
    private HttpCommonInterceptor commonInterceptor;

    public static Context context;

    // Builds one Retrofit instance per backend: main API, version service and push service
    public void RetrofitCreate() {

        mRetrofit = new Retrofit.Builder()
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(System.getProperty("home2s.api.url", "https://main-api.example/api/"))
                .build();

        mRetrofitVersion = new Retrofit.Builder()
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(System.getProperty("home2s.version.url", "https://version-api.example/"))
                .build();

        String pushUrl = System.getProperty("home2s.push.url", "http://push-service.example:9080/PushService/");
        // newBuilder starts from a built client's settings, so removing an interceptor here leaves
        // the shared builder and the other two clients untouched.
        OkHttpClient.Builder pushBuilder = builder.build().newBuilder();
        // A plain http push URL, such as the default, makes the push client drop the Authorization
        // header interceptor, while an https URL keeps it; HttpUrl.get throws
        // IllegalArgumentException on a malformed URL.
        if (!HttpUrl.get(pushUrl).isHttps()) {
            pushBuilder.interceptors().remove(commonInterceptor);
        }
        mRetrofitPushService = new Retrofit.Builder()
                .client(pushBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(pushUrl)
                .build();

    }

    private static class SingletonHolder {
        private static RetrofitServiceManager INSTANCE = new RetrofitServiceManager();
    }

    public static RetrofitServiceManager getInstance(Context mcontext) {
        context=mcontext;
        if (SingletonHolder.INSTANCE == null) {
            SingletonHolder.INSTANCE = new RetrofitServiceManager();
        }
        return SingletonHolder.INSTANCE;
    }

    /**
     * The next getInstance call builds a new manager, which reads UserInfo.loginToken again for
     * the Authorization header.
     */
    public static void clearInstance() {
        SingletonHolder.INSTANCE = null;
    }

    /**
     * The timeouts and the interceptor must be set before RetrofitCreate runs, because the clients
     * are built from the builder's state at that point.
     */
    private RetrofitServiceManager() {
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS);
        commonInterceptor=new HttpCommonInterceptor.Builder()
                .addHeaderParams("Authorization", "bearer "+UserInfo.loginToken)
                .build();
        builder.addInterceptor(commonInterceptor);

        RetrofitCreate();
    }
    public  <T> T create(Class<T> service){
        return mRetrofit.create(service);
    }
    public  <T> T createVersion(Class<T> service){
        return mRetrofitVersion.create(service);
    }
    public  <T> T createPushService(Class<T> service){
        return mRetrofitPushService.create(service);
    }

}
