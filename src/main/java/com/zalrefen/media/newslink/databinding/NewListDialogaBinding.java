/*
 * Declares a typed, non-null reference for each identified view of the new_list_dialoga layout,
 * plus the static entry points that inflate or bind that layout through the data-binding runtime.
 * A concrete subclass passes every view to the protected constructor, which stores each one once
 * in a final field, so callers reach views as fields instead of by id lookups. The overloads
 * without a component argument fetch the default component and delegate to the deprecated
 * overloads. Those pass the layout id to ViewDataBinding and cast the result to this type.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public abstract class NewListDialogaBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView bgremove;

    @NonNull
    public final androidx.cardview.widget.CardView card;

    @NonNull
    public final androidx.cardview.widget.CardView card1;

    @NonNull
    public final android.widget.ImageView cartoon;

    @NonNull
    public final android.widget.LinearLayout circles;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraint;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView enhanceImage;

    @NonNull
    public final android.widget.LinearLayout enhanceLayout;

    @NonNull
    public final android.widget.TextView enhanceText;

    @NonNull
    public final android.widget.ImageView fresh;

    @NonNull
    public final android.widget.TextView imageAvatar2;

    @NonNull
    public final android.widget.ImageView imageOriginal;

    /**
     * Typed as the app's ParallaxImageView, so the subclass's cast of its slot succeeds only when
     * the layout element is that class or a subclass of it.
     */
    @NonNull
    public final com.zalrefen.media.newslink.motion.ParallaxImageView imageshowcase;

    @NonNull
    public final android.widget.LinearLayout l2;

    @NonNull
    public final android.widget.LinearLayout lcall;

    /**
     * Fields and parameters run in name order, which puts m10 before m6; a subclass must pass its
     * views in this same order.
     */
    @NonNull
    public final at.markushi.ui.CircleButton m10;

    @NonNull
    public final at.markushi.ui.CircleButton m6;

    @NonNull
    public final at.markushi.ui.CircleButton m7;

    @NonNull
    public final at.markushi.ui.CircleButton m8;

    @NonNull
    public final at.markushi.ui.CircleButton m9;

    @NonNull
    public final com.zalrefen.media.newslink.TextTypeWriter mainDesc;

    @NonNull
    public final android.widget.LinearLayout mainlinear;

    @NonNull
    public final android.widget.ImageView photopix1;

    @NonNull
    public final android.widget.FrameLayout photopixFragment;

    @NonNull
    public final android.widget.ImageView read1;

    @NonNull
    public final android.widget.LinearLayout reversecartoon;

    @NonNull
    public final com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView richgroup;

    @NonNull
    public final android.widget.ImageView save1;

    @NonNull
    public final android.widget.TextView searchText;

    @NonNull
    public final android.widget.ImageButton searchicon21;

    @NonNull
    public final com.google.android.material.card.MaterialCardView searchtab2;

    @NonNull
    public final android.widget.ImageView share1;

    @NonNull
    public final android.widget.TextView textGroupEmail;

    @NonNull
    public final com.zalrefen.media.newslink.TextTypeWriter textName;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields, and
     * NewListDialogaBindingImpl passes 0. The views are positional and several share a type, such
     * as the many ImageView parameters, so the compiler cannot catch two same-typed arguments
     * passed in swapped order.
     */
    protected NewListDialogaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bgremove
        , androidx.cardview.widget.CardView card
        , androidx.cardview.widget.CardView card1
        , android.widget.ImageView cartoon
        , android.widget.LinearLayout circles
        , androidx.constraintlayout.widget.ConstraintLayout constraint
        , com.airbnb.lottie.LottieAnimationView enhanceImage
        , android.widget.LinearLayout enhanceLayout
        , android.widget.TextView enhanceText
        , android.widget.ImageView fresh
        , android.widget.TextView imageAvatar2
        , android.widget.ImageView imageOriginal
        , com.zalrefen.media.newslink.motion.ParallaxImageView imageshowcase
        , android.widget.LinearLayout l2
        , android.widget.LinearLayout lcall
        , at.markushi.ui.CircleButton m10
        , at.markushi.ui.CircleButton m6
        , at.markushi.ui.CircleButton m7
        , at.markushi.ui.CircleButton m8
        , at.markushi.ui.CircleButton m9
        , com.zalrefen.media.newslink.TextTypeWriter mainDesc
        , android.widget.LinearLayout mainlinear
        , android.widget.ImageView photopix1
        , android.widget.FrameLayout photopixFragment
        , android.widget.ImageView read1
        , android.widget.LinearLayout reversecartoon
        , com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView richgroup
        , android.widget.ImageView save1
        , android.widget.TextView searchText
        , android.widget.ImageButton searchicon21
        , com.google.android.material.card.MaterialCardView searchtab2
        , android.widget.ImageView share1
        , android.widget.TextView textGroupEmail
        , com.zalrefen.media.newslink.TextTypeWriter textName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgremove = bgremove;
        this.card = card;
        this.card1 = card1;
        this.cartoon = cartoon;
        this.circles = circles;
        this.constraint = constraint;
        this.enhanceImage = enhanceImage;
        this.enhanceLayout = enhanceLayout;
        this.enhanceText = enhanceText;
        this.fresh = fresh;
        this.imageAvatar2 = imageAvatar2;
        this.imageOriginal = imageOriginal;
        this.imageshowcase = imageshowcase;
        this.l2 = l2;
        this.lcall = lcall;
        this.m10 = m10;
        this.m6 = m6;
        this.m7 = m7;
        this.m8 = m8;
        this.m9 = m9;
        this.mainDesc = mainDesc;
        this.mainlinear = mainlinear;
        this.photopix1 = photopix1;
        this.photopixFragment = photopixFragment;
        this.read1 = read1;
        this.reversecartoon = reversecartoon;
        this.richgroup = richgroup;
        this.save1 = save1;
        this.searchText = searchText;
        this.searchicon21 = searchicon21;
        this.searchtab2 = searchtab2;
        this.share1 = share1;
        this.textGroupEmail = textGroupEmail;
        this.textName = textName;
    }

    @NonNull
    public static NewListDialogaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null when none was set; the
        // call then behaves like passing that component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewListDialogaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.new_list_dialoga under root, attaching only when
        // attachToRoot is true, and returns the binding for that layout; the explicit type
        // argument removes the need for a cast here.
        return ViewDataBinding.<NewListDialogaBinding>inflateInternal(inflater, R.layout.new_list_dialoga, root, attachToRoot, component);
    }

    @NonNull
    public static NewListDialogaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewListDialogaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the view is created detached and gets no layout params
        // from a parent, so the caller must add getRoot() to a container itself.
        return ViewDataBinding.<NewListDialogaBinding>inflateInternal(inflater, R.layout.new_list_dialoga, null, false, component);
    }

    public static NewListDialogaBinding bind(@NonNull View view) {
        // Binds a view tree that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewListDialogaBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the runtime which layout the view came from, and the cast narrows
        // the base-type result to this class.
        return (NewListDialogaBinding)bind(component, view, R.layout.new_list_dialoga);
    }
}
