/*
 * Declares the typed view fields for the chat_room layout and the static entry points that produce
 * a binding for it. The inflate overloads go through ViewDataBinding.inflateInternal and bind goes
 * through ViewDataBinding.bind, both keyed by R.layout.chat_room. Every overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * twin, so all paths meet in one of two framework calls. ChatRoomBindingImpl, shown next, extends
 * this class and fills the fields through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.chipView.ChipView;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

/**
 * Abstract, so callers hold this type while the views themselves are supplied by a subclass such
 * as ChatRoomBindingImpl.
 */
public abstract class ChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addFilm;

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
  public final LinearLayout chatAiRephrase;

  @NonNull
  public final LinearLayout chiplinear;

  @NonNull
  public final ChipView chipview;

  @NonNull
  public final ImageView closeReword;

  @NonNull
  public final ImageView closeVideo;

  @NonNull
  public final ImageButton closechips;

  @NonNull
  public final LinearLayout followUi;

  @NonNull
  public final LinearLayout inviteUi;

  @NonNull
  public final ImageButton isTyping;

  @NonNull
  public final EditText msgInput;

  @NonNull
  public final LinearLayout notifyUi;

  @NonNull
  public final ImageView photoInput;

  @NonNull
  public final ProgressBar progressBarChat;

  @NonNull
  public final TextView progressInt;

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
  public final LinearLayout titlelayout;

  @NonNull
  public final ImageButton wizard;

  @NonNull
  public final LinearLayout wizard2;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. Several
   * share a type (addFilm, btVideoRemove and btnMic are all ImageView), so a subclass that passes
   * two of them in swapped positions still compiles but binds the wrong view. _localFieldCount
   * tells ViewDataBinding how many observable fields this layout tracks; ChatRoomBindingImpl
   * passes 0.
   */
  protected ChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView addFilm, @NonNull FrameLayout bottomSheet,
      @NonNull ImageButton btCancelUpload, @NonNull LinearLayout btCancelUploadLayout,
      @NonNull ImageView btVideoRemove, @NonNull ImageView btnMic,
      @NonNull MaterialButton btnRephrase, @NonNull FloatingActionButton btnSend,
      @NonNull LinearLayout chatAiRephrase, @NonNull LinearLayout chiplinear,
      @NonNull ChipView chipview, @NonNull ImageView closeReword, @NonNull ImageView closeVideo,
      @NonNull ImageButton closechips, @NonNull LinearLayout followUi,
      @NonNull LinearLayout inviteUi, @NonNull ImageButton isTyping, @NonNull EditText msgInput,
      @NonNull LinearLayout notifyUi, @NonNull ImageView photoInput,
      @NonNull ProgressBar progressBarChat, @NonNull TextView progressInt,
      @NonNull TextView recordTime, @NonNull RecyclerView recyclerViewChat,
      @NonNull ImageView removeRecording, @NonNull RichLinkView richchat,
      @NonNull TextView roomName, @NonNull LinearLayout titlelayout, @NonNull ImageButton wizard,
      @NonNull LinearLayout wizard2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFilm = addFilm;
    this.bottomSheet = bottomSheet;
    this.btCancelUpload = btCancelUpload;
    this.btCancelUploadLayout = btCancelUploadLayout;
    this.btVideoRemove = btVideoRemove;
    this.btnMic = btnMic;
    this.btnRephrase = btnRephrase;
    this.btnSend = btnSend;
    this.chatAiRephrase = chatAiRephrase;
    this.chiplinear = chiplinear;
    this.chipview = chipview;
    this.closeReword = closeReword;
    this.closeVideo = closeVideo;
    this.closechips = closechips;
    this.followUi = followUi;
    this.inviteUi = inviteUi;
    this.isTyping = isTyping;
    this.msgInput = msgInput;
    this.notifyUi = notifyUi;
    this.photoInput = photoInput;
    this.progressBarChat = progressBarChat;
    this.progressInt = progressInt;
    this.recordTime = recordTime;
    this.recyclerViewChat = recyclerViewChat;
    this.removeRecording = removeRecording;
    this.richchat = richchat;
    this.roomName = roomName;
    this.titlelayout = titlelayout;
    this.wizard = wizard;
    this.wizard2 = wizard2;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, a non-null root only
   * supplies layout params.
   */
  @NonNull
  public static ChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.chat_room through DataBindingUtil, which returns the
    // binding registered for that layout rather than a bare view.
    return ViewDataBinding.<ChatRoomBinding>inflateInternal(inflater, R.layout.chat_room, root, attachToRoot, component);
  }

  @NonNull
  public static ChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatRoomBinding>inflateInternal(inflater, R.layout.chat_room, null, false, component);
  }

  /**
   * Binds an already inflated view, which should be the root of a chat_room layout, because the
   * layout id passed on is fixed.
   */
  @NonNull
  public static ChatRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the framework returns the binding registered for chat_room; the
    // layout id, not the view's class, decides what is built.
    return (ChatRoomBinding)bind(component, view, R.layout.chat_room);
  }
}
