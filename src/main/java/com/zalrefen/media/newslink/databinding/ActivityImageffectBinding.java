/*
 * Wraps one inflated activity_imageffect layout so its child views can be used as typed, non-null
 * fields instead of repeated id lookups. A caller either inflates the layout through one of the
 * two inflate methods or passes an existing root to bind. Both paths end in bind, which looks up
 * each required id below the root in a fixed order and stops at the first one that is absent. Only
 * when every lookup succeeds does bind call the private constructor, which copies the views into
 * public final fields. Otherwise bind throws a NullPointerException that names the missing id's
 * resource name.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.markushi.ui.CircleButton;

import com.zalrefen.media.newslink.R;

/**
 * Every public view field is final. The constructor is private and only bind calls it, after
 * checking each view, so every field is non-null once an instance exists and callers never need to
 * test them. The root is kept private and is handed out through getRoot, which the ViewBinding
 * interface requires.
 */
public final class ActivityImageffectBinding implements ViewBinding {
  /**
   * This is the exact View passed to bind, cast to RelativeLayout. When inflate is used, it is
   * also the object LayoutInflater returned. Code that puts this layout on screen or into a
   * container should use getRoot, not any of the child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.PatternScroll, whose capital first letter is kept, so this field is not
   * camel-cased like the others. It is the first id bind checks. If it is absent, the error names
   * it no matter what else is also missing.
   */
  @NonNull
  public final HorizontalScrollView PatternScroll;

  /**
   * Comes from R.id.Q_stickers. The field name is the id with the underscore removed and the next
   * letter capitalised. A search of the layout for this field's name therefore needs the
   * underscore form.
   */
  @NonNull
  public final ImageButton QStickers;

  /**
   * Comes from R.id.Quto_text. The declared TextView type means the view in the layout with that
   * id must be a TextView or a subclass. Otherwise the assignment in bind fails with a
   * ClassCastException rather than a null.
   */
  @NonNull
  public final TextView QutoText;

  /**
   * Matches R.id.addText letter for letter because the id has no underscore. Its ImageButton type
   * is checked only when bind assigns the looked-up view.
   */
  @NonNull
  public final ImageButton addText;

  /**
   * A TextView bound to R.id.addTextpart. Its lowercase p comes straight from the id, since the
   * name conversion acts only on letters that follow underscores.
   */
  @NonNull
  public final TextView addTextpart;

  /**
   * TextView found under R.id.app. As a public final field, any caller can change the view's text
   * or visibility but cannot put another view in its place.
   */
  @NonNull
  public final TextView app;

  /**
   * First of thirty ImageButton fields, back0 to back29, each bound to the id of the same name.
   * Fields and constructor parameters follow the text order of the names, so back10 to back19 sit
   * between back1 and back2. Code that expects numeric order from the declaration order will get
   * the wrong buttons.
   */
  @NonNull
  public final ImageButton back0;

  /**
   * Declared right after back0 but followed by back10, not back2, because the names are sorted as
   * text rather than as numbers.
   */
  @NonNull
  public final ImageButton back1;

  @NonNull
  public final ImageButton back10;

  @NonNull
  public final ImageButton back11;

  @NonNull
  public final ImageButton back12;

  @NonNull
  public final ImageButton back13;

  @NonNull
  public final ImageButton back14;

  @NonNull
  public final ImageButton back15;

  @NonNull
  public final ImageButton back16;

  @NonNull
  public final ImageButton back17;

  @NonNull
  public final ImageButton back18;

  @NonNull
  public final ImageButton back19;

  /**
   * Comes after back19 in both the field list and the constructor parameters. Code that builds an
   * array of these buttons in numeric order must list them explicitly, for example back0, back1,
   * back2, and not copy the textual order.
   */
  @NonNull
  public final ImageButton back2;

  @NonNull
  public final ImageButton back20;

  @NonNull
  public final ImageButton back21;

  @NonNull
  public final ImageButton back22;

  @NonNull
  public final ImageButton back23;

  @NonNull
  public final ImageButton back24;

  @NonNull
  public final ImageButton back25;

  @NonNull
  public final ImageButton back26;

  @NonNull
  public final ImageButton back27;

  @NonNull
  public final ImageButton back28;

  @NonNull
  public final ImageButton back29;

  @NonNull
  public final ImageButton back3;

  @NonNull
  public final ImageButton back4;

  @NonNull
  public final ImageButton back5;

  @NonNull
  public final ImageButton back6;

  @NonNull
  public final ImageButton back7;

  @NonNull
  public final ImageButton back8;

  /**
   * Last of the back fields in declaration order, although back29 carries the highest number. The
   * text order puts '9' after '2', so back9 sorts after back29.
   */
  @NonNull
  public final ImageButton back9;

  /**
   * HorizontalScrollView bound to R.id.back_imgScroolView. The underscore is dropped and the i
   * capitalised, while the spelling Scrool is kept from the id. Android's HorizontalScrollView
   * allows only one direct child, so whatever it scrolls must be wrapped in a single container.
   */
  @NonNull
  public final HorizontalScrollView backImgScroolView;

  /**
   * RelativeLayout taken from R.id.bnr. bind requires it like every other field, so removing it
   * from the layout makes bind throw even if no caller ever reads it.
   */
  @NonNull
  public final RelativeLayout bnr;

  /**
   * ImageButton for R.id.bold. Like every field here, it is looked up once in bind and never
   * refreshed. If the view is later replaced in the hierarchy, this field still points at the old
   * one.
   */
  @NonNull
  public final ImageButton bold;

  /**
   * Bound to R.id.bottom_img and typed ImageView. The view in the layout may therefore be an
   * ImageView or any subclass, such as ImageButton, and the assignment still succeeds.
   */
  @NonNull
  public final ImageView bottomImg;

  /**
   * First of thirty-four Button fields, btn1 to btn34, each found under the id of the same name.
   * As with the back group, they are ordered as text, so btn1 is followed by btn10 through btn19
   * and only then by btn2.
   */
  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn10;

  @NonNull
  public final Button btn11;

  @NonNull
  public final Button btn12;

  @NonNull
  public final Button btn13;

  @NonNull
  public final Button btn14;

  @NonNull
  public final Button btn15;

  @NonNull
  public final Button btn16;

  @NonNull
  public final Button btn17;

  @NonNull
  public final Button btn18;

  @NonNull
  public final Button btn19;

  /**
   * Sits after btn19 and before btn20. For example, the twelfth Button in declaration order is
   * btn2, not btn12.
   */
  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn20;

  @NonNull
  public final Button btn21;

  @NonNull
  public final Button btn22;

  @NonNull
  public final Button btn23;

  @NonNull
  public final Button btn24;

  @NonNull
  public final Button btn25;

  @NonNull
  public final Button btn26;

  @NonNull
  public final Button btn27;

  @NonNull
  public final Button btn28;

  @NonNull
  public final Button btn29;

  @NonNull
  public final Button btn3;

  /**
   * Together with btn31 to btn34, this forms the tail of the thirties run, placed after btn3 and
   * before btn4 by the text ordering.
   */
  @NonNull
  public final Button btn30;

  @NonNull
  public final Button btn31;

  @NonNull
  public final Button btn32;

  @NonNull
  public final Button btn33;

  @NonNull
  public final Button btn34;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  /**
   * Closes the Button run. The constructor assigns the buttons, and bind looks them up, in this
   * same order.
   */
  @NonNull
  public final Button btn9;

  /**
   * TextView from R.id.category_id. The underscore is dropped and the i capitalised to give
   * categoryId.
   */
  @NonNull
  public final TextView categoryId;

  /**
   * ImageButton from R.id.center_align. bind checks it after categoryId and before changeColor.
   * When several of these ids are missing, that order decides which one the error reports.
   */
  @NonNull
  public final ImageButton centerAlign;

  /**
   * ImageButton under R.id.changeColor. The id has no underscore, so the field name matches it
   * exactly.
   */
  @NonNull
  public final ImageButton changeColor;

  /**
   * First of eighteen CircleButton fields in the col group. Their numbers are 1 to 15 and 17 to
   * 19, and each is found under the id of the same name.
   */
  @NonNull
  public final CircleButton col1;

  @NonNull
  public final CircleButton col10;

  @NonNull
  public final CircleButton col11;

  @NonNull
  public final CircleButton col12;

  @NonNull
  public final CircleButton col13;

  @NonNull
  public final CircleButton col14;

  @NonNull
  public final CircleButton col15;

  /**
   * Follows col15 directly in both the declaration order and the lookup order in bind.
   */
  @NonNull
  public final CircleButton col17;

  @NonNull
  public final CircleButton col18;

  @NonNull
  public final CircleButton col19;

  @NonNull
  public final CircleButton col2;

  @NonNull
  public final CircleButton col3;

  @NonNull
  public final CircleButton col4;

  @NonNull
  public final CircleButton col5;

  @NonNull
  public final CircleButton col6;

  @NonNull
  public final CircleButton col7;

  @NonNull
  public final CircleButton col8;

  @NonNull
  public final CircleButton col9;

  /**
   * Starts the colo group of eighteen CircleButtons. It uses the same numbers as the col group, 1
   * to 15 and 17 to 19, but under its own ids, from R.id.colo1 onward.
   */
  @NonNull
  public final CircleButton colo1;

  @NonNull
  public final CircleButton colo10;

  @NonNull
  public final CircleButton colo11;

  @NonNull
  public final CircleButton colo12;

  @NonNull
  public final CircleButton colo13;

  @NonNull
  public final CircleButton colo14;

  @NonNull
  public final CircleButton colo15;

  @NonNull
  public final CircleButton colo17;

  @NonNull
  public final CircleButton colo18;

  @NonNull
  public final CircleButton colo19;

  @NonNull
  public final CircleButton colo2;

  @NonNull
  public final CircleButton colo3;

  @NonNull
  public final CircleButton colo4;

  @NonNull
  public final CircleButton colo5;

  @NonNull
  public final CircleButton colo6;

  @NonNull
  public final CircleButton colo7;

  @NonNull
  public final CircleButton colo8;

  @NonNull
  public final CircleButton colo9;

  /**
   * In text order, the color group begins here. It holds nineteen CircleButtons: color1IndianRed,
   * plus color2 to color15 and color17 to color20.
   */
  @NonNull
  public final CircleButton color10;

  @NonNull
  public final CircleButton color11;

  @NonNull
  public final CircleButton color12;

  @NonNull
  public final CircleButton color13;

  @NonNull
  public final CircleButton color14;

  @NonNull
  public final CircleButton color15;

  @NonNull
  public final CircleButton color17;

  @NonNull
  public final CircleButton color18;

  @NonNull
  public final CircleButton color19;

  /**
   * Bound to R.id.color1_indian_red. Each part after an underscore is capitalised, giving
   * IndianRed. The field sorts after color19 because 'I' comes after '9' in character order.
   */
  @NonNull
  public final CircleButton color1IndianRed;

  @NonNull
  public final CircleButton color2;

  /**
   * Sorts between color2 and color3, so the highest-numbered color button is not the last one
   * declared.
   */
  @NonNull
  public final CircleButton color20;

  @NonNull
  public final CircleButton color3;

  @NonNull
  public final CircleButton color4;

  @NonNull
  public final CircleButton color5;

  @NonNull
  public final CircleButton color6;

  @NonNull
  public final CircleButton color7;

  @NonNull
  public final CircleButton color8;

  /**
   * Last field of the color group in declaration order. Like the other CircleButtons, its class
   * comes from the at.markushi.ui library rather than android.widget, so the layout must use that
   * class for this id.
   */
  @NonNull
  public final CircleButton color9;

  /**
   * HorizontalScrollView from R.id.color_test. Like the other scroll views here, it is only looked
   * up, and its scroll position is not touched by this class.
   */
  @NonNull
  public final HorizontalScrollView colorTest;

  /**
   * LinearLayout bound to R.id.container. bind searches only below the root, so the root itself is
   * never taken as the match, even if it carried this id.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * ImageButton from R.id.effect. It is looked up separately from effectText, and this class keeps
   * no link between the two.
   */
  @NonNull
  public final ImageButton effect;

  /**
   * TextView from R.id.effect_text. It has a name close to effect, but it is a separate view with
   * a separate lookup.
   */
  @NonNull
  public final TextView effectText;

  /**
   * Typed ImageView, bound to R.id.enhance. Any ImageView subclass in the layout also satisfies
   * this type.
   */
  @NonNull
  public final ImageView enhance;

  /**
   * SeekBar from R.id.filterseek. This class sets no range or listener on it, so whatever the
   * layout declares applies until a caller changes it.
   */
  @NonNull
  public final SeekBar filterseek;

  /**
   * ImageButton from R.id.font_alligment. The spelling Alligment is kept from the id.
   */
  @NonNull
  public final ImageButton fontAlligment;

  /**
   * ImageButton from R.id.font_changing. Its lookup comes right after fontAlligment in bind.
   */
  @NonNull
  public final ImageButton fontChanging;

  /**
   * HorizontalScrollView from R.id.font_test. It is required like every other field, so bind
   * throws if it is absent.
   */
  @NonNull
  public final HorizontalScrollView fontTest;

  /**
   * LinearLayout from R.id.format_allignment. The id spells Allignment with a double l, while its
   * neighbour fontAlligment also differs, so both names must be copied exactly.
   */
  @NonNull
  public final LinearLayout formatAllignment;

  /**
   * ImageButton from R.id.frame_btn. The underscore is removed and the b capitalised to give
   * frameBtn.
   */
  @NonNull
  public final ImageButton frameBtn;

  /**
   * HorizontalScrollView under R.id.horizontalScroll. The id is already camel-cased, so the field
   * name equals it.
   */
  @NonNull
  public final HorizontalScrollView horizontalScroll;

  /**
   * First of five RelativeLayout fields in the icon group, numbered 1, 3, 4, 5 and 7. Each is
   * bound to the id of the same name. Being RelativeLayouts, they have no image of their own to
   * set.
   */
  @NonNull
  public final RelativeLayout icon1;

  @NonNull
  public final RelativeLayout icon3;

  @NonNull
  public final RelativeLayout icon4;

  @NonNull
  public final RelativeLayout icon5;

  @NonNull
  public final RelativeLayout icon7;

  /**
   * HorizontalScrollView from R.id.image_color. It is one of several scroll views in this layout
   * that bind requires.
   */
  @NonNull
  public final HorizontalScrollView imageColor;

  /**
   * First of seven LinearLayout fields, l1 to l7, each found under the id of the same name. The
   * numbers in this group run without gaps.
   */
  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l3;

  @NonNull
  public final LinearLayout l4;

  @NonNull
  public final LinearLayout l5;

  @NonNull
  public final LinearLayout l6;

  @NonNull
  public final LinearLayout l7;

  /**
   * Bound to R.id.leftAlign, which is already camel-cased. Its neighbours come from center_align
   * and right_align, so the three field names look alike only after the underscores are converted.
   */
  @NonNull
  public final ImageButton leftAlign;

  /**
   * From R.id.letterspace_btnID. Only the letter after the underscore is capitalised, and the ID
   * that is already upper case is kept, giving letterspaceBtnID.
   */
  @NonNull
  public final ImageButton letterspaceBtnID;

  /**
   * LinearLayout from R.id.linear_mainButton. The underscore is removed and the m capitalised.
   */
  @NonNull
  public final LinearLayout linearMainButton;

  /**
   * Its name starts with linear, but its type is HorizontalScrollView, bound to
   * R.id.linear_modifytextButton. Code must treat it as that scroll view and not cast it to
   * LinearLayout.
   */
  @NonNull
  public final HorizontalScrollView linearModifytextButton;

  /**
   * ImageButton from R.id.liningspacing_btnID. It follows the same conversion as letterspaceBtnID.
   */
  @NonNull
  public final ImageButton liningspacingBtnID;

  /**
   * RelativeLayout from R.id.load_layout1. The trailing digit comes from the id unchanged.
   */
  @NonNull
  public final RelativeLayout loadLayout1;

  /**
   * First of eighteen CircleButton fields in the m group, numbered 1 to 15 and 17 to 19, each
   * found under the id of the same name.
   */
  @NonNull
  public final CircleButton m1;

  @NonNull
  public final CircleButton m10;

  @NonNull
  public final CircleButton m11;

  @NonNull
  public final CircleButton m12;

  @NonNull
  public final CircleButton m13;

  @NonNull
  public final CircleButton m14;

  @NonNull
  public final CircleButton m15;

  @NonNull
  public final CircleButton m17;

  @NonNull
  public final CircleButton m18;

  @NonNull
  public final CircleButton m19;

  @NonNull
  public final CircleButton m2;

  @NonNull
  public final CircleButton m3;

  @NonNull
  public final CircleButton m4;

  @NonNull
  public final CircleButton m5;

  @NonNull
  public final CircleButton m6;

  @NonNull
  public final CircleButton m7;

  @NonNull
  public final CircleButton m8;

  @NonNull
  public final CircleButton m9;

  /**
   * ProgressBar bound to R.id.material_bottom. Its type is ProgressBar even though the name does
   * not say so. A view of another class under that id makes bind fail on the cast.
   */
  @NonNull
  public final ProgressBar materialBottom;

  /**
   * First of seven ImageButton fields, mn1 to mn7, each from the id of the same name. Since their
   * numbers are single digits, their text order matches their numeric order.
   */
  @NonNull
  public final ImageButton mn1;

  @NonNull
  public final ImageButton mn2;

  @NonNull
  public final ImageButton mn3;

  @NonNull
  public final ImageButton mn4;

  @NonNull
  public final ImageButton mn5;

  @NonNull
  public final ImageButton mn6;

  @NonNull
  public final ImageButton mn7;

  /**
   * TextView from R.id.newFrameAdd. The field name matches the already camel-cased id.
   */
  @NonNull
  public final TextView newFrameAdd;

  /**
   * RelativeLayout found under R.id.parentrootlayout. bind searches only below the root, so this
   * is a descendant and a different object from the one getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentrootlayout;

  /**
   * First of nineteen ImageButton fields, pattren1 to pattren19, each bound to the id of the same
   * name. Text ordering puts pattren10 to pattren19 before pattren2. The spelling pattren comes
   * from the ids.
   */
  @NonNull
  public final ImageButton pattren1;

  @NonNull
  public final ImageButton pattren10;

  @NonNull
  public final ImageButton pattren11;

  @NonNull
  public final ImageButton pattren12;

  @NonNull
  public final ImageButton pattren13;

  @NonNull
  public final ImageButton pattren14;

  @NonNull
  public final ImageButton pattren15;

  @NonNull
  public final ImageButton pattren16;

  @NonNull
  public final ImageButton pattren17;

  @NonNull
  public final ImageButton pattren18;

  @NonNull
  public final ImageButton pattren19;

  @NonNull
  public final ImageButton pattren2;

  @NonNull
  public final ImageButton pattren3;

  @NonNull
  public final ImageButton pattren4;

  @NonNull
  public final ImageButton pattren5;

  @NonNull
  public final ImageButton pattren6;

  @NonNull
  public final ImageButton pattren7;

  @NonNull
  public final ImageButton pattren8;

  @NonNull
  public final ImageButton pattren9;

  /**
   * TextView from R.id.persentage1. The spelling is kept exactly as in the id.
   */
  @NonNull
  public final TextView persentage1;

  /**
   * Typed as the AndroidX AppCompat SearchView, not android.widget.SearchView, and bound to
   * R.id.photo_ai. The layout must declare the AppCompat class for this id, or the cast in bind
   * fails.
   */
  @NonNull
  public final SearchView photoAi;

  /**
   * Bound to R.id.relative_seekbar, but its type is RelativeLayout, not SeekBar. Any SeekBar
   * inside it has to be reached through another field or lookup.
   */
  @NonNull
  public final RelativeLayout relativeSeekbar;

  /**
   * Second RelativeLayout of this pair, from R.id.relative_seekbar1. It is checked right after
   * relativeSeekbar.
   */
  @NonNull
  public final RelativeLayout relativeSeekbar1;

  /**
   * ImageButton from R.id.right_align. It pairs by name with centerAlign and leftAlign, but it is
   * looked up on its own.
   */
  @NonNull
  public final ImageButton rightAlign;

  /**
   * TextView from R.id.save1. Its name is close to saveImage, which is an ImageView under a
   * different id.
   */
  @NonNull
  public final TextView save1;

  /**
   * ImageView from R.id.save_image. The underscore is dropped and the i capitalised.
   */
  @NonNull
  public final ImageView saveImage;

  /**
   * Despite the seek prefix, this is an ImageButton, bound to R.id.seek_opacityId. SeekBar methods
   * are not available on it.
   */
  @NonNull
  public final ImageButton seekOpacityId;

  /**
   * SeekBar from R.id.seek_shadowColor. Unlike seekOpacityId, this one really is a SeekBar.
   */
  @NonNull
  public final SeekBar seekShadowColor;

  /**
   * ImageButton from R.id.shadow_btnID. The upper-case ID is kept as in the id.
   */
  @NonNull
  public final ImageButton shadowBtnID;

  /**
   * First of ten ImageButton fields, shadowColor1 to shadowColor10, each from the matching
   * shadow_color id. Text ordering makes shadowColor10 the second one declared.
   */
  @NonNull
  public final ImageButton shadowColor1;

  /**
   * Declared right after shadowColor1 because "10" sorts before "2" as text.
   */
  @NonNull
  public final ImageButton shadowColor10;

  @NonNull
  public final ImageButton shadowColor2;

  @NonNull
  public final ImageButton shadowColor3;

  @NonNull
  public final ImageButton shadowColor4;

  @NonNull
  public final ImageButton shadowColor5;

  @NonNull
  public final ImageButton shadowColor6;

  @NonNull
  public final ImageButton shadowColor7;

  @NonNull
  public final ImageButton shadowColor8;

  @NonNull
  public final ImageButton shadowColor9;

  /**
   * HorizontalScrollView from R.id.shadow_color_test. Both underscores are converted, giving
   * shadowColorTest.
   */
  @NonNull
  public final HorizontalScrollView shadowColorTest;

  /**
   * ImageView from R.id.shop. Its neighbour shop1 is a TextView, so the two names share a stem but
   * not a type.
   */
  @NonNull
  public final ImageView shop;

  /**
   * TextView from R.id.shop1. Text methods apply here but not on shop.
   */
  @NonNull
  public final TextView shop1;

  /**
   * HorizontalScrollView from R.id.sticker1_color. It sorts before stickerColor because '1' comes
   * before 'C' in character order.
   */
  @NonNull
  public final HorizontalScrollView sticker1Color;

  /**
   * HorizontalScrollView from R.id.sticker_color. It is separate from sticker1Color and is checked
   * after it in bind.
   */
  @NonNull
  public final HorizontalScrollView stickerColor;

  /**
   * ImageButton from R.id.stickers. It is separate from QStickers, which has its own id.
   */
  @NonNull
  public final ImageButton stickers;

  /**
   * TextView from R.id.stickers_text, looked up right after stickers.
   */
  @NonNull
  public final TextView stickersText;

  /**
   * First of eight TextView fields, text1 to text8, each bound to the id of the same name. Their
   * numbering is single-digit, so text order and numeric order agree.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  /**
   * ImageButton from R.id.textOpacity_btnID. It differs from textOpacotySeek both in type and in
   * the spelling of the id.
   */
  @NonNull
  public final ImageButton textOpacityBtnID;

  /**
   * SeekBar from R.id.textOpacoty_seek. The spelling Opacoty is kept exactly as in the id.
   */
  @NonNull
  public final SeekBar textOpacotySeek;

  /**
   * SeekBar from R.id.textcommon_seekbar. It sits inside no structure this class knows of, apart
   * from being a descendant of the root.
   */
  @NonNull
  public final SeekBar textcommonSeekbar;

  /**
   * RelativeLayout from R.id.textcommon_seekbar_layout. It is a layout, not a SeekBar, despite
   * sharing its stem with textcommonSeekbar.
   */
  @NonNull
  public final RelativeLayout textcommonSeekbarLayout;

  /**
   * ImageButton from R.id.underline. It is looked up near the end of bind, so a missing id earlier
   * in the order is reported before this one.
   */
  @NonNull
  public final ImageButton underline;

  /**
   * ImageView from R.id.upload_image. Its name is close to uploadImage1, which is a TextView, so
   * the two cannot be swapped where a specific type is expected.
   */
  @NonNull
  public final ImageView uploadImage;

  /**
   * TextView from R.id.upload_image1. It is the last id bind checks, so it is named in the error
   * only when every other view is present.
   */
  @NonNull
  public final TextView uploadImage1;

  private ActivityImageffectBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView PatternScroll, @NonNull ImageButton QStickers,
      @NonNull TextView QutoText, @NonNull ImageButton addText, @NonNull TextView addTextpart,
      @NonNull TextView app, @NonNull ImageButton back0, @NonNull ImageButton back1,
      @NonNull ImageButton back10, @NonNull ImageButton back11, @NonNull ImageButton back12,
      @NonNull ImageButton back13, @NonNull ImageButton back14, @NonNull ImageButton back15,
      @NonNull ImageButton back16, @NonNull ImageButton back17, @NonNull ImageButton back18,
      @NonNull ImageButton back19, @NonNull ImageButton back2, @NonNull ImageButton back20,
      @NonNull ImageButton back21, @NonNull ImageButton back22, @NonNull ImageButton back23,
      @NonNull ImageButton back24, @NonNull ImageButton back25, @NonNull ImageButton back26,
      @NonNull ImageButton back27, @NonNull ImageButton back28, @NonNull ImageButton back29,
      @NonNull ImageButton back3, @NonNull ImageButton back4, @NonNull ImageButton back5,
      @NonNull ImageButton back6, @NonNull ImageButton back7, @NonNull ImageButton back8,
      @NonNull ImageButton back9, @NonNull HorizontalScrollView backImgScroolView,
      @NonNull RelativeLayout bnr, @NonNull ImageButton bold, @NonNull ImageView bottomImg,
      @NonNull Button btn1, @NonNull Button btn10, @NonNull Button btn11, @NonNull Button btn12,
      @NonNull Button btn13, @NonNull Button btn14, @NonNull Button btn15, @NonNull Button btn16,
      @NonNull Button btn17, @NonNull Button btn18, @NonNull Button btn19, @NonNull Button btn2,
      @NonNull Button btn20, @NonNull Button btn21, @NonNull Button btn22, @NonNull Button btn23,
      @NonNull Button btn24, @NonNull Button btn25, @NonNull Button btn26, @NonNull Button btn27,
      @NonNull Button btn28, @NonNull Button btn29, @NonNull Button btn3, @NonNull Button btn30,
      @NonNull Button btn31, @NonNull Button btn32, @NonNull Button btn33, @NonNull Button btn34,
      @NonNull Button btn4, @NonNull Button btn5, @NonNull Button btn6, @NonNull Button btn7,
      @NonNull Button btn8, @NonNull Button btn9, @NonNull TextView categoryId,
      @NonNull ImageButton centerAlign, @NonNull ImageButton changeColor, @NonNull CircleButton col1,
      @NonNull CircleButton col10, @NonNull CircleButton col11, @NonNull CircleButton col12,
      @NonNull CircleButton col13, @NonNull CircleButton col14, @NonNull CircleButton col15,
      @NonNull CircleButton col17, @NonNull CircleButton col18, @NonNull CircleButton col19,
      @NonNull CircleButton col2, @NonNull CircleButton col3, @NonNull CircleButton col4,
      @NonNull CircleButton col5, @NonNull CircleButton col6, @NonNull CircleButton col7,
      @NonNull CircleButton col8, @NonNull CircleButton col9, @NonNull CircleButton colo1,
      @NonNull CircleButton colo10, @NonNull CircleButton colo11, @NonNull CircleButton colo12,
      @NonNull CircleButton colo13, @NonNull CircleButton colo14, @NonNull CircleButton colo15,
      @NonNull CircleButton colo17, @NonNull CircleButton colo18, @NonNull CircleButton colo19,
      @NonNull CircleButton colo2, @NonNull CircleButton colo3, @NonNull CircleButton colo4,
      @NonNull CircleButton colo5, @NonNull CircleButton colo6, @NonNull CircleButton colo7,
      @NonNull CircleButton colo8, @NonNull CircleButton colo9, @NonNull CircleButton color10,
      @NonNull CircleButton color11, @NonNull CircleButton color12, @NonNull CircleButton color13,
      @NonNull CircleButton color14, @NonNull CircleButton color15, @NonNull CircleButton color17,
      @NonNull CircleButton color18, @NonNull CircleButton color19,
      @NonNull CircleButton color1IndianRed, @NonNull CircleButton color2,
      @NonNull CircleButton color20, @NonNull CircleButton color3, @NonNull CircleButton color4,
      @NonNull CircleButton color5, @NonNull CircleButton color6, @NonNull CircleButton color7,
      @NonNull CircleButton color8, @NonNull CircleButton color9,
      @NonNull HorizontalScrollView colorTest, @NonNull LinearLayout container,
      @NonNull ImageButton effect, @NonNull TextView effectText, @NonNull ImageView enhance,
      @NonNull SeekBar filterseek, @NonNull ImageButton fontAlligment,
      @NonNull ImageButton fontChanging, @NonNull HorizontalScrollView fontTest,
      @NonNull LinearLayout formatAllignment, @NonNull ImageButton frameBtn,
      @NonNull HorizontalScrollView horizontalScroll, @NonNull RelativeLayout icon1,
      @NonNull RelativeLayout icon3, @NonNull RelativeLayout icon4, @NonNull RelativeLayout icon5,
      @NonNull RelativeLayout icon7, @NonNull HorizontalScrollView imageColor,
      @NonNull LinearLayout l1, @NonNull LinearLayout l2, @NonNull LinearLayout l3,
      @NonNull LinearLayout l4, @NonNull LinearLayout l5, @NonNull LinearLayout l6,
      @NonNull LinearLayout l7, @NonNull ImageButton leftAlign,
      @NonNull ImageButton letterspaceBtnID, @NonNull LinearLayout linearMainButton,
      @NonNull HorizontalScrollView linearModifytextButton, @NonNull ImageButton liningspacingBtnID,
      @NonNull RelativeLayout loadLayout1, @NonNull CircleButton m1, @NonNull CircleButton m10,
      @NonNull CircleButton m11, @NonNull CircleButton m12, @NonNull CircleButton m13,
      @NonNull CircleButton m14, @NonNull CircleButton m15, @NonNull CircleButton m17,
      @NonNull CircleButton m18, @NonNull CircleButton m19, @NonNull CircleButton m2,
      @NonNull CircleButton m3, @NonNull CircleButton m4, @NonNull CircleButton m5,
      @NonNull CircleButton m6, @NonNull CircleButton m7, @NonNull CircleButton m8,
      @NonNull CircleButton m9, @NonNull ProgressBar materialBottom, @NonNull ImageButton mn1,
      @NonNull ImageButton mn2, @NonNull ImageButton mn3, @NonNull ImageButton mn4,
      @NonNull ImageButton mn5, @NonNull ImageButton mn6, @NonNull ImageButton mn7,
      @NonNull TextView newFrameAdd, @NonNull RelativeLayout parentrootlayout,
      @NonNull ImageButton pattren1, @NonNull ImageButton pattren10,
      @NonNull ImageButton pattren11, @NonNull ImageButton pattren12,
      @NonNull ImageButton pattren13, @NonNull ImageButton pattren14,
      @NonNull ImageButton pattren15, @NonNull ImageButton pattren16,
      @NonNull ImageButton pattren17, @NonNull ImageButton pattren18,
      @NonNull ImageButton pattren19, @NonNull ImageButton pattren2,
      @NonNull ImageButton pattren3, @NonNull ImageButton pattren4, @NonNull ImageButton pattren5,
      @NonNull ImageButton pattren6, @NonNull ImageButton pattren7, @NonNull ImageButton pattren8,
      @NonNull ImageButton pattren9, @NonNull TextView persentage1, @NonNull SearchView photoAi,
      @NonNull RelativeLayout relativeSeekbar, @NonNull RelativeLayout relativeSeekbar1,
      @NonNull ImageButton rightAlign, @NonNull TextView save1, @NonNull ImageView saveImage,
      @NonNull ImageButton seekOpacityId, @NonNull SeekBar seekShadowColor,
      @NonNull ImageButton shadowBtnID, @NonNull ImageButton shadowColor1,
      @NonNull ImageButton shadowColor10, @NonNull ImageButton shadowColor2,
      @NonNull ImageButton shadowColor3, @NonNull ImageButton shadowColor4,
      @NonNull ImageButton shadowColor5, @NonNull ImageButton shadowColor6,
      @NonNull ImageButton shadowColor7, @NonNull ImageButton shadowColor8,
      @NonNull ImageButton shadowColor9, @NonNull HorizontalScrollView shadowColorTest,
      @NonNull ImageView shop, @NonNull TextView shop1, @NonNull HorizontalScrollView sticker1Color,
      @NonNull HorizontalScrollView stickerColor, @NonNull ImageButton stickers,
      @NonNull TextView stickersText, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView text8,
      @NonNull ImageButton textOpacityBtnID, @NonNull SeekBar textOpacotySeek,
      @NonNull SeekBar textcommonSeekbar, @NonNull RelativeLayout textcommonSeekbarLayout,
      @NonNull ImageButton underline, @NonNull ImageView uploadImage,
      @NonNull TextView uploadImage1) {
    // Storing the root exactly as given keeps getRoot returning the very view that bind received.
    this.rootView = rootView;
    // Each assignment copies a reference only. The views stay owned by the hierarchy under
    // rootView, and the fields keep pointing at them even if they are later removed from it.
    this.PatternScroll = PatternScroll;
    this.QStickers = QStickers;
    this.QutoText = QutoText;
    this.addText = addText;
    this.addTextpart = addTextpart;
    this.app = app;
    // Parameters are matched by position with the argument list in bind. Since back0 to back29 are
    // all ImageButtons, swapping two of them would still compile and would silently exchange the
    // fields.
    this.back0 = back0;
    this.back1 = back1;
    this.back10 = back10;
    this.back11 = back11;
    this.back12 = back12;
    this.back13 = back13;
    this.back14 = back14;
    this.back15 = back15;
    this.back16 = back16;
    this.back17 = back17;
    this.back18 = back18;
    this.back19 = back19;
    this.back2 = back2;
    this.back20 = back20;
    this.back21 = back21;
    this.back22 = back22;
    this.back23 = back23;
    this.back24 = back24;
    this.back25 = back25;
    this.back26 = back26;
    this.back27 = back27;
    this.back28 = back28;
    this.back29 = back29;
    this.back3 = back3;
    this.back4 = back4;
    this.back5 = back5;
    this.back6 = back6;
    this.back7 = back7;
    this.back8 = back8;
    this.back9 = back9;
    this.backImgScroolView = backImgScroolView;
    this.bnr = bnr;
    this.bold = bold;
    this.bottomImg = bottomImg;
    // The same positional rule holds for the thirty-four Buttons. A misordered btn argument in
    // bind would not be caught by the type checker.
    this.btn1 = btn1;
    this.btn10 = btn10;
    this.btn11 = btn11;
    this.btn12 = btn12;
    this.btn13 = btn13;
    this.btn14 = btn14;
    this.btn15 = btn15;
    this.btn16 = btn16;
    this.btn17 = btn17;
    this.btn18 = btn18;
    this.btn19 = btn19;
    this.btn2 = btn2;
    this.btn20 = btn20;
    this.btn21 = btn21;
    this.btn22 = btn22;
    this.btn23 = btn23;
    this.btn24 = btn24;
    this.btn25 = btn25;
    this.btn26 = btn26;
    this.btn27 = btn27;
    this.btn28 = btn28;
    this.btn29 = btn29;
    this.btn3 = btn3;
    this.btn30 = btn30;
    this.btn31 = btn31;
    this.btn32 = btn32;
    this.btn33 = btn33;
    this.btn34 = btn34;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.categoryId = categoryId;
    this.centerAlign = centerAlign;
    this.changeColor = changeColor;
    // The col, colo, color and m groups are all CircleButtons. Swapping arguments between these
    // groups would compile as well, so argument order and parameter order must be changed
    // together.
    this.col1 = col1;
    this.col10 = col10;
    this.col11 = col11;
    this.col12 = col12;
    this.col13 = col13;
    this.col14 = col14;
    this.col15 = col15;
    this.col17 = col17;
    this.col18 = col18;
    this.col19 = col19;
    this.col2 = col2;
    this.col3 = col3;
    this.col4 = col4;
    this.col5 = col5;
    this.col6 = col6;
    this.col7 = col7;
    this.col8 = col8;
    this.col9 = col9;
    this.colo1 = colo1;
    this.colo10 = colo10;
    this.colo11 = colo11;
    this.colo12 = colo12;
    this.colo13 = colo13;
    this.colo14 = colo14;
    this.colo15 = colo15;
    this.colo17 = colo17;
    this.colo18 = colo18;
    this.colo19 = colo19;
    this.colo2 = colo2;
    this.colo3 = colo3;
    this.colo4 = colo4;
    this.colo5 = colo5;
    this.colo6 = colo6;
    this.colo7 = colo7;
    this.colo8 = colo8;
    this.colo9 = colo9;
    this.color10 = color10;
    this.color11 = color11;
    this.color12 = color12;
    this.color13 = color13;
    this.color14 = color14;
    this.color15 = color15;
    this.color17 = color17;
    this.color18 = color18;
    this.color19 = color19;
    this.color1IndianRed = color1IndianRed;
    this.color2 = color2;
    this.color20 = color20;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.color6 = color6;
    this.color7 = color7;
    this.color8 = color8;
    this.color9 = color9;
    this.colorTest = colorTest;
    this.container = container;
    this.effect = effect;
    this.effectText = effectText;
    this.enhance = enhance;
    this.filterseek = filterseek;
    this.fontAlligment = fontAlligment;
    this.fontChanging = fontChanging;
    this.fontTest = fontTest;
    this.formatAllignment = formatAllignment;
    this.frameBtn = frameBtn;
    this.horizontalScroll = horizontalScroll;
    this.icon1 = icon1;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon7 = icon7;
    this.imageColor = imageColor;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.l4 = l4;
    this.l5 = l5;
    this.l6 = l6;
    this.l7 = l7;
    this.leftAlign = leftAlign;
    this.letterspaceBtnID = letterspaceBtnID;
    this.linearMainButton = linearMainButton;
    this.linearModifytextButton = linearModifytextButton;
    this.liningspacingBtnID = liningspacingBtnID;
    this.loadLayout1 = loadLayout1;
    this.m1 = m1;
    this.m10 = m10;
    this.m11 = m11;
    this.m12 = m12;
    this.m13 = m13;
    this.m14 = m14;
    this.m15 = m15;
    this.m17 = m17;
    this.m18 = m18;
    this.m19 = m19;
    this.m2 = m2;
    this.m3 = m3;
    this.m4 = m4;
    this.m5 = m5;
    this.m6 = m6;
    this.m7 = m7;
    this.m8 = m8;
    this.m9 = m9;
    this.materialBottom = materialBottom;
    this.mn1 = mn1;
    this.mn2 = mn2;
    this.mn3 = mn3;
    this.mn4 = mn4;
    this.mn5 = mn5;
    this.mn6 = mn6;
    this.mn7 = mn7;
    this.newFrameAdd = newFrameAdd;
    this.parentrootlayout = parentrootlayout;
    // The nineteen pattren assignments follow the text ordering of the parameters, so pattren2
    // comes after pattren19 here too.
    this.pattren1 = pattren1;
    this.pattren10 = pattren10;
    this.pattren11 = pattren11;
    this.pattren12 = pattren12;
    this.pattren13 = pattren13;
    this.pattren14 = pattren14;
    this.pattren15 = pattren15;
    this.pattren16 = pattren16;
    this.pattren17 = pattren17;
    this.pattren18 = pattren18;
    this.pattren19 = pattren19;
    this.pattren2 = pattren2;
    this.pattren3 = pattren3;
    this.pattren4 = pattren4;
    this.pattren5 = pattren5;
    this.pattren6 = pattren6;
    this.pattren7 = pattren7;
    this.pattren8 = pattren8;
    this.pattren9 = pattren9;
    this.persentage1 = persentage1;
    this.photoAi = photoAi;
    this.relativeSeekbar = relativeSeekbar;
    this.relativeSeekbar1 = relativeSeekbar1;
    this.rightAlign = rightAlign;
    this.save1 = save1;
    this.saveImage = saveImage;
    this.seekOpacityId = seekOpacityId;
    this.seekShadowColor = seekShadowColor;
    this.shadowBtnID = shadowBtnID;
    // The shadowColor assignments follow text order as well, so shadowColor10 is set second.
    this.shadowColor1 = shadowColor1;
    this.shadowColor10 = shadowColor10;
    this.shadowColor2 = shadowColor2;
    this.shadowColor3 = shadowColor3;
    this.shadowColor4 = shadowColor4;
    this.shadowColor5 = shadowColor5;
    this.shadowColor6 = shadowColor6;
    this.shadowColor7 = shadowColor7;
    this.shadowColor8 = shadowColor8;
    this.shadowColor9 = shadowColor9;
    this.shadowColorTest = shadowColorTest;
    this.shop = shop;
    this.shop1 = shop1;
    this.sticker1Color = sticker1Color;
    this.stickerColor = stickerColor;
    this.stickers = stickers;
    this.stickersText = stickersText;
    // The eight text fields and the fields after them close the list, in the same order as the
    // last arguments in bind.
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.textOpacityBtnID = textOpacityBtnID;
    this.textOpacotySeek = textOpacotySeek;
    this.textcommonSeekbar = textcommonSeekbar;
    this.textcommonSeekbarLayout = textcommonSeekbarLayout;
    this.underline = underline;
    this.uploadImage = uploadImage;
    this.uploadImage1 = uploadImage1;
  }

  /**
   * Satisfies ViewBinding, so code that holds only the interface type can still reach the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received, unchanged. For callers of inflate, this is the top
    // element of activity_imageffect.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The layout_ attributes on the root element are
   * therefore not turned into LayoutParams here, and whichever container receives the root decides
   * them.
   */
  @NonNull
  public static ActivityImageffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload, so both paths share one inflation and one bind.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_imageffect, optionally adds it to parent, and returns the binding built by
   * bind. The resulting instance refers to freshly created views.
   */
  @NonNull
  public static ActivityImageffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand makes the inflater return the layout's own root
    // rather than parent, which is the view bind needs. When parent is given, it still lets the
    // inflater build LayoutParams for the root from its layout_ attributes.
    View root = inflater.inflate(R.layout.activity_imageffect, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      // The root is added after inflation, so it carries the LayoutParams the inflater built from
      // parent.
      parent.addView(root);
    }
    // bind runs after attaching. If a required view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, but the lookups search only its descendants. A root that is not a ViewGroup
   * finds nothing, and bind then fails on R.id.PatternScroll, the first id checked.
   */
  @NonNull
  public static ActivityImageffectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed check jump past the constructor call straight to the throw
    // at the end. This avoids a separate return or exception at each of the many checks.
    missingId: {
      // id is set before each lookup. When a lookup fails, id still holds that id after the break,
      // and the error message is built from it.
      id = R.id.PatternScroll;
      // ViewBindings.findChildViewById walks the root's direct children and calls findViewById on
      // each one. The root itself is never matched, and the first child subtree that contains the
      // id wins when ids are duplicated.
      HorizontalScrollView PatternScroll = ViewBindings.findChildViewById(rootView, id);
      // A null here means no descendant carries this id. That failure mode is reported by the
      // message at the end.
      if (PatternScroll == null) {
        // Breaking out skips every later lookup and the constructor call, so no partly filled
        // binding is ever created.
        break missingId;
      }

      id = R.id.Q_stickers;
      ImageButton QStickers = ViewBindings.findChildViewById(rootView, id);
      if (QStickers == null) {
        break missingId;
      }

      id = R.id.Quto_text;
      TextView QutoText = ViewBindings.findChildViewById(rootView, id);
      if (QutoText == null) {
        break missingId;
      }

      id = R.id.addText;
      ImageButton addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.addTextpart;
      TextView addTextpart = ViewBindings.findChildViewById(rootView, id);
      if (addTextpart == null) {
        break missingId;
      }

      id = R.id.app;
      TextView app = ViewBindings.findChildViewById(rootView, id);
      if (app == null) {
        break missingId;
      }

      // The back group is checked in text order: back0, back1, back10 to back19, then back2. If
      // only R.id.back2 were missing, all twelve lookups before it would succeed first.
      id = R.id.back0;
      ImageButton back0 = ViewBindings.findChildViewById(rootView, id);
      if (back0 == null) {
        break missingId;
      }

      id = R.id.back1;
      ImageButton back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.back10;
      ImageButton back10 = ViewBindings.findChildViewById(rootView, id);
      if (back10 == null) {
        break missingId;
      }

      id = R.id.back11;
      ImageButton back11 = ViewBindings.findChildViewById(rootView, id);
      if (back11 == null) {
        break missingId;
      }

      id = R.id.back12;
      ImageButton back12 = ViewBindings.findChildViewById(rootView, id);
      if (back12 == null) {
        break missingId;
      }

      id = R.id.back13;
      ImageButton back13 = ViewBindings.findChildViewById(rootView, id);
      if (back13 == null) {
        break missingId;
      }

      id = R.id.back14;
      ImageButton back14 = ViewBindings.findChildViewById(rootView, id);
      if (back14 == null) {
        break missingId;
      }

      id = R.id.back15;
      ImageButton back15 = ViewBindings.findChildViewById(rootView, id);
      if (back15 == null) {
        break missingId;
      }

      id = R.id.back16;
      ImageButton back16 = ViewBindings.findChildViewById(rootView, id);
      if (back16 == null) {
        break missingId;
      }

      id = R.id.back17;
      ImageButton back17 = ViewBindings.findChildViewById(rootView, id);
      if (back17 == null) {
        break missingId;
      }

      id = R.id.back18;
      ImageButton back18 = ViewBindings.findChildViewById(rootView, id);
      if (back18 == null) {
        break missingId;
      }

      id = R.id.back19;
      ImageButton back19 = ViewBindings.findChildViewById(rootView, id);
      if (back19 == null) {
        break missingId;
      }

      id = R.id.back2;
      ImageButton back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.back20;
      ImageButton back20 = ViewBindings.findChildViewById(rootView, id);
      if (back20 == null) {
        break missingId;
      }

      id = R.id.back21;
      ImageButton back21 = ViewBindings.findChildViewById(rootView, id);
      if (back21 == null) {
        break missingId;
      }

      id = R.id.back22;
      ImageButton back22 = ViewBindings.findChildViewById(rootView, id);
      if (back22 == null) {
        break missingId;
      }

      id = R.id.back23;
      ImageButton back23 = ViewBindings.findChildViewById(rootView, id);
      if (back23 == null) {
        break missingId;
      }

      id = R.id.back24;
      ImageButton back24 = ViewBindings.findChildViewById(rootView, id);
      if (back24 == null) {
        break missingId;
      }

      id = R.id.back25;
      ImageButton back25 = ViewBindings.findChildViewById(rootView, id);
      if (back25 == null) {
        break missingId;
      }

      id = R.id.back26;
      ImageButton back26 = ViewBindings.findChildViewById(rootView, id);
      if (back26 == null) {
        break missingId;
      }

      id = R.id.back27;
      ImageButton back27 = ViewBindings.findChildViewById(rootView, id);
      if (back27 == null) {
        break missingId;
      }

      id = R.id.back28;
      ImageButton back28 = ViewBindings.findChildViewById(rootView, id);
      if (back28 == null) {
        break missingId;
      }

      id = R.id.back29;
      ImageButton back29 = ViewBindings.findChildViewById(rootView, id);
      if (back29 == null) {
        break missingId;
      }

      id = R.id.back3;
      ImageButton back3 = ViewBindings.findChildViewById(rootView, id);
      if (back3 == null) {
        break missingId;
      }

      id = R.id.back4;
      ImageButton back4 = ViewBindings.findChildViewById(rootView, id);
      if (back4 == null) {
        break missingId;
      }

      id = R.id.back5;
      ImageButton back5 = ViewBindings.findChildViewById(rootView, id);
      if (back5 == null) {
        break missingId;
      }

      id = R.id.back6;
      ImageButton back6 = ViewBindings.findChildViewById(rootView, id);
      if (back6 == null) {
        break missingId;
      }

      id = R.id.back7;
      ImageButton back7 = ViewBindings.findChildViewById(rootView, id);
      if (back7 == null) {
        break missingId;
      }

      id = R.id.back8;
      ImageButton back8 = ViewBindings.findChildViewById(rootView, id);
      if (back8 == null) {
        break missingId;
      }

      id = R.id.back9;
      ImageButton back9 = ViewBindings.findChildViewById(rootView, id);
      if (back9 == null) {
        break missingId;
      }

      // The assignment to a HorizontalScrollView variable casts the found view. A view of another
      // class under this id fails here with ClassCastException, not with the null check.
      id = R.id.back_imgScroolView;
      HorizontalScrollView backImgScroolView = ViewBindings.findChildViewById(rootView, id);
      if (backImgScroolView == null) {
        break missingId;
      }

      id = R.id.bnr;
      RelativeLayout bnr = ViewBindings.findChildViewById(rootView, id);
      if (bnr == null) {
        break missingId;
      }

      id = R.id.bold;
      ImageButton bold = ViewBindings.findChildViewById(rootView, id);
      if (bold == null) {
        break missingId;
      }

      id = R.id.bottom_img;
      ImageView bottomImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomImg == null) {
        break missingId;
      }

      // The Button lookups follow the same text order as the fields. For example, if the layout
      // lacks only R.id.btn5, every earlier lookup up to btn4 succeeds, id becomes R.id.btn5, and
      // the break leads to the throw.
      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn10;
      Button btn10 = ViewBindings.findChildViewById(rootView, id);
      if (btn10 == null) {
        break missingId;
      }

      id = R.id.btn11;
      Button btn11 = ViewBindings.findChildViewById(rootView, id);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.btn12;
      Button btn12 = ViewBindings.findChildViewById(rootView, id);
      if (btn12 == null) {
        break missingId;
      }

      id = R.id.btn13;
      Button btn13 = ViewBindings.findChildViewById(rootView, id);
      if (btn13 == null) {
        break missingId;
      }

      id = R.id.btn14;
      Button btn14 = ViewBindings.findChildViewById(rootView, id);
      if (btn14 == null) {
        break missingId;
      }

      id = R.id.btn15;
      Button btn15 = ViewBindings.findChildViewById(rootView, id);
      if (btn15 == null) {
        break missingId;
      }

      id = R.id.btn16;
      Button btn16 = ViewBindings.findChildViewById(rootView, id);
      if (btn16 == null) {
        break missingId;
      }

      id = R.id.btn17;
      Button btn17 = ViewBindings.findChildViewById(rootView, id);
      if (btn17 == null) {
        break missingId;
      }

      id = R.id.btn18;
      Button btn18 = ViewBindings.findChildViewById(rootView, id);
      if (btn18 == null) {
        break missingId;
      }

      id = R.id.btn19;
      Button btn19 = ViewBindings.findChildViewById(rootView, id);
      if (btn19 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn20;
      Button btn20 = ViewBindings.findChildViewById(rootView, id);
      if (btn20 == null) {
        break missingId;
      }

      id = R.id.btn21;
      Button btn21 = ViewBindings.findChildViewById(rootView, id);
      if (btn21 == null) {
        break missingId;
      }

      id = R.id.btn22;
      Button btn22 = ViewBindings.findChildViewById(rootView, id);
      if (btn22 == null) {
        break missingId;
      }

      id = R.id.btn23;
      Button btn23 = ViewBindings.findChildViewById(rootView, id);
      if (btn23 == null) {
        break missingId;
      }

      id = R.id.btn24;
      Button btn24 = ViewBindings.findChildViewById(rootView, id);
      if (btn24 == null) {
        break missingId;
      }

      id = R.id.btn25;
      Button btn25 = ViewBindings.findChildViewById(rootView, id);
      if (btn25 == null) {
        break missingId;
      }

      id = R.id.btn26;
      Button btn26 = ViewBindings.findChildViewById(rootView, id);
      if (btn26 == null) {
        break missingId;
      }

      id = R.id.btn27;
      Button btn27 = ViewBindings.findChildViewById(rootView, id);
      if (btn27 == null) {
        break missingId;
      }

      id = R.id.btn28;
      Button btn28 = ViewBindings.findChildViewById(rootView, id);
      if (btn28 == null) {
        break missingId;
      }

      id = R.id.btn29;
      Button btn29 = ViewBindings.findChildViewById(rootView, id);
      if (btn29 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn30;
      Button btn30 = ViewBindings.findChildViewById(rootView, id);
      if (btn30 == null) {
        break missingId;
      }

      id = R.id.btn31;
      Button btn31 = ViewBindings.findChildViewById(rootView, id);
      if (btn31 == null) {
        break missingId;
      }

      id = R.id.btn32;
      Button btn32 = ViewBindings.findChildViewById(rootView, id);
      if (btn32 == null) {
        break missingId;
      }

      id = R.id.btn33;
      Button btn33 = ViewBindings.findChildViewById(rootView, id);
      if (btn33 == null) {
        break missingId;
      }

      id = R.id.btn34;
      Button btn34 = ViewBindings.findChildViewById(rootView, id);
      if (btn34 == null) {
        break missingId;
      }

      id = R.id.btn4;
      Button btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      Button btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      Button btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      Button btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      Button btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      Button btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      // From here on, each id's name uses underscores where the field name uses capitals, for
      // example category_id for categoryId.
      id = R.id.category_id;
      TextView categoryId = ViewBindings.findChildViewById(rootView, id);
      if (categoryId == null) {
        break missingId;
      }

      id = R.id.center_align;
      ImageButton centerAlign = ViewBindings.findChildViewById(rootView, id);
      if (centerAlign == null) {
        break missingId;
      }

      id = R.id.changeColor;
      ImageButton changeColor = ViewBindings.findChildViewById(rootView, id);
      if (changeColor == null) {
        break missingId;
      }

      // The CircleButton checks for col, colo, color and m each assign into the library's
      // CircleButton type. The layout must therefore use that class, or a subclass, for every one
      // of these ids.
      id = R.id.col1;
      CircleButton col1 = ViewBindings.findChildViewById(rootView, id);
      if (col1 == null) {
        break missingId;
      }

      id = R.id.col10;
      CircleButton col10 = ViewBindings.findChildViewById(rootView, id);
      if (col10 == null) {
        break missingId;
      }

      id = R.id.col11;
      CircleButton col11 = ViewBindings.findChildViewById(rootView, id);
      if (col11 == null) {
        break missingId;
      }

      id = R.id.col12;
      CircleButton col12 = ViewBindings.findChildViewById(rootView, id);
      if (col12 == null) {
        break missingId;
      }

      id = R.id.col13;
      CircleButton col13 = ViewBindings.findChildViewById(rootView, id);
      if (col13 == null) {
        break missingId;
      }

      id = R.id.col14;
      CircleButton col14 = ViewBindings.findChildViewById(rootView, id);
      if (col14 == null) {
        break missingId;
      }

      id = R.id.col15;
      CircleButton col15 = ViewBindings.findChildViewById(rootView, id);
      if (col15 == null) {
        break missingId;
      }

      id = R.id.col17;
      CircleButton col17 = ViewBindings.findChildViewById(rootView, id);
      if (col17 == null) {
        break missingId;
      }

      id = R.id.col18;
      CircleButton col18 = ViewBindings.findChildViewById(rootView, id);
      if (col18 == null) {
        break missingId;
      }

      id = R.id.col19;
      CircleButton col19 = ViewBindings.findChildViewById(rootView, id);
      if (col19 == null) {
        break missingId;
      }

      id = R.id.col2;
      CircleButton col2 = ViewBindings.findChildViewById(rootView, id);
      if (col2 == null) {
        break missingId;
      }

      id = R.id.col3;
      CircleButton col3 = ViewBindings.findChildViewById(rootView, id);
      if (col3 == null) {
        break missingId;
      }

      id = R.id.col4;
      CircleButton col4 = ViewBindings.findChildViewById(rootView, id);
      if (col4 == null) {
        break missingId;
      }

      id = R.id.col5;
      CircleButton col5 = ViewBindings.findChildViewById(rootView, id);
      if (col5 == null) {
        break missingId;
      }

      id = R.id.col6;
      CircleButton col6 = ViewBindings.findChildViewById(rootView, id);
      if (col6 == null) {
        break missingId;
      }

      id = R.id.col7;
      CircleButton col7 = ViewBindings.findChildViewById(rootView, id);
      if (col7 == null) {
        break missingId;
      }

      id = R.id.col8;
      CircleButton col8 = ViewBindings.findChildViewById(rootView, id);
      if (col8 == null) {
        break missingId;
      }

      id = R.id.col9;
      CircleButton col9 = ViewBindings.findChildViewById(rootView, id);
      if (col9 == null) {
        break missingId;
      }

      // The colo group is checked only after all eighteen col lookups have passed, so a missing
      // colo id is reported only when the col group is complete.
      id = R.id.colo1;
      CircleButton colo1 = ViewBindings.findChildViewById(rootView, id);
      if (colo1 == null) {
        break missingId;
      }

      id = R.id.colo10;
      CircleButton colo10 = ViewBindings.findChildViewById(rootView, id);
      if (colo10 == null) {
        break missingId;
      }

      id = R.id.colo11;
      CircleButton colo11 = ViewBindings.findChildViewById(rootView, id);
      if (colo11 == null) {
        break missingId;
      }

      id = R.id.colo12;
      CircleButton colo12 = ViewBindings.findChildViewById(rootView, id);
      if (colo12 == null) {
        break missingId;
      }

      id = R.id.colo13;
      CircleButton colo13 = ViewBindings.findChildViewById(rootView, id);
      if (colo13 == null) {
        break missingId;
      }

      id = R.id.colo14;
      CircleButton colo14 = ViewBindings.findChildViewById(rootView, id);
      if (colo14 == null) {
        break missingId;
      }

      id = R.id.colo15;
      CircleButton colo15 = ViewBindings.findChildViewById(rootView, id);
      if (colo15 == null) {
        break missingId;
      }

      id = R.id.colo17;
      CircleButton colo17 = ViewBindings.findChildViewById(rootView, id);
      if (colo17 == null) {
        break missingId;
      }

      id = R.id.colo18;
      CircleButton colo18 = ViewBindings.findChildViewById(rootView, id);
      if (colo18 == null) {
        break missingId;
      }

      id = R.id.colo19;
      CircleButton colo19 = ViewBindings.findChildViewById(rootView, id);
      if (colo19 == null) {
        break missingId;
      }

      id = R.id.colo2;
      CircleButton colo2 = ViewBindings.findChildViewById(rootView, id);
      if (colo2 == null) {
        break missingId;
      }

      id = R.id.colo3;
      CircleButton colo3 = ViewBindings.findChildViewById(rootView, id);
      if (colo3 == null) {
        break missingId;
      }

      id = R.id.colo4;
      CircleButton colo4 = ViewBindings.findChildViewById(rootView, id);
      if (colo4 == null) {
        break missingId;
      }

      id = R.id.colo5;
      CircleButton colo5 = ViewBindings.findChildViewById(rootView, id);
      if (colo5 == null) {
        break missingId;
      }

      id = R.id.colo6;
      CircleButton colo6 = ViewBindings.findChildViewById(rootView, id);
      if (colo6 == null) {
        break missingId;
      }

      id = R.id.colo7;
      CircleButton colo7 = ViewBindings.findChildViewById(rootView, id);
      if (colo7 == null) {
        break missingId;
      }

      id = R.id.colo8;
      CircleButton colo8 = ViewBindings.findChildViewById(rootView, id);
      if (colo8 == null) {
        break missingId;
      }

      id = R.id.colo9;
      CircleButton colo9 = ViewBindings.findChildViewById(rootView, id);
      if (colo9 == null) {
        break missingId;
      }

      // The color group's lookups start at color10 because of text ordering, with
      // color1_indian_red checked between color19 and color2.
      id = R.id.color10;
      CircleButton color10 = ViewBindings.findChildViewById(rootView, id);
      if (color10 == null) {
        break missingId;
      }

      id = R.id.color11;
      CircleButton color11 = ViewBindings.findChildViewById(rootView, id);
      if (color11 == null) {
        break missingId;
      }

      id = R.id.color12;
      CircleButton color12 = ViewBindings.findChildViewById(rootView, id);
      if (color12 == null) {
        break missingId;
      }

      id = R.id.color13;
      CircleButton color13 = ViewBindings.findChildViewById(rootView, id);
      if (color13 == null) {
        break missingId;
      }

      id = R.id.color14;
      CircleButton color14 = ViewBindings.findChildViewById(rootView, id);
      if (color14 == null) {
        break missingId;
      }

      id = R.id.color15;
      CircleButton color15 = ViewBindings.findChildViewById(rootView, id);
      if (color15 == null) {
        break missingId;
      }

      id = R.id.color17;
      CircleButton color17 = ViewBindings.findChildViewById(rootView, id);
      if (color17 == null) {
        break missingId;
      }

      id = R.id.color18;
      CircleButton color18 = ViewBindings.findChildViewById(rootView, id);
      if (color18 == null) {
        break missingId;
      }

      id = R.id.color19;
      CircleButton color19 = ViewBindings.findChildViewById(rootView, id);
      if (color19 == null) {
        break missingId;
      }

      // This id has two underscores. The variable name capitalises the letter after each of them.
      id = R.id.color1_indian_red;
      CircleButton color1IndianRed = ViewBindings.findChildViewById(rootView, id);
      if (color1IndianRed == null) {
        break missingId;
      }

      id = R.id.color2;
      CircleButton color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color20;
      CircleButton color20 = ViewBindings.findChildViewById(rootView, id);
      if (color20 == null) {
        break missingId;
      }

      id = R.id.color3;
      CircleButton color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color4;
      CircleButton color4 = ViewBindings.findChildViewById(rootView, id);
      if (color4 == null) {
        break missingId;
      }

      id = R.id.color5;
      CircleButton color5 = ViewBindings.findChildViewById(rootView, id);
      if (color5 == null) {
        break missingId;
      }

      id = R.id.color6;
      CircleButton color6 = ViewBindings.findChildViewById(rootView, id);
      if (color6 == null) {
        break missingId;
      }

      id = R.id.color7;
      CircleButton color7 = ViewBindings.findChildViewById(rootView, id);
      if (color7 == null) {
        break missingId;
      }

      id = R.id.color8;
      CircleButton color8 = ViewBindings.findChildViewById(rootView, id);
      if (color8 == null) {
        break missingId;
      }

      id = R.id.color9;
      CircleButton color9 = ViewBindings.findChildViewById(rootView, id);
      if (color9 == null) {
        break missingId;
      }

      // The scroll and layout containers below are required just like the buttons. bind makes no
      // distinction between container views and leaf views.
      id = R.id.color_test;
      HorizontalScrollView colorTest = ViewBindings.findChildViewById(rootView, id);
      if (colorTest == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.effect;
      ImageButton effect = ViewBindings.findChildViewById(rootView, id);
      if (effect == null) {
        break missingId;
      }

      id = R.id.effect_text;
      TextView effectText = ViewBindings.findChildViewById(rootView, id);
      if (effectText == null) {
        break missingId;
      }

      id = R.id.enhance;
      ImageView enhance = ViewBindings.findChildViewById(rootView, id);
      if (enhance == null) {
        break missingId;
      }

      // The filterseek lookup only finds and casts the SeekBar. No progress value or listener is
      // set anywhere in bind.
      id = R.id.filterseek;
      SeekBar filterseek = ViewBindings.findChildViewById(rootView, id);
      if (filterseek == null) {
        break missingId;
      }

      id = R.id.font_alligment;
      ImageButton fontAlligment = ViewBindings.findChildViewById(rootView, id);
      if (fontAlligment == null) {
        break missingId;
      }

      id = R.id.font_changing;
      ImageButton fontChanging = ViewBindings.findChildViewById(rootView, id);
      if (fontChanging == null) {
        break missingId;
      }

      id = R.id.font_test;
      HorizontalScrollView fontTest = ViewBindings.findChildViewById(rootView, id);
      if (fontTest == null) {
        break missingId;
      }

      id = R.id.format_allignment;
      LinearLayout formatAllignment = ViewBindings.findChildViewById(rootView, id);
      if (formatAllignment == null) {
        break missingId;
      }

      id = R.id.frame_btn;
      ImageButton frameBtn = ViewBindings.findChildViewById(rootView, id);
      if (frameBtn == null) {
        break missingId;
      }

      id = R.id.horizontalScroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      // Only icon1, icon3, icon4, icon5 and icon7 are looked up. Each is assigned as a
      // RelativeLayout, so the layout must use that class or a subclass for these ids.
      id = R.id.icon1;
      RelativeLayout icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon3;
      RelativeLayout icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      RelativeLayout icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      RelativeLayout icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon7;
      RelativeLayout icon7 = ViewBindings.findChildViewById(rootView, id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.image_color;
      HorizontalScrollView imageColor = ViewBindings.findChildViewById(rootView, id);
      if (imageColor == null) {
        break missingId;
      }

      // The seven LinearLayout lookups l1 to l7 run in plain numeric order, since their
      // single-digit names sort the same way as text.
      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      LinearLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.l4;
      LinearLayout l4 = ViewBindings.findChildViewById(rootView, id);
      if (l4 == null) {
        break missingId;
      }

      id = R.id.l5;
      LinearLayout l5 = ViewBindings.findChildViewById(rootView, id);
      if (l5 == null) {
        break missingId;
      }

      id = R.id.l6;
      LinearLayout l6 = ViewBindings.findChildViewById(rootView, id);
      if (l6 == null) {
        break missingId;
      }

      id = R.id.l7;
      LinearLayout l7 = ViewBindings.findChildViewById(rootView, id);
      if (l7 == null) {
        break missingId;
      }

      id = R.id.leftAlign;
      ImageButton leftAlign = ViewBindings.findChildViewById(rootView, id);
      if (leftAlign == null) {
        break missingId;
      }

      id = R.id.letterspace_btnID;
      ImageButton letterspaceBtnID = ViewBindings.findChildViewById(rootView, id);
      if (letterspaceBtnID == null) {
        break missingId;
      }

      id = R.id.linear_mainButton;
      LinearLayout linearMainButton = ViewBindings.findChildViewById(rootView, id);
      if (linearMainButton == null) {
        break missingId;
      }

      // This lookup assigns into a HorizontalScrollView variable even though its id starts with
      // linear. The cast decides what the layout element must be.
      id = R.id.linear_modifytextButton;
      HorizontalScrollView linearModifytextButton = ViewBindings.findChildViewById(rootView, id);
      if (linearModifytextButton == null) {
        break missingId;
      }

      id = R.id.liningspacing_btnID;
      ImageButton liningspacingBtnID = ViewBindings.findChildViewById(rootView, id);
      if (liningspacingBtnID == null) {
        break missingId;
      }

      id = R.id.load_layout1;
      RelativeLayout loadLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (loadLayout1 == null) {
        break missingId;
      }

      // The m group of CircleButtons is checked after the layout and alignment views, in text
      // order from m1, m10 to m15, m17 to m19, then m2.
      id = R.id.m1;
      CircleButton m1 = ViewBindings.findChildViewById(rootView, id);
      if (m1 == null) {
        break missingId;
      }

      id = R.id.m10;
      CircleButton m10 = ViewBindings.findChildViewById(rootView, id);
      if (m10 == null) {
        break missingId;
      }

      id = R.id.m11;
      CircleButton m11 = ViewBindings.findChildViewById(rootView, id);
      if (m11 == null) {
        break missingId;
      }

      id = R.id.m12;
      CircleButton m12 = ViewBindings.findChildViewById(rootView, id);
      if (m12 == null) {
        break missingId;
      }

      id = R.id.m13;
      CircleButton m13 = ViewBindings.findChildViewById(rootView, id);
      if (m13 == null) {
        break missingId;
      }

      id = R.id.m14;
      CircleButton m14 = ViewBindings.findChildViewById(rootView, id);
      if (m14 == null) {
        break missingId;
      }

      id = R.id.m15;
      CircleButton m15 = ViewBindings.findChildViewById(rootView, id);
      if (m15 == null) {
        break missingId;
      }

      id = R.id.m17;
      CircleButton m17 = ViewBindings.findChildViewById(rootView, id);
      if (m17 == null) {
        break missingId;
      }

      id = R.id.m18;
      CircleButton m18 = ViewBindings.findChildViewById(rootView, id);
      if (m18 == null) {
        break missingId;
      }

      id = R.id.m19;
      CircleButton m19 = ViewBindings.findChildViewById(rootView, id);
      if (m19 == null) {
        break missingId;
      }

      id = R.id.m2;
      CircleButton m2 = ViewBindings.findChildViewById(rootView, id);
      if (m2 == null) {
        break missingId;
      }

      id = R.id.m3;
      CircleButton m3 = ViewBindings.findChildViewById(rootView, id);
      if (m3 == null) {
        break missingId;
      }

      id = R.id.m4;
      CircleButton m4 = ViewBindings.findChildViewById(rootView, id);
      if (m4 == null) {
        break missingId;
      }

      id = R.id.m5;
      CircleButton m5 = ViewBindings.findChildViewById(rootView, id);
      if (m5 == null) {
        break missingId;
      }

      id = R.id.m6;
      CircleButton m6 = ViewBindings.findChildViewById(rootView, id);
      if (m6 == null) {
        break missingId;
      }

      id = R.id.m7;
      CircleButton m7 = ViewBindings.findChildViewById(rootView, id);
      if (m7 == null) {
        break missingId;
      }

      id = R.id.m8;
      CircleButton m8 = ViewBindings.findChildViewById(rootView, id);
      if (m8 == null) {
        break missingId;
      }

      id = R.id.m9;
      CircleButton m9 = ViewBindings.findChildViewById(rootView, id);
      if (m9 == null) {
        break missingId;
      }

      // The ProgressBar is cast here. A different progress-style view under this id would fail
      // with ClassCastException.
      id = R.id.material_bottom;
      ProgressBar materialBottom = ViewBindings.findChildViewById(rootView, id);
      if (materialBottom == null) {
        break missingId;
      }

      // The seven mn ImageButtons are single-digit, so their lookup order is mn1 through mn7.
      id = R.id.mn1;
      ImageButton mn1 = ViewBindings.findChildViewById(rootView, id);
      if (mn1 == null) {
        break missingId;
      }

      id = R.id.mn2;
      ImageButton mn2 = ViewBindings.findChildViewById(rootView, id);
      if (mn2 == null) {
        break missingId;
      }

      id = R.id.mn3;
      ImageButton mn3 = ViewBindings.findChildViewById(rootView, id);
      if (mn3 == null) {
        break missingId;
      }

      id = R.id.mn4;
      ImageButton mn4 = ViewBindings.findChildViewById(rootView, id);
      if (mn4 == null) {
        break missingId;
      }

      id = R.id.mn5;
      ImageButton mn5 = ViewBindings.findChildViewById(rootView, id);
      if (mn5 == null) {
        break missingId;
      }

      id = R.id.mn6;
      ImageButton mn6 = ViewBindings.findChildViewById(rootView, id);
      if (mn6 == null) {
        break missingId;
      }

      id = R.id.mn7;
      ImageButton mn7 = ViewBindings.findChildViewById(rootView, id);
      if (mn7 == null) {
        break missingId;
      }

      id = R.id.newFrameAdd;
      TextView newFrameAdd = ViewBindings.findChildViewById(rootView, id);
      if (newFrameAdd == null) {
        break missingId;
      }

      // This is a descendant looked up by id, not the root parameter. The two stay different
      // objects even though both are RelativeLayouts.
      id = R.id.parentrootlayout;
      RelativeLayout parentrootlayout = ViewBindings.findChildViewById(rootView, id);
      if (parentrootlayout == null) {
        break missingId;
      }

      // The pattren lookups follow text order, so a missing pattren2 is found only after pattren10
      // to pattren19 have been checked.
      id = R.id.pattren1;
      ImageButton pattren1 = ViewBindings.findChildViewById(rootView, id);
      if (pattren1 == null) {
        break missingId;
      }

      id = R.id.pattren10;
      ImageButton pattren10 = ViewBindings.findChildViewById(rootView, id);
      if (pattren10 == null) {
        break missingId;
      }

      id = R.id.pattren11;
      ImageButton pattren11 = ViewBindings.findChildViewById(rootView, id);
      if (pattren11 == null) {
        break missingId;
      }

      id = R.id.pattren12;
      ImageButton pattren12 = ViewBindings.findChildViewById(rootView, id);
      if (pattren12 == null) {
        break missingId;
      }

      id = R.id.pattren13;
      ImageButton pattren13 = ViewBindings.findChildViewById(rootView, id);
      if (pattren13 == null) {
        break missingId;
      }

      id = R.id.pattren14;
      ImageButton pattren14 = ViewBindings.findChildViewById(rootView, id);
      if (pattren14 == null) {
        break missingId;
      }

      id = R.id.pattren15;
      ImageButton pattren15 = ViewBindings.findChildViewById(rootView, id);
      if (pattren15 == null) {
        break missingId;
      }

      id = R.id.pattren16;
      ImageButton pattren16 = ViewBindings.findChildViewById(rootView, id);
      if (pattren16 == null) {
        break missingId;
      }

      id = R.id.pattren17;
      ImageButton pattren17 = ViewBindings.findChildViewById(rootView, id);
      if (pattren17 == null) {
        break missingId;
      }

      id = R.id.pattren18;
      ImageButton pattren18 = ViewBindings.findChildViewById(rootView, id);
      if (pattren18 == null) {
        break missingId;
      }

      id = R.id.pattren19;
      ImageButton pattren19 = ViewBindings.findChildViewById(rootView, id);
      if (pattren19 == null) {
        break missingId;
      }

      id = R.id.pattren2;
      ImageButton pattren2 = ViewBindings.findChildViewById(rootView, id);
      if (pattren2 == null) {
        break missingId;
      }

      id = R.id.pattren3;
      ImageButton pattren3 = ViewBindings.findChildViewById(rootView, id);
      if (pattren3 == null) {
        break missingId;
      }

      id = R.id.pattren4;
      ImageButton pattren4 = ViewBindings.findChildViewById(rootView, id);
      if (pattren4 == null) {
        break missingId;
      }

      id = R.id.pattren5;
      ImageButton pattren5 = ViewBindings.findChildViewById(rootView, id);
      if (pattren5 == null) {
        break missingId;
      }

      id = R.id.pattren6;
      ImageButton pattren6 = ViewBindings.findChildViewById(rootView, id);
      if (pattren6 == null) {
        break missingId;
      }

      id = R.id.pattren7;
      ImageButton pattren7 = ViewBindings.findChildViewById(rootView, id);
      if (pattren7 == null) {
        break missingId;
      }

      id = R.id.pattren8;
      ImageButton pattren8 = ViewBindings.findChildViewById(rootView, id);
      if (pattren8 == null) {
        break missingId;
      }

      id = R.id.pattren9;
      ImageButton pattren9 = ViewBindings.findChildViewById(rootView, id);
      if (pattren9 == null) {
        break missingId;
      }

      id = R.id.persentage1;
      TextView persentage1 = ViewBindings.findChildViewById(rootView, id);
      if (persentage1 == null) {
        break missingId;
      }

      // The lookup assigns into the AndroidX AppCompat SearchView. A platform
      // android.widget.SearchView in the layout would fail the cast.
      id = R.id.photo_ai;
      SearchView photoAi = ViewBindings.findChildViewById(rootView, id);
      if (photoAi == null) {
        break missingId;
      }

      id = R.id.relative_seekbar;
      RelativeLayout relativeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeSeekbar == null) {
        break missingId;
      }

      id = R.id.relative_seekbar1;
      RelativeLayout relativeSeekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeSeekbar1 == null) {
        break missingId;
      }

      id = R.id.right_align;
      ImageButton rightAlign = ViewBindings.findChildViewById(rootView, id);
      if (rightAlign == null) {
        break missingId;
      }

      id = R.id.save1;
      TextView save1 = ViewBindings.findChildViewById(rootView, id);
      if (save1 == null) {
        break missingId;
      }

      id = R.id.save_image;
      ImageView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.seek_opacityId;
      ImageButton seekOpacityId = ViewBindings.findChildViewById(rootView, id);
      if (seekOpacityId == null) {
        break missingId;
      }

      id = R.id.seek_shadowColor;
      SeekBar seekShadowColor = ViewBindings.findChildViewById(rootView, id);
      if (seekShadowColor == null) {
        break missingId;
      }

      id = R.id.shadow_btnID;
      ImageButton shadowBtnID = ViewBindings.findChildViewById(rootView, id);
      if (shadowBtnID == null) {
        break missingId;
      }

      // The ten shadow_color lookups check shadow_color10 second, again because the order is by
      // text.
      id = R.id.shadow_color1;
      ImageButton shadowColor1 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor1 == null) {
        break missingId;
      }

      id = R.id.shadow_color10;
      ImageButton shadowColor10 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor10 == null) {
        break missingId;
      }

      id = R.id.shadow_color2;
      ImageButton shadowColor2 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor2 == null) {
        break missingId;
      }

      id = R.id.shadow_color3;
      ImageButton shadowColor3 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor3 == null) {
        break missingId;
      }

      id = R.id.shadow_color4;
      ImageButton shadowColor4 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor4 == null) {
        break missingId;
      }

      id = R.id.shadow_color5;
      ImageButton shadowColor5 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor5 == null) {
        break missingId;
      }

      id = R.id.shadow_color6;
      ImageButton shadowColor6 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor6 == null) {
        break missingId;
      }

      id = R.id.shadow_color7;
      ImageButton shadowColor7 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor7 == null) {
        break missingId;
      }

      id = R.id.shadow_color8;
      ImageButton shadowColor8 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor8 == null) {
        break missingId;
      }

      id = R.id.shadow_color9;
      ImageButton shadowColor9 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor9 == null) {
        break missingId;
      }

      id = R.id.shadow_color_test;
      HorizontalScrollView shadowColorTest = ViewBindings.findChildViewById(rootView, id);
      if (shadowColorTest == null) {
        break missingId;
      }

      id = R.id.shop;
      ImageView shop = ViewBindings.findChildViewById(rootView, id);
      if (shop == null) {
        break missingId;
      }

      id = R.id.shop1;
      TextView shop1 = ViewBindings.findChildViewById(rootView, id);
      if (shop1 == null) {
        break missingId;
      }

      id = R.id.sticker1_color;
      HorizontalScrollView sticker1Color = ViewBindings.findChildViewById(rootView, id);
      if (sticker1Color == null) {
        break missingId;
      }

      id = R.id.sticker_color;
      HorizontalScrollView stickerColor = ViewBindings.findChildViewById(rootView, id);
      if (stickerColor == null) {
        break missingId;
      }

      id = R.id.stickers;
      ImageButton stickers = ViewBindings.findChildViewById(rootView, id);
      if (stickers == null) {
        break missingId;
      }

      id = R.id.stickers_text;
      TextView stickersText = ViewBindings.findChildViewById(rootView, id);
      if (stickersText == null) {
        break missingId;
      }

      // The eight text lookups run from text1 to text8, each cast to TextView.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.textOpacity_btnID;
      ImageButton textOpacityBtnID = ViewBindings.findChildViewById(rootView, id);
      if (textOpacityBtnID == null) {
        break missingId;
      }

      id = R.id.textOpacoty_seek;
      SeekBar textOpacotySeek = ViewBindings.findChildViewById(rootView, id);
      if (textOpacotySeek == null) {
        break missingId;
      }

      id = R.id.textcommon_seekbar;
      SeekBar textcommonSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (textcommonSeekbar == null) {
        break missingId;
      }

      id = R.id.textcommon_seekbar_layout;
      RelativeLayout textcommonSeekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (textcommonSeekbarLayout == null) {
        break missingId;
      }

      id = R.id.underline;
      ImageButton underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      id = R.id.upload_image;
      ImageView uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      // This is the last required view. Once its check passes, control reaches the return and the
      // constructor.
      id = R.id.upload_image1;
      TextView uploadImage1 = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage1 == null) {
        break missingId;
      }

      // The cast assumes the root element is a RelativeLayout. Any other root type fails here with
      // ClassCastException after all child lookups have already succeeded. The arguments must keep
      // the constructor's parameter order exactly.
      return new ActivityImageffectBinding((RelativeLayout) rootView, PatternScroll, QStickers,
          QutoText, addText, addTextpart, app, back0, back1, back10, back11, back12, back13, back14,
          back15, back16, back17, back18, back19, back2, back20, back21, back22, back23, back24,
          back25, back26, back27, back28, back29, back3, back4, back5, back6, back7, back8, back9,
          backImgScroolView, bnr, bold, bottomImg, btn1, btn10, btn11, btn12, btn13, btn14, btn15,
          btn16, btn17, btn18, btn19, btn2, btn20, btn21, btn22, btn23, btn24, btn25, btn26, btn27,
          btn28, btn29, btn3, btn30, btn31, btn32, btn33, btn34, btn4, btn5, btn6, btn7, btn8, btn9,
          categoryId, centerAlign, changeColor, col1, col10, col11, col12, col13, col14, col15,
          col17, col18, col19, col2, col3, col4, col5, col6, col7, col8, col9, colo1, colo10,
          colo11, colo12, colo13, colo14, colo15, colo17, colo18, colo19, colo2, colo3, colo4,
          colo5, colo6, colo7, colo8, colo9, color10, color11, color12, color13, color14, color15,
          color17, color18, color19, color1IndianRed, color2, color20, color3, color4, color5,
          color6, color7, color8, color9, colorTest, container, effect, effectText, enhance,
          filterseek, fontAlligment, fontChanging, fontTest, formatAllignment, frameBtn,
          horizontalScroll, icon1, icon3, icon4, icon5, icon7, imageColor, l1, l2, l3, l4, l5, l6,
          l7, leftAlign, letterspaceBtnID, linearMainButton, linearModifytextButton,
          liningspacingBtnID, loadLayout1, m1, m10, m11, m12, m13, m14, m15, m17, m18, m19, m2, m3,
          m4, m5, m6, m7, m8, m9, materialBottom, mn1, mn2, mn3, mn4, mn5, mn6, mn7, newFrameAdd,
          parentrootlayout, pattren1, pattren10, pattren11, pattren12, pattren13, pattren14,
          pattren15, pattren16, pattren17, pattren18, pattren19, pattren2, pattren3, pattren4,
          pattren5, pattren6, pattren7, pattren8, pattren9, persentage1, photoAi, relativeSeekbar,
          relativeSeekbar1, rightAlign, save1, saveImage, seekOpacityId, seekShadowColor,
          shadowBtnID, shadowColor1, shadowColor10, shadowColor2, shadowColor3, shadowColor4,
          shadowColor5, shadowColor6, shadowColor7, shadowColor8, shadowColor9, shadowColorTest,
          shop, shop1, sticker1Color, stickerColor, stickers, stickersText, text1, text2, text3,
          text4, text5, text6, text7, text8, textOpacityBtnID, textOpacotySeek, textcommonSeekbar,
          textcommonSeekbarLayout, underline, uploadImage, uploadImage1);
    }
    // This line is reached only through a break, since the successful path returns inside the
    // block. getResourceName turns the numeric id into the package:type/entry form, so for btn5
    // the name ends in id/btn5.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch is signalled as a NullPointerException carrying the resource name. The message
    // names only the first missing id in check order, so fixing the layout may reveal the next
    // missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
