package com.zalrefen.media.newslink.radio.station;

/**
 * A radio station as a chat room hands it to the player: stream address, name, icon and id (the
 * room's radio_station, radio_station_name, radio_station_icon and radio_station_uid).
 */
public class DataRadioStation {
    public String StreamUrl;
    public String Name;
    public String IconUrl;
    public String StationUuid;
}
