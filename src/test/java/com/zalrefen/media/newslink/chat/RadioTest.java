/*
 * Checks the radio side of chat rooms. A room opened with a stream link either hands that station
 * to a running PlayerService, whose private ExoPlayer is read by reflection, or opens the radio
 * screen when no service was set up. The drawer's radio entry opens radio.ActivityMain with its
 * room fragment laid out. PlayerServiceUtil.itsPlayerService is static, so it is cleared after
 * every test.
 */
package com.zalrefen.media.newslink.chat;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.radio.ActivityMain;
import com.zalrefen.media.newslink.radio.service.PlayerService;
import com.zalrefen.media.newslink.radio.service.PlayerServiceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class RadioTest extends ChatTestBase {

    /**
     * The room's station link, compared with the URI the player ends up holding.
     */
    private static final String STREAM = "https://firebasestorage.googleapis.com/v0/b/radio/o/station.mp3?alt=media";

    @After
    public void stopPlayer() {
        // Keeps a service from one test from being found by the next, where the no-player test
        // needs none.
        PlayerServiceUtil.itsPlayerService = null;
    }

    private static ExoPlayer player(PlayerService service) throws Exception {
        // Reads the service's private player field by name; renaming that field breaks this
        // lookup.
        Field f = PlayerService.class.getDeclaredField("player");
        f.setAccessible(true);
        return (ExoPlayer) f.get(service);
    }

    private Chat_Room_Fragment stationRoom() throws Exception {
        start();
        // Unlike ChatTestBase.open, passes a stream link and station details, so the room shows a
        // radio link.
        main.chat_callback(false, "Jazz FM", "Jazz FM", "", STREAM, "Jazz FM", "uuid-1", "");
        idleMainLooper();
        return (Chat_Room_Fragment) main.getSupportFragmentManager().findFragmentById(R.id.chatsModule);
    }

    /** Jobs 14 and 17: a room's radio link hands its station to the running player, which plays it. */
    @Test
    public void radioLinkPlaysStationOnPlayer() throws Exception {
        // Created before the room, so a player is running when the link is tapped.
        PlayerService service = Robolectric.setupService(PlayerService.class);
        Chat_Room_Fragment f = stationRoom();
        f.getView().findViewById(R.id.radio_link).performClick();
        idleMainLooper();
        ExoPlayer player = player(service);
        // The player holds the room's link as its current item and is set to play once ready.
        assertEquals(Uri.parse(STREAM), player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(player.getPlayWhenReady());
    }

    /** Job 14 without a player: the link opens the radio screen. */
    @Test
    public void radioLinkWithoutPlayerOpensRadioScreen() throws Exception {
        Chat_Room_Fragment f = stationRoom();
        f.getView().findViewById(R.id.radio_link).performClick();
        idleMainLooper();
        // No service was set up here, so the tap starts the radio screen instead.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
    }

    /** Drawer "radio" opens radio.ActivityMain, which lays out and shows the Link Radio room in chatsModule_radio. */
    @Test
    public void drawerRadioShowsRadioRoom() throws Exception {
        // Seeded before start, so the message is already stored when the radio room loads.
        seed("Link Radio", "k1", "tune in", 1_700_000_000L);
        start();
        // The first child of the space view is a bar. Every FloatingActionButton in it is clicked.
        ViewGroup bar = (ViewGroup) main.binding.space.getChildAt(0);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof FloatingActionButton) bar.getChildAt(i).performClick(); // opens the drawer
        }
        idleMainLooper();
        main.findViewById(R.id.radio).performClick();
        idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        // visible() attaches the window, so the room gets laid out and a height above zero can be
        // checked.
        ActivityMain radio = Robolectric.buildActivity(ActivityMain.class, next).setup().visible().get();
        idleMainLooper();
        Chat_Room_Radio_Fragment room = (Chat_Room_Radio_Fragment) radio.getSupportFragmentManager().findFragmentById(R.id.chatsModule_radio);
        assertTrue(room.getView().isShown() && room.getView().getHeight() > 0);
        // Reads the radio adapter's static list, which is separate from the chat adapter's list.
        assertEquals("tune in", AdapterChatWhatsappRadio.items.get(AdapterChatWhatsappRadio.items.size() - 1).getContent());
    }
}
