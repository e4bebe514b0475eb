/*
 * Inflates or wraps the activity_list_digital_widget layout and exposes each required child as a
 * typed final field. The one-argument inflate delegates to the three-argument inflate, which
 * inflates the layout, optionally adds it to a parent, and then calls bind. Every public path to
 * an instance therefore ends in bind, the only place that resolves children. bind succeeds only
 * when every listed id is found below the root and the root is a LinearLayout. Otherwise it
 * throws, naming the first id that could not be found.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * All fields are final and set once in the private constructor, so a binding cannot exist with a
 * null child or be rewired after bind returns.
 */
public final class ActivityListDigitalWidgetBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind, cast to LinearLayout; it stays private and is reached
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout analogclockColorsLl;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final CardView bgCard;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final ImageView dclockDialcolorpick;

  @NonNull
  public final CardView dclockDialcolorpickll;

  /**
   * The ImageView fields ending in colorpick and the CardView fields ending in colorpickll come in
   * name pairs, but bind looks each one up by its own id and requires every one of them.
   */
  @NonNull
  public final ImageView dclockDialnumbercolorpick;

  @NonNull
  public final CardView dclockDialnumbercolorpickll;

  @NonNull
  public final ImageView dclockFontcolorpick;

  @NonNull
  public final CardView dclockFontcolorpickll;

  /**
   * IndicatorSeekBar comes from the com.warkiz widget library; the view under this id must be that
   * class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final IndicatorSeekBar dclockFontsizepick;

  @NonNull
  public final TextView dclockFontstylepick;

  @NonNull
  public final ImageView dclockHourcolorpick;

  @NonNull
  public final CardView dclockHourcolorpickll;

  @NonNull
  public final ImageView dclockMincolorpick;

  @NonNull
  public final CardView dclockMincolorpickll;

  @NonNull
  public final ImageView dclockSecondcolorpick;

  @NonNull
  public final CardView dclockSecondcolorpickll;

  @NonNull
  public final LinearLayout fontselectLl;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView homebtn;

  @NonNull
  public final FrameLayout previewView;

  @NonNull
  public final TextView progresstext;

  /**
   * The group and both radio buttons are bound independently; nothing here checks that the buttons
   * sit inside that group.
   */
  @NonNull
  public final RadioGroup radiogroupClockformat;

  @NonNull
  public final RadioButton rdAnalog;

  @NonNull
  public final RadioButton rdDigital;

  @NonNull
  public final RecyclerView rvClock;

  @NonNull
  public final TextView savebtn;

  @NonNull
  public final SwitchCompat switchDispdate;

  @NonNull
  public final SwitchCompat switchTimeformat;

  @NonNull
  public final TextView thememodeTxt;

  @NonNull
  public final RelativeLayout timeformatlayout;

  /**
   * Called only from bind after every lookup has returned non-null. Many arguments share a type
   * (CardView, ImageView, TextView), so swapping two positions here or in bind would still compile
   * but bind a field to the wrong view.
   */
  private ActivityListDigitalWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout analogclockColorsLl, @NonNull ImageView bg, @NonNull CardView bgCard,
      @NonNull CardView card1, @NonNull CardView card2, @NonNull ImageView dclockDialcolorpick,
      @NonNull CardView dclockDialcolorpickll, @NonNull ImageView dclockDialnumbercolorpick,
      @NonNull CardView dclockDialnumbercolorpickll, @NonNull ImageView dclockFontcolorpick,
      @NonNull CardView dclockFontcolorpickll, @NonNull IndicatorSeekBar dclockFontsizepick,
      @NonNull TextView dclockFontstylepick, @NonNull ImageView dclockHourcolorpick,
      @NonNull CardView dclockHourcolorpickll, @NonNull ImageView dclockMincolorpick,
      @NonNull CardView dclockMincolorpickll, @NonNull ImageView dclockSecondcolorpick,
      @NonNull CardView dclockSecondcolorpickll, @NonNull LinearLayout fontselectLl,
      @NonNull TextView header, @NonNull ImageView homebtn, @NonNull FrameLayout previewView,
      @NonNull TextView progresstext, @NonNull RadioGroup radiogroupClockformat,
      @NonNull RadioButton rdAnalog, @NonNull RadioButton rdDigital, @NonNull RecyclerView rvClock,
      @NonNull TextView savebtn, @NonNull SwitchCompat switchDispdate,
      @NonNull SwitchCompat switchTimeformat, @NonNull TextView thememodeTxt,
      @NonNull RelativeLayout timeformatlayout) {
    this.rootView = rootView;
    this.analogclockColorsLl = analogclockColorsLl;
    this.bg = bg;
    this.bgCard = bgCard;
    this.card1 = card1;
    this.card2 = card2;
    this.dclockDialcolorpick = dclockDialcolorpick;
    this.dclockDialcolorpickll = dclockDialcolorpickll;
    this.dclockDialnumbercolorpick = dclockDialnumbercolorpick;
    this.dclockDialnumbercolorpickll = dclockDialnumbercolorpickll;
    this.dclockFontcolorpick = dclockFontcolorpick;
    this.dclockFontcolorpickll = dclockFontcolorpickll;
    this.dclockFontsizepick = dclockFontsizepick;
    this.dclockFontstylepick = dclockFontstylepick;
    this.dclockHourcolorpick = dclockHourcolorpick;
    this.dclockHourcolorpickll = dclockHourcolorpickll;
    this.dclockMincolorpick = dclockMincolorpick;
    this.dclockMincolorpickll = dclockMincolorpickll;
    this.dclockSecondcolorpick = dclockSecondcolorpick;
    this.dclockSecondcolorpickll = dclockSecondcolorpickll;
    this.fontselectLl = fontselectLl;
    this.header = header;
    this.homebtn = homebtn;
    this.previewView = previewView;
    this.progresstext = progresstext;
    this.radiogroupClockformat = radiogroupClockformat;
    this.rdAnalog = rdAnalog;
    this.rdDigital = rdDigital;
    this.rvClock = rvClock;
    this.savebtn = savebtn;
    this.switchDispdate = switchDispdate;
    this.switchTimeformat = switchTimeformat;
    this.thememodeTxt = thememodeTxt;
    this.timeformatlayout = timeformatlayout;
  }

  /**
   * Returns the same LinearLayout instance on every call, the outer view of the inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListDigitalWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListDigitalWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so inflate returns the layout's own root
    // rather than the parent; the parent only supplies layout params. If true were passed through,
    // bind would receive the parent and cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_list_digital_widget, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a child id is missing the exception is thrown
    // with the view already attached to parent.
    return bind(root);
  }

  /**
   * The root can come from inflate or from elsewhere, for example a view the caller already holds.
   * Lookups search below rootView with ViewBindings.findChildViewById. Each result is cast to the
   * type of the local it is assigned to, so a view of the wrong class throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static ActivityListDigitalWidgetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Leaving the block is the only route to the throw at its end. The block itself always
    // returns, so id still holds the lookup that failed when control reaches that throw.
    missingId: {
      // Ids are tried in constructor-argument order. For example, if both card1 and header were
      // absent, the error would name card1, because it is tried four steps before header.
      id = R.id.analogclock_colors_ll;
      LinearLayout analogclockColorsLl = ViewBindings.findChildViewById(rootView, id);
      if (analogclockColorsLl == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg_card;
      CardView bgCard = ViewBindings.findChildViewById(rootView, id);
      if (bgCard == null) {
        break missingId;
      }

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

      id = R.id.dclock_dialcolorpick;
      ImageView dclockDialcolorpick = ViewBindings.findChildViewById(rootView, id);
      if (dclockDialcolorpick == null) {
        break missingId;
      }

      id = R.id.dclock_dialcolorpickll;
      CardView dclockDialcolorpickll = ViewBindings.findChildViewById(rootView, id);
      if (dclockDialcolorpickll == null) {
        break missingId;
      }

      id = R.id.dclock_dialnumbercolorpick;
      ImageView dclockDialnumbercolorpick = ViewBindings.findChildViewById(rootView, id);
      if (dclockDialnumbercolorpick == null) {
        break missingId;
      }

      id = R.id.dclock_dialnumbercolorpickll;
      CardView dclockDialnumbercolorpickll = ViewBindings.findChildViewById(rootView, id);
      if (dclockDialnumbercolorpickll == null) {
        break missingId;
      }

      id = R.id.dclock_fontcolorpick;
      ImageView dclockFontcolorpick = ViewBindings.findChildViewById(rootView, id);
      if (dclockFontcolorpick == null) {
        break missingId;
      }

      id = R.id.dclock_fontcolorpickll;
      CardView dclockFontcolorpickll = ViewBindings.findChildViewById(rootView, id);
      if (dclockFontcolorpickll == null) {
        break missingId;
      }

      id = R.id.dclock_fontsizepick;
      IndicatorSeekBar dclockFontsizepick = ViewBindings.findChildViewById(rootView, id);
      if (dclockFontsizepick == null) {
        break missingId;
      }

      id = R.id.dclock_fontstylepick;
      TextView dclockFontstylepick = ViewBindings.findChildViewById(rootView, id);
      if (dclockFontstylepick == null) {
        break missingId;
      }

      id = R.id.dclock_hourcolorpick;
      ImageView dclockHourcolorpick = ViewBindings.findChildViewById(rootView, id);
      if (dclockHourcolorpick == null) {
        break missingId;
      }

      id = R.id.dclock_hourcolorpickll;
      CardView dclockHourcolorpickll = ViewBindings.findChildViewById(rootView, id);
      if (dclockHourcolorpickll == null) {
        break missingId;
      }

      id = R.id.dclock_mincolorpick;
      ImageView dclockMincolorpick = ViewBindings.findChildViewById(rootView, id);
      if (dclockMincolorpick == null) {
        break missingId;
      }

      id = R.id.dclock_mincolorpickll;
      CardView dclockMincolorpickll = ViewBindings.findChildViewById(rootView, id);
      if (dclockMincolorpickll == null) {
        break missingId;
      }

      id = R.id.dclock_secondcolorpick;
      ImageView dclockSecondcolorpick = ViewBindings.findChildViewById(rootView, id);
      if (dclockSecondcolorpick == null) {
        break missingId;
      }

      id = R.id.dclock_secondcolorpickll;
      CardView dclockSecondcolorpickll = ViewBindings.findChildViewById(rootView, id);
      if (dclockSecondcolorpickll == null) {
        break missingId;
      }

      id = R.id.fontselect_ll;
      LinearLayout fontselectLl = ViewBindings.findChildViewById(rootView, id);
      if (fontselectLl == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.homebtn;
      ImageView homebtn = ViewBindings.findChildViewById(rootView, id);
      if (homebtn == null) {
        break missingId;
      }

      id = R.id.preview_view;
      FrameLayout previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progresstext;
      TextView progresstext = ViewBindings.findChildViewById(rootView, id);
      if (progresstext == null) {
        break missingId;
      }

      id = R.id.radiogroup_clockformat;
      RadioGroup radiogroupClockformat = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupClockformat == null) {
        break missingId;
      }

      id = R.id.rd_analog;
      RadioButton rdAnalog = ViewBindings.findChildViewById(rootView, id);
      if (rdAnalog == null) {
        break missingId;
      }

      id = R.id.rd_digital;
      RadioButton rdDigital = ViewBindings.findChildViewById(rootView, id);
      if (rdDigital == null) {
        break missingId;
      }

      id = R.id.rv_clock;
      RecyclerView rvClock = ViewBindings.findChildViewById(rootView, id);
      if (rvClock == null) {
        break missingId;
      }

      id = R.id.savebtn;
      TextView savebtn = ViewBindings.findChildViewById(rootView, id);
      if (savebtn == null) {
        break missingId;
      }

      id = R.id.switch_dispdate;
      SwitchCompat switchDispdate = ViewBindings.findChildViewById(rootView, id);
      if (switchDispdate == null) {
        break missingId;
      }

      id = R.id.switch_timeformat;
      SwitchCompat switchTimeformat = ViewBindings.findChildViewById(rootView, id);
      if (switchTimeformat == null) {
        break missingId;
      }

      id = R.id.thememode_txt;
      TextView thememodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (thememodeTxt == null) {
        break missingId;
      }

      id = R.id.timeformatlayout;
      RelativeLayout timeformatlayout = ViewBindings.findChildViewById(rootView, id);
      if (timeformatlayout == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned a view; the root cast happens last, so a
      // non-LinearLayout root is detected only after every child was found.
      return new ActivityListDigitalWidgetBinding((LinearLayout) rootView,
          analogclockColorsLl, bg, bgCard, card1, card2, dclockDialcolorpick,
          dclockDialcolorpickll, dclockDialnumbercolorpick, dclockDialnumbercolorpickll,
          dclockFontcolorpick, dclockFontcolorpickll, dclockFontsizepick, dclockFontstylepick,
          dclockHourcolorpick, dclockHourcolorpickll, dclockMincolorpick, dclockMincolorpickll,
          dclockSecondcolorpick, dclockSecondcolorpickll, fontselectLl, header, homebtn,
          previewView, progresstext, radiogroupClockformat, rdAnalog, rdDigital, rvClock, savebtn,
          switchDispdate, switchTimeformat, thememodeTxt, timeformatlayout);
    }
    // getResourceName turns the numeric id into its package-qualified name. For a missing rv_clock
    // the result ends in id/rv_clock, which makes the message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resolved name, so a layout edit that drops or renames a
    // required id fails at bind time instead of on later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
