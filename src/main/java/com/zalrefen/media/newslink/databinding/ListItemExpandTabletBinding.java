/*
 * Declares a typed holder for every view of the list_item_expand_tablet layout, with static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory passes the layout resource id to ViewDataBinding, which builds or reads the view tree
 * and returns a concrete subclass. That subclass hands the located views to the protected
 * constructor, which stores them in public final fields that callers then read directly. The
 * factories without a component argument take DataBindingUtil's default component and delegate to
 * the deprecated overloads that accept one.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.magicgoop.tagsphere.TagSphereView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.chipView.ChipView;
import com.zalrefen.media.newslink.googleProgress.src.main.java.com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout;

/**
 * The class is abstract, so instances come only from the static factories below, each returning
 * the subclass that ViewDataBinding creates for this layout. No binding variables or setters are
 * declared, so the class serves only to expose views.
 */
public abstract class ListItemExpandTabletBinding extends ViewDataBinding {
  /**
   * Every view field is public, final and marked non-null. Each one is assigned once in the
   * constructor and keeps the same view for the life of the binding.
   */
  @NonNull
  public final TextView advisory;

  @NonNull
  public final MaterialCardView advisoryCard;

  @NonNull
  public final LottieAnimationView angry;

  @NonNull
  public final LinearLayout chiplinear;

  @NonNull
  public final ChipView chipview;

  @NonNull
  public final ImageView closeTablet;

  @NonNull
  public final MaterialCardView commentLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final LinearLayout communityLayout;

  @NonNull
  public final ImageView communityProfile;

  @NonNull
  public final TextView communityText;

  /**
   * containerCard and containerCard1 through containerCard4 share one type, so only the
   * constructor's argument order matches each field to its view. Swapping two such arguments would
   * still compile.
   */
  @NonNull
  public final MaterialCardView containerCard;

  @NonNull
  public final MaterialCardView containerCard1;

  @NonNull
  public final MaterialCardView containerCard2;

  @NonNull
  public final MaterialCardView containerCard3;

  @NonNull
  public final MaterialCardView containerCard4;

  @NonNull
  public final LottieAnimationView content;

  @NonNull
  public final TextView credibility;

  @NonNull
  public final LinearLayout defineLayout;

  @NonNull
  public final AppCompatButton dismissDialog;

  @NonNull
  public final Button distrustButton;

  /**
   * angry, content, emojiMeter, happy and love are all LottieAnimationView, so the same
   * argument-order rule is all that keeps them apart.
   */
  @NonNull
  public final LottieAnimationView emojiMeter;

  @NonNull
  public final ImageView entityA;

  @NonNull
  public final ImageView entityB;

  @NonNull
  public final ImageView entityC;

  @NonNull
  public final LottieAnimationView happy;

  @NonNull
  public final TextView insi;

  @NonNull
  public final LinearLayout insights;

  @NonNull
  public final LinearLayout keywords;

  @NonNull
  public final ImageButton linkText;

  @NonNull
  public final LottieAnimationView love;

  @NonNull
  public final Chip mainOutlet;

  @NonNull
  public final ProgressBar materialBottom;

  @NonNull
  public final ProgressBar materialTag;

  @NonNull
  public final ImageButton nega;

  @NonNull
  public final LinearLayout negal;

  @NonNull
  public final TextView negat;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final ImageView outletAvatar;

  @NonNull
  public final ChipGroup outletAvatars;

  @NonNull
  public final TextView outletDate;

  @NonNull
  public final TextView outletDesc;

  @NonNull
  public final FrameLayout outletFrame;

  @NonNull
  public final LinearLayout outletLayout;

  @NonNull
  public final ImageButton outletNext;

  @NonNull
  public final ImageButton outletPost;

  @NonNull
  public final ImageButton outletPrev;

  @NonNull
  public final ImageButton outletShare;

  @NonNull
  public final TextView outletTitle;

  @NonNull
  public final LinearLayout photopix;

  @NonNull
  public final TextView photopix2;

  @NonNull
  public final TextView previewRecent;

  @NonNull
  public final ImageView profileComment;

  @NonNull
  public final Button radioButton;

  @NonNull
  public final LinearLayout radioLayout;

  @NonNull
  public final TextView readtime;

  /**
   * The relatedDesc and relatedText series are six TextView fields of identical type, again told
   * apart only by their position in the constructor.
   */
  @NonNull
  public final TextView relatedDesc;

  @NonNull
  public final TextView relatedDesc2;

  @NonNull
  public final TextView relatedDesc3;

  @NonNull
  public final TextView relatedText;

  @NonNull
  public final TextView relatedText2;

  @NonNull
  public final TextView relatedText3;

  /**
   * richLinkView, richchildgroup and richoutlet are three consecutive RichLinkView fields, so the
   * same positional rule applies to them.
   */
  @NonNull
  public final RichLinkView richLinkView;

  @NonNull
  public final RichLinkView richchildgroup;

  @NonNull
  public final RichLinkView richoutlet;

  @NonNull
  public final MaterialButton safebrowse;

  @NonNull
  public final SearchView searchChat;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final ImageView searchicon;

  @NonNull
  public final ImageView searchicon2;

  @NonNull
  public final ImageButton searchicon21;

  @NonNull
  public final LinearLayout searchtab;

  /**
   * searchview is typed only as View, so without a cast callers reach just the View API on it.
   */
  @NonNull
  public final View searchview;

  @NonNull
  public final TextView sentence;

  @NonNull
  public final MaterialCardView sentenceLayout;

  @NonNull
  public final ImageView shareComment;

  @NonNull
  public final MaterialCardView shareLayout;

  @NonNull
  public final TextView sharesText;

  @NonNull
  public final SwitchCompat simpleSwitch;

  /**
   * slidingProgress2 is the only GoogleProgressBar, while materialBottom and materialTag above are
   * plain ProgressBar.
   */
  @NonNull
  public final GoogleProgressBar slidingProgress2;

  @NonNull
  public final RecyclerView slidingRecycler2;

  @NonNull
  public final LinearLayout slidingRecyclerLayout2;

  @NonNull
  public final TagSphereView tagView;

  /**
   * tagsLayout and tagsLayout2 are both TagsLayout, and each has a LinearLayout field named after
   * it with a Relative suffix.
   */
  @NonNull
  public final TagsLayout tagsLayout;

  @NonNull
  public final TagsLayout tagsLayout2;

  @NonNull
  public final LinearLayout tagsLayout2Relative;

  @NonNull
  public final LinearLayout tagsLayoutRelative;

  @NonNull
  public final TextView textChildName;

  @NonNull
  public final Button trustButton;

  @NonNull
  public final TextView trustSource;

  /**
   * viewHLine, like searchview, is held as a bare View.
   */
  @NonNull
  public final View viewHLine;

  /**
   * Takes the binding component, the root view and the number of observable local fields, then one
   * view for each field in exactly the order the fields are declared. A subclass calls it once it
   * has located the views in the inflated tree.
   */
  protected ListItemExpandTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView advisory, MaterialCardView advisoryCard, LottieAnimationView angry,
      LinearLayout chiplinear, ChipView chipview, ImageView closeTablet,
      MaterialCardView commentLayout, TextView commentText, LinearLayout communityLayout,
      ImageView communityProfile, TextView communityText, MaterialCardView containerCard,
      MaterialCardView containerCard1, MaterialCardView containerCard2,
      MaterialCardView containerCard3, MaterialCardView containerCard4,
      LottieAnimationView content, TextView credibility, LinearLayout defineLayout,
      AppCompatButton dismissDialog, Button distrustButton, LottieAnimationView emojiMeter,
      ImageView entityA, ImageView entityB, ImageView entityC, LottieAnimationView happy,
      TextView insi, LinearLayout insights, LinearLayout keywords, ImageButton linkText,
      LottieAnimationView love, Chip mainOutlet, ProgressBar materialBottom,
      ProgressBar materialTag, ImageButton nega, LinearLayout negal, TextView negat,
      NestedScrollView nestedContent, ImageView outletAvatar, ChipGroup outletAvatars,
      TextView outletDate, TextView outletDesc, FrameLayout outletFrame,
      LinearLayout outletLayout, ImageButton outletNext, ImageButton outletPost,
      ImageButton outletPrev, ImageButton outletShare, TextView outletTitle,
      LinearLayout photopix, TextView photopix2, TextView previewRecent,
      ImageView profileComment, Button radioButton, LinearLayout radioLayout, TextView readtime,
      TextView relatedDesc, TextView relatedDesc2, TextView relatedDesc3, TextView relatedText,
      TextView relatedText2, TextView relatedText3, RichLinkView richLinkView,
      RichLinkView richchildgroup, RichLinkView richoutlet, MaterialButton safebrowse,
      SearchView searchChat, TextView searchText, ImageView searchicon, ImageView searchicon2,
      ImageButton searchicon21, LinearLayout searchtab, View searchview, TextView sentence,
      MaterialCardView sentenceLayout, ImageView shareComment, MaterialCardView shareLayout,
      TextView sharesText, SwitchCompat simpleSwitch, GoogleProgressBar slidingProgress2,
      RecyclerView slidingRecycler2, LinearLayout slidingRecyclerLayout2, TagSphereView tagView,
      TagsLayout tagsLayout, TagsLayout tagsLayout2, LinearLayout tagsLayout2Relative,
      LinearLayout tagsLayoutRelative, TextView textChildName, Button trustButton,
      TextView trustSource, View viewHLine) {
    // super must run first, as Java requires. ViewDataBinding sizes its table of observed local
    // fields from _localFieldCount, so the count must cover every observable field the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are copied into fields with no null check, so any null the subclass passes lands
    // in a field marked non-null.
    this.advisory = advisory;
    this.advisoryCard = advisoryCard;
    this.angry = angry;
    this.chiplinear = chiplinear;
    this.chipview = chipview;
    this.closeTablet = closeTablet;
    this.commentLayout = commentLayout;
    this.commentText = commentText;
    this.communityLayout = communityLayout;
    this.communityProfile = communityProfile;
    this.communityText = communityText;
    this.containerCard = containerCard;
    this.containerCard1 = containerCard1;
    this.containerCard2 = containerCard2;
    this.containerCard3 = containerCard3;
    this.containerCard4 = containerCard4;
    this.content = content;
    this.credibility = credibility;
    this.defineLayout = defineLayout;
    this.dismissDialog = dismissDialog;
    this.distrustButton = distrustButton;
    this.emojiMeter = emojiMeter;
    this.entityA = entityA;
    this.entityB = entityB;
    this.entityC = entityC;
    this.happy = happy;
    this.insi = insi;
    this.insights = insights;
    this.keywords = keywords;
    this.linkText = linkText;
    this.love = love;
    this.mainOutlet = mainOutlet;
    this.materialBottom = materialBottom;
    this.materialTag = materialTag;
    this.nega = nega;
    this.negal = negal;
    this.negat = negat;
    this.nestedContent = nestedContent;
    this.outletAvatar = outletAvatar;
    this.outletAvatars = outletAvatars;
    this.outletDate = outletDate;
    this.outletDesc = outletDesc;
    this.outletFrame = outletFrame;
    this.outletLayout = outletLayout;
    this.outletNext = outletNext;
    this.outletPost = outletPost;
    this.outletPrev = outletPrev;
    this.outletShare = outletShare;
    this.outletTitle = outletTitle;
    this.photopix = photopix;
    this.photopix2 = photopix2;
    this.previewRecent = previewRecent;
    this.profileComment = profileComment;
    this.radioButton = radioButton;
    this.radioLayout = radioLayout;
    this.readtime = readtime;
    this.relatedDesc = relatedDesc;
    this.relatedDesc2 = relatedDesc2;
    this.relatedDesc3 = relatedDesc3;
    this.relatedText = relatedText;
    this.relatedText2 = relatedText2;
    this.relatedText3 = relatedText3;
    this.richLinkView = richLinkView;
    this.richchildgroup = richchildgroup;
    this.richoutlet = richoutlet;
    this.safebrowse = safebrowse;
    this.searchChat = searchChat;
    this.searchText = searchText;
    this.searchicon = searchicon;
    this.searchicon2 = searchicon2;
    this.searchicon21 = searchicon21;
    this.searchtab = searchtab;
    this.searchview = searchview;
    this.sentence = sentence;
    this.sentenceLayout = sentenceLayout;
    this.shareComment = shareComment;
    this.shareLayout = shareLayout;
    this.sharesText = sharesText;
    this.simpleSwitch = simpleSwitch;
    this.slidingProgress2 = slidingProgress2;
    this.slidingRecycler2 = slidingRecycler2;
    this.slidingRecyclerLayout2 = slidingRecyclerLayout2;
    this.tagView = tagView;
    this.tagsLayout = tagsLayout;
    this.tagsLayout2 = tagsLayout2;
    this.tagsLayout2Relative = tagsLayout2Relative;
    this.tagsLayoutRelative = tagsLayoutRelative;
    this.textChildName = textChildName;
    this.trustButton = trustButton;
    this.trustSource = trustSource;
    // All fields are set after this line. A view added to the layout needs a field, a parameter
    // and an assignment here, and the subclass must pass it in the matching position.
    this.viewHLine = viewHLine;
  }

  /**
   * The parent supplies layout parameters for the inflated root view and, when attachToRoot is
   * true, also receives that view as a child.
   */
  @NonNull
  public static ListItemExpandTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component to the deprecated four-argument overload, so
    // both paths end in a single inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExpandTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_expand_tablet with the given inflater and returns its
    // binding typed as this class. The component is accepted as a plain Object.
    return ViewDataBinding.<ListItemExpandTabletBinding>inflateInternal(inflater, R.layout.list_item_expand_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemExpandTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root view's layout attributes have nothing to resolve
    // against, and the caller must add that view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExpandTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attachToRoot to false here, so the two component-taking
    // overloads share inflateInternal and differ only in how the root is placed.
    return ViewDataBinding.<ListItemExpandTabletBinding>inflateInternal(inflater, R.layout.list_item_expand_tablet, null, false, component);
  }

  @NonNull
  public static ListItemExpandTabletBinding bind(@NonNull View view) {
    // Binds a view that is already the root of an inflated list_item_expand_tablet layout instead
    // of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other overloads that take an explicit component, which is typed as Object
   * rather than as a binding component.
   */
  @Deprecated
  public static ListItemExpandTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which subclass to build for the view. The cast assumes
    // that binding is of this class, so view must come from this layout.
    return (ListItemExpandTabletBinding)bind(component, view, R.layout.list_item_expand_tablet);
  }
}
