/*
 * Runs a one-to-one audio call by loading a page from the app's assets into a WebView and pairing
 * the two sides through Firebase Realtime Database. When the page finishes loading, a fresh random
 * peer id goes to the page's init function. The side whose username matches createdBy publishes
 * that id as its connId, while the other side waits three seconds and then watches the creator's
 * profile and connId. Once that connId appears and the peer-connected flag is set, the joiner
 * reads the friend's connId and passes it to the page's startCall. onDestroy detaches every
 * listener, marks the user unavailable and tears down the WebView.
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
import com.zalrefen.media.newslink.databinding.AudioActivityCallBinding;
import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.Models.AudioInterfaceJava;
import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.Models.Users;

import org.json.JSONObject;

import java.util.UUID;

public class AudioCallActivity extends AppCompatActivity {
    AudioActivityCallBinding binding;
    /**
     * Set anew in initializePeer for each page load; the page's init receives it, and the creator
     * side also writes it to the database as its connId.
     */
    String uniqueId = "";
    String username = "";
    String friendsUsername = "";
    FirebaseAuth auth;
    DatabaseReference firebaseRef;
    boolean isPeerConnected = false;

    boolean isAudio = true;
    boolean isVideo = true;

    /**
     * Compared case-insensitively with username to choose the creator or joiner role; onDestroy
     * also deletes the node stored under this name.
     */
    String createdBy;

    /**
     * Becomes true only in onDestroy; the creator branch of initializePeer checks it so it
     * registers no listener after teardown has begun.
     */
    boolean pageExit = false;
    /**
     * Path segment under users that groups the connId and isAvailable entries for this call.
     */
    String token = "";

    private WebView webview;
    /**
     * Each field holds at most one live listener; before a new one is made, the old one is
     * detached or its Context is cleared.
     */
    listen_conn listen_conn;
    listen_conn2 listen_conn2;
    listen_conn3 listen_conn3;
    listen_conn4 listen_conn4;
    /**
     * Created only on the joiner side to delay its registrations; onDestroy drops pending
     * callbacks so the delayed block cannot run after the activity is gone.
     */
    Handler handler;
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AudioActivityCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Keeps the display on for the whole call, because the screen would otherwise time out
        // while nobody touches it.
        binding.getRoot().getRootView().setKeepScreenOn(true);

        getWindow().setStatusBarColor(ContextCompat.getColor(AudioCallActivity.this, R.color.colorPrimaryBlack));
        getWindow().setNavigationBarColor(ContextCompat.getColor(AudioCallActivity.this, R.color.colorPrimaryBlack));

        webview = binding.webView;
        webview.setBackgroundColor(Color.BLACK);

        auth = FirebaseAuth.getInstance();
        firebaseRef = FirebaseDatabase.getInstance().getReference()
                .child("users");


        // With a "local" extra present, username comes from the "incoming" extra and
        // friendsUsername from "username"; without it the two are read the other way round.
        if (getIntent().getStringExtra("local") != null) {
            username = getIntent().getStringExtra("incoming");
            friendsUsername = getIntent().getStringExtra("username");
        } else {
            username = getIntent().getStringExtra("username");
            friendsUsername = getIntent().getStringExtra("incoming");
        }

        createdBy = getIntent().getStringExtra("createdBy");
        token = getIntent().getStringExtra("token");

        // Called after createdBy and token are read, because loading the page leads to
        // initializePeer, which reads both.
        setupWebView();

        binding.micBtn.setOnClickListener(view -> {

            // The flag is sent to the page as the quoted string "true" or "false", and the icon is
            // set to match the new state.
            isAudio = !isAudio;
            callJavaScriptFunction("javascript:toggleAudio(\"" + isAudio + "\")");
            if(isAudio) {
                binding.micBtn.setImageResource(R.drawable.btn_unmute_normal);
            } else {
                binding.micBtn.setImageResource(R.drawable.btn_mute_normal);
            }

        });


        binding.endCall.setOnClickListener(view -> {
            try {
                // Loading about:blank stops the page's call; onPageFinished skips that URL, so
                // init does not run again.
                webview.loadUrl("about:blank");
            } catch (Exception e) {
            }
            finish();
        });


    }

    void setupWebView() {

        // MyWebChromeClient grants whatever resources the page asks for, such as the microphone,
        // so the page can capture audio without another prompt.
        webview.setWebChromeClient(new MyWebChromeClient());

        webview.getSettings().setJavaScriptEnabled(true);
        // Lets the page start media playback on its own, without a tap from the user.
        webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Exposes AudioInterfaceJava to the page's scripts under the global name "Android".
        webview.addJavascriptInterface(new AudioInterfaceJava(AudioCallActivity.this), "Android");

        loadVideoCall();
    }

    public void loadVideoCall() {
        String filePath = "file:android_asset/audiocall.html";
        webview.loadUrl(filePath);

        // The client is set right after loadUrl and before the load finishes. onPageFinished runs
        // for every completed load, so blank loads are filtered out.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if ("about:blank".equals(url)) return;
                try {

                    initializePeer();
                    // Only the view is hidden once init has been sent; the page stays loaded and
                    // keeps running the call.
                    webview.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });
    }

    void initializePeer() {
        // Each call yields a new UUID, so reloading the page gives this side a different peer id.
        uniqueId = getUniqueId();

        callJavaScriptFunction("javascript:init(\"" + uniqueId + "\")");

        // Decides the role: the creator publishes its own id, and the joiner waits for the
        // creator's id.
        if (createdBy.equalsIgnoreCase(username)) {

            // Stops the creator from setting up a listener if teardown has already begun.
            if (pageExit)
                return;

            // The old listener is detached from Firebase and its context cleared.
            if (listen_conn2 != null) {
                FirebaseDatabase.getInstance().getReference()
                        .child("people").child(friendsUsername).removeEventListener(listen_conn2);
                (listen_conn2).remove();
                listen_conn2 = null;
            }

            listen_conn2 = new listen_conn2(this);

            // firebaseRef points at users, so this writes users/token/username/connId, the node
            // the other side watches.
            firebaseRef.child(token).child(username)
                    .child("connId").setValue(uniqueId);

            // The creator shows the call controls at once; the joiner shows them only when
            // listen_conn receives a connId.
            binding.loadingGroup.setVisibility(View.GONE);
            binding.controls.setVisibility(View.VISIBLE);

            FirebaseDatabase.getInstance().getReference()
                    .child("people").child(friendsUsername).addValueEventListener(listen_conn2);

        } else {

            // Clearing the old listeners' Context means any that are still attached do nothing
            // when they fire.
            if (listen_conn3 != null) {
                (listen_conn3).remove();
                listen_conn3 = null;
            }
            listen_conn3 = new listen_conn3(this);

            if (listen_conn4 != null) {
                (listen_conn4).remove();
                listen_conn4 = null;
            }
            listen_conn4 = new listen_conn4(this);


            // After 3000 ms friendsUsername is overwritten with createdBy, so later lookups in
            // listenConnId and onDestroy use the creator's name.
            handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {

                friendsUsername = createdBy;

                FirebaseDatabase.getInstance().getReference()
                        .child("people").child(friendsUsername).addValueEventListener(listen_conn3);

                // listen_conn4 watches the creator's connId, and any non-null value makes it call
                // sendCallRequest.
                FirebaseDatabase.getInstance().getReference().
                        child("users").child(token).child(friendsUsername).child("connId").addValueEventListener(listen_conn4);

            }, 3000);

        }

    }


    /**
     * Sets the flag that sendCallRequest checks; nothing in this class sets it back to false.
     */
    public void onPeerConnected() {
        isPeerConnected = true;
    }

    /**
     * listen_conn4 calls this whenever the creator's connId changes to a non-null value. Without a
     * peer connection it shows a toast and returns, and the next change of connId retries.
     */
    void sendCallRequest() {

        if (!isPeerConnected) {
            Toast.makeText(this, "You are not connected. Please check your internet.", Toast.LENGTH_SHORT).show();
            return;
        }

        listenConnId();
    }


    /**
     * Swaps in a new listen_conn on users/token/friendsUsername/connId. Firebase delivers the
     * current value at once and then each change, so a connId already present starts the call
     * right away.
     */
    void listenConnId() {

        // Each request swaps in a new listen_conn. Earlier ones are detached from the database
        // and their context is cleared.
        if (listen_conn != null) {
            firebaseRef.child(token).child(friendsUsername).child("connId")
                    .removeEventListener(listen_conn);
            (listen_conn).remove();
            listen_conn = null;
        }
        listen_conn = new listen_conn(this);

        firebaseRef.child(token).child(friendsUsername).child("connId")
                .addValueEventListener(listen_conn);

        if (isVideo) {
            callJavaScriptFunction("javascript:toggleVideo(\"" + false + "\")");
        } else {
            callJavaScriptFunction("javascript:toggleVideo(\"" + false + "\")");
        }


    }

    /**
     * post runs the script on the WebView's UI thread, so Firebase callbacks can call this. Each
     * result is printed to standard output, and exceptions are swallowed, including those thrown
     * after the WebView is destroyed.
     */
    void callJavaScriptFunction(final String function) {

        try {
            webview.post(() -> {
                try {
                    webview.evaluateJavascript(function, value -> System.out.println("LinkVideoAppP " + value));
                } catch (Exception e) {

                }
            });

        } catch (Exception e) {
        }
    }


    String getUniqueId() {
        // Gives a random 36-character string such as 8-4-4-4-12 hex groups joined by hyphens.
        return UUID.randomUUID().toString();
    }

    @Override
    protected void onDestroy() {

        // If no user is signed in, getCurrentUser() returns null and the exception also skips the
        // username write in this block. The next block writes that flag again.
        try {
            FirebaseDatabase.getInstance().getReference()
                    .child("users").child(token).child(FirebaseAuth.getInstance().getCurrentUser().getUid().toString()).child("isAvailable").setValue(false);

            FirebaseDatabase.getInstance().getReference()
                    .child("users").child(token).child(username).child("isAvailable").setValue(false);

        } catch (Exception e) {

        }
        try {
            firebaseRef.child(token).child(username)
                    .child("isAvailable").setValue(false);

            // Stops the loading animation, drops its listeners and removes the view from its
            // parent.
            binding.loading.removeAllAnimatorListeners();
            binding.loading.pauseAnimation();
            binding.loading.cancelAnimation();
            binding.loading.clearAnimation();
            ((ViewGroup) binding.loading.getParent()).removeView(binding.loading);
        } catch (Exception e) {
        }

        try {
            // Blanks the page first so the call stops, then destroys the WebView and clears the
            // field.
            webview.loadUrl("about:blank");
            webview.removeAllViews();
            webview.destroy();
        } catch (Exception e) {

        }

        pageExit = true;

        try {
            // Deletes the creator's whole entry under token, including its connId.
            firebaseRef.child(token).child(createdBy).setValue(null);
            if (listen_conn != null) {
                // Listeners are removed from the same paths they were added on; friendsUsername
                // already holds the name used when they were added.
                firebaseRef.child(token).child(friendsUsername).child("connId").removeEventListener(listen_conn);
                listen_conn.remove();
                listen_conn = null;
            }
        } catch (Exception e) {
        }

        // Each listener is cleaned up in its own try, so a failure in one still lets the others be
        // detached.
        try {
            FirebaseDatabase.getInstance().getReference()
                    .child("people").child(friendsUsername).removeEventListener(listen_conn2);
            if (listen_conn2 != null) {
                listen_conn2.remove();
                listen_conn2 = null;
            }
        } catch (Exception e) {
        }
        try {
            FirebaseDatabase.getInstance().getReference()
                    .child("people").child(friendsUsername).removeEventListener(listen_conn3);
            if (listen_conn3 != null) {
                listen_conn3.remove();
                listen_conn3 = null;
            }
        } catch (Exception e) {
        }
        try {
            FirebaseDatabase.getInstance().getReference().
                    child("users").child(token).child(friendsUsername).child("connId").removeEventListener(listen_conn4);
            if (listen_conn4 != null) {
                listen_conn4.remove();
                listen_conn4 = null;
            }
        } catch (Exception e) {
        }

        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        webview = null;

        // Restores the app's bar colours. In light mode a stored "Red" value of 0 or more switches
        // the status bar to an RGB colour; a missing Green or Blue falls back to 107 or 191.
        final SharedPreferences pref = getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        boolean isDark = pref.getBoolean("Dark", false);
        try {
            if (!isDark) {
                getWindow().setStatusBarColor(ContextCompat.getColor(AudioCallActivity.this, R.color.purple1));
                getWindow().setNavigationBarColor(ContextCompat.getColor(AudioCallActivity.this, R.color.grey_blue));

                int Red = pref.getInt("Red", -1);
                if (Red > -1) {
                    getWindow().setStatusBarColor(Color.rgb(pref.getInt("Red", 91), pref.getInt("Green", 107), pref.getInt("Blue", 191)));
                }
            } else {
                getWindow().setStatusBarColor(ContextCompat.getColor(AudioCallActivity.this, R.color.appWindowBackground));
                getWindow().setNavigationBarColor(ContextCompat.getColor(AudioCallActivity.this, R.color.darklist));
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Joiner-side trigger: any non-null connId from the creator leads to sendCallRequest. A
     * cleared Context throws, and the exception is swallowed.
     */
    private static class listen_conn4 implements ValueEventListener{
        Context context;

        public listen_conn4(Context context) {
            this.context = context;
        }

        public void remove() {context = null;}

        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            if (snapshot.getValue() != null) {
                try {
                    ((AudioCallActivity)context).sendCallRequest();
                } catch (Exception e){

                }
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    }

    /**
     * Joiner side: fills in name, city and profile picture from the creator's people record. A
     * null snapshot or a cleared Context throws, and the exception is swallowed.
     */
    private static class listen_conn3 implements ValueEventListener{
        Context context;

        public listen_conn3(Context context) {
            this.context = context;
        }

        public void remove() {context = null;}

        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            try {
                ((AudioCallActivity)context).binding.name.setText(snapshot.getValue(Users.class).getName());
                ((AudioCallActivity)context).binding.city.setText(snapshot.getValue(Users.class).getCity());
                Glide.with(context).load(snapshot.getValue(Users.class).getProfile())
                        .into(((AudioCallActivity)context).binding.profile);
            } catch (Exception e){

            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    }

    /**
     * Creator side: fills in the same profile fields from the friend's people record.
     */
    private static class listen_conn2 implements ValueEventListener{
        Context context;

        public listen_conn2(Context context) {
            this.context = context;
        }

        public void remove() {context = null;}

        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            try {
                Glide.with(context).load(snapshot.getValue(Users.class).getProfile())
                        .into(((AudioCallActivity)context).binding.profile);
                ((AudioCallActivity)context).binding.name.setText(snapshot.getValue(Users.class).getName());
                ((AudioCallActivity)context).binding.city.setText(snapshot.getValue(Users.class).getCity());
            } catch (Exception e){

            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    }

    /**
     * Receives the friend's connId and starts the call in the page with it as the remote peer id.
     */
    private static class listen_conn implements ValueEventListener{
        Context context;

        public listen_conn(Context context) {
            this.context = context;
        }

        public void remove() {context = null;}

        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {

            // The node is empty until the other side publishes its id, so no call starts before
            // then.
            if (snapshot.getValue() == null)
                return;
            try {



                ((AudioCallActivity)context).binding.loadingGroup.setVisibility(View.GONE);
                ((AudioCallActivity)context).binding.controls.setVisibility(View.VISIBLE);

                String connId = snapshot.getValue(String.class);
                // The remote id comes from the database, so it is passed as a quoted JS string literal
                ((AudioCallActivity)context).callJavaScriptFunction("javascript:startCall(" + JSONObject.quote(connId) + ")");
            } catch (Exception e){

            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    }

    /**
     * Every permission the page requests is granted with all of its requested resources, without
     * asking the user.
     */
    private static class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            request.grant(request.getResources());
        }

    }



}
