/*
 * Shows the signed-in user's contact requests live from the database and lets each one be accepted
 * or rejected in place. onCreateView wires back handling and the close button to
 * MainActivity.removeFragments(). Only when someone is signed in does it bind a
 * FirebaseRecyclerAdapter to people/<uid>/requests. Each row's RequestViewHolder writes state
 * changes back and can open the other person's timeline. onDestroyView stops the adapter and
 * unregisters whichever back callback this Android version used, then drops the view references.
 */
package com.zalrefen.media.newslink;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.firebase.auth.FirebaseAuth;
import com.zalrefen.media.newslink.comments.FirebaseUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Contact requests (MainActivity's requestsFragment container): the entries of
 * people/<uid>/requests, each {key, name, photo, state, date, time} with state request, accepted or
 * rejected. The switch accepts (on) or rejects (off) a contact, as the invitations' contact dialog
 * does; tapping the posts item opens the contact's timeline, which shows this screen again when it
 * closes (from_requests).
 */
public class RequestFragment extends Fragment {

    private View view;
    private RecyclerView friends_list;
    /**
     * Stays null when no user is signed in, which onDestroyView checks for.
     */
    private FirebaseRecyclerAdapter<Request, RequestViewHolder> adapter;
    /**
     * Set only on Android 13 and later, and kept so the same instance can be unregistered.
     */
    public OnBackInvokedCallback mDefaultBackCallback;
    private OnBackPressedCallback onBackPressedCallback;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.request_fragment, container, false);

        // Exactly one back mechanism is used: the platform dispatcher from Android 13 on, the
        // AndroidX one before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mDefaultBackCallback = () -> {
                // A detached fragment's getActivity() is null; the NullPointerException is caught,
                // so back then does nothing.
                try {
                    ((MainActivity) getActivity()).removeFragments();
                } catch (NullPointerException e) {
                }
            };
            try {
                requireActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, mDefaultBackCallback);
            } catch (Exception e) {
            }
        } else {
            onBackPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    try {
                        ((MainActivity) getActivity()).removeFragments();
                        // The callback removes itself after closing, so later back presses go to
                        // other handlers.
                        remove();
                    } catch (NullPointerException e) {
                    }
                }
            };
            // Tied to the view lifecycle, so it also goes away when the view is destroyed.
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
        }

        try {
            ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }

        view.findViewById(R.id.closeppl).setOnClickListener(v -> {
            try {
                ((MainActivity) getActivity()).removeFragments();
            } catch (NullPointerException e) {
            }
        });

        friends_list = view.findViewById(R.id.friends_list);
        friends_list.setLayoutManager(new LayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Without a signed-in user there is no uid to query, so the empty message is shown and no
        // adapter is made.
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            view.findViewById(R.id.friends_empty).setVisibility(View.VISIBLE);
            return view;
        }
        // The adapter and each row's listeners capture this uid.
        final String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        FirebaseRecyclerOptions<Request> options = new FirebaseRecyclerOptions.Builder<Request>()
                .setQuery(FirebaseUtil.getPeopleRef().child(uid).child("requests"), Request.class)
                .build();
        adapter = new FirebaseRecyclerAdapter<Request, RequestViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull RequestViewHolder holder, int position, @NonNull Request model) {
                // The entry's key under requests is the other person's uid, and rows write to and
                // open that key rather than model.key.
                holder.bind(model, getRef(position).getKey(), uid);
            }

            @NonNull
            @Override
            public RequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RequestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.friends_display_layout, parent, false));
            }

            @Override
            public void onDataChanged() {
                // view is null after onDestroyView; the check keeps a late callback from touching
                // it.
                if (view != null) {
                    view.findViewById(R.id.friends_empty).setVisibility(getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }
            }
        };
        friends_list.setAdapter(adapter);
        // Listening starts here and is stopped in onDestroyView.
        adapter.startListening();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (adapter != null) {
            adapter.stopListening();
            adapter = null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (mDefaultBackCallback != null) {
                // Still attached during onDestroyView, so requireActivity() returns the activity
                // the callback was registered on.
                requireActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
                mDefaultBackCallback = null;
            }
        } else if (onBackPressedCallback != null) {
            onBackPressedCallback.remove();
            onBackPressedCallback = null;
        }
        // Detaching the adapter drops the list's hold on the rows bound to this screen.
        friends_list.setAdapter(null);
        friends_list = null;
        view = null;
        super.onDestroyView();
    }

    /**
     * One entry of people/<uid>/requests.
     */
    public static class Request {
        public String key;
        public String name;
        public String photo;
        /**
         * One of request, accepted or rejected; only accepted turns the row's switch on.
         */
        public String state;
        public String date;
        public String time;

        /**
         * Firebase's class mapping needs this no-argument constructor and fills the public fields
         * by name from each snapshot.
         */
        public Request() {
        }
    }

    static class RequestViewHolder extends RecyclerView.ViewHolder {

        final TextView name;
        final TextView state;
        final ImageView photo;
        final LabeledSwitch toggle;

        RequestViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.user_profile_name);
            state = itemView.findViewById(R.id.user_status_label);
            photo = itemView.findViewById(R.id.users_profile_image);
            toggle = itemView.findViewById(R.id.toggle);
        }

        void bind(Request model, String other, String uid) {
            name.setText(model.name);
            state.setText(model.state);
            if (model.photo != null) {
                Glide.with(itemView.getContext()).load(model.photo).circleCrop().into(photo);
            }
            // The switch is on only for "accepted"; "request", "rejected" or a missing state all
            // show it off.
            toggle.setOn("accepted".equals(model.state));
            toggle.setOnToggledListener((toggleableView, isOn) -> {
                Map<String, Object> map = new HashMap<>();
                // Only the state field is changed through updateChildren, leaving name, photo and
                // the dates as they are.
                if (isOn) {
                    // Accepting touches only my entry, as in the invitations' contact dialog.
                    map.put("state", "accepted");
                    FirebaseUtil.getPeopleRef().child(uid).child("requests").child(other).updateChildren(map);
                } else {
                    // Rejecting marks both sides; for example, with me as u1 and the other as u2,
                    // both people/u1/requests/u2 and people/u2/requests/u1 get state "rejected".
                    map.put("state", "rejected");
                    FirebaseUtil.getPeopleRef().child(uid).child("requests").child(other).updateChildren(map);
                    FirebaseUtil.getPeopleRef().child(other).child("requests").child(uid).updateChildren(map);
                }
            });
            // The row's post_item, not the whole row, opens the other person's timeline in
            // friendViewFragment and adds it to the back stack.
            itemView.findViewById(R.id.post_item).setOnClickListener(v -> {
                // The row's context is the hosting MainActivity.
                MainActivity activity = (MainActivity) itemView.getContext();
                Fragment fragment = new FriendPostsViewFragment();
                Bundle bundle = new Bundle();
                bundle.putString("viewpost", "true");
                bundle.putString("key", other);
                bundle.putString("from_requests", "true");
                fragment.setArguments(bundle);
                activity.getSupportFragmentManager().beginTransaction().replace(R.id.friendViewFragment, fragment).addToBackStack(null).commit();
            });
        }
    }
}
