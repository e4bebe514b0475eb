/*
 * Collects the detail view of one flight in twenty-three strings and four doubles. The strings
 * hold number, status, airports, cities, terminals, gates, time zones, scheduled and actual times,
 * and airline and aircraft identity. The doubles hold the coordinates of both endpoints. Each
 * field has one getter and one setter that store or return the value unchanged, and no method
 * derives one field from another.
 */
package com.zalrefen.media.newslink.flighttracker.Model;

import java.io.Serializable;

/**
 * Serialization works because every field is a String or a double; with no declared
 * serialVersionUID the JVM computes one from the class shape, so adding or removing fields makes
 * bytes written earlier fail to deserialize with InvalidClassException.
 */
public class LiveFlightInfo implements Serializable {
    /**
     * Package-access strings default to null; departure and arrival each have a scheduled and an
     * actual time stored as text, and nothing here parses them or relates them to the time-zone
     * fields.
     */
    String str_FlightId,str_FlightNumber,str_FlightStatus,str_FromAirportName,str_ToAirportName,str_FromCity,str_ToCity,
            str_FromTerminal,str_ToTerminal,str_ToGate,str_ActDeparture,str_SchDeparture,str_ActArrival,str_SchArrival,
            str_AirlineName,str_AirlineIata,str_AircraftName,str_AircraftUrl,str_AircraftReg,str_AirlineCode,str_FromTimeZone,str_ToTimeZone
            ,str_FromGate;
    /**
     * Coordinates are doubles that default to 0.0, so an unset endpoint reads as 0,0, and a check
     * against zero cannot tell that apart from a real point at 0,0.
     */
    double str_FromLat,str_FromLon,str_ToLat,str_ToLon;

    public String getStr_FlightId() {
        return str_FlightId;
    }

    public void setStr_FlightId(String str_FlightId) {
        this.str_FlightId = str_FlightId;
    }

    public String getStr_FlightNumber() {
        return str_FlightNumber;
    }

    public void setStr_FlightNumber(String str_FlightNumber) {
        this.str_FlightNumber = str_FlightNumber;
    }

    public String getStr_FlightStatus() {
        return str_FlightStatus;
    }

    public void setStr_FlightStatus(String str_FlightStatus) {
        this.str_FlightStatus = str_FlightStatus;
    }

    public String getStr_FromAirportName() {
        return str_FromAirportName;
    }

    public void setStr_FromAirportName(String str_FromAirportName) {
        this.str_FromAirportName = str_FromAirportName;
    }

    public String getStr_ToAirportName() {
        return str_ToAirportName;
    }

    public void setStr_ToAirportName(String str_ToAirportName) {
        this.str_ToAirportName = str_ToAirportName;
    }

    public String getStr_FromCity() {
        return str_FromCity;
    }

    public void setStr_FromCity(String str_FromCity) {
        this.str_FromCity = str_FromCity;
    }

    public String getStr_ToCity() {
        return str_ToCity;
    }

    public void setStr_ToCity(String str_ToCity) {
        this.str_ToCity = str_ToCity;
    }

    public String getStr_FromTerminal() {
        return str_FromTerminal;
    }

    public void setStr_FromTerminal(String str_FromTerminal) {
        this.str_FromTerminal = str_FromTerminal;
    }

    public String getStr_ToTerminal() {
        return str_ToTerminal;
    }

    public void setStr_ToTerminal(String str_ToTerminal) {
        this.str_ToTerminal = str_ToTerminal;
    }

    public String getStr_ToGate() {
        return str_ToGate;
    }

    public void setStr_ToGate(String str_ToGate) {
        this.str_ToGate = str_ToGate;
    }

    public String getStr_ActDeparture() {
        return str_ActDeparture;
    }

    public void setStr_ActDeparture(String str_ActDeparture) {
        this.str_ActDeparture = str_ActDeparture;
    }

    public String getStr_SchDeparture() {
        return str_SchDeparture;
    }

    public void setStr_SchDeparture(String str_SchDeparture) {
        this.str_SchDeparture = str_SchDeparture;
    }

    /**
     * The actual-arrival accessors are getStr_actualArrival and setStr_actualArrival, with
     * lowercase "actual", while the field is str_ActArrival and the departure pair uses
     * getStr_ActDeparture, so callers must use these exact names.
     */
    public String getStr_actualArrival() {
        return str_ActArrival;
    }

    public void setStr_actualArrival(String str_actualArrival) {
        this.str_ActArrival = str_actualArrival;
    }

    public String getStr_SchArrival() {
        return str_SchArrival;
    }

    public void setStr_SchArrival(String str_SchArrival) {
        this.str_SchArrival = str_SchArrival;
    }

    public String getStr_AirlineName() {
        return str_AirlineName;
    }

    public void setStr_AirlineName(String str_AirlineName) {
        this.str_AirlineName = str_AirlineName;
    }

    /**
     * Airline IATA and airline code are separate fields set independently, and neither is derived
     * from the other.
     */
    public String getStr_AirlineIata() {
        return str_AirlineIata;
    }

    public void setStr_AirlineIata(String str_AirlineIata) {
        this.str_AirlineIata = str_AirlineIata;
    }

    public String getStr_AircraftName() {
        return str_AircraftName;
    }

    public void setStr_AircraftName(String str_AircraftName) {
        this.str_AircraftName = str_AircraftName;
    }

    /**
     * The aircraft URL is stored as given and is never checked or parsed as a URL here.
     */
    public String getStr_AircraftUrl() {
        return str_AircraftUrl;
    }

    public void setStr_AircraftUrl(String str_AircraftUrl) {
        this.str_AircraftUrl = str_AircraftUrl;
    }

    public String getStr_AircraftReg() {
        return str_AircraftReg;
    }

    public void setStr_AircraftReg(String str_AircraftReg) {
        this.str_AircraftReg = str_AircraftReg;
    }

    public String getStr_AirlineCode() {
        return str_AirlineCode;
    }

    public void setStr_AirlineCode(String str_AirlineCode) {
        this.str_AirlineCode = str_AirlineCode;
    }

    /**
     * Each endpoint has its own zone string, and nothing in this class applies either zone to the
     * time fields.
     */
    public String getStr_FromTimeZone() {
        return str_FromTimeZone;
    }

    public void setStr_FromTimeZone(String str_FromTimeZone) {
        this.str_FromTimeZone = str_FromTimeZone;
    }

    public String getStr_ToTimeZone() {
        return str_ToTimeZone;
    }

    public void setStr_ToTimeZone(String str_ToTimeZone) {
        this.str_ToTimeZone = str_ToTimeZone;
    }

    public double getStr_FromLat() {
        return str_FromLat;
    }

    public void setStr_FromLat(double str_FromLat) {
        this.str_FromLat = str_FromLat;
    }

    public double getStr_FromLon() {
        return str_FromLon;
    }

    public void setStr_FromLon(double str_FromLon) {
        this.str_FromLon = str_FromLon;
    }

    public double getStr_ToLat() {
        return str_ToLat;
    }

    public void setStr_ToLat(double str_ToLat) {
        this.str_ToLat = str_ToLat;
    }

    public double getStr_ToLon() {
        return str_ToLon;
    }

    public void setStr_ToLon(double str_ToLon) {
        this.str_ToLon = str_ToLon;
    }

    /**
     * The origin gate is declared at the end of the field list, apart from str_ToGate, and shares
     * nothing with it beyond the naming.
     */
    public String getStr_FromGate() {
        return str_FromGate;
    }

    public void setStr_FromGate(String str_FromGate) {
        this.str_FromGate = str_FromGate;
    }
}
