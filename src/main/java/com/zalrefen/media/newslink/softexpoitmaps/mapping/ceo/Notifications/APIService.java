package com.zalrefen.media.newslink.softexpoitmaps.mapping.ceo.Notifications;

/**
 * The Retrofit service of the notification server (base URL https://fcm.googleapis.com/). The map
 * screen creates it but calls no endpoint, so it declares none.
 */
public interface APIService {
}
