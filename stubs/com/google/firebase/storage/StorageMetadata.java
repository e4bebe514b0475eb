// Stand-in for Firebase Storage (com.google.firebase:firebase-storage, not served): what is known of a stored object.
package com.google.firebase.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds only the reference, content type, size and creation time given at construction; name, path
 * and bucket are read from that reference.
 */
public class StorageMetadata {

    private final StorageReference reference;
    private final String contentType;
    private final long size;
    private final long created;

    StorageMetadata(StorageReference reference, String contentType, long size, long created) {
        this.reference = reference;
        this.contentType = contentType;
        this.size = size;
        this.created = created;
    }

    @Nullable
    public StorageReference getReference() {
        return reference;
    }

    @Nullable
    public String getContentType() {
        return contentType;
    }

    public long getSizeBytes() {
        return size;
    }

    public long getCreationTimeMillis() {
        return created;
    }

    @NonNull
    public String getPath() {
        return reference.getPath();
    }

    @NonNull
    public String getName() {
        return reference.getName();
    }

    @NonNull
    public String getBucket() {
        return reference.getBucket();
    }
}
