/*
 * Concrete binding for list_item_expand that finds every view with an id once and hands the views
 * to ListItemExpandBinding. A static table maps each view id to a slot. The public constructor
 * runs mapBindings over the root with that table to fill an 82-slot array, and the private
 * constructor casts each slot into the parent's fields. The binding holds no variables or observed
 * fields, so its update cycle reduces to one dirty-flag word: invalidateAll sets it and schedules
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero, all
 * under this object's lock.
 */
package com.zalrefen.media.newslink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class ListItemExpandBindingImpl extends ListItemExpandBinding {

    /**
     * Null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by R.id value and valued by slot index; it is filled once in the static block below
     * and afterwards only read, by mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    // Maps each view id of the layout to its index in the bindings array
    static {
        // Slots run from 1 to 81 with no gaps or repeats. Slot 0 holds the root, which is why the
        // array size passed to mapBindings is 82. A new view with an id needs the next free slot
        // here, a matching increase of that size, and the slot passed in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.richLinkView, 1);
        sViewsWithIds.put(R.id.richchildgroup, 2);
        sViewsWithIds.put(R.id.readtime, 3);
        sViewsWithIds.put(R.id.happy, 4);
        sViewsWithIds.put(R.id.love, 5);
        sViewsWithIds.put(R.id.angry, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.container_card1, 8);
        sViewsWithIds.put(R.id.insights, 9);
        sViewsWithIds.put(R.id.insights_text, 10);
        sViewsWithIds.put(R.id.link_text, 11);
        sViewsWithIds.put(R.id.emoji_meter, 12);
        sViewsWithIds.put(R.id.searchview, 13);
        sViewsWithIds.put(R.id.searchtab, 14);
        sViewsWithIds.put(R.id.searchicon21, 15);
        sViewsWithIds.put(R.id.search_text, 16);
        sViewsWithIds.put(R.id.textChildName, 17);
        sViewsWithIds.put(R.id.sentence_layout, 18);
        sViewsWithIds.put(R.id.sentence, 19);
        sViewsWithIds.put(R.id.search_chat, 20);
        sViewsWithIds.put(R.id.chipview, 21);
        sViewsWithIds.put(R.id.comment_layout, 22);
        sViewsWithIds.put(R.id.profile_comment, 23);
        sViewsWithIds.put(R.id.comment_text, 24);
        sViewsWithIds.put(R.id.community_layout, 25);
        sViewsWithIds.put(R.id.community_profile, 26);
        sViewsWithIds.put(R.id.community_text, 27);
        sViewsWithIds.put(R.id.share_layout, 28);
        sViewsWithIds.put(R.id.share_comment, 29);
        sViewsWithIds.put(R.id.shares_text, 30);
        sViewsWithIds.put(R.id.chiplinear, 31);
        sViewsWithIds.put(R.id.sliding_recycler_layout2, 32);
        sViewsWithIds.put(R.id.sliding_progress2, 33);
        sViewsWithIds.put(R.id.sliding_recycler2, 34);
        sViewsWithIds.put(R.id.container_card, 35);
        sViewsWithIds.put(R.id.trust_source, 36);
        sViewsWithIds.put(R.id.credibility, 37);
        sViewsWithIds.put(R.id.trustButton, 38);
        sViewsWithIds.put(R.id.distrustButton, 39);
        sViewsWithIds.put(R.id.safebrowse, 40);
        sViewsWithIds.put(R.id.preview_recent, 41);
        sViewsWithIds.put(R.id.view_h_line, 42);
        sViewsWithIds.put(R.id.container_card2, 43);
        sViewsWithIds.put(R.id.related_text, 44);
        sViewsWithIds.put(R.id.related_desc, 45);
        sViewsWithIds.put(R.id.container_card3, 46);
        sViewsWithIds.put(R.id.related_text2, 47);
        sViewsWithIds.put(R.id.related_desc2, 48);
        sViewsWithIds.put(R.id.container_card4, 49);
        sViewsWithIds.put(R.id.related_text3, 50);
        sViewsWithIds.put(R.id.related_desc3, 51);
        sViewsWithIds.put(R.id.keywords, 52);
        sViewsWithIds.put(R.id.tagView, 53);
        sViewsWithIds.put(R.id.tagsLayout_relative, 54);
        sViewsWithIds.put(R.id.material_tag, 55);
        sViewsWithIds.put(R.id.define_layout, 56);
        sViewsWithIds.put(R.id.tagsLayout2_relative, 57);
        sViewsWithIds.put(R.id.tagsLayout2, 58);
        sViewsWithIds.put(R.id.searchicon2, 59);
        sViewsWithIds.put(R.id.tagsLayout3_relative, 60);
        sViewsWithIds.put(R.id.tagsLayout, 61);
        sViewsWithIds.put(R.id.searchicon, 62);
        sViewsWithIds.put(R.id.simpleSwitch, 63);
        sViewsWithIds.put(R.id.images_layout, 64);
        sViewsWithIds.put(R.id.radio_layout, 65);
        sViewsWithIds.put(R.id.radio_button, 66);
        sViewsWithIds.put(R.id.advisory_card, 67);
        sViewsWithIds.put(R.id.advisory, 68);
        sViewsWithIds.put(R.id.outlet_layout, 69);
        sViewsWithIds.put(R.id.main_outlet, 70);
        sViewsWithIds.put(R.id.outletFrame, 71);
        sViewsWithIds.put(R.id.richoutlet, 72);
        sViewsWithIds.put(R.id.outletAvatar, 73);
        sViewsWithIds.put(R.id.outletTitle, 74);
        sViewsWithIds.put(R.id.outletDesc, 75);
        sViewsWithIds.put(R.id.outlet_avatars, 76);
        sViewsWithIds.put(R.id.outletPrev, 77);
        sViewsWithIds.put(R.id.outletNext, 78);
        sViewsWithIds.put(R.id.outletDate, 79);
        sViewsWithIds.put(R.id.outletShare, 80);
        sViewsWithIds.put(R.id.outletPost, 81);
    }

    /**
     * mapBindings walks the view tree from root and stores each view whose id appears in
     * sViewsWithIds at that id's slot of a new 82-element array covering slots 0 to 81.
     */
    public ListItemExpandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    private ListItemExpandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange always returning false. The slots are
        // then cast in the parent constructor's parameter order, not slot order: bindings[68]
        // becomes advisory and bindings[6] becomes angry. If a view in the layout has a different
        // class than its cast, construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[68]
            , (com.google.android.material.card.MaterialCardView) bindings[67]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.LinearLayout) bindings[31]
            , (com.zalrefen.media.newslink.chipView.ChipView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[43]
            , (com.google.android.material.card.MaterialCardView) bindings[46]
            , (com.google.android.material.card.MaterialCardView) bindings[49]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.Button) bindings[39]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.ImageButton) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[70]
            , (android.widget.ProgressBar) bindings[55]
            , (android.widget.ImageView) bindings[73]
            , (com.google.android.material.chip.ChipGroup) bindings[76]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[75]
            , (android.widget.FrameLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.ImageButton) bindings[78]
            , (android.widget.ImageButton) bindings[81]
            , (android.widget.ImageButton) bindings[77]
            , (android.widget.ImageButton) bindings[80]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.Button) bindings[66]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView) bindings[1]
            , (com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView) bindings[2]
            , (com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView) bindings[72]
            , (com.google.android.material.button.MaterialButton) bindings[40]
            , (androidx.appcompat.widget.SearchView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.ImageView) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[63]
            , (com.zalrefen.media.newslink.googleProgress.src.main.java.com.jpardogo.android.googleprogressbar.library.GoogleProgressBar) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (com.magicgoop.tagsphere.TagSphereView) bindings[53]
            , (com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout) bindings[61]
            , (com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[42]
            );
        // The root container's plain tag is cleared, and setRootTag then attaches this binding to
        // root so the binding can later be found from that view.
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and schedules executeBindings; until that
        // runs, hasPendingBindings returns true.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and asks ViewDataBinding to schedule executeBindings. The write uses
     * the same lock as hasPendingBindings and executeBindings, because a plain long write is not
     * guaranteed atomic in Java and a reader could otherwise see half an update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set; with no variables or included bindings, the flag
     * word is the whole answer. Example: straight after construction the flags are 1, so this
     * returns true until executeBindings has run.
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
     * Ignores variableId and variable and stores nothing; every call returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No local fields are observed (the count passed up is 0), so no change can require a rebind
     * and the result is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write into the views, so a rebind only clears the dirty flags, which
     * makes hasPendingBindings false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Dirty bits shared by the three methods above and guarded by this. The all-ones initializer
     * runs right after the super constructor returns, then the constructor's invalidateAll
     * overwrites it, so callers see 1 after construction, not all ones.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
