package com.zalrefen.media.newslink.video;

import static com.zalrefen.media.newslink.video.VideoSearchTest.value;
import static com.zalrefen.media.newslink.Waits.waitFor;
import static com.zalrefen.media.newslink.Waits.waitForEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseUser;
import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.FeedItem;
import com.zalrefen.media.newslink.ListsExpandableAdapter;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.Pip;
import com.zalrefen.media.newslink.R;

import localhost.stubserver.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.fragment.app.Fragment;

import com.zalrefen.media.newslink.ReelsFragment;
import com.zalrefen.media.newslink.chat.Chat_Room_Fragment;

/** The reels tab (tab 3) from the app's start: a Dailymotion clip, refresh, like, save. */
@RunWith(RobolectricTestRunner.class)
public class ReelsTest extends AppTestBase {

    @Before
    public void emptyLists() {
        MainActivity.dailyitems.clear();
        MainActivity.clips.clear();
        // one searched topic: the reels' two start loads (a random searched topic each) fetch the same clips
        ListsExpandableAdapter.topics.clear();
        ListsExpandableAdapter.topics.add("comets");
    }

    MainActivity main;
    View reels;
    WebView player;

    /** Opens the reels tab and waits for its first clip. */
    void openReels() throws Exception {
        main = (MainActivity) launch().get();
        main.binding.tabs.getTabAt(3).select();
        reels = main.binding.reelsFragment;
        waitFor(() -> reels.findViewById(R.id.dmplayer) != null);
        player = reels.findViewById(R.id.dmplayer);
        waitFor(() -> String.valueOf(shadowOf(player).getLastLoadedUrl()).startsWith("https://www.dailymotion.com/embed/video/x"));
        // the start loads end: MainActivity.clips holds what the player plays, and a tap's load is the only one after it
        waitForEnd(MainActivity.class.getName() + ".motion");
    }

    /** The clip of MainActivity.clips the player shows. */
    FeedItem playing() {
        String url = shadowOf(player).getLastLoadedUrl();
        String id = url.substring(url.lastIndexOf('/') + 1).replace("?autoplay=1", "");
        for (FeedItem clip : new ArrayList<>(MainActivity.clips)) {
            if (clip.getLink().endsWith("/" + id)) return clip;
        }
        throw new AssertionError("not a listed clip: " + url);
    }

    /** Job 1: the reels tab plays a random Dailymotion clip of its topic; refresh plays another load. */
    @Test
    public void reelsPlayClipAndRefresh() throws Exception {
        openReels();
        assertTrue(playing().getTitle().contains(" report "));
        player.loadUrl("about:blank");
        reels.findViewById(R.id.reel_refresh2).performClick();
        waitFor(() -> String.valueOf(shadowOf(player).getLastLoadedUrl()).startsWith("https://www.dailymotion.com/embed/video/x"));
        assertNotNull(playing());
        // reel_refresh (a random topic) and reel_refresh3 (a topic sent as a "videocallback" broadcast) load clips too
        for (int button : new int[]{R.id.reel_refresh, R.id.reel_refresh3}) {
            player.loadUrl("about:blank");
            reels.findViewById(button).performClick();
            waitFor(() -> String.valueOf(shadowOf(player).getLastLoadedUrl()).startsWith("https://www.dailymotion.com/embed/video/x"));
            assertNotNull(playing());
        }
    }

    /** Job 2: a like (signed in) runs the transaction on postsglobal/<title>/<date>/counter and shows the count. */
    @Test
    public void likeCountsUp() throws Exception {
        StandIns.signIn();
        openReels();
        FeedItem clip = playing();
        String path = "postsglobal/" + clip.getTitle() + "/" + clip.getDate() + "/counter";
        waitFor(() -> true);
        Object before = value(path);
        long start = before == null ? -1 : ((Number) before).longValue();
        reels.findViewById(R.id.reels_like).performClick();
        waitFor(() -> value(path) != null && ((Number) value(path)).longValue() > start);
        Button like = reels.findViewById(R.id.reels_like);
        waitFor(() -> like.getText().toString().equals(String.valueOf(((Number) value(path)).longValue())));
    }

    /** Job 2: reopening the reels with clips loaded counts no like; a clip's first like stores 1. */
    @Test
    public void reopeningCountsNoLikeAndFirstLikeIsOne() throws Exception {
        StandIns.signIn();
        openReels();
        main.binding.tabs.getTabAt(0).select();
        main.binding.tabs.getTabAt(3).select();
        WebView before = player;
        waitFor(() -> reels.findViewById(R.id.dmplayer) != null && reels.findViewById(R.id.dmplayer) != before);
        player = reels.findViewById(R.id.dmplayer);
        waitFor(() -> String.valueOf(shadowOf(player).getLastLoadedUrl()).startsWith("https://www.dailymotion.com/embed/video/x"));
        waitForEnd(MainActivity.class.getName() + ".motion");
        assertNull(value("postsglobal"));
        FeedItem clip = playing();
        String path = "postsglobal/" + clip.getTitle() + "/" + clip.getDate() + "/counter";
        reels.findViewById(R.id.reels_like).performClick();
        waitFor(() -> value(path) != null);
        assertEquals(1L, ((Number) value(path)).longValue());
    }

    /** Job 3: save, signed in, posts the clip to people/<uid>/myposts. */
    @Test
    public void saveSignedInPostsClip() throws Exception {
        FirebaseUser user = StandIns.signIn();
        openReels();
        FeedItem clip = playing();
        reels.findViewById(R.id.reel_save).performClick();
        waitFor(() -> value("people/" + user.getUid() + "/myposts") != null);
        String posts = String.valueOf(value("people/" + user.getUid() + "/myposts"));
        assertTrue(posts, posts.contains(clip.getTitle()) && posts.contains("Source: DailyMotion"));
        assertEquals(user.getUid(), posts.replaceAll("(?s).*key=([^,}]*).*", "$1"));
    }

    /** Jobs 4 and 12: share sends the clip's embed link; PiP opens Pip on the clip, which closes on finish_pip. */
    @Test
    public void shareAndPictureInPicture() throws Exception {
        openReels();
        String id = playing().getLink().substring(playing().getLink().lastIndexOf('/') + 1);
        reels.findViewById(R.id.reel_share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Check out this video > https://www.dailymotion.com/embed/video/" + id + "?autoplay=1",
                share.getStringExtra(Intent.EXTRA_TEXT));

        reels.findViewById(R.id.reel_pip).performClick();
        Intent pip = shadowOf(main).getNextStartedActivity();
        assertEquals(Pip.class.getName(), pip.getComponent().getClassName());
        assertEquals(id, pip.getStringExtra("url"));
        assertEquals("dm", pip.getStringExtra("player"));

        Pip window = Robolectric.buildActivity(Pip.class, pip).setup().get();
        ShadowLooper.idleMainLooper();
        WebView web = window.findViewById(R.id.player);
        assertEquals("https://dailymotion.com/embed/video/" + id, shadowOf(web).getLastLoadedUrl());
        LocalBroadcastManager.getInstance(window).sendBroadcast(new Intent("finish_pip"));
        ShadowLooper.idleMainLooper();
        assertTrue(window.isFinishing());
    }

    /** The reels' list of local news (filled by LocalXml, shown nowhere). */
    @SuppressWarnings("unchecked")
    static List<FeedItem> alerts(ReelsFragment fragment) {
        try {
            java.lang.reflect.Field field = ReelsFragment.class.getDeclaredField("alerts");
            field.setAccessible(true);
            return (List<FeedItem>) field.get(fragment);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Job 5: every 7 s (first after 1 s) the reels load a random country's local news into their alerts list. */
    @Test
    public void localNewsEverySevenSeconds() throws Exception {
        openReels();
        ReelsFragment fragment = (ReelsFragment) main.getSupportFragmentManager().findFragmentById(R.id.reelsFragment);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> alerts(fragment) != null && !alerts(fragment).isEmpty());
        List<FeedItem> alerts = alerts(fragment);
        assertTrue(alerts.get(0).getTitle(), alerts.get(0).getTitle().matches("Top stories [A-Z]{2}: .+"));
        // the next tick, 7 s later, loads them again
        alerts.clear();
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        waitFor(() -> !alerts.isEmpty());
    }

    /** Job 4: the clip's chat (signed in) registers the room under chats and chatsRecent and opens it. */
    @Test
    public void clipChatOpensRoom() throws Exception {
        StandIns.signIn();
        openReels();
        FeedItem clip = playing();
        String room = ("Video discussion > " + clip.getTitle()).replaceAll("\\.", "9").replaceAll("/", "*");
        reels.findViewById(R.id.reel_chat).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.chatsModule) instanceof Chat_Room_Fragment);
        Fragment chat = main.getSupportFragmentManager().findFragmentById(R.id.chatsModule);
        assertEquals(room, chat.getArguments().getString("room_name"));
        String link = "https://www.dailymotion.com/embed/video/" + clip.getLink().substring(clip.getLink().lastIndexOf('/') + 1) + "?autoplay=1";
        assertEquals(link, value("chatsRecent/" + room + "/zlink"));
        // the room opens with the clip's link as its first message
        waitFor(() -> String.valueOf(value("chats/" + room)).contains("zlink=" + link));
    }

    /** The label of the topic strip at position (scrolled to the front). */
    static String label(RecyclerView strip, int position) {
        strip.scrollToPosition(position);
        VideoSearchTest.tall(strip);
        return ((TextView) strip.getChildAt(0).findViewById(R.id.sliding_text)).getText().toString();
    }

    /**
     * The strip's first label of plain words, scrolled to the front: the stand-in titles clips with the words
     * capitalised, spaces and signs folded, so a label with a trailing space or a sign is titled otherwise.
     */
    public static String plainLabel(RecyclerView strip) {
        int position = 0;
        while (!label(strip, position).matches("[A-Za-z]+( [A-Za-z]+)*")) position++;
        return label(strip, position);
    }

    /** Job 1: a topic of the strip (SlidingMainAdapter3, broadcast "videocallback") plays a clip about it; shuffle reorders the strip. */
    @Test
    public void topicStripPlaysItsTopic() throws Exception {
        openReels();
        RecyclerView strip = reels.findViewById(R.id.reel_recycler);
        // the topics are filled off the main thread
        waitFor(() -> strip.getAdapter().getItemCount() > 5);
        String topic = plainLabel(strip);
        player.loadUrl("about:blank");
        strip.getChildAt(0).findViewById(R.id.sliding_text).performClick();
        waitFor(() -> String.valueOf(shadowOf(player).getLastLoadedUrl()).startsWith("https://www.dailymotion.com/embed/video/x"));
        assertTrue(playing().getTitle(), playing().getTitle().toLowerCase().startsWith(topic.toLowerCase() + " report "));

        List<String> before = new ArrayList<>();
        for (int i = 0; i < 5; i++) before.add(label(strip, i));
        reels.findViewById(R.id.reel_shuffle).performClick();
        ShadowLooper.idleMainLooper();
        List<String> after = new ArrayList<>();
        for (int i = 0; i < 5; i++) after.add(label(strip, i));
        assertTrue(!before.equals(after));
    }
}
