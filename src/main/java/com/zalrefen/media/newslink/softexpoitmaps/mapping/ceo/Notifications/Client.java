/*
 * Keeps one shared Retrofit instance with a Gson converter and builds a new one only when asked
 * for a different base URL.
 */
package com.zalrefen.media.newslink.softexpoitmaps.mapping.ceo.Notifications;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Retrofit clients of the notification server, one per base URL. */
public class Client {

    public static class Client_2 {
        private static Retrofit retrofit;

        public static Retrofit getClient(String url) {
            // The first call, or a URL whose text differs from the stored one, replaces the
            // instance for every caller.
            if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
                retrofit = new Retrofit.Builder()
                        .baseUrl(url)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
            }
            return retrofit;
        }
    }
}
