// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid: served, but it needs an initialised
// FirebaseApp and Google's servers): this app install's id and messaging token.
package com.google.firebase.iid;

import androidx.annotation.NonNull;

public interface InstanceIdResult {

    @NonNull
    String getId();

    @NonNull
    String getToken();
}
