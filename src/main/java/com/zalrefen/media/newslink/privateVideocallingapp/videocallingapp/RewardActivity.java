/*
 * Shows a live coin balance from people/<uid>/coins and adds a fixed reward when one of five
 * buttons is tapped. Each tap asks the server to increment the stored value, and the listener then
 * refreshes the text from the new server value. The listener is kept in coinsListener so onDestroy
 * can detach it from the same path.
 */
package com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.zalrefen.media.newslink.databinding.ActivityRewardBinding;

public class RewardActivity extends AppCompatActivity {

    ActivityRewardBinding binding;

     FirebaseDatabase database;
     String currentUid;

    int coins = 0;

    ValueEventListener coinsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRewardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        database = FirebaseDatabase.getInstance();
        currentUid =  FirebaseAuth.getInstance().getUid();

        loadAd();
        coinsListener = database.getReference().child("people").child(currentUid).child("coins").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A missing coins node shows 0 rather than being read as null.
                coins = snapshot.exists() ? snapshot.getValue(Integer.class) : 0;
                binding.coins.setText(String.valueOf(coins));
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        binding.v1.setOnClickListener(view -> {


            // The local count is overwritten by the next listener callback: with 100 stored, a tap
            // sets coins to 300 locally, the server adds 200 to reach 300, and the listener writes
            // 300 again.
            coins += 200;
            // ServerValue.increment adds on the server, so taps from two devices at once both
            // count instead of one write replacing the other.
            database.getReference().child("people").child(currentUid).child("coins").setValue(ServerValue.increment(200));


        });

        binding.v2.setOnClickListener(view -> {


            coins += 250;
            // Same pattern as v1 with 250; only the amount differs across the five buttons.
            database.getReference().child("people").child(currentUid).child("coins").setValue(ServerValue.increment(250));



        });

        binding.v3.setOnClickListener(view -> {


            coins += 300;
            database.getReference().child("people").child(currentUid).child("coins").setValue(ServerValue.increment(300));



        });

        binding.v4.setOnClickListener(view -> {


            coins += 350;
            database.getReference().child("people").child(currentUid).child("coins").setValue(ServerValue.increment(350));



        });

        binding.v5.setOnClickListener(view -> {


            coins += 400;
            database.getReference().child("people").child(currentUid).child("coins").setValue(ServerValue.increment(400));



        });




    }

    @Override
    protected void onDestroy() {
        if (coinsListener != null) {
            // The listener is removed from the same coins path it was attached to in onCreate.
            database.getReference().child("people").child(currentUid).child("coins").removeEventListener(coinsListener);
        }
        super.onDestroy();
    }

    void loadAd(){


    }
}
