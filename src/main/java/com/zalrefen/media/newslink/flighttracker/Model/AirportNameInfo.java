/*
 * Describes one airport in detail: name and address parts, contact fields, IATA and ICAO codes,
 * and coordinates as two doubles. Every field is private and reached only through its getter and
 * setter, which store and return values unchanged. No check ties related fields together, such as
 * country and country code or city and postal code.
 */
package com.zalrefen.media.newslink.flighttracker.Model;

public class AirportNameInfo {
    /**
     * All thirteen strings start as null; street number and postal code are text, so leading zeros
     * or non-digit characters are kept exactly as given.
     */
    private String str_Name,str_Location,str_Country,str_State,str_City,str_CountryCode,str_PostalCode,str_Phone,str_Website,str_Iata,str_Icao,str_StreetNo,str_StreetName;

    /**
     * Despite the str_ prefix these are doubles defaulting to 0.0, so an airport whose coordinates
     * were never set reads as latitude 0, longitude 0 rather than null.
     */
    private double str_Lat,str_Lon;

    public String getStr_Name() {
        return str_Name;
    }

    public void setStr_Name(String str_Name) {
        this.str_Name = str_Name;
    }

    public String getStr_Location() {
        return str_Location;
    }

    public void setStr_Location(String str_Location) {
        this.str_Location = str_Location;
    }

    public String getStr_Country() {
        return str_Country;
    }

    public void setStr_Country(String str_Country) {
        this.str_Country = str_Country;
    }

    public String getStr_State() {
        return str_State;
    }

    public void setStr_State(String str_State) {
        this.str_State = str_State;
    }

    public String getStr_City() {
        return str_City;
    }

    public void setStr_City(String str_City) {
        this.str_City = str_City;
    }

    public String getStr_CountryCode() {
        return str_CountryCode;
    }

    public void setStr_CountryCode(String str_CountryCode) {
        this.str_CountryCode = str_CountryCode;
    }

    public String getStr_PostalCode() {
        return str_PostalCode;
    }

    public void setStr_PostalCode(String str_PostalCode) {
        this.str_PostalCode = str_PostalCode;
    }

    public String getStr_Phone() {
        return str_Phone;
    }

    public void setStr_Phone(String str_Phone) {
        this.str_Phone = str_Phone;
    }

    public String getStr_Website() {
        return str_Website;
    }

    public void setStr_Website(String str_Website) {
        this.str_Website = str_Website;
    }

    public double getStr_Lat() {
        return str_Lat;
    }

    public void setStr_Lat(double str_Lat) {
        this.str_Lat = str_Lat;
    }

    public double getStr_Lon() {
        return str_Lon;
    }

    public void setStr_Lon(double str_Lon) {
        this.str_Lon = str_Lon;
    }

    public String getStr_Iata() {
        return str_Iata;
    }

    public void setStr_Iata(String str_Iata) {
        this.str_Iata = str_Iata;
    }

    public String getStr_Icao() {
        return str_Icao;
    }

    public void setStr_Icao(String str_Icao) {
        this.str_Icao = str_Icao;
    }

    public String getStr_StreetNo() {
        return str_StreetNo;
    }

    public void setStr_StreetNo(String str_StreetNo) {
        this.str_StreetNo = str_StreetNo;
    }

    /**
     * The street-name accessors drop the str_ prefix (getStreetName and setStreetName) although
     * the field is str_StreetName, so code that looks for getStr_StreetName will not find it.
     */
    public String getStreetName() {
        return str_StreetName;
    }

    public void setStreetName(String streetName) {
        this.str_StreetName = streetName;
    }
}
