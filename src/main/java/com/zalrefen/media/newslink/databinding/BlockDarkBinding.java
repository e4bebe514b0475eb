/*
 * Binds the block_dark layout, whose CoordinatorLayout root holds a Lottie animation, an EditText,
 * an AppCompatButton and a RecyclerView. inflate builds the tree and bind looks up those four
 * children by ID, throwing a NullPointerException that names the first one it cannot find.
 * lytParent needs no lookup because it is the root itself, so it and getRoot refer to the same
 * object.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrefen.media.newslink.R;

public final class BlockDarkBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView blockLottie;

  @NonNull
  public final EditText blockText;

  @NonNull
  public final AppCompatButton btnBlock;

  /**
   * Always the same object as rootView, as bind passes the root for both.
   */
  @NonNull
  public final CoordinatorLayout lytParent;

  @NonNull
  public final RecyclerView recyclerViewBlock;

  /**
   * The root appears twice in the argument list, once as rootView and once as lytParent.
   */
  private BlockDarkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView blockLottie, @NonNull EditText blockText,
      @NonNull AppCompatButton btnBlock, @NonNull CoordinatorLayout lytParent,
      @NonNull RecyclerView recyclerViewBlock) {
    this.rootView = rootView;
    this.blockLottie = blockLottie;
    this.blockText = blockText;
    this.btnBlock = btnBlock;
    this.lytParent = lytParent;
    this.recyclerViewBlock = recyclerViewBlock;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; a true attachToParent with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.block_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockDarkBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups run block_lottie, block_text, btn_block, then recyclerView_Block; a break leaves id
    // set to the first one that returned null.
    missingId: {
      id = R.id.block_lottie;
      LottieAnimationView blockLottie = ViewBindings.findChildViewById(rootView, id);
      if (blockLottie == null) {
        break missingId;
      }

      id = R.id.block_text;
      EditText blockText = ViewBindings.findChildViewById(rootView, id);
      if (blockText == null) {
        break missingId;
      }

      id = R.id.btn_block;
      AppCompatButton btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      // No lookup is made and id is left unchanged here, so a failure on the next lookup still
      // names recyclerView_Block. This cast throws a ClassCastException, before the RecyclerView
      // lookup, if the root is not a CoordinatorLayout.
      CoordinatorLayout lytParent = (CoordinatorLayout) rootView;

      id = R.id.recyclerView_Block;
      RecyclerView recyclerViewBlock = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBlock == null) {
        break missingId;
      }

      // The cast repeats the one used for lytParent, so by this point it cannot fail.
      return new BlockDarkBinding((CoordinatorLayout) rootView, blockLottie, blockText, btnBlock,
          lytParent, recyclerViewBlock);
    }
    // id names the child lookup that failed; the root itself is never reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
