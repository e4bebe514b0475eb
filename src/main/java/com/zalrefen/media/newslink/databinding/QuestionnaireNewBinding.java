package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

/**
 * Data-binding type for R.layout.questionnaire_new, used by the questionnaire dialog of FriendPostsViewFragment.
 * QuestionnaireNewBindingImpl supplies the binding logic and passes in the views the library mapped.
 */
public abstract class QuestionnaireNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPost;

  @NonNull
  public final LinearLayout questionnaire;

  protected QuestionnaireNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPost,
      LinearLayout questionnaire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPost = etPost;
    this.questionnaire = questionnaire;
  }

  @NonNull
  public static QuestionnaireNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static QuestionnaireNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<QuestionnaireNewBinding>inflateInternal(inflater, R.layout.questionnaire_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static QuestionnaireNewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static QuestionnaireNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<QuestionnaireNewBinding>inflateInternal(inflater, R.layout.questionnaire_new, null, false, bindingComponent);
  }

  @NonNull
  public static QuestionnaireNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind your inflated View to the resource.
   *
   * <p>The View provided must be the root of an inflated R.layout.questionnaire_new.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static QuestionnaireNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (QuestionnaireNewBinding)bind(bindingComponent, view, R.layout.questionnaire_new);
  }
}
