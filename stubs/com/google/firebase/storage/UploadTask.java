// Stand-in for Firebase Storage (com.google.firebase:firebase-storage, not served): an upload in progress.
// The upload runs on the main looper after the call that started it (so it is "active" until then and can be
// cancelled): it reads the file (through the app's ContentResolver) or takes the bytes, stores them, tells
// the progress listeners, then completes; listeners run on the main thread as in Firebase.
package com.google.firebase.storage;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import localhost.stubserver.BlobStore;

/**
 * Wraps a TaskCompletionSource and forwards the Task methods other than isCanceled to its task. A
 * static list, locked on itself, holds each upload from start until it completes, fails or is
 * cancelled. A failed read reaches failure listeners as the exception thrown, not as a Firebase
 * StorageException.
 */
public class UploadTask extends Task<UploadTask.TaskSnapshot> {

    public class TaskSnapshot {
        private final StorageMetadata metadata;
        private final long transferred;
        private final long total;

        TaskSnapshot(StorageMetadata metadata, long transferred, long total) {
            this.metadata = metadata;
            this.transferred = transferred;
            this.total = total;
        }

        @NonNull
        public StorageReference getStorage() {
            return reference;
        }

        @Nullable
        public StorageMetadata getMetadata() {
            return metadata;
        }

        public long getBytesTransferred() {
            return transferred;
        }

        public long getTotalByteCount() {
            return total;
        }

        @NonNull
        public UploadTask getTask() {
            return UploadTask.this;
        }
    }

    private static final List<UploadTask> ACTIVE = new ArrayList<>();

    private final StorageReference reference;
    private final TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new ArrayList<>();
    private volatile boolean canceled;

    private UploadTask(StorageReference reference) {
        this.reference = reference;
    }

    static UploadTask start(StorageReference ref, Uri file, byte[] bytes, String contentType) {
        UploadTask task = new UploadTask(ref);
        synchronized (ACTIVE) {
            ACTIVE.add(task);
        }
        new Handler(Looper.getMainLooper()).post(() -> task.run(file, bytes, contentType));
        return task;
    }

    static List<UploadTask> active(String path) {
        List<UploadTask> out = new ArrayList<>();
        synchronized (ACTIVE) {
            for (UploadTask t : ACTIVE) if (t.reference.objectPath().equals(path)) out.add(t);
        }
        return out;
    }

    private void run(Uri file, byte[] bytes, String contentType) {
        if (canceled) return;
        try {
            if (bytes == null) {
                ContentResolver resolver = ActivityThread.currentApplication().getContentResolver();
                String type = resolver.getType(file);
                if (type != null) contentType = type;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = resolver.openInputStream(file)) {
                    if (in == null) throw new java.io.FileNotFoundException(file.toString());
                    in.transferTo(out);
                }
                bytes = out.toByteArray();
            }
            BlobStore.Blob blob = BlobStore.put(reference.objectPath(), bytes, contentType);
            TaskSnapshot done = new TaskSnapshot(new StorageMetadata(reference, blob.contentType, bytes.length, blob.created), bytes.length, bytes.length);
            List<OnProgressListener<? super TaskSnapshot>> listeners;
            synchronized (progressListeners) {
                listeners = new ArrayList<>(progressListeners);
            }
            // Progress listeners hear a single snapshot with every byte already transferred,
            // whereas Firebase reports progress repeatedly while sending. A listener added after
            // this point is never told.
            for (OnProgressListener<? super TaskSnapshot> l : listeners) l.onProgress(done);
            finish();
            source.trySetResult(done);
        } catch (Exception e) {
            finish();
            source.trySetException(e);
        }
    }

    private void finish() {
        synchronized (ACTIVE) {
            ACTIVE.remove(this);
        }
    }

    /** Stops the upload if it has not run yet; its failure listeners then hear that it was cancelled. */
    public boolean cancel() {
        if (source.getTask().isComplete()) return false;
        canceled = true;
        finish();
        // The inner task fails here rather than being cancelled, so isCanceled gives true but
        // listeners from addOnCanceledListener are not called, which Firebase does call on cancel.
        // Failure listeners get a plain Exception, not a StorageException.
        return source.trySetException(new Exception("The operation was cancelled."));
    }

    public boolean isInProgress() {
        return !source.getTask().isComplete();
    }

    @NonNull
    public UploadTask addOnProgressListener(@NonNull OnProgressListener<? super TaskSnapshot> listener) {
        synchronized (progressListeners) {
            progressListeners.add(listener);
        }
        return this;
    }

    @NonNull
    @Override
    public UploadTask addOnSuccessListener(@NonNull OnSuccessListener<? super TaskSnapshot> listener) {
        source.getTask().addOnSuccessListener(listener);
        return this;
    }

    @NonNull
    @Override
    public UploadTask addOnSuccessListener(@NonNull Activity activity, @NonNull OnSuccessListener<? super TaskSnapshot> listener) {
        source.getTask().addOnSuccessListener(activity, listener);
        return this;
    }

    @NonNull
    @Override
    public UploadTask addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super TaskSnapshot> listener) {
        source.getTask().addOnSuccessListener(executor, listener);
        return this;
    }

    @NonNull
    @Override
    public UploadTask addOnFailureListener(@NonNull OnFailureListener listener) {
        source.getTask().addOnFailureListener(listener);
        return this;
    }

    @NonNull
    @Override
    public UploadTask addOnFailureListener(@NonNull Activity activity, @NonNull OnFailureListener listener) {
        source.getTask().addOnFailureListener(activity, listener);
        return this;
    }

    @NonNull
    @Override
    public UploadTask addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        source.getTask().addOnFailureListener(executor, listener);
        return this;
    }

    @NonNull
    @Override
    public UploadTask addOnCompleteListener(@NonNull OnCompleteListener<TaskSnapshot> listener) {
        source.getTask().addOnCompleteListener(listener);
        return this;
    }

    @NonNull
    @Override
    public UploadTask addOnCompleteListener(@NonNull Activity activity, @NonNull OnCompleteListener<TaskSnapshot> listener) {
        source.getTask().addOnCompleteListener(activity, listener);
        return this;
    }

    @NonNull
    @Override
    public UploadTask addOnCompleteListener(@NonNull Executor executor, @NonNull OnCompleteListener<TaskSnapshot> listener) {
        source.getTask().addOnCompleteListener(executor, listener);
        return this;
    }

    @NonNull
    @Override
    public UploadTask addOnCanceledListener(@NonNull OnCanceledListener listener) {
        source.getTask().addOnCanceledListener(listener);
        return this;
    }

    @NonNull
    @Override
    public <R> Task<R> continueWith(@NonNull Continuation<TaskSnapshot, R> continuation) {
        return source.getTask().continueWith(continuation);
    }

    @NonNull
    @Override
    public <R> Task<R> continueWithTask(@NonNull Continuation<TaskSnapshot, Task<R>> continuation) {
        return source.getTask().continueWithTask(continuation);
    }

    @Nullable
    @Override
    public Exception getException() {
        return source.getTask().getException();
    }

    @NonNull
    @Override
    public TaskSnapshot getResult() {
        return source.getTask().getResult();
    }

    @NonNull
    @Override
    public <X extends Throwable> TaskSnapshot getResult(@NonNull Class<X> exceptionType) throws X {
        return source.getTask().getResult(exceptionType);
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public boolean isComplete() {
        return source.getTask().isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return source.getTask().isSuccessful();
    }

    /** Not in Firebase: forgets uploads still waiting (for tests). */
    public static void reset() {
        synchronized (ACTIVE) {
            for (UploadTask t : ACTIVE) t.canceled = true;
            ACTIVE.clear();
        }
    }
}
