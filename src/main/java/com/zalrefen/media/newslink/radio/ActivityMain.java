package com.zalrefen.media.newslink.radio;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.chat.Chat_Room_Radio_Fragment;
import com.zalrefen.media.newslink.chat.VideoChatUpload;
import com.zalrefen.media.newslink.databinding.LayoutMainBinding;
import com.zalrefen.media.newslink.radio.service.PlayerServiceUtil;

/**
 * The radio screen: starts the player service and shows a chat room (Chat_Room_Radio_Fragment) in
 * chatsModule_radio. The room comes from the starting Intent's extras (the same keys as a room's
 * arguments: room_name, chat_name, radio_station ...), otherwise the "Link Radio" room opens.
 * Stations reach the player from the rooms' radio links.
 */
public class ActivityMain extends AppCompatActivity {

    /** A compressed video waiting to be posted in the radio room. */
    public static Uri VideoFilePathUri3;
    /** True while a picked video is being compressed. */
    public static boolean uploading_video;
    /** True while a radio room is open. */
    public static boolean from_chat;

    LayoutMainBinding binding;
    private final OnBackPressedCallback back = new BackCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        PlayerServiceUtil.start(this);
        getOnBackPressedDispatcher().addCallback(this, back);

        Bundle extras = getIntent().getExtras();
        if (savedInstanceState == null) {
            if (extras != null && extras.getString("room_name") != null && extras.getString("chat_name") != null) {
                open_room(extras);
            } else {
                chat_callback("Link Radio");
            }
        }
    }

    /** Opens the room of that name in chatsModule_radio for the signed-in user. */
    public void chat_callback(String room) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        Bundle bundle = new Bundle();
        bundle.putString("room_name", room);
        bundle.putString("chat_name", room);
        bundle.putString("user_name", user != null ? user.getDisplayName() : "");
        bundle.putString("user_email", user != null ? user.getEmail() : "");
        bundle.putString("zprofile", user != null && user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : "");
        bundle.putString("zlink", "");
        open_room(bundle);
    }

    private void open_room(Bundle arguments) {
        Chat_Room_Radio_Fragment fragment = new Chat_Room_Radio_Fragment();
        fragment.setArguments(arguments);
        binding.chatsModuleRadio.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.chatsModule_radio, fragment).commit();
    }

    /**
     * Called when a room's view goes: its own Back handling is gone, so this screen's comes first
     * again.
     */
    public void reregister() {
        from_chat = false;
        back.remove();
        getOnBackPressedDispatcher().addCallback(this, back);
    }

    /** Posts the pending video (VideoFilePathUri3) in the room, with msg's text as caption. */
    public void upload_video_chat(TextView msg, String recording_url, int second_rec, DatabaseReference root, String user_name, String link, String user_email, String chat_name, String profile_pic, String room_name) {
        uploading_video = true;
        VideoChatUpload.upload(this, VideoFilePathUri3, msg, recording_url, second_rec, root, user_name, link, user_email, chat_name, profile_pic, room_name, () -> {
            VideoFilePathUri3 = null;
            uploading_video = false;
        });
    }

    /** Back closes the radio screen (a room handles Back itself first); the station keeps playing. */
    static class BackCallback extends OnBackPressedCallback {
        final ActivityMain activity;

        BackCallback(ActivityMain activity) {
            super(true);
            this.activity = activity;
        }

        @Override
        public void handleOnBackPressed() {
            activity.finish();
        }
    }
}
