// Stand-in for Firebase Storage (com.google.firebase:firebase-storage, not served): a path in the bucket.
// putFile/putBytes store the bytes (see UploadTask); getDownloadUrl gives the URL the local stand-in server
// answers, or fails when nothing is stored there; delete removes what is stored.
package com.google.firebase.storage;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

import localhost.stubserver.BlobStore;

/**
 * A reference is a plain slash-joined path with no leading slash, compared by that path. The tasks
 * from getDownloadUrl and delete are already complete when returned.
 */
public class StorageReference {

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    @NonNull
    public StorageReference child(@NonNull String pathString) {
        if (pathString.isEmpty()) throw new IllegalArgumentException("childName cannot be null or empty");
        StringBuilder b = new StringBuilder(path);
        for (String s : pathString.split("/")) {
            if (s.isEmpty()) continue;
            if (b.length() > 0) b.append('/');
            b.append(s);
        }
        return new StorageReference(b.toString());
    }

    @Nullable
    public StorageReference getParent() {
        if (path.isEmpty()) return null;
        int i = path.lastIndexOf('/');
        return new StorageReference(i < 0 ? "" : path.substring(0, i));
    }

    @NonNull
    public StorageReference getRoot() {
        return new StorageReference("");
    }

    @NonNull
    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @NonNull
    public String getPath() {
        return "/" + path;
    }

    @NonNull
    public String getBucket() {
        return FirebaseStorage.BUCKET;
    }

    @NonNull
    public FirebaseStorage getStorage() {
        return FirebaseStorage.getInstance();
    }

    String objectPath() {
        return path;
    }

    @NonNull
    public UploadTask putFile(@NonNull Uri uri) {
        String type = null;
        String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        if (ext != null && !ext.isEmpty()) type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        return UploadTask.start(this, uri, null, type);
    }

    @NonNull
    public UploadTask putBytes(@NonNull byte[] bytes) {
        return UploadTask.start(this, null, bytes.clone(), null);
    }

    @NonNull
    public List<UploadTask> getActiveUploadTasks() {
        return UploadTask.active(path);
    }

    @NonNull
    public Task<Uri> getDownloadUrl() {
        BlobStore.Blob blob = BlobStore.get(path);
        if (blob == null) return Tasks.forException(new Exception("Object does not exist at location."));
        return Tasks.forResult(Uri.parse("https://firebasestorage.googleapis.com/v0/b/" + FirebaseStorage.BUCKET + "/o/"
                + Uri.encode(path) + "?alt=media&token=" + blob.token));
    }

    @NonNull
    public Task<Void> delete() {
        // Succeeds even when nothing is stored at the path, whereas Firebase fails that delete
        // with an object-not-found StorageException.
        BlobStore.remove(path);
        return Tasks.forResult(null);
    }

    @NonNull
    @Override
    public String toString() {
        return "gs://" + FirebaseStorage.BUCKET + "/" + path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StorageReference && ((StorageReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
