package com.zalrefen.media.newslink.chat;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.R;

/**
 * The rows of the stand-alone chat screen (Chat_Room). Same rows as AdapterChatWhatsapp, always in
 * the plain light or dark layout; its scroll listener casts the adapter to AdapterChatWhatsapp.
 */
public class AdapterChatWhatsappChat extends AdapterChatWhatsapp {

    public AdapterChatWhatsappChat(Context context, View parent_view, Activity activity, Context context2, RecyclerView recycler) {
        super(context, parent_view, activity, context2, recycler);
    }

    @Override
    public int getItemViewType(int position) {
        boolean dark = context != null && context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
        return dark ? R.layout.item_chat_whatsapp_me_dark : R.layout.item_chat_whatsapp_me;
    }
}
