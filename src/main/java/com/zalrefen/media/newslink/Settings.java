/*
 * Shows the app's preference screen inside MainActivity. It hides the activity's content panes
 * while open and restores them when it closes. onCreateView records three layout values as
 * strings: fabValue, fabPortraitValue and gridcolumns. It then applies the saved theme and bar
 * colours, installs a back handler that fits the SDK level, and adds SettingsHolder. onDestroyView
 * and onDetach restore the panes chosen by the static tab_position and compare the recorded values
 * with current ones. If one changed, they release the media player, start a fresh MainActivity
 * carrying the current static state, and finish the running one.
 */
package com.zalrefen.media.newslink;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;

import java.util.Random;

import static android.content.Context.MODE_PRIVATE;
import static android.view.View.VISIBLE;
import static com.zalrefen.media.newslink.ListsExpandableAdapter.istablet;
import static com.zalrefen.media.newslink.MainActivity.address;
import static com.zalrefen.media.newslink.MainActivity.created;
import static com.zalrefen.media.newslink.MainActivity.fabPortraitValue;
import static com.zalrefen.media.newslink.MainActivity.gridcolumns;
import static com.zalrefen.media.newslink.MainActivity.landscape;
import static com.zalrefen.media.newslink.MainActivity.localnotiEnabled;
import static com.zalrefen.media.newslink.MainActivity.related;
import static com.zalrefen.media.newslink.MainActivity.related_address;
import static com.zalrefen.media.newslink.MainActivity.related_title;
import static com.zalrefen.media.newslink.MainActivity.searchactive;
import static com.zalrefen.media.newslink.MainActivity.selection;
import static com.zalrefen.media.newslink.MainActivity.tab_position;
import static com.zalrefen.media.newslink.MainActivity.video;

/**
 * Reads and writes MainActivity's static fields and its binding directly. Nearly every access is
 * wrapped so that a missing activity or view skips that step instead of crashing.
 */
public class Settings extends Fragment {
    /**
     * Root view inflated in onCreateView; cleared in onDestroyView.
     */
    private View view;
    /**
     * Back handler used below SDK 33; created and added to the activity's dispatcher in
     * onCreateView, removed in onDestroyView.
     */
    private OnBackPressedCallback onBackPressedCallback;
    /**
     * Back handler used on SDK 33 and above; registered in onCreateView and unregistered in
     * onDestroyView.
     */
    public OnBackInvokedCallback mDefaultBackCallback;
    /**
     * True only when the chip row was visible at the moment settings opened, so closing shows it
     * again only in that case.
     */
    private boolean chipscroll;
    /**
     * Landscape value recorded when the view is created, compared on close to detect a change;
     * empty until onCreateView runs.
     */
    String value = "";
    /**
     * Portrait counterpart of value, taken from fabPortraitValue().
     */
    String value2 = "";
    /**
     * Grid column value recorded at open. It is refreshed after an orientation-triggered restart
     * so the grid check does not restart a second time.
     */
    String value3 = "";
    /**
     * Dark-theme flag read once in onCreateView; both onCreateView and onDestroyView use it to
     * pick bar colours.
     */
    boolean theme;
    /**
     * Child preference fragment added in onCreateView when there is no saved state.
     */
    SettingsHolder aholder;
    /**
     * Held only while the theme flag is read, then set to null.
     */
    SharedPreferences prefs;

    /**
     * Runs after onDestroyView and repeats its restore steps. onDestroyView refreshes value or
     * value2 after starting a relaunch. So for a change already handled there, the comparison here
     * matches and no second relaunch starts, unless the setting moved again in between.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        // Each cast and binding access throws NullPointerException once the activity is gone; the
        // catch simply skips that step.
        try {
            ((MainActivity) getActivity()).binding.space.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).settings_return();
            ((MainActivity) getActivity()).show_info = false;
        } catch (NullPointerException ignored){}

        // tab_position picks which main pane returns. 0 shows the list and search, 1 shows
        // web3main without search, and 2 shows motionView with search. Any other value leaves the
        // panes as they are and only re-shows the tabs.
        try {

            ((MainActivity) getActivity()).binding.tabs.setVisibility(View.VISIBLE);
            if (tab_position == 0){
                try {
                    ((MainActivity) getActivity()).binding.web3main.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
                }catch (NullPointerException ignored){}
            }
            if (tab_position == 1){
                try {
                    ((MainActivity) getActivity()).binding.web3main.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.GONE);
                }catch (NullPointerException ignored){}
            }
            if (tab_position == 2){
                ((MainActivity) getActivity()).binding.web3main.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
            }

        }catch (NullPointerException ignored){}



        // The chip row returns only if it was visible when settings opened, the tab is not 2, and
        // there are more than 10 source outlets. For example, 11 outlets on tab 0 shows it, while
        // 10 keeps it hidden.
        if (chipscroll && tab_position != 2) {
            if (MainActivity.source_outlets.size() > 10) {
                if (tab_position != 2) {
                    try {
                        ((MainActivity) getActivity()).binding.chipscroll.setVisibility(VISIBLE);
                    } catch (NullPointerException ignored) {
                    }
                }
            }
        }

        // Orientation picks the snapshot to test. Landscape compares value with fabValue();
        // portrait compares value2 with fabPortraitValue(). The comparison is on strings: a
        // snapshot of "2" against a current "3" differs and takes the relaunch path.
        if(landscape){
            if(!value.equals(MainActivity.fabValue().toString())) {
                // These static flags stay in the process after this activity finishes, so they are
                // set before the replacement is started.
                ListsExpandableAdapter.stop_topics = true;
                created = false;


                // stop() is called only while playing, because it throws on an idle player; reset
                // and release then free the player. Any failure is swallowed and the relaunch
                // continues.
                if(((MainActivity) getActivity()).mediaPlayer !=null) {
                    try {
                        if (((MainActivity) getActivity()).mediaPlayer.isPlaying()) {
                            try {
                                ((MainActivity) getActivity()).mediaPlayer.stop();
                            } catch (Exception ignore) {
                            }

                        }
                        ListsExpandableAdapter.listen = false;
                        ((MainActivity) getActivity()).mediaPlayer.reset();
                        ((MainActivity) getActivity()).mediaPlayer.release();
                        ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
                    } catch (Exception ignore) {

                    }
                }




                // Reads the current search text before building the intent, so the new instance
                // receives it together with the static state.
                try {
                    String query = ((MainActivity) getActivity()).binding.search.getQuery().toString();

                    // Extras pass the current static state to the new MainActivity. "telegraph",
                    // "theme" and "toast" are always fixed strings here.
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("intent", true);
                    intent.putExtra("video", video);
                    intent.putExtra("address", address);
                    intent.putExtra("selection", selection);
                    intent.putExtra("searchactive", searchactive);
                    intent.putExtra("related_title", related_title);
                    intent.putExtra("related", related);
                    intent.putExtra("query", query);
                    intent.putExtra("related_address", related_address);
                    intent.putExtra("telegraph", "gone");
                    intent.putExtra("theme", "true");
                    intent.putExtra("toast", "true");
                    // startActivity runs before finish; finish sits outside the try, so the
                    // current activity closes even if the launch threw.
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                ((MainActivity) getActivity()).finish();
            }

        } else {

            // Portrait mirror of the landscape branch, keyed on value2.
            if(!value2.equals(MainActivity.fabPortraitValue().toString())) {
                ListsExpandableAdapter.stop_topics = true;
                created = false;

                if(((MainActivity) getActivity()).mediaPlayer !=null) {
                    try {
                        if (((MainActivity) getActivity()).mediaPlayer.isPlaying()) {
                            try {
                                ((MainActivity) getActivity()).mediaPlayer.stop();
                            } catch (Exception ignore) {
                            }

                        }
                        ListsExpandableAdapter.listen = false;
                        ((MainActivity) getActivity()).mediaPlayer.reset();
                        ((MainActivity) getActivity()).mediaPlayer.release();
                        ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
                    } catch (Exception ignore) {

                    }
                }




                try {
                    String query = ((MainActivity) getActivity()).binding.search.getQuery().toString();

                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("intent", true);
                    intent.putExtra("video", video);
                    intent.putExtra("address", address);
                    intent.putExtra("selection", selection);
                    intent.putExtra("searchactive", searchactive);
                    intent.putExtra("related_title", related_title);
                    intent.putExtra("related", related);
                    intent.putExtra("query", query);
                    intent.putExtra("related_address", related_address);
                    intent.putExtra("telegraph", "gone");
                    intent.putExtra("theme", "true");
                    intent.putExtra("toast", "true");
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ((MainActivity) getActivity()).finish();
            }

        }

    }


    /**
     * Records the three values first, before the user can change anything, so the close-time
     * comparison measures only changes made on this screen.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        value = MainActivity.fabValue().toString();
        value2 = fabPortraitValue().toString();
        value3 = gridcolumns().toString();

        // The theme is set on the activity before inflation so the preference layout takes the
        // dark or light summary style. If there is no activity, theme stays false.
        try {
            prefs = getActivity().getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE);
            theme = prefs.getBoolean("Dark", false);

            if (theme) {

                getActivity().setTheme(R.style.PreferenceSumary);

            } else {

                getActivity().setTheme(R.style.PreferenceSumaryLight);
            }
            prefs = null;
        } catch (NullPointerException ignored){}

        // Inflated without attaching; the fragment manager attaches the returned view.
        view = inflater.inflate(R.layout.settings_layout, container, false);
        // Light theme gives both bars the header colour. A saved "Red" value of 0 or more then
        // overrides the status bar with an RGB colour. If Green or Blue is missing, its default is
        // used: Red 200 with neither saved gives rgb(200, 42, 75).
        if(!theme) {
            if (getContext() != null) {
                try {
                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.header));
                    getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.header));
                } catch (NullPointerException ignored) {
                }
            }

            // A local copy is used because the prefs field was set to null above.
            SharedPreferences prefs = getActivity().getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE);
            if (prefs.getInt("Red", -1) > -1) {
                try {
                    getActivity().getWindow().setStatusBarColor(Color.rgb(prefs.getInt("Red", 36), prefs.getInt("Green", 42), prefs.getInt("Blue", 75)));
                } catch (NullPointerException ignored) {

                }
            }
        } else {

            // Dark theme uses the window background colour for the status bar and the dark list
            // colour for the navigation bar.
            if (getContext() != null) {
                try {
                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.appWindowBackground));
                    getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.darklist));
                } catch (NullPointerException ignored) {
                }
            }
        }

        // SDK 33 and above take back gestures through OnBackInvokedDispatcher; older levels use
        // the AndroidX OnBackPressedDispatcher.
        if (Build.VERSION.SDK_INT >= 33) {

            // Back applies the notification setting before closing. When enabled, it starts the
            // adapter's random schedule on the main looper, but only if no handler exists, so a
            // second schedule is never stacked. When disabled, it drops every pending callback and
            // clears the handler. It then calls removeFragments.
            mDefaultBackCallback = () -> {

                try {

                    if (localnotiEnabled()) {
                        if (((MainActivity) getActivity()).madapter.location_handler == null) {

                            ((MainActivity) getActivity()).madapter.location_handler = new Handler(Looper.getMainLooper());
                            ((MainActivity) getActivity()).madapter.random = new Random();

                            // Start the notification function
                            ((MainActivity) getActivity()).madapter.displayFunctionRandomly();


                        }
                    } else {

                        // removeCallbacksAndMessages(null) clears every pending message for that
                        // handler before the reference is dropped.
                        if (((MainActivity) getActivity()).madapter.location_handler != null) {

                            ((MainActivity) getActivity()).madapter.location_handler.removeCallbacksAndMessages(null);
                            ((MainActivity) getActivity()).madapter.location_handler = null;
                        }
                    }

                    ((MainActivity) getActivity()).removeFragments();

                } catch (NullPointerException ignored) {
                }
            };

            // Default priority; the same callback instance is unregistered in onDestroyView, so
            // the field must still hold it then.
            requireActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, mDefaultBackCallback);
        } else {

            // Created enabled, so it intercepts back presses as soon as it is added.
            onBackPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    try {

                        // Same notification toggle as the SDK 33 branch.
                        if (localnotiEnabled()) {

                            if (((MainActivity) getActivity()).madapter.location_handler == null) {

                                ((MainActivity) getActivity()).madapter.location_handler = new Handler(Looper.getMainLooper());
                                ((MainActivity) getActivity()).madapter.random = new Random();

                                // Start the notification function
                                ((MainActivity) getActivity()).madapter.displayFunctionRandomly();

                            }

                        } else {

                            if (((MainActivity) getActivity()).madapter.location_handler != null) {

                                ((MainActivity) getActivity()).madapter.location_handler.removeCallbacksAndMessages(null);
                                ((MainActivity) getActivity()).madapter.location_handler = null;
                            }
                        }

                        ((MainActivity) getActivity()).removeFragments();
                        // Removes this callback from the dispatcher so later back presses go to
                        // the next handler.
                        remove();
                    } catch (NullPointerException ignored) {
                    }
                }
            };

            try {
                // Tied to the view lifecycle, so the dispatcher also drops it when the view is
                // destroyed; any failure leaves back handling to the activity.
                requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
            } catch (Exception ignored) {
            }

        }
        // Hides every main pane and sibling fragment container and shows only the settings
        // container.
        try {

            ((MainActivity) this.getActivity()).binding.space.setVisibility(View.GONE);

            ((MainActivity) this.getActivity()).binding.tabs.setVisibility(View.GONE);
            ((MainActivity) this.getActivity()).binding.recyclerView.setVisibility(View.GONE);
            ((MainActivity) this.getActivity()).binding.motionView.setVisibility(View.GONE);
            ((MainActivity) this.getActivity()).binding.search.setVisibility(View.GONE);
            // Chip row visibility is recorded before hiding it, so onDestroyView and onDetach know
            // whether to show it again.
            if (((MainActivity) this.getActivity()).binding.chipscroll.getVisibility() == View.VISIBLE) {
                try {
                    ((MainActivity) this.getActivity()).binding.chipscroll.setVisibility(View.GONE);
                } catch (NullPointerException ignored){}
                chipscroll = true;
            } else {
                chipscroll = false;
            }

            ((MainActivity) this.getActivity()).binding.reelsFragment.setVisibility(View.GONE);
            ((MainActivity) this.getActivity()).binding.promotedFragment.setVisibility(View.GONE);
            ((MainActivity) this.getActivity()).binding.requestsFragment.setVisibility(View.GONE);
            ((MainActivity) this.getActivity()).binding.invitesFragment.setVisibility(View.GONE);
            ((MainActivity) this.getActivity()).binding.eventsFragment.setVisibility(View.GONE);
            ((MainActivity) this.getActivity()).binding.chatsFragment.setVisibility(View.GONE);
            ((MainActivity) this.getActivity()).binding.chatsModule.setVisibility(View.GONE);
            ((MainActivity) this.getActivity()).binding.friendSearchFragment.setVisibility(View.GONE);
            ((MainActivity) this.getActivity()).binding.friendViewFragment.setVisibility(View.GONE);
            ((MainActivity) this.getActivity()).binding.postFragment.setVisibility(View.GONE);
            ((MainActivity) this.getActivity()).binding.friendFragment.setVisibility(View.GONE);
            ((MainActivity) this.getActivity()).binding.bookmarksFragment.setVisibility(View.GONE);
            ((MainActivity) this.getActivity()).binding.profileFragment.setVisibility(View.GONE);
            ((MainActivity) this.getActivity()).binding.settingsFragment.setVisibility(View.VISIBLE);
        }catch (NullPointerException ignored){}

        // On recreation from saved state the fragment manager restores the child itself; adding it
        // again would stack a second copy. It is added with tag "settings_screen" and a back stack
        // entry.
        if (savedInstanceState == null) {
            try {
                aholder = new SettingsHolder();
                (((MainActivity)getActivity())).getSupportFragmentManager().beginTransaction()
                        .add(R.id.settings_holder, aholder, "settings_screen")
                        .addToBackStack(null)
                        .commit();
            } catch (Exception ignored) {
            }
        }
        // This view is what gets replaced by the SettingsHolder transaction through
        // R.id.settings_holder.
        return view;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }


    /**
     * Loads the tablet preference XML when istablet is true, otherwise the standard one. Reading
     * is done at creation time, so istablet must be set before the screen opens.
     */
    public static class SettingsHolder extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            if(istablet) {
                addPreferencesFromResource(R.xml.settings_tablets);
            } else {
                addPreferencesFromResource(R.xml.settings);
            }
        }
    }

    /**
     * Undoes onCreateView: it drops the child, back handler and view, restores bar colours and
     * panes, and runs the restart checks. Colours come from the theme flag recorded at open, not
     * from any new setting.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        prefs = null;

        if (aholder != null) {
            // Calls the child's onDestroy directly, then drops the reference.
            aholder.onDestroy();
            aholder = null;
        }

        if (Build.VERSION.SDK_INT >= 33) {

            // Uses the same instance registered in onCreateView; it is set to null afterwards so
            // the lambda and the activity it captures are no longer held.
            requireActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);

            mDefaultBackCallback = null;
        } else {
            // Disabling before removal stops it from catching a back press in between. Failures
            // and a null callback are ignored.
            try {
                onBackPressedCallback.setEnabled(false);
                onBackPressedCallback.remove();
                onBackPressedCallback = null;

            } catch (Exception ignored){}
        }
        if (view != null) {
            view = null;
        }
        // Closing restores the light navigation bar with grey_blue rather than the header colour
        // set on open, then applies any saved custom status bar colour.
        if(!theme) {
            if (getContext() != null) {
                try {
                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.header));
                    getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                } catch (NullPointerException ignored) {
                }
            }

            try {
                // Same "Red" check as on open: a value of -1 or lower means no custom colour is
                // saved.
                SharedPreferences prefs = getActivity().getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE);
                if (prefs.getInt("Red", -1) > -1) {
                    getActivity().getWindow().setStatusBarColor(Color.rgb(prefs.getInt("Red", 36), prefs.getInt("Green", 42), prefs.getInt("Blue", 75)));
                }
            } catch (NullPointerException ignored) {

            }
        } else {

            if (getContext() != null) {
                try {
                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.appWindowBackground));
                    getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.darklist));
                } catch (NullPointerException ignored) {
                }
            }
        }
        // Cleared here and again in the restore block below, so it is false whichever path runs.
        if(getActivity() != null) {
            try {
                ((MainActivity) getActivity()).show_info = false;
            } catch (Exception ignored){}
        }

        // settings_call_alerts runs before the tabs and panes return. A NullPointerException there
        // skips the rest of this block.
        try {

            ((MainActivity) getActivity()).settings_call_alerts();
            ((MainActivity) getActivity()).binding.tabs.setVisibility(View.VISIBLE);
            // Same tab mapping as onDetach: 0 list, 1 web3main, 2 motionView.
            if (tab_position == 0){
                try {
                    ((MainActivity) getActivity()).binding.web3main.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
                }catch (NullPointerException ignored){}
            }
            if (tab_position == 1){
                try {
                    ((MainActivity) getActivity()).binding.web3main.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.GONE);
                }catch (NullPointerException ignored){}
            }
            if (tab_position == 2){
                ((MainActivity) getActivity()).binding.web3main.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
            }

        }catch (NullPointerException ignored) {}

        // Same chip row rule as onDetach: shown on open, not tab 2, more than 10 outlets.
        if (chipscroll && tab_position != 2) {
            if (MainActivity.source_outlets.size() > 10) {
                if (tab_position != 2) {
                    try {
                        ((MainActivity) getActivity()).binding.chipscroll.setVisibility(VISIBLE);
                    } catch (NullPointerException ignored) {
                    }
                }
            }
        }

        // Restores the spacer and calls settings_return before the relaunch check, so the panes
        // are back even when no restart follows.
        try {
            ((MainActivity) this.getActivity()).binding.space.setVisibility(View.VISIBLE);
            ((MainActivity) this.getActivity()).settings_return();
            ((MainActivity) this.getActivity()).show_info = false;
        }catch (NullPointerException ignored){}

        // Same orientation test as onDetach, but the snapshot is refreshed after finishing.
        if(landscape){
            if(!value.equals(MainActivity.fabValue().toString())) {
                ListsExpandableAdapter.stop_topics = true;
                created = false;

                // Same player shutdown as onDetach: stop if playing, then reset and release,
                // swallowing errors.
                if(((MainActivity) getActivity()).mediaPlayer !=null) {
                    try {
                        if (((MainActivity) getActivity()).mediaPlayer.isPlaying()) {
                            try {
                                ((MainActivity) getActivity()).mediaPlayer.stop();
                            } catch (Exception ignore) {
                            }

                        }
                        ListsExpandableAdapter.listen = false;
                        ((MainActivity) getActivity()).mediaPlayer.reset();
                        ((MainActivity) getActivity()).mediaPlayer.release();
                        ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
                    } catch (Exception ignore) {

                    }
                }

                try {
                    String query = ((MainActivity) getActivity()).binding.search.getQuery().toString();

                    // Relaunch intent with the same extras as in onDetach.
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("intent", true);
                    intent.putExtra("video", video);
                    intent.putExtra("address", address);
                    intent.putExtra("selection", selection);
                    intent.putExtra("searchactive", searchactive);
                    intent.putExtra("related_title", related_title);
                    intent.putExtra("related", related);
                    intent.putExtra("query", query);
                    intent.putExtra("related_address", related_address);
                    intent.putExtra("telegraph", "gone");
                    intent.putExtra("theme", "true");
                    intent.putExtra("toast", "true");
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ((MainActivity) getActivity()).finish();
                // Refreshing value and value3 after a landscape relaunch stops the grid check
                // below, and onDetach's landscape check, from starting another one.
                value = MainActivity.fabValue().toString();
                value3 = MainActivity.gridcolumns().toString();
            }

        } else {

            // Portrait case, keyed on value2 against fabPortraitValue().
            if(!value2.equals(MainActivity.fabPortraitValue().toString())) {
                ListsExpandableAdapter.stop_topics = true;
                created = false;

                if(((MainActivity) getActivity()).mediaPlayer !=null) {
                    try {
                        if (((MainActivity) getActivity()).mediaPlayer.isPlaying()) {
                            try {
                                ((MainActivity) getActivity()).mediaPlayer.stop();
                            } catch (Exception ignore) {
                            }

                        }
                        ListsExpandableAdapter.listen = false;
                        ((MainActivity) getActivity()).mediaPlayer.reset();
                        ((MainActivity) getActivity()).mediaPlayer.release();
                        ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
                    } catch (Exception ignore) {

                    }
                }

                // Any launch failure is swallowed; the finish below still runs.
                try {
                    String query = ((MainActivity) getActivity()).binding.search.getQuery().toString();

                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("intent", true);
                    intent.putExtra("video", video);
                    intent.putExtra("address", address);
                    intent.putExtra("selection", selection);
                    intent.putExtra("searchactive", searchactive);
                    intent.putExtra("related_title", related_title);
                    intent.putExtra("related", related);
                    intent.putExtra("query", query);
                    intent.putExtra("related_address", related_address);
                    intent.putExtra("telegraph", "gone");
                    intent.putExtra("theme", "true");
                    intent.putExtra("toast", "true");
                    startActivity(intent);
                } catch (Exception ignore) {

                }

                ((MainActivity) getActivity()).finish();
                // value2 and value3 are refreshed after finishing, so onDetach and the grid check
                // below see no difference.
                value2 = MainActivity.fabPortraitValue().toString();
                value3 = MainActivity.gridcolumns().toString();
            }

        }

        // Grid check runs in either orientation. If only the grid changed, for example "2"
        // recorded and "3" now, the fab branch above is skipped and this one relaunches. If the
        // fab value also changed, value3 was just refreshed and this check is skipped.
        if(!value3.equals(MainActivity.gridcolumns().toString())) {

            ListsExpandableAdapter.stop_topics = true;
            created = false;

            // Same media player shutdown as the orientation branches before relaunch.
            if(((MainActivity) getActivity()).mediaPlayer !=null) {
                try {
                    if (((MainActivity) getActivity()).mediaPlayer.isPlaying()) {
                        try {
                            ((MainActivity) getActivity()).mediaPlayer.stop();
                        } catch (Exception ignore) {
                        }

                    }
                    ListsExpandableAdapter.listen = false;
                    ((MainActivity) getActivity()).mediaPlayer.reset();
                    ((MainActivity) getActivity()).mediaPlayer.release();
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
                } catch (Exception ignore) {

                }
            }


            // Relaunch with the same extras; value3 is not refreshed here, and onDetach does not
            // compare grid columns.
            try {
                String query = ((MainActivity) getActivity()).binding.search.getQuery().toString();

                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("intent", true);
                intent.putExtra("video", video);
                intent.putExtra("address", address);
                intent.putExtra("selection", selection);
                intent.putExtra("searchactive", searchactive);
                intent.putExtra("related_title", related_title);
                intent.putExtra("related", related);
                intent.putExtra("query", query);
                intent.putExtra("related_address", related_address);
                intent.putExtra("telegraph", "gone");
                intent.putExtra("theme", "true");
                intent.putExtra("toast", "true");
                startActivity(intent);
            } catch (Exception ignore) {

            }

            ((MainActivity) getActivity()).finish();

        }

    }




}
