package com.zalrefen.media.newslink.social;

import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;

import org.robolectric.shadows.ShadowLooper;

import localhost.stubserver.StandIns;

/** Helpers of the social tests: the app's start, its bar and drawer, and reads of the database stand-in. */
public abstract class SocialTestBase extends AppTestBase {

    /** Signs the local account in (as "Continue" on the sign-in screen and the Firebase sign-in do) and returns its uid. */
    protected String signIn() {
        return StandIns.signIn().getUid();
    }

    protected MainActivity start() throws Exception {
        return (MainActivity) launch().get();
    }

    /** Taps the bottom bar item with this text. */
    protected static void bar(MainActivity main, String text) {
        ViewGroup content = (ViewGroup) ((ViewGroup) main.findViewById(R.id.space)).getChildAt(0);
        for (int i = 0; i < content.getChildCount(); i++) {
            TextView label = content.getChildAt(i).findViewById(R.id.space_text);
            if (label != null && text.contentEquals(label.getText())) {
                content.getChildAt(i).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        fail("no bar item " + text);
    }

    /** Opens the left drawer and taps one of its items. */
    protected static void drawer(MainActivity main, int id) {
        DrawerLayout drawer = find(main.getWindow().getDecorView(), DrawerLayout.class);
        View menu = drawer.getChildAt(1);
        drawer.openDrawer(menu);
        ShadowLooper.idleMainLooper();
        menu.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays a list out on a phone-sized screen, so that its rows are bound. */
    protected static void layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Taps the chat list's first row and returns the room screen that it opens. */
    protected static Fragment openFirstRoom(MainActivity main, RecyclerView list) {
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.two_line_item).performClick();
        ShadowLooper.idleMainLooper();
        return main.getSupportFragmentManager().findFragmentById(R.id.chatsModule);
    }

    /** The value the database stand-in holds at a path (null when nothing is there). */
    protected static Object value(String path) {
        Object[] out = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                out[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
        ShadowLooper.idleMainLooper();
        return out[0];
    }

    protected static void put(String path, Object value) {
        FirebaseDatabase.getInstance().getReference(path).setValue(value);
        ShadowLooper.idleMainLooper();
    }
}
