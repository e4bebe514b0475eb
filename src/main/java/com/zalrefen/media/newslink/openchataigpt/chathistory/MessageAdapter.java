/*
 * Binds chat Message objects to chat_item rows, placing the user's messages on the right and other
 * messages on the left, each with copy, share and text-to-speech buttons. ttsListen toggles speech
 * on the static flag ListsExpandableAdapter.listen. When the flag is false, it releases any
 * earlier player, starts a once-per-second watcher that stops audio during calls or ringing, then
 * builds a presigned Amazon Polly URL on a worker thread and streams it into a MediaPlayer. When
 * the flag is true, it stops playback instead. The mediaPlayer and scheduleTaskExecutor2 fields
 * are shared by ttsListen, the player listeners, the watcher and remove_ref, which shuts both down
 * and nulls them.
 */
package com.zalrefen.media.newslink.openchataigpt.chathistory;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.polly.AmazonPollyPresigningClient;
import com.amazonaws.services.polly.model.LanguageCode;
import com.amazonaws.services.polly.model.OutputFormat;
import com.amazonaws.services.polly.model.SynthesizeSpeechPresignRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.zalrefen.media.newslink.ListsExpandableAdapter;
import com.zalrefen.media.newslink.R;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MyViewHolder> {
    List<Message> messageList;
    /**
     * The constructor assigns the same list here, so time.get(position) returns the same Message
     * as messageList.get(position).
     */
    List<Message> time;

    private SharedPreferences sharedPreferences;

    /**
     * Shuts the watcher down first, then releases the player. listen is cleared only if the player
     * was still playing. An exception from a player in an invalid state is ignored and leaves
     * mediaPlayer non-null.
     */
    public void remove_ref() {

        if (scheduleTaskExecutor2 != null) {

            scheduleTaskExecutor2.shutdownNow();
            scheduleTaskExecutor2 = null;
        }

        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    ListsExpandableAdapter.listen = false;
                }
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;

            } catch (Exception ignore) {
            }
        }

    }

    /**
     * Reads "voice" from the default preferences, defaulting to "male". Any value other than
     * "male" or "female" keeps the male voice in ttsListen.
     */
    public String ttsValue(Context context) {
        sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return sharedPreferences.getString("voice", "male");


    }

    private MediaPlayer mediaPlayer;
    public ScheduledExecutorService scheduleTaskExecutor2;

    public void ttsListen(@NonNull Context context, String ttstext) {

        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();


        // A false flag means nothing is playing, so this call starts speech. A true flag sends
        // control to the stop branch at the end.
        if (!ListsExpandableAdapter.listen) {

            // The flag is set before any network work, so a second tap during preparation takes
            // the stop branch.
            ListsExpandableAdapter.listen = true;

            //media player

            if (mediaPlayer != null) {
                try {

                    if (mediaPlayer.isPlaying()) {

                        mediaPlayer.stop();

                    }
                    // The old player is released here, but the field keeps pointing to it until
                    // the worker thread assigns a new one.
                    mediaPlayer.reset();

                    mediaPlayer.release();

                } catch (Exception ignore) {
                }

            }

            if (scheduleTaskExecutor2 != null) {

                scheduleTaskExecutor2.shutdownNow();


            }

            // A new pool is created on every start; any previous one was shut down just above.
            scheduleTaskExecutor2 = Executors.newScheduledThreadPool(5);

            // Stop playback while a call or ringtone is active
            scheduleTaskExecutor2.scheduleWithFixedDelay(() -> {

                // Runs immediately and then every second on the pool thread. In-call,
                // in-communication and ringtone modes are handled identically: a playing player is
                // paused, reset and released, the flag cleared, and this watcher shut down. A
                // player that is not yet playing is left alone.
                AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

                int mode_state = manager.getMode();

                if (AudioManager.MODE_IN_CALL == mode_state) {
                    if (mediaPlayer != null) {
                        try {
                            if (mediaPlayer.isPlaying()) {

                                mediaPlayer.pause();
                                mediaPlayer.reset();

                                mediaPlayer.release();

                                ListsExpandableAdapter.listen = false;

                                if (scheduleTaskExecutor2 != null) {

                                    scheduleTaskExecutor2.shutdownNow();

                                }

                            }
                        } catch (Exception e) {
                            //check if isPlaying was false

                        }
                    }
                } else if (AudioManager.MODE_IN_COMMUNICATION == mode_state) {
                    if (mediaPlayer != null) {
                        try {
                            if (mediaPlayer.isPlaying()) {

                                mediaPlayer.pause();
                                mediaPlayer.reset();

                                mediaPlayer.release();

                                ListsExpandableAdapter.listen = false;

                                if (scheduleTaskExecutor2 != null) {

                                    scheduleTaskExecutor2.shutdownNow();

                                }

                            }
                        } catch (Exception e) {
                            //check if isPlaying was false

                        }
                    }
                } else if (AudioManager.MODE_RINGTONE == mode_state) {
                    if (mediaPlayer != null) {
                        try {
                            if (mediaPlayer.isPlaying()) {

                                mediaPlayer.pause();
                                mediaPlayer.reset();

                                mediaPlayer.release();

                                ListsExpandableAdapter.listen = false;

                                if (scheduleTaskExecutor2 != null) {

                                    scheduleTaskExecutor2.shutdownNow();

                                }

                            }
                        } catch (Exception e) {
                            //check if isPlaying was false

                        }
                    }
                }

            }, 0, 1, TimeUnit.SECONDS);

            try {
                // Initialize the credentials provider with the Cognito identity pool ID and the AWS region
                CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                        context,
                        "YOUR_COGNITO_IDENTITY_POOL_ID",
                        Regions.US_EAST_1
                );


                // Create a new Amazon Polly Presigning Client with the credentials from the provider
                AmazonPollyPresigningClient pollyPresigningClient = new AmazonPollyPresigningClient(credentialsProvider);
                pollyPresigningClient.setRegion(Region.getRegion(Regions.US_EAST_1));


                Handler mainHandler = new Handler(Looper.getMainLooper());

                // Runs a single task. Calling shutdown right after execute lets that queued task
                // finish and then ends the pool's threads.
                ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) Executors.newScheduledThreadPool(5);


                scheduledThreadPoolExecutor.setRemoveOnCancelPolicy(true);
                scheduledThreadPoolExecutor.execute(() -> {
                    try {
                        String s;
                        // A null text is spoken as "Currently unavailable" instead of failing.
                        if (ttstext == null) {
                            s = "Currently unavailable";
                        } else {
                            s = ttstext;
                        }

                        String speech_type = "Matthew"; // default male
                        // "male" and unknown values give the male voice id, and "female" gives the
                        // female one. ttsValue reads the preference again for each comparison.
                        if (ttsValue(context).equals("male")) {

                            speech_type = "Matthew"; // default

                        } else if (ttsValue(context).equals("female")) {

                            speech_type = "Joanna"; // female

                        }


                        // The URL is signed locally with the Cognito credentials. MediaPlayer then
                        // fetches en-US MP3 audio from it directly.
                        URL ttsURL = pollyPresigningClient.getPresignedSynthesizeSpeechUrl(new SynthesizeSpeechPresignRequest()
                                .withText(s)
                                .withLanguageCode(LanguageCode.EnUS)
                                .withVoiceId(speech_type)
                                .withOutputFormat(OutputFormat.Mp3));

                        // Created on the worker thread and stored in the shared field, where the
                        // watcher, remove_ref and the stop branch can reach it.
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());

                        try {
                            // If setDataSource fails, the player stays idle. prepareAsync then
                            // throws IllegalStateException, and the outer catch clears the flag
                            // and calls remove_ref.
                            mediaPlayer.setDataSource(ttsURL.toString());
                        } catch (IOException ignored) {}

                        // Preparing asynchronously keeps network buffering off this thread; the
                        // prepared listener starts playback unless it was stopped meanwhile.
                        mediaPlayer.prepareAsync();

                        // When preparation ends, playback starts only if listen is still true. If
                        // speech was stopped meanwhile, the player is released without playing.
                        mediaPlayer.setOnPreparedListener(mp -> {
                            if (ListsExpandableAdapter.listen) {
                                mp.start();
                            } else {
                                mp.reset();
                                mp.release();
                            }
                        });

                        // At the end of playback, the flag is cleared, the player released, and
                        // both executors shut down, so the watcher stops polling.
                        mediaPlayer.setOnCompletionListener(mp -> {
                            ListsExpandableAdapter.listen = false;

                            mainHandler.post(() -> {

                            });

                            mp.reset();
                            mp.release();

                            if (scheduledThreadPoolExecutor != null) {

                                scheduledThreadPoolExecutor.shutdownNow();
                            }

                            if (scheduleTaskExecutor2 != null) {

                                scheduleTaskExecutor2.shutdownNow();

                            }
                        });

                        // Any error clears the flag, but only server-died and unknown errors
                        // release the player and the executors. Returning true marks the error as
                        // handled, so the completion listener is not called afterwards.
                        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                            ListsExpandableAdapter.listen = false;
                            if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED || what == MediaPlayer.MEDIA_ERROR_UNKNOWN) {

                                try {
                                    ListsExpandableAdapter.listen = false;
                                    mp.reset();
                                    mp.reset();
                                    mp.release();

                                    if (scheduledThreadPoolExecutor != null) {

                                        scheduledThreadPoolExecutor.shutdownNow();

                                    }

                                    if (scheduleTaskExecutor2 != null) {

                                        scheduleTaskExecutor2.shutdownNow();

                                    }


                                } catch (Exception ignore1) {
                                    ListsExpandableAdapter.listen = false;

                                }
                            }

                            return true;
                        });
                    } catch (Exception ignore) {
                        // Any failure while building or starting the player clears the flag and
                        // releases everything through remove_ref.
                        ListsExpandableAdapter.listen = false;
                        remove_ref();
                    }


                });
                scheduledThreadPoolExecutor.shutdown();

            } catch (Exception ignore) {
            }

        } else {
            // Stop branch: clears the flag and the watcher, then releases the player if it is
            // playing. A null mediaPlayer throws here, and the catch ignores it.
            try {

                ListsExpandableAdapter.listen = false;

                if (scheduleTaskExecutor2 != null) {

                    scheduleTaskExecutor2.shutdownNow();
                }


                if (mediaPlayer.isPlaying()) {

                    mediaPlayer.pause();
                    mediaPlayer.reset();

                    mediaPlayer.release();

                    ListsExpandableAdapter.listen = false;


                }


            } catch (Exception ignore) {
            }
        }

    }

    public MessageAdapter(List<Message> messageList, View.OnLongClickListener onLongClickListener2) {
        this.messageList = messageList;
        this.time = messageList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View chatView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item, null);
        return new MyViewHolder(chatView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        Message message = messageList.get(position);
        Message mTime = time.get(position);

        // Only one of the two bubbles is visible per row, chosen by comparing the sender with
        // Message.SENT_BY_ME.
        if (message.getSentBy().equals(Message.SENT_BY_ME)) {
            holder.leftChatView.setVisibility(View.GONE);
            holder.rightChatView.setVisibility(View.VISIBLE);
            holder.rightTextView.setText(message.getMessage());
        } else {
            holder.rightChatView.setVisibility(View.GONE);
            holder.leftChatView.setVisibility(View.VISIBLE);
            holder.leftTextView.setText(message.getMessage());
        }


        // Both time views get the same text; only the one inside the visible bubble shows.
        holder.botanswertime.setText(mTime.getTime());
        holder.usersendtime.setText(mTime.getTime());

        // A new listener replaces the old one on every bind, so it always speaks the message
        // currently bound to this holder.
        holder.tts.setOnClickListener(v -> {


            // Only speak non-empty messages
            if (!message.getMessage().isEmpty()) {

                // The icon follows the flag before the toggle. true (about to stop) shows
                // ic_sound, and false (about to start) shows ic_no_sound.
                if (ListsExpandableAdapter.listen) {
                    holder.tts.setImageResource(R.drawable.ic_sound);
                } else

                holder.tts.setImageResource(R.drawable.ic_no_sound);

                ttsListen(holder.tts.getContext(), message.getMessage());
            }
        });

        holder.share.setOnClickListener(view -> {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT,
                    message.getMessage());

            holder.share.getContext().startActivity(
                    Intent.createChooser(share, holder.share.getResources().getString(R.string.send_to)));

            Toast.makeText(
                    holder.share.getContext(),
                    "Select app for sharing",
                    Toast.LENGTH_LONG).show();

        });

        holder.copy.setOnClickListener(view -> {
            // Copies the message as plain text under the label "text", then vibrates once for 100
            // ms at default amplitude if the device has a vibrator.
            android.content.ClipboardManager manager = (android.content.ClipboardManager) holder.copy.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("text", message.getMessage());
            manager.setPrimaryClip(clipData);
            Toast.makeText(holder.copy.getContext(), "Text copied", Toast.LENGTH_LONG).show();
            // Get instance of Vibrator from current Context
            Vibrator v = (Vibrator) holder.copy.getContext().getSystemService(Context.VIBRATOR_SERVICE);

            // Check whether device/hardware has a vibrator
            boolean canVibrate = v.hasVibrator();

            // if can vibrate use this logic
            if (canVibrate)

                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));

        });
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    /**
     * Holds the views of one chat_item row. The constructor looks them up once so binding only
     * sets their content.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout leftChatView, rightChatView;
        ImageView profile;
        TextView leftTextView, rightTextView;
        ImageView tts;
        ImageView copy, share;
        TextView botanswertime;
        TextView usersendtime;

        ImageView reAnswer;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            leftChatView = itemView.findViewById(R.id.left_chat_view);
            profile = itemView.findViewById(R.id.profile);
            rightChatView = itemView.findViewById(R.id.right_chat_view);
            leftTextView = itemView.findViewById(R.id.left_chat_text_view);
            rightTextView = itemView.findViewById(R.id.right_chat_text_view);

            usersendtime = itemView.findViewById(R.id.question_time);
            botanswertime = itemView.findViewById(R.id.answer_time);

            reAnswer = itemView.findViewById(R.id.reAnswer);

            share = itemView.findViewById(R.id.sharebotResponse);
            copy = itemView.findViewById(R.id.copybotResponse);


            tts = itemView.findViewById(R.id.ttsButton);

            // Loads the signed-in user's photo, circle-cropped in RGB_565, into profile. It skips
            // the memory cache and caches everything on disk. With no user or no photo the chain
            // throws, and profile keeps its layout default.
            try {
                RequestBuilder requestBuilder = Glide.with(itemView.getContext()).asBitmap()
                        .load(FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString())
                        .skipMemoryCache(true)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .apply(RequestOptions.circleCropTransform())
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                requestBuilder.into(profile);

            } catch (Exception ignore) {
            }


        }


    }
}
