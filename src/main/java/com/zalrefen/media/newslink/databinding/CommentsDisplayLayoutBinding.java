package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.R;

/**
 * Data-binding type for R.layout.comments_display_layout, used by AllComments, AllComments2 and FriendPostsViewFragment (light twin of comments_display_layout_dark).
 * CommentsDisplayLayoutBindingImpl supplies the binding logic and passes in the views the library mapped.
 */
public abstract class CommentsDisplayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commentAvatar;

  @NonNull
  public final ImageButton commentReply;

  @NonNull
  public final ImageButton commentTts;

  @NonNull
  public final TextView commentsCycleDate;

  @NonNull
  public final TextView commentsCycleDesc;

  @NonNull
  public final RecyclerView nestedRecycler;

  @NonNull
  public final ImageButton nestedReply;

  @NonNull
  public final TextView nestedValue;

  @NonNull
  public final ImageButton removeComment;

  protected CommentsDisplayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commentAvatar,
      ImageButton commentReply,
      ImageButton commentTts,
      TextView commentsCycleDate,
      TextView commentsCycleDesc,
      RecyclerView nestedRecycler,
      ImageButton nestedReply,
      TextView nestedValue,
      ImageButton removeComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentAvatar = commentAvatar;
    this.commentReply = commentReply;
    this.commentTts = commentTts;
    this.commentsCycleDate = commentsCycleDate;
    this.commentsCycleDesc = commentsCycleDesc;
    this.nestedRecycler = nestedRecycler;
    this.nestedReply = nestedReply;
    this.nestedValue = nestedValue;
    this.removeComment = removeComment;
  }

  @NonNull
  public static CommentsDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static CommentsDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CommentsDisplayLayoutBinding>inflateInternal(inflater, R.layout.comments_display_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommentsDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static CommentsDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CommentsDisplayLayoutBinding>inflateInternal(inflater, R.layout.comments_display_layout, null, false, bindingComponent);
  }

  @NonNull
  public static CommentsDisplayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind your inflated View to the resource.
   *
   * <p>The View provided must be the root of an inflated R.layout.comments_display_layout.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static CommentsDisplayLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CommentsDisplayLayoutBinding)bind(bindingComponent, view, R.layout.comments_display_layout);
  }
}
