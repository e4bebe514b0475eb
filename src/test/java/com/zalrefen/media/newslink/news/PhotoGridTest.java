/*
 * Robolectric tests cover the timeline's photo grid. firstTile writes a photo post into the
 * signed-in user's posts through the Firebase database, launches MainActivity, and opens the
 * drawer's Posts and then the timeline's Photo Grid. It keeps the activity and the timeline
 * fragment in fields for later checks. Each test then taps the first tile and presses one button
 * of its dialog: positive saves a PNG under the app's Downloads folder, and negative opens the
 * post. The editor test runs with a media scanner shadow from PlayerWindowsTest.
 */
package com.zalrefen.media.newslink.news;

import static com.zalrefen.media.newslink.Waits.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.ExploreGridAdapter;
import com.zalrefen.media.newslink.Fish;
import com.zalrefen.media.newslink.FriendPostsViewFragment;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.PostSearchFragment;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.quotesdesign.quotesmaker.OptimaImageffect;
import com.zalrefen.media.newslink.video.PlayerWindowsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import localhost.stubserver.StandIns;

/** Job 8: a tile of the timeline's photo grid (ExploreGridAdapter) saves its picture as a PNG for Photopix, or opens the post in the timeline. */
@RunWith(RobolectricTestRunner.class)
public class PhotoGridTest extends AppTestBase {

    /**
     * Set by firstTile; a test must call firstTile before reading them.
     */
    private MainActivity activity;
    private Fragment timeline;

    /** Saves a photo post of the signed-in user's, opens the drawer's Posts, then its Photo Grid, and returns the first tile once it can be tapped. */
    private ExploreGridAdapter.ViewHolder firstTile() throws Exception {
        FirebaseUser user = StandIns.signIn();
        // The post time in seconds, ten minutes before now. It is also the child key, so runs in
        // different seconds write different posts.
        String date = String.valueOf(System.currentTimeMillis() / 1000 - 600);
        Map<String, Object> post = new HashMap<>();
        post.put("date", date);
        post.put("title", "Beach");
        post.put("username", "Poster");
        // The description is stored encrypted with the user's uid, matching the encrypted flag and
        // the key below.
        post.put("desc", new Fish().encrypt("Sand", user.getUid()));
        post.put("encrypted", "true");
        post.put("key", user.getUid());
        post.put("public", "private_false");
        post.put("photo", "https://lh3.googleusercontent.com/a/beach=s64");
        // Written before launch so the timeline can read it when it opens.
        FirebaseDatabase.getInstance().getReference("people").child(user.getUid()).child("myposts").child(date).updateChildren(post);
        activity = (MainActivity) launch().get();

        // drawer "Posts", then the timeline's "Photo Grid"
        ViewGroup content = activity.findViewById(android.R.id.content);
        ((DrawerLayout) content.getChildAt(0)).getChildAt(1).findViewById(R.id.posts).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.postFragment) != null);
        timeline = activity.getSupportFragmentManager().findFragmentById(R.id.postFragment);
        ArrayList<View> found = new ArrayList<>();
        // The Photo Grid control is found by its content description, not its visible text, hence
        // the flag.
        timeline.getView().findViewsWithText(found, "Photo Grid", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        RecyclerView grid = timeline.getView().findViewById(R.id.posts_list);
        waitFor("the tile", () -> {
            // Each poll measures and lays out the grid at 1080 by 2000 pixels, because a
            // RecyclerView that has not been laid out has no view holders to return.
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 1080, 2000);
            RecyclerView.ViewHolder tile = grid.findViewHolderForAdapterPosition(0);
            return tile instanceof ExploreGridAdapter.ViewHolder && ((ExploreGridAdapter.ViewHolder) tile).image.isEnabled();
        });
        return (ExploreGridAdapter.ViewHolder) grid.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void photoTileSavesAPngAndOpensTheTimeline() throws Exception {
        ExploreGridAdapter.ViewHolder tile = firstTile();

        tile.image.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        File folder = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Link_Photopix");
        // A file of length zero may still be in the middle of being written, so the wait needs a
        // non-empty file.
        waitFor("the saved picture", () -> folder.listFiles() != null && folder.listFiles().length > 0 && folder.listFiles()[0].length() > 0);
        // The name must be Link_Photopix_ followed by digits, for example Link_Photopix_123.png.
        assertTrue(folder.listFiles()[0].getName().matches("Link_Photopix_\\d+\\.png"));

        // The same tile is tapped again; this time the negative button should open the post.
        tile.image.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // the post opens in a timeline of its own (FriendPostsViewFragment: the friend view, or PostSearchFragment)
        waitFor("the post in the timeline", () -> activity.getSupportFragmentManager().findFragmentById(R.id.friendViewFragment) instanceof FriendPostsViewFragment
                || activity.getSupportFragmentManager().findFragmentById(R.id.postFragment) instanceof PostSearchFragment
                && activity.getSupportFragmentManager().findFragmentById(R.id.postFragment) != timeline);
    }

    /** Photopix opens the photo editor on the saved picture once the device's media scanner reports back. */
    @Test
    @Config(shadows = PlayerWindowsTest.CompletingMediaScanner.class)
    public void photopixOpensTheEditorOnTheSavedPicture() throws Exception {
        firstTile().image.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A one-element array lets the lambda store the matching intent.
        Intent[] editor = new Intent[1];
        waitFor("the editor", () -> {
            // Every started intent is drained on each poll, since other intents may be queued
            // before the editor's.
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null && OptimaImageffect.class.getName().equals(started.getComponent().getClassName())) editor[0] = started;
            }
            return editor[0] != null;
        });
        // The editor must receive the saved PNG's path as its path extra.
        assertTrue(new File(editor[0].getStringExtra("path")).getName().matches("Link_Photopix_\\d+\\.png"));
    }
}
