/*
 * Base binding for the item_share_white layout, holding a share row's six views as public final
 * fields. Its static factories either inflate that layout or wrap a view that is already inflated.
 * Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin calls the ViewDataBinding helper with
 * R.layout.item_share_white and casts the result. A subclass such as ItemShareWhiteBindingImpl
 * locates the views and passes them into the constructor.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public abstract class ItemShareWhiteBinding extends ViewDataBinding {
    @NonNull
    public final TextView from;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout lytChecked;
    @NonNull
    public final RelativeLayout lytImage;
    @NonNull
    public final LinearLayout lytParent;
    @NonNull
    public final TextView message;

    /**
     * The views arrive already found and cast. _localFieldCount sizes the superclass's table of
     * observed fields, and the subclass in this package passes 0.
     */
    protected ItemShareWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView from
        , ImageView image
        , RelativeLayout lytChecked
        , RelativeLayout lytImage
        , LinearLayout lytParent
        , TextView message
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.from = from;
        this.image = image;
        this.lytChecked = lytChecked;
        this.lytImage = lytImage;
        this.lytParent = lytParent;
        this.message = message;
    }
    @NonNull
    public static ItemShareWhiteBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the new view
        // is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShareWhiteBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding created for item_share_white is this type or a
        // subclass; otherwise it throws ClassCastException.
        return (ItemShareWhiteBinding)inflateInternal(inflater, R.layout.item_share_white, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShareWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShareWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is inflated without a parent's layout parameters and
        // stays unattached.
        return (ItemShareWhiteBinding)inflateInternal(inflater, R.layout.item_share_white, null, false, bindingComponent);
    }
    @NonNull
    public static ItemShareWhiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShareWhiteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_share_white instead of inflating a new one, so
        // the view must come from that layout for the cast to hold.
        return (ItemShareWhiteBinding)bind(bindingComponent, view, R.layout.item_share_white);
    }
}
