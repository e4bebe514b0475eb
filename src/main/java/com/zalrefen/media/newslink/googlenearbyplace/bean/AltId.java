package com.zalrefen.media.newslink.googlenearbyplace.bean;

/**
 * An alternative place id (alt_ids[]) and its scope.
 */
public class AltId {
    private String placeId;
    private Object scope;

    public AltId(String placeId, Object scope) {
        this.placeId = placeId;
        this.scope = scope;
    }
}
