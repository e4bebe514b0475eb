/*
 * Declares the typed view fields and the factory methods for the live chat room layout,
 * R.layout.chat_room_fragment_live. Each factory either inflates that layout or attaches to an
 * existing view through ViewDataBinding, then casts the binding it gets back to this type. A
 * subclass such as ChatRoomFragmentLiveBindingImpl finds the views and hands them to the protected
 * constructor. The constructor stores them in 42 public final fields that the fragment reads
 * directly. The class binds no variables of its own.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.chipView.ChipView;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

/**
 * Abstract so that only a subclass which supplies executeBindings and the other abstract
 * ViewDataBinding methods can be instantiated.
 */
public abstract class ChatRoomFragmentLiveBinding extends ViewDataBinding {
  /**
   * Filled from bindings[32] (id add_film) in the live Impl; like every field here it is set once
   * in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView addFilm;

  @NonNull
  public final ImageView bell;

  @NonNull
  public final FrameLayout bottomSheet;

  /**
   * The cancel button (slot 28) and its enclosing layout btCancelUploadLayout (slot 27) are
   * separate fields, so each can be shown or hidden on its own.
   */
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

  /**
   * Comes from the view with id chipview_ (slot 42); the field name drops the trailing underscore.
   */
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
  public final LinearLayout followUi;

  @NonNull
  public final ImageButton invite;

  @NonNull
  public final LinearLayout inviteUi;

  /**
   * Taken from id isTyping at slot 5, so the field and the view id share a name.
   */
  @NonNull
  public final ImageButton isTyping;

  @NonNull
  public final EditText msgInput;

  /**
   * One of two SearchView fields: this one is id openai_chat (slot 19), while searchChat is id
   * search_chat (slot 15).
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
   * Typed as the RichLinkView from the app's own richlinkpreview package and filled from slot 8.
   */
  @NonNull
  public final RichLinkView richchat;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final ImageView scroll;

  @NonNull
  public final SearchView searchChat;

  /**
   * A SwitchCompat taken from id snack_chat at slot 11.
   */
  @NonNull
  public final SwitchCompat snackChat;

  @NonNull
  public final Toolbar toolbarChat;

  /**
   * Typed only as View, so callers need a cast to use any widget-specific method.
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
   * Parameters follow the field names in character-code order (btVideoRemove before btnMic,
   * closechips after closeVideo), not layout order, so a subclass must pass its views in exactly
   * this sequence.
   */
  protected ChatRoomFragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addFilm, ImageView bell, FrameLayout bottomSheet, ImageButton btCancelUpload,
      LinearLayout btCancelUploadLayout, ImageView btVideoRemove, ImageView btnMic,
      MaterialButton btnRephrase, FloatingActionButton btnSend, ImageView call,
      LinearLayout chatAiRephrase, LinearLayout chiplinear, ChipView chipview, ImageView clearHistory,
      ImageView closeReword, ImageView closeVideo, ImageButton closechips, ImageView flag,
      LinearLayout followUi, ImageButton invite, LinearLayout inviteUi, ImageButton isTyping,
      EditText msgInput, SearchView openaiChat, ImageView photoInput, ProgressBar progressBarChat,
      TextView progressInt, ImageButton radioLink, TextView radioLinkText, TextView recordTime,
      RecyclerView recyclerViewChat, ImageView removeRecording, RichLinkView richchat,
      TextView roomName, ImageView scroll, SearchView searchChat, SwitchCompat snackChat,
      Toolbar toolbarChat, View toolbarSpace, ImageView webrtc, ImageButton wizard,
      LinearLayout wizard2) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the live Impl
    // passes 0.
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
    this.followUi = followUi;
    this.invite = invite;
    this.inviteUi = inviteUi;
    this.isTyping = isTyping;
    this.msgInput = msgInput;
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
    this.toolbarChat = toolbarChat;
    this.toolbarSpace = toolbarSpace;
    this.webrtc = webrtc;
    this.wizard = wizard;
    this.wizard2 = wizard2;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
   */
  @NonNull
  public static ChatRoomFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; the cast assumes the binding
   * created for this layout is a subclass of this type.
   */
  @Deprecated
  @NonNull
  public static ChatRoomFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChatRoomFragmentLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_room_fragment_live, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static ChatRoomFragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChatRoomFragmentLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_room_fragment_live, null, false, component);
  }

  /**
   * For a view already inflated from chat_room_fragment_live; binds it instead of inflating a new
   * one.
   */
  @NonNull
  public static ChatRoomFragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so ViewDataBinding.bind can create the binding for that layout, then
   * casts the result to this type.
   */
  @Deprecated
  @NonNull
  public static ChatRoomFragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatRoomFragmentLiveBinding)bind(component, view, R.layout.chat_room_fragment_live);
  }
}
