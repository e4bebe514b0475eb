/*
 * Exposes each id-bearing view of the joke_layout3 layout as a public final field, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The factories without a component argument fetch DataBindingUtil's default component and forward
 * to the deprecated overloads. Those overloads hand R.layout.joke_layout3 to ViewDataBinding and
 * cast the returned binding to this type. The constructor is protected, so instances come from a
 * subclass such as JokeLayout3BindingImpl, which looks up the views and passes them in.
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
 * Abstract, so the work of finding views and casting them to the right types lives in a subclass,
 * while callers only see the typed fields and the factories below.
 */
public abstract class JokeLayout3Binding extends ViewDataBinding {

  /**
   * Every field is final and assigned exactly once, in the constructor, so a holder such as an
   * adapter or activity can keep the reference for as long as it keeps the binding.
   */
  public final MaterialCardView communityPosts;

  public final ImageView contactCall;

  public final ImageView contactImage;

  public final MaterialCardView contactOptions;

  public final TextView contactUser;

  public final ImageView contactWebrtc;

  public final ImageView contacts;

  public final ImageView events;

  public final TextView eventsAction;

  public final TextView eventsAuthor;

  public final TextView eventsTime;

  public final TextView eventsTitle;

  public final TextView eventsType;

  public final MaterialCardView eventscard;

  public final ImageView eventscircle;

  public final ImageView eventscircleimage;

  public final TextView factActivity;

  public final FlexboxLayout flexBox;

  public final TextView fortuneText;

  public final TextView fortuneText2;

  public final TextView fortuneText3;

  public final TextView fortuneText4;

  public final LinearLayout icon2;

  public final ImageView imageAvatar23;

  public final ImageView imageAvatarEvents;

  public final ImageView imageAvatarPic2;

  public final ImageView imageAvatarPic22;

  public final ImageView imageAvatarPic23;

  public final ImageView imageAvatarPic24;

  public final ImageView imageAvatarPic29;

  public final ImageView invites;

  public final MaterialCardView invitescard;

  /**
   * Button is the only framework Button among the fields; the share control further down is an
   * ImageButton, so code that handles clicks must cast or listen according to these declared
   * types.
   */
  public final Button jcommentsMain;

  public final TextView jokeActivity;

  public final TextView jokeTextAnswer;

  public final TextView jokeTextQuestion;

  public final LinearLayout l2;

  public final ImageView luckyImage;

  public final ImageView luckyImage2;

  public final ImageView luckyImage3;

  public final ImageView luckyImage4;

  public final LinearLayout luckyImageHoriz;

  public final LinearLayout luckyImageLayout;

  public final LinearLayout luckyLayout;

  public final TextView luckyText1;

  public final TextView luckyText2;

  public final LinearLayout lytParent;

  /**
   * Typed as the app's own Rotate class rather than a framework view, so the cast in the subclass
   * throws ClassCastException if the layout ever declares a different class for this id.
   */
  public final Rotate mainSurfaceView;

  public final RelativeLayout maintopics;

  /**
   * The only EditText in the binding, and so the one view here whose text the user can edit
   * directly.
   */
  public final EditText note;

  public final ImageView postNote;

  public final ImageView postNote2;

  public final TextView postedNote;

  public final TextView randomFact;

  public final RelativeLayout relativeLayout;

  /**
   * Typed as the RichLinkView from the app's richlinkpreview package, so only that class (or a
   * subclass of it) can sit at this id in the layout.
   */
  public final RichLinkView richposted;

  public final TextView rotateText;

  public final ImageButton shareJoke;

  public final ImageView singleImage;

  public final LinearLayout singleImageLayout;

  public final LinearLayout texts;

  public final TextView triviaAnswer1;

  public final LinearLayout triviaAnswer1Layout;

  public final TextView triviaAnswer2;

  public final LinearLayout triviaAnswer2Layout;

  public final TextView triviaAnswer3;

  public final LinearLayout triviaAnswer3Layout;

  public final TextView triviaAnswer4;

  public final LinearLayout triviaAnswer4Layout;

  public final MaterialCardView triviaLayout;

  public final TextView triviaQuestion;

  public final TextView txtDate;

  public final TextView txtTitle;

  public final TextView txtTitledesc;

  public final TextView usernamePic2;

  public final TextView usernamePic22;

  public final TextView usernamePic23;

  public final TextView usernamePic24;

  public final TextView usernamePic29;

  /**
   * Parameters run in the same alphabetical order as the fields, and the subclass passes views
   * positionally in that order. Many share a type (dozens of TextView and ImageView), so swapping
   * two arguments still compiles but binds one view to the other's field.
   */
  protected JokeLayout3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView communityPosts, ImageView contactCall, ImageView contactImage,
      MaterialCardView contactOptions, TextView contactUser, ImageView contactWebrtc,
      ImageView contacts, ImageView events, TextView eventsAction, TextView eventsAuthor,
      TextView eventsTime, TextView eventsTitle, TextView eventsType, MaterialCardView eventscard,
      ImageView eventscircle, ImageView eventscircleimage, TextView factActivity,
      FlexboxLayout flexBox, TextView fortuneText, TextView fortuneText2, TextView fortuneText3,
      TextView fortuneText4, LinearLayout icon2, ImageView imageAvatar23,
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
    // _localFieldCount is the number of observable fields the binding tracks;
    // JokeLayout3BindingImpl passes 0 because the layout observes nothing.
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
    this.factActivity = factActivity;
    this.flexBox = flexBox;
    this.fortuneText = fortuneText;
    this.fortuneText2 = fortuneText2;
    this.fortuneText3 = fortuneText3;
    this.fortuneText4 = fortuneText4;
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
   * Convenience form that supplies DataBindingUtil's default component. As with LayoutInflater,
   * passing a parent with attachToRoot false still applies the parent's layout params to the
   * inflated root without adding it to the parent.
   */
  @NonNull
  public static JokeLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass a component explicitly; marked deprecated, so new code should use
   * the overload above.
   */
  @Deprecated
  @NonNull
  public static JokeLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates joke_layout3 and returns the binding for that layout; the cast
    // holds because the layout id passed here is the one this class represents.
    return (JokeLayout3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.joke_layout3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for cases where the caller adds the root view to a container later
   * itself.
   */
  @NonNull
  public static JokeLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JokeLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_* attributes get no parent
    // LayoutParams until the view is added to a container.
    return (JokeLayout3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.joke_layout3, null, false, component);
  }

  /**
   * Use when the view tree already exists, for example when a view was inflated by other means;
   * the view must come from joke_layout3 for the cast below to hold.
   */
  public static JokeLayout3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JokeLayout3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind with this layout's id, which builds or finds the
    // binding for that id; the result is then narrowed to this type.
    return (JokeLayout3Binding)bind(component, view, R.layout.joke_layout3);
  }
}
