/*
 * Builds the concrete binding for joke_layout. A static table maps each view id in the layout to a
 * slot from 1 to 80. The public constructor has mapBindings walk the root view and fill an 81-slot
 * array, with the root ConstraintLayout in slot 0. The private constructor then casts each slot
 * and passes it, in parameter order, to JokeLayoutBinding. Because no variables or observable
 * fields are declared, the only state is mDirtyFlags, read and written under the instance lock:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

public class JokeLayoutBindingImpl extends JokeLayoutBinding {

    /**
     * Set to null, since the layout brings in no other layouts through includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are slot indexes in the array that mapBindings fills.
        // For example, R.id.share_joke maps to 7, so bindings[7] is cast to ImageButton and
        // becomes shareJoke. Each index must be unique and less than the array size of 81.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.l2, 1);
        sViewsWithIds.put(R.id.lyt_parent, 2);
        sViewsWithIds.put(R.id.maintopics, 3);
        sViewsWithIds.put(R.id.flex_box, 4);
        sViewsWithIds.put(R.id.mainSurfaceView, 5);
        sViewsWithIds.put(R.id.rotate_text, 6);
        sViewsWithIds.put(R.id.share_joke, 7);
        sViewsWithIds.put(R.id.joke_activity, 8);
        sViewsWithIds.put(R.id.joke_text_question, 9);
        sViewsWithIds.put(R.id.joke_text_answer, 10);
        sViewsWithIds.put(R.id.fact_activity, 11);
        sViewsWithIds.put(R.id.random_fact, 12);
        sViewsWithIds.put(R.id.lucky_layout, 13);
        sViewsWithIds.put(R.id.lucky_text1, 14);
        sViewsWithIds.put(R.id.lucky_text2, 15);
        sViewsWithIds.put(R.id.single_image_layout, 16);
        sViewsWithIds.put(R.id.single_image, 17);
        sViewsWithIds.put(R.id.lucky_image_horiz, 18);
        sViewsWithIds.put(R.id.lucky_image_layout, 19);
        sViewsWithIds.put(R.id.lucky_image, 20);
        sViewsWithIds.put(R.id.fortune_text, 21);
        sViewsWithIds.put(R.id.lucky_image2, 22);
        sViewsWithIds.put(R.id.fortune_text2, 23);
        sViewsWithIds.put(R.id.lucky_image3, 24);
        sViewsWithIds.put(R.id.fortune_text3, 25);
        sViewsWithIds.put(R.id.lucky_image4, 26);
        sViewsWithIds.put(R.id.fortune_text4, 27);
        sViewsWithIds.put(R.id.trivia_layout, 28);
        sViewsWithIds.put(R.id.trivia_question, 29);
        sViewsWithIds.put(R.id.trivia_answer1_layout, 30);
        sViewsWithIds.put(R.id.trivia_answer1, 31);
        sViewsWithIds.put(R.id.trivia_answer2_layout, 32);
        sViewsWithIds.put(R.id.trivia_answer2, 33);
        sViewsWithIds.put(R.id.trivia_answer3_layout, 34);
        sViewsWithIds.put(R.id.trivia_answer3, 35);
        sViewsWithIds.put(R.id.trivia_answer4_layout, 36);
        sViewsWithIds.put(R.id.trivia_answer4, 37);
        sViewsWithIds.put(R.id.texts, 38);
        sViewsWithIds.put(R.id.note, 39);
        sViewsWithIds.put(R.id.post_note2, 40);
        sViewsWithIds.put(R.id.post_note, 41);
        sViewsWithIds.put(R.id.imageAvatar_pic2, 42);
        sViewsWithIds.put(R.id.username_pic2, 43);
        sViewsWithIds.put(R.id.jcomments_main, 44);
        sViewsWithIds.put(R.id.posted_note, 45);
        sViewsWithIds.put(R.id.richposted, 46);
        sViewsWithIds.put(R.id.community_posts, 47);
        sViewsWithIds.put(R.id.imageAvatar_pic29, 48);
        sViewsWithIds.put(R.id.username_pic29, 49);
        sViewsWithIds.put(R.id.imageAvatar_pic22, 50);
        sViewsWithIds.put(R.id.username_pic22, 51);
        sViewsWithIds.put(R.id.imageAvatar_pic23, 52);
        sViewsWithIds.put(R.id.username_pic23, 53);
        sViewsWithIds.put(R.id.imageAvatar_pic24, 54);
        sViewsWithIds.put(R.id.username_pic24, 55);
        sViewsWithIds.put(R.id.contact_options, 56);
        sViewsWithIds.put(R.id.contact_image, 57);
        sViewsWithIds.put(R.id.contact_user, 58);
        sViewsWithIds.put(R.id.contacts, 59);
        sViewsWithIds.put(R.id.contact_call, 60);
        sViewsWithIds.put(R.id.contact_webrtc, 61);
        sViewsWithIds.put(R.id.eventscard, 62);
        sViewsWithIds.put(R.id.eventscircle, 63);
        sViewsWithIds.put(R.id.imageAvatarEvents, 64);
        sViewsWithIds.put(R.id.eventsAuthor, 65);
        sViewsWithIds.put(R.id.eventsAction, 66);
        sViewsWithIds.put(R.id.eventsType, 67);
        sViewsWithIds.put(R.id.eventsTitle, 68);
        sViewsWithIds.put(R.id.eventsTime, 69);
        sViewsWithIds.put(R.id.eventscircleimage, 70);
        sViewsWithIds.put(R.id.events, 71);
        sViewsWithIds.put(R.id.invitescard, 72);
        sViewsWithIds.put(R.id.relative_layout, 73);
        sViewsWithIds.put(R.id.imageAvatar23, 74);
        sViewsWithIds.put(R.id.txtTitle, 75);
        sViewsWithIds.put(R.id.txtDate, 76);
        sViewsWithIds.put(R.id.txtTitledesc, 77);
        sViewsWithIds.put(R.id.icon2, 78);
        sViewsWithIds.put(R.id.icon, 79);
        sViewsWithIds.put(R.id.invites, 80);
    }
    /**
     * The root ConstraintLayout. It has no entry in the id table and is reached through slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll. The
     * constructor then narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public JokeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 81 is the 80 views with ids plus the root in slot 0. If a view is added to the
        // table, this count must grow past its index, or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    private JokeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable field is watched. Each cast
        // picks the slot that the table gives the matching id. For example, community_posts is 47,
        // so bindings[47] is passed first and becomes communityPosts.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[47]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[57]
            , (com.google.android.material.card.MaterialCardView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (com.google.android.material.card.MaterialCardView) bindings[62]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[80]
            , (com.google.android.material.card.MaterialCardView) bindings[72]
            , (android.widget.Button) bindings[44]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zalrefen.media.newslink.Rotate) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[73]
            , (RichLinkView) bindings[46]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[49]
            );
        // Slot 0 always holds the root that mapBindings started its walk from.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which the layout set for mapBindings to read, so the tag no
        // longer holds that value once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can return this
        // object.
        setRootTag(root);
        // Marks the new binding dirty and schedules its first pass, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock lets mDirtyFlags be changed from any thread, while the binding pass itself runs
        // later through the base class.
        synchronized(this) {
                // Sets only bit 0, because there is no variable or field that needs a bit of its
                // own.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pass that ends in executeBindings. It is outside the
        // lock, so scheduling never runs while the monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means work is pending. Right after construction this is true, and
            // it stays true until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for every id and value. A caller that checks
        // the result cannot tell from it whether anything was used.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered nothing is observed, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole binding pass: no view gets a value here.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
