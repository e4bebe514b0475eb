package com.zalrefen.media.newslink;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app; getApi() gives the Mailgun service (MailGunInterface, whose
 * "messages" path resolves against BASE_URL). No file names the base URL: Mailgun sends through
 * POST https://api.mailgun.net/v3/<domain>/messages, and the domain here is the one of the
 * sender addresses the code uses (link@noreply.example).
 */
public class RetrofitClient {

    private static final String BASE_URL = "https://api.mailgun.net/v3/noreply.example/";
    private static RetrofitClient instance;
    private final Retrofit retrofit;

    private RetrofitClient() {
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public MailGunInterface getApi() {
        return retrofit.create(MailGunInterface.class);
    }
}
