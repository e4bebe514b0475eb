package com.zalrefen.media.newslink.googlenearbyplace.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The two ApiService clients: get() for Google's web services (BASEURL), get1() for the
 * directory server (BASEURL1). Answers are read with Gson.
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
                .build()
                .create(ApiService.class);
    }
}
