/*
 * Shows a character sequence one character at a time on the main thread, with a separate blink
 * toggle, and once the last character is reached runs a sentence-detection step on a background
 * thread. animateText resets the state and posts two self-reposting runnables on a main-looper
 * Handler. CharacterAdderRunnable grows the shown prefix on each tick, and CursorBlinkerRunnable
 * flips a flag and redraws every 500 ms. When the finished text has at least three detected
 * sentences, the third one is colored, either from stored RGB preferences or from a
 * theme-dependent fallback. The result is then set on three banner views of the hosting
 * MainActivity, and remove() cancels both chains and drops the references.
 */
package com.zalrefen.media.newslink;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalrefen.media.newslink.opennlp.tools.sentdetect.SentenceDetectorME;
import com.zalrefen.media.newslink.opennlp.tools.sentdetect.SentenceModel;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TextTypeWriter extends AppCompatTextView {

    /**
     * Full text being typed. CharacterAdderRunnable reads it on every tick and the background step
     * reads it after the last tick. After remove() it is null, so any pending read throws inside
     * its own try and stops.
     */
    private CharSequence text;
    /**
     * Length of the prefix to show on the next tick. Because setText uses subSequence(0, index++),
     * this value runs one ahead of what was just shown.
     */
    private int index;
    /**
     * Milliseconds between ticks, and also the wait before the first tick. It is read on every
     * repost, so a change through setCharacterDelay applies from the next tick. Zero makes
     * animateText set the text at once.
     */
    private long delay = 500; // Default delay between characters
    private int cursorPosition;
    private Paint cursorPaint;
    /**
     * Main-looper Handler created in every constructor. Both runnables are posted on it, so each
     * prefix update and blink toggle runs on the UI thread.
     */
    private Handler handler;
    /**
     * Flipped every 500 ms by CursorBlinkerRunnable, which then invalidates the view.
     */
    private boolean showCursor = true;
    private float cursorWidth = 5;
    private float cursorHeight;

    /**
     * Reassigned from the app's private preferences each time a highlight color is chosen.
     */
    private SharedPreferences prefs;
    /**
     * Used to open the model asset and to get the main looper for the background step's Handlers.
     * It is also cast to MainActivity to reach the banner views; if it is not a MainActivity, the
     * cast throws inside a try and no banner is updated.
     */
    private Context context;

    /**
     * Each constructor builds the Handler and the cursor paint before any animateText call can use
     * them. The paint takes the text color that is current at construction.
     */
    public TextTypeWriter(Context context) {
        super(context);
        handler = new Handler(context.getMainLooper());
        this.context = context;
        initCursorPaint();
    }

    public TextTypeWriter(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler(context.getMainLooper());
        this.context = context;
        initCursorPaint();
    }

    public TextTypeWriter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new Handler(context.getMainLooper());
        this.context = context;
        initCursorPaint();
    }

    /**
     * Cancels pending typing and blink posts, then clears text, context and both runnables. A tick
     * or background step already in flight then hits a null inside its own try and ends without
     * updating views. Each removal sits in its own try, so one failure does not skip the rest.
     */
    public void remove(){
        text = null;
        context = null;
        try {
            // Has to run before characterAdder is set to null below, because removal matches on
            // the runnable instance.
            handler.removeCallbacks(characterAdder);
        } catch (Exception e) {

        }
        characterAdder = null;
        try {
            handler.removeCallbacks(cursorBlinker);
        } catch (Exception e) {

        }
        try {
            handler.removeCallbacks(null);
        } catch (Exception e) {

        }
        characterAdder = null;
        try {
            handler.removeCallbacks(null);
        } catch (Exception e) {

        }
        cursorBlinker = null;

    }

    /**
     * The paint starts with the current text color and fill style; setCursorColor can change the
     * color later.
     */
    private void initCursorPaint() {
        try {
            cursorPaint = new Paint();
            cursorPaint.setColor(getCurrentTextColor());
            cursorPaint.setStyle(Paint.Style.FILL);

        } catch (Exception e) {

        }
    }

    /**
     * Restarting mid-animation is allowed. The old text and index are replaced, and both runnables
     * are removed before being posted again, so at most one typing chain and one blink chain come
     * from these posts.
     */
    public void animateText(CharSequence txt) {
        // A zero delay skips the animation and sets the text as a String, which drops any spans
        // that txt carried.
        if (delay == 0){
            setText(txt.toString());
        }else {
            try {
                text = txt;
                index = 0;
                cursorHeight = getTextSize(); // Set the height to the TextView's text size
                // Clears the view so the first tick, which shows zero characters, starts from
                // empty.
                setText("");
                handler.removeCallbacks(characterAdder);
                handler.removeCallbacks(cursorBlinker);
                // The first tick fires after one delay; after that, CharacterAdderRunnable reposts
                // itself.
                handler.postDelayed(characterAdder, delay);
                handler.postDelayed(cursorBlinker, 500); // Initial blinking
            } catch (Exception e) {

            }
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Field initializers run during construction, so both runnables exist before animateText is
     * first called. Each runnable holds the view only weakly.
     */
    private CharacterAdderRunnable characterAdder = new CharacterAdderRunnable(this);

    /**
     * One tick shows text[0, index), advances index, and then either reposts or, at the end,
     * starts the sentence step. For "Hi." (length 3) the ticks show "", "H" and "Hi". On the third
     * tick index reaches 3, nothing is reposted, and the last character appears only when the
     * background step posts its final setText. An empty text shows "", index becomes 1, and the
     * last else branch sets the whole text.
     */
    private static class CharacterAdderRunnable implements Runnable {
        /**
         * Weak, so queued posts do not keep the view reachable. Once the view is collected, get()
         * returns null, the call throws, and the surrounding catch ends the chain.
         */
        private WeakReference<TextTypeWriter> outerClassRef;

        CharacterAdderRunnable(TextTypeWriter outerClass) {
            this.outerClassRef = new WeakReference<>(outerClass);
        }

        @Override
        public void run() {

            try {

                // Post-increment: the view shows the first index characters, then index grows by
                // one.
                outerClassRef.get().setText(outerClassRef.get().text.subSequence(0, outerClassRef.get().index++));
                outerClassRef.get().cursorPosition = outerClassRef.get().index;
                if (outerClassRef.get().index <= outerClassRef.get().text.length()) {
                    // Reached on the tick that has just shown all but the last character. Typing
                    // stops here, and the rest runs on the executor.
                    if (outerClassRef.get().index == outerClassRef.get().text.length()) {
                        // A new single-thread executor is made for every finished text. shutdown()
                        // below lets the queued task finish and then ends the thread.
                        ExecutorService executorService = Executors.newSingleThreadExecutor();
                        executorService.execute(() -> {
                            try {
                                // Counts the pieces from splitting on periods, minus one. split
                                // drops trailing empty pieces, so "A. B. C." gives 3 pieces and
                                // passes. "A. B." gives 2 pieces and takes the else branch, which
                                // only shows the full text.
                                if (outerClassRef.get().text.toString().split("\\.").length - 1 >= 2){

                                    String modelPath = "en-sent.bin";
                                    // The OpenNLP sentence model is loaded from assets for every
                                    // finished text that passes the period test. This happens on
                                    // the executor thread, not on the UI thread.
                                    InputStream inputStream = outerClassRef.get().context.getAssets().open(modelPath);
                                    SentenceModel model = new SentenceModel(inputStream);
                                    SentenceDetectorME sentenceDetector = new SentenceDetectorME(model);
                                    String[] sentences = sentenceDetector.sentDetect(outerClassRef.get().text.toString());
                                    // Only texts with three or more detected sentences get a
                                    // highlight. Fewer sentences go to the else branch, which
                                    // posts the plain full text.
                                    if (sentences.length >= 3) {
                                        try {

                                            // Views may only be changed on the UI thread, so span
                                            // building and all setText calls are posted to the
                                            // main looper.
                                            Handler handler = new Handler(outerClassRef.get().context.getMainLooper());
                                            handler.post(() -> {
                                                SpannableStringBuilder spannableStringBuilder = null;
                                                try {

                                                    spannableStringBuilder = new SpannableStringBuilder(outerClassRef.get().text.toString());

                                                    String sentence = sentences[2];
                                                    // indexOf returns the first match, so if the same
                                                    // sentence text appears earlier, that earlier copy
                                                    // is the one colored. If there is no match,
                                                    // startIndex is -1 and setSpan throws. The outer
                                                    // catch then lets the builder be shown without a
                                                    // highlight.
                                                    int startIndex = outerClassRef.get().text.toString().indexOf(sentences[2]);
                                                    int endIndex = startIndex + sentence.length();

                                                    // Branches on MainActivity's theme flag and on
                                                    // whether bannerText's color equals either of two
                                                    // fixed values. Each of the four cases applies its
                                                    // own fixed fallback color when no RGB highlight is
                                                    // saved.
                                                    if (!((MainActivity) outerClassRef.get().context).theme) {
                                                        if ((((MainActivity) outerClassRef.get().context).binding.bannerText.getCurrentTextColor() != 0xFF000000) &&
                                                                (((MainActivity) outerClassRef.get().context).binding.bannerText.getCurrentTextColor() != 0xFF000001)) {
                                                            ForegroundColorSpan colorSpan = null;
                                                            try {
                                                                outerClassRef.get().prefs = ((MainActivity) outerClassRef.get().context).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                                                                // 9999 is the default returned when no hred key is
                                                                // stored, so it marks that no highlight has been
                                                                // saved. Green and blue are read only when red was
                                                                // found.
                                                                final int red = outerClassRef.get().prefs.getInt("hred" , 9999);
                                                                if (red != 9999) {
                                                                    final int green = outerClassRef.get().prefs.getInt("hgreen" , 9999);
                                                                    final int blue = outerClassRef.get().prefs.getInt("hblue" , 9999);
                                                                    colorSpan = new ForegroundColorSpan(Color.rgb(red , green , blue));
                                                                }else {
                                                                    // Fixed color used when no highlight is saved, and
                                                                    // also when reading preferences throws.
                                                                    colorSpan = new ForegroundColorSpan(Color.parseColor("#bfffb1"));
                                                                }
                                                            }catch (Exception e){
                                                                colorSpan = new ForegroundColorSpan(Color.parseColor("#bfffb1"));
                                                            }
                                                            spannableStringBuilder.setSpan(colorSpan, startIndex, endIndex, 0);
                                                        }else {
                                                            ForegroundColorSpan colorSpan = null;
                                                            try {
                                                                outerClassRef.get().prefs = ((MainActivity) outerClassRef.get().context).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                                                                final int red = outerClassRef.get().prefs.getInt("hred" , 9999);
                                                                if (red != 9999) {
                                                                    final int green = outerClassRef.get().prefs.getInt("hgreen" , 9999);
                                                                    final int blue = outerClassRef.get().prefs.getInt("hblue" , 9999);
                                                                    colorSpan = new ForegroundColorSpan(Color.rgb(red , green , blue));
                                                                }else {
                                                                    colorSpan = new ForegroundColorSpan(Color.parseColor("#ad1457"));
                                                                }


                                                            }catch (Exception e){
                                                                colorSpan = new ForegroundColorSpan(Color.parseColor("#ad1457"));
                                                            }
                                                            spannableStringBuilder.setSpan(colorSpan, startIndex, endIndex, 0);
                                                        }
                                                    }else {
                                                        if ((((MainActivity) outerClassRef.get().context).binding.bannerText.getCurrentTextColor() != 0xFF000000) &&
                                                                (((MainActivity) outerClassRef.get().context).binding.bannerText.getCurrentTextColor() != 0xFF000001)) {
                                                            ForegroundColorSpan colorSpan = null;
                                                            try {
                                                                // Read before the saved color, so the fallback can
                                                                // depend on the Dark preference when no RGB
                                                                // highlight is stored.
                                                                final boolean th = outerClassRef.get().context.getSharedPreferences("com.zalrefen.media.newslink" , Context.MODE_PRIVATE)
                                                                        .getBoolean("Dark" , false);

                                                                outerClassRef.get().prefs = ((MainActivity) outerClassRef.get().context).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                                                                final int red = outerClassRef.get().prefs.getInt("hred" , 9999);
                                                                if (red != 9999) {
                                                                    final int green = outerClassRef.get().prefs.getInt("hgreen" , 9999);
                                                                    final int blue = outerClassRef.get().prefs.getInt("hblue" , 9999);
                                                                    colorSpan = new ForegroundColorSpan(Color.rgb(red , green , blue));
                                                                }else {
                                                                    if (!th){
                                                                        colorSpan = new ForegroundColorSpan(Color.parseColor("#76ff7b"));
                                                                    }else {
                                                                        colorSpan = new ForegroundColorSpan(Color.parseColor("#faa8fa"));
                                                                    }
                                                                    // In this case the span is set here and again after
                                                                    // the try. Setting the same span object twice leaves
                                                                    // a single span over that range.
                                                                    try {
                                                                        spannableStringBuilder.setSpan(colorSpan, startIndex, endIndex, 0);
                                                                    }catch (Exception e){

                                                                    }
                                                                }
                                                            }catch (Exception e){
                                                                // If reading preferences failed, the Dark preference
                                                                // is read again inside its own try to pick the
                                                                // fallback.
                                                                try {
                                                                    final boolean dark = outerClassRef.get().context.
                                                                            getSharedPreferences("com.zalrefen.media.newslink" , Context.MODE_PRIVATE)
                                                                            .getBoolean("Dark" , false);
                                                                    if (!dark){
                                                                        colorSpan = new ForegroundColorSpan(Color.parseColor("#76ff7b"));
                                                                    }else {
                                                                        colorSpan = new ForegroundColorSpan(Color.parseColor("#faa8fa"));
                                                                    }
                                                                    spannableStringBuilder.setSpan(colorSpan, startIndex, endIndex, 0);
                                                                }catch (Exception ex){

                                                                }
                                                            }
                                                            spannableStringBuilder.setSpan(colorSpan, startIndex, endIndex, 0);
                                                        }else {
                                                            ForegroundColorSpan colorSpan = null;
                                                            try {
                                                                outerClassRef.get().prefs = ((MainActivity) outerClassRef.get().context).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                                                                final int red = outerClassRef.get().prefs.getInt("hred" , 9999);
                                                                if (red != 9999) {
                                                                    final int green = outerClassRef.get().prefs.getInt("hgreen" , 9999);
                                                                    final int blue = outerClassRef.get().prefs.getInt("hblue" , 9999);
                                                                    colorSpan = new ForegroundColorSpan(Color.rgb(red , green , blue));
                                                                }else {
                                                                    colorSpan = new ForegroundColorSpan(Color.parseColor("#faa8fa"));
                                                                }
                                                            }catch (Exception e){
                                                                colorSpan = new ForegroundColorSpan(Color.parseColor("#ad1457"));
                                                            }
                                                            spannableStringBuilder.setSpan(colorSpan, startIndex, endIndex, 0);
                                                        }
                                                    }
                                                }catch (Exception e){

                                                }

                                                // Sets the colored builder on bannerText,
                                                // bannerTextNoti and bannerText2 in that order. They
                                                // share this try, so a failure on one skips the ones
                                                // after it.
                                                try {
                                                    ((MainActivity) outerClassRef.get().context).binding.bannerText.getText().toString().
                                                            contains(outerClassRef.get().text);
                                                    ((MainActivity) outerClassRef.get().context).binding.bannerText.setText(spannableStringBuilder);
                                                    // The typewriter view itself is updated only when
                                                    // the banner's plain text differs from the full
                                                    // text. The first time, index equals the text
                                                    // length, so the full text is shown and index moves
                                                    // one past the end. Any later subSequence call then
                                                    // throws into a catch.
                                                    if (!((MainActivity) outerClassRef.get().context).binding.bannerText.getText().toString().
                                                            equals(outerClassRef.get().text.toString())) {
                                                        try {
                                                            outerClassRef.get().setText(outerClassRef.get().text.
                                                                    subSequence(0, outerClassRef.get().index++));
                                                        } catch (Exception e) {

                                                        }
                                                    }

                                                    ((MainActivity) outerClassRef.get().context).binding.bannerTextNoti.getText().toString().
                                                            contains(outerClassRef.get().text);
                                                    ((MainActivity) outerClassRef.get().context).binding.bannerTextNoti.setText(spannableStringBuilder);
                                                    if (!((MainActivity) outerClassRef.get().context).binding.bannerTextNoti.getText().toString().
                                                            equals(outerClassRef.get().text.toString())) {
                                                        try {
                                                            outerClassRef.get().setText(outerClassRef.get().text.
                                                                    subSequence(0, outerClassRef.get().index++));
                                                        } catch (Exception e) {

                                                        }
                                                    }

                                                    ((MainActivity) outerClassRef.get().context).binding.bannerText2.getText().toString().
                                                            contains(outerClassRef.get().text);
                                                    ((MainActivity) outerClassRef.get().context).binding.bannerText2.setText(spannableStringBuilder);
                                                    if (!((MainActivity) outerClassRef.get().context).binding.bannerText2.getText().toString().
                                                            equals(outerClassRef.get().text.toString())){
                                                        outerClassRef.get().setText(outerClassRef.get().text.
                                                                subSequence(0, outerClassRef.get().index++));
                                                    }
                                                }catch (Exception e){

                                                }
                                            });
                                        }catch (Exception e){

                                        }
                                    }else {
                                        // Fewer than three sentences: index equals the text length
                                        // here, so this shows the full text with no span.
                                        Handler handler = new Handler(outerClassRef.get().context.getMainLooper());
                                        handler.post(() -> {
                                            try {
                                                outerClassRef.get().setText(outerClassRef.get().text.
                                                        subSequence(0, outerClassRef.get().index++));
                                            } catch (Exception e) {

                                            }
                                        });
                                    }
                                    // The model has been read by this point, so the asset stream
                                    // is reset and closed.
                                    inputStream.reset();
                                    inputStream.close();
                                }else {
                                    // Too few period-separated pieces: the model is not loaded,
                                    // and the full text is posted unchanged.
                                    Handler handler = new Handler(outerClassRef.get().context.getMainLooper());
                                    handler.post(() -> {
                                        try {
                                            outerClassRef.get().setText(outerClassRef.get().text.
                                                    subSequence(0, outerClassRef.get().index++));
                                        } catch (Exception e) {

                                        }
                                    });
                                }
                            } catch (Exception e) {

                            }
                        });
                        executorService.shutdown();
                    } else {
                        // Not yet at the end, so the next character is scheduled after the current
                        // delay.
                        outerClassRef.get().handler.postDelayed(this, outerClassRef.get().delay);
                    }
                } else {
                    // index is past the length, which happens on the first tick of an empty text.
                    // The whole text is set and nothing is reposted.
                    outerClassRef.get().setText(outerClassRef.get().text);
                }
            }catch (Exception e){

            }


        }
    }


    /**
     * Blink chain that toggles showCursor every 500 ms until it is removed or the view is
     * collected.
     */
    private CursorBlinkerRunnable cursorBlinker = new CursorBlinkerRunnable(this);

    private static class CursorBlinkerRunnable implements Runnable {
        private WeakReference<TextTypeWriter> outerClassRef;

        CursorBlinkerRunnable(TextTypeWriter outerClass) {
            this.outerClassRef = new WeakReference<>(outerClass);
        }

        @Override
        public void run() {
            TextTypeWriter textTypeWriter = outerClassRef.get();
            // A collected view ends the chain quietly, because nothing is reposted.
            if (textTypeWriter != null){
                try {
                    textTypeWriter.showCursor = !textTypeWriter.showCursor;
                    // invalidate schedules onDraw, so the toggled flag can take effect on screen.
                    textTypeWriter.invalidate();
                    textTypeWriter.handler.postDelayed(this, 500); // Blinking frequency
                }catch (Exception e){

                }
            }

        }
    }


    /**
     * Changes the paint made in initCursorPaint; any failure is ignored.
     */
    public void setCursorColor(int color) {
        try {
            cursorPaint.setColor(color);

        } catch (Exception e) {

        }
    }

    public void setCursorWidth(float width) {

        cursorWidth = width;

    }

    /**
     * Sets the delay between characters animation.
     *
     * @param milliseconds Delay between characters in milliseconds
     */
    public void setCharacterDelay(long milliseconds) {

        delay = milliseconds;

    }
}
