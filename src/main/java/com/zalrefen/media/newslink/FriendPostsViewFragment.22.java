package com.zalrefen.media.newslink;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import com.zalrefen.media.newslink.chipView.ChipView;
import com.vungle.ads.BaseAd;
import com.vungle.ads.NativeAdListener;
import com.vungle.ads.VungleError;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class FriendPostsViewFragment extends Fragment {

    static String images;
    private LinearLayout list;
    private Button post;
    private ProgressBar progressbar;
    String s;
    String s1;
    private View view;
    View view2;
    private Dialog dialog;

    // Enables the questionnaire button only while the input holds non-blank text
    private record MyTextWatche(Dialog dialogw) implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                dialogw.findViewById(R.id.questionnaire).setEnabled(!s.toString().trim().isEmpty());
            } catch (Exception ignored){}
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * This fills an ad card from holder.nativeAd once the ad loads, and hides the card when
     * loading fails.
     */
    private static class MyNativeAdListener implements NativeAdListener {
        PostsViewHolder holder;

        /**
         * This destroys the holder's ad. Any exception thrown during destroy is ignored.
         */
        public void remove(){
            if(holder!=null){
                try {
                    holder.destroy();
                } catch (Exception ignored) {

                }
            }
        }
        public MyNativeAdListener(PostsViewHolder holder){
            this.holder = holder;
        }
        @Override
        public void onAdLoaded(BaseAd ad) {
            // The posts move the view work onto the main thread, whatever thread the SDK callback
            // arrives on.
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(holder.itemView.findViewById(R.id.img_ad_icon));
                    clickableViews.add((holder.itemView.findViewById(R.id.pnl_video_ad)));
                    clickableViews.add((holder.itemView.findViewById(R.id.btn_ad_cta)));

                    ((TextView)holder.itemView.findViewById(R.id.lb_ad_title)).setText(holder.nativeAd.getAdTitle());
                    ((TextView)holder.itemView.findViewById(R.id.lb_ad_body)).setText(holder.nativeAd.getAdBodyText());
                    ((TextView)holder.itemView.findViewById(R.id.lb_ad_sponsor)).setText(holder.nativeAd.getAdSponsoredText());
                    ((Button)holder.itemView.findViewById(R.id.btn_ad_cta)).setText(holder.nativeAd.getAdCallToActionText());
                    ((Button)holder.itemView.findViewById(R.id.btn_ad_cta)).setVisibility(holder.nativeAd.hasCallToAction() ? View.VISIBLE : View.GONE);
                    holder.nativeAd.registerViewForInteraction(holder.itemView.findViewById(R.id.pnl_video_ad), holder.itemView.findViewById(R.id.video_ad_view), holder.itemView.findViewById(R.id.img_ad_icon), clickableViews);
                    // The card is made visible first and hidden again below when the title is null
                    // or empty. An ad without a title therefore never stays shown.
                    holder.itemView.findViewById(R.id.native_ad_container).setVisibility(View.VISIBLE);
                    holder.itemView.findViewById(R.id.cardview_text2).setVisibility(View.VISIBLE);
                    if(holder.nativeAd.getAdTitle()==null){
                        try {
                            holder.itemView.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
                            holder.itemView.findViewById(R.id.cardview_text2).setVisibility(View.GONE);
                        } catch (Exception ignored) {

                        }
                    }
                    else if(holder.nativeAd.getAdTitle().isEmpty()){
                        try {
                            holder.itemView.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
                            holder.itemView.findViewById(R.id.cardview_text2).setVisibility(View.GONE);
                        } catch (Exception ignored) {

                        }
                    }

                    ((TextView)holder.itemView.findViewById(R.id.lb_ad_rating)).setText(String.format("Rating: %s", holder.nativeAd.getAdStarRating()));
                    if(holder.nativeAd.getAdStarRating()==null){
                        ((TextView)holder.itemView.findViewById(R.id.lb_ad_rating)).setVisibility(View.GONE);
                    }
                    else {
                        if(holder.nativeAd.getAdStarRating().toString().isEmpty()){
                            try {
                                ((TextView)holder.itemView.findViewById(R.id.lb_ad_rating)).setVisibility(View.GONE);
                            } catch (Exception ignored) {
                            }
                        }
                        // A rating whose string form is empty or the word "null" is treated like a
                        // missing one.
                        if(holder.nativeAd.getAdStarRating().toString().equals("null")){
                            ((TextView)holder.itemView.findViewById(R.id.lb_ad_rating)).setVisibility(View.GONE);
                        }
                    }
                } catch (Exception ignored) {

                }
            });

        }

        @Override
        public void onAdStart(BaseAd baseAd) {

        }

        @Override
        public void onAdImpression(BaseAd baseAd) {

        }

        @Override
        public void onAdEnd(BaseAd baseAd) {

        }

        @Override
        public void onAdClicked(BaseAd baseAd) {

        }

        @Override
        public void onAdLeftApplication(BaseAd baseAd) {

        }

        @Override
        public void onAdFailedToPlay(BaseAd baseAd, VungleError adError) {

        }

        @Override
        public void onAdFailedToLoad(BaseAd baseAd, VungleError adError) {
            // A failed load hides both the ad container and its card, leaving no empty slot.
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    holder.itemView.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
                    holder.itemView.findViewById(R.id.cardview_text2).setVisibility(View.GONE);
                } catch (Exception ignored) {

                }
            });
        }
    }
    Handler bs;
    Matcher matcher;

    /**
     * This is static, so one limiter is shared by every task and every fragment instance. It is
     * created on the first click that gets past the title and subscription checks.
     */
    static RateLimit rateLimiter = null;
    static class MyImageTask {
        private ProgressBar progressbar;
        private Dialog dialog;
        private TextView open_ai;
        private ImageView ai;
        private TextView ai_text;
        private Typeface circularbold;
        private ArrayList<String> names;
        private ArrayList<Drawable> images;
        private ImageView view;
        private ChipView view2;
        private int size;
        private String initial = "";
        String url;
        String title;
        /**
         * This drops the references to views, lists and strings so the task stops holding them and
         * their context. dialog and size are not cleared.
         */
        public void remove(){
            progressbar = null;
            open_ai = null;
            ai_text = null;
            names = null;
            view2 = null;
            images = null;
            circularbold = null;
            view = null;
            ai = null;
            url = null;
            title = null;
        }
        /**
         * This returns the raw summary JSON, or "" on any failure or non-200 status. It never
         * returns null.
         */
        private String GetWikiData(String title){
            String out = "";
            HttpURLConnection req = null;
            try {
                final URL url = new URL("https://en.wikipedia.org/api/rest_v1/page/summary/"+title);

                req = (HttpURLConnection) url.openConnection();
                req.setRequestMethod("GET");
                req.setRequestProperty("User-Agent", "Mozilla/5.0");
                // Connect and read each allow 15 seconds, so one call can block its worker for up
                // to about 30 seconds.
                req.setConnectTimeout(15000);
                req.setReadTimeout(15000);
                req.setRequestProperty("connection", "close");

                StringBuilder response2 = new StringBuilder();
                int status;
                try {
                    status = req.getResponseCode();
                }
                catch (IOException e){
                    e.printStackTrace();
                    return out;
                }
                if (status == HttpURLConnection.HTTP_OK) {
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(req.getInputStream()))) {
                        String line = null;
                        while ((line = reader.readLine()) != null) {
                            response2.append(line);
                        }
                    }
                    catch (IOException e){
                        e.printStackTrace();
                    }

                } else if (status >= 400) {
                    // The error body is read to the end and discarded. out then stays "".
                    try (InputStream inputStream = req.getErrorStream()) {
                        byte[] buffer = new byte[1024];
                        while (inputStream.read(buffer) != -1) {
                        }
                    }
                    catch (IOException ignored){

                    }
                }
                out = response2.toString();
            }
            catch (Exception ignored){

            }
            finally {
                // req is still null if building the URL or opening the connection threw. Any
                // failure here is swallowed.
                try {
                    req.disconnect();
                }
                catch (Exception ignored){

                }
            }
            return out;
        }
        /**
         * This returns the thumbnail source URL, or null when json is null, has no thumbnail, or
         * parsing throws.
         */
        private String ProcessJson(String json){
            String out = null;
            if(json!=null) {
                try{
                    // The greedy .* runs to the end of the input, because the response lines were
                    // joined without breaks. The loop keeps only the last match.
                    Pattern pattern = Pattern.compile("thumbnail\":\\{\"source\":\".*");

                    Matcher matcher = pattern.matcher(json);
                    String res = "";
                    while (matcher.find()) {
                        res = matcher.group();
                    }
                    if(!res.isEmpty()){
                        // This cuts from the first ", to the end, then the prefix is removed. For
                        // example, thumbnail":{"source":"X","width":320} leaves X. With no
                        // thumbnail, res stays empty and null is returned.
                        res = res.replaceAll("\",.*$","");
                        res = res.replaceAll("thumbnail\":\\{\"source\":\"","");
                        out = res;
                    }
                }
                catch (Exception ignored){

                }
            }
            return out;
        }
        MyImageTask(TextView openai, TextView ai_text,  ImageView ai, String u, ImageView v, String title, Context context, ArrayList<Drawable> images, ChipView v2, ArrayList<String> names, int size, ProgressBar progressbar){
            this.title = title;
            this.url = u;
            this.progressbar = progressbar;
            open_ai = openai;
            view = v;
            view2 = v2;
            this.names = names;
            this.images = images;
            this.ai = ai;
            this.size = size;
            this.ai_text = ai_text;
            // progressbar must be non-null here, because its context loads the typeface.
            circularbold = Typeface.createFromAsset(progressbar.getContext().getAssets(), "muli_black.otf");
        }

        public void start() {
            // Each click checks the subscription, the title and the shared rate limit before any
            // network work starts.
            ai.setOnClickListener(view -> {
                if(!MainActivity.subscribed){
                    Toast.makeText(ai.getContext(), "Link Subscription is Required", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(ai.getContext(), "Processing Request... You will be Notified.", Toast.LENGTH_LONG).show();
                Toast.makeText(ai.getContext(), "Linking AI...", Toast.LENGTH_SHORT).show();


                if(progressbar!=null) {
                    progressbar.setVisibility(View.VISIBLE);
                }

                if(title==null || title.isEmpty()){return;}
                if(!MainActivity.subscribed){
                    return;
                }
                if(rateLimiter==null){
                    rateLimiter = new RateLimit(3,30);
                }
                if(!rateLimiter.tryAcquire()){
                    Toast.makeText(progressbar.getContext(), "Rate Limit Reached. Try Again Later.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Every accepted click creates its own single-thread executor for the request.
                final Executor newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                newSingleThreadExecutor.execute(() -> {
                    try {
                        String OPENAI_Token = new Fish().decrypt("SEl+fVCBFNVrPLmCvt99LTGZM27XQazZB7ajiv+UiCBsqwrS4bsX93wARy7U9c5kIx0fnnJkA8U=", Config.meta);
                        HttpURLConnection req = null;
                        try {
                            final URL url = new URL("https://api.openai.com/v1/chat/completions");
                            req = (HttpURLConnection) url.openConnection();

                            req.setRequestMethod("POST");
                            req.setRequestProperty("Content-Type" ,"application/json;charset=UTF-8");
                            req.setRequestProperty("Accept", "application/json");
                            String auth = OPENAI_Token;
                            req.setRequestProperty("Authorization", "Bearer " + auth);
                            req.setDoOutput(true);
                            req.setDoInput(true);

                            JSONObject parameters = new JSONObject();
                            parameters.put("model", "gpt-4-1106-preview");
                            JSONArray array = new JSONArray();
                            // The trimmed title is sent as the only user message.
                            array.put(new JSONObject().put("role","user").put("content", title.trim()));
                            parameters.put("messages", array);

                            try (DataOutputStream dos = new DataOutputStream(req.getOutputStream())) {
                                String input = parameters.toString();
                                dos.writeBytes(input);
                                dos.flush();
                            }
                            StringBuilder response2 = new StringBuilder();
                            int status = req.getResponseCode();
                            // Any status other than 200 leaves response2 empty. The dialog then
                            // shows only "OpenAI: ".
                            if (status == HttpURLConnection.HTTP_OK) {
                                try (BufferedReader reader = new BufferedReader(new InputStreamReader(req.getInputStream()))) {
                                    String line = null;
                                    while ((line = reader.readLine()) != null) {
                                        // The regex matches a literal backslash followed by n, so
                                        // escaped newlines in the reply are dropped. readLine has
                                        // already removed real line breaks, so lines are joined
                                        // with no separator.
                                        line = line.replaceAll("\\\\n","");
                                        response2.append(line);
                                    }
                                }
                            } else if (status >= 400) {
                                try (InputStream inputStream = req.getErrorStream()) {
                                    byte[] buffer = new byte[1024];
                                    while (inputStream.read(buffer) != -1) {
                                    }
                                }
                                catch (IOException ignored){

                                }
                            }

                            // Strip the JSON around the reply text
                            String jsonText = response2.toString();
                            // Everything through the last "content": is cut, then everything from
                            // the first "}," on. For example,
                            // ...{"role":"assistant","content":"Hi"},"logprobs":null} becomes "Hi"
                            // with its quotes, and the quotes are stripped only when the text is
                            // shown or copied.
                            jsonText = jsonText.replaceAll(".+\"content\":","");
                            jsonText = jsonText.replaceAll("\"conent\":","");
                            jsonText = jsonText.replaceAll("\\},.*","");
                            jsonText = jsonText.replaceAll("\\},","");
                            final String finalJson = jsonText;
                            new Handler(Looper.getMainLooper()).post(() -> {
                                if (finalJson!=null ) {
                                    try {
                                        progressbar.setVisibility(View.GONE);

                                        // The dialog is not cancelable, so only the dismiss button
                                        // closes it.
                                        dialog = new Dialog(progressbar.getContext());
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        dialog.setContentView(R.layout.posts_chip_dialog);
                                        dialog.setCancelable(false);

                                        ((ImageButton)dialog.findViewById(R.id.dismiss)).setOnClickListener(view1 -> {
                                            try {
                                                dialog.dismiss();
                                            } catch (Exception ignored){}
                                        });
                                        ((ImageButton)dialog.findViewById(R.id.clipboard)).setOnClickListener(view1 -> {
                                            try {
                                                ClipboardManager clipboard = (ClipboardManager) progressbar.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                                // The copied text matches the displayed text, with
                                                // every double quote removed.
                                                ClipData clip = ClipData.newPlainText("Link", "OpenAI: "+finalJson.replaceAll("\"",""));
                                                clipboard.setPrimaryClip(clip);
                                            } catch (Exception ignored){}
                                        });

                                        ((TextTypeWriter) dialog.findViewById(R.id.main_desc_chip)).setText("");
                                        ((TextTypeWriter) dialog.findViewById(R.id.main_desc_chip)).setText("OpenAI: " + finalJson.replaceAll("\"",""));
                                        // Failures in the typewriter animation are ignored, and
                                        // the dialog is still shown.
                                        try {
                                            ((TextTypeWriter) dialog.findViewById(R.id.main_desc_chip)).setCharacterDelay(50);
                                            ((TextTypeWriter) dialog.findViewById(R.id.main_desc_chip)).animateText(((TextTypeWriter) dialog.findViewById(R.id.main_desc_chip)).getText());
                                        } catch (Exception ignored){}
                                        dialog.show();
                                    } catch (Exception ignored){}
                                }
                            });
                            req.disconnect();
                        }
                        catch (Exception e) {
                            // Any failure during the request hides the progress bar, without
                            // showing a dialog.
                            new Handler(Looper.getMainLooper()).post(() -> {
                                if(progressbar!=null) {
                                    progressbar.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                    catch (Exception e){
                        // Failures outside the request, including the token step, also hide the
                        // progress bar.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if(progressbar!=null) {
                                progressbar.setVisibility(View.GONE);
                            }
                        });
                    }
                });
            });
            // The thumbnail lookup runs on its own worker as soon as start is called, independent
            // of any click.
            Handler handler = new Handler(Looper.getMainLooper());
            final Executor newSingleThreadExecutor = Executors.newSingleThreadExecutor();
            newSingleThreadExecutor.execute(()->{
                // url is replaced by the thumbnail source, or by null when none is found. call_ui
                // then runs on the main thread.
                url = ProcessJson(GetWikiData(title));
                try {
                    handler.post(this::call_ui);

                } catch (Exception ignored){}
            });
        }
    }
}
