/*
 * Holds typed, non-null references to the views of the joke_layout_tablet layout, so callers can
 * reach them without findViewById. The class is abstract. Its static inflate and bind methods hand
 * the layout id to ViewDataBinding, which builds the concrete subclass. That subclass's
 * constructor passes each view it finds up to the protected constructor here, which stores it in a
 * final field. The inflate and bind overloads that take no component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads that take one.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.Rotate;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

/**
 * The fields are public and final, so callers read the views directly and none can be reassigned
 * after construction. Each one is set once, from the view the subclass located by id in the
 * inflated tree.
 */
public abstract class JokeLayoutTabletBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView communityPosts;

    @NonNull
    public final ImageView contactCall;

    @NonNull
    public final ImageView contactImage;

    @NonNull
    public final MaterialCardView contactOptions;

    @NonNull
    public final TextView contactUser;

    @NonNull
    public final ImageView contactWebrtc;

    @NonNull
    public final ImageView contacts;

    @NonNull
    public final ImageView events;

    @NonNull
    public final TextView eventsAction;

    @NonNull
    public final TextView eventsAuthor;

    @NonNull
    public final TextView eventsTime;

    @NonNull
    public final TextView eventsTitle;

    @NonNull
    public final TextView eventsType;

    @NonNull
    public final MaterialCardView eventscard;

    @NonNull
    public final ImageView eventscircle;

    @NonNull
    public final ImageView eventscircleimage;

    @NonNull
    public final FlexboxLayout flexBox;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout icon2;

    @NonNull
    public final ImageView imageAvatar23;

    @NonNull
    public final ImageView imageAvatarEvents;

    @NonNull
    public final ImageView imageAvatarPic2;

    @NonNull
    public final ImageView imageAvatarPic22;

    @NonNull
    public final ImageView imageAvatarPic23;

    @NonNull
    public final ImageView imageAvatarPic24;

    @NonNull
    public final ImageView imageAvatarPic29;

    @NonNull
    public final ImageView invites;

    @NonNull
    public final MaterialCardView invitescard;

    @NonNull
    public final Button jcommentsMain;

    @NonNull
    public final LinearLayout l2;

    @NonNull
    public final LinearLayout lytParent;

    /**
     * This field uses the app's own Rotate view type. The layout element at this id must be that
     * class or a subclass, or the subclass's cast throws a ClassCastException.
     */
    @NonNull
    public final Rotate mainSurfaceView;

    @NonNull
    public final RelativeLayout maintopics;

    @NonNull
    public final EditText note;

    @NonNull
    public final ImageView postNote;

    @NonNull
    public final TextView postedNote;

    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * This field uses the RichLinkView class kept inside the app's package tree. As with Rotate,
     * the layout element at this id must match this type for the subclass's cast to succeed.
     */
    @NonNull
    public final RichLinkView richposted;

    @NonNull
    public final TextView rotateText;

    @NonNull
    public final LinearLayout texts;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtTitledesc;

    @NonNull
    public final TextView usernamePic2;

    @NonNull
    public final TextView usernamePic22;

    @NonNull
    public final TextView usernamePic23;

    @NonNull
    public final TextView usernamePic24;

    @NonNull
    public final TextView usernamePic29;

    /**
     * Receives the binding component, the root view and the local field count, then one view per
     * field in alphabetical field-name order. Many neighbouring parameters share a type
     * (ImageView, TextView), so swapping two arguments still compiles but binds the wrong views.
     * Any reordering here must be mirrored in the subclass's super call.
     */
    protected JokeLayoutTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView communityPosts, ImageView contactCall, ImageView contactImage,
        MaterialCardView contactOptions, TextView contactUser, ImageView contactWebrtc,
        ImageView contacts, ImageView events, TextView eventsAction, TextView eventsAuthor,
        TextView eventsTime, TextView eventsTitle, TextView eventsType,
        MaterialCardView eventscard, ImageView eventscircle, ImageView eventscircleimage,
        FlexboxLayout flexBox, ImageView icon, LinearLayout icon2, ImageView imageAvatar23,
        ImageView imageAvatarEvents, ImageView imageAvatarPic2, ImageView imageAvatarPic22,
        ImageView imageAvatarPic23, ImageView imageAvatarPic24, ImageView imageAvatarPic29,
        ImageView invites, MaterialCardView invitescard, Button jcommentsMain, LinearLayout l2,
        LinearLayout lytParent, Rotate mainSurfaceView, RelativeLayout maintopics, EditText note,
        ImageView postNote, TextView postedNote, RelativeLayout relativeLayout,
        RichLinkView richposted, TextView rotateText, LinearLayout texts, TextView txtDate,
        TextView txtTitle, TextView txtTitledesc, TextView usernamePic2, TextView usernamePic22,
        TextView usernamePic23, TextView usernamePic24, TextView usernamePic29) {
        // Java requires the superclass call to come first. It records the component, the root and
        // the local field count before the fields below are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.communityPosts = communityPosts;
        this.contactCall = contactCall;
        this.contactImage = contactImage;
        this.contactOptions = contactOptions;
        this.contactUser = contactUser;
        this.contactWebrtc = contactWebrtc;
        this.contacts = contacts;
        this.events = events;
        this.eventsAction = eventsAction;
        this.eventsAuthor = eventsAuthor;
        this.eventsTime = eventsTime;
        this.eventsTitle = eventsTitle;
        this.eventsType = eventsType;
        this.eventscard = eventscard;
        this.eventscircle = eventscircle;
        this.eventscircleimage = eventscircleimage;
        this.flexBox = flexBox;
        this.icon = icon;
        this.icon2 = icon2;
        this.imageAvatar23 = imageAvatar23;
        this.imageAvatarEvents = imageAvatarEvents;
        this.imageAvatarPic2 = imageAvatarPic2;
        this.imageAvatarPic22 = imageAvatarPic22;
        this.imageAvatarPic23 = imageAvatarPic23;
        this.imageAvatarPic24 = imageAvatarPic24;
        this.imageAvatarPic29 = imageAvatarPic29;
        this.invites = invites;
        this.invitescard = invitescard;
        this.jcommentsMain = jcommentsMain;
        this.l2 = l2;
        this.lytParent = lytParent;
        this.mainSurfaceView = mainSurfaceView;
        this.maintopics = maintopics;
        this.note = note;
        this.postNote = postNote;
        this.postedNote = postedNote;
        this.relativeLayout = relativeLayout;
        this.richposted = richposted;
        this.rotateText = rotateText;
        this.texts = texts;
        this.txtDate = txtDate;
        this.txtTitle = txtTitle;
        this.txtTitledesc = txtTitledesc;
        this.usernamePic2 = usernamePic2;
        this.usernamePic22 = usernamePic22;
        this.usernamePic23 = usernamePic23;
        this.usernamePic24 = usernamePic24;
        this.usernamePic29 = usernamePic29;
    }

    /**
     * Handles the common case by taking the default DataBindingComponent and delegating to the
     * four-argument overload, so both paths inflate the same layout.
     */
    @NonNull
    public static JokeLayoutTabletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes R.layout.joke_layout_tablet to ViewDataBinding.inflateInternal with the caller's
     * parent and attach flag. That call inflates the tree and returns the binding for it.
     */
    @NonNull
    @Deprecated
    public static JokeLayoutTabletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JokeLayoutTabletBinding>inflateInternal(inflater, R.layout.joke_layout_tablet, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is not attached to anything and the caller
     * must add it to a view hierarchy.
     */
    @NonNull
    public static JokeLayoutTabletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JokeLayoutTabletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same delegation as the parent-taking overload, but with a null parent and an attach flag
        // of false.
        return ViewDataBinding.<JokeLayoutTabletBinding>inflateInternal(inflater, R.layout.joke_layout_tablet, null, false, component);
    }

    /**
     * Wraps a view already inflated from joke_layout_tablet, using the default component.
     */
    public static JokeLayoutTabletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JokeLayoutTabletBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited static bind with the component, the view and this layout's id, then
        // casts the returned ViewDataBinding to this type.
        return (JokeLayoutTabletBinding)bind(component, view, R.layout.joke_layout_tablet);
    }
}
