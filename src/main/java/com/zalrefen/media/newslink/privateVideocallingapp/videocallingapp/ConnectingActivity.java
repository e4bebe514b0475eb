/*
 * Waits for the other side of a video link to become available in the Firebase Realtime Database,
 * then opens CallActivity. onCreate picks the peer key and username from intent extras, or from
 * MainActivity.key and the signed-in uid when the "local" extra is present. It then watches that
 * request's token with tokenl. Each token value is copied into both users' temp/token, and
 * listeners is moved onto users/<token>/<key>/isAvailable. The static token, username and tokena
 * are shared by the activity and its nested listeners, and onDestroy writes false back and
 * detaches both listeners.
 */
package com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import com.zalrefen.media.newslink.databinding.ActivityConnectingBinding;

import java.util.Date;

public class ConnectingActivity extends AppCompatActivity {
  ActivityConnectingBinding binding;
  /**
   * Token passed in through the "tokena" extra, used by tokenl when the request has no token of
   * its own, and reset to null in onDestroy.
   */
  static String tokena;
  tokenl token_listener;
  FirebaseAuth auth;
  FirebaseDatabase database;
  boolean isOkay = false;
  /**
   * Peer key used in every users/<token>/<key> path, taken from the "key" extra or from
   * MainActivity.key in local mode.
   */
  String key="";
  /**
   * One-shot reader of the current user's users/<uid>/temp/token that marks
   * users/<token>/<uid>/isAvailable true; if the token node is empty, getValue() is null, toString
   * throws, and the catch skips the write.
   */
  private static class MyValueEventListener implements ValueEventListener {


    public MyValueEventListener() {
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
      if (snapshot == null) {
        return;
      }
      try {

        FirebaseDatabase.getInstance().getReference().child("users").child(snapshot.getValue().toString()).child(FirebaseAuth.getInstance().getCurrentUser().getUid().toString()).child("isAvailable").setValue(true);


      } catch (Exception e) {

      }

    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {

    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = ActivityConnectingBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    binding.conntecting.setText("Requesting Video Link > " + new Date());

    auth = FirebaseAuth.getInstance();
    database = FirebaseDatabase.getInstance();
    listener = new listeners(this);
    token_listener = new tokenl(this);
    // Any non-null "service" extra first re-announces this user as available under the token
    // already stored in temp/token.
    if (getIntent().getStringExtra("service") != null) {
      FirebaseDatabase.getInstance().getReference().child("users").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("temp").child("token").addListenerForSingleValueEvent(new MyValueEventListener());
    }
    if (getIntent().getExtras() != null) {
      tokena = getIntent().getStringExtra("tokena");
      local = getIntent().getStringExtra("local");
      // Without "local" both ids come from the intent, and in local mode the peer is
      // MainActivity.key and this user is the signed-in uid.
      if (local == null) {
        key = getIntent().getStringExtra("key");
        username = getIntent().getStringExtra("username");
      } else {

        key = MainActivity.key;
        username = auth.getUid();
      }

    }
    // The listener is attached after key and username are set, because they form the path it
    // watches.
    FirebaseUtil.getBaseRef().child("people").child(username).child("requests").child(key).child("token").addValueEventListener(token_listener);




  }

  /**
   * Follows people/<username>/requests/<key>/token and moves the availability watch each time that
   * token changes.
   */
  private static class tokenl implements ValueEventListener {
    Context ctx;

    public void remove() {
      ctx = null;
    }

    public tokenl(Context ctx) {
      this.ctx = ctx;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
      try {
        // Detaches listeners from the old token's path before switching, so only one isAvailable
        // node is watched at a time.
        if (token != null && !token.isEmpty()) {
          ((ConnectingActivity) ctx).database.getReference().child("users").child(token).child(((ConnectingActivity) ctx).key).child("isAvailable").removeEventListener(((ConnectingActivity) ctx).listener);
        }
        // A missing token gives a null value, and toString throws into the fallback that uses
        // tokena instead.
        token = snapshot.getValue().toString();
        ((ConnectingActivity) ctx).database.getReference().child("users").child(username).child("temp").child("token").setValue(token);
        ((ConnectingActivity) ctx).database.getReference().child("users").child(((ConnectingActivity) ctx).key).child("temp").child("token").setValue(token);
        ((ConnectingActivity) ctx).database.getReference().child("users").child(token).child(((ConnectingActivity) ctx).key).child("isAvailable").addValueEventListener(((ConnectingActivity) ctx).listener);
      } catch (Exception e) {
        // No token in the request: fall back to the one passed in the intent
        try {
          ((ConnectingActivity) ctx).database.getReference().child("users").child(username).child("temp").child("token").setValue(tokena);
          ((ConnectingActivity) ctx).database.getReference().child("users").child(((ConnectingActivity) ctx).key).child("temp").child("token").setValue(tokena);
          token = tokena;
          ((ConnectingActivity) ctx).database.getReference().child("users").child(token).child(((ConnectingActivity) ctx).key).child("isAvailable").addValueEventListener(((ConnectingActivity) ctx).listener);
        } catch (Exception ee) {
        }
      }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {

    }
  }

  /**
   * Set once a call has been started so later true values on the watched node do not open a second
   * CallActivity.
   */
  boolean active = false;
  public static String token = "";
  public static String username = "";
  String local;
  /**
   * Starts the call once the watched isAvailable value reads as true, for example a Boolean true
   * whose toString is "true".
   */
  private static class listeners implements ValueEventListener {
    Context ctx;

    public void remove() {
      ctx = null;
    }

    public listeners(Context ctx) {
      this.ctx = ctx;
    }
    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
      if (snapshot == null) {
        return;
      }
      try {
        if (!((ConnectingActivity) ctx).active && snapshot != null && snapshot.getValue().toString().contains("true")) {
          Intent intent = new Intent(ctx, CallActivity.class);
          intent.putExtra("username", username);
          intent.putExtra("incoming", ((ConnectingActivity) ctx).key);
          intent.putExtra("createdBy", ((ConnectingActivity) ctx).key);
          intent.putExtra("token", token);
          intent.putExtra("isAvailable", "true");
          // Passes local mode on so CallActivity sees the same mode this screen used.
          if (((ConnectingActivity) ctx).local != null) {
            intent.putExtra("local", "true");
          }
          ((ConnectingActivity) ctx).active = true;
          ctx.startActivity(intent);
          ((ConnectingActivity) ctx).finish();
        }
      } catch (Exception e) {

      }

    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {

    }
  }

  listeners listener;

  @Override

  public void onBackPressed() {
    finish();
    super.onBackPressed();
  }

  @Override
  public void onDestroy() {
    // Marks both the peer and this user unavailable under the current token, then detaches
    // listeners from that same path.
    tokena = null;
    try {
      database.getReference().child("users").child(token).child(key).child("isAvailable").setValue(false);

      database.getReference().child("users").child(token).child(username).child("isAvailable").setValue(false);
      database.getReference().child("users").child(token).child(key).child("isAvailable").removeEventListener(listener);
    } catch (Exception e) {

    }
    try {
      database.getReference().child("users").child(token).child(username).child("isAvailable").setValue(false);
      // Stops and detaches the animation view before binding is released below.
      binding.lottieAnimationView2.removeAllAnimatorListeners();
      binding.lottieAnimationView2.pauseAnimation();

      binding.lottieAnimationView2.cancelAnimation();
      binding.lottieAnimationView2.clearAnimation();
      ((ViewGroup) binding.lottieAnimationView2.getParent()).removeView(binding.lottieAnimationView2);
    } catch (Exception e) {

    }
    try {
      database.getReference().child("users").child(token).child(key).child("isAvailable").removeEventListener(listener);
      // remove() nulls the context, so a callback that still arrives throws on the cast, and its
      // own catch absorbs it.
      listener.remove();
      listener = null;
    } catch (Exception e) {

    }
    try {
      // Detaches tokenl from the same requests path it was attached to in onCreate.
      FirebaseUtil.getBaseRef().child("people").child(username).child("requests").child(key).child("token").removeEventListener(token_listener);
      token_listener.remove();
      token_listener = null;
    } catch (Exception e) {

    }
    auth = null;
    database = null;
    binding = null;
    listener = null;


    super.onDestroy();

  }
}
