package com.zalrefen.media.newslink.timeline;

import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.Fish;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;

import org.robolectric.shadows.ShadowLooper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import localhost.stubserver.StandIns;

/** Opens the own timeline the way a user does: signed in, drawer "posts". Seeds posts as the app writes them. */
abstract class TimelineTestBase extends AppTestBase {

    protected FirebaseUser user;
    protected MainActivity activity;

    protected void signIn() {
        user = StandIns.signIn();
    }

    /** A text post as the post dialog writes it (people/<key>/myposts/<seconds>, desc encrypted with the key). */
    protected void seedPost(String owner, long seconds, String title, String desc) {
        String date = String.valueOf(seconds);
        Map<String, Object> post = new HashMap<>();
        post.put("date", date);
        post.put("title", title);
        post.put("username", "Poster " + owner);
        post.put("desc", new Fish().encrypt(desc, owner));
        post.put("image", "https://lh3.googleusercontent.com/a/" + owner);
        post.put("encrypted", "true");
        post.put("key", owner);
        post.put("recordingtime", date);
        post.put("recordingduration", "0");
        post.put("public", "private_false");
        FirebaseDatabase.getInstance().getReference().child("people").child(owner).child("myposts").child(date).updateChildren(post);
    }

    /** A person record as the sign-in writes it (people/<key>/displayName, photoUrl). */
    protected void seedPerson(String key, String name) {
        Map<String, Object> person = new HashMap<>();
        person.put("displayName", name);
        person.put("photoUrl", "https://lh3.googleusercontent.com/a/" + key);
        FirebaseDatabase.getInstance().getReference().child("people").child(key).updateChildren(person);
    }

    /** A photo post: the text post plus the picture's download address. */
    protected void seedPhotoPost(String owner, long seconds, String title) {
        seedPost(owner, seconds, title, "Photo text");
        FirebaseDatabase.getInstance().getReference().child("people").child(owner).child("myposts").child(String.valueOf(seconds))
                .child("photo").setValue("https://firebasestorage.googleapis.com/v0/b/app/o/All_Image_Uploads%2F" + seconds + ".jpg?alt=media");
    }

    /** The roulette entry the app writes with every post (roulette/<key>/date). */
    protected void seedRoulette(String owner, long seconds) {
        Map<String, Object> roulette = new HashMap<>();
        roulette.put("date", String.valueOf(seconds));
        FirebaseDatabase.getInstance().getReference().child("roulette").child(owner).updateChildren(roulette);
    }

    protected MainActivity start() throws Exception {
        activity = (MainActivity) launch().get();
        return activity;
    }

    /** Taps an entry of the left drawer. */
    protected void drawer(int id) {
        DrawerLayout drawer = findDrawer(activity.getWindow().getDecorView());
        drawer.getChildAt(1).findViewById(id).performClick();
        idle();
    }

    protected Fragment openOwnTimeline() {
        drawer(R.id.posts);
        return activity.getSupportFragmentManager().findFragmentById(R.id.postFragment);
    }

    protected RecyclerView postsList(Fragment fragment) {
        return fragment.getView().findViewById(R.id.posts_list);
    }

    /** Lays the list out so its rows are bound. */
    protected void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        idle();
    }

    /** The value at a database path, as a listener of the app would get it. */
    protected Object read(String path) {
        final Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return value[0];
    }

    /** A toolbar button of the timeline, found by its content description as a screen reader would. */
    protected View toolbarButton(Fragment fragment, String description) {
        ArrayList<View> found = new ArrayList<>();
        fragment.getView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    protected static View findText(View root, String part) {
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().contains(part)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until done holds (the app's worker threads answer by posting to it), at most 20 s. */
    protected static boolean waitFor(java.util.function.BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            idle();
            Thread.yield();
        }
        return done.getAsBoolean();
    }

    /** The first row of the list once it is laid out. */
    protected View firstRow(Fragment fragment) {
        RecyclerView list = postsList(fragment);
        layout(list);
        return list.getChildAt(0);
    }

    private static DrawerLayout findDrawer(View view) {
        if (view instanceof DrawerLayout) {
            return (DrawerLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                DrawerLayout found = findDrawer(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
