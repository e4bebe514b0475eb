/*
 * Wraps the settings screen layout and keeps a final reference to each view other code reads:
 * fourteen found by id under the root, plus rootFrame, which is the root itself. inflate builds
 * the view tree and hands it to bind. bind looks up every required id in a fixed order and throws
 * on the first one that is absent; otherwise it passes all views to the private constructor.
 * Because the fields are final, a binding stays tied to the tree it was built from, and a new tree
 * needs a new inflate or bind call.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class FragmentSettingBinding
    implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the given view to FrameLayout, so a
   * layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final LinearLayout contentFrame;

  @NonNull
  public final TextView header;

  @NonNull
  public final RadioGroup radiogroupThemeformat;

  @NonNull
  public final RadioGroup radiogroupTimeformat;

  @NonNull
  public final TextView rateus;

  @NonNull
  public final RadioButton rd12;

  @NonNull
  public final RadioButton rd24;

  @NonNull
  public final RadioButton rdDay;

  @NonNull
  public final RadioButton rdNight;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup, so it can
   * never be missing.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView share;

  @NonNull
  public final SwitchCompat switchTimezoneoffset;

  private FragmentSettingBinding(@NonNull FrameLayout rootView, @NonNull CardView card1,
      @NonNull CardView card2, @NonNull CardView card3, @NonNull LinearLayout contentFrame,
      @NonNull TextView header, @NonNull RadioGroup radiogroupThemeformat,
      @NonNull RadioGroup radiogroupTimeformat, @NonNull TextView rateus, @NonNull RadioButton rd12,
      @NonNull RadioButton rd24, @NonNull RadioButton rdDay, @NonNull RadioButton rdNight,
      @NonNull FrameLayout rootFrame, @NonNull TextView share,
      @NonNull SwitchCompat switchTimezoneoffset) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.contentFrame = contentFrame;
    this.header = header;
    this.radiogroupThemeformat = radiogroupThemeformat;
    this.radiogroupTimeformat = radiogroupTimeformat;
    this.rateus = rateus;
    this.rd12 = rd12;
    this.rd24 = rd24;
    this.rdDay = rdDay;
    this.rdNight = rdNight;
    this.rootFrame = rootFrame;
    this.share = share;
    this.switchTimezoneoffset = switchTimezoneoffset;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can turn the root's layout_ attributes into matching
    // layout params; attaching stays false so the call returns the layout root itself, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById searches under rootView and is cast to the local's type, so an id that
   * exists on a view of another class throws ClassCastException rather than the missing-view
   * error. The order of checks decides the message: if card2 and header are both absent, the block
   * breaks at card2 and the exception names card2.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.content_frame;
      LinearLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.radiogroup_themeformat;
      RadioGroup radiogroupThemeformat = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupThemeformat == null) {
        break missingId;
      }

      id = R.id.radiogroup_timeformat;
      RadioGroup radiogroupTimeformat = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupTimeformat == null) {
        break missingId;
      }

      id = R.id.rateus;
      TextView rateus = ViewBindings.findChildViewById(rootView, id);
      if (rateus == null) {
        break missingId;
      }

      id = R.id.rd_12;
      RadioButton rd12 = ViewBindings.findChildViewById(rootView, id);
      if (rd12 == null) {
        break missingId;
      }

      id = R.id.rd_24;
      RadioButton rd24 = ViewBindings.findChildViewById(rootView, id);
      if (rd24 == null) {
        break missingId;
      }

      id = R.id.rd_day;
      RadioButton rdDay = ViewBindings.findChildViewById(rootView, id);
      if (rdDay == null) {
        break missingId;
      }

      id = R.id.rd_night;
      RadioButton rdNight = ViewBindings.findChildViewById(rootView, id);
      if (rdNight == null) {
        break missingId;
      }

      // No lookup here: id still holds rd_night and no break follows, because a cast never yields
      // null.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.switch_timezoneoffset;
      SwitchCompat switchTimezoneoffset = ViewBindings.findChildViewById(rootView, id);
      if (switchTimezoneoffset == null) {
        break missingId;
      }

      // The second cast of rootView gives the same FrameLayout already stored in rootFrame, so
      // getRoot and rootFrame return one object.
      return new FragmentSettingBinding((FrameLayout) rootView, card1, card2, card3, contentFrame,
          header, radiogroupThemeformat, radiogroupTimeformat, rateus, rd12, rd24, rdDay, rdNight,
          rootFrame, share, switchTimezoneoffset);
    }
    // Reached only through a break, with id holding the absent view; getResourceName turns it into
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
