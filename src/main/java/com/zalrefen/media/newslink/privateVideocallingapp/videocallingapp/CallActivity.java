/*
 * Runs a peer-to-peer call inside a WebView that loads the bundled call.html and is driven through
 * JavaScript calls. After each page load, initializePeer gives the page a fresh UUID through
 * init(). The side whose username matches createdBy publishes that id at
 * users/<token>/<username>/connId and shows its controls. The other side waits 3000 ms, then
 * watches the creator's profile and connId. When that connId appears and the peer flag is set,
 * listen_conn passes it to the page's startCall(). onDestroy detaches and clears the nested
 * listeners, deletes the creator's node and marks users unavailable.
 */
package com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.databinding.ActivityCallBinding;
import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.Models.InterfaceJava;
import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.Models.Users;

import org.json.JSONObject;

import java.util.UUID;

public class CallActivity extends AppCompatActivity {

    ActivityCallBinding binding;
    FirebaseAuth auth;
    String uniqueId ="";
    String createdBy;
    String username="";
    String friendsUsername = "";
    /**
     * Only onPeerConnected sets this; sendCallRequest refuses to go on while it is false.
     */
    boolean isPeerConnected = false;
    boolean isAudio = true;
    boolean isVideo = true;
    DatabaseReference firebaseRef;
    /**
     * Set in onDestroy so that a page load finishing afterwards does not publish a connId again.
     */
    boolean pageExit = false;
    /**
     * The token segment of every users/<token>/... path, read from the intent.
     */
    String token = "";
    private WebView webview;

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
    listen_conn listen_conn;
    listen_conn2 listen_conn2;
    listen_conn3 listen_conn3;
    listen_conn4 listen_conn4;
    Handler handler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Keeps the display on for as long as the call screen is shown.
        binding.getRoot().getRootView().setKeepScreenOn(true);
        getWindow().setStatusBarColor(ContextCompat.getColor(CallActivity.this,R.color.colorPrimaryBlack));
        getWindow().setNavigationBarColor(ContextCompat.getColor(CallActivity.this,R.color.colorPrimaryBlack));

        webview = binding.webView;
        webview.setBackgroundColor(Color.BLACK);
        auth = FirebaseAuth.getInstance();
        firebaseRef = FirebaseDatabase.getInstance().getReference().child("users");

        // With a "local" extra, the incoming and username extras swap roles: this side becomes
        // incoming and the friend becomes username.
        if (getIntent().getStringExtra("local")!=null) {
            username = getIntent().getStringExtra("incoming");
            friendsUsername = getIntent().getStringExtra("username");

        }
        else {
            username = getIntent().getStringExtra("username");
            friendsUsername = getIntent().getStringExtra("incoming");
        }
        // initializePeer compares createdBy with username to decide between the creator and joiner
        // paths.
        createdBy = getIntent().getStringExtra("createdBy");
        token= getIntent().getStringExtra("token");


        // setupWebView ends by loading call.html; the peer setup itself runs later, from
        // onPageFinished.
        setupWebView();

        binding.micBtn.setOnClickListener(view -> {
            isAudio = !isAudio;
            // The flag is sent as a quoted JS string, so turning audio off runs
            // javascript:toggleAudio("false"); the icon follows the new state.
            callJavaScriptFunction("javascript:toggleAudio(\"" + isAudio + "\")");
            if(isAudio)
                binding.micBtn.setImageResource(R.drawable.btn_unmute_normal);
            else
                binding.micBtn.setImageResource(R.drawable.btn_mute_normal);

        });
        binding.videoBtn.setOnClickListener(view -> {
            isVideo = !isVideo;
            // The video flag is flipped first, so the page and the icon both receive the new
            // value.
            callJavaScriptFunction("javascript:toggleVideo(\"" + isVideo + "\")");
            if(isVideo)
                binding.videoBtn.setImageResource(R.drawable.btn_video_normal);
            else
                binding.videoBtn.setImageResource(R.drawable.btn_video_muted);

        });
        binding.endCall.setOnClickListener(view -> {
            try{
                // Blanking the page stops the call page's scripts before finish; any failure here
                // is ignored and the screen still closes.
                webview.loadUrl("about:blank");
            }catch (Exception e){}
            finish();
        });

    }

    void setupWebView() {
        // The chrome client is set before the page loads, so the page's media permission requests
        // reach onPermissionRequest.
        webview.setWebChromeClient(new MyWebChromeClient());

        // Enable JavaScript
        webview.getSettings().setJavaScriptEnabled(true);
        // Lets the page start media playback without a tap.
        webview.getSettings().setMediaPlaybackRequiresUserGesture(false);


        // Exposes an InterfaceJava instance to the page's scripts as the global object Android.
        webview.addJavascriptInterface(new InterfaceJava(this), "Android");

        loadVideoCall();
    }

    public void loadVideoCall() {
        // Loads call.html from the app's assets; the client set just below reacts when the load
        // finishes.
        String filePath = "file:android_asset/call.html";
        webview.loadUrl(filePath);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This runs after every page load. The about:blank loads at the end of a call are
                // skipped, so they do not run initializePeer again.
                super.onPageFinished(view, url);
                if ("about:blank".equals(url)) return;
                try {
                    initializePeer();
                } catch (Exception e) {

                }
            }
        });
    }

    void initializePeer() {
        // Each page load gets a new random id, so a reload never reuses the previous one.
        uniqueId = getUniqueId();

        callJavaScriptFunction("javascript:init(\"" + uniqueId + "\")");

        // The match ignores case. The creator publishes its id and waits, and the other side
        // joins. A null createdBy throws here and is caught in onPageFinished.
        if (createdBy.equalsIgnoreCase(username)) {

            if (pageExit) return;

            // Publishes this side's id at the node the joiner's listen_conn4 watches.
            firebaseRef.child(token).child(username).child("connId").setValue(uniqueId);

            binding.loadingGroup.setVisibility(View.GONE);
            binding.controls.setVisibility(View.VISIBLE);
            // The old listener is detached from Firebase and its context dropped.
            if(listen_conn2!=null) {
            FirebaseDatabase.getInstance().getReference().child("people").child(friendsUsername).removeEventListener(listen_conn2);
            listen_conn2.remove();
            listen_conn2 = null;
        }
        // listen_conn2 fills in the friend's name, city and picture from people/<friendsUsername>.
        listen_conn2 = new listen_conn2(this);
            FirebaseDatabase.getInstance().getReference().child("people").child(friendsUsername).addValueEventListener(listen_conn2);


        } else {
            // Clearing the old instance's context makes its callbacks fail inside their own catch,
            // so they do nothing.
            if(listen_conn3!=null) {
                listen_conn3.remove();
            listen_conn3 = null;
        }
        listen_conn3 = new listen_conn3(this);
            if(listen_conn4!=null) {
                listen_conn4.remove();
                   listen_conn4 = null;
            }
            listen_conn4 = new listen_conn4(this);
            // The joiner waits 3000 ms before watching; onDestroy removes this pending callback so
            // it cannot attach listeners after the screen is gone.
            handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                // For the joiner, the friend becomes the creator, so listenConnId and onDestroy
                // later use the creator's paths.
                friendsUsername = createdBy;
                FirebaseDatabase.getInstance().getReference().child("people").child(friendsUsername).addValueEventListener(listen_conn3);
                // listen_conn4 fires each time the creator's connId changes.
                FirebaseDatabase.getInstance().getReference().child("users").child(token).child(friendsUsername).child(
                        "connId").addValueEventListener(listen_conn4);
            }, 3000);

        }
    }

    public void onPeerConnected() {
        isPeerConnected = true;
    }

    void sendCallRequest() {
        // Without the flag, the user sees a toast and no listener is attached; a later connId
        // change tries again through listen_conn4.
        if (!isPeerConnected) {
            Toast.makeText(this, "You are not connected. Please check your internet.", Toast.LENGTH_SHORT).show();
            return;
        }

        listenConnId();
    }

    void listenConnId() {
        // Any earlier listener is detached first, so only one instance reacts to connId.
        if(listen_conn!=null) {
            firebaseRef.child(token).child(friendsUsername).child("connId").removeEventListener(listen_conn);
            listen_conn.remove();
            listen_conn = null;
        }
        listen_conn = new listen_conn(this);
        firebaseRef.child(token).child(friendsUsername).child("connId").addValueEventListener(listen_conn
        );
        // Sends the current video state again after the watch is attached, as the literal string
        // "true" or "false".
        if (isVideo) {
            callJavaScriptFunction("javascript:toggleVideo(\"" + "true" + "\")");
        } else {
            callJavaScriptFunction("javascript:toggleVideo(\"" + "false" + "\")");
        }
    }

    private static class listen_conn implements ValueEventListener {
        Context context;

        public listen_conn(Context context) {
           this.context = context;
        }

        public void remove(){
            context = null;
        }

        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            // A null value, for example after onDestroy deletes the creator's node, is ignored.
            if (snapshot.getValue() == null)
                return;

            try {
                ((CallActivity)context).binding.loadingGroup.setVisibility(View.GONE);
                ((CallActivity)context).binding.controls.setVisibility(View.VISIBLE);
                // The loading view is hidden only once a non-null connId arrives.
                String connId = snapshot.getValue(String.class);
                // the peer id comes from the database, so it is quoted as a JS string literal
                ((CallActivity)context).callJavaScriptFunction("javascript:startCall(" + JSONObject.quote(connId) + ")");
            } catch (Exception e) {


            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {
        }
    }

    private static class listen_conn2 implements ValueEventListener {

        Context context;

        public listen_conn2(Context context) {
            this.context = context;
        }

        public void remove(){
            context = null;
        }

        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            try {
                // The snapshot is mapped to Users once per field; any mapping or view failure is
                // swallowed.
                Glide.with(context).load(snapshot.getValue(Users.class).getProfile()).
                        into(((CallActivity)context).binding.profile);
                ((CallActivity)context).binding.name.setText(snapshot.getValue(Users.class).getName());
                ((CallActivity)context).binding.city.setText(snapshot.getValue(Users.class).getCity());
            } catch (Exception e) {
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {
        }
    }

    private static class listen_conn3 implements ValueEventListener {

        Context context;

        public listen_conn3(Context context) {
            this.context = context;
        }
        public void remove(){
            context = null;
        }

        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            // The same profile fill as listen_conn2, but for the joiner's view of the creator.
            try {
                ((CallActivity)context).binding.name.setText(snapshot.getValue(Users.class).getName());
                ((CallActivity)context).binding.city.setText(snapshot.getValue(Users.class).getCity());
                Glide.with(context).load(snapshot.getValue(Users.class).getProfile()).
                        into(((CallActivity)context).binding.profile);
            } catch (Exception e) {
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {
        }
    }

    private static class listen_conn4 implements ValueEventListener {

        Context context;

        public listen_conn4(Context context) {
            this.context = context;
        }
        public void remove(){
            context = null;
        }

        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            // Only a non-null connId starts a call attempt.
            if (snapshot.getValue() != null) {

                try {
                    ((CallActivity)context).sendCallRequest();

                } catch (Exception e) {

                }
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {
        }
    }



    private static class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Grants every resource the page requests, such as camera or microphone capture, with
            // no prompt from the WebView.
            request.grant(request.getResources());
        }

    }

    void callJavaScriptFunction(String function) {
        try {
            // Posting runs the script on the WebView's thread; the script's result string is
            // printed with a fixed tag.
            webview.post(() -> {

                try {
                    webview.evaluateJavascript(function, s -> {
                        System.out.println("LinkVideoAppP " + s);

                    });
                } catch (Exception e) {

                }
            });


        } catch (Exception e) {

        }
    }

    String getUniqueId() {
        // A random UUID in its 36-character hyphenated form.
        return UUID.randomUUID().toString();
    }




    @Override
    protected void onDestroy() {
        try{
            // Both the signed-in uid and username are marked unavailable under the current token.
            FirebaseDatabase.getInstance().getReference().child("users").child(token).child(FirebaseAuth.getInstance().getCurrentUser().getUid().toString()).child("isAvailable").setValue(false);
            FirebaseDatabase.getInstance().getReference().child("users").child(token).child(username).child("isAvailable").setValue(false);
        }catch(Exception e){}
        try
        {
            firebaseRef.child(token).child(username).child("isAvailable").setValue(false);
            binding.loading.removeAllAnimatorListeners();
            binding.loading.pauseAnimation();
            binding.loading.cancelAnimation();
            binding.loading.clearAnimation();
            ((ViewGroup) binding.loading.getParent()).removeView(binding.loading);

        }catch (Exception e){

        }
        try {
            // The WebView is blanked and then destroyed; onPageFinished skips that blank load.
            webview.loadUrl("about:blank");
            webview.removeAllViews();
            webview.destroy();
        }catch (Exception e){}

        pageExit = true;

        try{
            // Deleting users/<token>/<createdBy> also removes the creator's connId, which the
            // other side's listeners then see as null and ignore.
            firebaseRef.child(token).child(createdBy).setValue(null);
            firebaseRef.child(token).child(friendsUsername).child("connId").removeEventListener(listen_conn);
            listen_conn.remove();
            listen_conn = null;
        }catch (Exception ignored) {

        }

        try{
            FirebaseDatabase.getInstance().getReference().child("people").child(friendsUsername).removeEventListener(listen_conn2);
            listen_conn2.remove();
            listen_conn2 =null;
        }catch(Exception e){

        }

        try{
            FirebaseDatabase.getInstance().getReference().child("people").child(friendsUsername).removeEventListener(listen_conn3);
            listen_conn3.remove();
            listen_conn3 =null;

        }catch(Exception e){

        }

        try{
            FirebaseDatabase.getInstance().getReference().child("users").child(token).child(friendsUsername).child("connId").removeEventListener(listen_conn4);
            listen_conn4.remove();
            listen_conn4 =null;
        }catch(Exception e){

        }

        // Drops the pending joiner callback if the screen closes within the 3000 ms delay.
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        webview = null;
        SharedPreferences sp2 = getSharedPreferences("com.zalrefen.media.newslink",MODE_PRIVATE);
         // Window colours are reset on the way out, chosen by the stored Dark flag.
         boolean darkmode = sp2.getBoolean("Dark",false);
        try {
            if (!darkmode) {

                getWindow().setStatusBarColor(ContextCompat.getColor(CallActivity.this, R.color.purple1));
                getWindow().setNavigationBarColor(ContextCompat.getColor(CallActivity.this, R.color.grey_blue));
                // A stored Red of 0 or more selects a custom status-bar colour, and a missing
                // Green or Blue falls back to 107 or 191; Red 40 alone gives rgb(40, 107, 191).
                if (sp2.getInt("Red", -1) > -1) {
                    getWindow().setStatusBarColor(Color.rgb(sp2.getInt("Red", 91), sp2.getInt("Green", 107), sp2.getInt("Blue", 191)));
                }

            } else {

                getWindow().setStatusBarColor(ContextCompat.getColor(CallActivity.this, R.color.appWindowBackground));
                getWindow().setNavigationBarColor(ContextCompat.getColor(CallActivity.this, R.color.darklist));
            }
        }catch (Exception e){}
        super.onDestroy();
    }


}
