/*
 * Binds the views of one fragment layout to typed references through the AndroidX data binding
 * library. A static table gives each of 181 view IDs a slot number. The public constructor walks
 * the inflated view tree once and fills an array of 182 slots, with the root view in slot 0. The
 * private constructor then casts each slot to its widget type and passes them, in a fixed order,
 * to the superclass. The layout declares no variables and observes no fields, so the binding cycle
 * only sets and clears one dirty-flag word, and every access to that word is synchronized on the
 * instance.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.media.newslink.R;

/**
 * The fields that hold each view are declared in the superclass. This subclass supplies only the
 * ID-to-slot table, the casts that fill those fields, and a binding cycle that updates no view.
 */
public class FragmentRecyclerListViewBindingImpl extends FragmentRecyclerListViewBinding {

    /**
     * A null value tells mapBindings that the layout has no include tags with bindings of their
     * own, so no nested binding objects are created while the tree is scanned.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are R.id values and values are indexes into the bindings array built at construction.
     * The table is shared by every instance and is filled once, when the class is loaded.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No entry maps to slot 0, because mapBindings puts the root view there. The numbering
        // runs from 1 to 181 with no gaps, which is why the constructor asks for an array of 182
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put ties one view ID to one slot. For example, R.id.main_content maps to 1, so the
        // view carrying that ID is stored in bindings[1] and later cast to RelativeLayout. If the
        // same key were put twice, SparseIntArray would keep only the later slot number.
        sViewsWithIds.put(R.id.main_content, 1);
        sViewsWithIds.put(R.id.tabslinear, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.search_layout, 4);
        sViewsWithIds.put(R.id.container_card1, 5);
        sViewsWithIds.put(R.id.material_bottom, 6);
        sViewsWithIds.put(R.id.compassl, 7);
        sViewsWithIds.put(R.id.search, 8);
        sViewsWithIds.put(R.id.compass, 9);
        sViewsWithIds.put(R.id.noti_layout, 10);
        sViewsWithIds.put(R.id.noti_icon, 11);
        sViewsWithIds.put(R.id.banner_text_noti, 12);
        sViewsWithIds.put(R.id.close_banner0, 13);
        sViewsWithIds.put(R.id.banner, 14);
        sViewsWithIds.put(R.id.banner_nested, 15);
        sViewsWithIds.put(R.id.banner_icon, 16);
        sViewsWithIds.put(R.id.banner_text, 17);
        sViewsWithIds.put(R.id.compass_def, 18);
        sViewsWithIds.put(R.id.close_banner, 19);
        sViewsWithIds.put(R.id.chiplinear, 20);
        sViewsWithIds.put(R.id.chipview_, 21);
        sViewsWithIds.put(R.id.closechips, 22);
        sViewsWithIds.put(R.id.closechips2, 23);
        sViewsWithIds.put(R.id.banner2, 24);
        sViewsWithIds.put(R.id.banner_icon2, 25);
        sViewsWithIds.put(R.id.banner_text2, 26);
        sViewsWithIds.put(R.id.close_banner2, 27);
        sViewsWithIds.put(R.id.banner3, 28);
        sViewsWithIds.put(R.id.banner_icon3, 29);
        sViewsWithIds.put(R.id.banner_text3, 30);
        sViewsWithIds.put(R.id.close_banner3, 31);
        sViewsWithIds.put(R.id.chipscroll, 32);
        sViewsWithIds.put(R.id.close_related_chips, 33);
        sViewsWithIds.put(R.id.chipscroll2, 34);
        sViewsWithIds.put(R.id.chipsPrograms, 35);
        sViewsWithIds.put(R.id.post_chips, 36);
        sViewsWithIds.put(R.id.image_1, 37);
        sViewsWithIds.put(R.id.text_1, 38);
        sViewsWithIds.put(R.id.image_2, 39);
        sViewsWithIds.put(R.id.text_2, 40);
        sViewsWithIds.put(R.id.image_3, 41);
        sViewsWithIds.put(R.id.text_3, 42);
        sViewsWithIds.put(R.id.image_4, 43);
        sViewsWithIds.put(R.id.text_4, 44);
        sViewsWithIds.put(R.id.close_post_chips, 45);
        sViewsWithIds.put(R.id.web2, 46);
        sViewsWithIds.put(R.id.main, 47);
        // R.id.recycler_view maps to slot 48, and the private constructor reads bindings[48] back
        // as a RecyclerView. A slot number has to agree with the cast applied at the matching
        // argument position, or construction fails.
        sViewsWithIds.put(R.id.recycler_view, 48);
        sViewsWithIds.put(R.id.chatsModule_recycler, 49);
        sViewsWithIds.put(R.id.transition, 50);
        sViewsWithIds.put(R.id.insight_layout2, 51);
        sViewsWithIds.put(R.id.insight_layout, 52);
        sViewsWithIds.put(R.id.insight, 53);
        sViewsWithIds.put(R.id.close_insight, 54);
        sViewsWithIds.put(R.id.whiteCircle, 55);
        sViewsWithIds.put(R.id.lightPurpleCircle, 56);
        sViewsWithIds.put(R.id.carmen, 57);
        sViewsWithIds.put(R.id.carmen_text, 58);
        sViewsWithIds.put(R.id.carmen_dismiss, 59);
        sViewsWithIds.put(R.id.carmen_lottie, 60);
        sViewsWithIds.put(R.id.carmen3, 61);
        sViewsWithIds.put(R.id.investigate, 62);
        sViewsWithIds.put(R.id.destinations, 63);
        sViewsWithIds.put(R.id.choice1, 64);
        sViewsWithIds.put(R.id.choice2, 65);
        sViewsWithIds.put(R.id.choice3, 66);
        sViewsWithIds.put(R.id.columns, 67);
        sViewsWithIds.put(R.id.new_post, 68);
        sViewsWithIds.put(R.id.new_post2, 69);
        sViewsWithIds.put(R.id.post_spacer, 70);
        sViewsWithIds.put(R.id.columnsg, 71);
        sViewsWithIds.put(R.id.column_a, 72);
        sViewsWithIds.put(R.id.column_b, 73);
        sViewsWithIds.put(R.id.column_c, 74);
        sViewsWithIds.put(R.id.columns2, 75);
        sViewsWithIds.put(R.id.new_post22, 76);
        sViewsWithIds.put(R.id.new_post222, 77);
        sViewsWithIds.put(R.id.column_a1, 78);
        sViewsWithIds.put(R.id.column_b2, 79);
        sViewsWithIds.put(R.id.column_c3, 80);
        sViewsWithIds.put(R.id.grid_progress, 81);
        sViewsWithIds.put(R.id.intro_layout, 82);
        sViewsWithIds.put(R.id.intro, 83);
        sViewsWithIds.put(R.id.magic1, 84);
        sViewsWithIds.put(R.id.magic, 85);
        sViewsWithIds.put(R.id.name, 86);
        sViewsWithIds.put(R.id.source_card, 87);
        sViewsWithIds.put(R.id.source_text_info, 88);
        sViewsWithIds.put(R.id.source_text, 89);
        sViewsWithIds.put(R.id.points_linear, 90);
        sViewsWithIds.put(R.id.points, 91);
        sViewsWithIds.put(R.id.buttons2, 92);
        sViewsWithIds.put(R.id.arrow_layout2, 93);
        sViewsWithIds.put(R.id.arrow2, 94);
        sViewsWithIds.put(R.id.buttons, 95);
        sViewsWithIds.put(R.id.arrow_layout, 96);
        sViewsWithIds.put(R.id.arrow, 97);
        sViewsWithIds.put(R.id.radio_lottie_card, 98);
        sViewsWithIds.put(R.id.relative_layout, 99);
        sViewsWithIds.put(R.id.posts, 100);
        sViewsWithIds.put(R.id.nft, 101);
        sViewsWithIds.put(R.id.lock_main, 102);
        sViewsWithIds.put(R.id.lock_image, 103);
        sViewsWithIds.put(R.id.gridmain, 104);
        sViewsWithIds.put(R.id.grid, 105);
        sViewsWithIds.put(R.id.bcard, 106);
        sViewsWithIds.put(R.id.bubbleTextMain, 107);
        sViewsWithIds.put(R.id.bubbleText, 108);
        sViewsWithIds.put(R.id.promoted_layout, 109);
        sViewsWithIds.put(R.id.promoted, 110);
        sViewsWithIds.put(R.id.avatars, 111);
        sViewsWithIds.put(R.id.geniecard, 112);
        sViewsWithIds.put(R.id.avatar_chat, 113);
        sViewsWithIds.put(R.id.ai_share, 114);
        sViewsWithIds.put(R.id.ai_listen, 115);
        sViewsWithIds.put(R.id.close_avatar, 116);
        sViewsWithIds.put(R.id.avatarb, 117);
        sViewsWithIds.put(R.id.avatar_text, 118);
        sViewsWithIds.put(R.id.hide_top2, 119);
        sViewsWithIds.put(R.id.video_controls, 120);
        sViewsWithIds.put(R.id.minimize_video, 121);
        sViewsWithIds.put(R.id.poa, 122);
        sViewsWithIds.put(R.id.minimize_video2, 123);
        sViewsWithIds.put(R.id.close_video, 124);
        sViewsWithIds.put(R.id.fab_to_top, 125);
        sViewsWithIds.put(R.id.chiprecycler, 126);
        sViewsWithIds.put(R.id.web3main, 127);
        sViewsWithIds.put(R.id.pasteButton, 128);
        sViewsWithIds.put(R.id.urlEditText, 129);
        sViewsWithIds.put(R.id.clearbtn, 130);
        sViewsWithIds.put(R.id.goButton, 131);
        sViewsWithIds.put(R.id.web, 132);
        sViewsWithIds.put(R.id.linkCallback, 133);
        sViewsWithIds.put(R.id.motion, 134);
        sViewsWithIds.put(R.id.linear_main, 135);
        sViewsWithIds.put(R.id.dplayerholder, 136);
        sViewsWithIds.put(R.id.dmarchivePlayer, 137);
        sViewsWithIds.put(R.id.archive_msg, 138);
        sViewsWithIds.put(R.id.progress_dm, 139);
        sViewsWithIds.put(R.id.topics_recycler_layout, 140);
        sViewsWithIds.put(R.id.close_artists, 141);
        sViewsWithIds.put(R.id.topics_recycler, 142);
        sViewsWithIds.put(R.id.motion_view, 143);
        sViewsWithIds.put(R.id.video_controls2, 144);
        sViewsWithIds.put(R.id.close_video2, 145);
        sViewsWithIds.put(R.id.motion_empty, 146);
        sViewsWithIds.put(R.id.empty_archive, 147);
        sViewsWithIds.put(R.id.reelsFragment, 148);
        sViewsWithIds.put(R.id.requestsFragment, 149);
        sViewsWithIds.put(R.id.bottom_navigation2, 150);
        sViewsWithIds.put(R.id.calendarFragment, 151);
        sViewsWithIds.put(R.id.eliza, 152);
        sViewsWithIds.put(R.id.invitesFragment, 153);
        sViewsWithIds.put(R.id.eventsFragment, 154);
        sViewsWithIds.put(R.id.chatsFragment, 155);
        sViewsWithIds.put(R.id.flContent, 156);
        sViewsWithIds.put(R.id.chatsModule, 157);
        sViewsWithIds.put(R.id.friendSearchFragment, 158);
        sViewsWithIds.put(R.id.friendViewFragment, 159);
        sViewsWithIds.put(R.id.postFragment, 160);
        sViewsWithIds.put(R.id.friendFragment, 161);
        sViewsWithIds.put(R.id.bookmarksFragment, 162);
        sViewsWithIds.put(R.id.bookmarksSnapFragment, 163);
        sViewsWithIds.put(R.id.profileFragment, 164);
        sViewsWithIds.put(R.id.promotedFragment, 165);
        sViewsWithIds.put(R.id.settingsFragment, 166);
        sViewsWithIds.put(R.id.recentChatsFragment, 167);
        sViewsWithIds.put(R.id.horoscopeFragment, 168);
        sViewsWithIds.put(R.id.related_layout, 169);
        sViewsWithIds.put(R.id.related_text_id, 170);
        sViewsWithIds.put(R.id.topics, 171);
        sViewsWithIds.put(R.id.close_related, 172);
        sViewsWithIds.put(R.id.related_flex, 173);
        sViewsWithIds.put(R.id.space, 174);
        sViewsWithIds.put(R.id.floating_action_button, 175);
        sViewsWithIds.put(R.id.richLinkView, 176);
        sViewsWithIds.put(R.id.material_progress, 177);
        sViewsWithIds.put(R.id.bottom_sheet, 178);
        sViewsWithIds.put(R.id.bottom_sheet2, 179);
        sViewsWithIds.put(R.id.scrim, 180);
        // This last entry sets the highest slot, 181, and the size 182 passed to mapBindings must
        // stay at least one above it. A new view would need an unused slot, a larger size, and a
        // cast at its argument position in the superclass call.
        sViewsWithIds.put(R.id.bottom_menu, 181);
    }

    /**
     * Takes an already inflated root view, builds the slot array from it, and hands it to the
     * private constructor, so the view tree is scanned only once per binding.
     */
    public FragmentRecyclerListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits the views under root, looks up each view's ID in sViewsWithIds, and
        // stores the view at the slot it finds. It puts the root itself in slot 0. A slot whose ID
        // is missing from the inflated layout stays null and reaches the superclass as a null
        // reference.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 182, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments must follow the superclass constructor's parameter order exactly, because they
     * are matched by position, not by name. If a view's type in the layout no longer matches its
     * cast, for example a Button where an ImageButton is expected, construction throws
     * ClassCastException.
     */
    private FragmentRecyclerListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 0 is the count of observable local fields this binding tracks. With no
        // fields registered, no listener is attached and onFieldChange is never given a change to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[115]
            , (android.widget.ImageButton) bindings[114]
            , (android.widget.TextView) bindings[138]
            , (android.widget.ImageButton) bindings[97]
            , (android.widget.ImageButton) bindings[94]
            , (com.google.android.material.card.MaterialCardView) bindings[96]
            , (com.google.android.material.card.MaterialCardView) bindings[93]
            , (androidx.appcompat.widget.SearchView) bindings[113]
            , (android.widget.TextView) bindings[118]
            , (android.widget.LinearLayout) bindings[117]
            , (android.widget.RelativeLayout) bindings[111]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.zalrefen.media.newslink.TextTypeWriter) bindings[17]
            , (com.zalrefen.media.newslink.TextTypeWriter) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (com.zalrefen.media.newslink.TextTypeWriter) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[106]
            , (android.widget.FrameLayout) bindings[162]
            , (android.widget.FrameLayout) bindings[163]
            , (android.widget.LinearLayout) bindings[181]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[150]
            , (android.widget.FrameLayout) bindings[178]
            , (android.widget.FrameLayout) bindings[179]
            , (android.widget.ImageButton) bindings[108]
            , (android.widget.RelativeLayout) bindings[107]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.FrameLayout) bindings[151]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.Button) bindings[59]
            , (com.airbnb.lottie.LottieAnimationView) bindings[60]
            , (android.widget.TextView) bindings[58]
            , (android.widget.FrameLayout) bindings[155]
            , (android.widget.FrameLayout) bindings[157]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[126]
            , (com.google.android.material.chip.ChipGroup) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.HorizontalScrollView) bindings[34]
            , (com.zalrefen.media.newslink.chipView.ChipView) bindings[21]
            , (android.widget.Button) bindings[64]
            , (android.widget.Button) bindings[65]
            , (android.widget.Button) bindings[66]
            , (android.widget.ImageButton) bindings[130]
            , (android.widget.ImageView) bindings[141]
            , (android.widget.ImageButton) bindings[116]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageButton) bindings[54]
            , (android.widget.ImageButton) bindings[45]
            , (android.widget.ImageButton) bindings[172]
            , (android.widget.ImageButton) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[124]
            , (android.widget.ImageView) bindings[145]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.Button) bindings[72]
            , (android.widget.Button) bindings[78]
            , (android.widget.Button) bindings[73]
            , (android.widget.Button) bindings[79]
            , (android.widget.Button) bindings[74]
            , (android.widget.Button) bindings[80]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[71]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.LinearLayout) bindings[63]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[137]
            , (android.widget.LinearLayout) bindings[136]
            , (android.widget.FrameLayout) bindings[152]
            , (android.widget.TextView) bindings[147]
            , (android.widget.FrameLayout) bindings[154]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[125]
            , (android.widget.FrameLayout) bindings[156]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[175]
            , (android.widget.FrameLayout) bindings[161]
            , (android.widget.FrameLayout) bindings[158]
            , (android.widget.FrameLayout) bindings[159]
            , (com.google.android.material.card.MaterialCardView) bindings[112]
            , (android.widget.Button) bindings[131]
            , (android.widget.ImageButton) bindings[105]
            , (android.widget.ProgressBar) bindings[81]
            , (android.widget.RelativeLayout) bindings[104]
            , (android.widget.ImageButton) bindings[119]
            , (android.widget.FrameLayout) bindings[168]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (com.airbnb.lottie.LottieAnimationView) bindings[53]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.Button) bindings[62]
            , (android.widget.FrameLayout) bindings[153]
            , (android.view.View) bindings[56]
            , (android.widget.LinearLayout) bindings[135]
            , (android.widget.Button) bindings[133]
            , (android.widget.ImageButton) bindings[103]
            , (android.widget.RelativeLayout) bindings[102]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[177]
            , (com.google.android.material.card.MaterialCardView) bindings[121]
            , (android.widget.ImageView) bindings[123]
            , (android.widget.RelativeLayout) bindings[134]
            , (android.widget.LinearLayout) bindings[146]
            , (androidx.recyclerview.widget.RecyclerView) bindings[143]
            , (android.widget.TextView) bindings[86]
            , (android.widget.LinearLayout) bindings[68]
            , (com.airbnb.lottie.LottieAnimationView) bindings[69]
            , (android.widget.RelativeLayout) bindings[76]
            , (com.airbnb.lottie.LottieAnimationView) bindings[77]
            , (android.widget.ImageButton) bindings[101]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageButton) bindings[128]
            , (android.widget.LinearLayout) bindings[122]
            , (com.airbnb.lottie.LottieAnimationView) bindings[91]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[160]
            , (android.view.View) bindings[70]
            , (android.widget.ImageButton) bindings[100]
            , (android.widget.FrameLayout) bindings[164]
            , (android.widget.ProgressBar) bindings[139]
            , (android.widget.ImageButton) bindings[110]
            , (android.widget.FrameLayout) bindings[165]
            , (android.widget.RelativeLayout) bindings[109]
            , (android.widget.ImageButton) bindings[98]
            , (android.widget.FrameLayout) bindings[167]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.FrameLayout) bindings[148]
            , (com.google.android.flexbox.FlexboxLayout) bindings[173]
            , (android.widget.LinearLayout) bindings[169]
            , (android.widget.TextView) bindings[170]
            , (android.widget.RelativeLayout) bindings[99]
            , (android.widget.FrameLayout) bindings[149]
            , (com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView) bindings[176]
            , (android.widget.FrameLayout) bindings[180]
            , (androidx.appcompat.widget.SearchView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[166]
            , (com.google.android.material.card.MaterialCardView) bindings[87]
            , (com.zalrefen.media.newslink.TextTypeWriter) bindings[89]
            , (com.zalrefen.media.newslink.TextTypeWriter) bindings[88]
            , (com.zalrefen.media.newslink.spacelib.src.main.java.com.luseen.spacenavigation.SpaceNavigationView) bindings[174]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageButton) bindings[171]
            , (androidx.recyclerview.widget.RecyclerView) bindings[142]
            , (android.widget.LinearLayout) bindings[140]
            , (com.airbnb.lottie.LottieAnimationView) bindings[50]
            , (android.widget.EditText) bindings[129]
            , (android.widget.LinearLayout) bindings[120]
            , (android.widget.LinearLayout) bindings[144]
            , (android.webkit.WebView) bindings[132]
            , (android.webkit.WebView) bindings[46]
            , (android.widget.LinearLayout) bindings[127]
            , (android.view.View) bindings[55]
            );
        // mapBindings relies on tags the layout puts on some views. Clearing this view's tag
        // removes the marker, so the view's tag starts empty for the app's own use.
        this.mainLight.setTag(null);
        // Stores this binding on the root view. Later lookups such as DataBindingUtil.getBinding
        // on the same root then return this instance instead of binding the tree again.
        setRootTag(root);
        // Replaces the starting all-ones flag value with the single bit 1 and schedules the first
        // binding pass. Until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Marks everything as needing a rebind. With no expressions in the layout, the only effect is
     * that hasPendingBindings turns true until the next pass clears the flag.
     */
    @Override
    public void invalidateAll() {
        // The flag word is read and written under the instance lock, because invalidateAll may be
        // called from a thread other than the one running executeBindings.
        synchronized(this) {
                // Bit 1 is the only flag this binding ever sets. Any nonzero value, including the
                // all-ones starting value, counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later pending-binding pass rather than running executeBindings
        // right away. It is called after the lock is released, so the lock is not held while that
        // pass is scheduled.
        requestRebind();
    }

    /**
     * Reports whether a pass is still owed. It reads the flag under the same lock that
     * invalidateAll and executeBindings use, so it never sees a write that is only half done.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means work is pending. For example, after construction the flag is
            // 1, which yields true; after executeBindings it is 0, which yields false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored here. The method returns true for
     * every variableId and every value, null included, and the flags are not changed, so no rebind
     * is requested.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variableSet is never changed before it is returned, so the result does not depend on
        // either argument.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Would be called when an observed field changes. With zero local fields registered at
     * construction, nothing is ever routed here, and returning false means no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs during the pending-binding pass. Because no view takes its value from a binding
     * expression, the only job is to reset the flags, and no view properties are changed here.
     */
    @Override
    protected void executeBindings() {
        // The reset is synchronized for the same reason as in invalidateAll: a flag set on another
        // thread must not be lost between its check and the clear.
        synchronized(this) {
            // Clearing to zero ends the pending state that hasPendingBindings reports. The field
            // below starts at all ones (-1L), so a new instance counts as pending even before
            // invalidateAll first sets the flag to 1.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
