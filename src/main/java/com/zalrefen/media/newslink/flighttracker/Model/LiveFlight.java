/*
 * Models one tracked aircraft as twelve mutable strings: id, label, position, origin and
 * destination, aircraft type, route, registration, call sign, operator and type. Each has a getter
 * and a setter that store values unchanged. toString dumps all twelve for logging, so a new field
 * must also be added there to appear in the output.
 */
package com.zalrefen.media.newslink.flighttracker.Model;

public class LiveFlight {
    /**
     * Package-access fields default to null and can be set directly by classes in the same
     * package, bypassing the setters.
     */
    String str_Id,str_Label,str_Lat,str_Lon,str_From,str_To,str_AcType,str_Route,str_Reg,str_CallSign,str_Operator,str_Type;

    public String getStr_Id() {
        return str_Id;
    }

    public void setStr_Id(String str_Id) {
        this.str_Id = str_Id;
    }

    public String getStr_Label() {
        return str_Label;
    }

    public void setStr_Label(String str_Label) {
        this.str_Label = str_Label;
    }

    /**
     * Position is stored as text, so a caller that needs numbers must parse both strings, and a
     * null or malformed value fails at that parse, not here.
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

    public String getStr_From() {
        return str_From;
    }

    public void setStr_From(String str_From) {
        this.str_From = str_From;
    }

    public String getStr_To() {
        return str_To;
    }

    public void setStr_To(String str_To) {
        this.str_To = str_To;
    }

    public String getStr_AcType() {
        return str_AcType;
    }

    public void setStr_AcType(String str_AcType) {
        this.str_AcType = str_AcType;
    }

    /**
     * Route and the separate from/to strings are independent, and nothing here keeps them
     * consistent with each other.
     */
    public String getStr_Route() {
        return str_Route;
    }

    public void setStr_Route(String str_Route) {
        this.str_Route = str_Route;
    }

    public String getStr_Reg() {
        return str_Reg;
    }

    public void setStr_Reg(String str_Reg) {
        this.str_Reg = str_Reg;
    }

    public String getStr_CallSign() {
        return str_CallSign;
    }

    public void setStr_CallSign(String str_CallSign) {
        this.str_CallSign = str_CallSign;
    }

    public String getStr_Operator() {
        return str_Operator;
    }

    public void setStr_Operator(String str_Operator) {
        this.str_Operator = str_Operator;
    }

    public String getStr_Type() {
        return str_Type;
    }

    public void setStr_Type(String str_Type) {
        this.str_Type = str_Type;
    }

    /**
     * Lists fields in alphabetical order of their names rather than declaration order; unset
     * fields print as 'null' inside the quotes, for example str_Reg='null'.
     */
    @Override
    public String toString() {
        return "LiveFlight{" +
                "str_AcType='" + str_AcType + '\'' +
                ", str_CallSign='" + str_CallSign + '\'' +
                ", str_From='" + str_From + '\'' +
                ", str_Id='" + str_Id + '\'' +
                ", str_Label='" + str_Label + '\'' +
                ", str_Lat='" + str_Lat + '\'' +
                ", str_Lon='" + str_Lon + '\'' +
                ", str_Operator='" + str_Operator + '\'' +
                ", str_Reg='" + str_Reg + '\'' +
                ", str_Route='" + str_Route + '\'' +
                ", str_To='" + str_To + '\'' +
                ", str_Type='" + str_Type + '\'' +
                '}';
    }
}
