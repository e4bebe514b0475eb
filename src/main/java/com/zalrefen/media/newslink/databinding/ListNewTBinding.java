/*
 * Declares the typed view holder for the list_new_t layout: 33 public final view fields, each set
 * once by the protected constructor. A subclass collects the views from the inflated tree and
 * supplies them in the constructor's parameter order. Callers create instances through the static
 * inflate overloads, which pass list_new_t to ViewDataBinding.inflateInternal, or through bind for
 * an existing view tree. Every overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.markushi.ui.CircleButton;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.TextTypeWriter;
import com.zalrefen.media.newslink.motion.ParallaxImageView;

public abstract class ListNewTBinding extends ViewDataBinding {

    /**
     * Unlike the other fields, this name starts with a capital letter. Code that reads it must use
     * CollegesCard exactly.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView CollegesCard;

    @NonNull
    public final ImageView bgremove;

    @NonNull
    public final ImageView cartoon;

    @NonNull
    public final LinearLayout circles;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraint;

    /**
     * Typed as LottieAnimationView, so animation methods can be called on it directly.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView enhanceImage;

    @NonNull
    public final LinearLayout enhanceLayout;

    @NonNull
    public final TextView enhanceText;

    @NonNull
    public final ImageView fresh;

    @NonNull
    public final TextView imageAvatar2;

    @NonNull
    public final ImageView imageOriginal;

    /**
     * Typed as ParallaxImageView. The view the subclass passes in must be that class or a
     * subclass.
     */
    @NonNull
    public final ParallaxImageView imageshowcase;

    @NonNull
    public final LinearLayout l2;

    @NonNull
    public final TextView labels;

    @NonNull
    public final LinearLayout lcall;

    @NonNull
    public final CircleButton m10;

    @NonNull
    public final CircleButton m6;

    @NonNull
    public final CircleButton m7;

    @NonNull
    public final CircleButton m8;

    @NonNull
    public final CircleButton m9;

    /**
     * Typed as TextTypeWriter, as textName is, so the subclass must supply views of that class for
     * both.
     */
    @NonNull
    public final TextTypeWriter mainDesc;

    @NonNull
    public final LinearLayout mainlinear;

    @NonNull
    public final FrameLayout mcontainer;

    @NonNull
    public final ImageView photopix1;

    @NonNull
    public final ImageView read1;

    @NonNull
    public final LinearLayout reversecartoon;

    @NonNull
    public final ImageView save1;

    @NonNull
    public final TextView searchText;

    @NonNull
    public final ImageButton searchicon21;

    @NonNull
    public final com.google.android.material.card.MaterialCardView searchtab2;

    @NonNull
    public final ImageView share1;

    @NonNull
    public final TextView textGroupEmail;

    @NonNull
    public final TextTypeWriter textName;

    /**
     * Parameters follow the field order, not the order of views in the layout, and each one is
     * stored in the field of the same name. _localFieldCount is handed unchanged to
     * ViewDataBinding as the number of observable fields.
     */
    protected ListNewTBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView CollegesCard,
        ImageView bgremove, ImageView cartoon, LinearLayout circles, ConstraintLayout constraint,
        LottieAnimationView enhanceImage, LinearLayout enhanceLayout, TextView enhanceText, ImageView fresh,
        TextView imageAvatar2, ImageView imageOriginal, ParallaxImageView imageshowcase, LinearLayout l2,
        TextView labels, LinearLayout lcall, CircleButton m10, CircleButton m6, CircleButton m7, CircleButton m8,
        CircleButton m9, TextTypeWriter mainDesc, LinearLayout mainlinear, FrameLayout mcontainer, ImageView photopix1,
        ImageView read1, LinearLayout reversecartoon, ImageView save1, TextView searchText,
        ImageButton searchicon21, MaterialCardView searchtab2, ImageView share1, TextView textGroupEmail,
        TextTypeWriter textName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CollegesCard = CollegesCard;
        this.bgremove = bgremove;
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
        this.labels = labels;
        this.lcall = lcall;
        this.m10 = m10;
        this.m6 = m6;
        this.m7 = m7;
        this.m8 = m8;
        this.m9 = m9;
        this.mainDesc = mainDesc;
        this.mainlinear = mainlinear;
        this.mcontainer = mcontainer;
        this.photopix1 = photopix1;
        this.read1 = read1;
        this.reversecartoon = reversecartoon;
        this.save1 = save1;
        this.searchText = searchText;
        this.searchicon21 = searchicon21;
        this.searchtab2 = searchtab2;
        this.share1 = share1;
        this.textGroupEmail = textGroupEmail;
        this.textName = textName;
    }

    /**
     * attachToRoot follows LayoutInflater rules: true adds the inflated tree to root, and false
     * uses root only for layout parameters. root may be null only with false.
     */
    @NonNull
    public static ListNewTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts the component as a plain Object. The three-argument overload above calls this with
     * the default component.
     */
    @NonNull
    @Deprecated
    public static ListNewTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListNewTBinding>inflateInternal(inflater, R.layout.list_new_t, root, attachToRoot, component);
    }

    /**
     * Delegates with the default component to the overload below.
     */
    @NonNull
    public static ListNewTBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListNewTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the result is detached. The
        // caller must add getRoot() of the result to a view tree.
        return ViewDataBinding.<ListNewTBinding>inflateInternal(inflater, R.layout.list_new_t, null, false, component);
    }

    /**
     * Binds an existing view using the default component, for example a view tree inflated from
     * list_new_t by other means.
     */
    public static ListNewTBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListNewTBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to ListNewTBinding holds only when the view's tree comes from list_new_t.
        return (ListNewTBinding)bind(component, view, R.layout.list_new_t);
    }
}
