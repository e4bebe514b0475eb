/*
 * Represents one search-history entry: an int id plus value, date-time and type strings, each with
 * a getter and setter.
 */
package com.zalrefen.media.newslink.flighttracker.Model;

public class AllSearchHistory {
    /**
     * Despite the str_ prefix this is an int, and it is 0 until set.
     */
    int str_Id;
    /**
     * The date-time is plain text, so any comparison is textual unless the reader parses it.
     */
    String str_Value,str_DateTime,str_Type;

    public int getStr_Id() {
        return str_Id;
    }

    public void setStr_Id(int str_Id) {
        this.str_Id = str_Id;
    }

    public String getStr_Value() {
        return str_Value;
    }

    public void setStr_Value(String str_Value) {
        this.str_Value = str_Value;
    }

    public String getStr_DateTime() {
        return str_DateTime;
    }

    public void setStr_DateTime(String str_DateTime) {
        this.str_DateTime = str_DateTime;
    }

    public String getStr_Type() {
        return str_Type;
    }

    public void setStr_Type(String str_Type) {
        this.str_Type = str_Type;
    }

}
