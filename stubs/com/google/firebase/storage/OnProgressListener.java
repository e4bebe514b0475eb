// Stand-in for Firebase Storage (com.google.firebase:firebase-storage, not served): told an upload's progress.
package com.google.firebase.storage;

import androidx.annotation.NonNull;

public interface OnProgressListener<ProgressT> {
    void onProgress(@NonNull ProgressT snapshot);
}
