/*
 * Lets a WebView page's JavaScript tell the CallActivity it holds that the call's peer has
 * connected.
 */
package com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.Models;

import android.webkit.JavascriptInterface;

import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.CallActivity;

public class InterfaceJava {
    CallActivity callActivity;
    public InterfaceJava(CallActivity callActivity){
        this.callActivity = callActivity;
    }

    /**
     * Only methods with this annotation can be called from the page's script.
     */
    @JavascriptInterface
    public void onPeerConnected(){
        callActivity.onPeerConnected();
    }

}
