/*
 * Lazily built singleton holding the one ApiRet service, set up with Gson parsing and RxJava call
 * adapters.
 */
package com.example.tz.tuozhe.Utils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {
    private static RetrofitUtils intance;
    private ApiRet appService;

    private RetrofitUtils() {
        appService = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", "http://localhost:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(ApiRet.class);
    }

    /**
     * Synchronized so two threads cannot each build their own instance.
     */
    public static synchronized RetrofitUtils getIntance() {
        if (intance == null) {
            intance = new RetrofitUtils();
        }
        return intance;
    }

    public ApiRet getAppService() {
        return appService;
    }
}
