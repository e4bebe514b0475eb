package com.zalrefen.media.newslink;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.ViewListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FriendPostsViewFragment extends Fragment {
    private Dialog dialog;

    /**
     * This is a static field, so it is shared by every instance of this fragment; volatile makes a
     * write visible to other threads.
     */
    public static volatile String key = "";
    /**
     * This is the tag for the log lines written by MySafeBrowsingApiCallback.
     */
    static  String TAG = "SafeBrowsingApiClient";
    eventlistener listener;
    String s;
    public interface SafeBrowsingApiCallback {
        void onResponse(String response);

        void onFailure(String error);
    }


    public static class PostsViewHolder extends RecyclerView.ViewHolder {
        /**
         * This per-holder key is separate from the static key of the fragment, which it shadows
         * inside this class.
         */
        private String key;
        private static class comments_attach implements View.OnAttachStateChangeListener
        {
            private FirebaseRecyclerAdapter<Comments, FriendPostsViewFragment.CommentsViewHolder> cadapter2;

            public comments_attach(FirebaseRecyclerAdapter<Comments, FriendPostsViewFragment.CommentsViewHolder> cadapter)
            {
                cadapter2=cadapter;
            }
            @Override
            public void onViewAttachedToWindow(@NonNull View v) {

            }

            @Override
            public void onViewDetachedFromWindow(@NonNull View v) {
                // A detach can happen more than once. Clearing the reference makes later detaches
                // do nothing, and the adapter is stopped only once.
                if (cadapter2!=null) {
                    cadapter2.stopListening();
                    cadapter2=null;
                }
            }
        }
            private static class MyHandler implements Transaction.Handler {
                @Override
                public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                    // Firebase can call doTransaction first with no cached value, so an absent
                    // counter is seeded with 1 instead of being incremented.
                    if (currentData.getValue() != null) {
                        try {
                            currentData.setValue(currentData.getValue(Integer.class) + 1);
                        } catch (NullPointerException e) {
                        }
                    } else {
                        // An absent counter starts at 1, so the first call counts itself.
                        currentData.setValue(1);
                    }
                    return Transaction.success(currentData);
                }

                @Override
                public void onComplete(@Nullable DatabaseError error, boolean committed,
                                       @Nullable DataSnapshot currentData) {
                }
            }

        // Increments the counter; when it is empty, seeds it from the number of the user's posts
        private record PostsCountHandler(String key) implements Transaction.Handler {
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                if (currentData.getValue() != null) {
                    try {
                        // Only a present value is incremented; if the conversion yields no
                        // Integer, unboxing throws and the value is left as it was.
                        currentData.setValue(currentData.getValue(Integer.class) + 1);
                    } catch (NullPointerException e) {
                    }
                } else {
                    // The read is asynchronous: this run returns success with the value still
                    // empty, and the count is written into currentData only when
                    // PostsCountListener fires. doTransaction can run more than once, so each run
                    // on an empty value starts another read.
                    FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts")
                            .addListenerForSingleValueEvent(new PostsCountListener(currentData));
                }
                return Transaction.success(currentData);
            }

            @Override
            public void onComplete(@Nullable DatabaseError error, boolean committed,
                                   @Nullable DataSnapshot currentData) {
            }
        }

        // Stores the number of children of the snapshot in the given data
        private record PostsCountListener(MutableData mutableData) implements ValueEventListener {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                try {
                    // The child count is narrowed from long to int; every child counts once,
                    // whatever its value.
                    int i = (int) dataSnapshot.getChildrenCount();
                    mutableData.setValue(i);
                } catch (NullPointerException e) {
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        }

        // Sends a notification mail to the address held in the snapshot
        private static class MyValueEventListener implements ValueEventListener {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {


                // A missing or null value sends nothing.
                if (snapshot!=null) {
                    if (snapshot.getValue()!=null) {

                        try {
                            // The recipient is the snapshot value as text. Every field goes out as
                            // a text/plain part, and the reply is ignored.
                            RetrofitClient.
                                    getInstance().
                                    getApi().sendEmail(RequestBody.create("link@noreply.example", MediaType.parse("text/plain")),
                                            RequestBody.create(snapshot.getValue().toString(), MediaType.parse("text/plain")),
                                            RequestBody.create(FirebaseAuth.getInstance().getCurrentUser().getDisplayName() + " left you a voice recording.", MediaType.parse("text/plain")),
                                            RequestBody.create("This is an automated message", MediaType.parse("text/plain"))
                                    ).enqueue(new ResponseBodyCallback());


                        } catch (Exception e) {

                        }
                    }
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        }


        /**
         * The result of the mail request is ignored, and a failure is not retried.
         */
        private static class ResponseBodyCallback implements Callback<ResponseBody> {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        }

        private static class IgnoredResponseCallback implements Callback<ResponseBody> {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        }

        // Builds a contact entry from the user's profile fields and adds it to the contact list
        private record ContactInfoListener(String key, FirebaseInterface listener) implements ValueEventListener {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.getChildrenCount() > 0) {
                    FeedItem new_item = new FeedItem();
                    for (DataSnapshot child : dataSnapshot.getChildren()) {
                        try {

                            // The link is set to key on every pass. It does not depend on which
                            // child is being read.
                            if (key != null) {
                                new_item.setLink(key);
                            }
                            // Only displayName, message and photoUrl are read; other children are
                            // ignored, and empty strings leave the field unset.
                            if (child.getKey() != null) {
                                if (child.getKey().equals("displayName")) {
                                    if (child.getValue() != null && !child.getValue().toString().isEmpty()) {
                                        new_item.setLink2(child.getValue().toString());
                                    }
                                }
                                if (child.getKey().equals("message")) {
                                    if (child.getValue() != null && !child.getValue().toString().isEmpty()) {
                                        new_item.setDescription(child.getValue().toString());
                                    }
                                }
                                if (child.getKey().equals("photoUrl")) {
                                    if (child.getValue() != null && !child.getValue().toString().isEmpty()) {
                                        new_item.setThumbnailUrl(child.getValue().toString());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // An entry without a display name is never added, and one already in the
                    // shared list is not added twice.
                    if (!MainActivity.contact_sort_items.contains(new_item) && new_item.getLink2() != null && !new_item.getLink2().isEmpty()) {
                        MainActivity.contact_sort_items.add(new_item);
                    }
                }
                // onSuccess runs even when the snapshot has no children and nothing was added.
                listener.onSuccess(dataSnapshot);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // A cancelled read reports failure without touching the contact list.
                listener.onFailure();
            }
        }

        private static class MySafeBrowsingApiCallback implements SafeBrowsingApiCallback {

            @Override
            public void onResponse(String response) {
                // Handle the API response here
                Log.d(TAG, "API Response: " + response);
            }

            @Override
            public void onFailure(String error) {
                // Handle the API failure here
                Log.e(TAG, "API Error: " + error);
            }
        }


        }

    private record RichLinkViewListener(PostsViewHolder holder) implements ViewListener {
        @Override
        public void onSuccess(boolean status) {
            try {
                // Ensure RichLinkView is visible after successful rendering
                holder.rich.setVisibility(View.VISIBLE);
            } catch (Exception e) {}
        }

        @Override
        public void onError(Exception e) {
            try {
                ((MainActivity) holder.rich.getContext()).runOnUiThread(() -> {
                    try {
                        // Ensure RichLinkView is hidden on error
                        holder.rich.setVisibility(View.GONE);
                    } catch (NullPointerException ex) {
                    }

                });
            } catch (NullPointerException e2) {
            }
        }
    }

    // Stores the number of children of the snapshot in the given data
    private record MyValueEventListener(MutableData mutableData) implements ValueEventListener {
        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            try {
                int i = (int) dataSnapshot.getChildrenCount();
                mutableData.setValue(i);
            } catch (NullPointerException e) {
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    }

    // Shows the "view more comments" entry when the post has comments
    private record MoreCommentsListener(PostsViewHolder holder) implements ValueEventListener {
        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            // This only ever shows the entry. A holder reused for a post without comments keeps
            // whatever visibility it already had.
            if (snapshot.getChildrenCount() > 0) {
                try {
                    holder.view_more_comments.setVisibility(View.VISIBLE);
                } catch (NullPointerException e) {
                }
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    }

    // user status dialogs
    private record StatusMessageListener(Dialog dialog) implements ValueEventListener {
        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            Object value=null;
            if (snapshot.getValue() != null) {

                value = snapshot.getValue();
            }
            try {
                if (value!=null) {
                    // A stored value that is not a String makes this conversion throw, and the
                    // NullPointerException catch does not cover that.
                    String link = snapshot.getValue(String.class);
                    // An empty message hides the status text the same way a missing one does.
                    if (!link.isEmpty()) {


                        try {
                            ((TextView) dialog.findViewById(R.id.user_status_msg)).setText(link);
                            dialog.findViewById(R.id.user_status_msg).setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
    }
    else{
                        dialog.findViewById(R.id.user_status_msg).setVisibility(View.GONE);
                    }

                } else {

                      dialog.findViewById(R.id.user_status_msg).setVisibility(View.GONE);
            }
            } catch (NullPointerException e) {
                }

        }


        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    }

    private record StatusColorListener(Dialog dialog) implements ValueEventListener {
        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            if (snapshot.getValue() != null) {
                // Only the exact text "online" counts as online; any other value gets the red
                // colour, and a missing value leaves the colour as it was.
                boolean IsOnline = (boolean) snapshot.getValue().equals("online");
                try {
                    if (IsOnline) {
                        ((TextView) dialog.findViewById(R.id.user_status_label)).setTextColor(Color.argb(255, 0, 155, 0));
                    } else {
                        ((TextView) dialog.findViewById(R.id.user_status_label)).setTextColor(Color.argb(255, 155, 0, 0));

                    }
                } catch (NullPointerException e) {

                }
            }

        }


        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    }
    private record StatusLabelListener(Dialog dialog) implements ValueEventListener {
        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            if (snapshot.getValue() != null) {
                if (dialog != null) {
                    // The label is made visible before its text is set, and only when a status
                    // value exists.
                    dialog.findViewById(R.id.user_status_label).setVisibility(View.VISIBLE);
                    // Any value other than "online", including other case forms, is shown as
                    // Offline.
                    boolean IsOnline = (boolean) snapshot.getValue().equals("online");
                    try {
                        if (IsOnline) {
                            ((TextView) dialog.findViewById(R.id.user_status_label)).setText("Online");
                            ((TextView) dialog.findViewById(R.id.user_status_label)).setTextColor(Color.argb(255, 0, 155, 0));
                        } else {
                            ((TextView) dialog.findViewById(R.id.user_status_label)).setText("Offline");

                            ((TextView) dialog.findViewById(R.id.user_status_label)).setTextColor(Color.argb(255, 155, 0, 0));
                        }
                    } catch (NullPointerException e) {

                    }
                }
            }

        }


        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    }

    // Enables the submit button only while the input holds non-blank text
    private record MyTextWatcher(AppCompatButton bt_submit) implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            try {
                // Text made only of whitespace counts as empty and keeps the button disabled.
                bt_submit.setEnabled(!s.toString().trim().isEmpty());

            } catch (Exception e) {
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
