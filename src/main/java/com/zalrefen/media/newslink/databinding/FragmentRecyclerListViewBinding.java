/*
 * Holds typed references to the views of the fragment_recycler_list_view layout and provides the
 * static entry points that create or attach such a holder. The inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal. The bind overloads attach to a view tree that
 * was already inflated from it. Either path yields a concrete subclass of this abstract type, and
 * that subclass passes every view to the protected constructor, which stores each one in a public
 * final field. The overloads without a component argument forward to the @Deprecated ones,
 * supplying DataBindingUtil's default component.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.TextTypeWriter;
import com.zalrefen.media.newslink.chipView.ChipView;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;
import com.zalrefen.media.newslink.spacelib.src.main.java.com.luseen.spacenavigation.SpaceNavigationView;

/**
 * A ViewDataBinding class for the fragment_recycler_list_view layout.
 */
public abstract class FragmentRecyclerListViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton aiListen;

    @NonNull
    public final ImageButton aiShare;

    @NonNull
    public final TextView archiveMsg;

    @NonNull
    public final ImageButton arrow;

    @NonNull
    public final ImageButton arrow2;

    @NonNull
    public final MaterialCardView arrowLayout;

    @NonNull
    public final MaterialCardView arrowLayout2;

    /**
     * Typed as the androidx.appcompat SearchView imported above, not android.widget.SearchView, so
     * query listeners and query methods must come from the appcompat class; the search field
     * further down has the same type.
     */
    @NonNull
    public final SearchView avatarChat;

    @NonNull
    public final TextView avatarText;

    @NonNull
    public final LinearLayout avatarb;

    @NonNull
    public final RelativeLayout avatars;

    @NonNull
    public final LinearLayout banner;

    @NonNull
    public final LinearLayout banner2;

    @NonNull
    public final LinearLayout banner3;

    @NonNull
    public final ImageView bannerIcon;

    @NonNull
    public final ImageView bannerIcon2;

    @NonNull
    public final ImageView bannerIcon3;

    @NonNull
    public final NestedScrollView bannerNested;

    /**
     * bannerText, bannerText2, bannerTextNoti, sourceText and sourceTextInfo use the app's
     * TextTypeWriter type, while bannerText3 is a plain TextView. Code that treats all the banner
     * texts alike can rely only on members the two types share.
     */
    @NonNull
    public final TextTypeWriter bannerText;

    @NonNull
    public final TextTypeWriter bannerText2;

    @NonNull
    public final TextView bannerText3;

    @NonNull
    public final TextTypeWriter bannerTextNoti;

    @NonNull
    public final MaterialCardView bcard;

    @NonNull
    public final FrameLayout bookmarksFragment;

    @NonNull
    public final FrameLayout bookmarksSnapFragment;

    @NonNull
    public final LinearLayout bottomMenu;

    @NonNull
    public final BottomNavigationView bottomNavigation2;

    @NonNull
    public final FrameLayout bottomSheet;

    @NonNull
    public final FrameLayout bottomSheet2;

    @NonNull
    public final ImageButton bubbleText;

    @NonNull
    public final RelativeLayout bubbleTextMain;

    @NonNull
    public final LinearLayout buttons;

    @NonNull
    public final LinearLayout buttons2;

    @NonNull
    public final FrameLayout calendarFragment;

    @NonNull
    public final LinearLayout carmen;

    @NonNull
    public final LinearLayout carmen3;

    @NonNull
    public final Button carmenDismiss;

    /**
     * Typed as LottieAnimationView, so animation calls can be made on it without a cast. compass,
     * insight, newPost2, newPost222, points and transition share this type.
     */
    @NonNull
    public final LottieAnimationView carmenLottie;

    @NonNull
    public final TextView carmenText;

    @NonNull
    public final FrameLayout chatsFragment;

    @NonNull
    public final FrameLayout chatsModule;

    @NonNull
    public final FrameLayout chatsModuleRecycler;

    @NonNull
    public final LinearLayout chiplinear;

    /**
     * chiprecycler, motionView, recyclerView and topicsRecycler are all RecyclerViews. A
     * RecyclerView lays out no items until it has both a LayoutManager and an adapter, so each of
     * the four needs its own pair set by the code that uses this binding.
     */
    @NonNull
    public final RecyclerView chiprecycler;

    /**
     * A Material ChipGroup, which is a different type from the app's ChipView held in chipview;
     * chips meant for one cannot be handed to the other without conversion.
     */
    @NonNull
    public final ChipGroup chipsPrograms;

    @NonNull
    public final LinearLayout chipscroll;

    @NonNull
    public final HorizontalScrollView chipscroll2;

    @NonNull
    public final ChipView chipview;

    @NonNull
    public final Button choice1;

    @NonNull
    public final Button choice2;

    @NonNull
    public final Button choice3;

    @NonNull
    public final ImageButton clearbtn;

    @NonNull
    public final ImageView closeArtists;

    @NonNull
    public final ImageButton closeAvatar;

    @NonNull
    public final ImageButton closeBanner;

    @NonNull
    public final ImageButton closeBanner0;

    @NonNull
    public final ImageButton closeBanner2;

    @NonNull
    public final ImageButton closeBanner3;

    @NonNull
    public final ImageButton closeInsight;

    @NonNull
    public final ImageButton closePostChips;

    @NonNull
    public final ImageButton closeRelated;

    @NonNull
    public final ImageButton closeRelatedChips;

    /**
     * closeVideo is a MaterialCardView while closeVideo2 is an ImageView, and minimizeVideo and
     * minimizeVideo2 differ the same way. Code that wires each pair to one handler can use only
     * the View methods both types share.
     */
    @NonNull
    public final MaterialCardView closeVideo;

    @NonNull
    public final ImageView closeVideo2;

    @NonNull
    public final ImageButton closechips;

    @NonNull
    public final ImageButton closechips2;

    @NonNull
    public final Button columnA;

    @NonNull
    public final Button columnA1;

    @NonNull
    public final Button columnB;

    @NonNull
    public final Button columnB2;

    @NonNull
    public final Button columnC;

    @NonNull
    public final Button columnC3;

    @NonNull
    public final LinearLayout columns;

    @NonNull
    public final LinearLayout columns2;

    @NonNull
    public final LinearLayout columnsg;

    @NonNull
    public final LottieAnimationView compass;

    @NonNull
    public final ImageButton compassDef;

    @NonNull
    public final LinearLayout compassl;

    @NonNull
    public final MaterialCardView containerCard1;

    @NonNull
    public final LinearLayout destinations;

    /**
     * An ExoPlayer StyledPlayerView, which shows media only after a player is attached to it with
     * setPlayer. Holding the view here does not create or release any player.
     */
    @NonNull
    public final StyledPlayerView dmarchivePlayer;

    @NonNull
    public final LinearLayout dplayerholder;

    @NonNull
    public final FrameLayout eliza;

    @NonNull
    public final TextView emptyArchive;

    @NonNull
    public final FrameLayout eventsFragment;

    @NonNull
    public final FloatingActionButton fabToTop;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final FloatingActionButton floatingActionButton;

    @NonNull
    public final FrameLayout friendFragment;

    @NonNull
    public final FrameLayout friendSearchFragment;

    @NonNull
    public final FrameLayout friendViewFragment;

    @NonNull
    public final MaterialCardView geniecard;

    @NonNull
    public final Button goButton;

    @NonNull
    public final ImageButton grid;

    @NonNull
    public final ProgressBar gridProgress;

    @NonNull
    public final RelativeLayout gridmain;

    @NonNull
    public final ImageButton hideTop2;

    @NonNull
    public final FrameLayout horoscopeFragment;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final LottieAnimationView insight;

    @NonNull
    public final LinearLayout insightLayout;

    @NonNull
    public final LinearLayout insightLayout2;

    @NonNull
    public final ImageView intro;

    @NonNull
    public final RelativeLayout introLayout;

    @NonNull
    public final Button investigate;

    @NonNull
    public final FrameLayout invitesFragment;

    /**
     * Declared as a plain View, like postSpacer and whiteCircle, so only View methods such as
     * visibility, background and layout params are reachable without a cast.
     */
    @NonNull
    public final View lightPurpleCircle;

    @NonNull
    public final LinearLayout linearMain;

    @NonNull
    public final Button linkCallback;

    @NonNull
    public final ImageButton lockImage;

    @NonNull
    public final RelativeLayout lockMain;

    @NonNull
    public final ImageView magic;

    @NonNull
    public final LinearLayout magic1;

    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final RelativeLayout mainContent;

    /**
     * The only CoordinatorLayout reference in this binding. Behaviours of its direct children are
     * resolved through this parent.
     */
    @NonNull
    public final CoordinatorLayout mainLight;

    @NonNull
    public final ProgressBar materialBottom;

    @NonNull
    public final ProgressBar materialProgress;

    @NonNull
    public final MaterialCardView minimizeVideo;

    @NonNull
    public final ImageView minimizeVideo2;

    @NonNull
    public final RelativeLayout motion;

    @NonNull
    public final LinearLayout motionEmpty;

    @NonNull
    public final RecyclerView motionView;

    @NonNull
    public final TextView name;

    @NonNull
    public final LinearLayout newPost;

    @NonNull
    public final LottieAnimationView newPost2;

    @NonNull
    public final RelativeLayout newPost22;

    @NonNull
    public final LottieAnimationView newPost222;

    @NonNull
    public final ImageButton nft;

    @NonNull
    public final ImageView notiIcon;

    @NonNull
    public final LinearLayout notiLayout;

    @NonNull
    public final ImageButton pasteButton;

    @NonNull
    public final LinearLayout poa;

    @NonNull
    public final LottieAnimationView points;

    @NonNull
    public final LinearLayout pointsLinear;

    @NonNull
    public final LinearLayout postChips;

    @NonNull
    public final FrameLayout postFragment;

    @NonNull
    public final View postSpacer;

    @NonNull
    public final ImageButton posts;

    @NonNull
    public final FrameLayout profileFragment;

    @NonNull
    public final ProgressBar progressDm;

    @NonNull
    public final ImageButton promoted;

    @NonNull
    public final FrameLayout promotedFragment;

    @NonNull
    public final RelativeLayout promotedLayout;

    @NonNull
    public final ImageButton radioLottieCard;

    @NonNull
    public final FrameLayout recentChatsFragment;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout reelsFragment;

    /**
     * A FlexboxLayout from the flexbox library, which wraps its children onto new lines when a
     * line is full rather than clipping them.
     */
    @NonNull
    public final FlexboxLayout relatedFlex;

    @NonNull
    public final LinearLayout relatedLayout;

    @NonNull
    public final TextView relatedTextId;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final FrameLayout requestsFragment;

    /**
     * Typed as the RichLinkView class imported from a package inside this app's own namespace, not
     * from an external artifact.
     */
    @NonNull
    public final RichLinkView richLinkView;

    @NonNull
    public final FrameLayout scrim;

    @NonNull
    public final SearchView search;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final FrameLayout settingsFragment;

    @NonNull
    public final MaterialCardView sourceCard;

    @NonNull
    public final TextTypeWriter sourceText;

    @NonNull
    public final TextTypeWriter sourceTextInfo;

    /**
     * SpaceNavigationView is a separate navigation widget type from the BottomNavigationView held
     * in bottomNavigation2. Selection on one does not update the other through this binding.
     */
    @NonNull
    public final SpaceNavigationView space;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final LinearLayout tabslinear;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final ImageButton topics;

    @NonNull
    public final RecyclerView topicsRecycler;

    @NonNull
    public final LinearLayout topicsRecyclerLayout;

    @NonNull
    public final LottieAnimationView transition;

    /**
     * getText on an EditText returns an Editable that can be empty but is read as text through
     * toString, so callers see an empty string rather than null for a blank field.
     */
    @NonNull
    public final EditText urlEditText;

    @NonNull
    public final LinearLayout videoControls;

    @NonNull
    public final LinearLayout videoControls2;

    /**
     * web and web2 are android.webkit.WebView instances. WebView methods are meant to be called on
     * the thread that created the view, the UI thread in practice, so background callers must post
     * to it.
     */
    @NonNull
    public final WebView web;

    @NonNull
    public final WebView web2;

    @NonNull
    public final LinearLayout web3main;

    @NonNull
    public final View whiteCircle;

    /**
     * Protected, and the class is abstract, so neither inflate nor bind can create an instance of
     * this exact type; they return a concrete subclass that calls this constructor.
     * _bindingComponent is forwarded unchanged and may be null when no default component was set.
     * _root is the layout's root view. _localFieldCount is the number of observable variables the
     * binding tracks. The view parameters follow in the same order as the field declarations.
     */
    protected FragmentRecyclerListViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton aiListen, ImageButton aiShare, TextView archiveMsg,
            ImageButton arrow, ImageButton arrow2, MaterialCardView arrowLayout,
            MaterialCardView arrowLayout2, SearchView avatarChat, TextView avatarText,
            LinearLayout avatarb, RelativeLayout avatars, LinearLayout banner, LinearLayout banner2,
            LinearLayout banner3, ImageView bannerIcon, ImageView bannerIcon2,
            ImageView bannerIcon3, NestedScrollView bannerNested, TextTypeWriter bannerText,
            TextTypeWriter bannerText2, TextView bannerText3, TextTypeWriter bannerTextNoti,
            MaterialCardView bcard, FrameLayout bookmarksFragment, FrameLayout bookmarksSnapFragment,
            LinearLayout bottomMenu, BottomNavigationView bottomNavigation2, FrameLayout bottomSheet,
            FrameLayout bottomSheet2, ImageButton bubbleText, RelativeLayout bubbleTextMain,
            LinearLayout buttons, LinearLayout buttons2, FrameLayout calendarFragment,
            LinearLayout carmen, LinearLayout carmen3, Button carmenDismiss,
            LottieAnimationView carmenLottie, TextView carmenText, FrameLayout chatsFragment,
            FrameLayout chatsModule, FrameLayout chatsModuleRecycler, LinearLayout chiplinear,
            RecyclerView chiprecycler, ChipGroup chipsPrograms, LinearLayout chipscroll,
            HorizontalScrollView chipscroll2, ChipView chipview, Button choice1, Button choice2,
            Button choice3, ImageButton clearbtn, ImageView closeArtists, ImageButton closeAvatar,
            ImageButton closeBanner, ImageButton closeBanner0, ImageButton closeBanner2,
            ImageButton closeBanner3, ImageButton closeInsight, ImageButton closePostChips,
            ImageButton closeRelated, ImageButton closeRelatedChips, MaterialCardView closeVideo,
            ImageView closeVideo2, ImageButton closechips, ImageButton closechips2, Button columnA,
            Button columnA1, Button columnB, Button columnB2, Button columnC, Button columnC3,
            LinearLayout columns, LinearLayout columns2, LinearLayout columnsg,
            LottieAnimationView compass, ImageButton compassDef, LinearLayout compassl,
            MaterialCardView containerCard1, LinearLayout destinations,
            StyledPlayerView dmarchivePlayer, LinearLayout dplayerholder, FrameLayout eliza,
            TextView emptyArchive, FrameLayout eventsFragment, FloatingActionButton fabToTop,
            FrameLayout flContent, FloatingActionButton floatingActionButton,
            FrameLayout friendFragment, FrameLayout friendSearchFragment,
            FrameLayout friendViewFragment, MaterialCardView geniecard, Button goButton,
            ImageButton grid, ProgressBar gridProgress, RelativeLayout gridmain,
            ImageButton hideTop2, FrameLayout horoscopeFragment, ImageView image1,
            ImageView image2, ImageView image3, ImageView image4, LottieAnimationView insight,
            LinearLayout insightLayout, LinearLayout insightLayout2, ImageView intro,
            RelativeLayout introLayout, Button investigate, FrameLayout invitesFragment,
            View lightPurpleCircle, LinearLayout linearMain, Button linkCallback,
            ImageButton lockImage, RelativeLayout lockMain, ImageView magic, LinearLayout magic1,
            RelativeLayout main, RelativeLayout mainContent, CoordinatorLayout mainLight,
            ProgressBar materialBottom, ProgressBar materialProgress,
            MaterialCardView minimizeVideo, ImageView minimizeVideo2, RelativeLayout motion,
            LinearLayout motionEmpty, RecyclerView motionView, TextView name,
            LinearLayout newPost, LottieAnimationView newPost2, RelativeLayout newPost22,
            LottieAnimationView newPost222, ImageButton nft, ImageView notiIcon,
            LinearLayout notiLayout, ImageButton pasteButton, LinearLayout poa,
            LottieAnimationView points, LinearLayout pointsLinear, LinearLayout postChips,
            FrameLayout postFragment, View postSpacer, ImageButton posts,
            FrameLayout profileFragment, ProgressBar progressDm, ImageButton promoted,
            FrameLayout promotedFragment, RelativeLayout promotedLayout,
            ImageButton radioLottieCard, FrameLayout recentChatsFragment,
            RecyclerView recyclerView, FrameLayout reelsFragment, FlexboxLayout relatedFlex,
            LinearLayout relatedLayout, TextView relatedTextId, RelativeLayout relativeLayout,
            FrameLayout requestsFragment, RichLinkView richLinkView, FrameLayout scrim,
            SearchView search, RelativeLayout searchLayout, FrameLayout settingsFragment,
            MaterialCardView sourceCard, TextTypeWriter sourceText, TextTypeWriter sourceTextInfo,
            SpaceNavigationView space, TabLayout tabs, LinearLayout tabslinear, TextView text1,
            TextView text2, TextView text3, TextView text4, ImageButton topics,
            RecyclerView topicsRecycler, LinearLayout topicsRecyclerLayout,
            LottieAnimationView transition, EditText urlEditText, LinearLayout videoControls,
            LinearLayout videoControls2, WebView web, WebView web2, LinearLayout web3main,
            View whiteCircle) {
        // Java requires the base constructor to run first. ViewDataBinding keeps the root and
        // sizes its per-variable observer storage from _localFieldCount, so a count of zero means
        // no observable variables are watched.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies a reference only: no view is created, looked up, checked for null
        // or detached here. A null argument would be stored despite the @NonNull marks, so the
        // guarantee depends on the caller passing real views.
        this.aiListen = aiListen;
        this.aiShare = aiShare;
        this.archiveMsg = archiveMsg;
        this.arrow = arrow;
        this.arrow2 = arrow2;
        this.arrowLayout = arrowLayout;
        this.arrowLayout2 = arrowLayout2;
        this.avatarChat = avatarChat;
        this.avatarText = avatarText;
        this.avatarb = avatarb;
        this.avatars = avatars;
        this.banner = banner;
        this.banner2 = banner2;
        this.banner3 = banner3;
        this.bannerIcon = bannerIcon;
        this.bannerIcon2 = bannerIcon2;
        this.bannerIcon3 = bannerIcon3;
        this.bannerNested = bannerNested;
        this.bannerText = bannerText;
        this.bannerText2 = bannerText2;
        this.bannerText3 = bannerText3;
        this.bannerTextNoti = bannerTextNoti;
        this.bcard = bcard;
        this.bookmarksFragment = bookmarksFragment;
        this.bookmarksSnapFragment = bookmarksSnapFragment;
        this.bottomMenu = bottomMenu;
        this.bottomNavigation2 = bottomNavigation2;
        this.bottomSheet = bottomSheet;
        this.bottomSheet2 = bottomSheet2;
        this.bubbleText = bubbleText;
        this.bubbleTextMain = bubbleTextMain;
        this.buttons = buttons;
        this.buttons2 = buttons2;
        this.calendarFragment = calendarFragment;
        this.carmen = carmen;
        this.carmen3 = carmen3;
        this.carmenDismiss = carmenDismiss;
        this.carmenLottie = carmenLottie;
        this.carmenText = carmenText;
        this.chatsFragment = chatsFragment;
        this.chatsModule = chatsModule;
        this.chatsModuleRecycler = chatsModuleRecycler;
        this.chiplinear = chiplinear;
        this.chiprecycler = chiprecycler;
        this.chipsPrograms = chipsPrograms;
        this.chipscroll = chipscroll;
        this.chipscroll2 = chipscroll2;
        this.chipview = chipview;
        this.choice1 = choice1;
        this.choice2 = choice2;
        this.choice3 = choice3;
        this.clearbtn = clearbtn;
        this.closeArtists = closeArtists;
        this.closeAvatar = closeAvatar;
        this.closeBanner = closeBanner;
        this.closeBanner0 = closeBanner0;
        this.closeBanner2 = closeBanner2;
        this.closeBanner3 = closeBanner3;
        this.closeInsight = closeInsight;
        this.closePostChips = closePostChips;
        this.closeRelated = closeRelated;
        this.closeRelatedChips = closeRelatedChips;
        this.closeVideo = closeVideo;
        this.closeVideo2 = closeVideo2;
        this.closechips = closechips;
        this.closechips2 = closechips2;
        this.columnA = columnA;
        this.columnA1 = columnA1;
        this.columnB = columnB;
        this.columnB2 = columnB2;
        this.columnC = columnC;
        this.columnC3 = columnC3;
        this.columns = columns;
        this.columns2 = columns2;
        this.columnsg = columnsg;
        this.compass = compass;
        this.compassDef = compassDef;
        this.compassl = compassl;
        this.containerCard1 = containerCard1;
        this.destinations = destinations;
        this.dmarchivePlayer = dmarchivePlayer;
        this.dplayerholder = dplayerholder;
        this.eliza = eliza;
        this.emptyArchive = emptyArchive;
        this.eventsFragment = eventsFragment;
        this.fabToTop = fabToTop;
        this.flContent = flContent;
        this.floatingActionButton = floatingActionButton;
        this.friendFragment = friendFragment;
        this.friendSearchFragment = friendSearchFragment;
        this.friendViewFragment = friendViewFragment;
        this.geniecard = geniecard;
        this.goButton = goButton;
        this.grid = grid;
        this.gridProgress = gridProgress;
        this.gridmain = gridmain;
        this.hideTop2 = hideTop2;
        this.horoscopeFragment = horoscopeFragment;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.insight = insight;
        this.insightLayout = insightLayout;
        this.insightLayout2 = insightLayout2;
        this.intro = intro;
        this.introLayout = introLayout;
        this.investigate = investigate;
        this.invitesFragment = invitesFragment;
        this.lightPurpleCircle = lightPurpleCircle;
        this.linearMain = linearMain;
        this.linkCallback = linkCallback;
        this.lockImage = lockImage;
        this.lockMain = lockMain;
        this.magic = magic;
        this.magic1 = magic1;
        this.main = main;
        this.mainContent = mainContent;
        this.mainLight = mainLight;
        this.materialBottom = materialBottom;
        this.materialProgress = materialProgress;
        this.minimizeVideo = minimizeVideo;
        this.minimizeVideo2 = minimizeVideo2;
        this.motion = motion;
        this.motionEmpty = motionEmpty;
        this.motionView = motionView;
        this.name = name;
        this.newPost = newPost;
        this.newPost2 = newPost2;
        this.newPost22 = newPost22;
        this.newPost222 = newPost222;
        this.nft = nft;
        this.notiIcon = notiIcon;
        this.notiLayout = notiLayout;
        this.pasteButton = pasteButton;
        this.poa = poa;
        this.points = points;
        this.pointsLinear = pointsLinear;
        this.postChips = postChips;
        this.postFragment = postFragment;
        this.postSpacer = postSpacer;
        this.posts = posts;
        this.profileFragment = profileFragment;
        this.progressDm = progressDm;
        this.promoted = promoted;
        this.promotedFragment = promotedFragment;
        this.promotedLayout = promotedLayout;
        this.radioLottieCard = radioLottieCard;
        this.recentChatsFragment = recentChatsFragment;
        this.recyclerView = recyclerView;
        this.reelsFragment = reelsFragment;
        this.relatedFlex = relatedFlex;
        this.relatedLayout = relatedLayout;
        this.relatedTextId = relatedTextId;
        this.relativeLayout = relativeLayout;
        this.requestsFragment = requestsFragment;
        this.richLinkView = richLinkView;
        this.scrim = scrim;
        this.search = search;
        this.searchLayout = searchLayout;
        this.settingsFragment = settingsFragment;
        this.sourceCard = sourceCard;
        this.sourceText = sourceText;
        this.sourceTextInfo = sourceTextInfo;
        this.space = space;
        this.tabs = tabs;
        this.tabslinear = tabslinear;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.topics = topics;
        this.topicsRecycler = topicsRecycler;
        this.topicsRecyclerLayout = topicsRecyclerLayout;
        this.transition = transition;
        this.urlEditText = urlEditText;
        this.videoControls = videoControls;
        this.videoControls2 = videoControls2;
        this.web = web;
        this.web2 = web2;
        this.web3main = web3main;
        this.whiteCircle = whiteCircle;
    }

    /**
     * Inflates a fresh copy of the layout. With attachToRoot true and a non-null root, the new
     * tree is added to root. With a null root nothing is attached and the flag has no effect.
     */
    @NonNull
    public static FragmentRecyclerListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last stored, or
        // null if it was never called. The binding built here therefore carries that component or
        // none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecyclerListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal passes the layout id to DataBindingUtil.inflate, and the type parameter
        // casts the result to this class. Example: a fragment passing its container and false gets
        // layout params generated from the container, and the tree is added later by the fragment
        // machinery rather than here.
        return ViewDataBinding.<FragmentRecyclerListViewBinding>inflateInternal(inflater, R.layout.fragment_recycler_list_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent at all. Use this only when the root view's layout_ attributes do not
     * matter or will be replaced by whoever adds the view.
     */
    @NonNull
    public static FragmentRecyclerListViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument deprecated overload rather than the four-argument one,
        // which ends in the same inflateInternal call with a null parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecyclerListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, LayoutInflater has no parent from which to
        // generate LayoutParams. The root element's layout_width and layout_height are therefore
        // not applied until the view is added somewhere with params of its own.
        return ViewDataBinding.<FragmentRecyclerListViewBinding>inflateInternal(inflater, R.layout.fragment_recycler_list_view, null, false, component);
    }

    public static FragmentRecyclerListViewBinding bind(@NonNull View view) {
        // Supplies the same default component the inflate overloads use, so a bound and an
        // inflated binding behave alike with respect to components.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecyclerListViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind hands the component, the view and this layout id to
        // DataBindingUtil, and the cast assumes the binding produced for that layout id is this
        // type. Passing a view that was inflated from a different layout gives a binding that does
        // not match this class.
        return (FragmentRecyclerListViewBinding)bind(component, view, R.layout.fragment_recycler_list_view);
    }
}
