// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid: served, but it needs an initialised
// FirebaseApp and Google's servers). The install's id and token are made once per process, at random, in
// the shape Firebase gives them (an 11-character id; a token "<id>:APA91b" + 134 characters).
package com.google.firebase.iid;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

    private final String id;
    private final String token;

    private FirebaseInstanceId() {
        SecureRandom r = new SecureRandom();
        id = random(r, 11);
        token = id + ":APA91b" + random(r, 134);
    }

    private static String random(SecureRandom r, int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(CHARS.charAt(r.nextInt(CHARS.length())));
        return b.toString();
    }

    @NonNull
    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    @NonNull
    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @NonNull
            @Override
            public String getId() {
                return id;
            }

            @NonNull
            @Override
            public String getToken() {
                return token;
            }
        });
    }

    @NonNull
    public String getId() {
        return id;
    }
}
