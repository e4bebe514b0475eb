// Stand-in for Play services base (com.google.android.gms:play-services-base, left out of the build): the old
// client the code builds for sign-in and location. Every API behind it is a local stand-in, so connect()
// always succeeds: onConnected follows on the main thread. enableAutoManage connects at the activity's
// start and disconnects at its stop.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
        int CAUSE_SERVICE_DISCONNECTED = 1;
        int CAUSE_NETWORK_LOST = 2;

        void onConnected(@Nullable Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(@NonNull ConnectionResult result);
    }

    private final Context context;
    private final List<ConnectionCallbacks> callbacks;
    private final List<Api<?>> apis;
    private volatile boolean connected;

    private GoogleApiClient(Context context, List<ConnectionCallbacks> callbacks, List<Api<?>> apis) {
        this.context = context;
        this.callbacks = callbacks;
        this.apis = apis;
    }

    public void connect() {
        if (connected) return;
        connected = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!connected) return;
            for (ConnectionCallbacks c : callbacks) c.onConnected(null);
        });
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Always false, even between connect() and the posted onConnected; in Play services it is true
     * while a connection attempt is under way.
     */
    public boolean isConnecting() {
        return false;
    }

    public boolean hasConnectedApi(@NonNull Api<?> api) {
        return connected && apis.contains(api);
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    public static final class Builder {
        private final Context context;
        private final List<ConnectionCallbacks> callbacks = new ArrayList<>();
        private final List<Api<?>> apis = new ArrayList<>();
        private FragmentActivity managingActivity;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        @NonNull
        public Builder addApi(@NonNull Api<?> api) {
            apis.add(api);
            return this;
        }

        /**
         * The options are dropped here; Play services hands them to the API.
         */
        @NonNull
        public <O> Builder addApi(@NonNull Api<O> api, @NonNull O options) {
            apis.add(api);
            return this;
        }

        @NonNull
        public Builder addConnectionCallbacks(@NonNull ConnectionCallbacks listener) {
            callbacks.add(listener);
            return this;
        }

        /**
         * The listener is never stored or called, since connecting cannot fail in this stub.
         */
        @NonNull
        public Builder addOnConnectionFailedListener(@NonNull OnConnectionFailedListener listener) {
            return this;
        }

        /**
         * Only the activity is kept; the failure listener is ignored, as connecting never fails
         * here.
         */
        @NonNull
        public Builder enableAutoManage(@NonNull FragmentActivity activity, @Nullable OnConnectionFailedListener listener) {
            managingActivity = activity;
            return this;
        }

        @NonNull
        public GoogleApiClient build() {
            GoogleApiClient client = new GoogleApiClient(context, new ArrayList<>(callbacks), new ArrayList<>(apis));
            if (managingActivity != null) {
                Lifecycle lifecycle = managingActivity.getLifecycle();
                if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) client.connect();
                lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) client.connect();
                    else if (event == Lifecycle.Event.ON_STOP) client.disconnect();
                });
            }
            return client;
        }
    }
}
