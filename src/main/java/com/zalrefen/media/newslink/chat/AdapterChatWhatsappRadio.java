package com.zalrefen.media.newslink.chat;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The rows of a radio chat room (Chat_Room_Radio_Fragment). Same rows as AdapterChatWhatsapp; its
 * scroll listener casts the adapter to AdapterChatWhatsapp, and closing and items are the shared
 * statics.
 */
public class AdapterChatWhatsappRadio extends AdapterChatWhatsapp {

    public AdapterChatWhatsappRadio(Context context, View parent_view, Activity activity, Context context2, RecyclerView recycler) {
        super(context, parent_view, activity, context2, recycler);
    }
}
