/*
 * Exposes one callback to page script in an Android WebView: onPeerConnected forwards straight to
 * the AudioCallActivity given at construction.
 */
package com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.Models;

import android.webkit.JavascriptInterface;

import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.AudioCallActivity;

public class AudioInterfaceJava {
    AudioCallActivity callActivity;
    public AudioInterfaceJava(AudioCallActivity audioCallActivity){
        this.callActivity = audioCallActivity;
    }

    /**
     * WebView calls this on a background thread.
     */
    @JavascriptInterface
    public void onPeerConnected(){
        callActivity.onPeerConnected();
    }

}
