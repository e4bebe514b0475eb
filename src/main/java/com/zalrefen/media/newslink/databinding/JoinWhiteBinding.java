/*
 * Base binding for the join_white layout, exposing a card container, a text field, three buttons
 * and an animation view as public final fields. Static factories either inflate join_white or bind
 * a view already inflated from it. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload. That overload calls the
 * ViewDataBinding helper and casts the result to this type. A subclass locates the six views and
 * hands them to the constructor, which stores them unchanged.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrefen.media.newslink.R;

public abstract class JoinWhiteBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btRecentChats;
    @NonNull
    public final AppCompatButton btSubmit;
    @NonNull
    public final CardView cardviewText;
    @NonNull
    public final EditText etPost;
    @NonNull
    public final AppCompatButton linkChannels;
    @NonNull
    public final LottieAnimationView settings;

    /**
     * Views arrive already cast to these widget types. _localFieldCount tells the superclass how
     * many observed fields to track, and JoinWhiteBindingImpl passes 0.
     */
    protected JoinWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btRecentChats
        , AppCompatButton btSubmit
        , CardView cardviewText
        , EditText etPost
        , AppCompatButton linkChannels
        , LottieAnimationView settings
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRecentChats = btRecentChats;
        this.btSubmit = btSubmit;
        this.cardviewText = cardviewText;
        this.etPost = etPost;
        this.linkChannels = linkChannels;
        this.settings = settings;
    }
    @NonNull
    public static JoinWhiteBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // root provides layout parameters, and the view is added to it only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static JoinWhiteBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException unless the binding created for join_white is a
        // JoinWhiteBinding.
        return (JoinWhiteBinding)inflateInternal(inflater, R.layout.join_white, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static JoinWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static JoinWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and does not attach, so the caller places the returned root.
        return (JoinWhiteBinding)inflateInternal(inflater, R.layout.join_white, null, false, bindingComponent);
    }
    @NonNull
    public static JoinWhiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static JoinWhiteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from join_white; a view from another layout would not
        // yield this type and the cast would fail.
        return (JoinWhiteBinding)bind(bindingComponent, view, R.layout.join_white);
    }
}
