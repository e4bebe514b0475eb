/*
 * Entry screen for the video link, which shows the user's profile picture and starts
 * ConnectingActivity in local mode. A listener on people/<uid> reloads the picture on each change
 * to that node. The connect button only launches when camera and microphone permissions are both
 * granted, and otherwise asks for them. onDestroy detaches the listener and resets shared flags in
 * the chat classes.
 */
package com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalrefen.media.newslink.chat.Chat_Room_Fragment;
import com.zalrefen.media.newslink.databinding.ActivityMainVideo1Binding;

public class MainActivity extends AppCompatActivity {
  ActivityMainVideo1Binding binding;

  /**
   * Both permissions must be granted before a connection is started.
   */
  String[] permissions = {
      Manifest.permission.CAMERA,
      Manifest.permission.RECORD_AUDIO
  };
  private int requestCode = 1;
  FirebaseAuth auth;
  FirebaseDatabase database;

  /**
   * Read by ConnectingActivity as the peer key when it is launched with the "local" extra.
   */
  public static String key;
  public static String incoming;
String room = "";
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = ActivityMainVideo1Binding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    auth = FirebaseAuth.getInstance();
    database = FirebaseDatabase.getInstance();
    FirebaseUser currentuser = auth.getCurrentUser();
    // Any change under this user's people node fires the listener again and reloads the picture.
    database.getReference().child("people").child(currentuser.getUid()).addValueEventListener(listener);
    binding.connectMe.setOnClickListener(view -> {
      if (isPermissionsGranted()) {
        Intent intent = new Intent(MainActivity.this, ConnectingActivity.class);
        // The "local" extra makes ConnectingActivity use MainActivity.key and the signed-in uid
        // instead of intent ids.
        intent.putExtra("local", "true");
        intent.putExtra("room", room);
        startActivity(intent);
      } else {
        askPermissions();
      }

    });
  }

  @Override
  public void onDestroy() {
    // Resets flags in other classes on exit: pressed2 becomes true, videolink false, and chat_name
    // is restored from chat_name2.
    com.zalrefen.media.newslink.MainActivity.pressed2 = true;
    try {
      database.getReference().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).removeEventListener(listener);
    } catch (Exception e) {

    }
    Chat_Room_Fragment.videolink = false;
    Chat_Room_Fragment.chat_name = Chat_Room_Fragment.chat_name2;

    super.onDestroy();

  }

  long coins = 0;
  private ValueEventListener listener = new ValueEventListener() {
    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
      try {

        // The picture comes from the auth profile's photo URL, not from the snapshot, and a load
        // that throws is ignored.
        Glide.with(MainActivity.this).load(FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl()).into(binding.profilePicture);

      } catch (Exception e) {

      }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {

    }
  };

  void askPermissions() {
    ActivityCompat.requestPermissions(this, permissions, requestCode);
  }

  /**
   * Returns false at the first permission not granted and true only when every entry in
   * permissions is granted.
   */
  private boolean isPermissionsGranted() {
    for (String permission : permissions) {
      if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }
}
