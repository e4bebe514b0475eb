/*
 * Declares the typed view holder for the chat_room_fragment_recycler layout and the static entry
 * points that create it. The inflate overloads turn the layout resource into new views, and the
 * bind overloads wrap a view that was already inflated. Every path ends in a ViewDataBinding
 * helper called with the same layout id. The non-deprecated overloads only fill in
 * DataBindingUtil's default component before delegating. Because the class is abstract, what comes
 * back is a subclass that passes each located view to the protected constructor, which stores it
 * in a public final field for callers to use directly.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.chipView.ChipView;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

/**
 * Abstract, so callers get instances through inflate or bind rather than new.
 */
public abstract class ChatRoomFragmentRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addFilm;

  @NonNull
  public final LottieAnimationView aiLottie;

  @NonNull
  public final LinearLayout algorythme;

  @NonNull
  public final LinearLayout allzic;

  @NonNull
  public final ImageView bell;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final ImageButton btCancelUpload;

  @NonNull
  public final LinearLayout btCancelUploadLayout;

  @NonNull
  public final ImageView btVideoRemove;

  @NonNull
  public final ImageView btnMic;

  @NonNull
  public final MaterialButton btnRephrase;

  @NonNull
  public final FloatingActionButton btnSend;

  @NonNull
  public final ImageView btnSend2;

  @NonNull
  public final MaterialCardView cardviewContent;

  @NonNull
  public final LinearLayout chatAiRephrase;

  @NonNull
  public final LinearLayout chill;

  @NonNull
  public final LinearLayout chillout;

  @NonNull
  public final LinearLayout chiplinear;

  @NonNull
  public final ChipView chipview;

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

  @NonNull
  public final ImageView clearHistory;

  @NonNull
  public final ImageView closeReword;

  @NonNull
  public final ImageView closeVideo;

  @NonNull
  public final ImageButton closechips;

  @NonNull
  public final LinearLayout drum;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView followText;

  @NonNull
  public final LinearLayout followUi;

  @NonNull
  public final LinearLayout frisky;

  @NonNull
  public final LinearLayout friskyDeep;

  @NonNull
  public final ImageButton invite;

  @NonNull
  public final LinearLayout inviteUi;

  @NonNull
  public final ImageButton isTyping;

  @NonNull
  public final LinearLayout jazz;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout moreRadio;

  @NonNull
  public final EditText msgInput;

  @NonNull
  public final LinearLayout notifyUi;

  @NonNull
  public final LinearLayout npo;

  @NonNull
  public final LinearLayout oldies;

  /**
   * One of two SearchView fields, with searchChat; since they share a type, only constructor
   * argument order keeps them apart.
   */
  @NonNull
  public final SearchView openaiChat;

  @NonNull
  public final LinearLayout paradise;

  @NonNull
  public final ImageView photoInput;

  @NonNull
  public final FrameLayout photopixFragment;

  @NonNull
  public final ProgressBar progressBarChat;

  @NonNull
  public final TextView progressInt;

  /**
   * Shares the EditText type with msgInput, so swapping their constructor arguments would compile
   * and silently exchange the two views.
   */
  @NonNull
  public final EditText query;

  @NonNull
  public final LinearLayout radio222;

  @NonNull
  public final ImageButton radioLink;

  @NonNull
  public final TextView radioLinkText;

  @NonNull
  public final MaterialCardView radioStations;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final RecyclerView recyclerViewAi;

  /**
   * Sits next to recyclerViewAi of the same type; callers must pick by field, as a type-based
   * lookup cannot tell them apart.
   */
  @NonNull
  public final RecyclerView recyclerViewChat;

  @NonNull
  public final LinearLayout reggae;

  @NonNull
  public final ImageView removeRecording;

  @NonNull
  public final RichLinkView richchat;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final SearchView searchChat;

  @NonNull
  public final LinearLayout smooth;

  @NonNull
  public final SwitchCompat snackChat;

  @NonNull
  public final LinearLayout somafm;

  @NonNull
  public final LinearLayout sublime;

  @NonNull
  public final LabeledSwitch toggle;

  @NonNull
  public final LabeledSwitch toggleNotify;

  @NonNull
  public final Toolbar toolbarChat;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View toolbarSpace;

  @NonNull
  public final ImageView webrtc;

  @NonNull
  public final ImageButton wizard;

  @NonNull
  public final LinearLayout wizard2;

  /**
   * Parameters come in field-name order, matching the declarations above. Subclasses pass views by
   * position, so adding, removing or reordering a view means changing this list and every caller
   * in step. Neighbours of one type, such as classic1 to classic5, would still compile if
   * misordered but would land in the wrong fields.
   */
  protected ChatRoomFragmentRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addFilm, LottieAnimationView aiLottie, LinearLayout algorythme,
      LinearLayout allzic, ImageView bell, FrameLayout bottomSheet,
      ImageButton btCancelUpload, LinearLayout btCancelUploadLayout, ImageView btVideoRemove,
      ImageView btnMic, MaterialButton btnRephrase, FloatingActionButton btnSend,
      ImageView btnSend2, MaterialCardView cardviewContent, LinearLayout chatAiRephrase,
      LinearLayout chill, LinearLayout chillout, LinearLayout chiplinear, ChipView chipview,
      LinearLayout classic1, LinearLayout classic2, LinearLayout classic3, LinearLayout classic4,
      LinearLayout classic5, ImageView clearHistory, ImageView closeReword, ImageView closeVideo,
      ImageButton closechips, LinearLayout drum, ImageView flag, TextView followText,
      LinearLayout followUi, LinearLayout frisky, LinearLayout friskyDeep,
      ImageButton invite, LinearLayout inviteUi, ImageButton isTyping, LinearLayout jazz,
      LinearLayout l2, LinearLayout moreRadio, EditText msgInput, LinearLayout notifyUi,
      LinearLayout npo, LinearLayout oldies, SearchView openaiChat, LinearLayout paradise,
      ImageView photoInput, FrameLayout photopixFragment, ProgressBar progressBarChat,
      TextView progressInt, EditText query, LinearLayout radio222, ImageButton radioLink,
      TextView radioLinkText, MaterialCardView radioStations, TextView recordTime,
      RecyclerView recyclerViewAi, RecyclerView recyclerViewChat, LinearLayout reggae,
      ImageView removeRecording, RichLinkView richchat, TextView roomName, SearchView searchChat,
      LinearLayout smooth, SwitchCompat snackChat, LinearLayout somafm, LinearLayout sublime,
      LabeledSwitch toggle, LabeledSwitch toggleNotify, Toolbar toolbarChat, View toolbarSpace,
      ImageView webrtc, ImageButton wizard, LinearLayout wizard2) {
    // ViewDataBinding sizes its tracking of observable fields from _localFieldCount; a subclass
    // with no observable variables passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the argument of the same name. The @NonNull marks are not checked here, so
    // a null argument would be stored as is.
    this.addFilm = addFilm;
    this.aiLottie = aiLottie;
    this.algorythme = algorythme;
    this.allzic = allzic;
    this.bell = bell;
    this.bottomSheet = bottomSheet;
    this.btCancelUpload = btCancelUpload;
    this.btCancelUploadLayout = btCancelUploadLayout;
    this.btVideoRemove = btVideoRemove;
    this.btnMic = btnMic;
    this.btnRephrase = btnRephrase;
    this.btnSend = btnSend;
    this.btnSend2 = btnSend2;
    this.cardviewContent = cardviewContent;
    this.chatAiRephrase = chatAiRephrase;
    this.chill = chill;
    this.chillout = chillout;
    this.chiplinear = chiplinear;
    this.chipview = chipview;
    this.classic1 = classic1;
    this.classic2 = classic2;
    this.classic3 = classic3;
    this.classic4 = classic4;
    this.classic5 = classic5;
    this.clearHistory = clearHistory;
    this.closeReword = closeReword;
    this.closeVideo = closeVideo;
    this.closechips = closechips;
    this.drum = drum;
    this.flag = flag;
    this.followText = followText;
    this.followUi = followUi;
    this.frisky = frisky;
    this.friskyDeep = friskyDeep;
    this.invite = invite;
    this.inviteUi = inviteUi;
    this.isTyping = isTyping;
    this.jazz = jazz;
    this.l2 = l2;
    this.moreRadio = moreRadio;
    this.msgInput = msgInput;
    this.notifyUi = notifyUi;
    this.npo = npo;
    this.oldies = oldies;
    this.openaiChat = openaiChat;
    this.paradise = paradise;
    this.photoInput = photoInput;
    this.photopixFragment = photopixFragment;
    this.progressBarChat = progressBarChat;
    this.progressInt = progressInt;
    this.query = query;
    this.radio222 = radio222;
    this.radioLink = radioLink;
    this.radioLinkText = radioLinkText;
    this.radioStations = radioStations;
    this.recordTime = recordTime;
    this.recyclerViewAi = recyclerViewAi;
    this.recyclerViewChat = recyclerViewChat;
    this.reggae = reggae;
    this.removeRecording = removeRecording;
    this.richchat = richchat;
    this.roomName = roomName;
    this.searchChat = searchChat;
    this.smooth = smooth;
    this.snackChat = snackChat;
    this.somafm = somafm;
    this.sublime = sublime;
    this.toggle = toggle;
    this.toggleNotify = toggleNotify;
    this.toolbarChat = toolbarChat;
    this.toolbarSpace = toolbarSpace;
    this.webrtc = webrtc;
    this.wizard = wizard;
    this.wizard2 = wizard2;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; with false, root only supplies
   * layout parameters and the caller attaches getRoot() later.
   */
  @NonNull
  public static ChatRoomFragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload funnels here; inflateInternal inflates chat_room_fragment_recycler
   * and builds the binding with the given component.
   */
  @NonNull
  @Deprecated
  public static ChatRoomFragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatRoomFragmentRecyclerBinding>inflateInternal(inflater, R.layout.chat_room_fragment_recycler, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply, and the caller must add
   * getRoot() to a view hierarchy.
   */
  @NonNull
  public static ChatRoomFragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomFragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false is what leaves the resulting view detached.
    return ViewDataBinding.<ChatRoomFragmentRecyclerBinding>inflateInternal(inflater, R.layout.chat_room_fragment_recycler, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ChatRoomFragmentRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomFragmentRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding registered for this layout id over the given view.
    // The cast assumes that binding is this type, which holds for views inflated from
    // chat_room_fragment_recycler.
    return (ChatRoomFragmentRecyclerBinding)bind(component, view, R.layout.chat_room_fragment_recycler);
  }
}
