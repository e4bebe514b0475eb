/*
 * Retrofit interface that posts a multipart form with four text parts, from, to, subject and text,
 * to the messages path relative to the base URL.
 */
package com.zalrefen.media.newslink;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface MailGunInterface {

    @Multipart
    @POST("messages")
    Call<ResponseBody> sendEmail(
        @Part("from")RequestBody from,
        @Part("to") RequestBody to,
        @Part("subject") RequestBody subject,
        @Part("text") RequestBody text
    );

}
