/*
 * Gives callers typed access to the views of the joke_layout resource. Each public final field
 * holds one view from an inflated copy of that layout, handed in through the protected
 * constructor, so code can reach views by field instead of by id lookups. The static inflate
 * overloads build a new view tree through ViewDataBinding.inflateInternal, and bind wraps a tree
 * that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. The class is abstract:
 * JokeLayoutBindingImpl finds the views and passes them to the constructor.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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
 * Holds no binding variables of its own, only view references. This matches the subclass, whose
 * setVariable stores nothing and whose executeBindings writes to no view.
 */
public abstract class JokeLayoutBinding extends ViewDataBinding {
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
  public final TextView factActivity;

  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final TextView fortuneText;

  @NonNull
  public final TextView fortuneText2;

  @NonNull
  public final TextView fortuneText3;

  @NonNull
  public final TextView fortuneText4;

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
  public final TextView jokeActivity;

  @NonNull
  public final TextView jokeTextAnswer;

  @NonNull
  public final TextView jokeTextQuestion;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final ImageView luckyImage;

  @NonNull
  public final ImageView luckyImage2;

  @NonNull
  public final ImageView luckyImage3;

  @NonNull
  public final ImageView luckyImage4;

  @NonNull
  public final LinearLayout luckyImageHoriz;

  @NonNull
  public final LinearLayout luckyImageLayout;

  @NonNull
  public final LinearLayout luckyLayout;

  @NonNull
  public final TextView luckyText1;

  @NonNull
  public final TextView luckyText2;

  @NonNull
  public final LinearLayout lytParent;

  /**
   * Typed as the app's own Rotate view rather than a framework widget, so the layout's view with
   * this id must be that class, or the cast in the subclass constructor fails.
   */
  @NonNull
  public final Rotate mainSurfaceView;

  @NonNull
  public final RelativeLayout maintopics;

  /**
   * The one editable text field in this binding. Code that reads user input from the layout goes
   * through this reference.
   */
  @NonNull
  public final EditText note;

  @NonNull
  public final ImageView postNote;

  @NonNull
  public final ImageView postNote2;

  @NonNull
  public final TextView postedNote;

  @NonNull
  public final TextView randomFact;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Typed as the RichLinkView class kept in the app's own package, not a framework view. The
   * subclass casts its slot to exactly that type.
   */
  @NonNull
  public final RichLinkView richposted;

  @NonNull
  public final TextView rotateText;

  @NonNull
  public final ImageButton shareJoke;

  @NonNull
  public final ImageView singleImage;

  @NonNull
  public final LinearLayout singleImageLayout;

  @NonNull
  public final LinearLayout texts;

  @NonNull
  public final TextView triviaAnswer1;

  @NonNull
  public final LinearLayout triviaAnswer1Layout;

  @NonNull
  public final TextView triviaAnswer2;

  @NonNull
  public final LinearLayout triviaAnswer2Layout;

  @NonNull
  public final TextView triviaAnswer3;

  @NonNull
  public final LinearLayout triviaAnswer3Layout;

  @NonNull
  public final TextView triviaAnswer4;

  @NonNull
  public final LinearLayout triviaAnswer4Layout;

  @NonNull
  public final MaterialCardView triviaLayout;

  @NonNull
  public final TextView triviaQuestion;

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
   * The parameters match the fields one for one and in the same order. The subclass passes views
   * by position from its bindings array, so if two parameters of the same type were swapped, the
   * code would still compile but the fields would point at the wrong views. _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and JokeLayoutBindingImpl passes 0.
   */
  protected JokeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView communityPosts, ImageView contactCall, ImageView contactImage,
      MaterialCardView contactOptions, TextView contactUser, ImageView contactWebrtc,
      ImageView contacts, ImageView events, TextView eventsAction, TextView eventsAuthor,
      TextView eventsTime, TextView eventsTitle, TextView eventsType, MaterialCardView eventscard,
      ImageView eventscircle, ImageView eventscircleimage, TextView factActivity,
      FlexboxLayout flexBox, TextView fortuneText, TextView fortuneText2, TextView fortuneText3,
      TextView fortuneText4, ImageView icon, LinearLayout icon2, ImageView imageAvatar23,
      ImageView imageAvatarEvents, ImageView imageAvatarPic2, ImageView imageAvatarPic22,
      ImageView imageAvatarPic23, ImageView imageAvatarPic24, ImageView imageAvatarPic29,
      ImageView invites, MaterialCardView invitescard, Button jcommentsMain, TextView jokeActivity,
      TextView jokeTextAnswer, TextView jokeTextQuestion, LinearLayout l2, ImageView luckyImage,
      ImageView luckyImage2, ImageView luckyImage3, ImageView luckyImage4,
      LinearLayout luckyImageHoriz, LinearLayout luckyImageLayout, LinearLayout luckyLayout,
      TextView luckyText1, TextView luckyText2, LinearLayout lytParent, Rotate mainSurfaceView,
      RelativeLayout maintopics, EditText note, ImageView postNote, ImageView postNote2,
      TextView postedNote, TextView randomFact, RelativeLayout relativeLayout,
      RichLinkView richposted, TextView rotateText, ImageButton shareJoke, ImageView singleImage,
      LinearLayout singleImageLayout, LinearLayout texts, TextView triviaAnswer1,
      LinearLayout triviaAnswer1Layout, TextView triviaAnswer2, LinearLayout triviaAnswer2Layout,
      TextView triviaAnswer3, LinearLayout triviaAnswer3Layout, TextView triviaAnswer4,
      LinearLayout triviaAnswer4Layout, MaterialCardView triviaLayout, TextView triviaQuestion,
      TextView txtDate, TextView txtTitle, TextView txtTitledesc, TextView usernamePic2,
      TextView usernamePic22, TextView usernamePic23, TextView usernamePic24,
      TextView usernamePic29) {
    // The superclass call must come first, so the base class records the component and root view
    // before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once, here. No field is reassigned later, so a binding
    // always points at the views it was built with.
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
    this.factActivity = factActivity;
    this.flexBox = flexBox;
    this.fortuneText = fortuneText;
    this.fortuneText2 = fortuneText2;
    this.fortuneText3 = fortuneText3;
    this.fortuneText4 = fortuneText4;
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
    this.jokeActivity = jokeActivity;
    this.jokeTextAnswer = jokeTextAnswer;
    this.jokeTextQuestion = jokeTextQuestion;
    this.l2 = l2;
    this.luckyImage = luckyImage;
    this.luckyImage2 = luckyImage2;
    this.luckyImage3 = luckyImage3;
    this.luckyImage4 = luckyImage4;
    this.luckyImageHoriz = luckyImageHoriz;
    this.luckyImageLayout = luckyImageLayout;
    this.luckyLayout = luckyLayout;
    this.luckyText1 = luckyText1;
    this.luckyText2 = luckyText2;
    this.lytParent = lytParent;
    this.mainSurfaceView = mainSurfaceView;
    this.maintopics = maintopics;
    this.note = note;
    this.postNote = postNote;
    this.postNote2 = postNote2;
    this.postedNote = postedNote;
    this.randomFact = randomFact;
    this.relativeLayout = relativeLayout;
    this.richposted = richposted;
    this.rotateText = rotateText;
    this.shareJoke = shareJoke;
    this.singleImage = singleImage;
    this.singleImageLayout = singleImageLayout;
    this.texts = texts;
    this.triviaAnswer1 = triviaAnswer1;
    this.triviaAnswer1Layout = triviaAnswer1Layout;
    this.triviaAnswer2 = triviaAnswer2;
    this.triviaAnswer2Layout = triviaAnswer2Layout;
    this.triviaAnswer3 = triviaAnswer3;
    this.triviaAnswer3Layout = triviaAnswer3Layout;
    this.triviaAnswer4 = triviaAnswer4;
    this.triviaAnswer4Layout = triviaAnswer4Layout;
    this.triviaLayout = triviaLayout;
    this.triviaQuestion = triviaQuestion;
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
   * Uses the app's default DataBindingComponent. Passing attachToRoot as true adds the new view
   * tree to root, and a non-null root also supplies layout params for it.
   */
  @NonNull
  public static JokeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated four-argument overload, so both paths inflate the same way and
    // differ only in the component they pass.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static JokeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.joke_layout and returns the binding attached to the new
    // tree. The explicit type argument lets the result come back as JokeLayoutBinding without a
    // cast.
    return ViewDataBinding.<JokeLayoutBinding>inflateInternal(inflater, R.layout.joke_layout, root, attachToRoot, component);
  }

  /**
   * The one-argument form is for views that are added to a parent later.
   */
  @NonNull
  public static JokeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the root is null and attach is false, as in the
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static JokeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attach. The returned tree has no parent and no layout
    // params from one, so the caller must add it to a ViewGroup before it can be shown.
    return ViewDataBinding.<JokeLayoutBinding>inflateInternal(inflater, R.layout.joke_layout, null, false, component);
  }

  /**
   * The view passed in should be the root of a tree inflated from joke_layout, because the lookup
   * below is made against that layout id.
   */
  @NonNull
  public static JokeLayoutBinding bind(@NonNull View view) {
    // Supplies the default component and leaves the rest of the work to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static JokeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the layout id, so it can return the binding already tied to
    // this view or create one. The cast to JokeLayoutBinding relies on that id being joke_layout.
    return (JokeLayoutBinding)bind(component, view, R.layout.joke_layout);
  }
}
