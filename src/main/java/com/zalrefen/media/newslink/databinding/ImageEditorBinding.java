/*
 * Holds typed references to the views of the image_editor layout, so callers can reach each
 * button, seek bar, scroll view, image and text view without their own lookups. A caller either
 * uses one of the two inflate methods, which both end in bind, or passes an already inflated root
 * straight to bind. bind looks up each view by id in a fixed order and stops at the first one that
 * is absent, throwing an exception that names that id. Only when every lookup succeeds does it
 * call the private constructor, so every field of a returned instance is non-null.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

/**
 * Implements ViewBinding with getRoot narrowed to RelativeLayout; all fields are final and set
 * once, so an instance stays tied to the one view tree it was bound to.
 */
public final class ImageEditorBinding implements ViewBinding {
  /**
   * Root of the bound tree, reached through getRoot; bind gets it by casting the view it was
   * given, not by an id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.Blur; field names match their ids exactly except grungeScroll and text1 to
   * text3, whose ids carry an underscore.
   */
  @NonNull
  public final ImageButton Blur;

  @NonNull
  public final ImageButton Effect;

  @NonNull
  public final ImageButton Overlay;

  @NonNull
  public final RelativeLayout TitleBar;

  /**
   * This class sets no range or listener on this seek bar or on opacity; it only holds the
   * references.
   */
  @NonNull
  public final SeekBar blurbar;

  @NonNull
  public final ImageView blurimgae;

  @NonNull
  public final RelativeLayout bnr;

  @NonNull
  public final LinearLayout buttonbar;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final ImageButton done;

  @NonNull
  public final TextView edit;

  /**
   * First of the twenty buttons effect1 to effect20, declared in string order (effect1, effect10
   * to effect19, effect2, effect20, effect3 to effect9), which is also the order of the
   * constructor parameters and of the lookups in bind.
   */
  @NonNull
  public final ImageButton effect1;

  @NonNull
  public final ImageButton effect10;

  @NonNull
  public final ImageButton effect11;

  @NonNull
  public final ImageButton effect12;

  @NonNull
  public final ImageButton effect13;

  @NonNull
  public final ImageButton effect14;

  @NonNull
  public final ImageButton effect15;

  @NonNull
  public final ImageButton effect16;

  @NonNull
  public final ImageButton effect17;

  @NonNull
  public final ImageButton effect18;

  @NonNull
  public final ImageButton effect19;

  @NonNull
  public final ImageButton effect2;

  @NonNull
  public final ImageButton effect20;

  @NonNull
  public final ImageButton effect3;

  @NonNull
  public final ImageButton effect4;

  @NonNull
  public final ImageButton effect5;

  @NonNull
  public final ImageButton effect6;

  @NonNull
  public final ImageButton effect7;

  @NonNull
  public final ImageButton effect8;

  @NonNull
  public final ImageButton effect9;

  /**
   * bind only checks that each effect button exists somewhere under the root, not that it sits
   * inside this scroll view.
   */
  @NonNull
  public final HorizontalScrollView effectsscroll;

  /**
   * First of the fourteen buttons grunge1 to grunge14, in the same string order: grunge1, grunge10
   * to grunge14, then grunge2 to grunge9.
   */
  @NonNull
  public final ImageButton grunge1;

  @NonNull
  public final ImageButton grunge10;

  @NonNull
  public final ImageButton grunge11;

  @NonNull
  public final ImageButton grunge12;

  @NonNull
  public final ImageButton grunge13;

  @NonNull
  public final ImageButton grunge14;

  @NonNull
  public final ImageButton grunge2;

  @NonNull
  public final ImageButton grunge3;

  @NonNull
  public final ImageButton grunge4;

  @NonNull
  public final ImageButton grunge5;

  @NonNull
  public final ImageButton grunge6;

  @NonNull
  public final ImageButton grunge7;

  @NonNull
  public final ImageButton grunge8;

  @NonNull
  public final ImageButton grunge9;

  /**
   * Filled from R.id.grunge_Scroll, so searching the layout for the field name will not find its
   * id.
   */
  @NonNull
  public final HorizontalScrollView grungeScroll;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final SeekBar opacity;

  @NonNull
  public final RelativeLayout rootRelative1;

  /**
   * text1, text2 and text3 come from R.id.text_1, R.id.text_2 and R.id.text_3.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final ImageView top;

  /**
   * Private so instances come only from bind, which passes a found view for every parameter;
   * arguments are positional and many share the type ImageButton, so reordering them still
   * compiles but binds buttons to the wrong fields.
   */
  private ImageEditorBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton Blur,
      @NonNull ImageButton Effect, @NonNull ImageButton Overlay, @NonNull RelativeLayout TitleBar,
      @NonNull SeekBar blurbar, @NonNull ImageView blurimgae, @NonNull RelativeLayout bnr,
      @NonNull LinearLayout buttonbar, @NonNull ImageButton cancel, @NonNull ImageButton done,
      @NonNull TextView edit, @NonNull ImageButton effect1, @NonNull ImageButton effect10,
      @NonNull ImageButton effect11, @NonNull ImageButton effect12, @NonNull ImageButton effect13,
      @NonNull ImageButton effect14, @NonNull ImageButton effect15, @NonNull ImageButton effect16,
      @NonNull ImageButton effect17, @NonNull ImageButton effect18, @NonNull ImageButton effect19,
      @NonNull ImageButton effect2, @NonNull ImageButton effect20, @NonNull ImageButton effect3,
      @NonNull ImageButton effect4, @NonNull ImageButton effect5, @NonNull ImageButton effect6,
      @NonNull ImageButton effect7, @NonNull ImageButton effect8, @NonNull ImageButton effect9,
      @NonNull HorizontalScrollView effectsscroll, @NonNull ImageButton grunge1,
      @NonNull ImageButton grunge10, @NonNull ImageButton grunge11, @NonNull ImageButton grunge12,
      @NonNull ImageButton grunge13, @NonNull ImageButton grunge14, @NonNull ImageButton grunge2,
      @NonNull ImageButton grunge3, @NonNull ImageButton grunge4, @NonNull ImageButton grunge5,
      @NonNull ImageButton grunge6, @NonNull ImageButton grunge7, @NonNull ImageButton grunge8,
      @NonNull ImageButton grunge9, @NonNull HorizontalScrollView grungeScroll,
      @NonNull ImageView imageView1, @NonNull SeekBar opacity,
      @NonNull RelativeLayout rootRelative1, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull ImageView top) {
    this.rootView = rootView;
    this.Blur = Blur;
    this.Effect = Effect;
    this.Overlay = Overlay;
    this.TitleBar = TitleBar;
    this.blurbar = blurbar;
    this.blurimgae = blurimgae;
    this.bnr = bnr;
    this.buttonbar = buttonbar;
    this.cancel = cancel;
    this.done = done;
    this.edit = edit;
    this.effect1 = effect1;
    this.effect10 = effect10;
    this.effect11 = effect11;
    this.effect12 = effect12;
    this.effect13 = effect13;
    this.effect14 = effect14;
    this.effect15 = effect15;
    this.effect16 = effect16;
    this.effect17 = effect17;
    this.effect18 = effect18;
    this.effect19 = effect19;
    this.effect2 = effect2;
    this.effect20 = effect20;
    this.effect3 = effect3;
    this.effect4 = effect4;
    this.effect5 = effect5;
    this.effect6 = effect6;
    this.effect7 = effect7;
    this.effect8 = effect8;
    this.effect9 = effect9;
    this.effectsscroll = effectsscroll;
    this.grunge1 = grunge1;
    this.grunge10 = grunge10;
    this.grunge11 = grunge11;
    this.grunge12 = grunge12;
    this.grunge13 = grunge13;
    this.grunge14 = grunge14;
    this.grunge2 = grunge2;
    this.grunge3 = grunge3;
    this.grunge4 = grunge4;
    this.grunge5 = grunge5;
    this.grunge6 = grunge6;
    this.grunge7 = grunge7;
    this.grunge8 = grunge8;
    this.grunge9 = grunge9;
    this.grungeScroll = grungeScroll;
    this.imageView1 = imageView1;
    this.opacity = opacity;
    this.rootRelative1 = rootRelative1;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.top = top;
  }

  /**
   * Returns the root cast in bind, so callers get the layout's top view without a cast of their
   * own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and the caller must add it
   * to a view tree itself.
   */
  @NonNull
  public static ImageEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ImageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater still builds layout params from parent but returns the
    // layout's own root; with true it would return parent, and bind would then cast and search the
    // wrong view.
    View root = inflater.inflate(R.layout.image_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout at the top of image_editor, since the final step casts it.
   */
  @NonNull
  public static ImageEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each null check breaks to the code after this block; finishing the block normally needs
    // every lookup to succeed.
    missingId: {
      // id is set before each lookup so it names the view just searched; findChildViewById
      // searches the children of rootView and their descendants and returns null if rootView is
      // not a ViewGroup, and a found view of another class fails with ClassCastException at this
      // assignment.
      id = R.id.Blur;
      ImageButton Blur = ViewBindings.findChildViewById(rootView, id);
      // Example: if Blur is absent, the break happens here with id equal to R.id.Blur, no later
      // view is searched, and the exception names that id.
      if (Blur == null) {
        break missingId;
      }

      id = R.id.Effect;
      ImageButton Effect = ViewBindings.findChildViewById(rootView, id);
      if (Effect == null) {
        break missingId;
      }

      id = R.id.Overlay;
      ImageButton Overlay = ViewBindings.findChildViewById(rootView, id);
      if (Overlay == null) {
        break missingId;
      }

      id = R.id.TitleBar;
      RelativeLayout TitleBar = ViewBindings.findChildViewById(rootView, id);
      if (TitleBar == null) {
        break missingId;
      }

      id = R.id.blurbar;
      SeekBar blurbar = ViewBindings.findChildViewById(rootView, id);
      if (blurbar == null) {
        break missingId;
      }

      id = R.id.blurimgae;
      ImageView blurimgae = ViewBindings.findChildViewById(rootView, id);
      if (blurimgae == null) {
        break missingId;
      }

      id = R.id.bnr;
      RelativeLayout bnr = ViewBindings.findChildViewById(rootView, id);
      if (bnr == null) {
        break missingId;
      }

      id = R.id.buttonbar;
      LinearLayout buttonbar = ViewBindings.findChildViewById(rootView, id);
      if (buttonbar == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      ImageButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // Lookups follow the string order, so if effect2 and effect10 were both absent, effect10
      // would be reported because it is searched first.
      id = R.id.effect1;
      ImageButton effect1 = ViewBindings.findChildViewById(rootView, id);
      if (effect1 == null) {
        break missingId;
      }

      id = R.id.effect10;
      ImageButton effect10 = ViewBindings.findChildViewById(rootView, id);
      if (effect10 == null) {
        break missingId;
      }

      id = R.id.effect11;
      ImageButton effect11 = ViewBindings.findChildViewById(rootView, id);
      if (effect11 == null) {
        break missingId;
      }

      id = R.id.effect12;
      ImageButton effect12 = ViewBindings.findChildViewById(rootView, id);
      if (effect12 == null) {
        break missingId;
      }

      id = R.id.effect13;
      ImageButton effect13 = ViewBindings.findChildViewById(rootView, id);
      if (effect13 == null) {
        break missingId;
      }

      id = R.id.effect14;
      ImageButton effect14 = ViewBindings.findChildViewById(rootView, id);
      if (effect14 == null) {
        break missingId;
      }

      id = R.id.effect15;
      ImageButton effect15 = ViewBindings.findChildViewById(rootView, id);
      if (effect15 == null) {
        break missingId;
      }

      id = R.id.effect16;
      ImageButton effect16 = ViewBindings.findChildViewById(rootView, id);
      if (effect16 == null) {
        break missingId;
      }

      id = R.id.effect17;
      ImageButton effect17 = ViewBindings.findChildViewById(rootView, id);
      if (effect17 == null) {
        break missingId;
      }

      id = R.id.effect18;
      ImageButton effect18 = ViewBindings.findChildViewById(rootView, id);
      if (effect18 == null) {
        break missingId;
      }

      id = R.id.effect19;
      ImageButton effect19 = ViewBindings.findChildViewById(rootView, id);
      if (effect19 == null) {
        break missingId;
      }

      id = R.id.effect2;
      ImageButton effect2 = ViewBindings.findChildViewById(rootView, id);
      if (effect2 == null) {
        break missingId;
      }

      id = R.id.effect20;
      ImageButton effect20 = ViewBindings.findChildViewById(rootView, id);
      if (effect20 == null) {
        break missingId;
      }

      id = R.id.effect3;
      ImageButton effect3 = ViewBindings.findChildViewById(rootView, id);
      if (effect3 == null) {
        break missingId;
      }

      id = R.id.effect4;
      ImageButton effect4 = ViewBindings.findChildViewById(rootView, id);
      if (effect4 == null) {
        break missingId;
      }

      id = R.id.effect5;
      ImageButton effect5 = ViewBindings.findChildViewById(rootView, id);
      if (effect5 == null) {
        break missingId;
      }

      id = R.id.effect6;
      ImageButton effect6 = ViewBindings.findChildViewById(rootView, id);
      if (effect6 == null) {
        break missingId;
      }

      id = R.id.effect7;
      ImageButton effect7 = ViewBindings.findChildViewById(rootView, id);
      if (effect7 == null) {
        break missingId;
      }

      id = R.id.effect8;
      ImageButton effect8 = ViewBindings.findChildViewById(rootView, id);
      if (effect8 == null) {
        break missingId;
      }

      id = R.id.effect9;
      ImageButton effect9 = ViewBindings.findChildViewById(rootView, id);
      if (effect9 == null) {
        break missingId;
      }

      id = R.id.effectsscroll;
      HorizontalScrollView effectsscroll = ViewBindings.findChildViewById(rootView, id);
      if (effectsscroll == null) {
        break missingId;
      }

      // grunge10 to grunge14 are likewise searched before grunge2.
      id = R.id.grunge1;
      ImageButton grunge1 = ViewBindings.findChildViewById(rootView, id);
      if (grunge1 == null) {
        break missingId;
      }

      id = R.id.grunge10;
      ImageButton grunge10 = ViewBindings.findChildViewById(rootView, id);
      if (grunge10 == null) {
        break missingId;
      }

      id = R.id.grunge11;
      ImageButton grunge11 = ViewBindings.findChildViewById(rootView, id);
      if (grunge11 == null) {
        break missingId;
      }

      id = R.id.grunge12;
      ImageButton grunge12 = ViewBindings.findChildViewById(rootView, id);
      if (grunge12 == null) {
        break missingId;
      }

      id = R.id.grunge13;
      ImageButton grunge13 = ViewBindings.findChildViewById(rootView, id);
      if (grunge13 == null) {
        break missingId;
      }

      id = R.id.grunge14;
      ImageButton grunge14 = ViewBindings.findChildViewById(rootView, id);
      if (grunge14 == null) {
        break missingId;
      }

      id = R.id.grunge2;
      ImageButton grunge2 = ViewBindings.findChildViewById(rootView, id);
      if (grunge2 == null) {
        break missingId;
      }

      id = R.id.grunge3;
      ImageButton grunge3 = ViewBindings.findChildViewById(rootView, id);
      if (grunge3 == null) {
        break missingId;
      }

      id = R.id.grunge4;
      ImageButton grunge4 = ViewBindings.findChildViewById(rootView, id);
      if (grunge4 == null) {
        break missingId;
      }

      id = R.id.grunge5;
      ImageButton grunge5 = ViewBindings.findChildViewById(rootView, id);
      if (grunge5 == null) {
        break missingId;
      }

      id = R.id.grunge6;
      ImageButton grunge6 = ViewBindings.findChildViewById(rootView, id);
      if (grunge6 == null) {
        break missingId;
      }

      id = R.id.grunge7;
      ImageButton grunge7 = ViewBindings.findChildViewById(rootView, id);
      if (grunge7 == null) {
        break missingId;
      }

      id = R.id.grunge8;
      ImageButton grunge8 = ViewBindings.findChildViewById(rootView, id);
      if (grunge8 == null) {
        break missingId;
      }

      id = R.id.grunge9;
      ImageButton grunge9 = ViewBindings.findChildViewById(rootView, id);
      if (grunge9 == null) {
        break missingId;
      }

      id = R.id.grunge_Scroll;
      HorizontalScrollView grungeScroll = ViewBindings.findChildViewById(rootView, id);
      if (grungeScroll == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.opacity;
      SeekBar opacity = ViewBindings.findChildViewById(rootView, id);
      if (opacity == null) {
        break missingId;
      }

      id = R.id.rootRelative1;
      RelativeLayout rootRelative1 = ViewBindings.findChildViewById(rootView, id);
      if (rootRelative1 == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // Last check; the lone view after it is the return, reached only when all lookups passed.
      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast runs only after every lookup passes, so a root of another type that holds all
      // these ids fails here with ClassCastException, not with the missing-view message.
      return new ImageEditorBinding((RelativeLayout) rootView, Blur, Effect, Overlay, TitleBar,
          blurbar, blurimgae, bnr, buttonbar, cancel, done, edit, effect1, effect10, effect11,
          effect12, effect13, effect14, effect15, effect16, effect17, effect18, effect19, effect2,
          effect20, effect3, effect4, effect5, effect6, effect7, effect8, effect9, effectsscroll,
          grunge1, grunge10, grunge11, grunge12, grunge13, grunge14, grunge2, grunge3, grunge4,
          grunge5, grunge6, grunge7, grunge8, grunge9, grungeScroll, imageView1, opacity,
          rootRelative1, text1, text2, text3, top);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name, e.g.
    // one ending in id/Effect when the Effect lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name, so the thrown NullPointerException
    // tells which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
