package com.zalrefen.media.newslink.googlenearbyplace.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a place's address_components: long and short name and its types.
 */
public class AddressComponent {
    private String longName, shortName;
    private List<String> types = new ArrayList<>();

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void addType(String type) {
        types.add(type);
    }
}
