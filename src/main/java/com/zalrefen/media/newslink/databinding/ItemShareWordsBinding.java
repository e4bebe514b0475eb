/*
 * Base binding for the item_share_words layout, exposing four views (the sender, the message text,
 * a checked marker layout and the parent row) as public final fields. Static factories inflate the
 * layout or bind an inflated view. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * call the ViewDataBinding helpers with R.layout.item_share_words and cast the result to this
 * type. A subclass finds the views and passes them through the constructor.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public abstract class ItemShareWordsBinding extends ViewDataBinding {
    @NonNull
    public final TextView from;
    @NonNull
    public final RelativeLayout lytChecked2;
    @NonNull
    public final LinearLayout lytParent;
    @NonNull
    public final TextView message;

    /**
     * The subclass supplies views already cast to these types; _localFieldCount is the number of
     * observed fields, which is 0 in ItemShareWordsBindingImpl.
     */
    protected ItemShareWordsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView from
        , RelativeLayout lytChecked2
        , LinearLayout lytParent
        , TextView message
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.from = from;
        this.lytChecked2 = lytChecked2;
        this.lytParent = lytParent;
        this.message = message;
    }
    @NonNull
    public static ItemShareWordsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Layout parameters come from root, and the view is added to root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShareWordsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding made for item_share_words is not an
        // ItemShareWordsBinding.
        return (ItemShareWordsBinding)inflateInternal(inflater, R.layout.item_share_words, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShareWordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShareWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root.
        return (ItemShareWordsBinding)inflateInternal(inflater, R.layout.item_share_words, null, false, bindingComponent);
    }
    @NonNull
    public static ItemShareWordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShareWordsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view from item_share_words rather than inflating.
        return (ItemShareWordsBinding)bind(bindingComponent, view, R.layout.item_share_words);
    }
}
