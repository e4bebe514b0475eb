/*
 * Gives typed access to a layout with a LinearLayout root and forty-three child views. The
 * children include text clocks, switches, radio buttons, a third-party seek bar and a set of
 * ImageView/CardView colour-pick pairs. The inflate overloads load the layout and pass its root to
 * bind. bind looks up each child by id in a fixed order, building the holder only if all
 * forty-three are found. Otherwise it throws with the resource name of the first id that was
 * missing. Each reference is final and set once, so a holder always points at the views of one
 * inflation.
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
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class ActivitySingleDigitalWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind casts whatever view it receives to this class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from analogclock_colors_ll. Like every field here, its name is the id rewritten in camel
   * case without underscores.
   */
  @NonNull
  public final LinearLayout analogclockColorsLl;

  @NonNull
  public final ImageView bg;

  /**
   * bg and bgCard are separate lookups of different classes. Both must exist for bind to succeed.
   */
  @NonNull
  public final CardView bgCard;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  /**
   * Both clock and clockDate are TextClock. The layout must declare that class, or a subclass, for
   * these ids.
   */
  @NonNull
  public final TextClock clock;

  @NonNull
  public final TextClock clockDate;

  @NonNull
  public final TextView customCityname;

  @NonNull
  public final LinearLayout customtimezoneselectLl;

  @NonNull
  public final TextView customtimezonetv;

  /**
   * Colour entries come in pairs: an ImageView whose id ends in colorpick and a CardView whose id
   * ends in colorpickll. There are seven pairs (bg, dial, dialnumber, font, hour, min, second),
   * fourteen required views in total.
   */
  @NonNull
  public final ImageView dclockBgcolorpick;

  @NonNull
  public final CardView dclockBgcolorpickll;

  @NonNull
  public final ImageView dclockDialcolorpick;

  @NonNull
  public final CardView dclockDialcolorpickll;

  @NonNull
  public final ImageView dclockDialnumbercolorpick;

  @NonNull
  public final CardView dclockDialnumbercolorpickll;

  @NonNull
  public final ImageView dclockFontcolorpick;

  @NonNull
  public final CardView dclockFontcolorpickll;

  /**
   * IndicatorSeekBar comes from the com.warkiz.widget library. The layout must use that exact
   * class or a subclass for this id, or the cast in bind fails.
   */
  @NonNull
  public final IndicatorSeekBar dclockFontsizepick;

  /**
   * Despite sitting next to the colour pickers, this is a TextView, not one of the
   * ImageView/CardView pairs.
   */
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
  public final ImageView imgtemp;

  /**
   * The only FrameLayout held here.
   */
  @NonNull
  public final FrameLayout previewView;

  @NonNull
  public final TextView progresstext;

  /**
   * The group and the two radio buttons are bound as three independent fields. Whether the buttons
   * sit inside the group is decided by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup radiogroupClockformat;

  @NonNull
  public final RadioButton rdAnalog;

  @NonNull
  public final RadioButton rdDigital;

  @NonNull
  public final TextView savebtn;

  /**
   * Both switches are AppCompat SwitchCompat views, not the platform Switch.
   */
  @NonNull
  public final SwitchCompat switchDispdate;

  @NonNull
  public final SwitchCompat switchTimeformat;

  @NonNull
  public final TextView thememodeTxt;

  /**
   * The only RelativeLayout among the children. The other containers are LinearLayout, CardView or
   * FrameLayout.
   */
  @NonNull
  public final RelativeLayout timeformatlayout;

  @NonNull
  public final LinearLayout timezoneselectLl;

  @NonNull
  public final TextView timezonetv;

  /**
   * Parameters follow the root in the same order bind looks them up. Many share a type, such as
   * the CardView and ImageView pairs, so swapping two of them would still compile but bind the
   * wrong view to a field.
   */
  private ActivitySingleDigitalWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout analogclockColorsLl, @NonNull ImageView bg, @NonNull CardView bgCard,
      @NonNull CardView card1, @NonNull CardView card2, @NonNull CardView card3,
      @NonNull TextClock clock, @NonNull TextClock clockDate, @NonNull TextView customCityname,
      @NonNull LinearLayout customtimezoneselectLl, @NonNull TextView customtimezonetv,
      @NonNull ImageView dclockBgcolorpick, @NonNull CardView dclockBgcolorpickll,
      @NonNull ImageView dclockDialcolorpick, @NonNull CardView dclockDialcolorpickll,
      @NonNull ImageView dclockDialnumbercolorpick, @NonNull CardView dclockDialnumbercolorpickll,
      @NonNull ImageView dclockFontcolorpick, @NonNull CardView dclockFontcolorpickll,
      @NonNull IndicatorSeekBar dclockFontsizepick, @NonNull TextView dclockFontstylepick,
      @NonNull ImageView dclockHourcolorpick, @NonNull CardView dclockHourcolorpickll,
      @NonNull ImageView dclockMincolorpick, @NonNull CardView dclockMincolorpickll,
      @NonNull ImageView dclockSecondcolorpick, @NonNull CardView dclockSecondcolorpickll,
      @NonNull LinearLayout fontselectLl, @NonNull TextView header, @NonNull ImageView homebtn,
      @NonNull ImageView imgtemp, @NonNull FrameLayout previewView,
      @NonNull TextView progresstext, @NonNull RadioGroup radiogroupClockformat,
      @NonNull RadioButton rdAnalog, @NonNull RadioButton rdDigital, @NonNull TextView savebtn,
      @NonNull SwitchCompat switchDispdate, @NonNull SwitchCompat switchTimeformat,
      @NonNull TextView thememodeTxt, @NonNull RelativeLayout timeformatlayout,
      @NonNull LinearLayout timezoneselectLl, @NonNull TextView timezonetv) {
    this.rootView = rootView;
    this.analogclockColorsLl = analogclockColorsLl;
    this.bg = bg;
    this.bgCard = bgCard;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.clock = clock;
    this.clockDate = clockDate;
    this.customCityname = customCityname;
    this.customtimezoneselectLl = customtimezoneselectLl;
    this.customtimezonetv = customtimezonetv;
    this.dclockBgcolorpick = dclockBgcolorpick;
    this.dclockBgcolorpickll = dclockBgcolorpickll;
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
    this.imgtemp = imgtemp;
    this.previewView = previewView;
    this.progresstext = progresstext;
    this.radiogroupClockformat = radiogroupClockformat;
    this.rdAnalog = rdAnalog;
    this.rdDigital = rdDigital;
    this.savebtn = savebtn;
    this.switchDispdate = switchDispdate;
    this.switchTimeformat = switchTimeformat;
    this.thememodeTxt = thememodeTxt;
    this.timeformatlayout = timeformatlayout;
    this.timezoneselectLl = timezoneselectLl;
    this.timezonetv = timezonetv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleDigitalWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleDigitalWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lets the inflater build the root's layout parameters. It is never
    // attached at this point.
    View root = inflater.inflate(R.layout.activity_single_digital_widget, parent, false);
    // addView is done here so that bind always receives the layout root. An attaching inflate
    // would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflation goes through bind, so the missing-view check runs on both overloads.
    return bind(root);
  }

  @NonNull
  public static ActivitySingleDigitalWidgetBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the throw below.
    // id then still holds the id whose lookup came back null.
    missingId: {
      // Lookups run in id order. The first missing one stops the scan, so the message never lists
      // more than one id.
      id = R.id.analogclock_colors_ll;
      // The generic lookup is checked against the local's declared type here. A view of the wrong
      // class throws a ClassCastException, not the missing-view exception.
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

      id = R.id.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      // The lookup is not limited to direct children of the root, so the layout may nest these
      // clocks inside other containers.
      id = R.id.clock;
      TextClock clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.clock_date;
      TextClock clockDate = ViewBindings.findChildViewById(rootView, id);
      if (clockDate == null) {
        break missingId;
      }

      id = R.id.custom_cityname;
      TextView customCityname = ViewBindings.findChildViewById(rootView, id);
      if (customCityname == null) {
        break missingId;
      }

      id = R.id.customtimezoneselect_ll;
      LinearLayout customtimezoneselectLl = ViewBindings.findChildViewById(rootView, id);
      if (customtimezoneselectLl == null) {
        break missingId;
      }

      id = R.id.customtimezonetv;
      TextView customtimezonetv = ViewBindings.findChildViewById(rootView, id);
      if (customtimezonetv == null) {
        break missingId;
      }

      // The seven colour pairs start here, each ImageView looked up just before its CardView.
      id = R.id.dclock_bgcolorpick;
      ImageView dclockBgcolorpick = ViewBindings.findChildViewById(rootView, id);
      if (dclockBgcolorpick == null) {
        break missingId;
      }

      id = R.id.dclock_bgcolorpickll;
      CardView dclockBgcolorpickll = ViewBindings.findChildViewById(rootView, id);
      if (dclockBgcolorpickll == null) {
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
      // The cast to the third-party seek bar happens on this assignment. A plain SeekBar in the
      // layout would fail here.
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

      id = R.id.imgtemp;
      ImageView imgtemp = ViewBindings.findChildViewById(rootView, id);
      if (imgtemp == null) {
        break missingId;
      }

      // previewView must be a FrameLayout. Any other container class fails the cast here.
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

      // Each radio button is checked on its own. A layout that drops either button fails bind even
      // if the group is present.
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

      id = R.id.savebtn;
      TextView savebtn = ViewBindings.findChildViewById(rootView, id);
      if (savebtn == null) {
        break missingId;
      }

      // Found as SwitchCompat, so the layout entry must be that class for the cast to succeed.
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

      id = R.id.timezoneselect_ll;
      LinearLayout timezoneselectLl = ViewBindings.findChildViewById(rootView, id);
      if (timezoneselectLl == null) {
        break missingId;
      }

      // Last lookup. Passing it means all forty-three children were found with the expected
      // classes.
      id = R.id.timezonetv;
      TextView timezonetv = ViewBindings.findChildViewById(rootView, id);
      if (timezonetv == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a LinearLayout. Any other class
      // throws a ClassCastException before the holder is built.
      return new ActivitySingleDigitalWidgetBinding((LinearLayout) rootView, analogclockColorsLl,
          bg, bgCard, card1, card2, card3, clock, clockDate, customCityname,
          customtimezoneselectLl, customtimezonetv, dclockBgcolorpick, dclockBgcolorpickll,
          dclockDialcolorpick, dclockDialcolorpickll, dclockDialnumbercolorpick,
          dclockDialnumbercolorpickll, dclockFontcolorpick, dclockFontcolorpickll,
          dclockFontsizepick, dclockFontstylepick, dclockHourcolorpick, dclockHourcolorpickll,
          dclockMincolorpick, dclockMincolorpickll, dclockSecondcolorpick, dclockSecondcolorpickll,
          fontselectLl, header, homebtn, imgtemp, previewView, progresstext, radiogroupClockformat,
          rdAnalog, rdDigital, savebtn, switchDispdate, switchTimeformat, thememodeTxt,
          timeformatlayout, timezoneselectLl, timezonetv);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into a
    // package:type/entry string, for example naming the bg id if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
