/*
 * Holds one airline's name, code and ICAO value as mutable strings, each with a getter and setter,
 * plus a toString for logging; all three are null until set.
 */
package com.zalrefen.media.newslink.flighttracker.Model;

public class AirlineName {
    String str_Name,str_Code,str_Icao;

    public String getStr_Name() {
        return str_Name;
    }

    public void setStr_Name(String str_Name) {
        this.str_Name = str_Name;
    }

    public String getStr_Code() {
        return str_Code;
    }

    public void setStr_Code(String str_Code) {
        this.str_Code = str_Code;
    }

    public String getStr_Icao() {
        return str_Icao;
    }

    public void setStr_Icao(String str_Icao) {
        this.str_Icao = str_Icao;
    }

    @Override
    public String toString() {
        // Prints the code, then ICAO, then name, and a null field shows as 'null' inside the
        // quotes: code "AB" with nothing else set gives AirlineName{str_Code='AB',
        // str_Icao='null', str_Name='null'}.
        return "AirlineName{" +
                "str_Code='" + str_Code + '\'' +
                ", str_Icao='" + str_Icao + '\'' +
                ", str_Name='" + str_Name + '\'' +
                '}';
    }
}
