/*
 * Lets the user find people whose name or e-mail starts with a submitted text, and open a chosen
 * person's timeline. Each submit builds a Firebase query on the indexed field and feeds it to one
 * FirebaseRecyclerAdapter. That adapter is created on the first search and re-pointed on later
 * ones, alongside a CustomPeopleRecyclerListener that shares the list's layout manager. The last
 * text is also stored in static fields that this listener reads. Back presses and the close button
 * both hand control to MainActivity.removeFragments(). onDestroyView undoes the scroll listener,
 * the adapter and the back registration before dropping the view references.
 */
package com.zalrefen.media.newslink;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.zalrefen.media.newslink.comments.FirebaseUtil;

/**
 * People search (MainActivity's friendSearchFragment container): a name, or an e-mail address
 * (any text holding "@"), is matched as a prefix of displayName or email under people/. Tapping a
 * person opens that person's timeline in friendViewFragment; the timeline shows this screen again
 * when it closes (from_people).
 */
public class PeopleSearchFragment extends Fragment {

    /**
     * The last search text; CustomPeopleRecyclerListener reads it to pick the field it reloads by.
     */
    public static String query2 = "";

    private View view;
    private RecyclerView friends_list;
    /**
     * The same instance is handed to the scroll listener built in search(), and it is cleared in
     * onDestroyView.
     */
    private LayoutManager mLayoutManager;
    /**
     * Null until the first search; later searches re-point this same adapter instead of replacing
     * it.
     */
    private FirebaseRecyclerAdapter<Contacts, FindFriendViewHolder> adapter;
    private CustomPeopleRecyclerListener listener;
    /**
     * Set only from Android 13 (TIRAMISU) on, and kept so onDestroyView can unregister the exact
     * instance that was registered.
     */
    public OnBackInvokedCallback mDefaultBackCallback;
    /**
     * Used below Android 13; it is added with the view lifecycle owner, so it is also dropped when
     * the view is destroyed.
     */
    private OnBackPressedCallback onBackPressedCallback;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.people_search_fragment, container, false);

        // Android 13 and later deliver back through OnBackInvokedDispatcher, older versions
        // through the AndroidX OnBackPressedDispatcher, so exactly one of the two callbacks is set
        // up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mDefaultBackCallback = () -> {
                // getActivity() returns null once the fragment is detached; the resulting
                // NullPointerException is swallowed, so a late back event does nothing.
                try {
                    ((MainActivity) getActivity()).removeFragments();
                } catch (NullPointerException e) {
                }
            };
            try {
                // A failed registration is ignored, leaving back to the activity's own handling.
                requireActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, mDefaultBackCallback);
            } catch (Exception e) {
            }
        } else {
            onBackPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    try {
                        ((MainActivity) getActivity()).removeFragments();
                        // The callback removes itself after closing, so the next back press
                        // reaches whatever handler comes after it.
                        remove();
                    } catch (NullPointerException e) {
                    }
                }
            };
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
        }

        // Makes MainActivity's container for this screen visible; any exception, such as a missing
        // activity, is ignored.
        try {
            ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }

        friends_list = view.findViewById(R.id.friends_list);
        mLayoutManager = new LayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        friends_list.setLayoutManager(mLayoutManager);

        view.findViewById(R.id.closeppl).setOnClickListener(v -> {
            try {
                ((MainActivity) getActivity()).removeFragments();
            } catch (NullPointerException e) {
            }
        });

        ((SearchView) view.findViewById(R.id.searchppl)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Blank or whitespace-only submissions run no search; for example "  ann "
                // searches for "ann".
                if (query != null && !query.trim().isEmpty()) {
                    search(query.trim());
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only a submit searches; text changes are reported as handled and otherwise
                // ignored.
                return true;
            }
        });
        return view;
    }

    /**
     * Lists the people whose e-mail (text with "@") or display name starts with the text.
     */
    void search(String text) {
        // Both statics are set before the query is built, so the scroll listener reloads by the
        // same text and field the adapter shows.
        query2 = text;
        CustomPeopleRecyclerListener.lastDisplayName = text;
        DatabaseReference usersRef = FirebaseUtil.getPeopleRef();
        Query query;
        // Any "@" picks the email field, so "ann@" matches e-mails beginning with "ann@";
        // otherwise "ann" is matched against displayName.
        if (text.contains("@")) {
            query = usersRef.orderByChild("email").startAt(text).endAt(text + "\uf8ff").limitToFirst(123);
        } else {
            query = usersRef.orderByChild("displayName").startAt(text).endAt(text + "\uf8ff").limitToFirst(51);
        }
        FirebaseRecyclerOptions<Contacts> options = new FirebaseRecyclerOptions.Builder<Contacts>()
                .setQuery(query, Contacts.class)
                .build();
        // The progress indicator stays visible until onDataChanged reports the result set.
        view.findViewById(R.id.material_people).setVisibility(View.VISIBLE);
        // The adapter and scroll listener are made once, because adding a new listener on each
        // search would stack scroll listeners on the list.
        if (adapter == null) {
            adapter = new FirebaseRecyclerAdapter<Contacts, FindFriendViewHolder>(options) {
                @Override
                protected void onBindViewHolder(@NonNull FindFriendViewHolder holder, int position, @NonNull Contacts model) {
                    // The node key under people/ is the person's uid, which the row passes on to
                    // the timeline.
                    holder.bind(model, getRef(position).getKey());
                }

                @NonNull
                @Override
                public FindFriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new FindFriendViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.users_display_layout, parent, false));
                }

                @Override
                public void onDataChanged() {
                    // Guards against a data callback arriving after onDestroyView has cleared the
                    // view.
                    if (view == null) return;
                    view.findViewById(R.id.material_people).setVisibility(View.GONE);
                    // The empty message shows only when the query matched no one.
                    view.findViewById(R.id.noposts).setVisibility(getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }
            };
            friends_list.setAdapter(adapter);
            // The listener receives the whole people/ reference, the shared layout manager, the
            // adapter and the bottom progress bar.
            listener = new CustomPeopleRecyclerListener(usersRef, mLayoutManager, adapter, (ProgressBar) view.findViewById(R.id.material_bottom));
            friends_list.addOnScrollListener(listener);
        } else {
            // Swaps in the new query on the existing adapter, so the list and scroll listener stay
            // attached.
            adapter.updateOptions(options);
        }
        // Called after either branch, so data for the current query starts flowing.
        adapter.startListening();
    }

    @Override
    public void onDestroyView() {
        // The listener and adapter exist only after a search, hence the null checks.
        if (listener != null) {
            friends_list.removeOnScrollListener(listener);
            listener.remove();
            listener = null;
        }
        if (adapter != null) {
            // Stops the database listener so no callbacks reach a destroyed view.
            adapter.stopListening();
            adapter = null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (mDefaultBackCallback != null) {
                // The fragment is still attached during onDestroyView, so requireActivity()
                // returns the activity the callback was registered on.
                requireActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
                mDefaultBackCallback = null;
            }
        } else if (onBackPressedCallback != null) {
            onBackPressedCallback.remove();
            onBackPressedCallback = null;
        }
        // Detaching the adapter and dropping the view fields lets the old view hierarchy go while
        // the fragment instance may live on.
        friends_list.setAdapter(null);
        friends_list = null;
        mLayoutManager = null;
        view = null;
        super.onDestroyView();
    }

    /**
     * One person: name, e-mail and picture; a tap opens that person's timeline.
     */
    public static class FindFriendViewHolder extends RecyclerView.ViewHolder {

        final TextView name;
        final TextView email;
        final ImageView photo;

        public FindFriendViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.user_profile_name);
            email = itemView.findViewById(R.id.user_status_msg);
            photo = itemView.findViewById(R.id.users_profile_image);
        }

        void bind(Contacts model, String uid) {
            name.setText(model.getDisplayName());
            email.setText(model.getEmail());
            // Holders are reused, so when there is no photo, any pending Glide load is cleared
            // before the placeholder is set; otherwise a previous row's picture could land here.
            if (model.getPhotoUrl() != null) {
                Glide.with(itemView.getContext()).load(model.getPhotoUrl()).circleCrop().into(photo);
            } else {
                Glide.with(itemView.getContext()).clear(photo);
                photo.setImageResource(R.drawable.ic_contact);
            }
            itemView.setOnClickListener(v -> {
                // The item view's context is the hosting MainActivity; the timeline replaces
                // friendViewFragment and goes on the back stack, so back returns here.
                MainActivity activity = (MainActivity) itemView.getContext();
                Fragment fragment = new FriendPostsViewFragment();
                Bundle bundle = new Bundle();
                // "viewpost" and "key" are the arguments the timeline reads, and key is the uid
                // taken from the adapter position.
                bundle.putString("viewpost", "true");
                bundle.putString("key", uid);
                bundle.putString("from_people", "true");
                fragment.setArguments(bundle);
                activity.getSupportFragmentManager().beginTransaction().replace(R.id.friendViewFragment, fragment).addToBackStack(null).commit();
            });
        }
    }
}
