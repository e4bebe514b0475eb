/*
 * Holds one airport's descriptive data as eighteen private strings covering codes, place names,
 * time zone, contact details, type, runway length, elevation, direct flights, carriers and
 * coordinates. Each value is stored and returned unchanged. Even numeric-looking values stay as
 * text, so parsing and units are left to whoever reads them.
 */
package com.zalrefen.media.newslink.flighttracker.Model;

public class FlightRelatedAirports {

    /**
     * Every field starts as null; because all are strings, an unset value (null) can be told apart
     * from an empty one.
     */
    private String str_Code,str_Name,str_City,str_State,str_Country,str_Woeid,str_Tz,str_Phone,str_Type,str_Email,str_Url,str_RunwayLength,str_Elev,str_Icao,str_DirectFlights,str_Carriers,str_Lat,str_Lon;

    public String getStr_Code() {
        return str_Code;
    }

    public void setStr_Code(String str_Code) {
        this.str_Code = str_Code;
    }

    /**
     * Latitude and longitude are strings here, unlike the double coordinates in AirportNameInfo,
     * so they need parsing before arithmetic; Double.parseDouble throws NumberFormatException on
     * non-numeric text and NullPointerException on null.
     */
    public String getStr_Lat() {
        return str_Lat;
    }

    public void setStr_Lat(String str_Lat) {
        this.str_Lat = str_Lat;
    }

    public String getStr_Lon() {
        return str_Lon;
    }

    public void setStr_Lon(String str_Lon) {
        this.str_Lon = str_Lon;
    }

    public String getStr_Name() {
        return str_Name;
    }

    public void setStr_Name(String str_Name) {
        this.str_Name = str_Name;
    }

    public String getStr_City() {
        return str_City;
    }

    public void setStr_City(String str_City) {
        this.str_City = str_City;
    }

    public String getStr_State() {
        return str_State;
    }

    public void setStr_State(String str_State) {
        this.str_State = str_State;
    }

    public String getStr_Country() {
        return str_Country;
    }

    public void setStr_Country(String str_Country) {
        this.str_Country = str_Country;
    }

    public String getStr_Woeid() {
        return str_Woeid;
    }

    public void setStr_Woeid(String str_Woeid) {
        this.str_Woeid = str_Woeid;
    }

    public String getStr_Tz() {
        return str_Tz;
    }

    public void setStr_Tz(String str_Tz) {
        this.str_Tz = str_Tz;
    }

    public String getStr_Phone() {
        return str_Phone;
    }

    public void setStr_Phone(String str_Phone) {
        this.str_Phone = str_Phone;
    }

    public String getStr_Type() {
        return str_Type;
    }

    public void setStr_Type(String str_Type) {
        this.str_Type = str_Type;
    }

    public String getStr_Email() {
        return str_Email;
    }

    public void setStr_Email(String str_Email) {
        this.str_Email = str_Email;
    }

    public String getStr_Url() {
        return str_Url;
    }

    public void setStr_Url(String str_Url) {
        this.str_Url = str_Url;
    }

    /**
     * Runway length and elevation are text with no unit attached, and this class neither parses
     * nor range-checks them.
     */
    public String getStr_RunwayLength() {
        return str_RunwayLength;
    }

    public void setStr_RunwayLength(String str_RunwayLength) {
        this.str_RunwayLength = str_RunwayLength;
    }

    public String getStr_Elev() {
        return str_Elev;
    }

    public void setStr_Elev(String str_Elev) {
        this.str_Elev = str_Elev;
    }

    /**
     * The ICAO accessors are getIcao and setIcao, without the str_ prefix the other accessors use,
     * although the field is named str_Icao.
     */
    public String getIcao() {
        return str_Icao;
    }

    public void setIcao(String str_Icao) {
        this.str_Icao = str_Icao;
    }

    public String getStr_DirectFlights() {
        return str_DirectFlights;
    }

    public void setStr_DirectFlights(String str_DirectFlights) {
        this.str_DirectFlights = str_DirectFlights;
    }

    /**
     * Direct flights and carriers are each held as a single string and returned as stored; nothing
     * here splits or counts their contents.
     */
    public String getStr_Carriers() {
        return str_Carriers;
    }

    public void setStr_Carriers(String str_Carriers) {
        this.str_Carriers = str_Carriers;
    }
}
