package com.zalrefen.media.newslink;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.auth.FirebaseAuth;

/**
 * The signed-in user's own timeline, shown in MainActivity's postFragment container: the
 * FriendPostsViewFragment timeline (its PostsViewHolder, materialColors2, gridboolean and
 * global_position are the ones callers name through this class). Callers pass "events",
 * "event_post_id" and "event_key" (one post of an event) or "post" (the whole timeline); they are
 * turned into the "viewpost" and "key" arguments the timeline reads. Without an event key the
 * timeline is the current user's.
 */
public class PostSearchFragment extends FriendPostsViewFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args == null) {
            // Opened from the drawer without arguments: the own timeline.
            args = new Bundle();
            setArguments(args);
        }
        if (args.getString("key") == null) {
            String owner = args.getString("event_key");
            if (owner == null && FirebaseAuth.getInstance().getCurrentUser() != null) {
                owner = FirebaseAuth.getInstance().getCurrentUser().getUid();
            }
            args.putString("key", owner);
        }
        if (args.getString("viewpost") == null) {
            args.putString("viewpost", "true");
        }
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // The timeline hides every container on open; this one is where the fragment sits.
        try {
            ((MainActivity) getActivity()).binding.postFragment.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
        return root;
    }
}
