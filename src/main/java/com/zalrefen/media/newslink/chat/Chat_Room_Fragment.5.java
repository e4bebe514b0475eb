package com.zalrefen.media.newslink.chat;

import static android.content.Context.MODE_PRIVATE;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.SharedPreferences;
import android.media.MediaRecorder;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.zalrefen.media.newslink.MainActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Chat_Room_Fragment extends Fragment {

    /**
     * Static, so all instances share one room and chat name. chat_name decides whether the typing
     * reset runs on detach.
     */
    public static String room_name, chat_name;
    /**
     * Static and shared across instances. onDetach detaches root_listener from it and then clears
     * it.
     */
    private static DatabaseReference root;
    indicator_l indicator_listener;

    /**
     * Turns the countdown into a count-up of whole seconds, ticking every 1000 ms until durationMs
     * has passed.
     */
    public abstract static class CountUpTimer extends CountDownTimer {
        private static final long INTERVAL_MS = 1000;
        private final long duration;

        protected CountUpTimer(long durationMs) {
            super(durationMs, INTERVAL_MS);
            this.duration = durationMs;
        }

        @Override
        public void onTick(long msUntilFinished) {
            // Integer division truncates. With a 60000 ms duration, a tick at 45500 ms remaining
            // reports 14 elapsed seconds, not 15.
            int elapsedSeconds = (int) ((duration - msUntilFinished) / INTERVAL_MS);
            onTick(elapsedSeconds);
        }

        @Override
        public void onFinish() {
            onTick(duration / INTERVAL_MS);
        }

        /**
         * Receives elapsed seconds counted up from zero, whatever the parameter name says.
         */
        public abstract void onTick(int secondsUntilFinished);

    }
    private ChildEventListener root_listener;

    private RecyclerView recycler_view;
    private AdapterChatWhatsapp adapter;
    /**
     * Static and shared. Starts as an empty string and becomes null when a parsed response lacks
     * the key.
     */
    private static String extract = "";
    private boolean chipscroll;

    /**
     * Record which screen opened the chat. onDetach uses them to restore that screen's panels.
     */
    private boolean from_chat_recent, from_reels, from_invites, from_requests, from_posts, from_follow, from_events;




    private TextView record_time;

    private CountUpTimer timer;
    private MediaRecorder recorder = null;

    private Runnable updateTimerThread;

    private Handler customHandler;



    /**
     * Undoes what this chat opened and restores the MainActivity panels the user came from. The
     * steps run in a fixed order: release listeners and media, reset typing state, restore the
     * default tab views, apply the from_* overrides, then the VideoFilePathUri3 override. Later
     * steps win over earlier ones.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        SharedPreferences prefs;

        // Stores the literal text "null" rather than removing the key, so readers must compare
        // against that string.
        prefs = getActivity().getSharedPreferences("com.zalrefen.media.newslink.active.chat", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("active_room", "null");
        editor.apply();

        // The listener is detached before root is cleared. Dropping the reference first would
        // leave the listener attached and still firing.
        if(root != null) {
            if (root_listener != null) {
                root.removeEventListener(root_listener);
            }

        }

        // root is static, so clearing it also affects every other instance of this fragment.
        if(root != null){
            root = null;
        }
        if(root_listener != null) {
            root_listener = null;
        }

        if(adapter != null) {
            adapter = null;
        }

        // The adapter and item animator are detached from the list before the reference is
        // dropped, so the list no longer holds them.
        if(recycler_view != null) {
            recycler_view.setItemAnimator(null);
            recycler_view.setAdapter(null);
            recycler_view = null;
        }


        if(record_time != null){
            record_time.setVisibility(View.GONE);
            record_time.setText("");
            record_time = null;
        }

        if(timer != null){
            timer.cancel();
            timer = null;
        }

        // Runs only when both are set. Passing the Runnable as the token removes messages posted
        // with it, and null then clears everything left in this handler's queue.
        if(customHandler != null && updateTimerThread != null){
            customHandler.removeCallbacksAndMessages(updateTimerThread);
            customHandler.removeCallbacksAndMessages(null);

            customHandler = null;
            updateTimerThread = null;

        }


        if(recorder != null){
            try {
                recorder.stop();
                recorder.release();
                recorder = null;
            }catch(Exception ignored){

            }
        }

        // Typing is reset only for chats whose name contains "Private Space" and only for a
        // signed-in user. The value is the string "false", stored under
        // chats/room_name/typing/uid.
        if(chat_name != null && chat_name.contains("Private Space")) {

                if (isSignedIn()) {


                try {

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Typing", "false");
                    FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(map);

                    // Removed and cleared so a later pass does not remove it again.
                    if(indicator_listener != null){
                        this.indicator_listener.remove();
                        this.indicator_listener = null;
                    }

                }catch (Exception ignored){


                }


                }
        }


        // One try covers the tab bar and all three tab cases. A NullPointerException while showing
        // the tabs skips the tab-specific restore as well.
        try {



            ((MainActivity) getActivity()).binding.tabs.setVisibility(VISIBLE);


            // Tab positions 0, 1 and 2 each get their own set of visible views. Any other value
            // leaves only the tab bar shown.
            if (MainActivity.tab_position == 0) {
                try {
                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
                }catch(NullPointerException ignored){

                }

            }



            if (MainActivity.tab_position == 1) {


                    try {
                        ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                        ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                        ((MainActivity) getActivity()).binding.web3main.setVisibility(VISIBLE);
                        ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
                    }catch(NullPointerException ignored){

                    }


            }



            if (MainActivity.tab_position == 2) {


                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);

                }





        }catch(NullPointerException ignored){

        }


        // The chip row returns only when the chipscroll flag is set, there are more than 10 source
        // outlets, and tab position 2 is not active.
        if(chipscroll && MainActivity.source_outlets.size() > 10 && MainActivity.tab_position != 2) {

            try {
                ((MainActivity) getActivity()).binding.chipscroll.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.closeRelatedChips.setVisibility(View.VISIBLE);
            }catch(NullPointerException ignored){

            }


        }



        // The from_* blocks run in this order: events, invites, requests, reels, follow, posts.
        // When several flags are true, the last matching block decides which panels stay visible.
        if(from_events){

            try {

                ((MainActivity) getActivity()).binding.tabs.setVisibility(GONE);

                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.search.setVisibility(GONE);

                // chipscroll records whether the chip row was showing when it was hidden here, so
                // the chip restore check can bring it back.
                if(((MainActivity) getActivity()).binding.chipscroll.getVisibility() == VISIBLE){
                    try {
                        ((MainActivity) getActivity()).binding.chipscroll.setVisibility(GONE);
                    }catch(NullPointerException ignored){

                    }
                    chipscroll = true;
                }else{
                   chipscroll = false;
                }




                    ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(GONE);

                // from_chat_recent keeps the recent chats panel visible along with the originating
                // panel.
                if(!from_chat_recent){
                    ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(GONE);
                }else{
                    ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(VISIBLE);
                }

                    ((MainActivity) getActivity()).binding.invitesFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.eventsFragment.setVisibility(VISIBLE);
                    ((MainActivity) getActivity()).binding.chatsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.chatsModule.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.postFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.bookmarksFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.profileFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.settingsFragment.setVisibility(GONE);

            }catch(NullPointerException ignored){

            }



        }



        if(from_invites){

            try {

                ((MainActivity) getActivity()).binding.tabs.setVisibility(GONE);

                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.search.setVisibility(GONE);

                if(((MainActivity) getActivity()).binding.chipscroll.getVisibility() == VISIBLE){
                    try {
                        ((MainActivity) getActivity()).binding.chipscroll.setVisibility(GONE);
                    }catch(NullPointerException ignored){

                    }
                    chipscroll = true;
                }else{
                    chipscroll = false;
                }


                    ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(GONE);

                if(!from_chat_recent){
                    ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(GONE);
                }else{
                    ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(VISIBLE);
                }

                    ((MainActivity) getActivity()).binding.invitesFragment.setVisibility(VISIBLE);
                    ((MainActivity) getActivity()).binding.eventsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.chatsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.chatsModule.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.postFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.bookmarksFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.profileFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.settingsFragment.setVisibility(GONE);


            }catch(NullPointerException ignored){

            }



        }


        // Unlike the other blocks, this one leaves recentChatsFragment as it was.
        if(from_requests){

            try {

                ((MainActivity) getActivity()).binding.tabs.setVisibility(GONE);

                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.search.setVisibility(GONE);

                if(((MainActivity) getActivity()).binding.chipscroll.getVisibility() == VISIBLE){
                    try {
                        ((MainActivity) getActivity()).binding.chipscroll.setVisibility(GONE);
                    }catch(NullPointerException ignored){

                    }
                    chipscroll = true;
                }else{
                    chipscroll = false;
                }


                    ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(View.VISIBLE);

                    ((MainActivity) getActivity()).binding.invitesFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.eventsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.chatsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.chatsModule.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.postFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.bookmarksFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.profileFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.settingsFragment.setVisibility(GONE);


            }catch(Exception ignored){

            }



        }


        // promotedFragment is not touched here, so it keeps its previous visibility.
        if(from_reels){

            try {

                ((MainActivity) getActivity()).binding.tabs.setVisibility(GONE);

                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.search.setVisibility(GONE);

                if(((MainActivity) getActivity()).binding.chipscroll.getVisibility() == VISIBLE){
                    try {
                        ((MainActivity) getActivity()).binding.chipscroll.setVisibility(GONE);
                    }catch(NullPointerException ignored){

                    }
                    chipscroll = true;
                }else{
                    chipscroll = false;
                }


                    ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(VISIBLE);
                    ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(GONE);

                if(!from_chat_recent){
                    ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(GONE);
                }else{
                    ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(VISIBLE);
                }

                    ((MainActivity) getActivity()).binding.invitesFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.eventsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.chatsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.chatsModule.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.postFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.bookmarksFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.profileFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.settingsFragment.setVisibility(GONE);


            }catch(Exception ignored){

            }



        }

        if(from_follow){

            try {

                ((MainActivity) getActivity()).binding.tabs.setVisibility(GONE);

                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.search.setVisibility(GONE);

                if(((MainActivity) getActivity()).binding.chipscroll.getVisibility() == VISIBLE){
                    try {
                        ((MainActivity) getActivity()).binding.chipscroll.setVisibility(GONE);
                    }catch(NullPointerException ignored){

                    }
                    chipscroll = true;
                }else{
                    chipscroll = false;
                }


                    ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(GONE);

                if(!from_chat_recent){
                    ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(GONE);
                }else{
                    ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(VISIBLE);
                }

                    ((MainActivity) getActivity()).binding.invitesFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.eventsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.chatsFragment.setVisibility(VISIBLE);
                    ((MainActivity) getActivity()).binding.chatsModule.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.postFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.bookmarksFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.profileFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.settingsFragment.setVisibility(GONE);




            }catch(Exception ignored){

            }



        }


        // Shows chatsFragment, friendViewFragment and postFragment together, so returning from a
        // post restores all three panels.
        if(from_posts){

            try {

                ((MainActivity) getActivity()).binding.tabs.setVisibility(GONE);

                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.search.setVisibility(GONE);

                if(((MainActivity) getActivity()).binding.chipscroll.getVisibility() == VISIBLE){
                    try {
                        ((MainActivity) getActivity()).binding.chipscroll.setVisibility(GONE);
                    }catch(NullPointerException ignored){

                    }
                    chipscroll = true;
                }else{
                    chipscroll = false;
                }


                    ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(GONE);

                if(!from_chat_recent){
                    ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(GONE);
                }else{
                    ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(VISIBLE);
                }

                    ((MainActivity) getActivity()).binding.invitesFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.eventsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.chatsFragment.setVisibility(VISIBLE);
                    ((MainActivity) getActivity()).binding.chatsModule.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(VISIBLE);
                    ((MainActivity) getActivity()).binding.postFragment.setVisibility(VISIBLE);
                    ((MainActivity) getActivity()).binding.friendFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.bookmarksFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.profileFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.settingsFragment.setVisibility(GONE);


            }catch(Exception ignored){

            }



        }

        // Runs after every from_* block and overrides them all. Only the requests panel may stay
        // visible, and only when from_requests is set.
        if(MainActivity.VideoFilePathUri3 != null){



                ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(GONE);

                if(from_requests){
                    ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(View.VISIBLE);
                }else{
                    ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(View.GONE);
                }
            ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.invitesFragment.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.eventsFragment.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.chatsFragment.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.chatsModule.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.postFragment.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.friendFragment.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.bookmarksFragment.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.profileFragment.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.settingsFragment.setVisibility(GONE);

        }


    }


    /**
     * Writes its result into the static extract field shared by all instances instead of returning
     * it.
     */
    private void ProcessJsonCHIP(String data) {

        if (data != null) {

            try {

                // Without DOTALL the dot skips line terminators, so each match runs from the key
                // to the end of its line.
                String start = "\"extract\":\".*";

                String pattern = start;

                Pattern r = Pattern.compile(pattern);

                String parms = "";

                Matcher m = r.matcher(data);

                // Each line holding the key yields one match, and the last one found wins.
                while (m.find()) {
                    parms = m.group();
                }

                // Example: a match ending in "extract":"Paris is a
                // city.","extract_html":"<p>Paris</p>"} has everything from the first quote-brace
                // cut, then the key stripped, then the extract_html tail cut. That leaves Paris is
                // a city.
                if (!parms.isEmpty()) {

                    // Cut everything from the closing "} and drop the "extract":" key
                    extract = parms.replaceAll("\"\\}.*$", "").replaceAll("\"extract\":\"", "");

                    // Drop the extract_html field that follows the plain extract
                    extract = extract.replaceAll("\",\"extract_html\":\".*$", "").replaceAll("\",\"extract_html\":\"", "");

                } else {
                    // A response without the key sets extract to null. Null input or a thrown
                    // exception leaves the previous value in place.
                    extract = null;
                }


            } catch (Exception ignored) {

            }

        }

    }


    /**
     * Pulls the thumbnail source value out of a summary response by text matching, not JSON
     * parsing.
     */
    private static String ProcessJson(String data) {
        String result = null;
        if (data != null) {
            try {
                String start = "thumbnail\":\\{\"source\":\".*";
                String pattern = start;
                Pattern r = Pattern.compile(pattern);

                String parms = "";

                Matcher m = r.matcher(data);

                while (m.find()) {
                    parms = m.group();
                }

                // Example: for thumbnail":{"source":"A","width":320} everything from the first
                // quote-comma is dropped, then the prefix, leaving A.
                if (!parms.isEmpty()) {

                    // Keep only the thumbnail source URL
                    result = parms.replaceAll("\",.*$", "").replaceAll("thumbnail\":\\{\"source\":\"", "");

                }

            } catch (Exception ignored) {

            }

        }

        // Null when data is null, when it has no thumbnail, or when parsing throws.
        return result;

    }




    /**
     * Makes a blocking network request. Android throws NetworkOnMainThreadException if this runs
     * on the main thread, so callers must run it in the background.
     */
    private static String GetWikiData(String title) {
        // Returns an empty string, never null, for any status other than 200 and for any
        // exception.
        String result = "";
        try {
            String wikipediaApiUrl = "https://en.wikipedia.org/api/rest_v1/page/summary/" + title; // Fetch summary of a Wikipedia page
            URL url = new URL(wikipediaApiUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET"); // Use "GET" for requests
            connection.setRequestProperty("User-Agent", "Mozilla/5.0"); // Add a user-agent header
            // Connect and read may each wait up to 15 s, so one call can block for about 30 s
            // before it falls through to the empty result.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("connection", "close");

            StringBuilder response = new StringBuilder();
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) { // Use try-with-resources to ensure the BufferedReader is closed properly
                try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                    String inputLine;
                    // readLine drops line terminators, so the body is stored as a single line. The
                    // parsers' ".*" relies on this to reach the later fields.
                    while ((inputLine = in.readLine()) != null) {
                        response.append(inputLine);
                    }
                }
            } else {
                // Handle the case where the response code is not OK
                if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) { // Try to close the error stream if it is not null
                    // Only for 4xx and 5xx codes. Other non-200 codes, such as 204 or 3xx, just
                    // return the empty body.
                    try {
                        InputStream errorStream = connection.getErrorStream();
                        if (errorStream != null) {
                            errorStream.close();
                        }
                    } catch (IOException e) { // Ignore the exception here as it is just a cleanup attempt
                    }
                }
            }
            result = response.toString();
        } catch (Exception ignored) { // Handle any exceptions that occur during the process
        }

        return result;
    }
}
