package com.zalrefen.media.newslink;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

/**
 * Captures the adapter, dialog, list, position and activity when bound, and forwards each click to
 * the adapter's handleChatClick. Position stays fixed after construction.
 */
public final class InviteAdapterClickListener implements View.OnClickListener
{
    public final inviteAdapter adapter;
    public final Dialog dialog;
    public final ArrayList list;
    public final int position;
    public final MainActivity activity;

    public InviteAdapterClickListener(final inviteAdapter adapter, final Dialog dialog, final ArrayList list, final int position, final MainActivity activity) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.list = list;
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        this.adapter.handleChatClick(this.dialog, this.list, this.position, this.activity, view);
    }
}
