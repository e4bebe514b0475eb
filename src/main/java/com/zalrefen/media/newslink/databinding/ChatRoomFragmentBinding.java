/*
 * Declares the typed view fields for the chat_room_fragment layout and the static factories that
 * produce a binding for it through the data binding framework. The inflate overloads reach
 * ViewDataBinding.inflateInternal and bind reaches ViewDataBinding.bind, each fixed to
 * R.layout.chat_room_fragment. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overload that takes one. A
 * subclass fills the fields by passing the views to the protected constructor, which first hands
 * the framework arguments to ViewDataBinding.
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

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.chipView.ChipView;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

/**
 * Many field names match ChatRoomBinding, yet the two classes share no type but ViewDataBinding,
 * so code written against one cannot take the other. This class also adds fields such as
 * toolbarChat, searchChat, toggle and bell, and it has no titlelayout.
 */
public abstract class ChatRoomFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addFilm;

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
  public final ImageView call;

  @NonNull
  public final LinearLayout chatAiRephrase;

  @NonNull
  public final LinearLayout chiplinear;

  @NonNull
  public final ChipView chipview;

  @NonNull
  public final ImageView clearHistory;

  @NonNull
  public final ImageView closeReword;

  @NonNull
  public final ImageView closeVideo;

  @NonNull
  public final ImageButton closechips;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView followText;

  @NonNull
  public final LinearLayout followUi;

  @NonNull
  public final ImageButton invite;

  @NonNull
  public final LinearLayout inviteUi;

  @NonNull
  public final ImageButton isTyping;

  @NonNull
  public final EditText msgInput;

  @NonNull
  public final LinearLayout notifyUi;

  /**
   * SearchView here is the androidx.appcompat class, not android.widget.SearchView, so casts into
   * this field and code reading it must use that class; searchChat has the same type.
   */
  @NonNull
  public final SearchView openaiChat;

  @NonNull
  public final ImageView photoInput;

  @NonNull
  public final ProgressBar progressBarChat;

  @NonNull
  public final TextView progressInt;

  @NonNull
  public final ImageButton radioLink;

  @NonNull
  public final TextView radioLinkText;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final RecyclerView recyclerViewChat;

  @NonNull
  public final ImageView removeRecording;

  @NonNull
  public final RichLinkView richchat;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final ImageView scroll;

  @NonNull
  public final SearchView searchChat;

  /**
   * SwitchCompat from androidx.appcompat, a different type from the two LabeledSwitch fields
   * below.
   */
  @NonNull
  public final SwitchCompat snackChat;

  /**
   * toggle and toggleNotify are LabeledSwitch from the com.github.angads25.toggle library, not
   * SwitchCompat like snackChat.
   */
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
   * Parameters are in alphabetical order of field names, not layout order. Several neighbours
   * share a type; bell, call, clearHistory and flag, for example, are all ImageView, so passing
   * two of them in swapped positions still compiles but binds the wrong view. A new field needs
   * its parameter inserted at the matching place, and every subclass must pass it there.
   */
  protected ChatRoomFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView addFilm, @NonNull ImageView bell, @NonNull FrameLayout bottomSheet,
      @NonNull ImageButton btCancelUpload, @NonNull LinearLayout btCancelUploadLayout,
      @NonNull ImageView btVideoRemove, @NonNull ImageView btnMic,
      @NonNull MaterialButton btnRephrase, @NonNull FloatingActionButton btnSend,
      @NonNull ImageView call, @NonNull LinearLayout chatAiRephrase,
      @NonNull LinearLayout chiplinear, @NonNull ChipView chipview, @NonNull ImageView clearHistory,
      @NonNull ImageView closeReword, @NonNull ImageView closeVideo,
      @NonNull ImageButton closechips, @NonNull ImageView flag, @NonNull TextView followText,
      @NonNull LinearLayout followUi, @NonNull ImageButton invite,
      @NonNull LinearLayout inviteUi, @NonNull ImageButton isTyping, @NonNull EditText msgInput,
      @NonNull LinearLayout notifyUi, @NonNull SearchView openaiChat,
      @NonNull ImageView photoInput, @NonNull ProgressBar progressBarChat,
      @NonNull TextView progressInt, @NonNull ImageButton radioLink,
      @NonNull TextView radioLinkText, @NonNull TextView recordTime,
      @NonNull RecyclerView recyclerViewChat, @NonNull ImageView removeRecording,
      @NonNull RichLinkView richchat, @NonNull TextView roomName, @NonNull ImageView scroll,
      @NonNull SearchView searchChat, @NonNull SwitchCompat snackChat,
      @NonNull LabeledSwitch toggle, @NonNull LabeledSwitch toggleNotify,
      @NonNull Toolbar toolbarChat, @NonNull View toolbarSpace, @NonNull ImageView webrtc,
      @NonNull ImageButton wizard, @NonNull LinearLayout wizard2) {
    // _localFieldCount tells ViewDataBinding how many observable fields this layout tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFilm = addFilm;
    this.bell = bell;
    this.bottomSheet = bottomSheet;
    this.btCancelUpload = btCancelUpload;
    this.btCancelUploadLayout = btCancelUploadLayout;
    this.btVideoRemove = btVideoRemove;
    this.btnMic = btnMic;
    this.btnRephrase = btnRephrase;
    this.btnSend = btnSend;
    this.call = call;
    this.chatAiRephrase = chatAiRephrase;
    this.chiplinear = chiplinear;
    this.chipview = chipview;
    this.clearHistory = clearHistory;
    this.closeReword = closeReword;
    this.closeVideo = closeVideo;
    this.closechips = closechips;
    this.flag = flag;
    this.followText = followText;
    this.followUi = followUi;
    this.invite = invite;
    this.inviteUi = inviteUi;
    this.isTyping = isTyping;
    this.msgInput = msgInput;
    this.notifyUi = notifyUi;
    this.openaiChat = openaiChat;
    this.photoInput = photoInput;
    this.progressBarChat = progressBarChat;
    this.progressInt = progressInt;
    this.radioLink = radioLink;
    this.radioLinkText = radioLinkText;
    this.recordTime = recordTime;
    this.recyclerViewChat = recyclerViewChat;
    this.removeRecording = removeRecording;
    this.richchat = richchat;
    this.roomName = roomName;
    this.scroll = scroll;
    this.searchChat = searchChat;
    this.snackChat = snackChat;
    this.toggle = toggle;
    this.toggleNotify = toggleNotify;
    this.toolbarChat = toolbarChat;
    this.toolbarSpace = toolbarSpace;
    this.webrtc = webrtc;
    this.wizard = wizard;
    this.wizard2 = wizard2;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, a non-null root only
   * supplies layout params and the caller attaches the view.
   */
  @NonNull
  public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.chat_room_fragment through DataBindingUtil, which returns
    // the binding registered for that layout rather than a bare view.
    return ViewDataBinding.<ChatRoomFragmentBinding>inflateInternal(inflater, R.layout.chat_room_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and the layout params on the layout's root are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ChatRoomFragmentBinding>inflateInternal(inflater, R.layout.chat_room_fragment, null, false, component);
  }

  @NonNull
  public static ChatRoomFragmentBinding bind(@NonNull View view) {
    // For a view that is already inflated, which must be the root of a chat_room_fragment layout
    // because the layout id passed on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the framework returns the binding registered for
    // chat_room_fragment, so the view must come from that layout.
    return (ChatRoomFragmentBinding)bind(component, view, R.layout.chat_room_fragment);
  }
}
