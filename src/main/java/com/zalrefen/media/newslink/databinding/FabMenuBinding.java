/*
 * Binds the view tree inflated from R.layout.fab_menu to typed, non-null fields, so callers reach
 * each view without their own findViewById calls. A caller either lets inflate create the tree,
 * optionally adding it to a parent, or hands an existing root to bind; both paths end in bind.
 * bind looks up every required ID below the root in a fixed order. Only when all are found does it
 * pass them, with the root, to the private constructor, which stores them in final fields. A
 * missing ID stops the scan and raises a NullPointerException naming that ID, so a returned
 * binding never holds a null view.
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
 * Holds one reference per required view plus the root. No field is reassigned after construction,
 * and bind is the only code that creates instances because the constructor is private. This class
 * sets no listener, text, image or visibility on any view; it only stores references.
 */
public final class FabMenuBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to
   * CoordinatorLayout, so a root of any other type fails before this field is ever set.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is assigned once from the matching bind lookup and stays non-null for the
   * life of the binding. The field name is the resource ID with each underscore dropped and the
   * letter after it upper-cased, so R.id.lyt_africa becomes lytAfrica. Holding the binding keeps
   * every one of these views referenced.
   */
  @NonNull
  public final LinearLayout algorythme;

  /**
   * Bound from R.id.allzic. Its lookup runs second in bind, right after algorythme, because the
   * lookups follow this field order.
   */
  @NonNull
  public final LinearLayout allzic;

  /**
   * Bound from R.id.badge_notification_1. The next three fields come from badge_notification_3,
   * badge_notification_4 and badge_notification_w. When a digit follows an underscore, the field
   * name just loses the underscore.
   */
  @NonNull
  public final TextView badgeNotification1;

  @NonNull
  public final TextView badgeNotification3;

  @NonNull
  public final TextView badgeNotification4;

  /**
   * The w suffix in R.id.badge_notification_w becomes an upper-case W, because the letter after an
   * underscore is capitalised.
   */
  @NonNull
  public final TextView badgeNotificationW;

  /**
   * TextViews from R.id.banner_author and R.id.banner_info. They are only referenced here, so any
   * text they show is set by whoever holds the binding.
   */
  @NonNull
  public final TextView bannerAuthor;

  @NonNull
  public final TextView bannerInfo;

  /**
   * findChildViewById returns the found view cast to the declared type, so the layout must place
   * an ImageButton or a subclass at R.id.bookmark_main. Otherwise the assignment in bind throws
   * ClassCastException. bookmarkMain1 to bookmarkMain3 follow the same rule with their numbered
   * IDs.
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
   * Typed as FrameLayout to match R.id.bottom_sheet2. Changing the view class in the layout means
   * changing this declaration, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final FrameLayout bottomSheet2;

  /**
   * Although its ID is cardview_random, this entry is typed RelativeLayout, so the layout must
   * declare a RelativeLayout or a subclass under that ID.
   */
  @NonNull
  public final RelativeLayout cardviewRandom;

  /**
   * LinearLayout from R.id.chat_news. It is separate from spaceNews and spacexNews further down,
   * each of which comes from its own ID.
   */
  @NonNull
  public final LinearLayout chatNews;

  /**
   * chatNotification1 to chatNotification4 map one to one onto R.id.chat_notification_1 to
   * chat_notification_4.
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

  /**
   * R.id.chiplinear has no underscore, so the field name matches the ID letter for letter.
   */
  @NonNull
  public final LinearLayout chiplinear;

  /**
   * Bound from R.id.chipview_. The trailing underscore of that ID is dropped from the field name,
   * so searching for the field by the ID's spelling will not find it.
   */
  @NonNull
  public final ChipView chipview;

  /**
   * classic1 to classic5 are five distinct LinearLayouts from R.id.classic1 to classic5. Each is
   * checked on its own, so removing any one of them from the layout makes bind fail.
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
   * comLayout has no number, and the next three are numbered 1 to 3, matching R.id.com_layout,
   * com_layout1, com_layout2 and com_layout3.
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
   * These four ImageButtons come from comm0_chat, comm2_chat, comm3_chat and comm_chat1. Their
   * order sorts digits before letters rather than following the numbers, which puts commChat1
   * last.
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
  public final ImageView communityImage;

  @NonNull
  public final LinearLayout drum;

  /**
   * A Material Components card, typed as MaterialCardView. A plain CardView at R.id.eventcard is
   * not a MaterialCardView, so it would fail the cast on assignment in bind.
   */
  @NonNull
  public final MaterialCardView eventcard;

  /**
   * floatingMenu and floatingMenuClose come from R.id.floating_menu and R.id.floating_menu_close.
   * A view carries one ID, so they are two different buttons, and changing one does nothing to the
   * other.
   */
  @NonNull
  public final FloatingActionButton floatingMenu;

  @NonNull
  public final FloatingActionButton floatingMenuClose;

  @NonNull
  public final LinearLayout frisky;

  @NonNull
  public final LinearLayout friskyDeep;

  /**
   * LottieAnimationView bound from R.id.global_image. globalImage2 is a second, separate instance
   * from R.id.global_image2. The binding sets no animation on either.
   */
  @NonNull
  public final LottieAnimationView globalImage;

  @NonNull
  public final LottieAnimationView globalImage2;

  /**
   * These IDs mix camel case and underscores, as in imageAvatar_chat. The camel-case part is kept
   * as written and only the part after each underscore is capitalised.
   */
  @NonNull
  public final ImageView imageAvatarChat;

  @NonNull
  public final ImageView imageAvatarChat2;

  @NonNull
  public final ImageView imageAvatarChat3;

  @NonNull
  public final ImageView imageAvatarChat4;

  @NonNull
  public final ImageView imageAvatarComm;

  @NonNull
  public final ImageView imageAvatarComm2;

  @NonNull
  public final ImageView imageAvatarComm3;

  @NonNull
  public final ImageView imageAvatarComm4;

  @NonNull
  public final ImageView imageAvatarSpace;

  @NonNull
  public final ImageView imageAvatarSpaceComm2;

  @NonNull
  public final ImageView imageAvatarSpaceComm3;

  @NonNull
  public final ImageView imageAvatarSpaceComm4;

  @NonNull
  public final LinearLayout jazz;

  /**
   * lastChat to lastChat4 come from R.id.last_chat, last_chat2, last_chat3 and last_chat4, with
   * the unnumbered one first.
   */
  @NonNull
  public final LinearLayout lastChat;

  @NonNull
  public final LinearLayout lastChat2;

  @NonNull
  public final LinearLayout lastChat3;

  @NonNull
  public final LinearLayout lastChat4;

  /**
   * lastCommunity and lastCommunity0 are two separate views from R.id.last_community and
   * R.id.last_community0, not two names for one view.
   */
  @NonNull
  public final LinearLayout lastCommunity;

  @NonNull
  public final LinearLayout lastCommunity0;

  @NonNull
  public final LinearLayout lastCommunity1;

  @NonNull
  public final LinearLayout lastCommunity2;

  @NonNull
  public final LinearLayout lastCommunity3;

  /**
   * LinearLayouts from the IDs starting with lyt_, such as R.id.lyt_africa. Each is stored as a
   * plain LinearLayout reference, with no handler attached here.
   */
  @NonNull
  public final LinearLayout lytAfrica;

  @NonNull
  public final LinearLayout lytAmerica;

  @NonNull
  public final LinearLayout lytAsia;

  @NonNull
  public final LinearLayout lytEurope;

  @NonNull
  public final LinearLayout lytMiddle;

  @NonNull
  public final LinearLayout lytNews;

  @NonNull
  public final LinearLayout lytPosts;

  @NonNull
  public final LinearLayout lytTech;

  @NonNull
  public final LinearLayout lytTechsec;

  @NonNull
  public final LinearLayout npo;

  @NonNull
  public final LinearLayout oldies;

  @NonNull
  public final LinearLayout paradise;

  /**
   * ImageButtons whose IDs start with quote_listen. R.id.quote_listen maps here, and each longer
   * ID maps to its own field below.
   */
  @NonNull
  public final ImageButton quoteListen;

  @NonNull
  public final ImageButton quoteListenImageAvatarSpaceComm;

  @NonNull
  public final ImageButton quoteListenImageAvatarSpaceComm1;

  @NonNull
  public final ImageButton quoteListenImageAvatarSpaceComm2;

  @NonNull
  public final ImageButton quoteListenImageAvatarSpaceComm3;

  /**
   * quoteListenLastCommunity0 to quoteListenLastCommunity3 are ImageButtons from
   * R.id.quote_listen_last_community0 to community3. They share digits with the LinearLayouts
   * lastCommunity0 to lastCommunity3, but they are different views.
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
  public final ImageButton quoteListenUpcoming;

  @NonNull
  public final LinearLayout reggae;

  /**
   * From R.id.relative_layout. These four RelativeLayout fields are distinct from cardviewRandom,
   * which is also a RelativeLayout but is looked up under R.id.cardview_random.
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
   * R.id.searchicon has no underscore, so the four searchicon fields keep the IDs' lower-case
   * spelling, with only the digit suffixes added.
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
  public final ImageButton shareQuote;

  @NonNull
  public final LinearLayout smooth;

  @NonNull
  public final LinearLayout somafm;

  @NonNull
  public final LinearLayout spaceNews;

  @NonNull
  public final LinearLayout spacexNews;

  @NonNull
  public final LinearLayout sublime;

  /**
   * TagsLayout is a custom view class from the project's tags package. The IDs tagsLayout to
   * tagsLayout4 are already in camel case, so the field names match them exactly.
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
   * These are LinearLayouts despite sharing a prefix with the TagsLayout fields above.
   * R.id.tagsLayout_relative maps here, so the two groups must not be swapped when their types or
   * IDs are edited.
   */
  @NonNull
  public final LinearLayout tagsLayoutRelative;

  @NonNull
  public final LinearLayout tagsLayoutRelative2;

  @NonNull
  public final LinearLayout tagsLayoutRelative3;

  @NonNull
  public final LinearLayout tagsLayoutRelative4;

  @NonNull
  public final TextView tapMoreRadio;

  @NonNull
  public final TextView tapMoreRadio3;

  @NonNull
  public final TextView textNameChatTitle1;

  @NonNull
  public final TextView textNameChatTitle2;

  @NonNull
  public final TextView textNameChatTitle3;

  @NonNull
  public final TextView textNameChatTitle4;

  /**
   * textNameDate is unnumbered and textNameDate2 to textNameDate4 follow. textNameTitle and
   * textNameSpaceDate use the same pattern, each field mapping to its own textName_ ID.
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
  public final TextView textNameSpaceDate;

  @NonNull
  public final TextView textNameSpaceDate2;

  @NonNull
  public final TextView textNameSpaceDate3;

  @NonNull
  public final TextView textNameSpaceDate4;

  @NonNull
  public final TextView textNameSpaceTitle;

  @NonNull
  public final TextView textNameSpaceTitle2;

  @NonNull
  public final TextView textNameSpaceTitle3;

  @NonNull
  public final TextView textNameSpaceTitle4;

  /**
   * From R.id.textName_space_titlex. The trailing x is part of the ID, so this is a separate view
   * from textNameSpaceTitle.
   */
  @NonNull
  public final TextView textNameSpaceTitlex;

  @NonNull
  public final TextView textNameTitle;

  @NonNull
  public final TextView textNameTitle2;

  @NonNull
  public final TextView textNameTitle3;

  @NonNull
  public final TextView textNameTitle4;

  /**
   * Only bind calls this, after it has shown that every argument is non-null. The parameter order
   * matches the field order. Many arguments share a type, so swapping two of them in the call
   * would still compile and would quietly store views in the wrong fields.
   */
  private FabMenuBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout algorythme,
      @NonNull LinearLayout allzic, @NonNull TextView badgeNotification1,
      @NonNull TextView badgeNotification3, @NonNull TextView badgeNotification4,
      @NonNull TextView badgeNotificationW, @NonNull TextView bannerAuthor,
      @NonNull TextView bannerInfo, @NonNull ImageButton bookmarkMain,
      @NonNull ImageButton bookmarkMain1, @NonNull ImageButton bookmarkMain2,
      @NonNull ImageButton bookmarkMain3, @NonNull FrameLayout bottomSheet2,
      @NonNull RelativeLayout cardviewRandom, @NonNull LinearLayout chatNews,
      @NonNull TextView chatNotification1, @NonNull TextView chatNotification2,
      @NonNull TextView chatNotification3, @NonNull TextView chatNotification4,
      @NonNull LinearLayout chill, @NonNull LinearLayout chillout, @NonNull LinearLayout chiplinear,
      @NonNull ChipView chipview, @NonNull LinearLayout classic1, @NonNull LinearLayout classic2,
      @NonNull LinearLayout classic3, @NonNull LinearLayout classic4, @NonNull LinearLayout classic5,
      @NonNull LinearLayout comLayout, @NonNull LinearLayout comLayout1,
      @NonNull LinearLayout comLayout2, @NonNull LinearLayout comLayout3,
      @NonNull ImageButton comm0Chat, @NonNull ImageButton comm2Chat,
      @NonNull ImageButton comm3Chat, @NonNull ImageButton commChat1,
      @NonNull ImageView communityImage, @NonNull LinearLayout drum,
      @NonNull MaterialCardView eventcard, @NonNull FloatingActionButton floatingMenu,
      @NonNull FloatingActionButton floatingMenuClose, @NonNull LinearLayout frisky,
      @NonNull LinearLayout friskyDeep, @NonNull LottieAnimationView globalImage,
      @NonNull LottieAnimationView globalImage2, @NonNull ImageView imageAvatarChat,
      @NonNull ImageView imageAvatarChat2, @NonNull ImageView imageAvatarChat3,
      @NonNull ImageView imageAvatarChat4, @NonNull ImageView imageAvatarComm,
      @NonNull ImageView imageAvatarComm2, @NonNull ImageView imageAvatarComm3,
      @NonNull ImageView imageAvatarComm4, @NonNull ImageView imageAvatarSpace,
      @NonNull ImageView imageAvatarSpaceComm2, @NonNull ImageView imageAvatarSpaceComm3,
      @NonNull ImageView imageAvatarSpaceComm4, @NonNull LinearLayout jazz,
      @NonNull LinearLayout lastChat, @NonNull LinearLayout lastChat2,
      @NonNull LinearLayout lastChat3, @NonNull LinearLayout lastChat4,
      @NonNull LinearLayout lastCommunity, @NonNull LinearLayout lastCommunity0,
      @NonNull LinearLayout lastCommunity1, @NonNull LinearLayout lastCommunity2,
      @NonNull LinearLayout lastCommunity3, @NonNull LinearLayout lytAfrica,
      @NonNull LinearLayout lytAmerica, @NonNull LinearLayout lytAsia,
      @NonNull LinearLayout lytEurope, @NonNull LinearLayout lytMiddle,
      @NonNull LinearLayout lytNews, @NonNull LinearLayout lytPosts, @NonNull LinearLayout lytTech,
      @NonNull LinearLayout lytTechsec, @NonNull LinearLayout npo, @NonNull LinearLayout oldies,
      @NonNull LinearLayout paradise, @NonNull ImageButton quoteListen,
      @NonNull ImageButton quoteListenImageAvatarSpaceComm,
      @NonNull ImageButton quoteListenImageAvatarSpaceComm1,
      @NonNull ImageButton quoteListenImageAvatarSpaceComm2,
      @NonNull ImageButton quoteListenImageAvatarSpaceComm3,
      @NonNull ImageButton quoteListenLastCommunity0,
      @NonNull ImageButton quoteListenLastCommunity1,
      @NonNull ImageButton quoteListenLastCommunity2,
      @NonNull ImageButton quoteListenLastCommunity3, @NonNull ImageButton quoteListenUpcoming,
      @NonNull LinearLayout reggae, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3,
      @NonNull RelativeLayout relativeLayout4, @NonNull ImageView searchicon,
      @NonNull ImageView searchicon2, @NonNull ImageView searchicon3, @NonNull ImageView searchicon4,
      @NonNull ImageButton shareQuote, @NonNull LinearLayout smooth, @NonNull LinearLayout somafm,
      @NonNull LinearLayout spaceNews, @NonNull LinearLayout spacexNews,
      @NonNull LinearLayout sublime, @NonNull TagsLayout tagsLayout, @NonNull TagsLayout tagsLayout2,
      @NonNull TagsLayout tagsLayout3, @NonNull TagsLayout tagsLayout4,
      @NonNull LinearLayout tagsLayoutRelative, @NonNull LinearLayout tagsLayoutRelative2,
      @NonNull LinearLayout tagsLayoutRelative3, @NonNull LinearLayout tagsLayoutRelative4,
      @NonNull TextView tapMoreRadio, @NonNull TextView tapMoreRadio3,
      @NonNull TextView textNameChatTitle1, @NonNull TextView textNameChatTitle2,
      @NonNull TextView textNameChatTitle3, @NonNull TextView textNameChatTitle4,
      @NonNull TextView textNameDate, @NonNull TextView textNameDate2,
      @NonNull TextView textNameDate3, @NonNull TextView textNameDate4,
      @NonNull TextView textNameSpaceDate, @NonNull TextView textNameSpaceDate2,
      @NonNull TextView textNameSpaceDate3, @NonNull TextView textNameSpaceDate4,
      @NonNull TextView textNameSpaceTitle, @NonNull TextView textNameSpaceTitle2,
      @NonNull TextView textNameSpaceTitle3, @NonNull TextView textNameSpaceTitle4,
      @NonNull TextView textNameSpaceTitlex, @NonNull TextView textNameTitle,
      @NonNull TextView textNameTitle2, @NonNull TextView textNameTitle3,
      @NonNull TextView textNameTitle4) {
    // One plain assignment per field. No view is read or changed here, so building the binding has
    // no effect on the view tree.
    this.rootView = rootView;
    this.algorythme = algorythme;
    this.allzic = allzic;
    this.badgeNotification1 = badgeNotification1;
    this.badgeNotification3 = badgeNotification3;
    this.badgeNotification4 = badgeNotification4;
    this.badgeNotificationW = badgeNotificationW;
    this.bannerAuthor = bannerAuthor;
    this.bannerInfo = bannerInfo;
    this.bookmarkMain = bookmarkMain;
    this.bookmarkMain1 = bookmarkMain1;
    this.bookmarkMain2 = bookmarkMain2;
    this.bookmarkMain3 = bookmarkMain3;
    this.bottomSheet2 = bottomSheet2;
    this.cardviewRandom = cardviewRandom;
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
    this.communityImage = communityImage;
    this.drum = drum;
    this.eventcard = eventcard;
    this.floatingMenu = floatingMenu;
    this.floatingMenuClose = floatingMenuClose;
    this.frisky = frisky;
    this.friskyDeep = friskyDeep;
    this.globalImage = globalImage;
    this.globalImage2 = globalImage2;
    this.imageAvatarChat = imageAvatarChat;
    this.imageAvatarChat2 = imageAvatarChat2;
    this.imageAvatarChat3 = imageAvatarChat3;
    this.imageAvatarChat4 = imageAvatarChat4;
    this.imageAvatarComm = imageAvatarComm;
    this.imageAvatarComm2 = imageAvatarComm2;
    this.imageAvatarComm3 = imageAvatarComm3;
    this.imageAvatarComm4 = imageAvatarComm4;
    this.imageAvatarSpace = imageAvatarSpace;
    this.imageAvatarSpaceComm2 = imageAvatarSpaceComm2;
    this.imageAvatarSpaceComm3 = imageAvatarSpaceComm3;
    this.imageAvatarSpaceComm4 = imageAvatarSpaceComm4;
    this.jazz = jazz;
    this.lastChat = lastChat;
    this.lastChat2 = lastChat2;
    this.lastChat3 = lastChat3;
    this.lastChat4 = lastChat4;
    this.lastCommunity = lastCommunity;
    this.lastCommunity0 = lastCommunity0;
    this.lastCommunity1 = lastCommunity1;
    this.lastCommunity2 = lastCommunity2;
    this.lastCommunity3 = lastCommunity3;
    this.lytAfrica = lytAfrica;
    this.lytAmerica = lytAmerica;
    this.lytAsia = lytAsia;
    this.lytEurope = lytEurope;
    this.lytMiddle = lytMiddle;
    this.lytNews = lytNews;
    this.lytPosts = lytPosts;
    this.lytTech = lytTech;
    this.lytTechsec = lytTechsec;
    this.npo = npo;
    this.oldies = oldies;
    this.paradise = paradise;
    this.quoteListen = quoteListen;
    this.quoteListenImageAvatarSpaceComm = quoteListenImageAvatarSpaceComm;
    this.quoteListenImageAvatarSpaceComm1 = quoteListenImageAvatarSpaceComm1;
    this.quoteListenImageAvatarSpaceComm2 = quoteListenImageAvatarSpaceComm2;
    this.quoteListenImageAvatarSpaceComm3 = quoteListenImageAvatarSpaceComm3;
    this.quoteListenLastCommunity0 = quoteListenLastCommunity0;
    this.quoteListenLastCommunity1 = quoteListenLastCommunity1;
    this.quoteListenLastCommunity2 = quoteListenLastCommunity2;
    this.quoteListenLastCommunity3 = quoteListenLastCommunity3;
    this.quoteListenUpcoming = quoteListenUpcoming;
    this.reggae = reggae;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.searchicon = searchicon;
    this.searchicon2 = searchicon2;
    this.searchicon3 = searchicon3;
    this.searchicon4 = searchicon4;
    this.shareQuote = shareQuote;
    this.smooth = smooth;
    this.somafm = somafm;
    this.spaceNews = spaceNews;
    this.spacexNews = spacexNews;
    this.sublime = sublime;
    this.tagsLayout = tagsLayout;
    this.tagsLayout2 = tagsLayout2;
    this.tagsLayout3 = tagsLayout3;
    this.tagsLayout4 = tagsLayout4;
    this.tagsLayoutRelative = tagsLayoutRelative;
    this.tagsLayoutRelative2 = tagsLayoutRelative2;
    this.tagsLayoutRelative3 = tagsLayoutRelative3;
    this.tagsLayoutRelative4 = tagsLayoutRelative4;
    this.tapMoreRadio = tapMoreRadio;
    this.tapMoreRadio3 = tapMoreRadio3;
    this.textNameChatTitle1 = textNameChatTitle1;
    this.textNameChatTitle2 = textNameChatTitle2;
    this.textNameChatTitle3 = textNameChatTitle3;
    this.textNameChatTitle4 = textNameChatTitle4;
    this.textNameDate = textNameDate;
    this.textNameDate2 = textNameDate2;
    this.textNameDate3 = textNameDate3;
    this.textNameDate4 = textNameDate4;
    this.textNameSpaceDate = textNameSpaceDate;
    this.textNameSpaceDate2 = textNameSpaceDate2;
    this.textNameSpaceDate3 = textNameSpaceDate3;
    this.textNameSpaceDate4 = textNameSpaceDate4;
    this.textNameSpaceTitle = textNameSpaceTitle;
    this.textNameSpaceTitle2 = textNameSpaceTitle2;
    this.textNameSpaceTitle3 = textNameSpaceTitle3;
    this.textNameSpaceTitle4 = textNameSpaceTitle4;
    this.textNameSpaceTitlex = textNameSpaceTitlex;
    this.textNameTitle = textNameTitle;
    this.textNameTitle2 = textNameTitle2;
    this.textNameTitle3 = textNameTitle3;
    // textNameTitle4 is the last parameter and the last lookup in bind. Adding a view means adding
    // a field, a parameter, an assignment, a lookup and a constructor argument, all in matching
    // positions.
    this.textNameTitle4 = textNameTitle4;
  }

  /**
   * Returns the same CoordinatorLayout that was passed to bind. Java allows this override to
   * narrow the View return type that ViewBinding declares to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater therefore builds no LayoutParams from the layout
   * root's layout_ attributes and attaches the root nowhere; the caller must place it in a
   * hierarchy itself.
   */
  @NonNull
  public static FabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, which skips the addView branch below.
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies the LayoutParams for the inflated root. If attachToParent is
   * true, the root is also appended to parent, so parent must then be non-null because addView is
   * called on it.
   */
  @NonNull
  public static FabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the inflated root itself. With attachToRoot
    // true, LayoutInflater returns parent instead, and bind needs the layout's own root to cast it
    // and search below it.
    View root = inflater.inflate(R.layout.fab_menu, parent, false);
    // Attaching happens here, after inflation, with the LayoutParams already built from parent.
    // addView with a single argument puts the root after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If an ID is missing, the root has therefore already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any root that holds the required IDs below it, such as a view inflated elsewhere from
   * this layout. rootView must be a CoordinatorLayout, and every required ID must resolve to a
   * view of its field's type. Otherwise a ClassCastException or the NullPointerException below
   * ends the call.
   */
  @NonNull
  public static FabMenuBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. It is declared outside the labelled block so the code
    // after the block can still read the ID that failed.
    int id;
    // Labelled block used as a forward jump: every failed lookup breaks out to the error path. The
    // normal exit is the return at the end of the block, so falling out of the block always means
    // a view was missing.
    missingId: {
      // Example: if algorythme is found but R.id.allzic is not, id equals R.id.allzic at the
      // break. The algorythme view already found is dropped, and the exception message names
      // allzic.
      id = R.id.algorythme;
      // findChildViewById looks for the ID among the root's descendants and returns null when none
      // matches. If the layout reuses an ID, the binding gets only the first match.
      LinearLayout algorythme = ViewBindings.findChildViewById(rootView, id);
      // Every lookup is followed by this same null check, and the lookups run in field order. Only
      // the first missing ID in that order is reported, even when several are absent.
      if (algorythme == null) {
        break missingId;
      }

      // Same pattern throughout: id is set before each lookup, so the error path always reports
      // the ID of the lookup that just failed.
      id = R.id.allzic;
      LinearLayout allzic = ViewBindings.findChildViewById(rootView, id);
      if (allzic == null) {
        break missingId;
      }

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

      id = R.id.badge_notification_w;
      TextView badgeNotificationW = ViewBindings.findChildViewById(rootView, id);
      if (badgeNotificationW == null) {
        break missingId;
      }

      id = R.id.banner_author;
      TextView bannerAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bannerAuthor == null) {
        break missingId;
      }

      id = R.id.banner_info;
      TextView bannerInfo = ViewBindings.findChildViewById(rootView, id);
      if (bannerInfo == null) {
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

      id = R.id.bottom_sheet2;
      FrameLayout bottomSheet2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet2 == null) {
        break missingId;
      }

      // The declared type of the local is where the generic result of findChildViewById gets cast.
      // A view that is present but of the wrong type throws ClassCastException here, not the
      // missing-ID exception.
      id = R.id.cardview_random;
      RelativeLayout cardviewRandom = ViewBindings.findChildViewById(rootView, id);
      if (cardviewRandom == null) {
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

      // The resource ID is chipview_, with a trailing underscore, while the field is chipview. A
      // layout entry named chipview without the underscore would not satisfy this lookup.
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

      id = R.id.community_image;
      ImageView communityImage = ViewBindings.findChildViewById(rootView, id);
      if (communityImage == null) {
        break missingId;
      }

      id = R.id.drum;
      LinearLayout drum = ViewBindings.findChildViewById(rootView, id);
      if (drum == null) {
        break missingId;
      }

      // The cast to MaterialCardView applies here. The layout must declare that class or a
      // subclass under R.id.eventcard.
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

      id = R.id.floating_menu_close;
      FloatingActionButton floatingMenuClose = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuClose == null) {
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

      // The Lottie view is only located and stored. The binding loads and starts no animation, so
      // that is left to the caller.
      id = R.id.global_image;
      LottieAnimationView globalImage = ViewBindings.findChildViewById(rootView, id);
      if (globalImage == null) {
        break missingId;
      }

      id = R.id.global_image2;
      LottieAnimationView globalImage2 = ViewBindings.findChildViewById(rootView, id);
      if (globalImage2 == null) {
        break missingId;
      }

      // R.id.imageAvatar_chat pairs with imageAvatarChat. The numbered IDs up to imageAvatar_chat4
      // follow the same naming.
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

      id = R.id.imageAvatar_space;
      ImageView imageAvatarSpace = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarSpace == null) {
        break missingId;
      }

      id = R.id.imageAvatar_space_comm2;
      ImageView imageAvatarSpaceComm2 = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarSpaceComm2 == null) {
        break missingId;
      }

      id = R.id.imageAvatar_space_comm3;
      ImageView imageAvatarSpaceComm3 = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarSpaceComm3 == null) {
        break missingId;
      }

      id = R.id.imageAvatar_space_comm4;
      ImageView imageAvatarSpaceComm4 = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarSpaceComm4 == null) {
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

      id = R.id.last_community;
      LinearLayout lastCommunity = ViewBindings.findChildViewById(rootView, id);
      if (lastCommunity == null) {
        break missingId;
      }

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

      id = R.id.lyt_africa;
      LinearLayout lytAfrica = ViewBindings.findChildViewById(rootView, id);
      if (lytAfrica == null) {
        break missingId;
      }

      id = R.id.lyt_america;
      LinearLayout lytAmerica = ViewBindings.findChildViewById(rootView, id);
      if (lytAmerica == null) {
        break missingId;
      }

      id = R.id.lyt_asia;
      LinearLayout lytAsia = ViewBindings.findChildViewById(rootView, id);
      if (lytAsia == null) {
        break missingId;
      }

      id = R.id.lyt_europe;
      LinearLayout lytEurope = ViewBindings.findChildViewById(rootView, id);
      if (lytEurope == null) {
        break missingId;
      }

      id = R.id.lyt_middle;
      LinearLayout lytMiddle = ViewBindings.findChildViewById(rootView, id);
      if (lytMiddle == null) {
        break missingId;
      }

      id = R.id.lyt_news;
      LinearLayout lytNews = ViewBindings.findChildViewById(rootView, id);
      if (lytNews == null) {
        break missingId;
      }

      id = R.id.lyt_posts;
      LinearLayout lytPosts = ViewBindings.findChildViewById(rootView, id);
      if (lytPosts == null) {
        break missingId;
      }

      id = R.id.lyt_tech;
      LinearLayout lytTech = ViewBindings.findChildViewById(rootView, id);
      if (lytTech == null) {
        break missingId;
      }

      id = R.id.lyt_techsec;
      LinearLayout lytTechsec = ViewBindings.findChildViewById(rootView, id);
      if (lytTechsec == null) {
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

      id = R.id.quote_listen;
      ImageButton quoteListen = ViewBindings.findChildViewById(rootView, id);
      if (quoteListen == null) {
        break missingId;
      }

      // The imageAvatar part of this ID keeps its case in the field name, which gives
      // quoteListenImageAvatarSpaceComm. The next three IDs add the digits 1 to 3.
      id = R.id.quote_listen_imageAvatar_space_comm;
      ImageButton quoteListenImageAvatarSpaceComm = ViewBindings.findChildViewById(rootView, id);
      if (quoteListenImageAvatarSpaceComm == null) {
        break missingId;
      }

      id = R.id.quote_listen_imageAvatar_space_comm1;
      ImageButton quoteListenImageAvatarSpaceComm1 = ViewBindings.findChildViewById(rootView, id);
      if (quoteListenImageAvatarSpaceComm1 == null) {
        break missingId;
      }

      id = R.id.quote_listen_imageAvatar_space_comm2;
      ImageButton quoteListenImageAvatarSpaceComm2 = ViewBindings.findChildViewById(rootView, id);
      if (quoteListenImageAvatarSpaceComm2 == null) {
        break missingId;
      }

      id = R.id.quote_listen_imageAvatar_space_comm3;
      ImageButton quoteListenImageAvatarSpaceComm3 = ViewBindings.findChildViewById(rootView, id);
      if (quoteListenImageAvatarSpaceComm3 == null) {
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

      id = R.id.quote_listen_upcoming;
      ImageButton quoteListenUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (quoteListenUpcoming == null) {
        break missingId;
      }

      id = R.id.reggae;
      LinearLayout reggae = ViewBindings.findChildViewById(rootView, id);
      if (reggae == null) {
        break missingId;
      }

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

      id = R.id.share_quote;
      ImageButton shareQuote = ViewBindings.findChildViewById(rootView, id);
      if (shareQuote == null) {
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

      id = R.id.spacex_news;
      LinearLayout spacexNews = ViewBindings.findChildViewById(rootView, id);
      if (spacexNews == null) {
        break missingId;
      }

      id = R.id.sublime;
      LinearLayout sublime = ViewBindings.findChildViewById(rootView, id);
      if (sublime == null) {
        break missingId;
      }

      // TagsLayout is a custom class, so the cast succeeds only if the layout declares that class
      // or a subclass at R.id.tagsLayout.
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

      // R.id.tagsLayout_relative is looked up as a LinearLayout, not a TagsLayout. Mixing it up
      // with R.id.tagsLayout would fail the cast.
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

      id = R.id.tap_more_radio;
      TextView tapMoreRadio = ViewBindings.findChildViewById(rootView, id);
      if (tapMoreRadio == null) {
        break missingId;
      }

      id = R.id.tap_more_radio3;
      TextView tapMoreRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (tapMoreRadio3 == null) {
        break missingId;
      }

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

      id = R.id.textName_space_date;
      TextView textNameSpaceDate = ViewBindings.findChildViewById(rootView, id);
      if (textNameSpaceDate == null) {
        break missingId;
      }

      id = R.id.textName_space_date2;
      TextView textNameSpaceDate2 = ViewBindings.findChildViewById(rootView, id);
      if (textNameSpaceDate2 == null) {
        break missingId;
      }

      id = R.id.textName_space_date3;
      TextView textNameSpaceDate3 = ViewBindings.findChildViewById(rootView, id);
      if (textNameSpaceDate3 == null) {
        break missingId;
      }

      id = R.id.textName_space_date4;
      TextView textNameSpaceDate4 = ViewBindings.findChildViewById(rootView, id);
      if (textNameSpaceDate4 == null) {
        break missingId;
      }

      id = R.id.textName_space_title;
      TextView textNameSpaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNameSpaceTitle == null) {
        break missingId;
      }

      id = R.id.textName_space_title2;
      TextView textNameSpaceTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textNameSpaceTitle2 == null) {
        break missingId;
      }

      id = R.id.textName_space_title3;
      TextView textNameSpaceTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textNameSpaceTitle3 == null) {
        break missingId;
      }

      id = R.id.textName_space_title4;
      TextView textNameSpaceTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (textNameSpaceTitle4 == null) {
        break missingId;
      }

      // Separate lookup for the ID ending in titlex. It is checked like the others, so it must
      // exist alongside textName_space_title.
      id = R.id.textName_space_titlex;
      TextView textNameSpaceTitlex = ViewBindings.findChildViewById(rootView, id);
      if (textNameSpaceTitlex == null) {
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

      // Last lookup. Getting past its check means every required view was found.
      id = R.id.textName_title4;
      TextView textNameTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (textNameTitle4 == null) {
        break missingId;
      }

      // Builds the binding only after every lookup has succeeded. The cast of rootView happens
      // here, after the scan, so a root of the wrong type still has all its IDs checked first and
      // then fails with ClassCastException.
      return new FabMenuBinding((CoordinatorLayout) rootView, algorythme, allzic, badgeNotification1,
          badgeNotification3, badgeNotification4, badgeNotificationW, bannerAuthor, bannerInfo,
          bookmarkMain, bookmarkMain1, bookmarkMain2, bookmarkMain3, bottomSheet2, cardviewRandom,
          chatNews, chatNotification1, chatNotification2, chatNotification3, chatNotification4,
          chill, chillout, chiplinear, chipview, classic1, classic2, classic3, classic4, classic5,
          comLayout, comLayout1, comLayout2, comLayout3, comm0Chat, comm2Chat, comm3Chat, commChat1,
          communityImage, drum, eventcard, floatingMenu, floatingMenuClose, frisky, friskyDeep,
          globalImage, globalImage2, imageAvatarChat, imageAvatarChat2, imageAvatarChat3,
          imageAvatarChat4, imageAvatarComm, imageAvatarComm2, imageAvatarComm3, imageAvatarComm4,
          imageAvatarSpace, imageAvatarSpaceComm2, imageAvatarSpaceComm3, imageAvatarSpaceComm4,
          jazz, lastChat, lastChat2, lastChat3, lastChat4, lastCommunity, lastCommunity0,
          lastCommunity1, lastCommunity2, lastCommunity3, lytAfrica, lytAmerica, lytAsia, lytEurope,
          lytMiddle, lytNews, lytPosts, lytTech, lytTechsec, npo, oldies, paradise, quoteListen,
          quoteListenImageAvatarSpaceComm, quoteListenImageAvatarSpaceComm1,
          quoteListenImageAvatarSpaceComm2, quoteListenImageAvatarSpaceComm3,
          quoteListenLastCommunity0, quoteListenLastCommunity1, quoteListenLastCommunity2,
          quoteListenLastCommunity3, quoteListenUpcoming, reggae, relativeLayout, relativeLayout2,
          relativeLayout3, relativeLayout4, searchicon, searchicon2, searchicon3, searchicon4,
          shareQuote, smooth, somafm, spaceNews, spacexNews, sublime, tagsLayout, tagsLayout2,
          tagsLayout3, tagsLayout4, tagsLayoutRelative, tagsLayoutRelative2, tagsLayoutRelative3,
          tagsLayoutRelative4, tapMoreRadio, tapMoreRadio3, textNameChatTitle1, textNameChatTitle2,
          textNameChatTitle3, textNameChatTitle4, textNameDate, textNameDate2, textNameDate3,
          textNameDate4, textNameSpaceDate, textNameSpaceDate2, textNameSpaceDate3,
          textNameSpaceDate4, textNameSpaceTitle, textNameSpaceTitle2, textNameSpaceTitle3,
          textNameSpaceTitle4, textNameSpaceTitlex, textNameTitle, textNameTitle2,
          textNameTitle3, textNameTitle4);
    }
    // Reached only through a break, with id still holding the ID of the failed lookup.
    // getResourceName turns it into its full package:type/entry name, which ends in id/allzic for
    // the earlier example.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. Nothing is returned on this
    // path, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
