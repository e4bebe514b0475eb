/*
 * Lists the signed-in user's activity events from the Firebase node people/<uid>/events and lets
 * the user open, search, filter by date and delete them. onCreateView sets up back handling, hides
 * the activity's other panels, builds a date-range picker and then calls main_bind, which attaches
 * a FirebaseRecyclerAdapter whose onBindViewHolder hands each PostEvents model to bind_firebase.
 * PostsViewHolder owns the row views and their tap handlers, which read the model back through the
 * adapter by position and open a chat room or post screen, speak the row, or turn title words into
 * tags for a search dialog. onDestroyView and onDetach stop the adapter, drop callbacks and
 * restore the activity's panels and bar colors.
 */
package com.zalrefen.media.newslink;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalrefen.media.newslink.chat.Chat_Room_Fragment;
import com.zalrefen.media.newslink.opennlp.tools.sentdetect.SentenceModel;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.ViewListener;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagItem;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagTextSize;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.UnSelectedTagTheme;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Must be hosted by MainActivity: most interactions cast the activity, or a row view's context, to
 * it. Many of those casts sit inside catch blocks that swallow the failure, so a wrong host shows
 * up as taps or setup steps that silently do nothing.
 */
public class EventsFragment extends Fragment {

    /**
     * Back callback used on API 33 and above. It is registered on the activity's platform
     * dispatcher in onCreateView and unregistered in whichever of onDestroyView or onDetach
     * reaches it first.
     */
    private OnBackInvokedCallback back_tiramisu;
    /**
     * Root of the inflated layout. main_bind, the date-range callback and teardown look up the
     * list, progress bar and empty-state view through it. It is set to null near the end of
     * onDestroyView, and the range count callback checks for that before touching it.
     */
    private View view;
    /**
     * Layout manager for the posts list. It is also handed to the CustomEventsRecyclerListener
     * built in main_bind, and both teardown methods drop it.
     */
    private LayoutManager mLayoutManager4;
    /**
     * Evaluated when the fragment object is constructed, so a Firebase user must already be signed
     * in; requireNonNull throws otherwise. It is the base for the list query, the child-count
     * check and the scroll listener, and both onDestroyView and onDetach set it to null.
     */
    DatabaseReference usersRef = FirebaseDatabase
            .getInstance()
            .getReference()
            .child("people")
            .child(Objects.requireNonNull(FirebaseAuth.getInstance().getCurrentUser()).getUid())
            .child("events");
    /**
     * Back callback used below API 33. It is tied to the fragment's view lifecycle owner and
     * removes itself after the first back press it handles.
     */
    private OnBackPressedCallback onBackPressedCallback;
    /**
     * Current list adapter. main_bind creates one, and choosing a date range stops it and installs
     * a new one. Holders capture whatever this field holds at the moment they are created, so it
     * must be assigned before the RecyclerView asks for holders.
     */
    private FirebaseRecyclerAdapter<PostEvents, PostsViewHolder> adapter;
    /**
     * Dark-theme flag read once in onCreateView from the "Dark" preference. The teardown methods
     * use it to choose which status and navigation bar colors to restore.
     */
    private boolean theme;
    /**
     * Chips under the list: this one deletes all events, the next opens the date-range picker.
     * main_bind's count callback shows both only when the user has at least one event, and hides
     * both otherwise.
     */
    private Chip clear_events;
    private Chip search_events;
    /**
     * Builder and picker for the date-range filter. They are built once per view in onCreateView;
     * onDestroyView clears the picker's listeners and sets both to null.
     */
    private MaterialDatePicker.Builder<Pair<Long, Long>> builderRange;
    /**
     * Whether the activity's chip row was visible when this view was created, so teardown can show
     * it again only in that case.
     */
    private boolean chipscroll;
    private MaterialDatePicker<Pair<Long, Long>> pickerRange;
    /**
     * Scroll listener that main_bind attaches to the list. It is kept so it can be removed before
     * a replacement is built and again during teardown.
     */
    CustomEventsRecyclerListener event_listener;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Callback passed to every RichLinkView.setLink call. Both methods do nothing, so a preview
     * that loads or fails leaves the view's visibility exactly as bind_firebase set it.
     */
    private static class MyViewListener implements ViewListener {
        @Override
        public void onSuccess(boolean status) {
        }

        @Override
        public void onError(Exception e) {
        }
    }

    /**
     * True only when the fragment is attached (a context exists) and the Google sign-in client
     * reports a last signed-in account. The delete action requires this in addition to a non-null
     * Firebase user.
     */
    public boolean isSignedIn() {
        return getContext() != null && GoogleSignIn.getLastSignedInAccount(getContext()) != null;
    }

    /**
     * Collects every substring that the platform's web-URL pattern matches, in the order they
     * appear in the text. Text with no URL yields an empty array, so indexing [0] on the result
     * throws ArrayIndexOutOfBoundsException, which bind_firebase relies on its catch to absorb.
     */
    private String[] extractLinks(String text) {
        List<String> links = new ArrayList<>();
        Matcher linkMatcher = Patterns.WEB_URL.matcher(text);
        while (linkMatcher.find()) {
            links.add(linkMatcher.group());
        }
        return links.toArray(new String[links.size()]);
    }

    /**
     * Row holder for one event. The constructor looks up the row views and wires every listener
     * once; the listeners read the current row's model lazily through the adapter and
     * getAbsoluteAdapterPosition, so they follow the holder when it is rebound to another row.
     */
    public static class PostsViewHolder extends RecyclerView.ViewHolder {
        private SentenceModel modela = null;
        private InputStream inputStream;
        /**
         * The adapter this holder was created for. Every tap handler calls getItem on it with the
         * holder's current position, so it must be the adapter actually attached to the list.
         */
        private final FirebaseRecyclerAdapter<PostEvents, PostsViewHolder> adapter;
        private final TextView event_author;
        private final TextView event_action;
        private final TextView event_posted_on;
        private final TextView event_type;
        private final ImageView imageavatarevents;
        private final ImageView events_circle;
        private final ImageView events_circle_image;
        private final TextView event_title;
        private final ImageButton speech;
        private RichLinkView richLinkView;
        private Pattern pattern;
        private Matcher matcher;
        private String regex = "\\b\\w+\\b";
        final SwitchCompat nlp;
        /**
         * Static, so every holder in the process shares this token list and the tag list below.
         * Turning any row's switch on or off clears whatever another row had stored in them.
         */
        private static ArrayList<String> tokens = new ArrayList<>();
        private static List<TagItem> tagItems = new ArrayList<>();
        private TagsLayout chips;
        private ImageView searchicon;
        /**
         * Each holder keeps its own query text. The chip search rebuilds it from the selected
         * tags on each tap, and it is reset when the search icon is tapped with nothing selected.
         */
        private java.lang.String querysearch = "";
        /**
         * Container for the tag chips and the search icon; it is hidden whenever no tags are
         * available or the switch is off.
         */
        private LinearLayout tags_layout;

        public PostsViewHolder(View itemView, FirebaseRecyclerAdapter<PostEvents, PostsViewHolder> recyclerAdapter) {
            super(itemView);
            event_author = itemView.findViewById(R.id.eventsAuthor);
            event_action = itemView.findViewById(R.id.eventsAction);
            event_posted_on = itemView.findViewById(R.id.eventsTime);
            event_type = itemView.findViewById(R.id.eventsType);
            richLinkView = itemView.findViewById(R.id.richLinkView);
            imageavatarevents = itemView.findViewById(R.id.imageAvatarEvents);
            events_circle = itemView.findViewById(R.id.eventscircle);
            events_circle_image = itemView.findViewById(R.id.eventscircleimage);
            event_title = itemView.findViewById(R.id.eventsTitle);
            speech = itemView.findViewById(R.id.speech);
            adapter = recyclerAdapter;
            nlp = itemView.findViewById(R.id.nlp);
            chips = itemView.findViewById(R.id.tagsLayout);
            searchicon = itemView.findViewById(R.id.searchicon);
            tags_layout = itemView.findViewById(R.id.tagsLayout_relative);

            // The switch turns the row title into tappable word tags. Checking it rebuilds the
            // shared lists and the chip views from the title text; unchecking clears them and
            // hides the container. Any exception while building tags is swallowed, leaving
            // whatever was shown.
            if (nlp != null) {
                nlp.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                    if (isChecked) {

                        String data = null;

                        // Reset the shared token and tag lists and remove chip views left from an
                        // earlier use of this holder or of another row, so tags never accumulate
                        // across toggles.
                        if (tokens != null) {
                            tokens.clear();
                        } else {
                            tokens = new ArrayList<>();
                        }

                        if (tagItems != null) {
                            tagItems.clear();
                        } else {
                            tagItems = new ArrayList<>();
                        }

                        if (chips != null) {
                            chips.removeAllViews();
                        }

                        // Words are runs of letter, digit or underscore characters. Only words of
                        // six or more characters are kept, each once, in order of first
                        // appearance; the duplicate check is case-sensitive, so "Report" and
                        // "report" are both kept. Example: "Markets rallied on the report" yields
                        // Markets, rallied, report, while "on" and "the" are dropped.
                        if (event_title.getText() != null) {
                            data = event_title.getText().toString();
                            Pattern word = Pattern.compile("\\b\\w+\\b");
                            Matcher match = word.matcher(data);
                            while (match.find()) {
                                if (match.group().length() >= 6) {
                                    if (tokens != null) {
                                        if (!tokens.contains(match.group())) {
                                            tokens.add(match.group());
                                        }
                                    }
                                }
                            }
                            try {
                                tagItems = null;
                                tagItems = new ArrayList<>();
                                // At most ten tags are made, for indices 0 through 9. Each gets a
                                // random background picked from
                                // PostSearchFragment.materialColors2, white text, its index as id,
                                // and starts unselected. With fourteen qualifying words, the last
                                // four get no tag.
                                for (int i = 0; i < tokens.size(); i++) {
                                    if (i <= 9) {
                                        Random rnd = new Random();
                                        int clr = rnd.nextInt(PostSearchFragment.materialColors2.length);
                                        TagItem tagItem = new TagItem(i, tokens.get(i), PostSearchFragment.materialColors2[clr], "#FFFFFF", false);
                                        tagItems.add(tagItem);
                                    }
                                }

                                // Tag theme follows the app's "Dark" preference, read from the
                                // same preferences file used elsewhere in this class; when the key
                                // is missing the light theme is used.
                                SharedPreferences sharedPrefs = searchicon.getContext().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                                boolean darkTheme = sharedPrefs.getBoolean("Dark", false);

                                chips.setTagTextSize(TagTextSize.SMALL);

                                if (darkTheme) {
                                    chips.setUnSelectedTagTheme(UnSelectedTagTheme.DARK);
                                } else {
                                    chips.setUnSelectedTagTheme(UnSelectedTagTheme.LIGHT);
                                }
                                chips.initializeTags(nlp.getContext(), tagItems);

                                // The container, chips and search icon are shown only when both
                                // lists are non-empty. Every other case, such as a title with no
                                // word of six characters, hides the container instead.
                                if (tokens != null) {
                                    if (tokens.size() > 0) {
                                        if (tagItems != null) {
                                            if (tagItems.size() > 0) {
                                                chips.setVisibility(View.VISIBLE);
                                                tags_layout.setVisibility(View.VISIBLE);
                                                searchicon.setVisibility(View.VISIBLE);
                                            } else {
                                                tags_layout.setVisibility(View.GONE);
                                            }
                                        } else {
                                            tags_layout.setVisibility(View.GONE);
                                        }
                                    } else {
                                        tags_layout.setVisibility(View.GONE);
                                    }
                                } else {
                                    tags_layout.setVisibility(View.GONE);
                                }
                            } catch (Exception unexpected) {
                            }
                        }
                    } else {
                        // Unchecked: the same reset as above, then the container is hidden.
                        // bind_firebase unchecks the switch on each bind, which runs this branch
                        // when the holder's switch was on.
                        if (tokens != null) {
                            tokens.clear();
                        } else {
                            tokens = new ArrayList<>();
                        }

                        if (tagItems != null) {
                            tagItems.clear();
                        } else {
                            tagItems = new ArrayList<>();
                        }

                        if (chips != null) {
                            chips.removeAllViews();
                        }
                        tags_layout.setVisibility(View.GONE);
                    }
                });
            }

            // Builds the query from the tags the user selected and shows a dialog offering in-app
            // and web searches. With no tag selected it clears the query and asks the user to tap
            // tags; any exception is swallowed.
            if (searchicon != null) {
                searchicon.setOnClickListener(v -> {
                    try {
                        ArrayList<String> s = new ArrayList<>();
                        s.addAll(chips.getSelectedTags2());

                        // Selected tags are joined with a space after each one, so selecting
                        // Markets and rallied gives "Markets rallied " including the trailing
                        // space.
                        if (s.size() > 0) {
                            querysearch = "";
                            for (int i = 0; i < s.size(); i++) {
                                querysearch = querysearch + s.get(i) + " ";
                            }

                            // A new dialog is built on each tap. Its buttons read the holder's
                            // querysearch field when pressed, not a copy taken when the dialog
                            // opens.
                            final Dialog dialog = new Dialog(searchicon.getContext());
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                            SharedPreferences sharedPrefs = searchicon.getContext().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                            boolean darkTheme = sharedPrefs.getBoolean("Dark", false);
                            if (darkTheme) {
                                dialog.setContentView(R.layout.dialog_search);
                            } else {
                                dialog.setContentView(R.layout.dialog_search);
                            }

                            dialog.setCancelable(true);

                            Random random = new Random();
                            TextView global_title = dialog.findViewById(R.id.text_search);
                            global_title.setText("Search Query > " + querysearch);

                            // Picks the header animation from nextInt(10), which returns 0 to 9: 5
                            // uses search, 6 uses search2, 7 and 9 use search5, 8 uses search4,
                            // and 0 through 4 use search2.
                            int rand = new Random().nextInt(10);
                            if (rand == 5) {
                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search);
                            }

                            if (rand == 6) {
                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search2);
                            }

                            if (rand == 7) {
                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search5);
                            }

                            if (rand == 8) {
                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search4);
                            }

                            if (rand == 9) {
                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search5);
                            }

                            if (rand == 4 || rand == 3 || rand == 2 || rand == 1 || rand == 0 || rand == 10) {
                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search2);
                            }

                            // On dismiss the animation is stopped, its listeners removed and its
                            // view detached from its parent; any exception during this is
                            // swallowed.
                            dialog.setOnDismissListener(dialog1 -> {
                                try {
                                    ((LottieAnimationView) dialog.findViewById(R.id.global_image)).cancelAnimation();
                                    ((LottieAnimationView) dialog.findViewById(R.id.global_image)).clearAnimation();
                                    ((LottieAnimationView) dialog.findViewById(R.id.global_image)).removeAllAnimatorListeners();
                                    ((ViewGroup) ((LottieAnimationView) dialog.findViewById(R.id.global_image)).getParent()).removeView(((LottieAnimationView) dialog.findViewById(R.id.global_image)));
                                } catch (Exception ex) {
                                }
                            });

                            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                            lp.copyFrom(dialog.getWindow().getAttributes());
                            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                            ((TextView) dialog.findViewById(R.id.share_dark_title)).setText("Search");

                            ((Button) dialog.findViewById(R.id.bt_weblink)).setText("Link");

                            // In-app search. It runs only with a non-empty query and only while
                            // the activity's progress indicator is hidden, so a new request cannot
                            // start over one in progress; otherwise the dialog closes and the user
                            // is told to wait.
                            dialog.findViewById(R.id.bt_weblink).setOnClickListener(v13 -> {
                                try {
                                    if (!querysearch.isEmpty()) {

                                        if (((MainActivity) searchicon.getContext()).binding.materialProgress.getVisibility() != View.VISIBLE) {
                                            try {
                                                dialog.cancel();
                                                dialog.dismiss();


                                                // Record the address from ListsExpandableAdapter and
                                                // the query as the related search, put the query
                                                // into the activity's search view without submitting
                                                // it (false), then start daily_search with it.
                                                MainActivity.related_address = ListsExpandableAdapter.maddress;
                                                MainActivity.related_title = querysearch;

                                                ((MainActivity) searchicon.getContext()).binding.search.setQuery(querysearch, false);
                                                ((MainActivity) searchicon.getContext()).daily_search(querysearch);

                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        } else {

                                            dialog.cancel();

                                            dialog.dismiss();
                                            ((MainActivity) searchicon.getContext()).show_notification("Please cancel or wait for previous request to complete", ContextCompat.getDrawable(searchicon.getContext(), R.drawable.ic_globe_5));
                                        }
                                    }
                                } catch (Exception ex) {
                                }
                            });

                            // Hands the query to the activity's motion_search after closing the
                            // dialog. A null or empty query does nothing and leaves the dialog
                            // open.
                            dialog.findViewById(R.id.bt_other).setOnClickListener(v14 -> {

                                try {
                                    if (querysearch != null) {
                                        if (!querysearch.isEmpty()) {


                                            dialog.cancel();
                                            dialog.dismiss();
                                            ((MainActivity) searchicon.getContext()).motion_search(querysearch);
                                        }
                                    }
                                } catch (Exception ex) {
                                }
                            });

                            // Web search, tried three ways: with the browser package set, then
                            // with any app that handles the link, then as a browsable text/html
                            // view. Only the first two carry FLAG_ACTIVITY_NEW_TASK. Spaces become
                            // "+" before trim runs, so the join's trailing space stays: "Markets
                            // rallied " gives p=Markets+rallied+.
                            dialog.findViewById(R.id.bt_yahoo).setOnClickListener(v15 -> {
                                Intent browse = null;
                                try {
                                    browse = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://search.yahoo.com/search?p=" + querysearch.replaceAll(" ", "+").trim()));
                                    browse.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    browse.setPackage("com.android.chrome");
                                } catch (Exception ex) {
                                }
                                if (browse != null) {
                                    try {
                                        searchicon.getContext().startActivity(browse);
                                    } catch (Exception rx) {
                                        try {
                                            browse.setPackage(null);
                                            searchicon.getContext().startActivity(browse);
                                        } catch (Exception ex) {

                                            try {
                                                Uri linkUri = Uri.parse("https://search.yahoo.com/search?p=" + querysearch.replaceAll(" ", "+").trim());
                                                final Intent intent = new Intent(Intent.ACTION_VIEW);
                                                intent.setDataAndType(linkUri, "text/html");
                                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                                searchicon.getContext().startActivity(intent);
                                            } catch (Exception ex2) {

                                            }
                                        }
                                    }
                                }
                            });

                            // Same three-step launch as the Yahoo button, built on the Google
                            // search URL with the query in its q parameter.
                            dialog.findViewById(R.id.bt_google).setOnClickListener(v15 -> {
                                Intent browse = null;
                                try {
                                    browse = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://www.google.com/search?q=" + querysearch.replaceAll(" ", "+").trim()));
                                    browse.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    browse.setPackage("com.android.chrome");
                                } catch (Exception ex) {
                                }
                                if (browse != null) {
                                    try {
                                        searchicon.getContext().startActivity(browse);
                                    } catch (Exception rx) {
                                        try {
                                            browse.setPackage(null);
                                            searchicon.getContext().startActivity(browse);
                                        } catch (Exception ex) {
                                            try {
                                                Uri linkUri = Uri.parse("https://www.google.com/search?q=" + querysearch.replaceAll(" ", "+").trim());
                                                final Intent intent = new Intent(Intent.ACTION_VIEW);
                                                intent.setDataAndType(linkUri, "text/html");
                                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                                searchicon.getContext().startActivity(intent);
                                            } catch (Exception ex2) {

                                            }
                                        }
                                    }
                                }
                            });

                            // Same three-step launch again, built on the DuckDuckGo URL with the
                            // query in its q parameter.
                            dialog.findViewById(R.id.bt_duck).setOnClickListener(view152 -> {
                                Intent browse = null;
                                try {
                                    browse = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://duckduckgo.com/?q=" + querysearch.replaceAll(" ", "+").trim()));
                                    browse.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    browse.setPackage("com.android.chrome");
                                } catch (Exception ex) {
                                }
                                if (browse != null) {
                                    try {
                                        searchicon.getContext().startActivity(browse);
                                    } catch (Exception rx) {
                                        try {
                                            browse.setPackage(null);
                                            searchicon.getContext().startActivity(browse);
                                        } catch (Exception ex) {
                                            try {
                                                Uri linkUri = Uri.parse("https://duckduckgo.com/?q=" + querysearch.replaceAll(" ", "+").trim());
                                                final Intent intent = new Intent(Intent.ACTION_VIEW);
                                                intent.setDataAndType(linkUri, "text/html");
                                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                                searchicon.getContext().startActivity(intent);
                                            } catch (Exception ex2) {

                                            }
                                        }
                                    }
                                }
                            });

                            dialog.show();
                        } else {
                            querysearch = "";
                            Toast.makeText(searchicon.getContext(), "Please Tap on the items you wish to query", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {

                    }
                });
            }



            // Reads the row aloud through the activity's ttsListen: author, action and type form
            // one sentence, then title and relative time follow, each separated by ". ". Author
            // text already ends in a space, so a comment row reads like "user  left a Comment.
            // Headline. 5 minutes ago".
            if (speech != null) {
                speech.setOnClickListener(view -> {
                    try {
                        ((MainActivity) itemView.getContext()).ttsListen(this.event_author.getText().toString() + " " + event_action.getText().toString() + " " + event_type.getText().toString() + ". " + this.event_title.getText().toString() + ". " + this.event_posted_on.getText().toString(), null);
                    } catch (Exception ignored) {
                    }
                });
            }

            // Tapping the row icon opens the event's target. A model whose desc equals
            // "Invitation" exactly opens a Chat_Room_Fragment in the chatsModule container; any
            // other desc opens PostSearchFragment in postFragment. Both transactions are added to
            // the back stack, so back returns to this list.
            if (events_circle_image != null) {
                events_circle_image.setOnClickListener(view -> {
                    // A holder being removed or not yet laid out has no adapter position, and
                    // getItem would fail, so the tap is ignored.
                    if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if ("Invitation".equals(adapter.getItem(getAbsoluteAdapterPosition()).getDesc())) {
                        try {
                            Bundle bundle = new Bundle();
                            Fragment presentedFragment = new Chat_Room_Fragment();
                            bundle.putString("room_name", adapter.getItem(getAbsoluteAdapterPosition()).getRoomname());
                            bundle.putString("private", "true");
                            // getCurrentUser is dereferenced directly; with no Firebase user
                            // signed in, the NullPointerException is caught below and the tap does
                            // nothing.
                            bundle.putString("user_name", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                            String title = adapter.getItem(getAbsoluteAdapterPosition()).getTitle();
                            if (title == null) {
                                title = "Empty";
                            }
                            if (title != null) {
                                if (title.isEmpty()) {

                                } else {

                                }
                            }
                            bundle.putString("chat_name", adapter.getItem(getAbsoluteAdapterPosition()).getChatname());
                            bundle.putString("user_email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
                            bundle.putString("zlink", adapter.getItem(getAbsoluteAdapterPosition()).getZlink());
                            // A signed-in account without a photo URL gets an empty "zprofile".
                            bundle.putString("zprofile", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null ? FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString() : "");
                            bundle.putString("events_call", "true");
                            bundle.putString("from_events", "true");

                            // The radio fields sit in their own try, so a failure reading them
                            // still lets the chat room open without those keys.
                            try {
                                bundle.putString("radio_station", adapter.getItem(getAbsoluteAdapterPosition()).getRadiostation());
                                bundle.putString("radio_station_name", adapter.getItem(getAbsoluteAdapterPosition()).getRadioname());
                                bundle.putString("radio_station_icon", adapter.getItem(getAbsoluteAdapterPosition()).getRadioicon());
                                bundle.putString("radio_station_uid", adapter.getItem(getAbsoluteAdapterPosition()).getRadiouid());
                            } catch (Exception r) {

                            }

                            presentedFragment.setArguments(bundle);
                            ((MainActivity) events_circle_image.getContext()).getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.chatsModule, presentedFragment).addToBackStack(null).commit();
                        } catch (Exception ex) {
                        }
                    } else {
                        try {

                            Fragment presentedFragment = new PostSearchFragment();

                            Bundle bundle = new Bundle();
                            bundle.putString("events", "true");
                            bundle.putString("events_call", "true");
                            bundle.putString("from_events", "true");

                            // The id sent to the post screen depends on desc. For comment events
                            // it comes from the title field, for others from the date field.
                            // Example: desc "Comment" with title T sends event_post_id T, while
                            // desc "Post" sends the date. A null desc sends no event_post_id at
                            // all.
                            if (adapter.getItem(getAbsoluteAdapterPosition()).getDesc() != null) {
                                if (adapter.getItem(getAbsoluteAdapterPosition()).getDesc().contains("Comment")) {
                                    if (adapter.getItem(getAbsoluteAdapterPosition()).getTitle() != null) {
                                        bundle.putString("event_post_id", adapter.getItem(getAbsoluteAdapterPosition()).getTitle());
                                    }
                                } else {
                                    if (adapter.getItem(getAbsoluteAdapterPosition()).getDate() != null) {
                                        bundle.putString("event_post_id", adapter.getItem(getAbsoluteAdapterPosition()).getDate());
                                    }
                                }
                            }
                            if (adapter.getItem(getAbsoluteAdapterPosition()).getKey() != null) {
                                bundle.putString("event_key", adapter.getItem(getAbsoluteAdapterPosition()).getKey());
                            }

                            // Only NullPointerException is caught in this branch, so other
                            // failures, such as a context that is not a MainActivity, are not
                            // absorbed here.
                            presentedFragment.setArguments(bundle);
                            ((MainActivity) events_circle_image.getContext()).getSupportFragmentManager().beginTransaction().replace(R.id.postFragment, presentedFragment).addToBackStack(null).commit();
                        } catch (NullPointerException nullPointerException) {
                        }
                    }
                });
            }

            // Same routing as the icon tap. Unlike the icon, type and author handlers, its
            // invitation bundle carries no "private" key.
            event_title.setOnClickListener(view -> {
                if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return;
                if ("Invitation".equals(adapter.getItem(getAbsoluteAdapterPosition()).getDesc())) {
                    try {
                        Bundle bundle = new Bundle();
                        Fragment presentedFragment = new Chat_Room_Fragment();
                        bundle.putString("room_name", adapter.getItem(getAbsoluteAdapterPosition()).getRoomname());
                        bundle.putString("user_name", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                        String title = adapter.getItem(getAbsoluteAdapterPosition()).getTitle();
                        if (title == null) {
                            title = "Empty";
                        }
                        if (title != null) {
                            if (title.isEmpty()) {

                            } else {

                            }
                        }
                        bundle.putString("chat_name", adapter.getItem(getAbsoluteAdapterPosition()).getChatname());
                        bundle.putString("user_email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
                        bundle.putString("zlink", adapter.getItem(getAbsoluteAdapterPosition()).getZlink());
                        bundle.putString("zprofile", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null ? FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString() : "");
                        bundle.putString("events_call", "true");
                        bundle.putString("from_events", "true");

                        try {
                            bundle.putString("radio_station", adapter.getItem(getAbsoluteAdapterPosition()).getRadiostation());
                            bundle.putString("radio_station_name", adapter.getItem(getAbsoluteAdapterPosition()).getRadioname());
                            bundle.putString("radio_station_icon", adapter.getItem(getAbsoluteAdapterPosition()).getRadioicon());
                            bundle.putString("radio_station_uid", adapter.getItem(getAbsoluteAdapterPosition()).getRadiouid());
                        } catch (Exception r) {

                        }

                        presentedFragment.setArguments(bundle);
                        ((MainActivity) event_title.getContext()).getSupportFragmentManager().beginTransaction()
                                .replace(R.id.chatsModule, presentedFragment).addToBackStack(null).commit();
                    } catch (Exception ex) {
                    }
                } else {
                    try {

                        Fragment presentedFragment = new PostSearchFragment();

                        Bundle bundle = new Bundle();
                        bundle.putString("events", "true");
                        bundle.putString("events_call", "true");
                        bundle.putString("from_events", "true");

                        if (adapter.getItem(getAbsoluteAdapterPosition()).getDesc() != null) {
                            if (adapter.getItem(getAbsoluteAdapterPosition()).getDesc().contains("Comment")) {
                                if (adapter.getItem(getAbsoluteAdapterPosition()).getTitle() != null) {
                                    bundle.putString("event_post_id", adapter.getItem(getAbsoluteAdapterPosition()).getTitle());
                                }
                            } else {
                                if (adapter.getItem(getAbsoluteAdapterPosition()).getDate() != null) {
                                    bundle.putString("event_post_id", adapter.getItem(getAbsoluteAdapterPosition()).getDate());
                                }
                            }
                        }
                        if (adapter.getItem(getAbsoluteAdapterPosition()).getKey() != null) {
                            bundle.putString("event_key", adapter.getItem(getAbsoluteAdapterPosition()).getKey());
                        }

                        presentedFragment.setArguments(bundle);
                        ((MainActivity) event_title.getContext()).getSupportFragmentManager().beginTransaction().replace(R.id.postFragment, presentedFragment).addToBackStack(null).commit();
                    } catch (NullPointerException nullPointerException) {
                    }
                }
            });

            // Same routing as the icon tap, with the same set of bundle keys written in a
            // different order.
            event_type.setOnClickListener(view -> {
                if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return;
                if ("Invitation".equals(adapter.getItem(getAbsoluteAdapterPosition()).getDesc())) {
                    try {
                        Bundle bundle = new Bundle();
                        Fragment presentedFragment = new Chat_Room_Fragment();
                        bundle.putString("room_name", adapter.getItem(getAbsoluteAdapterPosition()).getRoomname());
                        bundle.putString("user_name", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                        bundle.putString("private", "true");
                        bundle.putString("events_call", "true");
                        bundle.putString("from_events", "true");
                        String title = adapter.getItem(getAbsoluteAdapterPosition()).getTitle();
                        if (title == null) {
                            title = "Empty";
                        }
                        if (title != null) {
                            if (title.isEmpty()) {

                            } else {

                            }
                        }
                        bundle.putString("chat_name", adapter.getItem(getAbsoluteAdapterPosition()).getChatname());
                        bundle.putString("user_email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
                        bundle.putString("zlink", adapter.getItem(getAbsoluteAdapterPosition()).getZlink());
                        bundle.putString("zprofile", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null ? FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString() : "");


                        try {
                            bundle.putString("radio_station", adapter.getItem(getAbsoluteAdapterPosition()).getRadiostation());
                            bundle.putString("radio_station_name", adapter.getItem(getAbsoluteAdapterPosition()).getRadioname());
                            bundle.putString("radio_station_icon", adapter.getItem(getAbsoluteAdapterPosition()).getRadioicon());
                            bundle.putString("radio_station_uid", adapter.getItem(getAbsoluteAdapterPosition()).getRadiouid());
                        } catch (Exception r) {

                        }

                        presentedFragment.setArguments(bundle);
                        ((MainActivity) event_type.getContext()).getSupportFragmentManager().beginTransaction()
                                .replace(R.id.chatsModule, presentedFragment).addToBackStack(null).commit();
                    } catch (Exception ex) {
                    }
                } else {
                    try {

                        Fragment presentedFragment = new PostSearchFragment();

                        Bundle bundle = new Bundle();
                        bundle.putString("events", "true");
                        bundle.putString("events_call", "true");
                        bundle.putString("from_events", "true");

                        if (adapter.getItem(getAbsoluteAdapterPosition()).getDesc() != null) {
                            if (adapter.getItem(getAbsoluteAdapterPosition()).getDesc().contains("Comment")) {
                                if (adapter.getItem(getAbsoluteAdapterPosition()).getTitle() != null) {
                                    bundle.putString("event_post_id", adapter.getItem(getAbsoluteAdapterPosition()).getTitle());
                                }
                            } else {
                                if (adapter.getItem(getAbsoluteAdapterPosition()).getDate() != null) {
                                    bundle.putString("event_post_id", adapter.getItem(getAbsoluteAdapterPosition()).getDate());
                                }
                            }
                        }
                        if (adapter.getItem(getAbsoluteAdapterPosition()).getKey() != null) {
                            bundle.putString("event_key", adapter.getItem(getAbsoluteAdapterPosition()).getKey());
                        }

                        presentedFragment.setArguments(bundle);
                        ((MainActivity) event_type.getContext()).getSupportFragmentManager().beginTransaction()
                                .replace(R.id.postFragment, presentedFragment).addToBackStack(null).commit();

                    } catch (NullPointerException nullPointerException) {
                    }
                }
            });

            // Same routing and bundle keys as the type tap.
            event_author.setOnClickListener(view -> {
                if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return;
                if ("Invitation".equals(adapter.getItem(getAbsoluteAdapterPosition()).getDesc())) {
                    try {
                        Bundle bundle = new Bundle();
                        Fragment presentedFragment = new Chat_Room_Fragment();
                        bundle.putString("room_name", adapter.getItem(getAbsoluteAdapterPosition()).getRoomname());
                        bundle.putString("user_name", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                        bundle.putString("private", "true");
                        bundle.putString("events_call", "true");
                        bundle.putString("from_events", "true");
                        String title = adapter.getItem(getAbsoluteAdapterPosition()).getTitle();
                        if (title == null) {
                            title = "Empty";
                        }
                        if (title != null) {
                            if (title.isEmpty()) {

                            } else {

                            }
                        }
                        bundle.putString("chat_name", adapter.getItem(getAbsoluteAdapterPosition()).getChatname());
                        bundle.putString("user_email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
                        bundle.putString("zlink", adapter.getItem(getAbsoluteAdapterPosition()).getZlink());
                        bundle.putString("zprofile", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null ? FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString() : "");


                        try {
                            bundle.putString("radio_station", adapter.getItem(getAbsoluteAdapterPosition()).getRadiostation());
                            bundle.putString("radio_station_name", adapter.getItem(getAbsoluteAdapterPosition()).getRadioname());
                            bundle.putString("radio_station_icon", adapter.getItem(getAbsoluteAdapterPosition()).getRadioicon());
                            bundle.putString("radio_station_uid", adapter.getItem(getAbsoluteAdapterPosition()).getRadiouid());
                        } catch (Exception r) {

                        }

                        presentedFragment.setArguments(bundle);
                        ((MainActivity) event_author.getContext()).getSupportFragmentManager().beginTransaction()
                                .replace(R.id.chatsModule, presentedFragment).addToBackStack(null).commit();
                    } catch (Exception ex) {
                    }
                } else {
                    try {

                        Fragment presentedFragment = new PostSearchFragment();

                        Bundle bundle = new Bundle();
                        bundle.putString("events", "true");
                        bundle.putString("events_call", "true");
                        bundle.putString("from_events", "true");


                        if (adapter.getItem(getAbsoluteAdapterPosition()).getDesc() != null) {
                            if (adapter.getItem(getAbsoluteAdapterPosition()).getDesc().contains("Comment")) {
                                if (adapter.getItem(getAbsoluteAdapterPosition()).getTitle() != null) {
                                    bundle.putString("event_post_id", adapter.getItem(getAbsoluteAdapterPosition()).getTitle());
                                }
                            } else {
                                if (adapter.getItem(getAbsoluteAdapterPosition()).getDate() != null) {
                                    bundle.putString("event_post_id", adapter.getItem(getAbsoluteAdapterPosition()).getDate());
                                }
                            }
                        }
                        if (adapter.getItem(getAbsoluteAdapterPosition()).getKey() != null) {
                            bundle.putString("event_key", adapter.getItem(getAbsoluteAdapterPosition()).getKey());
                        }
                        presentedFragment.setArguments(bundle);
                        ((MainActivity) event_author.getContext()).getSupportFragmentManager().beginTransaction()
                                .replace(R.id.postFragment, presentedFragment).addToBackStack(null).commit();

                    } catch (NullPointerException nullPointerException) {
                    }
                }
            });
        }
    }

    /**
     * Fills a holder from one event model. Link preview, post link and text steps each sit in
     * their own try, so a failure in one leaves the earlier steps applied. Texts are reset first
     * because a holder can be rebound to a different row. A model with a null date gets only the
     * two link steps.
     */
    private void bind_firebase(PostsViewHolder viewHolder, int position, PostEvents model) {

        try {

            // A non-empty stored zlink becomes the preview; a null or empty one hides the preview
            // view.
            if (model.getZlink() != null) {
                if (!model.getZlink().isEmpty()) {
                    viewHolder.richLinkView.setLink(model.getZlink(), new MyViewListener());
                    viewHolder.richLinkView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.richLinkView.setVisibility(View.GONE);
                }
            } else {
                viewHolder.richLinkView.setVisibility(View.GONE);
            }

        } catch (Exception ignored) {
        }

        // For post events, the first URL in the title replaces that preview, or the second when
        // the first contains ".xml". A title with no URL throws on links[0], and one whose only
        // URL contains ".xml" throws on links[1]; both are swallowed and the zlink result stays. A
        // null desc also lands in the catch.
        try {
            if (model.getDesc().contains("Post")) {
                if (!model.getDesc().isEmpty()) {
                    String links[] = extractLinks(model.getTitle().toString());
                    if (!links[0].contains(".xml")) {
                        viewHolder.richLinkView.setLink(links[0], new MyViewListener());
                        viewHolder.richLinkView.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.richLinkView.setLink(links[1], new MyViewListener());
                        viewHolder.richLinkView.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception ignored) {
        }

        if (model.getDate() != null) {
            try {

                // Each bind turns the tag switch off. If it was on, its listener clears the shared
                // tags and hides them, so tags built for the previous row are removed.
                if (viewHolder.nlp != null) {
                    viewHolder.nlp.setVisibility(View.VISIBLE);
                    viewHolder.nlp.setText("SLICE");
                    viewHolder.nlp.setChecked(false);
                }

                // Default action text; the invitation step below changes it to "left an ".
                viewHolder.event_action.setText("left a ");
                viewHolder.event_title.setText("");
                viewHolder.event_type.setText("");
                viewHolder.event_title.setVisibility(View.GONE);
                viewHolder.event_author.setText("");
                viewHolder.event_posted_on.setText("");
                // Static field on CustomEventsRecyclerListener. Each bind overwrites it, so it
                // holds the date of whichever row was bound most recently.
                CustomEventsRecyclerListener.last_date = model.getDate();
                viewHolder.event_author.setText(model.getUsername() + " ");
                viewHolder.event_type.setText(model.getDesc());
                // date holds seconds as digits, and appending "000" turns it into milliseconds for
                // DateUtils: "86400" becomes 86400000. A non-numeric date throws here and the rest
                // of the row stays as reset above.
                viewHolder.event_posted_on.setText(DateUtils.getRelativeTimeSpanString(Long.parseLong(model.getDate() + "000")));

                // Avatar load: skips the memory cache, prefers RGB_565 decoding (two bytes per
                // pixel instead of four), crops to a circle and keeps only the source data in the
                // disk cache.
                if (model.getImage() != null) {
                    if (getContext() != null) {
                        try {
                            Glide.with(getContext())
                                    .asBitmap()
                                    .load(model.getImage())
                                    .skipMemoryCache(true)
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .apply(RequestOptions.circleCropTransform())
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .into(viewHolder.imageavatarevents);
                        } catch (Exception f) {
                        }
                    }
                }
                // The desc checks are independent contains tests, not exclusive. A desc matching
                // several gets the tint and icon of the last match in this order; for example
                // "Post Comment" ends with the yellow comment bubble.
                if (model.getDesc() != null) {

                    if (model.getDesc().contains("Voice Recording")) {
                        if (getContext() != null) {
                            try {
                                ImageViewCompat.setImageTintList(viewHolder.events_circle, ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.light_green_400)));
                                Glide.with(getContext()).load(R.drawable.microphone).into(viewHolder.events_circle_image);
                            } catch (Exception f) {
                            }
                        }
                    }
                    if (model.getDesc().contains("Post")) {
                        if (getContext() != null) {
                            try {
                                ImageViewCompat.setImageTintList(viewHolder.events_circle, ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.light_blue_400)));
                                Glide.with(getContext()).load(R.drawable.pencil_square).into(viewHolder.events_circle_image);
                            } catch (Exception f) {
                            }
                        }
                    }
                    if (model.getDesc().contains("Message")) {
                        if (getContext() != null) {
                            try {
                                ImageViewCompat.setImageTintList(viewHolder.events_circle, ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.pink_400)));
                                Glide.with(getContext()).load(R.drawable.envelope).into(viewHolder.events_circle_image);
                            } catch (Exception f) {
                            }
                        }
                    }
                    if (model.getDesc().contains("Weblink Video")) {
                        if (getContext() != null) {
                            try {
                                ImageViewCompat.setImageTintList(viewHolder.events_circle, ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.amber_500)));
                                Glide.with(getContext()).load(R.drawable.youtube_play).into(viewHolder.events_circle_image);
                            } catch (Exception f) {
                            }
                        }
                    }
                    if (model.getDesc().contains("Link Video")) {
                        if (getContext() != null) {
                            try {
                                ImageViewCompat.setImageTintList(viewHolder.events_circle, ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.amber_500)));
                                Glide.with(getContext()).load(R.drawable.youtube_play).into(viewHolder.events_circle_image);
                            } catch (Exception f) {
                            }
                        }
                    }
                    if (model.getDesc().contains("Comment")) {
                        if (getContext() != null) {
                            try {
                                ImageViewCompat.setImageTintList(viewHolder.events_circle, ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.yellow_400)));
                                Glide.with(getContext()).load(R.drawable.comment_bubble).into(viewHolder.events_circle_image);
                            } catch (Exception f) {
                            }
                        }
                    }
                    // Invitation rows show the chat name as the title and use "left an " as the
                    // action.
                    if (model.getDesc().contains("Invitation")) {
                        if (getContext() != null) {
                            try {
                                ImageViewCompat.setImageTintList(viewHolder.events_circle, ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.light_green_400)));
                                Glide.with(getContext()).load(R.drawable.eye2).into(viewHolder.events_circle_image);
                            } catch (Exception f) {
                            }
                        }
                        if (model.getChatname() != null) {
                            viewHolder.event_title.setText(model.getChatname());
                            viewHolder.event_title.setVisibility(View.VISIBLE);
                        }
                        viewHolder.event_action.setText("left an ");
                    }
                }
                // Post rows show the title, with each "Published:" moved onto its own line. Other
                // types keep the title hidden unless the invitation step showed it.
                if (model.getTitle() != null) {
                    if (model.getDesc() != null) {
                        if (model.getDesc().contains("Post")) {
                            viewHolder.event_title.setText(model.getTitle().replace("Published:", "\nPublished:"));
                            viewHolder.event_title.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Attaches the live list of the latest 30 events by date, reads all events once to toggle the
     * empty view and chips, wires the delete action and attaches the scroll listener. Called from
     * onCreateView after the chips are found; a NullPointerException anywhere stops the remaining
     * steps.
     */
    private void main_bind() {
        try {
            final Long nowasLong = System.currentTimeMillis() / 1000;

            final Calendar beginCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            beginCal.add(Calendar.MONTH, -1);

            final Long thenasLong = beginCal.getTimeInMillis() / 1000;

            // orderByChild("date").limitToLast(30) keeps the 30 entries with the highest date
            // values, which the adapter delivers in ascending order.
            FirebaseRecyclerOptions<PostEvents> options =
                    new FirebaseRecyclerOptions.Builder<PostEvents>()
                            .setQuery(usersRef.orderByChild("date").limitToLast(30), PostEvents.class)
                            .build();

            adapter = new FirebaseRecyclerAdapter<PostEvents, PostsViewHolder>(options) {
                @Override
                protected void onBindViewHolder(@NonNull PostsViewHolder viewHolder, final int position, @NonNull PostEvents model) {
                    try {
                        bind_firebase(viewHolder, position, model);
                    } catch (Exception ex) {
                    }
                }

                // Stable ids are turned off below, so RecyclerView does not use these position ids
                // to match items.
                @Override
                public long getItemId(int position) {
                    return position;
                }

                // Each position is its own view type, so RecyclerView keeps a separate pool per
                // position and reuses a holder only for the same position index, creating more
                // holders in exchange.
                @Override
                public int getItemViewType(int position) {
                    return position;
                }

                @NonNull
                @Override
                public PostsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.events_display_layout, parent, false);
                    // Reads the field, not a local. The field already holds this adapter when
                    // RecyclerView first creates holders, because the assignment completes before
                    // setAdapter below.
                    return new PostsViewHolder(view, EventsFragment.this.adapter);
                }


            };

            // Stable-id mode can only be changed before the adapter has observers, so this call
            // must precede setAdapter.
            adapter.setHasStableIds(false);
            ((RecyclerView) view.findViewById(R.id.posts_list)).setNestedScrollingEnabled(false);
            ((RecyclerView) view.findViewById(R.id.posts_list)).setAdapter(adapter);
            view.findViewById(R.id.posts_list).setVisibility(View.VISIBLE);
            // startListening begins the Firebase query; rows appear as its data arrives and keep
            // updating until stopListening.
            adapter.startListening();

            // Counts every child under events, not only the 30 queried, to choose between the
            // empty message and the chips. The chips are non-null here only because onCreateView
            // finds them before calling main_bind.
            usersRef.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    long childCount = dataSnapshot.getChildrenCount();
                    try {
                        if (childCount <= 0) {
                            view.findViewById(R.id.noposts).setVisibility(View.VISIBLE);
                            clear_events.setVisibility(View.GONE);
                            search_events.setVisibility(View.GONE);
                        } else {
                            clear_events.setVisibility(View.VISIBLE);
                            search_events.setVisibility(View.VISIBLE);
                            view.findViewById(R.id.noposts).setVisibility(View.GONE);

                            // Deleting needs two confirmations. In light theme both dialogs use
                            // AlertDialogTheme2w; in dark theme the first uses AlertDialogTheme2
                            // and the second AlertDialogTheme2w.
                            clear_events.setOnClickListener(v -> {

                                boolean darkTheme = false;
                                try {
                                    // With no activity the NullPointerException is swallowed and
                                    // darkTheme stays false, so the light dialogs are used.
                                    SharedPreferences sharedPrefs = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                                    darkTheme = sharedPrefs.getBoolean("Dark", false);
                                } catch (NullPointerException ex) {
                                }

                                if (getContext() != null) {
                                    if (!darkTheme) {
                                        new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme2w)
                                                .setTitle("Delete Events")
                                                .setMessage("This can't be undone. Are you sure?")
                                                .setIcon(android.R.drawable.ic_dialog_alert)
                                                .setNegativeButton("No", (dialog, which) -> {
                                                })
                                                .setPositiveButton("Yes", (dialog, which) -> {
                                                    new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme2w)
                                                            .setTitle("Events Delete Confirmation")
                                                            .setMessage("Tap 'Yes' to delete")
                                                            .setIcon(android.R.drawable.ic_dialog_alert)
                                                            .setNegativeButton("No", (dialog2, which2) -> {
                                                            })
                                                            .setPositiveButton("Yes", (dialog2, which2) -> {

                                                                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                                                                // Deletion requires both a Google sign-in account
                                                                // and a Firebase user. setValue(null) removes the
                                                                // user's whole events node; the list empties through
                                                                // the adapter's live listener, while the empty view
                                                                // and chips are switched here directly.
                                                                if (isSignedIn() && user != null) {

                                                                    FirebaseDatabase
                                                                            .getInstance()
                                                                            .getReference().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                                                                            .child("events").setValue(null);

                                                                    adapter.notifyDataSetChanged();
                                                                    view.findViewById(R.id.noposts).setVisibility(View.VISIBLE);
                                                                    clear_events.setVisibility(View.GONE);
                                                                    search_events.setVisibility(View.GONE);
                                                                    if (getContext() != null) {
                                                                        Toast.makeText(getContext(), "Events cleared", Toast.LENGTH_SHORT).show();
                                                                    }
                                                                } else {
                                                                    Toast.makeText(getContext(), "Please login to your Google account", Toast.LENGTH_SHORT).show();
                                                                }
                                                            }).show();
                                                }).show();
                                    } else {
                                        new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme2)
                                                .setTitle("Delete Events")
                                                .setMessage("This can't be undone. Are you sure?")
                                                .setIcon(android.R.drawable.ic_dialog_alert)
                                                .setNegativeButton("No", (dialog, which) -> {
                                                })
                                                .setPositiveButton("Yes", (dialog, which) -> {
                                                    new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme2w)
                                                            .setTitle("Events Delete Confirmation")
                                                            .setMessage("Tap 'Yes' to delete")
                                                            .setIcon(android.R.drawable.ic_dialog_alert)
                                                            .setNegativeButton("No", (dialog2, which2) -> {
                                                            })
                                                            .setPositiveButton("Yes", (dialog2, which2) -> {

                                                                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                                                                if (isSignedIn() && user != null) {

                                                                    FirebaseDatabase
                                                                            .getInstance()
                                                                            .getReference().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                                                                            .child("events").setValue(null);

                                                                    adapter.notifyDataSetChanged();
                                                                    view.findViewById(R.id.noposts).setVisibility(View.VISIBLE);
                                                                    clear_events.setVisibility(View.GONE);
                                                                    search_events.setVisibility(View.GONE);
                                                                    if (getContext() != null) {
                                                                        Toast.makeText(getContext(), "Events cleared", Toast.LENGTH_SHORT).show();
                                                                    }
                                                                } else {
                                                                    Toast.makeText(getContext(), "Please login to your Google account", Toast.LENGTH_SHORT).show();
                                                                }
                                                            }).show();
                                                }).show();
                                    }
                                }
                            });
                        }
                    } catch (NullPointerException exc) {
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    // Failed to read value
                }
            });

            // Any earlier listener's remove() is called and the reference dropped before a
            // replacement is built, so repeated calls do not stack listeners in this field.
            if (event_listener != null) {
                event_listener.remove();
                event_listener = null;
            }
            // The scroll listener gets the user's events reference, the layout manager, the
            // adapter current at this moment and the progress bar view.
            event_listener = new CustomEventsRecyclerListener(usersRef, mLayoutManager4, this.adapter, view.findViewById(R.id.progressBar_post));
            ((RecyclerView) view.findViewById(R.id.posts_list)).addOnScrollListener(event_listener);
        } catch (NullPointerException ignore) {
        }
    }

    /**
     * Sets up back handling and bar colors, inflates the layout and, only when the activity has a
     * view with id space, configures the list, hides the other panels, builds the date-range
     * filter and calls main_bind. Without that view the layout is returned unconfigured.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int currentapiVersion = Build.VERSION.SDK_INT;

        try {
            // API 33 and above registers on the platform back dispatcher; lower versions use the
            // AndroidX dispatcher bound to this fragment's view lifecycle. Both call the
            // activity's removeFragments, and any failure while registering is swallowed.
            if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU) {
                back_tiramisu = () -> {
                    try {
                        ((MainActivity) getActivity()).removeFragments();
                    } catch (NullPointerException ex) {
                    }
                };
                ((MainActivity) getActivity()).getOnBackInvokedDispatcher()
                        .registerOnBackInvokedCallback(
                                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                                back_tiramisu
                        );
            } else {
                onBackPressedCallback = new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        try {
                            ((MainActivity) getActivity()).removeFragments();
                            remove();
                        } catch (NullPointerException ignored) {
                        }
                    }
                };
                ((MainActivity) getActivity()).getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
            }
        } catch (Exception e) {

        }

        // Status bar color follows the "Dark" preference: friends7 in light theme,
        // appWindowBackground in dark. The flag is stored in theme for teardown.
        try {
            SharedPreferences sharedPrefs = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
            theme = sharedPrefs.getBoolean("Dark", false);
            if (!theme) {
                if (getContext() != null) {
                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.friends7));
                }
            } else {
                if (getContext() != null) {
                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.appWindowBackground));
                }
            }
        } catch (NullPointerException ignored) {
        }

        view = inflater.inflate(R.layout.events_fragment, container, false);

        try {
            if (getActivity().findViewById(R.id.space) != null) {

                try {
                    // Vertical layout with the reverse flag set and stacking from the end; item
                    // animations are turned off so row changes apply without animation.
                    mLayoutManager4 = new LayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
                    mLayoutManager4.setStackFromEnd(true);
                    mLayoutManager4.setExtraLayoutSpace(DeviceUtils.getScreenHeight());
                    view.findViewById(R.id.posts_list).requestFocus();
                    ((RecyclerView) view.findViewById(R.id.posts_list)).setLayoutManager(mLayoutManager4);
                    ((RecyclerView) view.findViewById(R.id.posts_list)).setItemAnimator(null);

                    clear_events = view.findViewById(R.id.clearevents);
                    search_events = view.findViewById(R.id.searchevents);

                    // Both chips use the activity's bold condensed typeface.
                    if (getActivity() != null) {
                        clear_events.setTypeface(((MainActivity) getActivity()).boldcond);
                        search_events.setTypeface(((MainActivity) getActivity()).boldcond);
                    }

                    ((MainActivity) getActivity()).findViewById(R.id.tabs).setVisibility(View.GONE);
                    ((MainActivity) getActivity()).findViewById(R.id.search).setVisibility(View.GONE);

                    // Record whether the chip row was showing before hiding it, then hide every
                    // other fragment container in the activity and show only eventsFragment.
                    if (((MainActivity) getActivity()).findViewById(R.id.chipscroll).getVisibility() == View.VISIBLE) {
                        try {
                            ((MainActivity) getActivity()).findViewById(R.id.chipscroll).setVisibility(View.GONE);
                        } catch (NullPointerException ignored) {
                        }
                        chipscroll = true;
                    } else {
                        chipscroll = false;
                    }

                    ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.invitesFragment.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.eventsFragment.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.chatsFragment.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.chatsModule.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.postFragment.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.friendFragment.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.bookmarksFragment.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.profileFragment.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.settingsFragment.setVisibility(View.GONE);

                    // Date-range filter: confirming a range swaps the list's adapter for one
                    // limited to that range. The previous adapter is stopped and discarded, not
                    // kept for later.
                    builderRange = MaterialDatePicker.Builder.dateRangePicker();
                    builderRange.setTitleText("Date range picker");
                    pickerRange = builderRange.build();
                    pickerRange.setCancelable(true);
                    pickerRange.addOnPositiveButtonClickListener(selection -> {

                        // The picker reports its range as UTC milliseconds. Dividing by 1000 puts
                        // both bounds in seconds, the same unit as the "date" field. For example,
                        // 86400000 becomes 86400. The end day (its midnight) counts in full.
                        long selectionStart = selection.first / 1000;
                        long selectionEnd = selection.second / 1000 + 86399;

                        // A fresh reference to the same user's events node, resolved when the
                        // range is confirmed; it again requires a signed-in Firebase user.
                        DatabaseReference main_user_ref = FirebaseDatabase
                                .getInstance()
                                .getReference()
                                .child("people")
                                .child(Objects.requireNonNull(FirebaseAuth.getInstance().getCurrentUser()).getUid())
                                .child("events");

                        // limitToLast(22) keeps at most 22 events, those with the highest date
                        // values inside the range. The bounds are passed as strings.
                        FirebaseRecyclerOptions<PostEvents> options =
                                new FirebaseRecyclerOptions.Builder<PostEvents>()
                                        .setQuery(main_user_ref.orderByChild("date").startAt(Long.toString(selectionStart)).endAt(Long.toString(selectionEnd)).limitToLast(22), PostEvents.class)
                                        .build();

                        // The old adapter is stopped so its Firebase listener does not keep
                        // running alongside the new one.
                        if (adapter != null) {
                            adapter.stopListening();
                        }
                        // Unlike main_bind's adapter, this one keeps the default single view type,
                        // so holders are recycled across rows, and exceptions from bind_firebase
                        // are not caught here.
                        adapter = new FirebaseRecyclerAdapter<PostEvents, PostsViewHolder>(options) {
                            @Override
                            protected void onBindViewHolder(@NonNull PostsViewHolder viewHolder, final int position, @NonNull PostEvents model) {
                                bind_firebase(viewHolder, position, model);
                            }

                            @NonNull
                            @Override
                            public PostsViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                      int viewType) {
                                View view = LayoutInflater.from(parent.getContext())
                                        .inflate(R.layout.events_display_layout, parent, false);
                                // The field already holds this new adapter when RecyclerView
                                // creates holders, because it is assigned before setAdapter below.
                                return new PostsViewHolder(view, EventsFragment.this.adapter);
                            }
                        };
                        adapter.setHasStableIds(false);
                        // A separate one-time read of the same range drives the empty message. It
                        // has no limit, so it reports whether any event at all falls in the range.
                        main_user_ref
                                .orderByChild("date")
                                .startAt(Long.toString(selectionStart))
                                .endAt(Long.toString(selectionEnd))
                                .addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(DataSnapshot dataSnapshot) {
                                        // The read can return after teardown has set view to null;
                                        // in that case nothing is updated.
                                        if (view == null) return;
                                        long childCount = dataSnapshot.getChildrenCount();
                                        if (childCount <= 0) {
                                            view.findViewById(R.id.noposts).setVisibility(View.VISIBLE);
                                        } else {
                                            view.findViewById(R.id.noposts).setVisibility(View.GONE);
                                        }
                                    }

                                    @Override
                                    public void onCancelled(DatabaseError error) {
                                        // Failed to read value
                                    }
                                });

                        ((RecyclerView) view.findViewById(R.id.posts_list)).setAdapter(adapter);
                        // Start the new query only after it is attached, then close the picker.
                        adapter.startListening();
                        pickerRange.dismiss();
                    });


                    // Shows the picker through the parent fragment manager; any failure to show is
                    // swallowed.
                    search_events.setOnClickListener(v -> {
                        try {
                            pickerRange.show(getParentFragmentManager(), pickerRange.toString());
                        } catch (Exception e) {

                        }
                    });
                    // Called last so clear_events and search_events are already set when its count
                    // callback uses them.
                    main_bind();
                } catch (Exception e) {
                    // Setup failures are printed to standard output with their stack trace; the
                    // view is still returned.
                    System.out.println("GOTEXCEPTION");
                    e.printStackTrace();
                }

            }
        } catch (NullPointerException ignored) {
        }
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Undoes onCreateView: removes the scroll listener, detaches the list, stops the adapter,
     * unregisters back handling, clears the picker, restores bar colors and the activity's panels,
     * then clears fields. Most steps are wrapped so one failing does not stop the rest.
     */
    @Override
    public void onDestroyView() {
        try {
            ((RecyclerView) view.findViewById(R.id.posts_list)).removeOnScrollListener(event_listener);
        } catch (Exception ex) {
        }

        // Dropped here, so a later main_bind on this same instance finds no events reference.
        usersRef = null;

        if (view != null) {
            try {
                ((RecyclerView) view.findViewById(R.id.posts_list)).setItemAnimator(null);
                ((RecyclerView) view.findViewById(R.id.posts_list)).setLayoutManager(null);
                ((RecyclerView) view.findViewById(R.id.posts_list)).setAdapter(null);
            } catch (Exception ex) {
            }
        }

        try {
            search_events.setOnClickListener(null);
            clear_events.setOnClickListener(null);
        } catch (Exception ex) {
        }

        // stopListening removes the adapter's Firebase listeners so the query stops delivering
        // data once the view is gone.
        if (adapter != null) {
            try {
                adapter.stopListening();
            } catch (Exception ex) {
            }
        }
        adapter = null;

        if (mLayoutManager4 != null) {
            mLayoutManager4 = null;
        }

        // Unregister whichever back callback onCreateView registered for this API level; a missing
        // callback throws inside the try and is ignored.
        int currentapiVersion = Build.VERSION.SDK_INT;
        try {
            if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU) {
                ((MainActivity) getActivity()).getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(back_tiramisu);
                back_tiramisu = null;
            } else {
                onBackPressedCallback.setEnabled(false);
                onBackPressedCallback.remove();
                onBackPressedCallback = null;
            }
        } catch (Exception e) {

        }

        // Lets the activity drop its own section back handling for this screen.
        try {
            ((MainActivity) getActivity()).unregisterSectionBack();
        } catch (Exception e) {

        }

        // Listeners are cleared before dismissing, so the picker holds no callbacks into this
        // fragment.
        if (pickerRange != null) {
            try {
                pickerRange.clearOnCancelListeners();
                pickerRange.clearOnDismissListeners();
                pickerRange.clearOnPositiveButtonClickListeners();
                pickerRange.dismissAllowingStateLoss();
            } catch (Exception e) {

            }
        }

        try {
            pickerRange.dismiss();
        } catch (Exception e) {

        }
        pickerRange = null;
        builderRange = null;

        if (mLayoutManager4 != null) {
            mLayoutManager4 = null;
        }

        // Restore bar colors. In light theme the defaults apply first, then a stored "Red" of 0 or
        // more overrides the status bar; missing Green and Blue fall back to 107 and 191. Example:
        // Red 200 stored alone gives rgb(200, 107, 191). Dark theme uses appWindowBackground and
        // darklist.
        if (!theme) {
            if (getContext() != null) {
                try {
                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.purple1));
                    getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                } catch (Exception exs) {
                }
            }
            SharedPreferences sharedPrefs = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
            if (sharedPrefs.getInt("Red", -1) > -1) {
                try {
                    getActivity().getWindow().setStatusBarColor(Color.rgb(sharedPrefs.getInt("Red", 91), sharedPrefs.getInt("Green", 107), sharedPrefs.getInt("Blue", 191)));
                } catch (Exception ignored) {
                }
            }
        } else {
            if (getContext() != null) {
                try {
                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.appWindowBackground));
                    getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.darklist));
                } catch (Exception exx) {
                }
            }
        }

        clear_events = null;
        search_events = null;

        // Show the tabs again and restore the main area for MainActivity.tab_position: 0 shows the
        // list and search, 1 shows web3main and hides search, 2 shows motionView and search.
        try {
            ((MainActivity) getActivity()).binding.tabs.setVisibility(View.VISIBLE);
            if (MainActivity.tab_position == 0) {
                try {
                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
                } catch (NullPointerException ignored) {
                }
            }
            if (MainActivity.tab_position == 1) {
                try {
                    ((MainActivity) getActivity()).binding.web3main.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.GONE);
                } catch (NullPointerException ignored) {
                }
            }
            if (MainActivity.tab_position == 2) {
                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException ignored) {

        }

        // The chip row returns only if it was visible at creation and the activity has more than
        // ten source outlets.
        if (chipscroll) {
            if (MainActivity.source_outlets.size() > 10) {
                try {
                    ((MainActivity) getActivity()).binding.chipscroll.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.closeRelatedChips.setVisibility(View.VISIBLE);
                } catch (NullPointerException ignored) {
                }
            }
        }

        view = null;

        // The listener was already removed from the list at the start of this method; here its
        // remove() runs and the reference is dropped.
        if (event_listener != null) {
            event_listener.remove();
            event_listener = null;
        }

        if (MainActivity.tab_position == 0) {
            try {
                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
            } catch (NullPointerException ignored) {
            }
        }
        if (MainActivity.tab_position == 1) {
            try {
                ((MainActivity) getActivity()).binding.web3main.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.search.setVisibility(View.GONE);
            } catch (NullPointerException ignored) {
            }
        }
        if (MainActivity.tab_position == 2) {
            try {
                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
            } catch (NullPointerException ignored) {
            }
        }

        try {
            ((MainActivity) getActivity()).binding.tabs.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.search.setVisibility(View.GONE);
        } catch (Exception ignored) {
        }

        super.onDestroyView();
    }

    /**
     * Repeats the teardown for anything onDestroyView did not clear. Steps that dereference fields
     * already nulled there, such as the back callback, throw inside their try and are skipped.
     */
    @Override
    public void onDetach() {
        // Drop the events reference and stop the adapter's Firebase listeners if onDestroyView has
        // not already done so.
        usersRef = null;
        if (adapter != null) {
            try {
                adapter.stopListening();
                adapter = null;
            } catch (Exception ex) {
            }
        }
        if (mLayoutManager4 != null) {
            mLayoutManager4 = null;
        }

        int currentapiVersion = Build.VERSION.SDK_INT;
        // Same unregister as in onDestroyView; after it ran, the callback is null and the throw is
        // swallowed.
        try {
            if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU) {
                ((MainActivity) getActivity()).getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(back_tiramisu);
                back_tiramisu = null;
            } else {
                onBackPressedCallback.setEnabled(false);
                onBackPressedCallback.remove();
                onBackPressedCallback = null;
            }
        } catch (Exception e) {

        }
        builderRange = null;
        if (mLayoutManager4 != null) {
            mLayoutManager4 = null;
        }

        if (view != null) {
            try {
                ((RecyclerView) view.findViewById(R.id.posts_list)).setItemAnimator(null);
                ((RecyclerView) view.findViewById(R.id.posts_list)).setLayoutManager(null);
                ((RecyclerView) view.findViewById(R.id.posts_list)).setAdapter(null);
            } catch (Exception ex) {
            }
        }

        // Same bar color restore as in onDestroyView, including the stored RGB override in light
        // theme.
        if (!theme) {
            if (getContext() != null) {
                try {
                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.purple1));
                    getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                } catch (Exception exs) {
                }
            }
            SharedPreferences sharedPrefs = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
            if (sharedPrefs.getInt("Red", -1) > -1) {
                try {
                    getActivity().getWindow().setStatusBarColor(Color.rgb(sharedPrefs.getInt("Red", 91), sharedPrefs.getInt("Green", 107), sharedPrefs.getInt("Blue", 191)));
                } catch (Exception ignored) {
                }
            }
        } else {
            if (getContext() != null) {
                try {
                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.appWindowBackground));
                    getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.darklist));
                } catch (Exception exx) {
                }
            }
        }
        clear_events = null;
        search_events = null;

        try {
            ((MainActivity) getActivity()).binding.tabs.setVisibility(View.VISIBLE);
            if (MainActivity.tab_position == 0) {
                try {
                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
                } catch (NullPointerException ignored) {
                }
            }
            if (MainActivity.tab_position == 1) {
                try {
                    ((MainActivity) getActivity()).binding.web3main.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.GONE);
                } catch (NullPointerException ignored) {
                }
            }
            if (MainActivity.tab_position == 2) {
                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException ignored) {

        }

        // Same chip row rule as in onDestroyView, here wrapped so a missing activity or list is
        // ignored.
        if (chipscroll) {
            try {
                if (MainActivity.source_outlets.size() > 10) {
                    ((MainActivity) getActivity()).binding.chipscroll.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.closeRelatedChips.setVisibility(View.VISIBLE);
                }
            } catch (Exception ex) {
            }
        }
        view = null;
        // Same section back release as in onDestroyView, before the superclass detaches the
        // fragment.
        try {
            ((MainActivity) getActivity()).unregisterSectionBack();
        } catch (Exception e) {

        }
        super.onDetach();
    }
}
