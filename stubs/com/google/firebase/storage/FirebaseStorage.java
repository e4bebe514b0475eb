// Stand-in for Firebase Storage (com.google.firebase:firebase-storage, not served): the entry point. Uploaded
// bytes are kept in the process (localhost.stubserver.BlobStore), and their download URLs
// (https://firebasestorage.googleapis.com/v0/b/<bucket>/o/<path>?alt=media&token=...) are answered by the
// local stand-in server, so Glide and HttpURLConnection read them back.
package com.google.firebase.storage;

import androidx.annotation.NonNull;

public class FirebaseStorage {

    static final String BUCKET = "newslink-local.appspot.com";
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    @NonNull
    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    @NonNull
    public StorageReference getReference() {
        return new StorageReference("");
    }

    @NonNull
    public StorageReference getReference(@NonNull String location) {
        return getReference().child(location);
    }
}
