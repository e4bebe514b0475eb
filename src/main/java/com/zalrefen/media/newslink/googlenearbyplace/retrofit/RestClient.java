package com.zalrefen.media.newslink.googlenearbyplace.retrofit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The two ApiService clients: get() for Google's web services (BASEURL), get1() for the
 * directory server (BASEURL1). Answers are read with Gson and handed to the callbacks on the main
 * thread.
 */
public class RestClient {
    private static ApiService apiService, apiService1;

    public static ApiService get() {
        if (apiService == null) {
            apiService = create(ApiService.BASEURL);
        }
        return apiService;
    }

    public static ApiService get1() {
        if (apiService1 == null) {
            apiService1 = create(ApiService.BASEURL1);
        }
        return apiService1;
    }

    private static ApiService create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(ApiService.class);
    }
}
