/*
 * Turns the fab_menu_main_tablet layout into one object whose public final fields each hold one
 * child view found by id, with the CoordinatorLayout root kept private and returned by getRoot.
 * Callers usually go through inflate, which builds the tree from the layout resource, optionally
 * attaches it to a parent, and then hands the root to bind. bind can also be called directly on a
 * tree inflated elsewhere. It looks up every id in a fixed order and calls the private constructor
 * only when all of them are found; otherwise it throws a NullPointerException naming the first id
 * that failed. The references never change after construction, so one instance always describes
 * one inflated tree.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.chipView.ChipView;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout;

/**
 * Implements ViewBinding so code written against any binding can call getRoot. The class is final
 * and its only constructor is private, so every instance comes out of bind and therefore holds a
 * full set of non-null views.
 */
public final class FabMenuMainTabletBinding implements ViewBinding {
  /**
   * Kept private, unlike the view fields, and exposed only through getRoot. bind fills it by
   * casting the very view it was given, so this is the object passed in, not the result of a
   * search.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is assigned once in the constructor from the matching lookup in bind. Its
   * name follows the resource id, with each underscore dropped and the next letter capitalised:
   * R.id.algorythme lands here unchanged, while R.id.badge_notification_1 becomes
   * badgeNotification1. The NonNull marks hold because bind leaves before construction if any
   * lookup returns null.
   */
  @NonNull
  public final LinearLayout algorythme;

  @NonNull
  public final LinearLayout allzic;

  @NonNull
  public final LinearLayout amplify;

  /**
   * Typed as LottieAnimationView, so the element behind R.id.amplifyview must be that class or a
   * subclass. findChildViewById returns a generic type, so the cast happens at the assignment in
   * bind, and a type mismatch surfaces there as a ClassCastException, not as the missing-view
   * error.
   */
  @NonNull
  public final LottieAnimationView amplifyview;

  /**
   * This group of TextViews comes from R.id.badge_notification_1, _3, _4 and _w. The part after
   * the last underscore becomes the tail of the field name, so _w turns into badgeNotificationW.
   */
  @NonNull
  public final TextView badgeNotification1;

  @NonNull
  public final TextView badgeNotification3;

  @NonNull
  public final TextView badgeNotification4;

  @NonNull
  public final TextView badgeNotificationW;

  /**
   * Four ImageButtons from R.id.bookmark_main and bookmark_main1 through bookmark_main3, each
   * found by its own lookup. If the layout gave two of them the same id, findViewById would return
   * the first match for both, and two fields would then point at one view.
   */
  @NonNull
  public final ImageButton bookmarkMain;

  @NonNull
  public final ImageButton bookmarkMain1;

  @NonNull
  public final ImageButton bookmarkMain2;

  @NonNull
  public final ImageButton bookmarkMain3;

  /**
   * Declared as FrameLayout, so the element behind R.id.bottom_sheet2 must be a FrameLayout or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final FrameLayout bottomSheet2;

  @NonNull
  public final LinearLayout chatNews;

  /**
   * Numbered 1 to 4 from R.id.chat_notification_1 to _4 and looked up in that order. If both 2 and
   * 3 are absent from the layout, the error names 2, because the lookup for 2 breaks out first.
   */
  @NonNull
  public final TextView chatNotification1;

  @NonNull
  public final TextView chatNotification2;

  @NonNull
  public final TextView chatNotification3;

  @NonNull
  public final TextView chatNotification4;

  @NonNull
  public final LinearLayout chill;

  @NonNull
  public final LinearLayout chillout;

  @NonNull
  public final LinearLayout chiplinear;

  /**
   * The resource id is R.id.chipview_ with a trailing underscore, which the field name drops.
   * Searching for chipview_ therefore finds only the lookup in bind, not this field.
   */
  @NonNull
  public final ChipView chipview;

  /**
   * classic1 through classic5 are five separate lookups. A sixth such view in the layout gets no
   * field here unless a field, a constructor parameter, an assignment, a lookup and a constructor
   * argument are all added together.
   */
  @NonNull
  public final LinearLayout classic1;

  @NonNull
  public final LinearLayout classic2;

  @NonNull
  public final LinearLayout classic3;

  @NonNull
  public final LinearLayout classic4;

  @NonNull
  public final LinearLayout classic5;

  /**
   * comLayout has no number while comLayout1 to comLayout3 do, matching R.id.com_layout and
   * com_layout1 to com_layout3.
   */
  @NonNull
  public final LinearLayout comLayout;

  @NonNull
  public final LinearLayout comLayout1;

  @NonNull
  public final LinearLayout comLayout2;

  @NonNull
  public final LinearLayout comLayout3;

  /**
   * These four ImageButtons come from R.id.comm0_chat, comm2_chat, comm3_chat and comm_chat1. They
   * use two naming shapes, and the fields keep each shape exactly.
   */
  @NonNull
  public final ImageButton comm0Chat;

  @NonNull
  public final ImageButton comm2Chat;

  @NonNull
  public final ImageButton comm3Chat;

  @NonNull
  public final ImageButton commChat1;

  @NonNull
  public final LinearLayout drum;

  /**
   * A MaterialCardView from the Material Components library. Like every field it only holds the
   * reference; this class sets no property on it.
   */
  @NonNull
  public final MaterialCardView eventcard;

  /**
   * The FloatingActionButton behind R.id.floating_menu. The binding attaches no listener to this
   * or to any other view, so any behaviour must be wired by the code that holds the binding.
   */
  @NonNull
  public final FloatingActionButton floatingMenu;

  @NonNull
  public final LinearLayout frisky;

  @NonNull
  public final LinearLayout friskyDeep;

  /**
   * These come from ids that mix camel case and underscores, such as R.id.imageAvatar_chat2. Only
   * underscores drive the conversion, so the existing capital A stays and _chat2 becomes Chat2.
   */
  @NonNull
  public final ImageView imageAvatarChat;

  @NonNull
  public final ImageView imageAvatarChat2;

  @NonNull
  public final ImageView imageAvatarChat3;

  @NonNull
  public final ImageView imageAvatarChat4;

  /**
   * The same conversion applies to R.id.imageAvatar_comm through imageAvatar_comm4, which give
   * imageAvatarComm through imageAvatarComm4.
   */
  @NonNull
  public final ImageView imageAvatarComm;

  @NonNull
  public final ImageView imageAvatarComm2;

  @NonNull
  public final ImageView imageAvatarComm3;

  @NonNull
  public final ImageView imageAvatarComm4;

  @NonNull
  public final LinearLayout jazz;

  /**
   * lastChat comes from the unnumbered R.id.last_chat, followed by last_chat2 to last_chat4.
   * lastCommunity0 to lastCommunity3 below instead start at zero.
   */
  @NonNull
  public final LinearLayout lastChat;

  @NonNull
  public final LinearLayout lastChat2;

  @NonNull
  public final LinearLayout lastChat3;

  @NonNull
  public final LinearLayout lastChat4;

  @NonNull
  public final LinearLayout lastCommunity0;

  @NonNull
  public final LinearLayout lastCommunity1;

  @NonNull
  public final LinearLayout lastCommunity2;

  @NonNull
  public final LinearLayout lastCommunity3;

  @NonNull
  public final LinearLayout npo;

  @NonNull
  public final LinearLayout oldies;

  @NonNull
  public final LinearLayout paradise;

  /**
   * R.id.quote_listen_last_community0 to 3 map to these ImageButtons. Each underscore in the id
   * becomes a capital, giving quoteListenLastCommunity0.
   */
  @NonNull
  public final ImageButton quoteListenLastCommunity0;

  @NonNull
  public final ImageButton quoteListenLastCommunity1;

  @NonNull
  public final ImageButton quoteListenLastCommunity2;

  @NonNull
  public final ImageButton quoteListenLastCommunity3;

  @NonNull
  public final LinearLayout reggae;

  /**
   * These four RelativeLayout fields come from R.id.relative_layout and relative_layout2 to 4. The
   * field name repeats the class name but refers to one specific view.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  /**
   * ImageViews from R.id.searchicon to searchicon4. The id has no underscore, so the field keeps
   * the lowercase i.
   */
  @NonNull
  public final ImageView searchicon;

  @NonNull
  public final ImageView searchicon2;

  @NonNull
  public final ImageView searchicon3;

  @NonNull
  public final ImageView searchicon4;

  @NonNull
  public final LinearLayout smooth;

  @NonNull
  public final LinearLayout somafm;

  @NonNull
  public final LinearLayout spaceNews;

  @NonNull
  public final LinearLayout sublime;

  /**
   * TagsLayout is the project's own class from its tags package. The view the layout inflates for
   * R.id.tagsLayout through tagsLayout4 must be that class, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TagsLayout tagsLayout;

  @NonNull
  public final TagsLayout tagsLayout2;

  @NonNull
  public final TagsLayout tagsLayout3;

  @NonNull
  public final TagsLayout tagsLayout4;

  /**
   * These are typed as LinearLayout; the type comes from the element in the layout, not from the
   * id. R.id.tagsLayout_relative becomes tagsLayoutRelative.
   */
  @NonNull
  public final LinearLayout tagsLayoutRelative;

  @NonNull
  public final LinearLayout tagsLayoutRelative2;

  @NonNull
  public final LinearLayout tagsLayoutRelative3;

  @NonNull
  public final LinearLayout tagsLayoutRelative4;

  /**
   * A single TextView from R.id.tap_more_radio4, the only field with that prefix.
   */
  @NonNull
  public final TextView tapMoreRadio4;

  /**
   * Four TextViews from R.id.textName_chat_title1 to 4. Like the imageAvatar ids, these mix camel
   * case with underscores.
   */
  @NonNull
  public final TextView textNameChatTitle1;

  @NonNull
  public final TextView textNameChatTitle2;

  @NonNull
  public final TextView textNameChatTitle3;

  @NonNull
  public final TextView textNameChatTitle4;

  /**
   * textNameDate and textNameTitle, each with siblings 2 to 4, follow the unnumbered-first pattern
   * from R.id.textName_date and R.id.textName_title.
   */
  @NonNull
  public final TextView textNameDate;

  @NonNull
  public final TextView textNameDate2;

  @NonNull
  public final TextView textNameDate3;

  @NonNull
  public final TextView textNameDate4;

  @NonNull
  public final TextView textNameTitle;

  @NonNull
  public final TextView textNameTitle2;

  @NonNull
  public final TextView textNameTitle3;

  @NonNull
  public final TextView textNameTitle4;

  /**
   * The last field, from R.id.user_content, is also the last lookup in bind. It is reported as
   * missing only when every earlier view was found.
   */
  @NonNull
  public final TextView userContent;

  /**
   * Private, so bind is its only caller. The parameter order is a positional contract with the
   * call at the end of bind. Many neighbouring parameters share a type, so swapping two of the
   * same type in either place would still compile and would quietly assign views to the wrong
   * fields.
   */
  private FabMenuMainTabletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout algorythme, @NonNull LinearLayout allzic, @NonNull LinearLayout amplify,
      @NonNull LottieAnimationView amplifyview, @NonNull TextView badgeNotification1,
      @NonNull TextView badgeNotification3, @NonNull TextView badgeNotification4,
      @NonNull TextView badgeNotificationW, @NonNull ImageButton bookmarkMain,
      @NonNull ImageButton bookmarkMain1, @NonNull ImageButton bookmarkMain2,
      @NonNull ImageButton bookmarkMain3, @NonNull FrameLayout bottomSheet2,
      @NonNull LinearLayout chatNews, @NonNull TextView chatNotification1,
      @NonNull TextView chatNotification2, @NonNull TextView chatNotification3,
      @NonNull TextView chatNotification4, @NonNull LinearLayout chill, @NonNull LinearLayout chillout,
      @NonNull LinearLayout chiplinear, @NonNull ChipView chipview, @NonNull LinearLayout classic1,
      @NonNull LinearLayout classic2, @NonNull LinearLayout classic3, @NonNull LinearLayout classic4,
      @NonNull LinearLayout classic5, @NonNull LinearLayout comLayout,
      @NonNull LinearLayout comLayout1, @NonNull LinearLayout comLayout2,
      @NonNull LinearLayout comLayout3, @NonNull ImageButton comm0Chat,
      @NonNull ImageButton comm2Chat, @NonNull ImageButton comm3Chat,
      @NonNull ImageButton commChat1, @NonNull LinearLayout drum,
      @NonNull MaterialCardView eventcard, @NonNull FloatingActionButton floatingMenu,
      @NonNull LinearLayout frisky, @NonNull LinearLayout friskyDeep,
      @NonNull ImageView imageAvatarChat, @NonNull ImageView imageAvatarChat2,
      @NonNull ImageView imageAvatarChat3, @NonNull ImageView imageAvatarChat4,
      @NonNull ImageView imageAvatarComm, @NonNull ImageView imageAvatarComm2,
      @NonNull ImageView imageAvatarComm3, @NonNull ImageView imageAvatarComm4,
      @NonNull LinearLayout jazz, @NonNull LinearLayout lastChat, @NonNull LinearLayout lastChat2,
      @NonNull LinearLayout lastChat3, @NonNull LinearLayout lastChat4,
      @NonNull LinearLayout lastCommunity0, @NonNull LinearLayout lastCommunity1,
      @NonNull LinearLayout lastCommunity2, @NonNull LinearLayout lastCommunity3,
      @NonNull LinearLayout npo, @NonNull LinearLayout oldies, @NonNull LinearLayout paradise,
      @NonNull ImageButton quoteListenLastCommunity0,
      @NonNull ImageButton quoteListenLastCommunity1,
      @NonNull ImageButton quoteListenLastCommunity2,
      @NonNull ImageButton quoteListenLastCommunity3, @NonNull LinearLayout reggae,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4,
      @NonNull ImageView searchicon, @NonNull ImageView searchicon2,
      @NonNull ImageView searchicon3, @NonNull ImageView searchicon4,
      @NonNull LinearLayout smooth, @NonNull LinearLayout somafm, @NonNull LinearLayout spaceNews,
      @NonNull LinearLayout sublime, @NonNull TagsLayout tagsLayout,
      @NonNull TagsLayout tagsLayout2, @NonNull TagsLayout tagsLayout3,
      @NonNull TagsLayout tagsLayout4, @NonNull LinearLayout tagsLayoutRelative,
      @NonNull LinearLayout tagsLayoutRelative2, @NonNull LinearLayout tagsLayoutRelative3,
      @NonNull LinearLayout tagsLayoutRelative4, @NonNull TextView tapMoreRadio4,
      @NonNull TextView textNameChatTitle1, @NonNull TextView textNameChatTitle2,
      @NonNull TextView textNameChatTitle3, @NonNull TextView textNameChatTitle4,
      @NonNull TextView textNameDate, @NonNull TextView textNameDate2, @NonNull TextView textNameDate3,
      @NonNull TextView textNameDate4, @NonNull TextView textNameTitle,
      @NonNull TextView textNameTitle2, @NonNull TextView textNameTitle3,
      @NonNull TextView textNameTitle4, @NonNull TextView userContent) {
    // Plain assignments with no checks and no side effects. The non-null guarantee rests entirely
    // on bind having tested each reference before making the call.
    this.rootView = rootView;
    this.algorythme = algorythme;
    this.allzic = allzic;
    this.amplify = amplify;
    this.amplifyview = amplifyview;
    this.badgeNotification1 = badgeNotification1;
    this.badgeNotification3 = badgeNotification3;
    this.badgeNotification4 = badgeNotification4;
    this.badgeNotificationW = badgeNotificationW;
    this.bookmarkMain = bookmarkMain;
    this.bookmarkMain1 = bookmarkMain1;
    this.bookmarkMain2 = bookmarkMain2;
    this.bookmarkMain3 = bookmarkMain3;
    this.bottomSheet2 = bottomSheet2;
    this.chatNews = chatNews;
    this.chatNotification1 = chatNotification1;
    this.chatNotification2 = chatNotification2;
    this.chatNotification3 = chatNotification3;
    this.chatNotification4 = chatNotification4;
    this.chill = chill;
    this.chillout = chillout;
    this.chiplinear = chiplinear;
    this.chipview = chipview;
    this.classic1 = classic1;
    this.classic2 = classic2;
    this.classic3 = classic3;
    this.classic4 = classic4;
    this.classic5 = classic5;
    this.comLayout = comLayout;
    this.comLayout1 = comLayout1;
    this.comLayout2 = comLayout2;
    this.comLayout3 = comLayout3;
    this.comm0Chat = comm0Chat;
    this.comm2Chat = comm2Chat;
    this.comm3Chat = comm3Chat;
    this.commChat1 = commChat1;
    this.drum = drum;
    this.eventcard = eventcard;
    this.floatingMenu = floatingMenu;
    this.frisky = frisky;
    this.friskyDeep = friskyDeep;
    this.imageAvatarChat = imageAvatarChat;
    this.imageAvatarChat2 = imageAvatarChat2;
    this.imageAvatarChat3 = imageAvatarChat3;
    this.imageAvatarChat4 = imageAvatarChat4;
    this.imageAvatarComm = imageAvatarComm;
    this.imageAvatarComm2 = imageAvatarComm2;
    this.imageAvatarComm3 = imageAvatarComm3;
    this.imageAvatarComm4 = imageAvatarComm4;
    this.jazz = jazz;
    this.lastChat = lastChat;
    this.lastChat2 = lastChat2;
    this.lastChat3 = lastChat3;
    this.lastChat4 = lastChat4;
    this.lastCommunity0 = lastCommunity0;
    this.lastCommunity1 = lastCommunity1;
    this.lastCommunity2 = lastCommunity2;
    this.lastCommunity3 = lastCommunity3;
    this.npo = npo;
    this.oldies = oldies;
    this.paradise = paradise;
    this.quoteListenLastCommunity0 = quoteListenLastCommunity0;
    this.quoteListenLastCommunity1 = quoteListenLastCommunity1;
    this.quoteListenLastCommunity2 = quoteListenLastCommunity2;
    this.quoteListenLastCommunity3 = quoteListenLastCommunity3;
    this.reggae = reggae;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.searchicon = searchicon;
    this.searchicon2 = searchicon2;
    this.searchicon3 = searchicon3;
    this.searchicon4 = searchicon4;
    this.smooth = smooth;
    this.somafm = somafm;
    this.spaceNews = spaceNews;
    this.sublime = sublime;
    // The project's TagsLayout views are stored the same way as framework views; nothing here
    // calls into them.
    this.tagsLayout = tagsLayout;
    this.tagsLayout2 = tagsLayout2;
    this.tagsLayout3 = tagsLayout3;
    this.tagsLayout4 = tagsLayout4;
    this.tagsLayoutRelative = tagsLayoutRelative;
    this.tagsLayoutRelative2 = tagsLayoutRelative2;
    this.tagsLayoutRelative3 = tagsLayoutRelative3;
    this.tagsLayoutRelative4 = tagsLayoutRelative4;
    this.tapMoreRadio4 = tapMoreRadio4;
    this.textNameChatTitle1 = textNameChatTitle1;
    this.textNameChatTitle2 = textNameChatTitle2;
    this.textNameChatTitle3 = textNameChatTitle3;
    this.textNameChatTitle4 = textNameChatTitle4;
    this.textNameDate = textNameDate;
    this.textNameDate2 = textNameDate2;
    this.textNameDate3 = textNameDate3;
    this.textNameDate4 = textNameDate4;
    this.textNameTitle = textNameTitle;
    this.textNameTitle2 = textNameTitle2;
    this.textNameTitle3 = textNameTitle3;
    this.textNameTitle4 = textNameTitle4;
    // After this last assignment every final field is set, as Java requires before a constructor
    // returns.
    this.userContent = userContent;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CoordinatorLayout return type, which Java
   * allows as a covariant return, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object that was passed to bind; when the binding came from inflate, that is
    // the top view the inflater produced.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no parent, LayoutInflater cannot build layout
   * params for the root, so the root's own layout_ attributes take effect only once something adds
   * it to a parent with suitable params.
   */
  @NonNull
  public static FabMenuMainTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form. Passing false means the null parent is never touched.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the caller must supply a non-null parent, because the root is
   * added to it directly.
   */
  @NonNull
  public static FabMenuMainTabletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. With true, LayoutInflater.inflate
    // returns the parent instead of the inflated root, and bind would then search the wrong tree
    // and cast the parent to CoordinatorLayout. Passing parent still lets the inflater derive the
    // root's layout params from it.
    View root = inflater.inflate(R.layout.fab_menu_main_tablet, parent, false);
    // Attaching happens by hand after inflation so that root stays the layout's own top view.
    // addView reuses the layout params the inflater already set on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching does not change which views are found, because the search starts at root, not at
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, whether it came from inflate or was inflated
   * elsewhere. It either returns a complete binding or throws; there is no partial result. The
   * view passed in must be a CoordinatorLayout, or the cast at the end throws after every lookup
   * has already succeeded.
   */
  @NonNull
  public static FabMenuMainTabletBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message below.
    int id;
    // Each step sets id before searching, so at any break id names the lookup in progress. For
    // example, if algorythme and allzic are found but amplify is not, id holds R.id.amplify when
    // control leaves the block.
    missingId: {
      id = R.id.algorythme;
      // ViewBindings.findChildViewById searches beneath rootView for the id and returns null on no
      // match. Its generic return type means the declared type of the local decides the cast.
      LinearLayout algorythme = ViewBindings.findChildViewById(rootView, id);
      if (algorythme == null) {
        break missingId;
      }

      id = R.id.allzic;
      LinearLayout allzic = ViewBindings.findChildViewById(rootView, id);
      if (allzic == null) {
        break missingId;
      }

      id = R.id.amplify;
      LinearLayout amplify = ViewBindings.findChildViewById(rootView, id);
      if (amplify == null) {
        break missingId;
      }

      id = R.id.amplifyview;
      LottieAnimationView amplifyview = ViewBindings.findChildViewById(rootView, id);
      if (amplifyview == null) {
        break missingId;
      }

      // The constant keeps the underscores of the layout id while the local drops them. If the id
      // is renamed in the layout, this R.id reference stops compiling until it is updated along
      // with the local, field and parameter.
      id = R.id.badge_notification_1;
      TextView badgeNotification1 = ViewBindings.findChildViewById(rootView, id);
      if (badgeNotification1 == null) {
        break missingId;
      }

      id = R.id.badge_notification_3;
      TextView badgeNotification3 = ViewBindings.findChildViewById(rootView, id);
      if (badgeNotification3 == null) {
        break missingId;
      }

      id = R.id.badge_notification_4;
      TextView badgeNotification4 = ViewBindings.findChildViewById(rootView, id);
      if (badgeNotification4 == null) {
        break missingId;
      }

      // Lookups run in order of id name, character by character. That is why badge_notification_w
      // follows _1, _3 and _4: digits sort before letters.
      id = R.id.badge_notification_w;
      TextView badgeNotificationW = ViewBindings.findChildViewById(rootView, id);
      if (badgeNotificationW == null) {
        break missingId;
      }

      id = R.id.bookmark_main;
      ImageButton bookmarkMain = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkMain == null) {
        break missingId;
      }

      id = R.id.bookmark_main1;
      ImageButton bookmarkMain1 = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkMain1 == null) {
        break missingId;
      }

      id = R.id.bookmark_main2;
      ImageButton bookmarkMain2 = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkMain2 == null) {
        break missingId;
      }

      id = R.id.bookmark_main3;
      ImageButton bookmarkMain3 = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkMain3 == null) {
        break missingId;
      }

      // The first lookup typed as FrameLayout. The steps differ only in id and declared type, so
      // adding a view means copying one step and keeping its place in the id order.
      id = R.id.bottom_sheet2;
      FrameLayout bottomSheet2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet2 == null) {
        break missingId;
      }

      id = R.id.chat_news;
      LinearLayout chatNews = ViewBindings.findChildViewById(rootView, id);
      if (chatNews == null) {
        break missingId;
      }

      id = R.id.chat_notification_1;
      TextView chatNotification1 = ViewBindings.findChildViewById(rootView, id);
      if (chatNotification1 == null) {
        break missingId;
      }

      id = R.id.chat_notification_2;
      TextView chatNotification2 = ViewBindings.findChildViewById(rootView, id);
      if (chatNotification2 == null) {
        break missingId;
      }

      id = R.id.chat_notification_3;
      TextView chatNotification3 = ViewBindings.findChildViewById(rootView, id);
      if (chatNotification3 == null) {
        break missingId;
      }

      id = R.id.chat_notification_4;
      TextView chatNotification4 = ViewBindings.findChildViewById(rootView, id);
      if (chatNotification4 == null) {
        break missingId;
      }

      id = R.id.chill;
      LinearLayout chill = ViewBindings.findChildViewById(rootView, id);
      if (chill == null) {
        break missingId;
      }

      id = R.id.chillout;
      LinearLayout chillout = ViewBindings.findChildViewById(rootView, id);
      if (chillout == null) {
        break missingId;
      }

      id = R.id.chiplinear;
      LinearLayout chiplinear = ViewBindings.findChildViewById(rootView, id);
      if (chiplinear == null) {
        break missingId;
      }

      // The lookup uses R.id.chipview_ but stores into chipview. This is the only step where the
      // local name does not follow from the id by the underscore rule alone.
      id = R.id.chipview_;
      ChipView chipview = ViewBindings.findChildViewById(rootView, id);
      if (chipview == null) {
        break missingId;
      }

      id = R.id.classic1;
      LinearLayout classic1 = ViewBindings.findChildViewById(rootView, id);
      if (classic1 == null) {
        break missingId;
      }

      id = R.id.classic2;
      LinearLayout classic2 = ViewBindings.findChildViewById(rootView, id);
      if (classic2 == null) {
        break missingId;
      }

      id = R.id.classic3;
      LinearLayout classic3 = ViewBindings.findChildViewById(rootView, id);
      if (classic3 == null) {
        break missingId;
      }

      id = R.id.classic4;
      LinearLayout classic4 = ViewBindings.findChildViewById(rootView, id);
      if (classic4 == null) {
        break missingId;
      }

      id = R.id.classic5;
      LinearLayout classic5 = ViewBindings.findChildViewById(rootView, id);
      if (classic5 == null) {
        break missingId;
      }

      id = R.id.com_layout;
      LinearLayout comLayout = ViewBindings.findChildViewById(rootView, id);
      if (comLayout == null) {
        break missingId;
      }

      id = R.id.com_layout1;
      LinearLayout comLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (comLayout1 == null) {
        break missingId;
      }

      id = R.id.com_layout2;
      LinearLayout comLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (comLayout2 == null) {
        break missingId;
      }

      id = R.id.com_layout3;
      LinearLayout comLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (comLayout3 == null) {
        break missingId;
      }

      // comm0_chat, comm2_chat and comm3_chat are looked up before comm_chat1 because digits sort
      // before the underscore.
      id = R.id.comm0_chat;
      ImageButton comm0Chat = ViewBindings.findChildViewById(rootView, id);
      if (comm0Chat == null) {
        break missingId;
      }

      id = R.id.comm2_chat;
      ImageButton comm2Chat = ViewBindings.findChildViewById(rootView, id);
      if (comm2Chat == null) {
        break missingId;
      }

      id = R.id.comm3_chat;
      ImageButton comm3Chat = ViewBindings.findChildViewById(rootView, id);
      if (comm3Chat == null) {
        break missingId;
      }

      id = R.id.comm_chat1;
      ImageButton commChat1 = ViewBindings.findChildViewById(rootView, id);
      if (commChat1 == null) {
        break missingId;
      }

      id = R.id.drum;
      LinearLayout drum = ViewBindings.findChildViewById(rootView, id);
      if (drum == null) {
        break missingId;
      }

      // MaterialCardView and FloatingActionButton come from the Material Components library. Their
      // lookups behave the same as those for framework views.
      id = R.id.eventcard;
      MaterialCardView eventcard = ViewBindings.findChildViewById(rootView, id);
      if (eventcard == null) {
        break missingId;
      }

      id = R.id.floating_menu;
      FloatingActionButton floatingMenu = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenu == null) {
        break missingId;
      }

      id = R.id.frisky;
      LinearLayout frisky = ViewBindings.findChildViewById(rootView, id);
      if (frisky == null) {
        break missingId;
      }

      id = R.id.frisky_deep;
      LinearLayout friskyDeep = ViewBindings.findChildViewById(rootView, id);
      if (friskyDeep == null) {
        break missingId;
      }

      // Ids may mix cases, as in imageAvatar_chat. The lookup uses the R.id constant exactly as
      // declared, and only the Java names change.
      id = R.id.imageAvatar_chat;
      ImageView imageAvatarChat = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarChat == null) {
        break missingId;
      }

      id = R.id.imageAvatar_chat2;
      ImageView imageAvatarChat2 = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarChat2 == null) {
        break missingId;
      }

      id = R.id.imageAvatar_chat3;
      ImageView imageAvatarChat3 = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarChat3 == null) {
        break missingId;
      }

      id = R.id.imageAvatar_chat4;
      ImageView imageAvatarChat4 = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarChat4 == null) {
        break missingId;
      }

      id = R.id.imageAvatar_comm;
      ImageView imageAvatarComm = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarComm == null) {
        break missingId;
      }

      id = R.id.imageAvatar_comm2;
      ImageView imageAvatarComm2 = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarComm2 == null) {
        break missingId;
      }

      id = R.id.imageAvatar_comm3;
      ImageView imageAvatarComm3 = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarComm3 == null) {
        break missingId;
      }

      id = R.id.imageAvatar_comm4;
      ImageView imageAvatarComm4 = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarComm4 == null) {
        break missingId;
      }

      id = R.id.jazz;
      LinearLayout jazz = ViewBindings.findChildViewById(rootView, id);
      if (jazz == null) {
        break missingId;
      }

      id = R.id.last_chat;
      LinearLayout lastChat = ViewBindings.findChildViewById(rootView, id);
      if (lastChat == null) {
        break missingId;
      }

      id = R.id.last_chat2;
      LinearLayout lastChat2 = ViewBindings.findChildViewById(rootView, id);
      if (lastChat2 == null) {
        break missingId;
      }

      id = R.id.last_chat3;
      LinearLayout lastChat3 = ViewBindings.findChildViewById(rootView, id);
      if (lastChat3 == null) {
        break missingId;
      }

      id = R.id.last_chat4;
      LinearLayout lastChat4 = ViewBindings.findChildViewById(rootView, id);
      if (lastChat4 == null) {
        break missingId;
      }

      // The community group starts at 0 while the chat group above starts unnumbered. Both keep
      // the numbering of their ids exactly.
      id = R.id.last_community0;
      LinearLayout lastCommunity0 = ViewBindings.findChildViewById(rootView, id);
      if (lastCommunity0 == null) {
        break missingId;
      }

      id = R.id.last_community1;
      LinearLayout lastCommunity1 = ViewBindings.findChildViewById(rootView, id);
      if (lastCommunity1 == null) {
        break missingId;
      }

      id = R.id.last_community2;
      LinearLayout lastCommunity2 = ViewBindings.findChildViewById(rootView, id);
      if (lastCommunity2 == null) {
        break missingId;
      }

      id = R.id.last_community3;
      LinearLayout lastCommunity3 = ViewBindings.findChildViewById(rootView, id);
      if (lastCommunity3 == null) {
        break missingId;
      }

      id = R.id.npo;
      LinearLayout npo = ViewBindings.findChildViewById(rootView, id);
      if (npo == null) {
        break missingId;
      }

      id = R.id.oldies;
      LinearLayout oldies = ViewBindings.findChildViewById(rootView, id);
      if (oldies == null) {
        break missingId;
      }

      id = R.id.paradise;
      LinearLayout paradise = ViewBindings.findChildViewById(rootView, id);
      if (paradise == null) {
        break missingId;
      }

      id = R.id.quote_listen_last_community0;
      ImageButton quoteListenLastCommunity0 = ViewBindings.findChildViewById(rootView, id);
      if (quoteListenLastCommunity0 == null) {
        break missingId;
      }

      id = R.id.quote_listen_last_community1;
      ImageButton quoteListenLastCommunity1 = ViewBindings.findChildViewById(rootView, id);
      if (quoteListenLastCommunity1 == null) {
        break missingId;
      }

      id = R.id.quote_listen_last_community2;
      ImageButton quoteListenLastCommunity2 = ViewBindings.findChildViewById(rootView, id);
      if (quoteListenLastCommunity2 == null) {
        break missingId;
      }

      id = R.id.quote_listen_last_community3;
      ImageButton quoteListenLastCommunity3 = ViewBindings.findChildViewById(rootView, id);
      if (quoteListenLastCommunity3 == null) {
        break missingId;
      }

      id = R.id.reggae;
      LinearLayout reggae = ViewBindings.findChildViewById(rootView, id);
      if (reggae == null) {
        break missingId;
      }

      // relative_layout and its three numbered siblings are the only RelativeLayout lookups. A
      // layout that changes their element type must also change the type here and on the field and
      // parameter.
      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relative_layout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relative_layout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.relative_layout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.searchicon;
      ImageView searchicon = ViewBindings.findChildViewById(rootView, id);
      if (searchicon == null) {
        break missingId;
      }

      id = R.id.searchicon2;
      ImageView searchicon2 = ViewBindings.findChildViewById(rootView, id);
      if (searchicon2 == null) {
        break missingId;
      }

      id = R.id.searchicon3;
      ImageView searchicon3 = ViewBindings.findChildViewById(rootView, id);
      if (searchicon3 == null) {
        break missingId;
      }

      id = R.id.searchicon4;
      ImageView searchicon4 = ViewBindings.findChildViewById(rootView, id);
      if (searchicon4 == null) {
        break missingId;
      }

      id = R.id.smooth;
      LinearLayout smooth = ViewBindings.findChildViewById(rootView, id);
      if (smooth == null) {
        break missingId;
      }

      id = R.id.somafm;
      LinearLayout somafm = ViewBindings.findChildViewById(rootView, id);
      if (somafm == null) {
        break missingId;
      }

      id = R.id.space_news;
      LinearLayout spaceNews = ViewBindings.findChildViewById(rootView, id);
      if (spaceNews == null) {
        break missingId;
      }

      id = R.id.sublime;
      LinearLayout sublime = ViewBindings.findChildViewById(rootView, id);
      if (sublime == null) {
        break missingId;
      }

      // tagsLayout2 to 4 sort before tagsLayout_relative because digits sort before the
      // underscore, so all four TagsLayout lookups run before any tagsLayoutRelative lookup.
      id = R.id.tagsLayout;
      TagsLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tagsLayout2;
      TagsLayout tagsLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout2 == null) {
        break missingId;
      }

      id = R.id.tagsLayout3;
      TagsLayout tagsLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout3 == null) {
        break missingId;
      }

      id = R.id.tagsLayout4;
      TagsLayout tagsLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout4 == null) {
        break missingId;
      }

      id = R.id.tagsLayout_relative;
      LinearLayout tagsLayoutRelative = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayoutRelative == null) {
        break missingId;
      }

      id = R.id.tagsLayout_relative2;
      LinearLayout tagsLayoutRelative2 = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayoutRelative2 == null) {
        break missingId;
      }

      id = R.id.tagsLayout_relative3;
      LinearLayout tagsLayoutRelative3 = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayoutRelative3 == null) {
        break missingId;
      }

      id = R.id.tagsLayout_relative4;
      LinearLayout tagsLayoutRelative4 = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayoutRelative4 == null) {
        break missingId;
      }

      id = R.id.tap_more_radio4;
      TextView tapMoreRadio4 = ViewBindings.findChildViewById(rootView, id);
      if (tapMoreRadio4 == null) {
        break missingId;
      }

      // The three textName groups run chat_title, then date, then title, following the id order,
      // so a missing chat title is reported before a missing date.
      id = R.id.textName_chat_title1;
      TextView textNameChatTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textNameChatTitle1 == null) {
        break missingId;
      }

      id = R.id.textName_chat_title2;
      TextView textNameChatTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textNameChatTitle2 == null) {
        break missingId;
      }

      id = R.id.textName_chat_title3;
      TextView textNameChatTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textNameChatTitle3 == null) {
        break missingId;
      }

      id = R.id.textName_chat_title4;
      TextView textNameChatTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (textNameChatTitle4 == null) {
        break missingId;
      }

      id = R.id.textName_date;
      TextView textNameDate = ViewBindings.findChildViewById(rootView, id);
      if (textNameDate == null) {
        break missingId;
      }

      id = R.id.textName_date2;
      TextView textNameDate2 = ViewBindings.findChildViewById(rootView, id);
      if (textNameDate2 == null) {
        break missingId;
      }

      id = R.id.textName_date3;
      TextView textNameDate3 = ViewBindings.findChildViewById(rootView, id);
      if (textNameDate3 == null) {
        break missingId;
      }

      id = R.id.textName_date4;
      TextView textNameDate4 = ViewBindings.findChildViewById(rootView, id);
      if (textNameDate4 == null) {
        break missingId;
      }

      id = R.id.textName_title;
      TextView textNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNameTitle == null) {
        break missingId;
      }

      id = R.id.textName_title2;
      TextView textNameTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textNameTitle2 == null) {
        break missingId;
      }

      id = R.id.textName_title3;
      TextView textNameTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textNameTitle3 == null) {
        break missingId;
      }

      id = R.id.textName_title4;
      TextView textNameTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (textNameTitle4 == null) {
        break missingId;
      }

      // The last lookup. Getting past it means every local is non-null, which is what makes the
      // NonNull marks on the fields true.
      id = R.id.user_content;
      TextView userContent = ViewBindings.findChildViewById(rootView, id);
      if (userContent == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only here, after every lookup. A root of another
      // type passes all the searches and then throws ClassCastException, which this method neither
      // catches nor turns into the missing-view message. The arguments are positional and must
      // stay in the constructor's parameter order.
      return new FabMenuMainTabletBinding((CoordinatorLayout) rootView, algorythme, allzic, amplify,
          amplifyview, badgeNotification1, badgeNotification3, badgeNotification4,
          badgeNotificationW, bookmarkMain, bookmarkMain1, bookmarkMain2, bookmarkMain3,
          bottomSheet2, chatNews, chatNotification1, chatNotification2, chatNotification3,
          chatNotification4, chill, chillout, chiplinear, chipview, classic1, classic2, classic3,
          classic4, classic5, comLayout, comLayout1, comLayout2, comLayout3, comm0Chat, comm2Chat,
          comm3Chat, commChat1, drum, eventcard, floatingMenu, frisky, friskyDeep, imageAvatarChat,
          imageAvatarChat2, imageAvatarChat3, imageAvatarChat4, imageAvatarComm, imageAvatarComm2,
          imageAvatarComm3, imageAvatarComm4, jazz, lastChat, lastChat2, lastChat3, lastChat4,
          lastCommunity0, lastCommunity1, lastCommunity2, lastCommunity3, npo, oldies, paradise,
          quoteListenLastCommunity0, quoteListenLastCommunity1, quoteListenLastCommunity2,
          quoteListenLastCommunity3, reggae, relativeLayout, relativeLayout2, relativeLayout3,
          relativeLayout4, searchicon, searchicon2, searchicon3, searchicon4, smooth, somafm,
          spaceNews, sublime, tagsLayout, tagsLayout2, tagsLayout3, tagsLayout4, tagsLayoutRelative,
          tagsLayoutRelative2, tagsLayoutRelative3, tagsLayoutRelative4, tapMoreRadio4,
          textNameChatTitle1, textNameChatTitle2, textNameChatTitle3, textNameChatTitle4,
          textNameDate, textNameDate2, textNameDate3, textNameDate4, textNameTitle, textNameTitle2,
          textNameTitle3, textNameTitle4, userContent);
    }
    // This line is reached only by a break out of the labeled block, because the block ends in a
    // return. id still holds the first lookup that came back null. getResourceName turns it into
    // the package:type/entry form, for example com.zalrefen.media.newslink:id/algorythme when the
    // very first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind, so a layout that lacks any id fails at bind time, with the
    // resource name in the message, rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
