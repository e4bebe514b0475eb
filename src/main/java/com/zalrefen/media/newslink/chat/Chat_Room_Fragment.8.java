package com.zalrefen.media.newslink.chat;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.zalrefen.media.newslink.FeedItem;
import com.zalrefen.media.newslink.FirebaseInterface;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.RetrofitClient;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import org.jsoup.Jsoup;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Chat_Room_Fragment extends Fragment {
    public static String link;
    public static String key;
    private static String extract = "";
    BottomSheetDialog dialoga;
    private View view;
    private Context context;
    private ExecutorService execute;
    private Dialog dialog;

    /**
     * Fetches text for a title on a background thread, then shows it in a bottom sheet. The text
     * is handed from the worker to the UI step through the static extract field, which all
     * instances share.
     */
    static class MyInfoTask {
        View view = null;
        View progressView;
        BottomSheetDialog sheet;
        private Context context;
        private BottomSheetBehavior<View> behavior;
        private String title;

        // constructor to receive data when an object is created for MyInfoTask class.
        MyInfoTask(Context context, BottomSheetBehavior<View> behavior, String title, View progressView) {
            this.context = context;
            this.behavior = behavior;
            this.title = title;
            this.progressView = progressView;
        }

        /**
         * Unhooks the listeners, hides the progress view and drops every reference, so nothing
         * here keeps the Context alive. view is still null if no sheet was ever shown. The catch
         * absorbs that, so the clearing below always runs.
         */
        public void remove() {
            try {
                view.findViewById(R.id.bt_close).setOnClickListener(null);
                view.findViewById(R.id.link).setOnClickListener(null);
                progressView.findViewById(R.id.material_progress).setVisibility(View.GONE);
            } catch (Exception e) {
            }
            view = null;
            context = null;
            behavior = null;
            title = null;
            progressView = null;
            if (sheet != null) {
                try {
                    sheet.dismiss();
                } catch (Exception e) {
                }
            }
            if (behavior != null) {
                behavior = null;
            }
            sheet = null;
        }

        /**
         * The fetch runs off the main thread. call_ui is posted to the main looper because views
         * may only be touched there.
         */
        public void start() {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            ExecutorService ex = Executors.newSingleThreadExecutor();
            ex.execute(() -> {
                ProcessJsonCHIP(GetWikiData(title));
                mainHandler.post(this::call_ui);
            });
            // shutdown lets the job already queued finish, so the thread ends once that single job
            // is done.
            ex.shutdown();
        }

        /**
         * Pulls the extract value out of the response with regular expressions instead of a JSON
         * parser. For the one-line input {"title":"X","extract":"Foo
         * bar","extract_html":"<p>Foo</p>"}, the pattern matches from "extract":" to the end of
         * the line. Removing the trailing "} leaves "extract":"Foo
         * bar","extract_html":"<p>Foo</p>. Removing the key then leaves Foo
         * bar","extract_html":"<p>Foo</p>, and removing the extract_html tail leaves Foo bar.
         */
        private void ProcessJsonCHIP(String input) {
            // A null input leaves extract holding whatever it held before. Input without the key
            // sets it to null, which the sheet shows as the fallback text.
            if (input != null) {
                try {
                    Pattern pat0 = Pattern.compile("\"extract\":\".*");
                    Matcher match0 = pat0.matcher(input);
                    String result = "";
                    // The dot does not cross line breaks, so each match ends at a line end. The
                    // loop keeps only the last match.
                    while (match0.find()) {
                        result = match0.group();
                    }
                    if (!result.isEmpty()) {
                        extract = result.replaceAll("\"\\}.*$", "").replaceAll("\"extract\":\"", "");
                        extract = extract.replaceAll("\",\"extract_html\":\".*$", "").replaceAll("\",\"extract_html\":\"", "");
                    } else {
                        extract = null;
                    }
                } catch (Exception e) {
                }
            }
        }

        /**
         * Runs on the main thread. The sheet is skipped when remove() has already cleared the
         * fields, but the progress view is hidden either way.
         */
        private void call_ui() {
            if (behavior != null && context != null && title != null) {
                try {
                    showBottomSheetDialog(context, behavior, title);
                } catch (Exception ignored) {
                }
            }
            try {
                progressView.findViewById(R.id.material_progress).setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }

        // Define the showBottomSheetDialog method
        private void showBottomSheetDialog(Context context,
                                           BottomSheetBehavior<View> behavior, String title) {
            // Any expanded sheet behind is collapsed first, so the info sheet opens over a
            // collapsed one.
            if (behavior != null) {
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    try {
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } catch (NullPointerException ignored) {
                    }
                }
                try {
                    // Apply font
                    Typeface tor = Typeface.createFromAsset(context.getAssets(), "muli_semi_bold.otf");
                    // Determine theme
                    SharedPreferences sharedPreferences = context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                    boolean dark = sharedPreferences.getBoolean("Dark", false);
                    // context must be a MainActivity. With any other Context the cast throws, the
                    // outer catch swallows it, and no sheet appears.
                    view = ((MainActivity) context).getLayoutInflater().inflate(R.layout.sheet_floating, null);
                    ((TextView) view.findViewById(R.id.description)).setTypeface(tor);
                    ((TextView) view.findViewById(R.id.description)).setText("");
                    ((TextView) view.findViewById(R.id.name)).setText("");
                    ((TextView) view.findViewById(R.id.name)).setText(title);
                    // extract may carry HTML markup. Jsoup.parse(...).text() reduces it to plain
                    // text.
                    if (extract != null) {
                        ((TextView) view.findViewById(R.id.description)).setText(Jsoup.parse(extract).text());
                    } else {
                        ((TextView) view.findViewById(R.id.description)).setText(Jsoup.parse("No information available...").text());
                    }
                    // The sheet is stored in the field before the listeners are attached, because
                    // the close handlers read the field when clicked.
                    sheet = new BottomSheetDialog(context);
                    view.findViewById(R.id.bt_close).setOnClickListener(view -> {
                        if (sheet != null) {
                            sheet.hide();
                            sheet.cancel();
                            sheet.dismiss();
                        }
                    });
                    sheet.setContentView(view);
                    ((ImageButton) view.findViewById(R.id.link)).setOnClickListener(view -> {
                        try {
                            Dialog dialog = new Dialog(context);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_search);
                            dialog.setOnDismissListener(dialog0 -> {
                                try {
                                    dialog.findViewById(R.id.material_bottom).setVisibility(View.GONE);
                                    ((LottieAnimationView) dialog.findViewById(R.id.global_image)).cancelAnimation();
                                    ((LottieAnimationView) dialog.findViewById(R.id.global_image)).clearAnimation();
                                    ((LottieAnimationView) dialog.findViewById(R.id.global_image)).removeAllAnimatorListeners();
                                    ((ViewGroup) ((LottieAnimationView) dialog.findViewById(R.id.global_image)).getParent()).removeView
                                            (((LottieAnimationView) dialog.findViewById(R.id.global_image)));
                                } catch (Exception e) {
                                }
                            });
                            dialog.setCancelable(true);
                            Random realFakeTOri = new Random();
                            ((TextView) dialog.findViewById(R.id.text_search)).setText("Search Query > " + title);
                            // nextInt(10) yields 0 to 9. Values 5 to 9 pick particular animations,
                            // and every other value falls back to search2.
                            int q = new Random().nextInt(10);
                            if (q == 5) {
                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search);
                            }
                            if (q == 6) {
                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search2);
                            }
                            if (q == 7) {
                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search5);
                            }
                            if (q == 8) {
                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search4);
                            }
                            if (q == 9) {
                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search5);
                            }
                            if (q == 4 || q == 3 || q == 2 || q == 1 || q == 0 || q == 10) {
                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search2);
                            }
                            // The window attributes are copied before show() but applied right
                            // after it, so the WRAP_CONTENT size is set on the shown window.
                            final WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
                            windowParams.copyFrom(dialog.getWindow().getAttributes());
                            windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            ((TextView) dialog.findViewById(R.id.share_dark_title)).setText("Search");
                            ((Button) dialog.findViewById(R.id.bt_weblink)).setText("Link");
                            dialog.findViewById(R.id.bt_weblink).setOnClickListener(view1 -> {
                                try {
                                    if (title != null && !title.isEmpty()) {
                                        // A new daily_search starts only while the main progress
                                        // bar is not visible. Otherwise the dialog closes and a
                                        // notice asks the user to wait or cancel.
                                        if (((MainActivity) context).binding.materialProgress.getVisibility() != View.VISIBLE) {
                                            dialog.cancel();
                                            dialog.dismiss();
                                            // related_title is set before the query and the
                                            // search, so it is in place when they run.
                                            MainActivity.related_title = title;
                                            ((MainActivity) context).binding.search.setQuery(title, false);
                                            ((MainActivity) context).daily_search(title);
                                        } else {
                                            try {
                                                dialog.cancel();
                                                dialog.dismiss();
                                            } catch (Exception e) {
                                            }
                                            ((MainActivity) context).show_notification("Please cancel or wait for previous request to complete", ContextCompat.getDrawable(context, R.drawable.ic_globe_5));
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            });
                            dialog.findViewById(R.id.bt_other).setOnClickListener(view1 -> {
                                if (title != null && !title.isEmpty()) {
                                    try {
                                        dialog.cancel();
                                        dialog.dismiss();
                                        ((MainActivity) context).motion_search(title);
                                    } catch (Exception e) {
                                    }
                                }
                            });
                            dialog.findViewById(R.id.bt_yahoo).setOnClickListener(view1 -> {
                                Intent intent = null;
                                try {
                                    // Spaces become '+'. No other characters are encoded. A null
                                    // title throws here, leaving intent null, so the click does
                                    // nothing.
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://search.yahoo.com/search?" + "p=" + title.replaceAll(" ", "+").trim()));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // The first attempt is pinned to the package named above.
                                    // NEW_TASK allows the start from any Context.
                                    intent.setPackage("com.android.chrome");
                                } catch (Exception ignored) {
                                }
                                if (intent != null) {
                                    try {
                                        context.startActivity(intent);
                                    } catch (Exception ignored) {
                                        try {
                                            // If the pinned package cannot handle the URL,
                                            // clearing the package lets the system choose any app
                                            // that can.
                                            Objects.requireNonNull(intent).setPackage(null);
                                            context.startActivity(intent);
                                        } catch (Exception ignored1) {
                                            try {
                                                // The last attempt is a browsable text/html view
                                                // intent for the same URL.
                                                Uri uri = Uri.parse("https://search.yahoo.com/search?" + "p=" + title.replaceAll(" ", "+").trim());
                                                Intent i = new Intent(Intent.ACTION_VIEW);
                                                i.setDataAndType(uri, "text/html");
                                                i.addCategory(Intent.CATEGORY_BROWSABLE);
                                                context.startActivity(i);
                                            } catch (Exception ignored2) {
                                            }
                                        }
                                    }
                                }
                            });
                            dialog.findViewById(R.id.bt_google).setOnClickListener(view1 -> {
                                Intent intent = null;
                                try {
                                    // Same three-step launch as the previous button, with the q
                                    // parameter.
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/search?" + "q=" + title.replaceAll(" ", "+").trim()));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setPackage("com.android.chrome");
                                } catch (Exception ignored) {
                                }
                                if (intent != null) {
                                    try {
                                        context.startActivity(intent);
                                    } catch (Exception ignored) {
                                        try {
                                            Objects.requireNonNull(intent).setPackage(null);
                                            context.startActivity(intent);
                                        } catch (Exception ignored1) {
                                            try {
                                                Uri uri = Uri.parse("https://www.google.com/search?" + "q=" + title.replaceAll(" ", "+").trim());
                                                Intent i = new Intent(Intent.ACTION_VIEW);
                                                i.setDataAndType(uri, "text/html");
                                                i.addCategory(Intent.CATEGORY_BROWSABLE);
                                                context.startActivity(i);
                                            } catch (Exception ignored2) {
                                            }
                                        }
                                    }
                                }
                            });
                            dialog.findViewById(R.id.bt_duck).setOnClickListener(view1 -> {
                                Intent intent = null;
                                try {
                                    // Same three-step launch again. Spaces become '+' and nothing
                                    // else is encoded.
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://duckduckgo.com/?" + "q=" + title.replaceAll(" ", "+").trim()));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setPackage("com.android.chrome");
                                } catch (Exception ignored) {
                                }
                                if (intent != null) {
                                    try {
                                        context.startActivity(intent);
                                    } catch (Exception ignored) {
                                        try {
                                            Objects.requireNonNull(intent).setPackage(null);
                                            context.startActivity(intent);
                                        } catch (Exception ignored1) {
                                            try {
                                                Uri uri = Uri.parse("https://duckduckgo.com/?" + "q=" + title.replaceAll(" ", "+").trim());
                                                Intent i = new Intent(Intent.ACTION_VIEW);
                                                i.setDataAndType(uri, "text/html");
                                                i.addCategory(Intent.CATEGORY_BROWSABLE);
                                                context.startActivity(i);
                                            } catch (Exception ignored2) {
                                            }
                                        }
                                    }
                                }
                            });
                            dialog.setOnDismissListener(dialog0 -> {
                                try {
                                    dialog.findViewById(R.id.material_bottom).setVisibility(View.GONE);
                                } catch (Exception e) {
                                }
                            });
                            dialog.show();
                            dialog.getWindow().setAttributes(windowParams);
                        } catch (Exception ignored) {
                        }
                    });
                    ((ImageButton) view.findViewById(R.id.tts)).setOnClickListener(view -> {
                        try {
                            // The progress bar inside the sheet is made visible, then passed to
                            // ttsListen_adapter together with the shown description text.
                            sheet.findViewById(R.id.material_bottom).setVisibility(View.VISIBLE);
                            ((MainActivity) this.view.getContext()).ttsListen_adapter(((TextView) this.view.findViewById(R.id.description)).getText().toString(), (ProgressBar) sheet.findViewById(R.id.material_bottom));
                        } catch (Exception ignored) {
                        }
                    });
                    view.findViewById(R.id.bt_close).setOnClickListener(view -> {
                        if (sheet != null) {
                            sheet.hide();
                            sheet.cancel();
                            sheet.dismiss();
                        }
                    });
                    ((ImageButton) view.findViewById(R.id.clipboard)).setOnClickListener(view -> {
                        try {
                            ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            // Copies the displayed description, not a URL, under the clip label
                            // "Link".
                            ClipData myClip = ClipData.newPlainText("Link", ((TextView) this.view.findViewById(R.id.description)).getText().toString());
                            myClipboard.setPrimaryClip(myClip);
                        } catch (Exception ignored) {
                        }
                    });
                    // Make the background of the BottomSheetDialog transparent
                    ((View) view.getParent()).setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    sheet.show();
                    // Clearing the field on dismiss makes the close buttons and remove() skip a
                    // sheet that is already gone.
                    sheet.setOnDismissListener(dialog -> {
                        sheet = null;
                    });
                } catch (Exception e) {
                }
            }
        }

    }

    /**
     * On a non-null value, sends one request through the Retrofit API. The snapshot value is the
     * second part, and the chat_name argument appears in the third. If there is no signed-in user,
     * getCurrentUser() is null, the call throws inside the try, and nothing is sent.
     */
    private record MyValueEventListene(Bundle arguments) implements ValueEventListener {

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            if (dataSnapshot != null) {
                if (dataSnapshot.getValue() != null) {
                    try {
                        // The call runs asynchronously. Both success and failure are ignored, so
                        // the result is never seen.
                        RetrofitClient.getInstance().getApi().sendEmail(RequestBody.create("link@noreply.example", MediaType.parse("text/plain")),
                                RequestBody.create(dataSnapshot.getValue().toString(), MediaType.parse("text/plain")),
                                RequestBody.create(FirebaseAuth.getInstance().getCurrentUser().getDisplayName() + " left an Invitation. (" + arguments.getString("chat_name") + ")", MediaType.parse("text/plain")),
                                RequestBody.create("This is an automated message", MediaType.parse("text/plain"))).enqueue(new ResponseBodyCallback());
                    } catch (Exception e) {
                    }
                }
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
        }

        private static class ResponseBodyCallback implements Callback<ResponseBody> {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }
        }
    }

    /**
     * Builds one FeedItem from a user node's displayName, message and photoUrl children, and adds
     * it to the shared MainActivity.contact_sort_items list.
     */
    private record MyValueEventListener(String key, FirebaseInterface listener) implements ValueEventListener {

        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            // With no children, no item is built, but onSuccess is still called below.
            if (dataSnapshot.getChildrenCount() > 0) {
                FeedItem f = new FeedItem();
                for (DataSnapshot children : dataSnapshot.getChildren()) {
                    try {
                        if (key != null) {
                            f.setLink(key);
                        }
                        if (children.getKey() != null) {
                            if (children.getKey().equals("displayName")) {
                                // Null or empty values are skipped, so the matching field keeps
                                // its earlier value.
                                if (children.getValue() != null && !children.getValue().toString().isEmpty()) {
                                    f.setLink2(children.getValue().toString());
                                }
                            }
                            if (children.getKey().equals("message")) {
                                if (children.getValue() != null && !children.getValue().toString().isEmpty()) {
                                    f.setDescription(children.getValue().toString());
                                }
                            }
                            if (children.getKey().equals("photoUrl")) {
                                if (children.getValue() != null && !children.getValue().toString().isEmpty()) {
                                    f.setThumbnailUrl(children.getValue().toString());
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                // contains() relies on FeedItem's equals. An item is added only when it is not
                // already listed and has a non-empty displayName.
                if (!MainActivity.contact_sort_items.contains(f)) {
                    if (f.getLink2() != null && !f.getLink2().isEmpty()) {
                        MainActivity.contact_sort_items.add(f);
                    }
                }
            }
            // onSuccess gets the raw snapshot whether or not an item was added.
            listener.onSuccess(dataSnapshot);
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {
            // A cancelled read reaches the caller only as onFailure(). The DatabaseError is not
            // passed on.
            listener.onFailure();
        }
    }
}
