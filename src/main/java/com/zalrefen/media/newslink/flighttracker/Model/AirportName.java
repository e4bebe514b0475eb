/*
 * Groups an airport's name, city, state, country, time zone and ICAO code as six mutable strings
 * behind getters and setters, with no validation and no derived values.
 */
package com.zalrefen.media.newslink.flighttracker.Model;

public class AirportName {
    /**
     * Package-access fields default to null; setters store the given reference as is, so null and
     * an empty string stay distinct.
     */
    String str_AirportName,str_AirportCity,str_AirportState,str_AirportCountry,str_AirportTimeZone,str_AirportICAOCode;

    public String getStr_AirportName() {
        return str_AirportName;
    }

    public void setStr_AirportName(String str_AirportName) {
        this.str_AirportName = str_AirportName;
    }

    public String getStr_AirportCity() {
        return str_AirportCity;
    }

    public void setStr_AirportCity(String str_AirportCity) {
        this.str_AirportCity = str_AirportCity;
    }

    public String getStr_AirportState() {
        return str_AirportState;
    }

    public void setStr_AirportState(String str_AirportState) {
        this.str_AirportState = str_AirportState;
    }

    public String getStr_AirportCountry() {
        return str_AirportCountry;
    }

    public void setStr_AirportCountry(String str_AirportCountry) {
        this.str_AirportCountry = str_AirportCountry;
    }

    /**
     * The time zone is held as text and never parsed here, so any format is accepted and nothing
     * converts it to a zone object.
     */
    public String getStr_AirportTimeZone() {
        return str_AirportTimeZone;
    }

    public void setStr_AirportTimeZone(String str_AirportTimeZone) {
        this.str_AirportTimeZone = str_AirportTimeZone;
    }

    public String getStr_AirportICAOCode() {
        return str_AirportICAOCode;
    }

    public void setStr_AirportICAOCode(String str_AirportICAOCode) {
        this.str_AirportICAOCode = str_AirportICAOCode;
    }
}
