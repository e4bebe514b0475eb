/*
 * Carries one running flight's id, number, status, origin and destination city and city code, and
 * airline name and code as nine independent strings. Each field has one getter and one setter that
 * store or return the value unchanged, and nothing here checks or links the values.
 */
package com.zalrefen.media.newslink.flighttracker.Model;

public class AirlinesRunningFlight {
    /**
     * Fields have package access, so other classes in the Model package can read or write them
     * directly without the setters; each stays null until assigned.
     */
    String str_FlightId,str_FlightNo,str_Status,str_FromCity,str_FromCityCode,str_ToCity,str_ToCityCode,str_AirLineName,str_AirLineCode;

    public String getStr_FlightId() {
        return str_FlightId;
    }

    public void setStr_FlightId(String str_FlightId) {
        this.str_FlightId = str_FlightId;
    }

    public String getStr_FlightNo() {
        return str_FlightNo;
    }

    public void setStr_FlightNo(String str_FlightNo) {
        this.str_FlightNo = str_FlightNo;
    }

    /**
     * Status is free text; the class defines no fixed set of allowed values and accepts null.
     */
    public String getStr_Status() {
        return str_Status;
    }

    public void setStr_Status(String str_Status) {
        this.str_Status = str_Status;
    }

    public String getStr_FromCity() {
        return str_FromCity;
    }

    public void setStr_FromCity(String str_FromCity) {
        this.str_FromCity = str_FromCity;
    }

    /**
     * City name and city code are separate fields, so setting one never updates the other; keeping
     * the pair matched is up to whoever fills the object.
     */
    public String getStr_FromCityCode() {
        return str_FromCityCode;
    }

    public void setStr_FromCityCode(String str_FromCityCode) {
        this.str_FromCityCode = str_FromCityCode;
    }

    public String getStr_ToCity() {
        return str_ToCity;
    }

    public void setStr_ToCity(String str_ToCity) {
        this.str_ToCity = str_ToCity;
    }

    public String getStr_ToCityCode() {
        return str_ToCityCode;
    }

    public void setStr_ToCityCode(String str_ToCityCode) {
        this.str_ToCityCode = str_ToCityCode;
    }

    public String getStr_AirLineName() {
        return str_AirLineName;
    }

    public void setStr_AirLineName(String str_AirLineName) {
        this.str_AirLineName = str_AirLineName;
    }

    public String getStr_AirLineCode() {
        return str_AirLineCode;
    }

    public void setStr_AirLineCode(String str_AirLineCode) {
        this.str_AirLineCode = str_AirLineCode;
    }
}
