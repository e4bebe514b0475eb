package com.zalrefen.media.newslink;

/**
 * Keys that the code hands to Fish.decrypt to reveal its hidden strings (meta: the AI service
 * token; nap: the news service token). They are empty here, so nothing is decoded.
 */
public class Config {

    public static String meta = "";
    public static String nap = "";
}
