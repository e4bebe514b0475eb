/*
 * Opens LoginActivity and closes itself, either right away when a Firebase user is already signed
 * in or when the get-started button is tapped.
 */
package com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.zalrefen.media.newslink.databinding.ActivityWelcomeBinding;

public class WelcomeActivity extends AppCompatActivity {

  ActivityWelcomeBinding binding;
  FirebaseAuth auth;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    auth = FirebaseAuth.getInstance();

    if (auth.getCurrentUser() != null) {
      goToNextActivity();
    }

    binding.getStartedBtn.setOnClickListener(view -> {
      goToNextActivity();
    });
  }

  void goToNextActivity() {
    startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
    // finish removes this screen from the back stack, so Back from LoginActivity does not return
    // here.
    finish();
  }
}
