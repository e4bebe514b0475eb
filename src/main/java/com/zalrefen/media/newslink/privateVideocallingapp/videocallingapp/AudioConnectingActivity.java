/*
 * Waits for a peer's audio link and then hands off to AudioCallActivity. onCreate takes key and
 * username from the intent, or from MainActivity.key and the signed-in uid when a "local" extra is
 * present. It then watches people/<username>/requests/<key>/token. Each token value is written
 * under both users' temp/token nodes, and the availability watch moves to
 * users/<token>/<key>/isAvailable. When that node reads true, the call screen starts with key,
 * username and token, and this screen finishes. The static username and token are read by the
 * nested listeners directly, so every instance shares them.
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

public class AudioConnectingActivity extends AppCompatActivity {
    ActivityConnectingBinding binding;
    FirebaseAuth auth;
    boolean isOkay = false;
    String key= "";
    /**
     * Static so the static nested listeners can read it without going through their context; every
     * instance of this activity shares it.
     */
    public static String username="";
    /**
     * Holds the last token seen by tokenl; while it is still empty, tokenl knows no earlier
     * isAvailable listener exists to detach.
     */
    public static String token= "";
    public FirebaseDatabase database;
    String local;
    /**
     * Becomes true once the call screen has been started, so a repeated true value on isAvailable
     * does not open a second one.
     */
    boolean active = false;
    listeners listener;
    tokenl token_listener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = ActivityConnectingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.conntecting.setText("Requesting Audio Link > "+ new Date());
        auth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        // Both listeners keep this activity as their context and cast it back to reach its fields;
        // onDestroy clears that reference through remove().
        listener = new listeners(this);
        token_listener = new tokenl(this);

        // With a "service" extra, the user's own stored temp token is read once, and
        // MyValueEventListener marks this user available under it.
        if (getIntent().getStringExtra("service")!=null)
        {
            FirebaseDatabase.getInstance().getReference().child("users").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("temp").child("token").addListenerForSingleValueEvent(new MyValueEventListener());
        }
        if(getIntent().getExtras()!=null)
        {
            local = getIntent().getStringExtra("local");
            // Without "local", the key and peer username come from the intent; with it, the key is
            // MainActivity.key and username is the signed-in user's own uid.
            if (local==null){
                key = getIntent().getStringExtra("key");
                username = getIntent().getStringExtra("username");
            }
            else {
                key = MainActivity.key;
                username = auth.getUid();

            }
        }

        // Everything else follows from this watch, and key and username form its path, so it is
        // attached only after both are set.
        FirebaseUtil.getBaseRef().child("people").child(username).child("requests").child(key).child("token").addValueEventListener(token_listener);


    }

    private static class MyValueEventListener implements ValueEventListener {
        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            if(snapshot!=null)
            {
                // A missing token gives a null getValue(); the exception that follows is caught,
                // so nothing is written.
                try{
                    FirebaseDatabase.getInstance().getReference().child("users").child(snapshot.getValue().toString()).child(FirebaseAuth.getInstance().getCurrentUser().getUid().toString()).child("isAvailable").setValue(true);

                }catch(Exception e){

                }
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    }


    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {

        try{
            // The availability of both key and username under the current token is set to false
            // before the listeners are detached.
            database.getReference().child("users").child(token).child(key).child("isAvailable").setValue(false);
            database.getReference().child("users").child(token).child(username).child("isAvailable").setValue(false);
            database.getReference().child("users").child(token).child(key).child("isAvailable").removeEventListener(listener);
        }catch(Exception e){}
        try {
            database.getReference().child("users").child(token).child(username).child("isAvailable").setValue(false);
            binding.lottieAnimationView2.removeAllAnimatorListeners();
            binding.lottieAnimationView2.pauseAnimation();
            binding.lottieAnimationView2.cancelAnimation();
            binding.lottieAnimationView2.clearAnimation();
            ((ViewGroup) binding.lottieAnimationView2.getParent()).removeView(binding.lottieAnimationView2);

        }catch (Exception e){

        }
        try {
            // After detaching, the context is cleared, so a callback already queued finds no
            // activity and fails inside its own catch.
            database.getReference().child("users").child(token).child(key).child("isAvailable").removeEventListener(listener);
            listener.remove();
            listener = null;
        }catch (Exception e){}


        try {
            FirebaseUtil.getBaseRef().child("people").child(username).child("requests").child(key).child("token").removeEventListener(token_listener);
            token_listener.remove();
            token_listener = null;
        }catch (Exception e){}


        // Fields are dropped only after all detaching is done, because the steps above still read
        // database, key and token.
        auth = null;
        database = null;
        binding= null;
        listener = null;
        super.onDestroy();
    }
   // opens the audio call once the other side reports it is available
   private static class listeners implements ValueEventListener{

       Context ctx;
       public listeners(Context ctx) {
           this.ctx =ctx;
       }
       public void remove(){
           ctx = null;
       }

       @Override
       public void onDataChange(@NonNull DataSnapshot snapshot) {
           if (snapshot == null)
               return;

           try {
            // A Boolean true reads as "true" and passes; false does not. The active check blocks a
            // second start.
            if (!((AudioConnectingActivity)ctx).active && snapshot!=null && snapshot.getValue().toString().contains("true") ){
                    Intent intent = new Intent(ctx, AudioCallActivity.class);
                    intent.putExtra("username", ((AudioConnectingActivity)ctx).username);
                    intent.putExtra("incoming", ((AudioConnectingActivity)ctx).key);
                    // The same key is passed as both incoming and createdBy.
                    intent.putExtra("createdBy", ((AudioConnectingActivity)ctx).key);
                    intent.putExtra("token", ((AudioConnectingActivity)ctx).token);
                   intent.putExtra("isAvailable", "true");
                            if(((AudioConnectingActivity)ctx).local!=null)
                                intent.putExtra("local", "true");
                           ((AudioConnectingActivity)ctx).active = true;
                    ((AudioConnectingActivity)ctx).startActivity(intent);
                    ((AudioConnectingActivity)ctx).finish();
                }
            } catch (Exception e) {

            }
            }

       @Override
       public void onCancelled(@NonNull DatabaseError error) {

       }
   }


    private static class tokenl implements ValueEventListener{

        Context ctx;
        public tokenl(Context ctx) {
            this.ctx =ctx;
        }
        public void remove(){
            ctx = null;
        }

        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            try {
                // A null value throws here, and the catch skips the whole update, leaving the
                // previous token in place.
                String newToken = snapshot.getValue().toString();
                // An empty token means no isAvailable listener is attached yet; otherwise the
                // listener comes off the old token's path before token is replaced.
                if (!token.isEmpty())
                    ((AudioConnectingActivity)ctx).database.getReference().child("users").child(token).child(((AudioConnectingActivity)ctx).key).child("isAvailable").removeEventListener(((AudioConnectingActivity)ctx).listener);
                // The new token is then published under both users' temp/token nodes.
                token = newToken;
                    ((AudioConnectingActivity)ctx).database.getReference().child("users").child(username).child("temp").child("token").setValue(token);
                    ((AudioConnectingActivity)ctx).database.getReference().child("users").child(((AudioConnectingActivity)ctx).key).child("temp").child("token").setValue(token);
                ((AudioConnectingActivity)ctx).database.getReference().child("users").child(token).child(((AudioConnectingActivity)ctx).key).child("isAvailable").addValueEventListener(((AudioConnectingActivity)ctx).listener);
            } catch (Exception e) {
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    }
    }
