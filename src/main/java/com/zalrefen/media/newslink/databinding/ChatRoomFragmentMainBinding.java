/*
 * Holds typed references to the views of the chat_room_fragment_main layout, and builds them
 * either by inflating that layout or by attaching to a view tree already inflated from it. The
 * protected constructor sets each public field once, and a concrete subclass calls it after it has
 * located every view. The static inflate and bind helpers only choose the layout id and a binding
 * component, then hand off to ViewDataBinding, which creates that subclass. Callers can read the
 * fields only after one of these factories has returned, and the references do not change for the
 * life of the binding.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * The class is abstract so that inflation can return the subclass that knows where each view sits
 * in the layout. Code that only reads the view fields can depend on this type alone.
 */
public abstract class ChatRoomFragmentMainBinding extends ViewDataBinding {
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
  public final Button community;

  @NonNull
  public final LinearLayout communityLayout1;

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
   * This is an appcompat SearchView, the same type as searchChat, not a text field. Its text
   * therefore comes through the SearchView API and not through EditText methods.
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

  /**
   * RichLinkView comes from the package bundled under richlinkpreview, not from a framework widget
   * set.
   */
  @NonNull
  public final RichLinkView richchat;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final ImageView scroll;

  @NonNull
  public final SearchView searchChat;

  @NonNull
  public final SwitchCompat snackChat;

  /**
   * toggle and toggleNotify are both LabeledSwitch. Since they share a type, only their field
   * names tell them apart.
   */
  @NonNull
  public final LabeledSwitch toggle;

  @NonNull
  public final LabeledSwitch toggleNotify;

  @NonNull
  public final ImageView webrtc;

  @NonNull
  public final ImageButton wizard;

  @NonNull
  public final LinearLayout wizard2;

  /**
   * Passes the component, root and local field count to ViewDataBinding first, then stores each
   * view argument in the field of the same name. The subclass must pass its arguments in exactly
   * this order. Many parameters share a type, for example about a dozen ImageViews, so a swapped
   * pair still compiles but binds the wrong view.
   */
  protected ChatRoomFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addFilm, ImageView bell, FrameLayout bottomSheet, ImageButton btCancelUpload,
      LinearLayout btCancelUploadLayout, ImageView btVideoRemove, ImageView btnMic,
      MaterialButton btnRephrase, FloatingActionButton btnSend, ImageView call,
      LinearLayout chatAiRephrase, LinearLayout chiplinear, ChipView chipview, ImageView clearHistory,
      ImageView closeReword, ImageView closeVideo, ImageButton closechips, Button community,
      LinearLayout communityLayout1, ImageView flag, TextView followText, LinearLayout followUi,
      ImageButton invite, LinearLayout inviteUi, ImageButton isTyping, EditText msgInput,
      LinearLayout notifyUi, SearchView openaiChat, ImageView photoInput,
      ProgressBar progressBarChat, TextView progressInt, ImageButton radioLink,
      TextView radioLinkText, TextView recordTime, RecyclerView recyclerViewChat,
      ImageView removeRecording, RichLinkView richchat, TextView roomName, ImageView scroll,
      SearchView searchChat, SwitchCompat snackChat, LabeledSwitch toggle,
      LabeledSwitch toggleNotify, ImageView webrtc, ImageButton wizard, LinearLayout wizard2) {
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
    this.community = community;
    this.communityLayout1 = communityLayout1;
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
    this.webrtc = webrtc;
    this.wizard = wizard;
    this.wizard2 = wizard2;
  }

  /**
   * Uses the process-wide default binding component, which DataBindingUtil keeps as null unless
   * the app installs one.
   */
  @NonNull
  public static ChatRoomFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates chat_room_fragment_main. It adds the result to root only when
    // attachToRoot is true and returns the binding created for the new tree. root may be null, and
    // then the inflated view gets no parent layout params.
    return ViewDataBinding.<ChatRoomFragmentMainBinding>inflateInternal(inflater, R.layout.chat_room_fragment_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  public static ChatRoomFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is never attached during inflation.
    return ViewDataBinding.<ChatRoomFragmentMainBinding>inflateInternal(inflater, R.layout.chat_room_fragment_main, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated, without creating any new views, and uses the
   * default component.
   */
  public static ChatRoomFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomFragmentMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from chat_room_fragment_main. The
    // inherited bind resolves the binding class from that layout id.
    return (ChatRoomFragmentMainBinding)bind(component, view, R.layout.chat_room_fragment_main);
  }
}
