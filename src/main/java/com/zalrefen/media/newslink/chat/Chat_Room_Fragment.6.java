package com.zalrefen.media.newslink.chat;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.sosorevgm.profanityfilter.ProfanityFilter;
import com.zalrefen.media.newslink.Config;
import com.zalrefen.media.newslink.Fish;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.RateLimit;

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
import org.jsoup.Jsoup;

public class Chat_Room_Fragment extends Fragment {
    public static String user_email;
    public static String profile_pic;
    public static String chat_name;
    public static String user_name;
    public static String room_name;
    public static String key;
    public static String link;
    private static String extract = "";
    private static DatabaseReference root;
    private static int second_rec;
    private static String temp_key;
    static boolean progress_stat = false;
    private EditText input_msg;
    private ProgressBar progressBar;
    private View view;
    private Context context;
    private ExecutorService execute;
    private ExecutorService openai_executor;
    private SearchView openai_chat;
    private Fish a;
    private static String recording_url;
    RateLimit rateLimiter;
    BottomSheetDialog dialoga;

    private void showBottomSheetDialog(Context context, BottomSheetBehavior<View> bottomSheetBehavior, String extract2) {
        int brightness = bottomSheetBehavior.getState();
        if (brightness == 3) {
            bottomSheetBehavior.setState(4);
        }
        Typeface myCustomFont = Typeface.createFromAsset(context.getAssets(), "muli_semi_bold.otf");
        SharedPreferences lightdarkmode = context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        boolean darkthemestate = lightdarkmode.getBoolean("Dark", false);

        View bottomSheetview = getLayoutInflater().inflate(R.layout.sheet_floating, null);
        ((TextView) bottomSheetview.findViewById(R.id.description)).setTypeface(myCustomFont);
        ((TextView) bottomSheetview.findViewById(R.id.description)).setText("");
        ((TextView) bottomSheetview.findViewById(R.id.name)).setText("");
        ((TextView) bottomSheetview.findViewById(R.id.name)).setText(extract2);

        if (extract != null) {
            ((TextView) bottomSheetview.findViewById(R.id.description)).setText(Jsoup.parse(extract).text());
        } else {
            ((TextView) bottomSheetview.findViewById(R.id.description)).setText(Jsoup.parse("No information available...").text());
        }
        dialoga = new BottomSheetDialog(context);
        dialoga.setContentView(bottomSheetview);
        ImageButton clipboard = bottomSheetview.findViewById(R.id.clipboard);
        clipboard.setOnClickListener(v -> {
            try {
                ClipboardManager clipboard1 = (ClipboardManager) bottomSheetview.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Link", ((TextView) bottomSheetview.findViewById(R.id.description)).getText().toString());
                clipboard1.setPrimaryClip(clip);
            } catch (Exception ignored) {

            }
        });
        ImageButton ttsListen = bottomSheetview.findViewById(R.id.tts);
        ttsListen.setOnClickListener(v -> {
            try {
                dialoga.findViewById(R.id.material_bottom).setVisibility(View.VISIBLE);
                ((MainActivity) bottomSheetview.getContext()).ttsListen_adapter(((TextView) bottomSheetview.findViewById(R.id.description)).getText().toString(), (ProgressBar) dialoga.findViewById(R.id.material_bottom));
            } catch (Exception ignored) {

            }
        });
        bottomSheetview.findViewById(R.id.bt_close).setOnClickListener(v -> {
            if (dialoga != null) {

                dialoga.hide();
                dialoga.cancel();
                dialoga.dismiss();
            }
        });
        View parent = (View) bottomSheetview.getParent();

        parent.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));

        dialoga.show();
        dialoga.setOnDismissListener(dialog -> dialoga = null);
    }

    public static class query_chat_l implements SearchView.OnQueryTextListener {

        View view;

        public query_chat_l(View view) {
            super();
            this.view = view;
        }

        public void remove() {
            this.view = null;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            if (((SearchView) view.findViewById(R.id.search_chat)).getQuery().toString().isEmpty()) {
                Toast.makeText(view.getContext(), "Please enter room name", Toast.LENGTH_LONG).show();
            } else {
                try {
                    Fragment templateFragment = ((MainActivity) view.getContext()).getSupportFragmentManager().findFragmentById(R.id.chatsModule);
                    if (templateFragment != null) {
                        try {

                            ((MainActivity) view.getContext()).getSupportFragmentManager().beginTransaction().remove(templateFragment).commit();

                        } catch (IllegalStateException ignored) {

                        }
                    }
                    ProfanityFilter filter = new ProfanityFilter(view.getContext());
                    String roomname = filter.getFilteredString(((SearchView) view.findViewById(R.id.search_chat)).getQuery().toString());
                    ((MainActivity) view.getContext()).chat_callback(false, roomname, roomname, "", "", "", "", "");
                } catch (NullPointerException ignored) {
                }
            }

            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {

            return true;
        }

    }

    private static class openailistener implements SearchView.OnQueryTextListener {
        TextView input_msg;
        SearchView openai_chat;
        RateLimit rateLimiter;
        ExecutorService openai_executor;
        Fish fishCipher;
        ProgressBar progressBar;
        private Context context;

        public openailistener(ProgressBar progressBar, SearchView openai_chat, TextView input_msg, Fish fishCipher, Context context) {
            super();
            this.input_msg = input_msg;
            this.openai_chat = openai_chat;
            rateLimiter = new RateLimit(3, 30L);
            ImageView closeButton2 = (ImageView) (this.openai_chat).findViewById(ly.kite.R.id.search_close_btn);
            closeButton2.setColorFilter(ContextCompat.getColor(openai_chat.getContext(), R.color.icon_secondary_color), PorterDuff.Mode.SRC_IN);
            closeButton2.setImageDrawable(ContextCompat.getDrawable(this.openai_chat.getContext(), R.drawable.close2));
            this.progressBar = progressBar;
            this.fishCipher = fishCipher;
            this.context = context;
        }

        public void remove() {
            this.input_msg = null;
            this.openai_chat = null;
            this.fishCipher = null;
            if (rateLimiter != null) {
                rateLimiter.remove();
            }
            rateLimiter = null;
            this.progressBar = null;
            this.context = null;

        }

        public void UploadVideoFileToFirebaseStorage() {
            if (this.progressBar != null) {
                progress_stat = this.progressBar.getVisibility() == View.VISIBLE;
            }
            if (!progress_stat) {
                try {
                    ((MainActivity) this.progressBar.getContext()).upload_video_chat(input_msg, recording_url, second_rec, root, user_name, link, user_email, chat_name, profile_pic, room_name);
                } catch (Exception ignored) {
                }
            } else {
                Toast.makeText(context, "Please cancel or wait for previous request to complete", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public boolean onQueryTextSubmit(String query) {

            if (this.progressBar != null) {
                this.progressBar.setVisibility(View.VISIBLE);
            }

            if (query == null || query.isEmpty()) {

                return true;
            }
            if (MainActivity.subscribed) {
                if (rateLimiter == null) {
                    rateLimiter = new RateLimit(3, 30L);
                }

                if (rateLimiter.tryAcquire()) {
                    openai_chat.setQuery("", false);
                    openai_executor = Executors.newSingleThreadExecutor();
                    openai_executor.execute(() -> {

                        try {
                            URL url = new URL("https://api.openai.com/v1/chat/completions");
                            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                            conn.setRequestMethod("POST");
                            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                            conn.setRequestProperty("Accept", "application/json");
                            Fish decryptor = new Fish();
                            conn.setRequestProperty("Authorization", "Bearer " + (decryptor.decrypt("SEl+fVCBFNVrPLmCvt99LTGZM27XQazZB7ajiv+UiCBsqwrS4bsX93wARy7U9c5kIx0fnnJkA8U=", Config.meta)));
                            conn.setDoOutput(true);
                            conn.setDoInput(true);
                            JSONObject jsonPayload = new JSONObject();
                            jsonPayload.put("model", "gpt-4-1106-preview");
                            JSONArray messages = new JSONArray();
                            JSONObject message = new JSONObject()
                                    .put("role", "user")
                                    .put("content", query.trim().replaceAll("[()]", "").replaceAll("-", "").replaceAll("_", "").replaceAll(",", "").replaceAll("'", "").replaceAll("\"", "").replaceAll("\"", "").replaceAll(";", "").replaceAll(":", ""));
                            messages.put(message);
                            jsonPayload.put("messages", messages);

                            DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
                            wr.writeBytes(jsonPayload.toString());
                            wr.flush();
                            wr.close();

                            int responseCode = conn.getResponseCode();

                            StringBuilder messageBuilder = new StringBuilder();
                            if (responseCode == HttpURLConnection.HTTP_OK) {
                                try (BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
                                    String inputLine;
                                    while ((inputLine = in.readLine()) != null) {
                                        messageBuilder.append(inputLine);
                                    }

                                }
                            } else if (responseCode >= 400) {
                                try {
                                    // Attempt to get the error stream and close it if not null
                                    InputStream errorInputStream = conn.getErrorStream();
                                    if (errorInputStream != null) {
                                        errorInputStream.close();
                                    }
                                } catch (IOException e) {
                                }

                            }

                            String messageStr = messageBuilder.toString();

                            // Strip the JSON around the reply text
                            String messageStr2 = "OpenAI: " + messageStr.replaceAll(".+\"content\":", "").replaceAll("\"conent\":", "").replaceAll("\\},.*", "").replaceAll("\\},", "").replaceAll("\"", "");
                            new Handler(Looper.getMainLooper()).post(() -> {
                                String messageStr4 = messageStr2;
                                String messageStr3 = messageStr2;

                                if (this.progressBar != null) {
                                    try {
                                        this.progressBar.setVisibility(View.GONE);
                                    } catch (NullPointerException ignored) {


                                    }
                                }

                                if (messageStr3 != null) {
                                    try {
                                        progress_stat = this.progressBar.getVisibility() == View.VISIBLE;
                                        if (chat_name.contains("Private Space")) {
                                            FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("lastsent").setValue(FirebaseAuth.getInstance().getCurrentUser().getUid());
                                            // Messages are capped at 2438 characters
                                            if (messageStr2.length() > 2438) {
                                                messageStr3 = messageStr3.substring(0, 2438);

                                            }
                                            FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("lastmessage").setValue(messageStr3);
                                        }
                                        if (MainActivity.VideoFilePathUri3 != null) {
                                            if (!progress_stat) {
                                                UploadVideoFileToFirebaseStorage();
                                            } else if (!messageStr2.isEmpty()) {
                                                Map<String, Object> map = new HashMap<String, Object>();
                                                temp_key = root.push().getKey();
                                                root.updateChildren(map);
                                                DatabaseReference message_root = root.child(temp_key);
                                                Map<String, Object> map2 = new HashMap<String, Object>();
                                                map2.put("name", user_name);
                                                if (messageStr2.length() > 2438) {
                                                    messageStr4 = messageStr4.substring(0, 2438);
                                                }
                                                if (chat_name.contains("Private Space")) {
                                                    try {
                                                        map2.put("msg", decryptor.encrypt(messageStr4, room_name));
                                                    } catch (Exception ignored) {
                                                    }
                                                } else {
                                                    map2.put("msg", messageStr4);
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
                                            } else {
                                                if (second_rec > 0) {

                                                    Map<String, Object> map = new HashMap<String, Object>();
                                                    temp_key = root.push().getKey();
                                                    root.updateChildren(map);
                                                    DatabaseReference message_root = root.child(temp_key);
                                                    Map<String, Object> map2 = new HashMap<String, Object>();
                                                    map2.put("name", user_name);
                                                    if (messageStr2.length() > 2438) {
                                                        messageStr4 = messageStr4.substring(0, 2438);
                                                    }
                                                    if (chat_name.contains("Private Space")) {
                                                        try {
                                                            map2.put("msg", decryptor.encrypt(messageStr4, room_name));
                                                        } catch (Exception ignored) {
                                                        }
                                                    } else {
                                                        map2.put("msg", messageStr4);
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
                                            }
                                        } else {
                                            if (!messageStr2.isEmpty()) {
                                                Map<String, Object> map = new HashMap<String, Object>();
                                                temp_key = root.push().getKey();
                                                root.updateChildren(map);
                                                DatabaseReference message_root = root.child(temp_key);
                                                Map<String, Object> map2 = new HashMap<String, Object>();
                                                map2.put("name", user_name);
                                                if (messageStr2.length() > 2438) {
                                                    messageStr4 = messageStr4.substring(0, 2438);
                                                }
                                                if (chat_name.contains("Private Space")) {
                                                    try {
                                                        map2.put("msg", decryptor.encrypt(messageStr4, room_name));
                                                    } catch (Exception ignored) {
                                                    }
                                                } else {
                                                    map2.put("msg", messageStr4);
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
                                            } else {
                                                if (second_rec > 0) {
                                                    Map<String, Object> map = new HashMap<String, Object>();
                                                    temp_key = root.push().getKey();
                                                    root.updateChildren(map);
                                                    DatabaseReference message_root = root.child(temp_key);
                                                    Map<String, Object> map2 = new HashMap<String, Object>();
                                                    map2.put("name", user_name);
                                                    if (messageStr2.length() > 2438) {
                                                        messageStr4 = messageStr4.substring(0, 2438);
                                                    }
                                                    if (chat_name.contains("Private Space")) {
                                                        try {
                                                            map2.put("msg", decryptor.encrypt(messageStr4, room_name));
                                                        } catch (Exception ignored) {
                                                        }
                                                    } else {
                                                        map2.put("msg", messageStr4);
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
                                            }
                                        }
                                    } catch (Exception ignored) {

                                    }
                                }
                            });

                            conn.disconnect();

                        } catch (Exception ignored) {
                            new Handler(Looper.getMainLooper()).post(() -> {
                                if (this.progressBar != null) {
                                    try {
                                        this.progressBar.setVisibility(View.GONE);
                                    } catch (NullPointerException ignored1) {


                                    }
                                }
                            });
                        }
                    });
                    openai_executor.shutdown();
                } else {

                    Toast.makeText(context, "Rate Limit Reached. Try Again Later.", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (this.progressBar != null) {
                    this.progressBar.setVisibility(View.GONE);
                }
                Toast.makeText(context, "Google Sign in & Link Subscription are Required.", Toast.LENGTH_SHORT).show();
            }

            return true;
        }
    }

}
