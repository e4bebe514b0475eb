/*
 * Declares the typed view holder for the list_new_t3 layout, with one public final field per view
 * that has an id. The constructor fills each field once, and none is reassigned.
 * ListNewT3BindingImpl gathers the views from the inflated tree and passes them in. Callers get an
 * instance through the static inflate overloads, which go through ViewDataBinding.inflateInternal
 * with the list_new_t3 layout, or through bind for a view tree that already exists. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class ListNewT3Binding extends ViewDataBinding {

    /**
     * Field names follow the view ids, with underscores turned into camel case. For example,
     * ListNewT3BindingImpl puts id search_text in slot 23 and passes that slot as searchText, and
     * image_original in slot 6 becomes imageOriginal. CollegesCard keeps its leading capital as
     * the id has it.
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
     * Typed as LottieAnimationView, so animation calls can be made on it without a cast.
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
     * Typed as ParallaxImageView, so the view at this id must be that class or a subclass, or the
     * cast in ListNewT3BindingImpl fails.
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
     * Like textName, this is a TextTypeWriter. The subclass casts its slot to that class, so the
     * layout must use it at this id.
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
     * Parameters come in field order, not slot order, and each is stored under the field of the
     * same name. _localFieldCount goes straight to ViewDataBinding, and ListNewT3BindingImpl
     * passes 0.
     */
    protected ListNewT3Binding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView CollegesCard,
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
     * attachToRoot follows LayoutInflater rules: with true the inflated tree is added to root, and
     * with false root only supplies layout parameters. root may be null when attachToRoot is
     * false.
     */
    @NonNull
    public static ListNewT3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the component as a plain Object. The non-deprecated three-argument overload routes
     * here with the default component.
     */
    @NonNull
    @Deprecated
    public static ListNewT3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListNewT3Binding>inflateInternal(inflater, R.layout.list_new_t3, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() of the result to
     * a view tree itself.
     */
    @NonNull
    public static ListNewT3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListNewT3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListNewT3Binding>inflateInternal(inflater, R.layout.list_new_t3, null, false, component);
    }

    /**
     * Binds a view that already exists, using the default component.
     */
    public static ListNewT3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListNewT3Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast to ListNewT3Binding holds only if the view's tree was inflated from
        // list_new_t3.
        return (ListNewT3Binding)bind(component, view, R.layout.list_new_t3);
    }
}
