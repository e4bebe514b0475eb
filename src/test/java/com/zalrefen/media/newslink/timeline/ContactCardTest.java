package com.zalrefen.media.newslink.timeline;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.zalrefen.media.newslink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Job 9: the contact card on the author of a post in someone else's timeline. */
@RunWith(RobolectricTestRunner.class)
public class ContactCardTest extends TimelineTestBase {

    /** Opens friend1's timeline as the drawer's community list and the snackbar do, and taps the author's picture. */
    private Dialog openCard() throws Exception {
        seedPerson("friend1", "Ada Friend");
        long date = System.currentTimeMillis() / 1000 - 600;
        seedPost("friend1", date, "Fresh", "Text");
        FirebaseDatabase.getInstance().getReference("people/friend1/myposts/" + date + "/email").setValue("ada@example.com");
        start();
        activity.call_recent("friend1");
        idle();
        View row = firstRow(activity.getSupportFragmentManager().findFragmentById(R.id.friendViewFragment));
        row.findViewById(R.id.imageAvatar).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Not yet a contact: "add" writes the request to the author and the accepted side to me, and mails the author. */
    @Test
    @SuppressWarnings("unchecked")
    public void requestWritesBothRecords() throws Exception {
        signIn();
        Dialog card = openCard();
        assertEquals("Poster friend1 (Not in Contacts)", text(card, R.id.user_profile_name));
        assertEquals(View.VISIBLE, card.findViewById(R.id.contact).getVisibility());

        card.findViewById(R.id.contact).performClick();
        idle();
        Map<String, Object> theirs = (Map<String, Object>) read("people/friend1/requests/" + user.getUid());
        assertEquals("request", theirs.get("state"));
        assertEquals(user.getUid(), theirs.get("key"));
        // "sent": the author was mailed (Mailgun through RetrofitClient)
        assertEquals("true", theirs.get("sent"));
        Map<String, Object> mine = (Map<String, Object>) read("people/" + user.getUid() + "/requests/friend1");
        assertEquals("accepted", mine.get("state"));
        assertEquals("Poster friend1", mine.get("name"));
        assertEquals("Contact Requested", ShadowToast.getTextOfLatestToast());
    }

    /** A contact on both sides: the card shows the author's online state and status message. */
    @Test
    public void contactShowsStateAndStatus() throws Exception {
        signIn();
        FirebaseDatabase.getInstance().getReference("people/" + user.getUid() + "/requests/friend1/state").setValue("accepted");
        FirebaseDatabase.getInstance().getReference("people/friend1/requests/" + user.getUid() + "/state").setValue("accepted");
        FirebaseDatabase.getInstance().getReference("people/friend1/userState/state").setValue("online");
        FirebaseDatabase.getInstance().getReference("people/friend1/message").setValue("At the harbour");
        Dialog card = openCard();
        assertEquals("Online", text(card, R.id.user_status_label));
        assertEquals(View.VISIBLE, card.findViewById(R.id.user_status_label).getVisibility());
        assertEquals("At the harbour", text(card, R.id.user_status_msg));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
