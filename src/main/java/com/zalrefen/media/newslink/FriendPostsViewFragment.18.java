package com.zalrefen.media.newslink;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;

public class FriendPostsViewFragment extends Fragment {

    private FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter;
    private Button post;
    private View view;

    public static class PostsViewHolder extends RecyclerView.ViewHolder {

        private View view;
        private FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter;

        // Increments a counter, starting it at 1 when it does not exist yet.
        private static class MyHandler implements Transaction.Handler {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                if (currentData.getValue() != null) {
                    try {
                        currentData.setValue(currentData.getValue(Integer.class) + 1);
                    } catch (NullPointerException ignored) {
                    }
                } else {
                    currentData.setValue(1);
                }
                // Firebase may run this handler again if the counter changes before commit, so it
                // must derive the result only from currentData.
                return Transaction.success(currentData);
            }

            @Override
            public void onComplete(@Nullable DatabaseError databaseError, boolean committed, @Nullable DataSnapshot currentData) {

            }
        }

        /**
         * Shows the "no" vote count of a poll in no_value, or "0" when the count is missing.
         */
        private void updatenopollvalue(String id, String timestamp, TextView no_value) {
            FirebaseDatabase.getInstance().getReference().child("polls")
                    .child(id).child(timestamp).child("no").runTransaction(new Transaction.Handler() {
                @NonNull
                @Override
                public Transaction.Result doTransaction(@NonNull MutableData mutableData) {
                    // The inner transaction targets the node of the item at this holder's current
                    // adapter position, not the id and timestamp passed in, so both must name the
                    // same poll for the path to match.
                    FirebaseDatabase.getInstance().getReference().child("polls")
                            .child(adapter.getItem(getAbsoluteAdapterPosition()).getKey()).child(adapter.getItem(getAbsoluteAdapterPosition()).getDate())
                            .child("no").runTransaction(new Transaction.Handler() {
                        @NonNull
                        @Override
                        public Transaction.Result doTransaction(@NonNull MutableData mutableData1) {
                            if (mutableData1.getValue() != null) {
                                try {
                                    // doTransaction does not run on the main thread, so the view
                                    // update is posted to the main looper; the handler can be
                                    // retried, so the text may be set more than once.
                                    new Handler(Looper.getMainLooper()).post(() -> {
                                        int intValue = mutableData1.getValue(Integer.class);
                                        try{
                                            // Zero or negative counts show "0"; only positive
                                            // counts go through numberCalculation.
                                            if(intValue>0){
                                                no_value.setText(""+numberCalculation(mutableData1.getValue(Integer.class)));
                                            }
                                            else
                                            {
                                                no_value.setText("0");
                                            }
                                        }
                                        catch (NullPointerException e){

                                        }
                                    });
                                } catch (NullPointerException ignored) {

                                }
                            } else {
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    try {
                                        no_value.setText("0");
                                    } catch (Exception ignored) {

                                    }
                                });
                            }
                            // Returns the data unchanged, so this transaction only reads the "no"
                            // count and never writes it.
                            return Transaction.success(mutableData1);

                        }

                        @Override
                        public void onComplete(@Nullable DatabaseError databaseError, boolean b, @Nullable DataSnapshot dataSnapshot) {

                        }
                    });
                    // The outer transaction also commits its data unchanged.
                    return Transaction.success(mutableData);
                }

                @Override
                public void onComplete(@Nullable DatabaseError databaseError, boolean b, @Nullable DataSnapshot dataSnapshot) {

                }
            });
        }

        /**
         * Needs a signed-in user, since getCurrentUser() returns null otherwise and getUid() would
         * throw.
         */
        private void updateShareCounter() {
            FirebaseDatabase.getInstance().getReference().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                    .child("xp").child("share").runTransaction(new MyHandler());
        }
    }
}
