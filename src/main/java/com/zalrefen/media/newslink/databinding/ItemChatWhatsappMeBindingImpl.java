/*
 * Supplies the concrete binding for the chat item layout: it locates the views once, passes them
 * to the abstract base, and keeps a dirty flag for rebinding. A static table maps each view id to
 * a slot in the array that mapBindings fills by walking the view tree. The constructor then reads
 * those slots back by index. executeBindings sets no view values, so a rebind only clears the
 * flag.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

public class ItemChatWhatsappMeBindingImpl extends ItemChatWhatsappMeBinding {

	/**
	 * No included layouts exist to resolve, so mapBindings receives null for them.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slot 0 is kept for the root view and ids take slots 1 to 34, which is why 35 slots are
	 * requested below.
	 */
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

	static {
		sViewsWithIds.put(R.id.lyt_parent, 1);
		sViewsWithIds.put(R.id.cardview_content, 2);
		sViewsWithIds.put(R.id.chat_share_progress, 3);
		sViewsWithIds.put(R.id.rich, 4);
		sViewsWithIds.put(R.id.message_name2, 5);
		sViewsWithIds.put(R.id.chat_icon, 6);
		sViewsWithIds.put(R.id.message_name, 7);
		sViewsWithIds.put(R.id.linklogo, 8);
		sViewsWithIds.put(R.id.text_time, 9);
		sViewsWithIds.put(R.id.text_content, 10);
		sViewsWithIds.put(R.id.recording_layout, 11);
		sViewsWithIds.put(R.id.chat_recording_bt_play, 12);
		sViewsWithIds.put(R.id.chat_recording_progressbar, 13);
		sViewsWithIds.put(R.id.chatholder, 14);
		sViewsWithIds.put(R.id.imgchat, 15);
		sViewsWithIds.put(R.id.lyt_parent2, 16);
		sViewsWithIds.put(R.id.chat_listen, 17);
		sViewsWithIds.put(R.id.chat_image_share, 18);
		sViewsWithIds.put(R.id.chat_Pip, 19);
		sViewsWithIds.put(R.id.comments, 20);
		sViewsWithIds.put(R.id.delete_chat_layout, 21);
		sViewsWithIds.put(R.id.edit_chat_msg, 22);
		sViewsWithIds.put(R.id.delete_chat_msg, 23);
		sViewsWithIds.put(R.id.edited_layout, 24);
		sViewsWithIds.put(R.id.edited, 25);
		sViewsWithIds.put(R.id.edited_time, 26);
		sViewsWithIds.put(R.id.comments_list, 27);
		sViewsWithIds.put(R.id.view_more_comments, 28);
		sViewsWithIds.put(R.id.more_comments2, 29);
		sViewsWithIds.put(R.id.comments_label, 30);
		sViewsWithIds.put(R.id.more_comments1, 31);
		sViewsWithIds.put(R.id.view_all_comments, 32);
		sViewsWithIds.put(R.id.all_comments1, 33);
		sViewsWithIds.put(R.id.all_comments2, 34);
	}
	// views
	@NonNull
	private final ConstraintLayout mboundView0;

	public ItemChatWhatsappMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
	}
	/**
	 * Each cast must match the view's type in the layout. For example, slot 33 is all_comments1
	 * and goes to the first ImageButton argument. The 0 means no observable fields are tracked,
	 * which matches onFieldChange returning false.
	 */
	private ItemChatWhatsappMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageButton) bindings[33]
			, (android.widget.ImageButton) bindings[34]
			, (com.google.android.material.card.MaterialCardView) bindings[2]
			, (android.widget.ImageView) bindings[6]
			, (android.widget.ImageButton) bindings[18]
			, (android.widget.ImageButton) bindings[17]
			, (android.widget.ImageButton) bindings[19]
			, (android.widget.ImageButton) bindings[12]
			, (android.widget.TextView) bindings[13]
			, (android.widget.ProgressBar) bindings[3]
			, (androidx.cardview.widget.CardView) bindings[14]
			, (android.widget.ImageButton) bindings[20]
			, (android.widget.TextView) bindings[30]
			, (androidx.recyclerview.widget.RecyclerView) bindings[27]
			, (android.widget.LinearLayout) bindings[21]
			, (android.widget.ImageButton) bindings[23]
			, (android.widget.ImageButton) bindings[22]
			, (android.widget.ImageButton) bindings[25]
			, (android.widget.LinearLayout) bindings[24]
			, (android.widget.TextView) bindings[26]
			, (android.widget.ImageView) bindings[15]
			, (android.widget.ImageButton) bindings[8]
			, (android.widget.LinearLayout) bindings[1]
			, (android.widget.LinearLayout) bindings[16]
			, (android.widget.TextView) bindings[7]
			, (android.widget.LinearLayout) bindings[5]
			, (android.widget.ImageButton) bindings[31]
			, (android.widget.ImageButton) bindings[29]
			, (android.widget.LinearLayout) bindings[11]
			, (RichLinkView) bindings[4]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[9]
			, (android.widget.LinearLayout) bindings[32]
			, (android.widget.LinearLayout) bindings[28]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Stores this binding on the root, so a later bind of the same view can find it.
		setRootTag(root);
		// Marks the binding dirty and schedules a rebind as soon as construction finishes.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Every access to mDirtyFlags in this class holds the lock on this binding.
		synchronized(this) {
				// Only one flag bit is used, so the value 1 marks the whole binding dirty.
				mDirtyFlags = 0x1L;
		}
		// Called after the lock is released; it schedules executeBindings instead of running it
		// here.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// The field starts with every bit set, so this reports true from construction until
			// the first executeBindings.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable object is registered, so there is never a change to react to.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Resetting the flag is all that happens. Afterwards hasPendingBindings reports false
			// until the next invalidateAll.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
