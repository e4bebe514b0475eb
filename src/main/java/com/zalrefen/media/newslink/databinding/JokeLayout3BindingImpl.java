/*
 * Concrete binding for joke_layout3 that finds its views once and hands them to
 * JokeLayout3Binding's constructor. A static table maps each view id to a slot number. mapBindings
 * walks the inflated tree and fills an 80-slot array: slot 0 holds the ConstraintLayout root and
 * slots 1 to 79 the id-bearing views. The private constructor then casts each slot into the
 * superclass in that class's parameter order. The layout has no variables or observed fields, so
 * rebinding only moves a dirty flag: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.zalrefen.media.newslink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

/**
 * Holds no binding state of its own beyond the root view and the dirty flag; the views it finds
 * are stored in the superclass fields.
 */
public class JokeLayout3BindingImpl extends JokeLayout3Binding  {

    /**
     * Null because the layout has no included layouts that carry their own bindings, so
     * mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are resource ids and values are slots in the bindings array; each slot is used
        // once, slot 0 is left for the root, and every slot must stay below the 80 passed to
        // mapBindings. For example, R.id.share_joke maps to 7, so bindings[7] is cast to
        // ImageButton and becomes shareJoke.
        sViewsWithIds = new SparseIntArray();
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
        // Slot 79 is the highest used, which is why the array size passed to mapBindings is 80.
        sViewsWithIds.put(R.id.invites, 79);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 80 is the array length, covering the root at slot 0 plus slots 1 to 79 from sViewsWithIds.
     */
    public JokeLayout3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    private JokeLayout3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count; no observable objects are tracked. The remaining
        // arguments follow the superclass parameter order, not slot order: the first,
        // bindings[47], becomes communityPosts, and the second, bindings[60], becomes contactCall.
        // A changed slot in the static table must be changed here as well.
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
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[79]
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
            , (com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView) bindings[46]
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
        // Slot 0 is always the inflated root, here cast to ConstraintLayout; a layout with a
        // different root class would fail this cast.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind; here the flag is overwritten with 0x1
        // from its all-bits initial value.
        invalidateAll();
    }

    /**
     * A single bit is enough because the layout has no variables whose changes would need separate
     * flags.
     */
    @Override
    public void invalidateAll() {
        // Synchronized on this, the same lock hasPendingBindings and executeBindings use, because
        // a rebind may read and clear the flag later on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until executeBindings runs and resets the flag to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and stores nothing, because the layout declares no
     * variables to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false: with a local field count of 0, no observed field exists whose change could
     * require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag; no view property is set here, so all content must be set by the
     * code that holds the binding.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
