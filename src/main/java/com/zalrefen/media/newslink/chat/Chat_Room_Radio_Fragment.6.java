package com.zalrefen.media.newslink.chat;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.sosorevgm.profanityfilter.ProfanityFilter;
import com.zalrefen.media.newslink.Config;
import com.zalrefen.media.newslink.Fish;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.RateLimit;
import com.zalrefen.media.newslink.radio.ActivityMain;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class Chat_Room_Radio_Fragment extends Fragment {
    private static String user_name, room_name, link, profile_pic, temp_key, recording_url, key = "", chat_name;
    static String user_email;
    private static int second_rec;
    private static DatabaseReference root;
    private EditText input_msg;
    private View view;

    static boolean progress_stat = false;

    private ExecutorService execute;
    private ExecutorService openai_executor;

    private SearchView openai_chat;
    private ProgressBar progressBar;
    private Fish a;

    private static String GetWikiData(String query) {
        String fetchContent = "";
        try {
            // Prepare the URL to get the Wikipedia summary
            String urlString = "https://en.wikipedia.org/api/rest_v1/page/summary/" + query;
            // Create the URL connection
            URL url = new URL(urlString);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            // Set the User-Agent
            urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0");
            urlConnection.setConnectTimeout(15 * 1000); // 15 seconds
            urlConnection.setReadTimeout(15 * 1000); // 15 seconds
            urlConnection.setRequestProperty("connection", "close");
            // Read the response from the API
            StringBuilder contentBuilder = new StringBuilder();
            //acquire the web server's response code and determine the success or failure of the interaction
            int status = urlConnection.getResponseCode();
            if (status == 200) {
                try (BufferedReader buff_Reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()))) {
                    String line;
                    while ((line = buff_Reader.readLine()) != null) {
                        contentBuilder.append(line);
                    }
                }
            } else if (status >= 400) {
                InputStream errorstream = null;
                try {
                    errorstream = urlConnection.getErrorStream();
                    if (errorstream != null)
                        errorstream.close();
                } catch (IOException e) {

                }
            }
            fetchContent = contentBuilder.toString();
        } catch (Exception ex) {
        }
        return fetchContent;
    }

    RateLimit rateLimiter;
    public static class query_chat_l implements SearchView.OnQueryTextListener {
        View view;

        public query_chat_l(View view) {
            this.view = view;
        }

        public void remove() {
            view = null;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            if (((SearchView) view.findViewById(R.id.search_chat)).getQuery().toString().isEmpty()) {
                Toast.makeText(view.getContext(), "Please enter room name", Toast.LENGTH_LONG).show();
            } else {
                try {
                    Fragment chat_module = ((ActivityMain) view.getContext()).getSupportFragmentManager().findFragmentById(R.id.chatsModule);
                    if (chat_module != null) {
                        try {
                            ((ActivityMain) view.getContext()).getSupportFragmentManager().beginTransaction().remove(chat_module).commit();
                        } catch (IllegalStateException e) {}
                    }

                    //Filter search string with ProfanityFilter
                    ProfanityFilter profanityFilter = new ProfanityFilter(view.getContext());
                    String filteredString = profanityFilter.getFilteredString(((SearchView) view.findViewById(R.id.search_chat)).getQuery().toString());
                    //End Profanity Filter
                    ((ActivityMain) view.getContext()).chat_callback(filteredString);

                } catch (NullPointerException ignored) {}
            }
            return true;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            return true;
        }
    }

    private static class openailistener implements SearchView.OnQueryTextListener {
        TextView input_msg;
        SearchView openai_chat;
        ExecutorService openai_executor;
        boolean cancelvid = false;
        ProgressBar progressBar;
        Fish a;
        private Context context;
        RateLimit rateLimiter;

        public openailistener(ProgressBar progressBar, SearchView openai_chat, TextView input_msg, Fish a, Context context) {
            this.input_msg = input_msg;
            this.openai_chat = openai_chat;
            if (this.openai_chat != null) {
                ImageView iv = openai_chat.findViewById(ly.kite.R.id.search_close_btn);
                iv.setImageDrawable(ContextCompat.getDrawable(this.openai_chat.getContext(), R.drawable.close));
            }
            this.progressBar = progressBar;
            this.a = a;
            this.context = context;
            rateLimiter = new RateLimit(3, 30L);
        }

        public void remove() {
            input_msg = null;
            openai_chat = null;
            a = null;
            if(rateLimiter != null) {
                rateLimiter.remove();
            }
            rateLimiter = null;
            progressBar = null;
            context = null;
        }

        public void UploadVideoFileToFirebaseStorage() {
            if (progressBar != null) {
                progress_stat = progressBar.getVisibility() == View.VISIBLE;
            }

            try {
                if (!progress_stat) {
                    ((ActivityMain) progressBar.getContext()).upload_video_chat(input_msg, recording_url, second_rec, root, user_name, link, user_email, chat_name, profile_pic, room_name);
                } else {
                    Toast.makeText(context, "Please wait for previous request to complete", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ignored) {}
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            if(progressBar != null)
                progressBar.setVisibility(View.VISIBLE);
            if (query != null && !query.isEmpty()) {
                if(MainActivity.subscribed) {
                    if (rateLimiter == null) {
                        rateLimiter = new RateLimit(3, 30L);
                    }
                    if (rateLimiter.tryAcquire()) {
                        openai_chat.setQuery("", false);
                        openai_executor = Executors.newSingleThreadExecutor();
                        openai_executor.execute(() -> {
                            try {
                                //Use OpenAI To Generate Text
                                // Request parameters and other properties.
                                URL url = new URL("https://api.openai.com/v1/chat/completions");
                                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                                con.setRequestMethod("POST");
                                con.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                                con.setRequestProperty("Accept", "application/json");
                                Fish cipher = new Fish();
                                con.setRequestProperty("Authorization", "Bearer " + cipher.decrypt("SEl+fVCBFNVrPLmCvt99LTGZM27XQazZB7ajiv+UiCBsqwrS4bsX93wARy7U9c5kIx0fnnJkA8U=", Config.meta));
                                con.setDoOutput(true);
                                con.setDoInput(true);

                                JSONObject body = new JSONObject();
                                body.put("model", "gpt-4-1106-preview");
                                JSONArray messages = new JSONArray();
                                messages.put(new JSONObject().put("role", "user").put("content", query.trim().replaceAll("[()]", "").replaceAll("-", "").replaceAll("_", "").replaceAll(",", "").replaceAll("'", "").replaceAll("\"", "").replaceAll("\"", "").replaceAll(";", "").replaceAll(":", "")));
                                body.put("messages", messages);

                                // Send request
                                DataOutputStream wr = new DataOutputStream(con.getOutputStream());

                                wr.writeBytes(body.toString());
                                wr.flush();
                                wr.close();

                                // Get Response
                                StringBuilder response = new StringBuilder();
                                if (con.getResponseCode() == 200) {
                                    try (BufferedReader buff_Reader = new BufferedReader(new InputStreamReader(con.getInputStream()))) {
                                        String line;
                                        while ((line = buff_Reader.readLine()) != null) {
                                            response.append(line.replaceAll("\\\\n", ""));
                                        }

                                    }
                                } else if (con.getResponseCode() >= 400) {
                                    InputStream errorstream = null;
                                    try {
                                        errorstream = con.getErrorStream();
                                        if (errorstream != null)
                                            errorstream.close();
                                    } catch (IOException e) {

                                    }
                                }
                                final String translated_text = ("OpenAI: " + response.toString().replaceAll(".+\"content\":", "").replaceAll("\"conent\":", "").replaceAll("\\},.*", "").replaceAll("\\},", "").replaceAll("\"", ""));

                                Handler mainHandler = new Handler(Looper.getMainLooper());
                                mainHandler.post(() -> {
                                    if (this.progressBar != null) {
                                        try {
                                            this.progressBar.setVisibility(View.GONE);
                                        } catch (NullPointerException ignored) {}
                                    }
                                    if (translated_text != null) {
                                        try {
                                            progress_stat = progressBar.getVisibility() == View.VISIBLE;
                                            if (chat_name.contains("Private Space")) {
                                                //Update Last Sent Status Of Room
                                                try {
                                                    FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("lastsent").setValue(FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                    String copy = translated_text;
                                                    if (translated_text.length() > 2438) {
                                                        copy = translated_text.substring(0, 2438);
                                                    }
                                                    FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("lastmessage").setValue(copy);
                                                } catch (Exception ignored) {
                                                }
                                            }

                                            if (ActivityMain.VideoFilePathUri3 != null) {
                                                if (!progress_stat) {
                                                    UploadVideoFileToFirebaseStorage();
                                                } else if (!translated_text.isEmpty()) {
                                                    //Add New Message
                                                    HashMap<String, Object> map = new HashMap<>();
                                                    temp_key = root.push().getKey();
                                                    root.updateChildren(map);

                                                    DatabaseReference message_root = root.child(temp_key);
                                                    Map<String, Object> map2 = new HashMap<>();
                                                    map2.put("name", user_name);
                                                    String copy = translated_text;
                                                    if (translated_text.length() > 2438) {
                                                        copy = translated_text.substring(0, 2438);
                                                    }
                                                    if (chat_name.contains("Private Space")) {
                                                        try {
                                                            map2.put("msg", cipher.encrypt(copy, room_name));
                                                        } catch (Exception ignored) {
                                                        }
                                                    } else {
                                                        map2.put("msg", copy);
                                                    }

                                                    map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                                                    map2.put("email", user_email);
                                                    map2.put("zheadline", chat_name);
                                                    if (link == null) {
                                                        link = "";
                                                    }
                                                    map2.put("zlink", link);
                                                    map2.put("zprofile", profile_pic);
                                                    map2.put("zzimage", "");
                                                    map2.put("zzzrecording", recording_url);
                                                    map2.put("zzzzduration", Integer.toString(second_rec));
                                                    try {
                                                        map2.put("zzzzzID", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                    } catch (NullPointerException ignored) {
                                                    }
                                                    if (chat_name.contains("Private Space")) {
                                                        map2.put("zzzzzsilent", "true");
                                                    } else {
                                                        map2.put("zzzzzsilent", "false");
                                                    }
                                                    map2.put("zzzzzzzvideo", key);
                                                    map2.put("zzzzzzzzname", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());

                                                    message_root.updateChildren(map2);

                                                    input_msg.setText("");
                                                } else if (second_rec > 0) {
                                                    //Add New Message
                                                    HashMap<String, Object> map = new HashMap<>();
                                                    temp_key = root.push().getKey();
                                                    root.updateChildren(map);

                                                    DatabaseReference message_root = root.child(temp_key);
                                                    Map<String, Object> map2 = new HashMap<>();
                                                    map2.put("name", user_name);
                                                    String copy = translated_text;
                                                    if (translated_text.length() > 2438) {
                                                        copy = translated_text.substring(0, 2438);
                                                    }
                                                    if (chat_name.contains("Private Space")) {
                                                        try {
                                                            map2.put("msg", cipher.encrypt(copy, room_name));
                                                        } catch (Exception ignored) {
                                                        }
                                                    } else {
                                                        map2.put("msg", copy);
                                                    }

                                                    map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                                                    map2.put("email", user_email);
                                                    map2.put("zheadline", chat_name);
                                                    if (link == null) {
                                                        link = "";
                                                    }
                                                    map2.put("zlink", link);
                                                    map2.put("zprofile", profile_pic);
                                                    map2.put("zzimage", "");
                                                    map2.put("zzzrecording", recording_url);
                                                    map2.put("zzzzduration", Integer.toString(second_rec));
                                                    try {
                                                        map2.put("zzzzzID", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                        message_root.updateChildren(map2);
                                                    } catch (NullPointerException ignored) {
                                                    }
                                                    if (chat_name.contains("Private Space")) {
                                                        map2.put("zzzzzsilent", "true");
                                                    } else {
                                                        map2.put("zzzzzsilent", "false");
                                                    }
                                                    map2.put("zzzzzzzvideo", key);
                                                    map2.put("zzzzzzzzname", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());

                                                    input_msg.setText("");
                                                }
                                            } else if (!translated_text.isEmpty()) {
                                                //Add New Message
                                                HashMap<String, Object> map = new HashMap<>();
                                                temp_key = root.push().getKey();
                                                root.updateChildren(map);

                                                DatabaseReference message_root = root.child(temp_key);
                                                Map<String, Object> map2 = new HashMap<>();
                                                map2.put("name", user_name);
                                                String copy = translated_text;
                                                if (translated_text.length() > 2438) {
                                                    copy = translated_text.substring(0, 2438);
                                                }
                                                if (chat_name.contains("Private Space")) {
                                                    try {
                                                        map2.put("msg", cipher.encrypt(copy, room_name));
                                                    } catch (Exception ignored) {
                                                    }
                                                } else {
                                                    map2.put("msg", copy);
                                                }

                                                map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                                                map2.put("email", user_email);
                                                map2.put("zheadline", chat_name);
                                                if (link == null) {
                                                    link = "";
                                                }
                                                map2.put("zlink", link);
                                                map2.put("zprofile", profile_pic);
                                                map2.put("zzimage", "");
                                                map2.put("zzzrecording", recording_url);
                                                map2.put("zzzzduration", Integer.toString(second_rec));
                                                try {
                                                    map2.put("zzzzzID", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                } catch (NullPointerException ignored) {
                                                }
                                                if (chat_name.contains("Private Space")) {
                                                    map2.put("zzzzzsilent", "true");
                                                } else {
                                                    map2.put("zzzzzsilent", "false");
                                                }

                                                message_root.updateChildren(map2);

                                                input_msg.setText("");
                                            } else if (second_rec > 0) {
                                                //Add New Message
                                                HashMap<String, Object> map = new HashMap<>();
                                                temp_key = root.push().getKey();
                                                root.updateChildren(map);

                                                DatabaseReference message_root = root.child(temp_key);
                                                Map<String, Object> map2 = new HashMap<>();
                                                map2.put("name", user_name);
                                                String copy = translated_text;
                                                if (translated_text.length() > 2438) {
                                                    copy = translated_text.substring(0, 2438);
                                                }
                                                if (chat_name.contains("Private Space")) {
                                                    try {
                                                        map2.put("msg", cipher.encrypt(copy, room_name));
                                                    } catch (Exception ignored) {
                                                    }
                                                } else {
                                                    map2.put("msg", copy);
                                                }

                                                map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                                                map2.put("email", user_email);
                                                map2.put("zheadline", chat_name);
                                                if (link == null) {
                                                    link = "";
                                                }
                                                map2.put("zlink", link);
                                                map2.put("zprofile", profile_pic);
                                                map2.put("zzimage", "");
                                                map2.put("zzzrecording", recording_url);
                                                map2.put("zzzzduration", Integer.toString(second_rec));
                                                try {
                                                    map2.put("zzzzzID", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                    message_root.updateChildren(map2);
                                                } catch (NullPointerException ignored) {
                                                }
                                                if (chat_name.contains("Private Space")) {
                                                    map2.put("zzzzzsilent", "true");
                                                } else {
                                                    map2.put("zzzzzsilent", "false");
                                                }

                                                input_msg.setText("");
                                            }
                                        } catch (Exception ignore) {}
                                    }
                                });

                                con.disconnect();
                            } catch (Exception ex) {
                                Handler mainHandler = new Handler(Looper.getMainLooper());
                                mainHandler.post(() -> {
                                    if (this.progressBar != null) {
                                        try {
                                            this.progressBar.setVisibility(View.GONE);
                                        } catch (NullPointerException ignored) {}
                                    }
                                });
                            }
                        });
                        openai_executor.shutdown();
                    }else {
                        Toast.makeText(context, "Rate Limit Reached. Try Again Later.", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    if (this.progressBar != null) {
                        this.progressBar.setVisibility(View.GONE);
                    }
                    Toast.makeText(context, "Google Sign in & Link Subscription are Required.", Toast.LENGTH_SHORT).show();
                }
            }

            return true;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            return true;
        }
    }
}
