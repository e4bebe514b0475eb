/*
 * Tests the AI chat under Robolectric against servers started by StandIns, with the OpenAI routes
 * registered before each test. The StartActivity and SubscriptionActivity tests check the rate and
 * share cards, and check that the subscription gate stays shut while billing reports unpaid. The
 * remaining tests build ChatGPTNewActivity directly and drive it through ask and speak. These
 * helpers type a question or deliver a recognizer result, then wait for the bot reply to replace
 * the typing placeholder. Request counters in the app's shared preferences drive the request-limit
 * cases, and ShadowMediaPlayer hooks capture the spoken replies.
 */
package com.zalrefen.media.newslink.openchataigpt.activity;

import static com.zalrefen.media.newslink.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.SignInHubActivity;
import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.ListsExpandableAdapter;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.horoscope.studio.libertyhoroscopeapp.ui.activities.SubscriptionActivity;
import com.zalrefen.media.newslink.openchataigpt.chathistory.Message;

import localhost.stubserver.OpenAiRoutes;
import localhost.stubserver.StandIns;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The AI chat: its start screen and the subscription gate, then the chat itself against the OpenAI
 * stand-in. Billing answers unpaid, so the gate never opens in a test: the chat tests start
 * ChatGPTNewActivity directly, behind the gate. MainActivity's drawer does not start StartActivity in
 * this copy, so the gate tests start there.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends AppTestBase {

    @Before
    public void startStandIns() {
        // Resetting before starting drops any routes or state an earlier test left behind.
        StandIns.reset();
        StandIns.start();
        OpenAiRoutes.registerAll();
        MainActivity.subscribed = false;
        // These ListsExpandableAdapter fields are static, like MainActivity.subscribed, so they
        // are set to known values for every test.
        ListsExpandableAdapter.requestLimiter = null;
        ListsExpandableAdapter.listen = false;
    }

    @After
    public void clear() {
        StandIns.reset();
    }


    @Test
    public void startScreenCards() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.cardRate).performClick();
        // The rate card opens the store page of this very package.
        assertEquals("https://play.google.com/store/apps/details?id=" + start.getPackageName(),
                shadowOf(start).getNextStartedActivity().getDataString());
        start.findViewById(R.id.cardShare).performClick();
        Intent share = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Share wraps a text intent in a chooser; the shared text ends with a blank line followed
        // by the package name.
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("\n\n" + start.getPackageName()));
    }

    @Test
    public void gateKeepsChatClosedWithoutSubscription() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.button).performClick();
        assertEquals("Google Sign in & Link Subscription are Required.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(start).getNextStartedActivity());

        // signed in, still unsubscribed: billing is unpaid, so the gate stays shut
        SignInHubActivity.signInLocally(true, start.getString(R.string.default_web_client_id));
        start.findViewById(R.id.button).performClick();
        assertNull(shadowOf(start).getNextStartedActivity());
        assertFalse(MainActivity.subscribed);
    }

    @Test
    public void subscriptionOfferWithUnpaidBilling() {
        ActivityController<SubscriptionActivity> c = Robolectric.buildActivity(SubscriptionActivity.class).setup();
        waitFor(() -> true);
        c.get().findViewById(R.id.one_month_card).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Error getting billing services. Please try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(MainActivity.subscribed);
        c.destroy();
    }

    private ChatGPTNewActivity chat() {
        return Robolectric.buildActivity(ChatGPTNewActivity.class).setup().get();
    }

    /**
     * Types the text and taps send, then waits for exactly two new messages: the question at index
     * before, and a bot message at before + 1 whose text is no longer the Typing placeholder. On
     * an empty chat, before is 0, so it waits for a list size of 2 and returns element 1.
     */
    private static String ask(ChatGPTNewActivity chat, String text) {
        int before = chat.messageList.size();
        ((EditText) chat.findViewById(R.id.query)).setText(text);
        chat.findViewById(R.id.btnSend).performClick();
        waitFor(() -> chat.messageList.size() == before + 2
                && !chat.messageList.get(before + 1).getMessage().equals(chat.getString(R.string.Typing)));
        assertEquals(text, chat.messageList.get(before).getMessage());
        assertEquals(Message.SENT_BY_BOT, chat.messageList.get(before + 1).getSentBy());
        return chat.messageList.get(before + 1).getMessage();
    }

    @Test
    public void askKeepsTheConversationUntilClearMemory() {
        ChatGPTNewActivity chat = chat();
        assertEquals("2 + 3 = 5", ask(chat, "what is 2 + 3"));
        // The reply quotes the new question and counts one earlier question, which shows that the
        // previous turn is sent along with it.
        assertEquals("You asked: \"and the weather?\". Before that you asked 1 question, the first being \"what is 2 + 3\".",
                ask(chat, "and the weather?"));
        // The loading dialog shown during a request must be dismissed once the reply has arrived.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());

        // "Clear Memory" resets the conversation, so the next question is reported as the first of
        // a new one.
        assertEquals("Memory cleared", ask(chat, "Clear Memory"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("You asked: \"hello\". This is the first question of our conversation.", ask(chat, "hello"));
    }

    @Test
    public void rateLimitAndRequestLimit() {
        ChatGPTNewActivity chat = chat();
        ask(chat, "one");
        ask(chat, "two");
        ask(chat, "three");
        ((EditText) chat.findViewById(R.id.query)).setText("four");
        chat.findViewById(R.id.btnSend).performClick();
        waitFor(() -> true);
        assertEquals("Rate Limit Reached. Try Again Later.", ShadowToast.getTextOfLatestToast());

        // Preloads the request counters with 20 requests starting now, which the next send must
        // treat as over the request limit.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE)
                .edit().putLong("ai_requests_start", System.currentTimeMillis()).putInt("ai_requests", 20).commit();
        ChatGPTNewActivity again = chat();
        ((EditText) again.findViewById(R.id.query)).setText("five");
        again.findViewById(R.id.btnSend).performClick();
        waitFor(() -> true);
        assertEquals("AI Request limit reached. Please try again later.", ShadowToast.getTextOfLatestToast());
        // The loading dialog must not stay open after a refusal.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void spokenQuestionIsAnswered() {
        // RECORD_AUDIO is granted before the activity is built, so the audio button goes straight
        // to the speech recognizer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChatGPTNewActivity chat = chat();
        chat.findViewById(R.id.btnAudio).performClick();
        Intent speech = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        ArrayList<String> heard = new ArrayList<>();
        heard.add("what is 6 * 7");
        // Delivers the recognizer result as if speech had been heard; its one entry is sent as the
        // question.
        shadowOf(chat).receiveResult(speech, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        waitFor(() -> chat.messageList.size() == 2
                && !chat.messageList.get(1).getMessage().equals(chat.getString(R.string.Typing)));
        assertEquals("what is 6 * 7", chat.messageList.get(0).getMessage());
        assertEquals("6 * 7 = 42", chat.messageList.get(1).getMessage());
    }

    @Test
    public void replyRowSharesAndCopies() {
        ChatGPTNewActivity chat = chat();
        String reply = ask(chat, "what is 9 - 4");
        RecyclerView rows = chat.findViewById(R.id.recycler_view);
        // Row 1 is the bot reply; the test waits until it is bound before touching its buttons.
        waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null);
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(1);
        row.itemView.findViewById(R.id.sharebotResponse).performClick();
        Intent share = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(reply, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        row.itemView.findViewById(R.id.copybotResponse).performClick();
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("9 - 4 = 5", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void replyRowSpeaksThroughPolly() throws Exception {
        // DataSource keeps its source in the private field dataSource. Reflection reads it so each
        // URL handed to a media player can be recorded.
        Field source = DataSource.class.getDeclaredField("dataSource");
        source.setAccessible(true);
        Queue<Uri> played = new ConcurrentLinkedQueue<>();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            try {
                played.add(Uri.parse((String) source.get(ds)));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            // Reports a 1000 ms clip with no preparation delay for every source.
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        ChatGPTNewActivity chat = chat();
        String reply = ask(chat, "what is 9 - 4");
        RecyclerView rows = chat.findViewById(R.id.recycler_view);
        waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ttsButton).performClick();
        // Cognito identity and credentials come from the stand-in server, then the presigned URL goes to the player.
        waitFor(() -> played.stream().anyMatch(u -> reply.equals(u.getQueryParameter("Text"))));
        Uri url = played.stream().filter(u -> reply.equals(u.getQueryParameter("Text"))).findFirst().get();
        // Stripping the query must leave the bare speech endpoint in us-east-1.
        assertEquals("https://polly.us-east-1.amazonaws.com/v1/speech", url.buildUpon().clearQuery().build().toString());
        assertEquals("Matthew", url.getQueryParameter("VoiceId"));
        // A session token, together with an access key starting with ASIA, shows the URL was
        // signed with temporary credentials.
        assertTrue(url.getQueryParameter("X-Amz-Security-Token").startsWith("session-"));
        assertTrue(url.getQueryParameter("X-Amz-Credential").startsWith("ASIA"));
    }

    /**
     * Taps the audio button and answers the recognizer activity it started with the given text.
     * Unlike ask, it does not wait for the reply.
     */
    private static void speak(ChatGPTNewActivity chat, String text) {
        chat.findViewById(R.id.btnAudio).performClick();
        Intent speech = shadowOf(chat).getNextStartedActivityForResult().intent;
        ArrayList<String> heard = new ArrayList<>();
        heard.add(text);
        shadowOf(chat).receiveResult(speech, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
    }

    /** The players made for speech; each plays 60 s and is ready once the clock moves 10 ms. */
    private static List<ShadowMediaPlayer> players() {
        List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 10));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        return players;
    }

    /** Waits for the n-th player to be set up, then lets it get ready. */
    private static ShadowMediaPlayer prepared(List<ShadowMediaPlayer> players, int n) {
        // The n-th player is counted from 1. The test waits for the app's prepared listener before
        // running the 10 ms preparation delay, so the listener receives the prepared event.
        waitFor(() -> players.size() >= n && players.get(n - 1).getOnPreparedListener() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        return players.get(n - 1);
    }

    @Test
    public void spokenQuestionOverTheRequestLimitClosesTheListeningDialog() {
        // Twenty requests counted from now put the activity over the request limit before anything
        // is spoken.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE)
                .edit().putLong("ai_requests_start", System.currentTimeMillis()).putInt("ai_requests", 20).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChatGPTNewActivity chat = chat();
        speak(chat, "what is 6 * 7");
        assertEquals("AI Request limit reached. Please try again later.", ShadowToast.getTextOfLatestToast());
        // The listening dialog closes even though the spoken question was refused.
        assertFalse(chat.dialogVoice.isShowing());
    }

    @Test
    public void spokenQuestionOverTheRateLimitLeavesNoTypingBubble() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChatGPTNewActivity chat = chat();
        ask(chat, "one");
        ask(chat, "two");
        ask(chat, "three");
        speak(chat, "four");
        waitFor(() -> true);
        assertEquals("Rate Limit Reached. Try Again Later.", ShadowToast.getTextOfLatestToast());
        // Seven messages: three question-and-reply pairs plus the refused spoken question at index
        // 6, with no typing bubble after it.
        assertEquals(7, chat.messageList.size());
        assertEquals("four", chat.messageList.get(6).getMessage());
        assertFalse(chat.dialogVoice.isShowing());
    }

    @Test
    public void spokenAnswerAfterAPauseIsSpoken() {
        List<ShadowMediaPlayer> players = players();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<ChatGPTNewActivity> c = Robolectric.buildActivity(ChatGPTNewActivity.class).setup();
        speak(c.get(), "what is 6 * 7");
        assertEquals(ShadowMediaPlayer.State.STARTED, prepared(players, 1).getState());
        // Pausing and resuming between the two questions must not stop the second spoken answer
        // from playing.
        c.pause().resume();
        speak(c.get(), "what is 2 + 3");
        assertEquals(ShadowMediaPlayer.State.STARTED, prepared(players, 2).getState());
    }

    @Test
    public void replyRowSpeakTappedAgainWhileFetchingStaysQuiet() {
        List<ShadowMediaPlayer> players = players();
        ChatGPTNewActivity chat = chat();
        ask(chat, "what is 9 - 4");
        RecyclerView rows = chat.findViewById(R.id.recycler_view);
        waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null);
        android.view.View speak = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ttsButton);
        speak.performClick();
        // tapped again to stop while the speech is still being fetched
        speak.performClick();
        // Once preparation is let through, the player must be released (END) rather than started.
        assertEquals(ShadowMediaPlayer.State.END, prepared(players, 1).getState());
    }
}
