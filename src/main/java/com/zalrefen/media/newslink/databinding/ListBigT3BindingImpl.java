/*
 * Resolves the views of list_big_t3 into a slot array once and passes each slot to the parent
 * constructor in parameter order. sViewsWithIds maps each id to a slot; mapBindings walks the root
 * with it and returns 34 entries, slot 0 being the root ConstraintLayout. The slot numbers differ
 * from the list_big binding, so the two maps cannot be swapped. The layout declares no variables
 * or observed fields, leaving mDirtyFlags, guarded by the instance lock, as the only state: set by
 * invalidateAll, tested by hasPendingBindings, cleared by executeBindings.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

public class ListBigT3BindingImpl extends ListBigT3Binding {

  /**
   * Null, so no included layouts are resolved by mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Id-to-slot map with slots 1 to 33 and no gaps; each value must equal the index the private
   * constructor reads for that view.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Starts at 1 because the root takes slot 0.
    sViewsWithIds.put(R.id.l2, 1);
    sViewsWithIds.put(R.id.mainlinear, 2);
    sViewsWithIds.put(R.id.constraint, 3);
    sViewsWithIds.put(R.id.imageshowcase, 4);
    sViewsWithIds.put(R.id.image_original, 5);
    sViewsWithIds.put(R.id.bgremove, 6);
    sViewsWithIds.put(R.id.cartoon, 7);
    sViewsWithIds.put(R.id.reversecartoon, 8);
    sViewsWithIds.put(R.id.circles, 9);
    sViewsWithIds.put(R.id.m6, 10);
    sViewsWithIds.put(R.id.m7, 11);
    sViewsWithIds.put(R.id.m8, 12);
    sViewsWithIds.put(R.id.m9, 13);
    sViewsWithIds.put(R.id.m10, 14);
    sViewsWithIds.put(R.id.card1, 15);
    sViewsWithIds.put(R.id.fresh, 16);
    sViewsWithIds.put(R.id.imageAvatar2, 17);
    sViewsWithIds.put(R.id.textGroupEmail, 18);
    sViewsWithIds.put(R.id.enhance_layout, 19);
    sViewsWithIds.put(R.id.enhance_image, 20);
    sViewsWithIds.put(R.id.enhance_text, 21);
    // Worked case: R.id.card goes to slot 22 and R.id.card1 to slot 15; the constructor passes
    // bindings[22] then bindings[15], matching the parent's card, card1 parameter order.
    sViewsWithIds.put(R.id.card, 22);
    sViewsWithIds.put(R.id.lcall, 23);
    sViewsWithIds.put(R.id.textName, 24);
    sViewsWithIds.put(R.id.searchtab2, 25);
    sViewsWithIds.put(R.id.search_text, 26);
    sViewsWithIds.put(R.id.searchicon21, 27);
    sViewsWithIds.put(R.id.richgroup, 28);
    sViewsWithIds.put(R.id.main_desc, 29);
    // share1, photopix1, read1 and save1 take the last four slots here, 30 to 33.
    sViewsWithIds.put(R.id.share1, 30);
    sViewsWithIds.put(R.id.photopix1, 31);
    sViewsWithIds.put(R.id.read1, 32);
    sViewsWithIds.put(R.id.save1, 33);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * 34 is one more than the highest slot, 33, so every mapped view plus the root has a place.
   */
  public ListBigT3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  /**
   * Casts follow the parent's parameter order: bgremove reads bindings[6], card bindings[22],
   * card1 bindings[15]. The 0 means no observed fields.
   */
  private ListBigT3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[22]
        , (androidx.cardview.widget.CardView) bindings[15]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[20]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[5]
        , (com.zalrefen.media.newslink.motion.ParallaxImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[23]
        , (at.markushi.ui.CircleButton) bindings[14]
        , (at.markushi.ui.CircleButton) bindings[10]
        , (at.markushi.ui.CircleButton) bindings[11]
        , (at.markushi.ui.CircleButton) bindings[12]
        , (at.markushi.ui.CircleButton) bindings[13]
        , (com.zalrefen.media.newslink.TextTypeWriter) bindings[29]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.LinearLayout) bindings[8]
        , (RichLinkView) bindings[28]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.TextView) bindings[26]
        , (android.widget.ImageButton) bindings[27]
        , (com.google.android.material.card.MaterialCardView) bindings[25]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.TextView) bindings[18]
        , (com.zalrefen.media.newslink.TextTypeWriter) bindings[24]
        );
    // The root is kept separately; its tag is cleared and setRootTag then records this binding on
    // it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty and schedules a rebind, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Only bit 0x1L is used; the lock pairs with the other two flag accesses.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs outside the synchronized block, so the monitor is not held while scheduling.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means pending, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and keeps nothing, as there is no variable field.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting the flags is all it does; no expressions exist, so no view is touched.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
