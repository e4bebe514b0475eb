/*
 * Runs a chat screen: a typed or spoken question is added to an on-screen message list and sent,
 * with the conversation held by a Session, as JSON to a chat completions endpoint through OkHttp,
 * and the reply replaces a "Typing" placeholder. Two limiters gate each request: a static limiter
 * held by ListsExpandableAdapter and this screen's own RateLimit. Spoken questions come back
 * through onActivityResult; their replies are read aloud by streaming a presigned Polly URL into a
 * MediaPlayer. While that audio plays, a scheduled task checks the audio mode every second and
 * stops playback during calls or ringing. Lifecycle callbacks stop playback on pause and release
 * players, executors, dialogs and views on destroy.
 */
package com.zalrefen.media.newslink.openchataigpt.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.polly.AmazonPollyPresigningClient;
import com.amazonaws.services.polly.model.LanguageCode;
import com.amazonaws.services.polly.model.OutputFormat;
import com.amazonaws.services.polly.model.SynthesizeSpeechPresignRequest;
import com.google.android.material.snackbar.Snackbar;
import com.zalrefen.media.newslink.Config;
import com.zalrefen.media.newslink.Fish;
import com.zalrefen.media.newslink.ListsExpandableAdapter;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.RateLimit;
import com.zalrefen.media.newslink.openchataigpt.chathistory.Message;
import com.zalrefen.media.newslink.openchataigpt.chathistory.MessageAdapter;
import com.zalrefen.media.newslink.openchataigpt.chathistory.Session;
import com.zalrefen.media.newslink.openchataigpt.utils.LoadingDialog;
import com.zalrefen.media.newslink.openchataigpt.utils.LoadingVoiceDialog;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatGPTNewActivity extends AppCompatActivity {

    /**
     * Content type for the request body built in callAPI; the charset matters because the body is
     * JSONObject.toString() output.
     */
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * Static so the static ttsValue can read it. It is assigned in onCreate and set to null in
     * onDestroy, so ttsValue only works between those two calls.
     */
    private static SharedPreferences sharedPreferences;
    RecyclerView recyclerView;
    EditText messageEditText;
    ImageView sendButton;
    ImageView audioButton;
    /**
     * Backs messageAdapter. It is changed only inside runOnUiThread blocks, so answers arriving on
     * network threads never touch it directly.
     */
    List<Message> messageList;
    MessageAdapter messageAdapter;
    /**
     * Built with (3, 30L) in onCreate and rebuilt with the same values in callAPI if onDestroy has
     * cleared it. Its tryAcquire decides whether a request is actually sent.
     */
    RateLimit rateLimiter;
    public LoadingVoiceDialog dialogVoice;
    private LoadingDialog loadingDialog;
    /**
     * Counts sends and audio taps. Each path that gets past its early return sets it back to 0
     * once it reaches 10.
     */
    int i = 0;
    int io = 0;
    /**
     * True for typed questions and false for spoken ones. addResponse reads it to decide whether
     * to speak the reply, so it must be set before callAPI runs.
     */
    Boolean questionistext = true;
    /**
     * Set while a speech request or its playback is in progress. A second ttsListen call while it
     * is true stops playback instead of starting new audio.
     */
    boolean listen = false;
    /**
     * Holds the audio-mode poller for the current playback. ttsListen replaces it, and the
     * completion, error and poll paths shut it down.
     */
    public ScheduledExecutorService scheduleTaskExecutor2;
    public Session mySession;
    /**
     * Created on a worker thread in ttsListen, and released by the completion, error and poll
     * paths, by a second ttsListen call, or by onDestroy.
     */
    private MediaPlayer mediaPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any request can happen; callAPI recreates it only if it is null.
        rateLimiter = new RateLimit(3, 30L);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences myPrefs = this.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        // The theme has to be set before setContentView so the layout inflates with it. The flag
        // comes from a named preferences file, not the default one read just above.
        if (myPrefs.getBoolean("Dark", false)) {
            this.setTheme(R.style.AppThemeActionBarDark);
        } else {
            this.setTheme(R.style.AppThemeActionBarLight);
        }

        setContentView(R.layout.activity_chatgpt_new);

        messageList = new ArrayList<Message>();

        recyclerView = findViewById(R.id.recycler_view);
        messageEditText = findViewById(R.id.query);
        sendButton = findViewById(R.id.btnSend);
        audioButton = findViewById(R.id.btnAudio);
        loadingDialog = new LoadingDialog(this);
        dialogVoice = new LoadingVoiceDialog(this);

        // Swaps the two buttons: an empty field shows the microphone and any text shows the send
        // button. So one of the two is always visible.
        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (messageEditText != null) {
                    if (messageEditText.length() < 1) {
                        try {
                            sendButton.setVisibility(View.GONE);
                            audioButton.setVisibility(View.VISIBLE);
                        } catch (Exception e) {

                        }
                    } else {
                        try {
                            audioButton.setVisibility(View.GONE);
                            sendButton.setVisibility(View.VISIBLE);
                        } catch (Exception e) {

                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        audioButton.setOnClickListener(v -> {
            // The counter goes up even when the permission check below returns early, and in that
            // case the reset to 0 further down is skipped.
            i++;
            // Check if the RECORD_AUDIO permission has been granted
            if (ContextCompat.checkSelfPermission(ChatGPTNewActivity.this,
                    Manifest.permission.RECORD_AUDIO) !=
                    PackageManager.PERMISSION_GRANTED) {
                // Request the RECORD_AUDIO permission
                ActivityCompat.requestPermissions(ChatGPTNewActivity.this,
                        new String[]{Manifest.permission.RECORD_AUDIO},
                        200); // request code for RECORD_AUDIO
                // Nothing retries after the permission dialog, because onRequestPermissionsResult
                // starts no recognition; the user has to tap again once access is granted.
                return;
            }

            // Set the language for speech recognition
            questionistext = false;
            // Shown before the recognizer starts. It is dismissed by onError, by onResults when
            // there is no result, or later by addResponse and the early exits in callAPI.
            dialogVoice.show();
            dialogVoice.updateText("in listening");
            Intent speechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
            speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "free_form");
            speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
            speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "in listening");
            // Request code 300 is matched in onActivityResult, which is where the recognized text
            // comes back; no SpeechRecognizer listener is used.
            startActivityForResult(speechRecognizerIntent, 300);

            if (i >= 10) {
                i = 0;
            }

        });


        // Integer.parseInt throws NumberFormatException if the conversation_max_tokens resource is
        // not a plain integer, and that would abort onCreate.
        mySession = new Session(Integer.parseInt(getString(R.string.conversation_max_tokens)), getString(R.string.character_desc));

        //setup recycler view
        messageAdapter = new MessageAdapter(messageList, view -> false);
        recyclerView.setAdapter(messageAdapter);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        // Stacking from the end keeps the newest messages next to the input field at the bottom.
        llm.setStackFromEnd(true);
        recyclerView.setLayoutManager(llm);

        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (messageEditText != null) {
                    if (messageEditText.length() < 1) {
                        try {
                            sendButton.setVisibility(View.GONE);
                            audioButton.setVisibility(View.VISIBLE);
                        } catch (Exception e) {

                        }
                    } else {
                        try {
                            sendButton.setVisibility(View.VISIBLE);
                            audioButton.setVisibility(View.GONE);
                        } catch (Exception e) {

                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // send reads the field itself, so the click listener passes nothing.
        sendButton.setOnClickListener((v) -> {
            send();
        });

    }

    /**
     * Marks the question as typed, adds it to the chat, clears the field and calls the API. The
     * button only appears when the field has text, but a field of only spaces trims to "" and is
     * still added and sent.
     */
    public void send() {
        i++;
        questionistext = true;
        loadingDialog.show();
        String question = messageEditText.getText().toString().trim();
        addToChat(question, Message.SENT_BY_ME);

        // Clearing the field makes the text watcher swap back to the microphone button.
        messageEditText.setText("");

        callAPI(question);
        if (i >= 10) {
            i = 0;
        }
    }

    /**
     * Can be called from any thread because the change is posted to the UI thread. Calls posted in
     * a row run in that order, and addResponse relies on this.
     */
    public void addToChat(final String message, final String sentBy) {
        runOnUiThread(() -> {
            try {
                messageList.add(new Message(message, sentBy));

                messageAdapter.notifyDataSetChanged();
                // getItemCount is one past the last index, so the list scrolls to the end after
                // the new item.
                recyclerView.smoothScrollToPosition(messageAdapter.getItemCount());
            } catch (Exception e) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // Teardown stops user-facing pieces first (dialog, limiter, poller, player), then clears
        // the session and drops view and adapter references, and calls super last.
        if (dialogVoice != null) {
            dialogVoice.dismiss();
            dialogVoice = null;
        }

        if (rateLimiter != null) {
            rateLimiter.remove();
        }

        rateLimiter = null;
        if (scheduleTaskExecutor2 != null) {
            scheduleTaskExecutor2.shutdownNow();
            scheduleTaskExecutor2 = null;
        }
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {

                    mediaPlayer.stop();
                    // Clears the static playback flag shared with ListsExpandableAdapter so other
                    // screens see that audio has stopped.
                    ListsExpandableAdapter.listen = false;
                }
                mediaPlayer.reset();
                mediaPlayer.release();
            } catch (Exception e) {

            }
        }

        if (mySession != null) {
            try {
                mySession.clearSession();
            } catch (Exception e) {

            }
        }
        mySession = null;
        audioButton = null;
        if (messageAdapter != null) {
            messageAdapter.remove_ref();
        }
        messageAdapter = null;
        messageEditText = null;
        messageList = null;

        if (recyclerView != null) {
            // Detaching the layout manager and adapter removes the RecyclerView's references to
            // them before the field itself is cleared.
            recyclerView.setLayoutManager(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        sendButton = null;
        // After this, ttsValue cannot read preferences until another onCreate runs.
        sharedPreferences = null;
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {

            }
            loadingDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
            // Stops speech when the screen leaves the foreground and clears both flags. The player
            // is only stopped, not released, and onDestroy releases it.
            if (mediaPlayer != null) {
                try {
                    if (mediaPlayer.isPlaying()) {
                        try {
                            mediaPlayer.stop();
                        } catch (Exception e) {

                        }
                        ListsExpandableAdapter.listen = false;
                        // Resetting listen means the next ttsListen call starts new audio and does
                        // not take the stop branch.
                        listen = false;

                    }

                } catch (Exception e) {
                }


            }

         super.onPause();
    }

    /**
     * errorCode is the activity result code passed in from onActivityResult, for example
     * RESULT_CANCELED (0) when the user dismisses the recognizer.
     */
    public void onError(int errorCode) {
        try {
            System.out.println("Speech recognition error: " + errorCode);
            dialogVoice.dismiss();
        } catch (Exception e) {

        }
    }

    /**
     * Only the first, best-ranked hypothesis is used. Unlike send, this path does not show
     * loadingDialog or reset questionistext, and it relies on the audio button having set it to
     * false.
     */
    public void onResults(Bundle results) {
        ArrayList<String> list = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (list != null && !list.isEmpty()) {
            addToChat(list.get(0), Message.SENT_BY_ME);
            callAPI(list.get(0));

        } else {
            dialogVoice.dismiss();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 300 is the request code used when the recognizer was launched from the audio button.
        if (requestCode == 300) {
            if (resultCode == RESULT_OK && data != null) {
                // Wraps the recognizer's result list in a Bundle under RESULTS_RECOGNITION so
                // onResults can read it the same way as a SpeechRecognizer result.
                Bundle results = new Bundle();
                results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS));
                onResults(results);
            } else {
                onError(resultCode);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200 && grantResults.length > 0) {
            int grantResult = grantResults[0];
        }
    }
    /**
     * Falls back to "male" when no "voice" preference is stored.
     */
    public static String ttsValue() {
        return (sharedPreferences.getString("voice", "male"));
    }

    /**
     * Acts as a toggle. When listen is false it frees any old player and poller, starts a new
     * poller and a background task that fetches and plays speech. When listen is true it stops the
     * current playback.
     */
    public void ttsListen(String text) {
        if (!listen) {
            listen = true;
            if (mediaPlayer != null) {
                try {
                    if (mediaPlayer.isPlaying()) {
                        try {
                            mediaPlayer.stop();
                        } catch (Exception e) {

                        }
                    }

                    mediaPlayer.reset();
                    mediaPlayer.release();
                } catch (Exception e) {
                }


            }
            // Only one poller exists at a time; the old one is shut down before it is replaced.
            if (scheduleTaskExecutor2 != null) {
                scheduleTaskExecutor2.shutdownNow();
            }
            scheduleTaskExecutor2 = Executors.newScheduledThreadPool(5);

            // stop playback while a call or ringtone is active
            scheduleTaskExecutor2.scheduleWithFixedDelay(() -> {
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                // Runs right away and then once a second. All three branches do the same thing: if
                // audio is playing during a call, a voice chat or ringing, they stop and release
                // the player, clear both flags and shut down this poller.
                int audioMode = audioManager.getMode();
                if (AudioManager.MODE_IN_CALL == audioMode) {
                    if (mediaPlayer != null) {
                        try {
                            if (mediaPlayer.isPlaying()) {
                                try {
                                    mediaPlayer.pause();
                                    mediaPlayer.reset();
                                    mediaPlayer.release();
                                } catch (Exception e) {

                                }
                                ListsExpandableAdapter.listen = false;
                                listen = false;
                                if (scheduleTaskExecutor2 != null) {
                                    scheduleTaskExecutor2.shutdownNow();
                                }
                            }
                        } catch (Exception e) {
                        }


                    }
                } else if (AudioManager.MODE_IN_COMMUNICATION == audioMode) {
                    if (mediaPlayer != null) {
                        try {
                            if (mediaPlayer.isPlaying()) {
                                try {
                                    mediaPlayer.pause();
                                    mediaPlayer.reset();
                                    mediaPlayer.release();
                                } catch (Exception e) {

                                }
                                ListsExpandableAdapter.listen = false;
                                listen = false;
                                if (scheduleTaskExecutor2 != null) {
                                    scheduleTaskExecutor2.shutdownNow();
                                }
                            }
                        } catch (Exception e) {
                        }


                    }
                } else if (AudioManager.MODE_RINGTONE == audioMode) {
                    if (mediaPlayer != null) {
                        try {
                            if (mediaPlayer.isPlaying()) {
                                try {
                                    mediaPlayer.pause();
                                    mediaPlayer.reset();
                                    mediaPlayer.release();
                                } catch (Exception e) {

                                }
                                ListsExpandableAdapter.listen = false;
                                listen = false;
                                if (scheduleTaskExecutor2 != null) {
                                    scheduleTaskExecutor2.shutdownNow();
                                }
                            }
                        } catch (Exception e) {
                        }


                    }
                }
            }, 0, 1, TimeUnit.SECONDS);
            try {
                // The Cognito credentials for us-east-1 are what the presigning client uses to
                // sign the Polly URL.
                CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                        this,/*Context*/
                        "us-east-1:YOUR_IDENTITY_POOL_ID",/*Identity pool*/
                        Regions.US_EAST_1 /*Region*/
                );
                // A presigned URL lets MediaPlayer stream the audio with a plain HTTP request, so
                // it needs no SDK code of its own.
                AmazonPollyPresigningClient presigningClient = new AmazonPollyPresigningClient(credentialsProvider);
                presigningClient.setRegion(Region.getRegion(Regions.US_EAST_1));
                // A separate executor runs the one speech task. Calling shutdown right after
                // queuing it still lets that task finish, and the completion and error listeners
                // stop it early if it is still alive.
                ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) Executors.newScheduledThreadPool(5);
                executor.setRemoveOnCancelPolicy(true);
                executor.execute(() -> {
                    try {
                        String speechText = text;
                        // A null text is replaced with a fixed phrase so the request always has
                        // text to speak.
                        if (speechText == null) {
                            speechText = "Currently unavailable";
                        }
                        URL presignedSynthesizeSpeechUrl = null;
                        // Any preference value other than "male" or "female" keeps this default
                        // voice.
                        String voiceid = "Matthew";
                        LanguageCode amazonlanguagecode = LanguageCode.EnUS;
                        if (ttsValue().equals("male")) {
                            voiceid = "Matthew";
                        } else if (ttsValue().equals("female")) {
                            voiceid = "Joanna";
                        }
                        // Create speech synthesis request.
                        SynthesizeSpeechPresignRequest synthesizeSpeechPresignRequest =
                                new SynthesizeSpeechPresignRequest()
                                        // Set text to synthesize.
                                        .withText(speechText)
                                        // Set voice selected by the user.
                                        .withLanguageCode(amazonlanguagecode)
                                        .withVoiceId(voiceid)
                                        // Set format to MP3.
                                        .withOutputFormat(OutputFormat.Mp3);
                        // Signing happens locally from the credentials; the audio itself is
                        // fetched when the player prepares.
                        presignedSynthesizeSpeechUrl =
                                presigningClient.getPresignedSynthesizeSpeechUrl(synthesizeSpeechPresignRequest);
                        // Create a media player to play the synthesized audio stream.
                        mediaPlayer = new MediaPlayer();
                        // Marks the stream as speech so the system treats it that way when routing
                        // and mixing audio.
                        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                .build()
                        );
                        try {
                            mediaPlayer.setDataSource(presignedSynthesizeSpeechUrl.toString());
                        } catch (final IOException e) {
                        }
                        // prepareAsync returns at once. Playback starts in the prepared listener,
                        // not here.
                        mediaPlayer.prepareAsync();
                        // When synthesized audio is ready for play.
                        mediaPlayer.setOnPreparedListener(player -> {
                            // Start playing the synthesized audio stream.
                            player.start();

                        });

                        // When playback ends normally, listen is cleared, the player is released
                        // and both executors are shut down, so the next tap starts fresh.
                        mediaPlayer.setOnCompletionListener((new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(final MediaPlayer mp) {
                                listen = false;
                                try {
                                    mp.reset();
                                    mp.release();
                                } catch (Exception e) {
                                }
                                if (executor != null) {
                                    executor.shutdownNow();
                                }
                                if (scheduleTaskExecutor2 != null) {
                                    scheduleTaskExecutor2.shutdownNow();
                                }
                            }
                        }));
                        // Only server-died and unknown errors release the player and stop the
                        // executors. Returning true marks the error as handled, which under
                        // MediaPlayer's contract stops the completion listener from being called
                        // for it.
                        mediaPlayer.setOnErrorListener((final MediaPlayer mp, final int what, final int extra) -> {
                            listen = false;
                            if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED || what == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
                                try {

                                    try {
                                        listen = false;
                                        mp.reset();
                                        mp.reset();
                                        mp.release();
                                    } catch (Exception e) {
                                    }
                                    if (executor != null) {
                                        executor.shutdownNow();
                                    }
                                    if (scheduleTaskExecutor2 != null) {
                                        scheduleTaskExecutor2.shutdownNow();
                                    }
                                } catch (Exception e) {
                                    listen = false;
                                }

                            }

                            return true;
                        });
                    } catch (Exception e) {
                        // Any failure while building the request or player clears listen and
                        // releases whatever player was assigned, so a later tap can try again.
                        listen = false;
                        try {
                            mediaPlayer.release();
                        } catch (Exception e1) {
                        }
                        if (scheduleTaskExecutor2 != null) {
                            scheduleTaskExecutor2.shutdownNow();
                        }
                    }
                });
                executor.shutdown();
            } catch (Exception e) {
                // show the error on the main thread
                new Handler(getMainLooper()).post(() -> {
                    try {
                        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Service is currently unavailable", Snackbar.LENGTH_SHORT);
                        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        textView.setTextColor(Color.WHITE);
                        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        textView.setGravity(Gravity.CENTER_HORIZONTAL);
                        snackbar.show();
                    } catch (NullPointerException n) {

                    }
                });

            }
        } else {
            // Stop branch: listen is cleared first. If mediaPlayer is null, isPlaying throws and
            // the outer catch swallows it, so the flag is still reset.
            try {
                listen = false;
                if (scheduleTaskExecutor2 != null) {
                    scheduleTaskExecutor2.shutdownNow();
                }
                if (mediaPlayer.isPlaying()) {
                    try {
                        mediaPlayer.pause();
                        mediaPlayer.reset();
                        mediaPlayer.release();
                    } catch (Exception e) {

                    }
                    ListsExpandableAdapter.listen = false;
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * The placeholder removal and the new message are both posted to the UI queue, and they run in
     * that order. For example [question, Typing…] becomes [question], and then [question, answer].
     * The reply is spoken only when it is not empty and the question was spoken.
     */
    public void addResponse(String response) {
        try {
            if (messageList != null) {
                try {
                    // If the list is empty, remove(-1) throws and the inner catch swallows it, so
                    // the answer is still added.
                    runOnUiThread(() -> { try { messageList.remove(messageList.size() - 1); } catch (Exception e) { } });
                } catch (Exception e) {

                }
            }
            addToChat(response, Message.SENT_BY_BOT);
            dialogVoice.dismiss();
            loadingDialog.dismiss();
            if (!response.isEmpty() && !questionistext) {
                ttsListen(response);
            }

        } catch (Exception e) {
        }

    }


    /**
     * Order of steps: the static request limiter, the "Clear Memory" command, the placeholder, the
     * request body, this screen's rateLimiter, then an async call. Each early exit dismisses both
     * dialogs.
     */
    public void callAPI(String question) {
        try {
            if (ListsExpandableAdapter.requestLimiter == null) {
                // Created lazily with a context taken from loadingDialog. It is static on
                // ListsExpandableAdapter, so its state is shared beyond this screen.
                ListsExpandableAdapter.requestLimiter = new ListsExpandableAdapter.RequestLimiter(loadingDialog.getContext());
            }

            if (!ListsExpandableAdapter.requestLimiter.tryRequest()) {
                // Show an error message to the user
                Toast.makeText(this, "AI Request limit reached. Please try again later.", Toast.LENGTH_SHORT).show();
                loadingDialog.dismiss();
                dialogVoice.dismiss();
                return;
            }

            // Matched case-insensitively, so "clear memory" also works. The check comes after the
            // shared limiter, so the command is subject to that limit too.
            if (question.compareToIgnoreCase("Clear Memory") == 0) {
                //reset the session clear the conversation
                mySession.clearSession();
                //add to the conversation clear memory.
                addToChat("Memory cleared", Message.SENT_BY_BOT);
                loadingDialog.dismiss();
                dialogVoice.dismiss();
                return;
            }
            // This placeholder is the item that addResponse, or the rate-limit branch at the end,
            // removes later.
            addToChat(getString(R.string.Typing), Message.SENT_BY_BOT);

            // The Session supplies the messages array for this question, built from the
            // conversation it holds.
            JSONArray messages = mySession.buildSessionQuery(question);

            // Define request data
            JSONObject requestData = new JSONObject();
            try {
                // max_tokens 1200 caps the length of the reply; temperature 0.9 and top_p 1
                // control sampling.
                requestData.put("model", "gpt-4");

                requestData.put("messages", messages);
                requestData.put("max_tokens", 1200);
                requestData.put("temperature", 0.9);
                requestData.put("top_p", 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The bearer token is produced at call time by Fish.decrypt from an encoded string and
            // Config.meta.
            Fish fish = new Fish();
            // Set OpenAI API key
            String authToken = fish.decrypt("SEl+bRLKOIFfUDiPfk81LITMI04EJvnTM3tmcn+TnDLqhuqD1caV53yBRg0T1d9iMn1kylZvD4L=", Config.meta);
            // A new client is built for each call, with 60-second connect, read and write
            // timeouts; a timeout ends in onFailure.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS).build();

            // onDestroy sets the limiter to null, so it is rebuilt here if needed.
            if (rateLimiter == null) {
                rateLimiter = new RateLimit(3, 30L);
            }
            // When tryAcquire returns false, control skips the block, leaves the try and reaches
            // the rate-limit message after it.
            if (rateLimiter.tryAcquire()) {
                Request request = new Request.Builder()
                        .url("https://api.openai.com/v1/chat/completions")
                        .header("Authorization", "Bearer " + authToken)
                        .post(RequestBody.create(requestData.toString(), JSON))
                        .build();
                // enqueue returns at once. The callbacks run on an OkHttp thread, so all UI
                // updates go through addResponse and addToChat, which post to the UI thread.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network errors and timeouts show the failure string, which also removes
                        // the placeholder.
                        try {
                            addResponse(getString(R.string.failed_load_response));
                        } catch (Exception ex) {
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // On success both choices and usage are read. If either is missing, a
                        // JSONException sends control to the failure message.
                        if (response.isSuccessful()) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().string());

                                JSONArray choices = jsonObject.getJSONArray("choices");
                                JSONObject usage = jsonObject.getJSONObject("usage");
                                int totalTokens = usage.getInt("total_tokens");
                                int answerTokensInt = usage.getInt("completion_tokens");

                                // A reply that used no completion tokens is shown as a failure
                                // instead of as empty text.
                                if (answerTokensInt > 0) {
                                    try {
                                        String result = choices.getJSONObject(0).getJSONObject("message").getString("content");


                                        //need to save session with a list of roles and a session array
                                        mySession.saveSession(totalTokens, result);
                                        // The reply is trimmed before display. An exception in
                                        // this block is swallowed, and then the placeholder stays.
                                        addResponse(result.trim());
                                    } catch (Exception e) {
                                    }

                                } else {
                                    addResponse(getString(R.string.failed_load_response));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                addResponse(getString(R.string.failed_load_response));
                            }
                        } else {
                            try {
                                // An error body shaped like {"error":{"message":…}} is shown as
                                // "FAIL : " plus that message; any other body falls back to the
                                // failure string.
                                JSONObject jsonObject = new JSONObject(response.body().string());
                                JSONObject error = jsonObject.getJSONObject("error");
                                String message = error.getString("message");

                                addResponse("FAIL : " + message);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                addResponse(getString(R.string.failed_load_response));
                            }
                        }
                    }
                });
                // Returning here keeps the rate-limit branch below from running once the request
                // has been sent.
                return;
            }

        } catch (Exception e) {
            // An exception anywhere before the call is queued ends callAPI here without any
            // message to the user.
            e.printStackTrace();
            return;
        }
        // Reached only when rateLimiter.tryAcquire refused. The placeholder added above is
        // removed, for example [question, Typing…] becomes [question], and both dialogs are
        // dismissed.
        try {
            Toast.makeText(this, "Rate Limit Reached. Try Again Later.", Toast.LENGTH_SHORT).show();
            runOnUiThread(() -> { try { messageList.remove(messageList.size() - 1); messageAdapter.notifyDataSetChanged(); } catch (Exception e) { } });
            loadingDialog.dismiss();
            dialogVoice.dismiss();
        } catch (Exception e) {

        }

    }

    @Override
    public void onBackPressed() {
        // Back always opens StartActivity and finishes this screen, dismissing the dialogs so they
        // do not outlive the activity.
        startActivity(new Intent(this, StartActivity.class));
        finish();
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {

            }
        }
        if (dialogVoice != null) {
            try {
                dialogVoice.dismiss();
            } catch (Exception e) {

            }
        }

        super.onBackPressed();
    }

}
