/*
 * Binds the views of the tablet expand list item layout to typed fields for the superclass. A
 * static table gives each view id a slot number. The public constructor has the data binding
 * library walk the inflated tree into a 92-slot array, and the private constructor casts each slot
 * and passes it up. The layout has no variables and no observed fields, so the dirty flag only
 * records whether a rebind is pending. invalidateAll sets the flag and schedules a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.zalrefen.media.newslink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class ListItemExpandTabletBindingImpl extends ListItemExpandTabletBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to resolve into separate bindings,
     * so every slot holds a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keyed by view id, the value is the slot in the bindings array where mapBindings stores that
     * view. Views whose ids are absent here get no slot and no field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not in the table because mapBindings gives it to the root view, which later
        // becomes mboundView0. The ids therefore start at 1 and run without gaps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dismiss_dialog, 1);
        sViewsWithIds.put(R.id.nested_content, 2);
        sViewsWithIds.put(R.id.richLinkView, 3);
        sViewsWithIds.put(R.id.richchildgroup, 4);
        sViewsWithIds.put(R.id.readtime, 5);
        sViewsWithIds.put(R.id.link_text, 6);
        sViewsWithIds.put(R.id.happy, 7);
        sViewsWithIds.put(R.id.love, 8);
        sViewsWithIds.put(R.id.angry, 9);
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.container_card1, 11);
        sViewsWithIds.put(R.id.emoji_meter, 12);
        sViewsWithIds.put(R.id.searchview, 13);
        sViewsWithIds.put(R.id.searchtab, 14);
        sViewsWithIds.put(R.id.searchicon21, 15);
        sViewsWithIds.put(R.id.search_text, 16);
        sViewsWithIds.put(R.id.textChildName, 17);
        sViewsWithIds.put(R.id.sentence_layout, 18);
        sViewsWithIds.put(R.id.sentence, 19);
        sViewsWithIds.put(R.id.chipview, 20);
        sViewsWithIds.put(R.id.search_chat, 21);
        sViewsWithIds.put(R.id.material_bottom, 22);
        sViewsWithIds.put(R.id.insights, 23);
        sViewsWithIds.put(R.id.insi, 24);
        sViewsWithIds.put(R.id.photopix, 25);
        sViewsWithIds.put(R.id.photopix2, 26);
        sViewsWithIds.put(R.id.negal, 27);
        sViewsWithIds.put(R.id.nega, 28);
        sViewsWithIds.put(R.id.negat, 29);
        sViewsWithIds.put(R.id.comment_layout, 30);
        sViewsWithIds.put(R.id.profile_comment, 31);
        sViewsWithIds.put(R.id.comment_text, 32);
        sViewsWithIds.put(R.id.community_layout, 33);
        sViewsWithIds.put(R.id.community_profile, 34);
        sViewsWithIds.put(R.id.community_text, 35);
        sViewsWithIds.put(R.id.share_layout, 36);
        sViewsWithIds.put(R.id.share_comment, 37);
        sViewsWithIds.put(R.id.shares_text, 38);
        sViewsWithIds.put(R.id.chiplinear, 39);
        sViewsWithIds.put(R.id.sliding_recycler_layout2, 40);
        sViewsWithIds.put(R.id.sliding_progress2, 41);
        sViewsWithIds.put(R.id.sliding_recycler2, 42);
        sViewsWithIds.put(R.id.container_card, 43);
        sViewsWithIds.put(R.id.trust_source, 44);
        sViewsWithIds.put(R.id.credibility, 45);
        sViewsWithIds.put(R.id.trustButton, 46);
        sViewsWithIds.put(R.id.distrustButton, 47);
        sViewsWithIds.put(R.id.safebrowse, 48);
        sViewsWithIds.put(R.id.preview_recent, 49);
        sViewsWithIds.put(R.id.view_h_line, 50);
        sViewsWithIds.put(R.id.container_card2, 51);
        sViewsWithIds.put(R.id.related_text, 52);
        sViewsWithIds.put(R.id.related_desc, 53);
        sViewsWithIds.put(R.id.container_card3, 54);
        sViewsWithIds.put(R.id.related_text2, 55);
        sViewsWithIds.put(R.id.related_desc2, 56);
        sViewsWithIds.put(R.id.container_card4, 57);
        sViewsWithIds.put(R.id.related_text3, 58);
        sViewsWithIds.put(R.id.related_desc3, 59);
        sViewsWithIds.put(R.id.radio_layout, 60);
        sViewsWithIds.put(R.id.radio_button, 61);
        sViewsWithIds.put(R.id.advisory_card, 62);
        sViewsWithIds.put(R.id.advisory, 63);
        sViewsWithIds.put(R.id.tagsLayout, 64);
        sViewsWithIds.put(R.id.searchicon, 65);
        sViewsWithIds.put(R.id.simpleSwitch, 66);
        sViewsWithIds.put(R.id.tagsLayout_relative, 67);
        sViewsWithIds.put(R.id.material_tag, 68);
        sViewsWithIds.put(R.id.define_layout, 69);
        sViewsWithIds.put(R.id.tagsLayout2_relative, 70);
        sViewsWithIds.put(R.id.tagsLayout2, 71);
        sViewsWithIds.put(R.id.searchicon2, 72);
        sViewsWithIds.put(R.id.keywords, 73);
        sViewsWithIds.put(R.id.tagView, 74);
        sViewsWithIds.put(R.id.outlet_layout, 75);
        sViewsWithIds.put(R.id.main_outlet, 76);
        sViewsWithIds.put(R.id.outletFrame, 77);
        sViewsWithIds.put(R.id.richoutlet, 78);
        sViewsWithIds.put(R.id.outletAvatar, 79);
        sViewsWithIds.put(R.id.outletTitle, 80);
        sViewsWithIds.put(R.id.outletDesc, 81);
        sViewsWithIds.put(R.id.outlet_avatars, 82);
        sViewsWithIds.put(R.id.outletPrev, 83);
        sViewsWithIds.put(R.id.outletNext, 84);
        sViewsWithIds.put(R.id.outletDate, 85);
        sViewsWithIds.put(R.id.outletShare, 86);
        sViewsWithIds.put(R.id.outletPost, 87);
        sViewsWithIds.put(R.id.entity_a, 88);
        sViewsWithIds.put(R.id.entity_b, 89);
        sViewsWithIds.put(R.id.entity_c, 90);
        // 91 is the highest slot, so the array passed to mapBindings must hold 92 entries. A view
        // added to the table needs a new slot number, and the 92 below must grow to the new
        // highest slot plus one.
        sViewsWithIds.put(R.id.close_tablet, 91);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemExpandTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 92-entry array, one entry per
        // slot number in sViewsWithIds, before the private constructor runs. The array length must
        // stay in step with the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 92, sIncludes, sViewsWithIds));
    }
    /**
     * The casts are listed in the order of the superclass constructor's parameters, not in slot
     * order, which is why bindings[63] comes first. Each cast must match the view class the layout
     * declares at that id, or construction fails with a ClassCastException. The 0 passed up is the
     * count of locally observed fields.
     */
    private ListItemExpandTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[63]
            , (com.google.android.material.card.MaterialCardView) bindings[62]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.LinearLayout) bindings[39]
            , (com.zalrefen.media.newslink.chipView.ChipView) bindings[20]
            , (android.widget.ImageView) bindings[91]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[43]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[51]
            , (com.google.android.material.card.MaterialCardView) bindings[54]
            , (com.google.android.material.card.MaterialCardView) bindings[57]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[69]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.Button) bindings[47]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[90]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.ImageButton) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[76]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ProgressBar) bindings[68]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ImageView) bindings[79]
            , (com.google.android.material.chip.ChipGroup) bindings[82]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[81]
            , (android.widget.FrameLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.ImageButton) bindings[84]
            , (android.widget.ImageButton) bindings[87]
            , (android.widget.ImageButton) bindings[83]
            , (android.widget.ImageButton) bindings[86]
            , (android.widget.TextView) bindings[80]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.Button) bindings[61]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[58]
            , (com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView) bindings[3]
            , (com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView) bindings[4]
            , (com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView) bindings[78]
            , (com.google.android.material.button.MaterialButton) bindings[48]
            , (androidx.appcompat.widget.SearchView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.ImageView) bindings[37]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.SwitchCompat) bindings[66]
            , (com.zalrefen.media.newslink.googleProgress.src.main.java.com.jpardogo.android.googleprogressbar.library.GoogleProgressBar) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (com.magicgoop.tagsphere.TagSphereView) bindings[74]
            , (com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout) bindings[64]
            , (com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[50]
            );
        // mapBindings puts the root at slot 0. It is kept here rather than in the superclass
        // because no public field exposes it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout left on the root, so that the binding tag set next is the only
        // one the view carries.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that the data binding library can later return
        // it from that view.
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs executeBindings once, even
        // though it has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written while holding this object's lock, so setting it here
        // cannot interleave with the clear in executeBindings or the check in hasPendingBindings.
        synchronized(this) {
                // One bit is enough because there are no variables or fields to track separately;
                // any nonzero value means everything must be rebound.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later binding pass that ends in executeBindings instead of running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value that is in
            // place until the constructor's invalidateAll replaces it with 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and true is returned for every id, because the layout declares no
        // variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (the local field count is 0), so no change ever makes this binding
        // dirty or requests a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound to any view, so a pass only clears the flag. After it,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
