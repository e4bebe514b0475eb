package com.zalrefen.media.newslink.social;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.AllComments;
import com.zalrefen.media.newslink.AllComments2;
import com.zalrefen.media.newslink.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 12: a post's comments (AllComments) and a chat message's (AllComments2) with their like counter. No code starts AllComments in this copy (the
 * timeline hides view_all_comments) and AllComments2 is started by the chat rows (chat part), so both are
 * started by intent with the extras their callers hand over.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest extends SocialTestBase {

    @Test
    public void commentsAreListedAndLikesCount() throws Exception {
        signIn();
        // as the timeline's reply writes a comment (FriendPostsViewFragment: date, desc, image, username, key, comment_id)
        Map<String, Object> comment = new HashMap<>();
        comment.put("date", "1765880000");
        comment.put("desc", "Nice post");
        comment.put("username", "Ann");
        comment.put("key", "owner");
        comment.put("comment_id", "1765870000");
        put("people/owner/myposts/1765870000/comments/1765880000", comment);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllComments.class)
                .putExtra("date", "1765870000").putExtra("key", "owner").putExtra("from_friends", "true");
        AllComments comments = Robolectric.buildActivity(AllComments.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = comments.findViewById(R.id.cycle);
        assertEquals(1, list.getAdapter().getItemCount());
        layout(list);

        // a missing counter is created at 1, each further tap adds one
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        row.itemView.findViewById(R.id.like).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1L, ((Number) value("postsglobal/owner/1765870000/1765880000/counter")).longValue());
        row.itemView.findViewById(R.id.like).performClick();
        row.itemView.findViewById(R.id.like).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3L, ((Number) value("postsglobal/owner/1765870000/1765880000/counter")).longValue());
        assertEquals("3", ((TextView) row.itemView.findViewById(R.id.like_value)).getText().toString());
    }

    @Test
    public void chatMessageCommentsAreListedAndLikesCount() throws Exception {
        signIn();
        // a comment on a chat message: chats/<room>/<message seconds>/comments/<seconds>
        Map<String, Object> comment = new HashMap<>();
        comment.put("date", "1765880100");
        comment.put("desc", "Agreed");
        comment.put("username", "Bob");
        comment.put("key", "RoomA");
        comment.put("comment_id", "1765880000");
        put("chats/RoomA/1765880000/comments/1765880100", comment);

        // the extras the chat row's view_all_comments hands over (AdapterChatWhatsapp)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllComments2.class)
                .putExtra("date", "1765880000").putExtra("room", "RoomA").putExtra("from_friends", "false");
        AllComments2 comments = Robolectric.buildActivity(AllComments2.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = comments.findViewById(R.id.cycle);
        assertEquals(1, list.getAdapter().getItemCount());
        layout(list);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        row.itemView.findViewById(R.id.like).performClick();
        row.itemView.findViewById(R.id.like).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2L, ((Number) value("postsglobal/RoomA/1765880000/1765880100/counter")).longValue());
    }
}
