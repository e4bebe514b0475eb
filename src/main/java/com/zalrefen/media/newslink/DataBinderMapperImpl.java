/*
 * Maps this app's Android layout resource ids to their data-binding classes and back. A static
 * table turns each R.layout id into an internal number from 1 to 164. getDataBinder divides that
 * number into blocks of 50 to pick one of four helper methods. Each helper checks that the root
 * view's tag equals the expected string before it constructs the matching binding class. A second
 * table maps the same tag strings back to R.layout ids for getLayoutId, and a one-entry table
 * names binding-resource id 0. The number table, the helper switches and the tag table must be
 * kept in step with one another.
 */
package com.zalrefen.media.newslink;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.databinding.ActivityBadgeViewBindingImpl;
import com.zalrefen.media.newslink.databinding.ActivityBriefingBindingImpl;
import com.zalrefen.media.newslink.databinding.ActivityBriefingDarkBindingImpl;
import com.zalrefen.media.newslink.databinding.ActivityCenterFabBindingImpl;
import com.zalrefen.media.newslink.databinding.ActivityMainBottomBindingImpl;
import com.zalrefen.media.newslink.databinding.ActivityProfileBindingImpl;
import com.zalrefen.media.newslink.databinding.ActivityResultBindingImpl;
import com.zalrefen.media.newslink.databinding.ActivityStyleBindingImpl;
import com.zalrefen.media.newslink.databinding.ActivityWithViewPagerBindingImpl;
import com.zalrefen.media.newslink.databinding.AdapterLayoutBindingImpl;
import com.zalrefen.media.newslink.databinding.AllCommentsDarkBindingImpl;
import com.zalrefen.media.newslink.databinding.AllCommentsLightBindingImpl;
import com.zalrefen.media.newslink.databinding.AngelsBindingImpl;
import com.zalrefen.media.newslink.databinding.BlockLayoutBindingImpl;
import com.zalrefen.media.newslink.databinding.CategoriesRecyclerBindingImpl;
import com.zalrefen.media.newslink.databinding.CategoriesRecyclerBitBindingImpl;
import com.zalrefen.media.newslink.databinding.ChatRoomBindingImpl;
import com.zalrefen.media.newslink.databinding.ChatRoomFragmentBindingImpl;
import com.zalrefen.media.newslink.databinding.ChatRoomFragmentLiveBindingImpl;
import com.zalrefen.media.newslink.databinding.ChatRoomFragmentMainBindingImpl;
import com.zalrefen.media.newslink.databinding.ChatRoomFragmentRadioBindingImpl;
import com.zalrefen.media.newslink.databinding.ChatRoomFragmentRecyclerBindingImpl;
import com.zalrefen.media.newslink.databinding.ChipFav2MainBindingImpl;
import com.zalrefen.media.newslink.databinding.ChipFav3BindingImpl;
import com.zalrefen.media.newslink.databinding.ChipFav56BindingImpl;
import com.zalrefen.media.newslink.databinding.ChipFav5BindingImpl;
import com.zalrefen.media.newslink.databinding.ChipFav5PostsBindingImpl;
import com.zalrefen.media.newslink.databinding.ChipFavBindingImpl;
import com.zalrefen.media.newslink.databinding.ClearAccountBindingImpl;
import com.zalrefen.media.newslink.databinding.ClearNotiBindingImpl;
import com.zalrefen.media.newslink.databinding.ClearPostsBindingImpl;
import com.zalrefen.media.newslink.databinding.ColorLayout2BindingImpl;
import com.zalrefen.media.newslink.databinding.ColorLayout3BindingImpl;
import com.zalrefen.media.newslink.databinding.ColorLayout4BindingImpl;
import com.zalrefen.media.newslink.databinding.ColorLayoutBindingImpl;
import com.zalrefen.media.newslink.databinding.ColoreBindingImpl;
import com.zalrefen.media.newslink.databinding.ColoreDarkBindingImpl;
import com.zalrefen.media.newslink.databinding.ColoreDarkTBindingImpl;
import com.zalrefen.media.newslink.databinding.ColoreTBindingImpl;
import com.zalrefen.media.newslink.databinding.ColoresBindingImpl;
import com.zalrefen.media.newslink.databinding.ColoresDarkBindingImpl;
import com.zalrefen.media.newslink.databinding.ColoresDarkTBindingImpl;
import com.zalrefen.media.newslink.databinding.CommentsDisplayLayoutBindingImpl;
import com.zalrefen.media.newslink.databinding.CommentsDisplayLayoutDarkBindingImpl;
import com.zalrefen.media.newslink.databinding.CommentsDisplayLayoutDarkNestedBindingImpl;
import com.zalrefen.media.newslink.databinding.CommentsDisplayLayoutNestedBindingImpl;
import com.zalrefen.media.newslink.databinding.DialogAchievementLevelBindingImpl;
import com.zalrefen.media.newslink.databinding.DialogAddPostBindingImpl;
import com.zalrefen.media.newslink.databinding.DialogAwalletAlertBindingImpl;
import com.zalrefen.media.newslink.databinding.DialogColorPickerBindingImpl;
import com.zalrefen.media.newslink.databinding.DialogLoginCheckBindingImpl;
import com.zalrefen.media.newslink.databinding.DialogSearchBindingImpl;
import com.zalrefen.media.newslink.databinding.DialogShareBindingImpl;
import com.zalrefen.media.newslink.databinding.DidYouKnowWhiteBindingImpl;
import com.zalrefen.media.newslink.databinding.EventsDisplayLayoutBindingImpl;
import com.zalrefen.media.newslink.databinding.EventsFragmentBindingImpl;
import com.zalrefen.media.newslink.databinding.FlagsRecycler2BindingImpl;
import com.zalrefen.media.newslink.databinding.FlagsRecyclerBindingImpl;
import com.zalrefen.media.newslink.databinding.FollowFragmentBindingImpl;
import com.zalrefen.media.newslink.databinding.FollowFragmentRecyclerBindingImpl;
import com.zalrefen.media.newslink.databinding.FragBaseBindingImpl;
import com.zalrefen.media.newslink.databinding.FragmentBookmarksBindingImpl;
import com.zalrefen.media.newslink.databinding.FragmentRecyclerListViewBindingImpl;
import com.zalrefen.media.newslink.databinding.FriendsDisplayLayoutBindingImpl;
import com.zalrefen.media.newslink.databinding.FriendsPostFragmentBindingImpl;
import com.zalrefen.media.newslink.databinding.GradientLayoutBindingImpl;
import com.zalrefen.media.newslink.databinding.HistoryWhiteBindingImpl;
import com.zalrefen.media.newslink.databinding.InsightNews3BindingImpl;
import com.zalrefen.media.newslink.databinding.InsightNewsBindingImpl;
import com.zalrefen.media.newslink.databinding.InviteFragmentBindingImpl;
import com.zalrefen.media.newslink.databinding.ItemChatWhatsappMeBindingImpl;
import com.zalrefen.media.newslink.databinding.ItemChatWhatsappMeDarkReelsBindingImpl;
import com.zalrefen.media.newslink.databinding.ItemChatWhatsappMeMainBindingImpl;
import com.zalrefen.media.newslink.databinding.ItemShareDarkBindingImpl;
import com.zalrefen.media.newslink.databinding.ItemShareWhiteBindingImpl;
import com.zalrefen.media.newslink.databinding.ItemShareWordsBindingImpl;
import com.zalrefen.media.newslink.databinding.JoinWhiteBindingImpl;
import com.zalrefen.media.newslink.databinding.JokeLayout3BindingImpl;
import com.zalrefen.media.newslink.databinding.JokeLayoutBindingImpl;
import com.zalrefen.media.newslink.databinding.JokeLayoutTabletBindingImpl;
import com.zalrefen.media.newslink.databinding.LinkDialogBindingImpl;
import com.zalrefen.media.newslink.databinding.LinkLayoutWhiteBindingImpl;
import com.zalrefen.media.newslink.databinding.ListBigBindingImpl;
import com.zalrefen.media.newslink.databinding.ListBigT3BindingImpl;
import com.zalrefen.media.newslink.databinding.ListBigTBindingImpl;
import com.zalrefen.media.newslink.databinding.ListGroupItemExpand2BriefBindingImpl;
import com.zalrefen.media.newslink.databinding.ListGroupItemExpandDark2BriefBindingImpl;
import com.zalrefen.media.newslink.databinding.ListGroupItemExpandDmBindingImpl;
import com.zalrefen.media.newslink.databinding.ListItemBindingImpl;
import com.zalrefen.media.newslink.databinding.ListItemExpandBindingImpl;
import com.zalrefen.media.newslink.databinding.ListItemExpandDmBindingImpl;
import com.zalrefen.media.newslink.databinding.ListItemExpandTabletBindingImpl;
import com.zalrefen.media.newslink.databinding.ListItemFollowBindingImpl;
import com.zalrefen.media.newslink.databinding.ListItemInviteBindingImpl;
import com.zalrefen.media.newslink.databinding.ListItemTabletBindingImpl;
import com.zalrefen.media.newslink.databinding.ListNewBindingImpl;
import com.zalrefen.media.newslink.databinding.ListNewT3BindingImpl;
import com.zalrefen.media.newslink.databinding.ListNewTBindingImpl;
import com.zalrefen.media.newslink.databinding.LoadBookmarksBindingImpl;
import com.zalrefen.media.newslink.databinding.MediumDarkBindingImpl;
import com.zalrefen.media.newslink.databinding.MediumRecyclerBindingImpl;
import com.zalrefen.media.newslink.databinding.MenuLeftDrawerBindingImpl;
import com.zalrefen.media.newslink.databinding.NewListDialogBindingImpl;
import com.zalrefen.media.newslink.databinding.NewListDialoga3BindingImpl;
import com.zalrefen.media.newslink.databinding.NewListDialogaBindingImpl;
import com.zalrefen.media.newslink.databinding.OptionsLayoutDialogBindingImpl;
import com.zalrefen.media.newslink.databinding.PeopleSearchFragmentBindingImpl;
import com.zalrefen.media.newslink.databinding.PhotopixNews3BindingImpl;
import com.zalrefen.media.newslink.databinding.PhotopixNewsBindingImpl;
import com.zalrefen.media.newslink.databinding.PolicyBindingImpl;
import com.zalrefen.media.newslink.databinding.PostFragmentBindingImpl;
import com.zalrefen.media.newslink.databinding.PostLayoutBindingImpl;
import com.zalrefen.media.newslink.databinding.PostNewBindingImpl;
import com.zalrefen.media.newslink.databinding.PostsChipDialog2BindingImpl;
import com.zalrefen.media.newslink.databinding.PostsChipDialogBindingImpl;
import com.zalrefen.media.newslink.databinding.PostsDisplayLayout2ContactsBindingImpl;
import com.zalrefen.media.newslink.databinding.PostsDisplayLayout2FriendsBindingImpl;
import com.zalrefen.media.newslink.databinding.PostsDisplayLayoutBindingImpl;
import com.zalrefen.media.newslink.databinding.PostsDisplayLayoutContactsBindingImpl;
import com.zalrefen.media.newslink.databinding.PostsDisplayLayoutTabletBindingImpl;
import com.zalrefen.media.newslink.databinding.QuestionnaireNewBindingImpl;
import com.zalrefen.media.newslink.databinding.RecentChatFragmentBindingImpl;
import com.zalrefen.media.newslink.databinding.RecentCommunityBindingImpl;
import com.zalrefen.media.newslink.databinding.RecentListItemBindingImpl;
import com.zalrefen.media.newslink.databinding.RecentsBindingImpl;
import com.zalrefen.media.newslink.databinding.RecentsDarkBindingImpl;
import com.zalrefen.media.newslink.databinding.ReelsFragmentBindingImpl;
import com.zalrefen.media.newslink.databinding.RequestFragmentBindingImpl;
import com.zalrefen.media.newslink.databinding.SettingsLayoutBindingImpl;
import com.zalrefen.media.newslink.databinding.ShareDarkBindingImpl;
import com.zalrefen.media.newslink.databinding.ShareDarkWordBindingImpl;
import com.zalrefen.media.newslink.databinding.ShareWhiteBindingImpl;
import com.zalrefen.media.newslink.databinding.ShareWhiteWordBindingImpl;
import com.zalrefen.media.newslink.databinding.SheetFloating2BindingImpl;
import com.zalrefen.media.newslink.databinding.SheetFloatingBindingImpl;
import com.zalrefen.media.newslink.databinding.SheetFloatingListsBindingImpl;
import com.zalrefen.media.newslink.databinding.SheetFloatingRecentBindingImpl;
import com.zalrefen.media.newslink.databinding.SheetFloatingRecentLightBindingImpl;
import com.zalrefen.media.newslink.databinding.SlidingItem2BindingImpl;
import com.zalrefen.media.newslink.databinding.SlidingItemBindingImpl;
import com.zalrefen.media.newslink.databinding.SlidingItemReel2BindingImpl;
import com.zalrefen.media.newslink.databinding.SlidingItemReelBindingImpl;
import com.zalrefen.media.newslink.databinding.SlidingItemWhiteBindingImpl;
import com.zalrefen.media.newslink.databinding.SnackbarCustomCountryBindingImpl;
import com.zalrefen.media.newslink.databinding.SnackbarCustomWhite1BindingImpl;
import com.zalrefen.media.newslink.databinding.SnackbarCustomWhite2BindingImpl;
import com.zalrefen.media.newslink.databinding.SnackbarCustomWhiteBindingImpl;
import com.zalrefen.media.newslink.databinding.SnackbarCustomWhiteDarkBindingImpl;
import com.zalrefen.media.newslink.databinding.SnackbarCustomWhiteDarkProfileBindingImpl;
import com.zalrefen.media.newslink.databinding.SnackbarCustomWhiteProfileBindingImpl;
import com.zalrefen.media.newslink.databinding.SpaceItemViewBindingImpl;
import com.zalrefen.media.newslink.databinding.StatsWhiteBindingImpl;
import com.zalrefen.media.newslink.databinding.StatsWhiteTabletBindingImpl;
import com.zalrefen.media.newslink.databinding.StatusWhiteBindingImpl;
import com.zalrefen.media.newslink.databinding.SubscriptionRequestBindingImpl;
import com.zalrefen.media.newslink.databinding.TrendingLayoutBindingImpl;
import com.zalrefen.media.newslink.databinding.TrophyWhiteBindingImpl;
import com.zalrefen.media.newslink.databinding.UsersDisplayLayoutBindingImpl;
import com.zalrefen.media.newslink.databinding.VideoLayoutBindingImpl;
import com.zalrefen.media.newslink.databinding.VideoLayoutPipBindingImpl;
import com.zalrefen.media.newslink.databinding.VideoLayoutPipRecyclerBindingImpl;
import com.zalrefen.media.newslink.databinding.Warning2BindingImpl;
import com.zalrefen.media.newslink.databinding.Warning3BindingImpl;
import com.zalrefen.media.newslink.databinding.WarningBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers are what the helper methods switch on; they start at 1 and rise by one per
   * layout to 164 at the end of this list. None may be 0, because INTERNAL_LAYOUT_ID_LOOKUP.get
   * answers 0 for an R.layout id it does not hold, and getDataBinder reads 0 as a layout this
   * mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYBADGEVIEW = 1;

  /**
   * Number 2 gives (2 - 1) / 50 = 0 in getDataBinder, so this layout is built by
   * internalGetViewDataBinding0, like every constant from 1 through 50.
   */
  private static final int LAYOUT_ACTIVITYBRIEFING = 2;

  private static final int LAYOUT_ACTIVITYBRIEFINGDARK = 3;

  private static final int LAYOUT_ACTIVITYCENTERFAB = 4;

  private static final int LAYOUT_ACTIVITYMAINBOTTOM = 5;

  private static final int LAYOUT_ACTIVITYPROFILE = 6;

  private static final int LAYOUT_ACTIVITYRESULT = 7;

  private static final int LAYOUT_ACTIVITYSTYLE = 8;

  private static final int LAYOUT_ACTIVITYWITHVIEWPAGER = 9;

  private static final int LAYOUT_ADAPTERLAYOUT = 10;

  private static final int LAYOUT_ALLCOMMENTSDARK = 11;

  private static final int LAYOUT_ALLCOMMENTSLIGHT = 12;

  private static final int LAYOUT_ANGELS = 13;

  private static final int LAYOUT_BLOCKLAYOUT = 14;

  private static final int LAYOUT_CATEGORIESRECYCLER = 15;

  private static final int LAYOUT_CATEGORIESRECYCLERBIT = 16;

  /**
   * The six chat_room constants, 17 to 22, all fall in the first block: (22 - 1) / 50 = 0, so
   * their cases must stay inside internalGetViewDataBinding0.
   */
  private static final int LAYOUT_CHATROOM = 17;

  private static final int LAYOUT_CHATROOMFRAGMENT = 18;

  private static final int LAYOUT_CHATROOMFRAGMENTLIVE = 19;

  private static final int LAYOUT_CHATROOMFRAGMENTMAIN = 20;

  private static final int LAYOUT_CHATROOMFRAGMENTRADIO = 21;

  private static final int LAYOUT_CHATROOMFRAGMENTRECYCLER = 22;

  /**
   * chip_fav and its five variants take 23 through 28. (28 - 1) / 50 = 0, so all six are handled
   * by the first helper.
   */
  private static final int LAYOUT_CHIPFAV = 23;

  private static final int LAYOUT_CHIPFAV2MAIN = 24;

  private static final int LAYOUT_CHIPFAV3 = 25;

  /**
   * chip_fav5, chip_fav56 and chip_fav5_posts get separate numbers, 26, 27 and 28. Because each
   * tag is compared in full, a shared prefix never makes one case accept another's view.
   */
  private static final int LAYOUT_CHIPFAV5 = 26;

  private static final int LAYOUT_CHIPFAV56 = 27;

  private static final int LAYOUT_CHIPFAV5POSTS = 28;

  private static final int LAYOUT_CLEARACCOUNT = 29;

  private static final int LAYOUT_CLEARNOTI = 30;

  private static final int LAYOUT_CLEARPOSTS = 31;

  private static final int LAYOUT_COLORLAYOUT = 32;

  private static final int LAYOUT_COLORLAYOUT2 = 33;

  private static final int LAYOUT_COLORLAYOUT3 = 34;

  private static final int LAYOUT_COLORLAYOUT4 = 35;

  /**
   * The seven colore and colores constants, 36 through 42, sit in block 0. If any of them were
   * renumbered past 50, its case would also have to move to internalGetViewDataBinding1, or
   * dispatch would find no case and return null.
   */
  private static final int LAYOUT_COLORE = 36;

  private static final int LAYOUT_COLOREDARK = 37;

  private static final int LAYOUT_COLOREDARKT = 38;

  private static final int LAYOUT_COLORET = 39;

  private static final int LAYOUT_COLORES = 40;

  private static final int LAYOUT_COLORESDARK = 41;

  private static final int LAYOUT_COLORESDARKT = 42;

  private static final int LAYOUT_COMMENTSDISPLAYLAYOUT = 43;

  private static final int LAYOUT_COMMENTSDISPLAYLAYOUTDARK = 44;

  private static final int LAYOUT_COMMENTSDISPLAYLAYOUTDARKNESTED = 45;

  private static final int LAYOUT_COMMENTSDISPLAYLAYOUTNESTED = 46;

  private static final int LAYOUT_DIALOGACHIEVEMENTLEVEL = 47;

  private static final int LAYOUT_DIALOGADDPOST = 48;

  private static final int LAYOUT_DIALOGAWALLETALERT = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0, because (50 - 1) / 50 = 49 / 50 =
   * 0 in integer division.
   */
  private static final int LAYOUT_DIALOGCOLORPICKER = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1, whose
   * cases cover 51 through 100.
   */
  private static final int LAYOUT_DIALOGLOGINCHECK = 51;

  private static final int LAYOUT_DIALOGSEARCH = 52;

  private static final int LAYOUT_DIALOGSHARE = 53;

  private static final int LAYOUT_DIDYOUKNOWWHITE = 54;

  private static final int LAYOUT_EVENTSDISPLAYLAYOUT = 55;

  private static final int LAYOUT_EVENTSFRAGMENT = 56;

  private static final int LAYOUT_FLAGSRECYCLER = 57;

  private static final int LAYOUT_FLAGSRECYCLER2 = 58;

  private static final int LAYOUT_FOLLOWFRAGMENT = 59;

  private static final int LAYOUT_FOLLOWFRAGMENTRECYCLER = 60;

  private static final int LAYOUT_FRAGBASE = 61;

  private static final int LAYOUT_FRAGMENTBOOKMARKS = 62;

  private static final int LAYOUT_FRAGMENTRECYCLERLISTVIEW = 63;

  private static final int LAYOUT_FRIENDSDISPLAYLAYOUT = 64;

  private static final int LAYOUT_FRIENDSPOSTFRAGMENT = 65;

  private static final int LAYOUT_GRADIENTLAYOUT = 66;

  private static final int LAYOUT_HISTORYWHITE = 67;

  private static final int LAYOUT_INSIGHTNEWS = 68;

  private static final int LAYOUT_INSIGHTNEWS3 = 69;

  private static final int LAYOUT_INVITEFRAGMENT = 70;

  private static final int LAYOUT_ITEMCHATWHATSAPPME = 71;

  private static final int LAYOUT_ITEMCHATWHATSAPPMEDARKREELS = 72;

  private static final int LAYOUT_ITEMCHATWHATSAPPMEMAIN = 73;

  private static final int LAYOUT_ITEMSHAREDARK = 74;

  private static final int LAYOUT_ITEMSHAREWHITE = 75;

  private static final int LAYOUT_ITEMSHAREWORDS = 76;

  private static final int LAYOUT_JOINWHITE = 77;

  private static final int LAYOUT_JOKELAYOUT = 78;

  private static final int LAYOUT_JOKELAYOUT3 = 79;

  private static final int LAYOUT_JOKELAYOUTTABLET = 80;

  private static final int LAYOUT_LINKDIALOG = 81;

  private static final int LAYOUT_LINKLAYOUTWHITE = 82;

  private static final int LAYOUT_LISTBIG = 83;

  private static final int LAYOUT_LISTBIGT = 84;

  private static final int LAYOUT_LISTBIGT3 = 85;

  private static final int LAYOUT_LISTGROUPITEMEXPAND2BRIEF = 86;

  private static final int LAYOUT_LISTGROUPITEMEXPANDDARK2BRIEF = 87;

  private static final int LAYOUT_LISTGROUPITEMEXPANDDM = 88;

  /**
   * (89 - 1) / 50 = 1 routes list_item to the second helper, and the seven list_item constants
   * from 89 to 95 all share that block.
   */
  private static final int LAYOUT_LISTITEM = 89;

  private static final int LAYOUT_LISTITEMEXPAND = 90;

  private static final int LAYOUT_LISTITEMEXPANDDM = 91;

  private static final int LAYOUT_LISTITEMEXPANDTABLET = 92;

  private static final int LAYOUT_LISTITEMFOLLOW = 93;

  private static final int LAYOUT_LISTITEMINVITE = 94;

  private static final int LAYOUT_LISTITEMTABLET = 95;

  private static final int LAYOUT_LISTNEW = 96;

  private static final int LAYOUT_LISTNEWT = 97;

  private static final int LAYOUT_LISTNEWT3 = 98;

  private static final int LAYOUT_LOADBOOKMARKS = 99;

  /**
   * 100 closes block 1 because (100 - 1) / 50 = 1. The next number, 101, is the first that reaches
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_MEDIUMDARK = 100;

  /**
   * (101 - 1) / 50 = 2, so from here through 150 the cases live in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_MEDIUMRECYCLER = 101;

  private static final int LAYOUT_MENULEFTDRAWER = 102;

  private static final int LAYOUT_NEWLISTDIALOG = 103;

  private static final int LAYOUT_NEWLISTDIALOGA = 104;

  private static final int LAYOUT_NEWLISTDIALOGA3 = 105;

  private static final int LAYOUT_OPTIONSLAYOUTDIALOG = 106;

  private static final int LAYOUT_PEOPLESEARCHFRAGMENT = 107;

  private static final int LAYOUT_PHOTOPIXNEWS = 108;

  private static final int LAYOUT_PHOTOPIXNEWS3 = 109;

  private static final int LAYOUT_POLICY = 110;

  private static final int LAYOUT_POSTFRAGMENT = 111;

  private static final int LAYOUT_POSTLAYOUT = 112;

  private static final int LAYOUT_POSTNEW = 113;

  private static final int LAYOUT_POSTSCHIPDIALOG = 114;

  private static final int LAYOUT_POSTSCHIPDIALOG2 = 115;

  /**
   * The five posts_display_layout constants, 116 through 120, give (116 - 1) / 50 = 2 and (120 -
   * 1) / 50 = 2, so the third helper handles all of them.
   */
  private static final int LAYOUT_POSTSDISPLAYLAYOUT = 116;

  private static final int LAYOUT_POSTSDISPLAYLAYOUT2CONTACTS = 117;

  private static final int LAYOUT_POSTSDISPLAYLAYOUT2FRIENDS = 118;

  private static final int LAYOUT_POSTSDISPLAYLAYOUTCONTACTS = 119;

  private static final int LAYOUT_POSTSDISPLAYLAYOUTTABLET = 120;

  private static final int LAYOUT_QUESTIONNAIRENEW = 121;

  private static final int LAYOUT_RECENTCHATFRAGMENT = 122;

  private static final int LAYOUT_RECENTCOMMUNITY = 123;

  private static final int LAYOUT_RECENTLISTITEM = 124;

  private static final int LAYOUT_RECENTS = 125;

  private static final int LAYOUT_RECENTSDARK = 126;

  private static final int LAYOUT_REELSFRAGMENT = 127;

  private static final int LAYOUT_REQUESTFRAGMENT = 128;

  private static final int LAYOUT_SETTINGSLAYOUT = 129;

  private static final int LAYOUT_SHAREDARK = 130;

  private static final int LAYOUT_SHAREDARKWORD = 131;

  private static final int LAYOUT_SHAREWHITE = 132;

  private static final int LAYOUT_SHAREWHITEWORD = 133;

  private static final int LAYOUT_SHEETFLOATING = 134;

  private static final int LAYOUT_SHEETFLOATING2 = 135;

  private static final int LAYOUT_SHEETFLOATINGLISTS = 136;

  private static final int LAYOUT_SHEETFLOATINGRECENT = 137;

  private static final int LAYOUT_SHEETFLOATINGRECENTLIGHT = 138;

  private static final int LAYOUT_SLIDINGITEM = 139;

  private static final int LAYOUT_SLIDINGITEM2 = 140;

  private static final int LAYOUT_SLIDINGITEMREEL = 141;

  private static final int LAYOUT_SLIDINGITEMREEL2 = 142;

  private static final int LAYOUT_SLIDINGITEMWHITE = 143;

  private static final int LAYOUT_SNACKBARCUSTOMCOUNTRY = 144;

  private static final int LAYOUT_SNACKBARCUSTOMWHITE = 145;

  private static final int LAYOUT_SNACKBARCUSTOMWHITE1 = 146;

  private static final int LAYOUT_SNACKBARCUSTOMWHITE2 = 147;

  private static final int LAYOUT_SNACKBARCUSTOMWHITEDARK = 148;

  private static final int LAYOUT_SNACKBARCUSTOMWHITEDARKPROFILE = 149;

  /**
   * 150 is the last value for internalGetViewDataBinding2, since (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_SNACKBARCUSTOMWHITEPROFILE = 150;

  /**
   * 151 starts the fourth block: (151 - 1) / 50 = 3 reaches internalGetViewDataBinding3.
   */
  private static final int LAYOUT_SPACEITEMVIEW = 151;

  private static final int LAYOUT_STATSWHITE = 152;

  private static final int LAYOUT_STATSWHITETABLET = 153;

  private static final int LAYOUT_STATUSWHITE = 154;

  private static final int LAYOUT_SUBSCRIPTIONREQUEST = 155;

  private static final int LAYOUT_TRENDINGLAYOUT = 156;

  private static final int LAYOUT_TROPHYWHITE = 157;

  private static final int LAYOUT_USERSDISPLAYLAYOUT = 158;

  private static final int LAYOUT_VIDEOLAYOUT = 159;

  private static final int LAYOUT_VIDEOLAYOUTPIP = 160;

  private static final int LAYOUT_VIDEOLAYOUTPIPRECYCLER = 161;

  private static final int LAYOUT_WARNING = 162;

  private static final int LAYOUT_WARNING2 = 163;

  /**
   * 164 is the highest internal number and equals the capacity given to the two layout tables.
   * (164 - 1) / 50 = 3, so block 3 uses only 14 of its 50 possible slots, 151 to 164.
   */
  private static final int LAYOUT_WARNING3 = 164;

  /**
   * Keyed by R.layout resource id, not by internal number. A SparseIntArray stores int keys and
   * values without boxing. Its get returns 0 for a missing key, which is why internal numbers
   * start at 1. The initial capacity of 164 matches the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(164);

  static {
    // The static initializer runs once, when the class is first initialized, so the table is full
    // before any getDataBinder call can read it. Each put pairs a layout resource with the
    // constant of the same name. If a layout were paired with another layout's constant, the
    // helper would demand the other layout's tag and throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_badge_view, LAYOUT_ACTIVITYBADGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_briefing, LAYOUT_ACTIVITYBRIEFING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_briefing_dark, LAYOUT_ACTIVITYBRIEFINGDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_center_fab, LAYOUT_ACTIVITYCENTERFAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_bottom, LAYOUT_ACTIVITYMAINBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_style, LAYOUT_ACTIVITYSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_view_pager, LAYOUT_ACTIVITYWITHVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_layout, LAYOUT_ADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_comments_dark, LAYOUT_ALLCOMMENTSDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_comments_light, LAYOUT_ALLCOMMENTSLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.angels, LAYOUT_ANGELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_layout, LAYOUT_BLOCKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.categories_recycler, LAYOUT_CATEGORIESRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.categories_recycler_bit, LAYOUT_CATEGORIESRECYCLERBIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room, LAYOUT_CHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_fragment, LAYOUT_CHATROOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_fragment_live, LAYOUT_CHATROOMFRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_fragment_main, LAYOUT_CHATROOMFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_fragment_radio, LAYOUT_CHATROOMFRAGMENTRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_fragment_recycler, LAYOUT_CHATROOMFRAGMENTRECYCLER);
    // chip_fav maps to 23; from here through the chip_fav5_posts line, every entry stays within
    // block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_fav, LAYOUT_CHIPFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_fav2_main, LAYOUT_CHIPFAV2MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_fav3, LAYOUT_CHIPFAV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_fav5, LAYOUT_CHIPFAV5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_fav56, LAYOUT_CHIPFAV56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_fav5_posts, LAYOUT_CHIPFAV5POSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clear_account, LAYOUT_CLEARACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clear_noti, LAYOUT_CLEARNOTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clear_posts, LAYOUT_CLEARPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_layout, LAYOUT_COLORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_layout2, LAYOUT_COLORLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_layout3, LAYOUT_COLORLAYOUT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_layout4, LAYOUT_COLORLAYOUT4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colore, LAYOUT_COLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colore_dark, LAYOUT_COLOREDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colore_dark_t, LAYOUT_COLOREDARKT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colore_t, LAYOUT_COLORET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colores, LAYOUT_COLORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colores_dark, LAYOUT_COLORESDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colores_dark_t, LAYOUT_COLORESDARKT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comments_display_layout, LAYOUT_COMMENTSDISPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comments_display_layout_dark, LAYOUT_COMMENTSDISPLAYLAYOUTDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comments_display_layout_dark_nested, LAYOUT_COMMENTSDISPLAYLAYOUTDARKNESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comments_display_layout_nested, LAYOUT_COMMENTSDISPLAYLAYOUTNESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_achievement_level, LAYOUT_DIALOGACHIEVEMENTLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_post, LAYOUT_DIALOGADDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_awallet_alert, LAYOUT_DIALOGAWALLETALERT);
    // This entry is number 50, so dialog_color_picker is the last binding built by
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_color_picker, LAYOUT_DIALOGCOLORPICKER);
    // First layout mapped into block 1, as number 51.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_check, LAYOUT_DIALOGLOGINCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search, LAYOUT_DIALOGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.did_you_know_white, LAYOUT_DIDYOUKNOWWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.events_display_layout, LAYOUT_EVENTSDISPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.events_fragment, LAYOUT_EVENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flags_recycler, LAYOUT_FLAGSRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flags_recycler2, LAYOUT_FLAGSRECYCLER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_fragment, LAYOUT_FOLLOWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_fragment_recycler, LAYOUT_FOLLOWFRAGMENTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_base, LAYOUT_FRAGBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmarks, LAYOUT_FRAGMENTBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler_list_view, LAYOUT_FRAGMENTRECYCLERLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.friends_display_layout, LAYOUT_FRIENDSDISPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.friends_post_fragment, LAYOUT_FRIENDSPOSTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gradient_layout, LAYOUT_GRADIENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_white, LAYOUT_HISTORYWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insight_news, LAYOUT_INSIGHTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insight_news3, LAYOUT_INSIGHTNEWS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_fragment, LAYOUT_INVITEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_whatsapp_me, LAYOUT_ITEMCHATWHATSAPPME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_whatsapp_me_dark_reels, LAYOUT_ITEMCHATWHATSAPPMEDARKREELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_whatsapp_me_main, LAYOUT_ITEMCHATWHATSAPPMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_dark, LAYOUT_ITEMSHAREDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_white, LAYOUT_ITEMSHAREWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_words, LAYOUT_ITEMSHAREWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_white, LAYOUT_JOINWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.joke_layout, LAYOUT_JOKELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.joke_layout3, LAYOUT_JOKELAYOUT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.joke_layout_tablet, LAYOUT_JOKELAYOUTTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_dialog, LAYOUT_LINKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_layout_white, LAYOUT_LINKLAYOUTWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_big, LAYOUT_LISTBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_big_t, LAYOUT_LISTBIGT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_big_t3, LAYOUT_LISTBIGT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_group_item_expand_2_brief, LAYOUT_LISTGROUPITEMEXPAND2BRIEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_group_item_expand_dark2_brief, LAYOUT_LISTGROUPITEMEXPANDDARK2BRIEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_group_item_expand_dm, LAYOUT_LISTGROUPITEMEXPANDDM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item, LAYOUT_LISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_expand, LAYOUT_LISTITEMEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_expand_dm, LAYOUT_LISTITEMEXPANDDM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_expand_tablet, LAYOUT_LISTITEMEXPANDTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_follow, LAYOUT_LISTITEMFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_invite, LAYOUT_LISTITEMINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tablet, LAYOUT_LISTITEMTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_new, LAYOUT_LISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_new_t, LAYOUT_LISTNEWT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_new_t3, LAYOUT_LISTNEWT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_bookmarks, LAYOUT_LOADBOOKMARKS);
    // medium_dark is number 100, the last in block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medium_dark, LAYOUT_MEDIUMDARK);
    // medium_recycler is 101, the first layout whose binding comes from
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medium_recycler, LAYOUT_MEDIUMRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_left_drawer, LAYOUT_MENULEFTDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_list_dialog, LAYOUT_NEWLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_list_dialoga, LAYOUT_NEWLISTDIALOGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_list_dialoga3, LAYOUT_NEWLISTDIALOGA3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_layout_dialog, LAYOUT_OPTIONSLAYOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_search_fragment, LAYOUT_PEOPLESEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photopix_news, LAYOUT_PHOTOPIXNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photopix_news3, LAYOUT_PHOTOPIXNEWS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.policy, LAYOUT_POLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_fragment, LAYOUT_POSTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_layout, LAYOUT_POSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_new, LAYOUT_POSTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.posts_chip_dialog, LAYOUT_POSTSCHIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.posts_chip_dialog2, LAYOUT_POSTSCHIPDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.posts_display_layout, LAYOUT_POSTSDISPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.posts_display_layout2_contacts, LAYOUT_POSTSDISPLAYLAYOUT2CONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.posts_display_layout_2_friends, LAYOUT_POSTSDISPLAYLAYOUT2FRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.posts_display_layout_contacts, LAYOUT_POSTSDISPLAYLAYOUTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.posts_display_layout_tablet, LAYOUT_POSTSDISPLAYLAYOUTTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questionnaire_new, LAYOUT_QUESTIONNAIRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_chat_fragment, LAYOUT_RECENTCHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_community, LAYOUT_RECENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_list_item, LAYOUT_RECENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recents, LAYOUT_RECENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recents_dark, LAYOUT_RECENTSDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reels_fragment, LAYOUT_REELSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_fragment, LAYOUT_REQUESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_layout, LAYOUT_SETTINGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_dark, LAYOUT_SHAREDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_dark_word, LAYOUT_SHAREDARKWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_white, LAYOUT_SHAREWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_white_word, LAYOUT_SHAREWHITEWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_floating, LAYOUT_SHEETFLOATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_floating2, LAYOUT_SHEETFLOATING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_floating_lists, LAYOUT_SHEETFLOATINGLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_floating_recent, LAYOUT_SHEETFLOATINGRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_floating_recent_light, LAYOUT_SHEETFLOATINGRECENTLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sliding_item, LAYOUT_SLIDINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sliding_item2, LAYOUT_SLIDINGITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sliding_item_reel, LAYOUT_SLIDINGITEMREEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sliding_item_reel_2, LAYOUT_SLIDINGITEMREEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sliding_item_white, LAYOUT_SLIDINGITEMWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snackbar_custom_country, LAYOUT_SNACKBARCUSTOMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snackbar_custom_white, LAYOUT_SNACKBARCUSTOMWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snackbar_custom_white_1, LAYOUT_SNACKBARCUSTOMWHITE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snackbar_custom_white_2, LAYOUT_SNACKBARCUSTOMWHITE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snackbar_custom_white_dark, LAYOUT_SNACKBARCUSTOMWHITEDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snackbar_custom_white_dark_profile, LAYOUT_SNACKBARCUSTOMWHITEDARKPROFILE);
    // Number 150, the final entry of block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snackbar_custom_white_profile, LAYOUT_SNACKBARCUSTOMWHITEPROFILE);
    // Number 151, the first layout sent to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.space_item_view, LAYOUT_SPACEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stats_white, LAYOUT_STATSWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stats_white_tablet, LAYOUT_STATSWHITETABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_white, LAYOUT_STATUSWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_request, LAYOUT_SUBSCRIPTIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trending_layout, LAYOUT_TRENDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trophy_white, LAYOUT_TROPHYWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.users_display_layout, LAYOUT_USERSDISPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layout, LAYOUT_VIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layout_pip, LAYOUT_VIDEOLAYOUTPIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layout_pip_recycler, LAYOUT_VIDEOLAYOUTPIPRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warning, LAYOUT_WARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warning2, LAYOUT_WARNING2);
    // The last put, number 164. Adding a layout after it would take 165, which (165 - 1) / 50 = 3
    // still places in block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warning3, LAYOUT_WARNING3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // R.layout ids this table does not hold, including ids belonging to other mappers, come back
    // as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value is an internal number from 1 to 164. A value of 0 skips straight to the
    // null return, which tells the caller this mapper does not handle the layout.
    if(localizedLayoutId > 0) {
      // The root view's tag identifies the layout the view was inflated from. Each helper compares
      // it with the single string it accepts for that layout.
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag fails here with a RuntimeException instead of
      // returning null, so a missing tag is never mistaken for an unmapped layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids start at 1; each helper handles a block of 50 ids.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: R.layout.dialog_search maps to 52, and (52 - 1) / 50 = 1, so
      // internalGetViewDataBinding1 builds it. Integer division truncates, so 1 to 50 give 0, 51
      // to 100 give 1, 101 to 150 give 2, and 151 to 200 give 3.
      switch(methodIndex) {
        case 0: {
          // Block 0 covers numbers 1 through 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1 covers numbers 51 through 100.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Block 2 covers numbers 101 through 150.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Block 3 covers 151 through 200, though the highest number assigned is 164.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unmapped layouts. A methodIndex above 3 would also land here, but that needs a
    // number of 201 or more, more than the table holds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload; 0 means the layout is not mapped here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; the other views are not read.
      final Object tag = views[0].getTag();
      // A mapped layout whose first view carries no tag throws a RuntimeException, as in the
      // single-view path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch lists no cases, so once the tag check passes, every layout number falls
      // through to return null.
      switch(localizedLayoutId) {
      }
    }
    // Returns null for unmapped ids, for empty arrays and, because the switch is empty, for every
    // mapped id whose first view has a tag.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 without touching the map. That is the same result as an unknown tag, so
    // callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here initializes that nested class on first use, so its map is
    // built only when some caller first asks for a layout id by tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a hit. A tag not in the map, for example "layout/warning2_1", returns 0 rather than
    // throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the base-adapters library mapper is created on each call and is the list's
    // only element.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds bindings for internal numbers 1 to 50. Each case follows one pattern: if the tag
   * exactly equals the expected literal, it constructs that binding class on the view; otherwise
   * it throws. equals is called on the literal, so a tag that is not a String, or is another
   * layout's string, fails the test.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYBADGEVIEW: {
        // Example: a view inflated from activity_badge_view carries "layout/activity_badge_view_0"
        // and gets an ActivityBadgeViewBindingImpl. The same view passed with the layout id of
        // activity_briefing would reach the next case and throw.
        if ("layout/activity_badge_view_0".equals(tag)) {
          return new ActivityBadgeViewBindingImpl(component, view);
        }
        // The message names the expected layout and echoes the tag actually found, which is the
        // main clue when a layout id and its root view do not match.
        throw new IllegalArgumentException("The tag for activity_badge_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBRIEFING: {
        if ("layout/activity_briefing_0".equals(tag)) {
          return new ActivityBriefingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_briefing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBRIEFINGDARK: {
        if ("layout/activity_briefing_dark_0".equals(tag)) {
          return new ActivityBriefingDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_briefing_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCENTERFAB: {
        if ("layout/activity_center_fab_0".equals(tag)) {
          return new ActivityCenterFabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_center_fab is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINBOTTOM: {
        if ("layout/activity_main_bottom_0".equals(tag)) {
          return new ActivityMainBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESULT: {
        if ("layout/activity_result_0".equals(tag)) {
          return new ActivityResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTYLE: {
        if ("layout/activity_style_0".equals(tag)) {
          return new ActivityStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_style is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHVIEWPAGER: {
        if ("layout/activity_with_view_pager_0".equals(tag)) {
          return new ActivityWithViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_with_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLAYOUT: {
        if ("layout/adapter_layout_0".equals(tag)) {
          return new AdapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_layout is invalid. Received: " + tag);
      }
      // Dark and light comment screens have separate numbers, 11 and 12, and distinct tags, so a
      // view inflated from one cannot be bound as the other.
      case  LAYOUT_ALLCOMMENTSDARK: {
        if ("layout/all_comments_dark_0".equals(tag)) {
          return new AllCommentsDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_comments_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLCOMMENTSLIGHT: {
        if ("layout/all_comments_light_0".equals(tag)) {
          return new AllCommentsLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_comments_light is invalid. Received: " + tag);
      }
      case  LAYOUT_ANGELS: {
        if ("layout/angels_0".equals(tag)) {
          return new AngelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for angels is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKLAYOUT: {
        if ("layout/block_layout_0".equals(tag)) {
          return new BlockLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORIESRECYCLER: {
        if ("layout/categories_recycler_0".equals(tag)) {
          return new CategoriesRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for categories_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORIESRECYCLERBIT: {
        if ("layout/categories_recycler_bit_0".equals(tag)) {
          return new CategoriesRecyclerBitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for categories_recycler_bit is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATROOM: {
        if ("layout/chat_room_0".equals(tag)) {
          return new ChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_room is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATROOMFRAGMENT: {
        if ("layout/chat_room_fragment_0".equals(tag)) {
          return new ChatRoomFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_room_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATROOMFRAGMENTLIVE: {
        if ("layout/chat_room_fragment_live_0".equals(tag)) {
          return new ChatRoomFragmentLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_room_fragment_live is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATROOMFRAGMENTMAIN: {
        if ("layout/chat_room_fragment_main_0".equals(tag)) {
          return new ChatRoomFragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_room_fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATROOMFRAGMENTRADIO: {
        if ("layout/chat_room_fragment_radio_0".equals(tag)) {
          return new ChatRoomFragmentRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_room_fragment_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATROOMFRAGMENTRECYCLER: {
        if ("layout/chat_room_fragment_recycler_0".equals(tag)) {
          return new ChatRoomFragmentRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_room_fragment_recycler is invalid. Received: " + tag);
      }
      // (23 - 1) / 50 = 0 brings chip_fav to this helper.
      case  LAYOUT_CHIPFAV: {
        if ("layout/chip_fav_0".equals(tag)) {
          return new ChipFavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip_fav is invalid. Received: " + tag);
      }
      case  LAYOUT_CHIPFAV2MAIN: {
        if ("layout/chip_fav2_main_0".equals(tag)) {
          return new ChipFav2MainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip_fav2_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CHIPFAV3: {
        if ("layout/chip_fav3_0".equals(tag)) {
          return new ChipFav3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip_fav3 is invalid. Received: " + tag);
      }
      // This case accepts only "layout/chip_fav5_0". The tags of chip_fav56 and chip_fav5_posts
      // differ after the shared prefix, so either would throw here.
      case  LAYOUT_CHIPFAV5: {
        if ("layout/chip_fav5_0".equals(tag)) {
          return new ChipFav5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip_fav5 is invalid. Received: " + tag);
      }
      case  LAYOUT_CHIPFAV56: {
        if ("layout/chip_fav56_0".equals(tag)) {
          return new ChipFav56BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip_fav56 is invalid. Received: " + tag);
      }
      case  LAYOUT_CHIPFAV5POSTS: {
        if ("layout/chip_fav5_posts_0".equals(tag)) {
          return new ChipFav5PostsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip_fav5_posts is invalid. Received: " + tag);
      }
      case  LAYOUT_CLEARACCOUNT: {
        if ("layout/clear_account_0".equals(tag)) {
          return new ClearAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clear_account is invalid. Received: " + tag);
      }
      case  LAYOUT_CLEARNOTI: {
        if ("layout/clear_noti_0".equals(tag)) {
          return new ClearNotiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clear_noti is invalid. Received: " + tag);
      }
      case  LAYOUT_CLEARPOSTS: {
        if ("layout/clear_posts_0".equals(tag)) {
          return new ClearPostsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clear_posts is invalid. Received: " + tag);
      }
      // color_layout through color_layout4 take numbers 32 to 35, and each case checks only its
      // own tag.
      case  LAYOUT_COLORLAYOUT: {
        if ("layout/color_layout_0".equals(tag)) {
          return new ColorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for color_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COLORLAYOUT2: {
        if ("layout/color_layout2_0".equals(tag)) {
          return new ColorLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for color_layout2 is invalid. Received: " + tag);
      }
      case  LAYOUT_COLORLAYOUT3: {
        if ("layout/color_layout3_0".equals(tag)) {
          return new ColorLayout3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for color_layout3 is invalid. Received: " + tag);
      }
      case  LAYOUT_COLORLAYOUT4: {
        if ("layout/color_layout4_0".equals(tag)) {
          return new ColorLayout4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for color_layout4 is invalid. Received: " + tag);
      }
      case  LAYOUT_COLORE: {
        if ("layout/colore_0".equals(tag)) {
          return new ColoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for colore is invalid. Received: " + tag);
      }
      case  LAYOUT_COLOREDARK: {
        if ("layout/colore_dark_0".equals(tag)) {
          return new ColoreDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for colore_dark is invalid. Received: " + tag);
      }
      // Number 38. The names colore_dark_t and colore_t differ only in the middle segment, and the
      // exact comparison keeps them apart.
      case  LAYOUT_COLOREDARKT: {
        if ("layout/colore_dark_t_0".equals(tag)) {
          return new ColoreDarkTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for colore_dark_t is invalid. Received: " + tag);
      }
      case  LAYOUT_COLORET: {
        if ("layout/colore_t_0".equals(tag)) {
          return new ColoreTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for colore_t is invalid. Received: " + tag);
      }
      case  LAYOUT_COLORES: {
        if ("layout/colores_0".equals(tag)) {
          return new ColoresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for colores is invalid. Received: " + tag);
      }
      case  LAYOUT_COLORESDARK: {
        if ("layout/colores_dark_0".equals(tag)) {
          return new ColoresDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for colores_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_COLORESDARKT: {
        if ("layout/colores_dark_t_0".equals(tag)) {
          return new ColoresDarkTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for colores_dark_t is invalid. Received: " + tag);
      }
      // Numbers 43 to 46 cover the four comment display variants, plain, dark, dark nested and
      // nested, each with its own binding class and tag.
      case  LAYOUT_COMMENTSDISPLAYLAYOUT: {
        if ("layout/comments_display_layout_0".equals(tag)) {
          return new CommentsDisplayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comments_display_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTSDISPLAYLAYOUTDARK: {
        if ("layout/comments_display_layout_dark_0".equals(tag)) {
          return new CommentsDisplayLayoutDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comments_display_layout_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTSDISPLAYLAYOUTDARKNESTED: {
        if ("layout/comments_display_layout_dark_nested_0".equals(tag)) {
          return new CommentsDisplayLayoutDarkNestedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comments_display_layout_dark_nested is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTSDISPLAYLAYOUTNESTED: {
        if ("layout/comments_display_layout_nested_0".equals(tag)) {
          return new CommentsDisplayLayoutNestedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comments_display_layout_nested is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACHIEVEMENTLEVEL: {
        if ("layout/dialog_achievement_level_0".equals(tag)) {
          return new DialogAchievementLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_achievement_level is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDPOST: {
        if ("layout/dialog_add_post_0".equals(tag)) {
          return new DialogAddPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_post is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAWALLETALERT: {
        if ("layout/dialog_awallet_alert_0".equals(tag)) {
          return new DialogAwalletAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_awallet_alert is invalid. Received: " + tag);
      }
      // Number 50, the last case in this helper; numbers 51 and above are handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_DIALOGCOLORPICKER: {
        if ("layout/dialog_color_picker_0".equals(tag)) {
          return new DialogColorPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_color_picker is invalid. Received: " + tag);
      }
    }
    // Reached only by a number with no case here. getDataBinder sends this method only 1 to 50,
    // and each of those either returns a binding or throws.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 100, with the same equal-tag-or-throw rule as the
   * first helper.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 51 is LAYOUT_DIALOGLOGINCHECK, and (51 - 1) / 50 = 1 makes it the first case dispatched to
      // this method.
      case  LAYOUT_DIALOGLOGINCHECK: {
        if ("layout/dialog_login_check_0".equals(tag)) {
          return new DialogLoginCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_check is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEARCH: {
        if ("layout/dialog_search_0".equals(tag)) {
          return new DialogSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIDYOUKNOWWHITE: {
        if ("layout/did_you_know_white_0".equals(tag)) {
          return new DidYouKnowWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for did_you_know_white is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTSDISPLAYLAYOUT: {
        if ("layout/events_display_layout_0".equals(tag)) {
          return new EventsDisplayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for events_display_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTSFRAGMENT: {
        if ("layout/events_fragment_0".equals(tag)) {
          return new EventsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for events_fragment is invalid. Received: " + tag);
      }
      // Numbers 57 and 58: the tags of flags_recycler and flags_recycler2 differ only by the 2
      // before the final _0, so each view is accepted by exactly one case.
      case  LAYOUT_FLAGSRECYCLER: {
        if ("layout/flags_recycler_0".equals(tag)) {
          return new FlagsRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flags_recycler is invalid. Received: " + tag);
      }
      // Accepts only the tag ending in recycler2_0; a flags_recycler view passed with this layout
      // id throws.
      case  LAYOUT_FLAGSRECYCLER2: {
        if ("layout/flags_recycler2_0".equals(tag)) {
          return new FlagsRecycler2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flags_recycler2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWFRAGMENT: {
        if ("layout/follow_fragment_0".equals(tag)) {
          return new FollowFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWFRAGMENTRECYCLER: {
        if ("layout/follow_fragment_recycler_0".equals(tag)) {
          return new FollowFragmentRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_fragment_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGBASE: {
        if ("layout/frag_base_0".equals(tag)) {
          return new FragBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKMARKS: {
        if ("layout/fragment_bookmarks_0".equals(tag)) {
          return new FragmentBookmarksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bookmarks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLERLISTVIEW: {
        if ("layout/fragment_recycler_list_view_0".equals(tag)) {
          return new FragmentRecyclerListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRIENDSDISPLAYLAYOUT: {
        if ("layout/friends_display_layout_0".equals(tag)) {
          return new FriendsDisplayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for friends_display_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRIENDSPOSTFRAGMENT: {
        if ("layout/friends_post_fragment_0".equals(tag)) {
          return new FriendsPostFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for friends_post_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GRADIENTLAYOUT: {
        if ("layout/gradient_layout_0".equals(tag)) {
          return new GradientLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gradient_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HISTORYWHITE: {
        if ("layout/history_white_0".equals(tag)) {
          return new HistoryWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_white is invalid. Received: " + tag);
      }
      // insight_news is 68 and insight_news3 is 69. They are separate layouts with separate
      // binding classes.
      case  LAYOUT_INSIGHTNEWS: {
        if ("layout/insight_news_0".equals(tag)) {
          return new InsightNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for insight_news is invalid. Received: " + tag);
      }
      // The 3 sits directly before _0 in this tag, so "layout/insight_news_0" is rejected here.
      case  LAYOUT_INSIGHTNEWS3: {
        if ("layout/insight_news3_0".equals(tag)) {
          return new InsightNews3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for insight_news3 is invalid. Received: " + tag);
      }
      case  LAYOUT_INVITEFRAGMENT: {
        if ("layout/invite_fragment_0".equals(tag)) {
          return new InviteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invite_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATWHATSAPPME: {
        if ("layout/item_chat_whatsapp_me_0".equals(tag)) {
          return new ItemChatWhatsappMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_whatsapp_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATWHATSAPPMEDARKREELS: {
        if ("layout/item_chat_whatsapp_me_dark_reels_0".equals(tag)) {
          return new ItemChatWhatsappMeDarkReelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_whatsapp_me_dark_reels is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATWHATSAPPMEMAIN: {
        if ("layout/item_chat_whatsapp_me_main_0".equals(tag)) {
          return new ItemChatWhatsappMeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_whatsapp_me_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREDARK: {
        if ("layout/item_share_dark_0".equals(tag)) {
          return new ItemShareDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREWHITE: {
        if ("layout/item_share_white_0".equals(tag)) {
          return new ItemShareWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_white is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREWORDS: {
        if ("layout/item_share_words_0".equals(tag)) {
          return new ItemShareWordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_words is invalid. Received: " + tag);
      }
      case  LAYOUT_JOINWHITE: {
        if ("layout/join_white_0".equals(tag)) {
          return new JoinWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for join_white is invalid. Received: " + tag);
      }
      // joke_layout, joke_layout3 and joke_layout_tablet take 78 to 80, all in block 1 since (80 -
      // 1) / 50 = 1.
      case  LAYOUT_JOKELAYOUT: {
        if ("layout/joke_layout_0".equals(tag)) {
          return new JokeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joke_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_JOKELAYOUT3: {
        if ("layout/joke_layout3_0".equals(tag)) {
          return new JokeLayout3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joke_layout3 is invalid. Received: " + tag);
      }
      case  LAYOUT_JOKELAYOUTTABLET: {
        if ("layout/joke_layout_tablet_0".equals(tag)) {
          return new JokeLayoutTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joke_layout_tablet is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKDIALOG: {
        if ("layout/link_dialog_0".equals(tag)) {
          return new LinkDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKLAYOUTWHITE: {
        if ("layout/link_layout_white_0".equals(tag)) {
          return new LinkLayoutWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_layout_white is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBIG: {
        if ("layout/list_big_0".equals(tag)) {
          return new ListBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_big is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBIGT: {
        if ("layout/list_big_t_0".equals(tag)) {
          return new ListBigTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_big_t is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBIGT3: {
        if ("layout/list_big_t3_0".equals(tag)) {
          return new ListBigT3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_big_t3 is invalid. Received: " + tag);
      }
      // This tag has an underscore between expand and 2, while the dark variant at 87 writes dark2
      // with none. The literal must match the view's tag character for character.
      case  LAYOUT_LISTGROUPITEMEXPAND2BRIEF: {
        if ("layout/list_group_item_expand_2_brief_0".equals(tag)) {
          return new ListGroupItemExpand2BriefBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_group_item_expand_2_brief is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTGROUPITEMEXPANDDARK2BRIEF: {
        if ("layout/list_group_item_expand_dark2_brief_0".equals(tag)) {
          return new ListGroupItemExpandDark2BriefBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_group_item_expand_dark2_brief is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTGROUPITEMEXPANDDM: {
        if ("layout/list_group_item_expand_dm_0".equals(tag)) {
          return new ListGroupItemExpandDmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_group_item_expand_dm is invalid. Received: " + tag);
      }
      // list_item is 89; its expand, follow, invite and tablet variants follow up to 95, all in
      // this helper.
      case  LAYOUT_LISTITEM: {
        if ("layout/list_item_0".equals(tag)) {
          return new ListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEXPAND: {
        if ("layout/list_item_expand_0".equals(tag)) {
          return new ListItemExpandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_expand is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEXPANDDM: {
        if ("layout/list_item_expand_dm_0".equals(tag)) {
          return new ListItemExpandDmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_expand_dm is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEXPANDTABLET: {
        if ("layout/list_item_expand_tablet_0".equals(tag)) {
          return new ListItemExpandTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_expand_tablet is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFOLLOW: {
        if ("layout/list_item_follow_0".equals(tag)) {
          return new ListItemFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMINVITE: {
        if ("layout/list_item_invite_0".equals(tag)) {
          return new ListItemInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTABLET: {
        if ("layout/list_item_tablet_0".equals(tag)) {
          return new ListItemTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_tablet is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTNEW: {
        if ("layout/list_new_0".equals(tag)) {
          return new ListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTNEWT: {
        if ("layout/list_new_t_0".equals(tag)) {
          return new ListNewTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_new_t is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTNEWT3: {
        if ("layout/list_new_t3_0".equals(tag)) {
          return new ListNewT3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_new_t3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADBOOKMARKS: {
        if ("layout/load_bookmarks_0".equals(tag)) {
          return new LoadBookmarksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_bookmarks is invalid. Received: " + tag);
      }
      // Number 100, the last case here, since (100 - 1) / 50 = 1.
      case  LAYOUT_MEDIUMDARK: {
        if ("layout/medium_dark_0".equals(tag)) {
          return new MediumDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medium_dark is invalid. Received: " + tag);
      }
    }
    // Reached only by a number outside 51 to 100, which getDataBinder's block arithmetic never
    // sends here.
    return null;
  }

  /**
   * Builds bindings for internal numbers 101 to 150, with the same exact tag check.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 101 is the first number routed here. medium_dark, at 100, stays in the previous helper
      // even though the two names sit next to each other.
      case  LAYOUT_MEDIUMRECYCLER: {
        if ("layout/medium_recycler_0".equals(tag)) {
          return new MediumRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medium_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_MENULEFTDRAWER: {
        if ("layout/menu_left_drawer_0".equals(tag)) {
          return new MenuLeftDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_left_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWLISTDIALOG: {
        if ("layout/new_list_dialog_0".equals(tag)) {
          return new NewListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWLISTDIALOGA: {
        if ("layout/new_list_dialoga_0".equals(tag)) {
          return new NewListDialogaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_list_dialoga is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWLISTDIALOGA3: {
        if ("layout/new_list_dialoga3_0".equals(tag)) {
          return new NewListDialoga3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_list_dialoga3 is invalid. Received: " + tag);
      }
      case  LAYOUT_OPTIONSLAYOUTDIALOG: {
        if ("layout/options_layout_dialog_0".equals(tag)) {
          return new OptionsLayoutDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for options_layout_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PEOPLESEARCHFRAGMENT: {
        if ("layout/people_search_fragment_0".equals(tag)) {
          return new PeopleSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for people_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOPIXNEWS: {
        if ("layout/photopix_news_0".equals(tag)) {
          return new PhotopixNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photopix_news is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOPIXNEWS3: {
        if ("layout/photopix_news3_0".equals(tag)) {
          return new PhotopixNews3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photopix_news3 is invalid. Received: " + tag);
      }
      case  LAYOUT_POLICY: {
        if ("layout/policy_0".equals(tag)) {
          return new PolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for policy is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTFRAGMENT: {
        if ("layout/post_fragment_0".equals(tag)) {
          return new PostFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTLAYOUT: {
        if ("layout/post_layout_0".equals(tag)) {
          return new PostLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTNEW: {
        if ("layout/post_new_0".equals(tag)) {
          return new PostNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_new is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTSCHIPDIALOG: {
        if ("layout/posts_chip_dialog_0".equals(tag)) {
          return new PostsChipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for posts_chip_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTSCHIPDIALOG2: {
        if ("layout/posts_chip_dialog2_0".equals(tag)) {
          return new PostsChipDialog2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for posts_chip_dialog2 is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTSDISPLAYLAYOUT: {
        if ("layout/posts_display_layout_0".equals(tag)) {
          return new PostsDisplayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for posts_display_layout is invalid. Received: " + tag);
      }
      // Here the 2 follows "layout" with no underscore, while the friends variant at 118 writes
      // "layout_2". A tag such as "layout/posts_display_layout_2_contacts_0" matches neither and
      // throws.
      case  LAYOUT_POSTSDISPLAYLAYOUT2CONTACTS: {
        if ("layout/posts_display_layout2_contacts_0".equals(tag)) {
          return new PostsDisplayLayout2ContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for posts_display_layout2_contacts is invalid. Received: " + tag);
      }
      // Number 118, with the underscore before 2 in both the layout name and its tag.
      case  LAYOUT_POSTSDISPLAYLAYOUT2FRIENDS: {
        if ("layout/posts_display_layout_2_friends_0".equals(tag)) {
          return new PostsDisplayLayout2FriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for posts_display_layout_2_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTSDISPLAYLAYOUTCONTACTS: {
        if ("layout/posts_display_layout_contacts_0".equals(tag)) {
          return new PostsDisplayLayoutContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for posts_display_layout_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTSDISPLAYLAYOUTTABLET: {
        if ("layout/posts_display_layout_tablet_0".equals(tag)) {
          return new PostsDisplayLayoutTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for posts_display_layout_tablet is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONNAIRENEW: {
        if ("layout/questionnaire_new_0".equals(tag)) {
          return new QuestionnaireNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_new is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTCHATFRAGMENT: {
        if ("layout/recent_chat_fragment_0".equals(tag)) {
          return new RecentChatFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_chat_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTCOMMUNITY: {
        if ("layout/recent_community_0".equals(tag)) {
          return new RecentCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_community is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTLISTITEM: {
        if ("layout/recent_list_item_0".equals(tag)) {
          return new RecentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTS: {
        if ("layout/recents_0".equals(tag)) {
          return new RecentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recents is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTSDARK: {
        if ("layout/recents_dark_0".equals(tag)) {
          return new RecentsDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recents_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_REELSFRAGMENT: {
        if ("layout/reels_fragment_0".equals(tag)) {
          return new ReelsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reels_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTFRAGMENT: {
        if ("layout/request_fragment_0".equals(tag)) {
          return new RequestFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSLAYOUT: {
        if ("layout/settings_layout_0".equals(tag)) {
          return new SettingsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREDARK: {
        if ("layout/share_dark_0".equals(tag)) {
          return new ShareDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREDARKWORD: {
        if ("layout/share_dark_word_0".equals(tag)) {
          return new ShareDarkWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_dark_word is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREWHITE: {
        if ("layout/share_white_0".equals(tag)) {
          return new ShareWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_white is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREWHITEWORD: {
        if ("layout/share_white_word_0".equals(tag)) {
          return new ShareWhiteWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_white_word is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETFLOATING: {
        if ("layout/sheet_floating_0".equals(tag)) {
          return new SheetFloatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_floating is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETFLOATING2: {
        if ("layout/sheet_floating2_0".equals(tag)) {
          return new SheetFloating2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_floating2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETFLOATINGLISTS: {
        if ("layout/sheet_floating_lists_0".equals(tag)) {
          return new SheetFloatingListsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_floating_lists is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETFLOATINGRECENT: {
        if ("layout/sheet_floating_recent_0".equals(tag)) {
          return new SheetFloatingRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_floating_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETFLOATINGRECENTLIGHT: {
        if ("layout/sheet_floating_recent_light_0".equals(tag)) {
          return new SheetFloatingRecentLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_floating_recent_light is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDINGITEM: {
        if ("layout/sliding_item_0".equals(tag)) {
          return new SlidingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sliding_item is invalid. Received: " + tag);
      }
      // sliding_item2 is 140 and puts the 2 directly after "item". The reel variant at 142
      // separates its 2 with an underscore.
      case  LAYOUT_SLIDINGITEM2: {
        if ("layout/sliding_item2_0".equals(tag)) {
          return new SlidingItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sliding_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDINGITEMREEL: {
        if ("layout/sliding_item_reel_0".equals(tag)) {
          return new SlidingItemReelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sliding_item_reel is invalid. Received: " + tag);
      }
      // Number 142. Its tag ends in "reel_2_0", so a sliding_item_reel view, whose tag ends in
      // "reel_0", is rejected here.
      case  LAYOUT_SLIDINGITEMREEL2: {
        if ("layout/sliding_item_reel_2_0".equals(tag)) {
          return new SlidingItemReel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sliding_item_reel_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDINGITEMWHITE: {
        if ("layout/sliding_item_white_0".equals(tag)) {
          return new SlidingItemWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sliding_item_white is invalid. Received: " + tag);
      }
      case  LAYOUT_SNACKBARCUSTOMCOUNTRY: {
        if ("layout/snackbar_custom_country_0".equals(tag)) {
          return new SnackbarCustomCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snackbar_custom_country is invalid. Received: " + tag);
      }
      case  LAYOUT_SNACKBARCUSTOMWHITE: {
        if ("layout/snackbar_custom_white_0".equals(tag)) {
          return new SnackbarCustomWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snackbar_custom_white is invalid. Received: " + tag);
      }
      // The layout name ends in _1 and the tag adds _0, giving "layout/snackbar_custom_white_1_0".
      case  LAYOUT_SNACKBARCUSTOMWHITE1: {
        if ("layout/snackbar_custom_white_1_0".equals(tag)) {
          return new SnackbarCustomWhite1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snackbar_custom_white_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_SNACKBARCUSTOMWHITE2: {
        if ("layout/snackbar_custom_white_2_0".equals(tag)) {
          return new SnackbarCustomWhite2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snackbar_custom_white_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SNACKBARCUSTOMWHITEDARK: {
        if ("layout/snackbar_custom_white_dark_0".equals(tag)) {
          return new SnackbarCustomWhiteDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snackbar_custom_white_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_SNACKBARCUSTOMWHITEDARKPROFILE: {
        if ("layout/snackbar_custom_white_dark_profile_0".equals(tag)) {
          return new SnackbarCustomWhiteDarkProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snackbar_custom_white_dark_profile is invalid. Received: " + tag);
      }
      // Number 150, the last case in this helper; 151 and above go to internalGetViewDataBinding3.
      case  LAYOUT_SNACKBARCUSTOMWHITEPROFILE: {
        if ("layout/snackbar_custom_white_profile_0".equals(tag)) {
          return new SnackbarCustomWhiteProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snackbar_custom_white_profile is invalid. Received: " + tag);
      }
    }
    // Reached only by a number outside 101 to 150, which getDataBinder does not pass here.
    return null;
  }

  /**
   * Builds bindings for internal numbers 151 to 164, the remainder after three full blocks of 50.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 151 is the first number here, since (151 - 1) / 50 = 3.
      case  LAYOUT_SPACEITEMVIEW: {
        if ("layout/space_item_view_0".equals(tag)) {
          return new SpaceItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for space_item_view is invalid. Received: " + tag);
      }
      // stats_white and status_white, 152 and 154, have similar names but different tags, so each
      // case accepts only its own view.
      case  LAYOUT_STATSWHITE: {
        if ("layout/stats_white_0".equals(tag)) {
          return new StatsWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stats_white is invalid. Received: " + tag);
      }
      case  LAYOUT_STATSWHITETABLET: {
        if ("layout/stats_white_tablet_0".equals(tag)) {
          return new StatsWhiteTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stats_white_tablet is invalid. Received: " + tag);
      }
      case  LAYOUT_STATUSWHITE: {
        if ("layout/status_white_0".equals(tag)) {
          return new StatusWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_white is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONREQUEST: {
        if ("layout/subscription_request_0".equals(tag)) {
          return new SubscriptionRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_request is invalid. Received: " + tag);
      }
      case  LAYOUT_TRENDINGLAYOUT: {
        if ("layout/trending_layout_0".equals(tag)) {
          return new TrendingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trending_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TROPHYWHITE: {
        if ("layout/trophy_white_0".equals(tag)) {
          return new TrophyWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trophy_white is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSDISPLAYLAYOUT: {
        if ("layout/users_display_layout_0".equals(tag)) {
          return new UsersDisplayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for users_display_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOLAYOUT: {
        if ("layout/video_layout_0".equals(tag)) {
          return new VideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOLAYOUTPIP: {
        if ("layout/video_layout_pip_0".equals(tag)) {
          return new VideoLayoutPipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_layout_pip is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOLAYOUTPIPRECYCLER: {
        if ("layout/video_layout_pip_recycler_0".equals(tag)) {
          return new VideoLayoutPipRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_layout_pip_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_WARNING: {
        if ("layout/warning_0".equals(tag)) {
          return new WarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for warning is invalid. Received: " + tag);
      }
      // warning, warning2 and warning3 take 162 to 164 and are distinguished only by the digit
      // before _0 in their tags.
      case  LAYOUT_WARNING2: {
        if ("layout/warning2_0".equals(tag)) {
          return new Warning2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for warning2 is invalid. Received: " + tag);
      }
      // 164 is the highest number, and (164 - 1) / 50 = 3 confirms it belongs in this helper.
      case  LAYOUT_WARNING3: {
        if ("layout/warning3_0".equals(tag)) {
          return new Warning3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for warning3 is invalid. Received: " + tag);
      }
    }
    // Reached only by a number outside 151 to 164 that still gives methodIndex 3, and no such
    // number is mapped.
    return null;
  }

  /**
   * Holds names for binding-resource ids and is read by convertBrIdToString. As a static nested
   * class, it is initialized on first access.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so convertBrIdToString returns "_all" for 0 and null for anything
      // else.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id for getLayoutId. The keys must be the same
   * literals the helper methods compare against; if a key here drifted from its helper's literal,
   * getLayoutId would return 0 for a tag that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity of 164, the same count as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(164);

    static {
      // Each key is the layout name between "layout/" and "_0"; for activity_badge_view that gives
      // "layout/activity_badge_view_0", the same string the first helper case tests.
      sKeys.put("layout/activity_badge_view_0", R.layout.activity_badge_view);
      sKeys.put("layout/activity_briefing_0", R.layout.activity_briefing);
      sKeys.put("layout/activity_briefing_dark_0", R.layout.activity_briefing_dark);
      sKeys.put("layout/activity_center_fab_0", R.layout.activity_center_fab);
      sKeys.put("layout/activity_main_bottom_0", R.layout.activity_main_bottom);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_result_0", R.layout.activity_result);
      sKeys.put("layout/activity_style_0", R.layout.activity_style);
      sKeys.put("layout/activity_with_view_pager_0", R.layout.activity_with_view_pager);
      sKeys.put("layout/adapter_layout_0", R.layout.adapter_layout);
      sKeys.put("layout/all_comments_dark_0", R.layout.all_comments_dark);
      sKeys.put("layout/all_comments_light_0", R.layout.all_comments_light);
      sKeys.put("layout/angels_0", R.layout.angels);
      sKeys.put("layout/block_layout_0", R.layout.block_layout);
      sKeys.put("layout/categories_recycler_0", R.layout.categories_recycler);
      sKeys.put("layout/categories_recycler_bit_0", R.layout.categories_recycler_bit);
      sKeys.put("layout/chat_room_0", R.layout.chat_room);
      sKeys.put("layout/chat_room_fragment_0", R.layout.chat_room_fragment);
      sKeys.put("layout/chat_room_fragment_live_0", R.layout.chat_room_fragment_live);
      sKeys.put("layout/chat_room_fragment_main_0", R.layout.chat_room_fragment_main);
      sKeys.put("layout/chat_room_fragment_radio_0", R.layout.chat_room_fragment_radio);
      sKeys.put("layout/chat_room_fragment_recycler_0", R.layout.chat_room_fragment_recycler);
      sKeys.put("layout/chip_fav_0", R.layout.chip_fav);
      sKeys.put("layout/chip_fav2_main_0", R.layout.chip_fav2_main);
      sKeys.put("layout/chip_fav3_0", R.layout.chip_fav3);
      sKeys.put("layout/chip_fav5_0", R.layout.chip_fav5);
      sKeys.put("layout/chip_fav56_0", R.layout.chip_fav56);
      sKeys.put("layout/chip_fav5_posts_0", R.layout.chip_fav5_posts);
      sKeys.put("layout/clear_account_0", R.layout.clear_account);
      sKeys.put("layout/clear_noti_0", R.layout.clear_noti);
      sKeys.put("layout/clear_posts_0", R.layout.clear_posts);
      sKeys.put("layout/color_layout_0", R.layout.color_layout);
      sKeys.put("layout/color_layout2_0", R.layout.color_layout2);
      sKeys.put("layout/color_layout3_0", R.layout.color_layout3);
      sKeys.put("layout/color_layout4_0", R.layout.color_layout4);
      sKeys.put("layout/colore_0", R.layout.colore);
      sKeys.put("layout/colore_dark_0", R.layout.colore_dark);
      sKeys.put("layout/colore_dark_t_0", R.layout.colore_dark_t);
      sKeys.put("layout/colore_t_0", R.layout.colore_t);
      sKeys.put("layout/colores_0", R.layout.colores);
      sKeys.put("layout/colores_dark_0", R.layout.colores_dark);
      sKeys.put("layout/colores_dark_t_0", R.layout.colores_dark_t);
      sKeys.put("layout/comments_display_layout_0", R.layout.comments_display_layout);
      sKeys.put("layout/comments_display_layout_dark_0", R.layout.comments_display_layout_dark);
      sKeys.put("layout/comments_display_layout_dark_nested_0", R.layout.comments_display_layout_dark_nested);
      sKeys.put("layout/comments_display_layout_nested_0", R.layout.comments_display_layout_nested);
      sKeys.put("layout/dialog_achievement_level_0", R.layout.dialog_achievement_level);
      sKeys.put("layout/dialog_add_post_0", R.layout.dialog_add_post);
      sKeys.put("layout/dialog_awallet_alert_0", R.layout.dialog_awallet_alert);
      // Tag for the layout numbered 50, the last in block 0.
      sKeys.put("layout/dialog_color_picker_0", R.layout.dialog_color_picker);
      // Tag for number 51, the first layout in block 1.
      sKeys.put("layout/dialog_login_check_0", R.layout.dialog_login_check);
      sKeys.put("layout/dialog_search_0", R.layout.dialog_search);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/did_you_know_white_0", R.layout.did_you_know_white);
      sKeys.put("layout/events_display_layout_0", R.layout.events_display_layout);
      sKeys.put("layout/events_fragment_0", R.layout.events_fragment);
      sKeys.put("layout/flags_recycler_0", R.layout.flags_recycler);
      sKeys.put("layout/flags_recycler2_0", R.layout.flags_recycler2);
      sKeys.put("layout/follow_fragment_0", R.layout.follow_fragment);
      sKeys.put("layout/follow_fragment_recycler_0", R.layout.follow_fragment_recycler);
      sKeys.put("layout/frag_base_0", R.layout.frag_base);
      sKeys.put("layout/fragment_bookmarks_0", R.layout.fragment_bookmarks);
      sKeys.put("layout/fragment_recycler_list_view_0", R.layout.fragment_recycler_list_view);
      sKeys.put("layout/friends_display_layout_0", R.layout.friends_display_layout);
      sKeys.put("layout/friends_post_fragment_0", R.layout.friends_post_fragment);
      sKeys.put("layout/gradient_layout_0", R.layout.gradient_layout);
      sKeys.put("layout/history_white_0", R.layout.history_white);
      sKeys.put("layout/insight_news_0", R.layout.insight_news);
      sKeys.put("layout/insight_news3_0", R.layout.insight_news3);
      sKeys.put("layout/invite_fragment_0", R.layout.invite_fragment);
      sKeys.put("layout/item_chat_whatsapp_me_0", R.layout.item_chat_whatsapp_me);
      sKeys.put("layout/item_chat_whatsapp_me_dark_reels_0", R.layout.item_chat_whatsapp_me_dark_reels);
      sKeys.put("layout/item_chat_whatsapp_me_main_0", R.layout.item_chat_whatsapp_me_main);
      sKeys.put("layout/item_share_dark_0", R.layout.item_share_dark);
      sKeys.put("layout/item_share_white_0", R.layout.item_share_white);
      sKeys.put("layout/item_share_words_0", R.layout.item_share_words);
      sKeys.put("layout/join_white_0", R.layout.join_white);
      sKeys.put("layout/joke_layout_0", R.layout.joke_layout);
      sKeys.put("layout/joke_layout3_0", R.layout.joke_layout3);
      sKeys.put("layout/joke_layout_tablet_0", R.layout.joke_layout_tablet);
      sKeys.put("layout/link_dialog_0", R.layout.link_dialog);
      sKeys.put("layout/link_layout_white_0", R.layout.link_layout_white);
      sKeys.put("layout/list_big_0", R.layout.list_big);
      sKeys.put("layout/list_big_t_0", R.layout.list_big_t);
      sKeys.put("layout/list_big_t3_0", R.layout.list_big_t3);
      sKeys.put("layout/list_group_item_expand_2_brief_0", R.layout.list_group_item_expand_2_brief);
      sKeys.put("layout/list_group_item_expand_dark2_brief_0", R.layout.list_group_item_expand_dark2_brief);
      sKeys.put("layout/list_group_item_expand_dm_0", R.layout.list_group_item_expand_dm);
      sKeys.put("layout/list_item_0", R.layout.list_item);
      sKeys.put("layout/list_item_expand_0", R.layout.list_item_expand);
      sKeys.put("layout/list_item_expand_dm_0", R.layout.list_item_expand_dm);
      sKeys.put("layout/list_item_expand_tablet_0", R.layout.list_item_expand_tablet);
      sKeys.put("layout/list_item_follow_0", R.layout.list_item_follow);
      sKeys.put("layout/list_item_invite_0", R.layout.list_item_invite);
      sKeys.put("layout/list_item_tablet_0", R.layout.list_item_tablet);
      sKeys.put("layout/list_new_0", R.layout.list_new);
      sKeys.put("layout/list_new_t_0", R.layout.list_new_t);
      sKeys.put("layout/list_new_t3_0", R.layout.list_new_t3);
      sKeys.put("layout/load_bookmarks_0", R.layout.load_bookmarks);
      // Tag for number 100, the last layout handled by internalGetViewDataBinding1.
      sKeys.put("layout/medium_dark_0", R.layout.medium_dark);
      // Tag for number 101, the first layout handled by internalGetViewDataBinding2.
      sKeys.put("layout/medium_recycler_0", R.layout.medium_recycler);
      sKeys.put("layout/menu_left_drawer_0", R.layout.menu_left_drawer);
      sKeys.put("layout/new_list_dialog_0", R.layout.new_list_dialog);
      sKeys.put("layout/new_list_dialoga_0", R.layout.new_list_dialoga);
      sKeys.put("layout/new_list_dialoga3_0", R.layout.new_list_dialoga3);
      sKeys.put("layout/options_layout_dialog_0", R.layout.options_layout_dialog);
      sKeys.put("layout/people_search_fragment_0", R.layout.people_search_fragment);
      sKeys.put("layout/photopix_news_0", R.layout.photopix_news);
      sKeys.put("layout/photopix_news3_0", R.layout.photopix_news3);
      sKeys.put("layout/policy_0", R.layout.policy);
      sKeys.put("layout/post_fragment_0", R.layout.post_fragment);
      sKeys.put("layout/post_layout_0", R.layout.post_layout);
      sKeys.put("layout/post_new_0", R.layout.post_new);
      sKeys.put("layout/posts_chip_dialog_0", R.layout.posts_chip_dialog);
      sKeys.put("layout/posts_chip_dialog2_0", R.layout.posts_chip_dialog2);
      sKeys.put("layout/posts_display_layout_0", R.layout.posts_display_layout);
      // No underscore before the 2, matching the literal in case
      // LAYOUT_POSTSDISPLAYLAYOUT2CONTACTS.
      sKeys.put("layout/posts_display_layout2_contacts_0", R.layout.posts_display_layout2_contacts);
      // Underscore before the 2, matching case LAYOUT_POSTSDISPLAYLAYOUT2FRIENDS. Swapping the two
      // spellings would send getLayoutId's answer for one tag to the other's failure path.
      sKeys.put("layout/posts_display_layout_2_friends_0", R.layout.posts_display_layout_2_friends);
      sKeys.put("layout/posts_display_layout_contacts_0", R.layout.posts_display_layout_contacts);
      sKeys.put("layout/posts_display_layout_tablet_0", R.layout.posts_display_layout_tablet);
      sKeys.put("layout/questionnaire_new_0", R.layout.questionnaire_new);
      sKeys.put("layout/recent_chat_fragment_0", R.layout.recent_chat_fragment);
      sKeys.put("layout/recent_community_0", R.layout.recent_community);
      sKeys.put("layout/recent_list_item_0", R.layout.recent_list_item);
      sKeys.put("layout/recents_0", R.layout.recents);
      sKeys.put("layout/recents_dark_0", R.layout.recents_dark);
      sKeys.put("layout/reels_fragment_0", R.layout.reels_fragment);
      sKeys.put("layout/request_fragment_0", R.layout.request_fragment);
      sKeys.put("layout/settings_layout_0", R.layout.settings_layout);
      sKeys.put("layout/share_dark_0", R.layout.share_dark);
      sKeys.put("layout/share_dark_word_0", R.layout.share_dark_word);
      sKeys.put("layout/share_white_0", R.layout.share_white);
      sKeys.put("layout/share_white_word_0", R.layout.share_white_word);
      sKeys.put("layout/sheet_floating_0", R.layout.sheet_floating);
      sKeys.put("layout/sheet_floating2_0", R.layout.sheet_floating2);
      sKeys.put("layout/sheet_floating_lists_0", R.layout.sheet_floating_lists);
      sKeys.put("layout/sheet_floating_recent_0", R.layout.sheet_floating_recent);
      sKeys.put("layout/sheet_floating_recent_light_0", R.layout.sheet_floating_recent_light);
      sKeys.put("layout/sliding_item_0", R.layout.sliding_item);
      sKeys.put("layout/sliding_item2_0", R.layout.sliding_item2);
      sKeys.put("layout/sliding_item_reel_0", R.layout.sliding_item_reel);
      sKeys.put("layout/sliding_item_reel_2_0", R.layout.sliding_item_reel_2);
      sKeys.put("layout/sliding_item_white_0", R.layout.sliding_item_white);
      sKeys.put("layout/snackbar_custom_country_0", R.layout.snackbar_custom_country);
      sKeys.put("layout/snackbar_custom_white_0", R.layout.snackbar_custom_white);
      sKeys.put("layout/snackbar_custom_white_1_0", R.layout.snackbar_custom_white_1);
      sKeys.put("layout/snackbar_custom_white_2_0", R.layout.snackbar_custom_white_2);
      sKeys.put("layout/snackbar_custom_white_dark_0", R.layout.snackbar_custom_white_dark);
      sKeys.put("layout/snackbar_custom_white_dark_profile_0", R.layout.snackbar_custom_white_dark_profile);
      // Tag for number 150, the last in block 2.
      sKeys.put("layout/snackbar_custom_white_profile_0", R.layout.snackbar_custom_white_profile);
      // Tag for number 151, the first in block 3.
      sKeys.put("layout/space_item_view_0", R.layout.space_item_view);
      sKeys.put("layout/stats_white_0", R.layout.stats_white);
      sKeys.put("layout/stats_white_tablet_0", R.layout.stats_white_tablet);
      sKeys.put("layout/status_white_0", R.layout.status_white);
      sKeys.put("layout/subscription_request_0", R.layout.subscription_request);
      sKeys.put("layout/trending_layout_0", R.layout.trending_layout);
      sKeys.put("layout/trophy_white_0", R.layout.trophy_white);
      sKeys.put("layout/users_display_layout_0", R.layout.users_display_layout);
      sKeys.put("layout/video_layout_0", R.layout.video_layout);
      sKeys.put("layout/video_layout_pip_0", R.layout.video_layout_pip);
      sKeys.put("layout/video_layout_pip_recycler_0", R.layout.video_layout_pip_recycler);
      sKeys.put("layout/warning_0", R.layout.warning);
      sKeys.put("layout/warning2_0", R.layout.warning2);
      // Last of the 164 keys, matching the final case in internalGetViewDataBinding3.
      sKeys.put("layout/warning3_0", R.layout.warning3);
    }
  }
}
