package com.zalrefen.media.newslink;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.android.exoplayer2.ExoPlayer;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagItem;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.material.snackbar.Snackbar;
import com.zalrefen.media.newslink.quotesdesign.quotesmaker.OptimaImageffect;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.MediaItem;
import com.google.firebase.auth.FirebaseAuth;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagTextSize;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.UnSelectedTagTheme;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.TextDrawable;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.util.ColorGenerator;
import com.zalrefen.media.newslink.chipView.Chip;
import com.zalrefen.media.newslink.chipView.ChipView;
import com.zalrefen.media.newslink.chipView.ChipViewAdapter;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Future;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import androidx.fragment.app.Fragment;
import com.google.firebase.auth.FirebaseUser;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import com.zalrefen.media.newslink.comments.ProfileActivity;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagClickListener;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import android.content.DialogInterface;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Query;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import androidx.fragment.app.FragmentTransaction;
import com.zalrefen.media.newslink.chat.Chat_Room_Fragment;
import java.util.LinkedHashSet;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Expandable-list adapter with separate holders for group rows and child rows. It keeps a long
 * fixed list of topic strings, filled off the main thread, and asks slide_adapter2 to redraw once
 * the list is complete. Much of its state is static and so is shared by every instance.
 */
class DailyMotionAdapter
        extends AbstractExpandableItemAdapter<DailyMotionAdapter.MyGroupViewHolder, DailyMotionAdapter.MyChildViewHolder>{

    /**
     * This class is static, so it has no link to an adapter instance and gets its players only
     * through the constructor arguments.
     */
    public static class MyGroupViewHolder extends MyBaseViewHolder {
        /**
         * These hold the references passed to the constructor. A later change to the adapter's
         * player fields does not reach a group holder that already exists.
         */
        ExoPlayer exoPlayer,exoPlayer2;
        /**
         * The players go to the base class and are also kept in this class's own fields.
         */
        MyGroupViewHolder(View v,ExoPlayer exoPlayer,ExoPlayer exoPlayer2) {super(v,exoPlayer,exoPlayer2);this.exoPlayer=exoPlayer;this.exoPlayer2=exoPlayer2;}
    }

    /**
     * This is an inner class, not a static one, because it reads the enclosing adapter's exoPlayer
     * and exoPlayer2. It can only be created through an adapter instance, and each holder keeps
     * that adapter reachable.
     */
    public class MyChildViewHolder extends MyBaseViewHolder {
        /**
         * The players are read once, when the holder is built. If the adapter's exoPlayer fields
         * are null at that moment, or are reassigned later, this holder keeps what it was handed.
         */
        MyChildViewHolder(View v) {super(v,DailyMotionAdapter.this.exoPlayer,DailyMotionAdapter.this.exoPlayer2);}

        public void setActivity(Activity ctx){}

        public void setContext(Context ctx){}
    }

    /**
     * From here on, the static fields belong to the class, not to one adapter. Every instance and
     * every thread reads and writes the same values. The values stay in place when an adapter is
     * discarded and a new one is built, for as long as the class stays loaded.
     */
    private static boolean from_bookmark;
    /**
     * Both token lists are created once, when the class loads, and are shared by all instances.
     * Entries added while one adapter is in use are still there for the next.
     */
    private static ArrayList<String> tokens = new ArrayList<>();
    private static ArrayList<String> tokens2 = new ArrayList<>();
    private static String dmtitle = "";
    private static String dmlink = "";
    private static String dmpub = "";
    private static String dmthumb = "";
    /**
     * Starts at 0, which is also the first valid position. The default therefore cannot be told
     * apart from a real choice of the first item.
     */
    public static int dm_position = 0;
    private static String querysearch = "";
    private static boolean chat_active = false;

    /**
     * These have no initializer, so both lists are null until some code assigns them. Calling any
     * method on them before that throws NullPointerException.
     */
    public static ArrayList<String> wiki_thumbs_large, wiki_thumbs_small;
    static boolean from_chip = true;
    /**
     * final fixes only the reference. The contents can still be added to and cleared, and because
     * the field is static, all adapter instances see the same contents.
     */
    public static final ArrayList<Integer> positions = new ArrayList<>();

    static boolean from_link = false;

    /**
     * Public and static: any code can replace it, and every constructor call does, so all
     * instances share the most recently assigned provider.
     */
    public static AbstractDataProviderExpandable mProvider;

    public ExoPlayer exoPlayer;
    public ExoPlayer exoPlayer2;
    private exolistener exo_listener;
    LinearLayoutManager layoutmanager;
    private AdapterShare mAdapter;
    Matcher matcher;
    private Context mcontext;
    private MediaLoader mediaLoader;
    private LinkedList<Uri> mediaQueue;
    Pattern pattern;
    private SharedPreferences prefs;
    private Random rand;
    private motionRelated search2;
    SlidingMainAdapter4 slide_adapter2;
    private boolean theme;
    private Activity mactivity = null;
    /**
     * Nineteen colour strings in "#RRGGBB" form, with valid indices 0 to 18. A random index has to
     * stay below materialColors2.length, and each string is in the format
     * android.graphics.Color.parseColor accepts.
     */
    String[] materialColors2 = {"#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3", "#03A9F4", "#00BCD4",
            "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B", "#FFC107", "#FF9800", "#FF5722", "#795548",
            "#9E9E9E", "#607D8B"};
    Random random3 = new Random();
    private List<TagItem> tagItems = new ArrayList<>();
    /**
     * As a regular expression, each match is one unbroken run of word characters. Punctuation
     * splits a name: "A$AP Rocky" gives "A", "AP" and "Rocky", and "AC/DC" gives "AC" and "DC".
     * Digits count as word characters, so "Maroon 5" gives "Maroon" and "5". The underscore also
     * counts, so "Young_millz" stays a single match.
     */
    String regex = "\\b\\w+\\b";
    boolean startvideo = false;
    private boolean archive = true;
    /**
     * Starts empty and is replaced, not filled, by the constructor's background task. Code that
     * kept a reference to this first list keeps seeing it empty. Reading the field again after the
     * task has finished gives the full list.
     */
    ArrayList<String> topics = new ArrayList<>();
    boolean start = true;
    private String title = null;
    boolean changed = false;
    /**
     * -1 means there is no previous position yet. Every real adapter position is 0 or higher, so
     * the first comparison against a real position always sees a change.
     */
    int prevpos = -1;
    ArrayList<FeedItem> archiveit = new ArrayList<>();
    private boolean initial = true;
    boolean loaded = true;
    private ArrayList<String> mem = new ArrayList<>();
    /**
     * The constructor declares a local ExecutorService with this same name, which hides this
     * field, so the field still holds null after construction.
     */
    private ExecutorService executorService = null;

    /**
     * Stable IDs are turned on here, before any RecyclerView can attach. RecyclerView.Adapter
     * throws IllegalStateException if setHasStableIds changes while observers are registered. With
     * stable IDs on, each group ID and child ID must stay the same for the same item across data
     * changes.
     */
    public DailyMotionAdapter(AbstractDataProviderExpandable dataProvider, String address) {
        // mProvider is static, so this assignment replaces the provider for every
        // DailyMotionAdapter instance, including ones built earlier and still attached. Whichever
        // adapter was constructed last decides what all of them read through mProvider.
        mProvider=dataProvider;
        // ExpandableItemAdapter requires stable IDs.
        setHasStableIds(true);


        // Fill the topic list off the main thread, then refresh the slider if it is already attached.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        // The lambda runs on the executor's worker thread, so the constructor returns before the
        // list is filled. Code that reads topics right after construction can still find the empty
        // list from the field initializer.
        executorService.execute(() ->
        {

            // A new list is assigned rather than the old one cleared. What follows is 2952 adds in
            // fixed order: the first string is at index 0 and the last at index 2951. ArrayList
            // keeps every string exactly as written, so repeated names and trailing spaces below
            // stay in the list as separate entries.
            topics=new ArrayList<>();
            // This first entry ends up at index 0.
            topics.add("Adele");
            topics.add("Draaco Aventura");
            topics.add("Justin Bieber");
            topics.add("Peer van Mladen");
            topics.add("Chris Janson");
            topics.add("One Direction");
            topics.add("Drake");
            topics.add("Carrie Underwood");
            topics.add("Ed Sheeran");
            topics.add("Taylor Swift");
            topics.add("SayWeCanFly");
            topics.add("Selena Gomez");
            topics.add("Chris Brown");
            topics.add("Nicki Minaj");
            topics.add("Fifth Harmony");
            // The trailing space is part of the string. equals, contains and any exact-match
            // lookup treat this as different from the same name without the space, and text built
            // from it carries the space along.
            topics.add("Thomas Rhett ");
            topics.add("Eminem");
            topics.add("Beyoncé");
            topics.add("Meghan Trainor");
            topics.add("Twenty One Pilots");
            topics.add("Fetty Wap");
            topics.add("5 Seconds Of Summer");
            topics.add("Jason Aldean");
            topics.add("Luke Bryan");
            topics.add("Blake Shelton");
            topics.add("Rihanna");
            topics.add("Elvis Presley");
            topics.add("Ariana Grande");
            topics.add("JD Shelburne");
            topics.add("Lil Wayne");
            topics.add("Demi Lovato");
            topics.add("Maroon 5");
            topics.add("Sam Hunt");
            topics.add("George Strait");
            topics.add("Wiz Khalifa");
            topics.add("Miranda Lambert");
            topics.add("DJ Khaled");
            topics.add("Porno for Pyros");
            topics.add("Katy Perry");
            topics.add("Miley Cyrus");
            topics.add("Tim McGraw");
            topics.add("The Weeknd");
            topics.add("Macklemore & Ryan Lewis");
            topics.add("Ellie Goulding");
            topics.add("Michael Jackson");
            topics.add("Rascal Flatts");
            topics.add("Britney Spears");
            topics.add("Zac Brown Band");
            topics.add("Hearty2Raw");
            topics.add("Future");
            topics.add("Lady Antebellum");
            topics.add("Adam Levine");
            topics.add("Janet Jackson");
            topics.add("Keith Urban");
            topics.add("Sam Smith");
            topics.add("Jason Derulo");
            topics.add("Tori Kelly");
            topics.add("2Pac");
            topics.add("Ciara");
            topics.add("Old Dominion");
            topics.add("Randy Houser");
            topics.add("Eric Church");
            topics.add("Shakira");
            topics.add("Bruno Mars");
            topics.add("Little Big Town");
            topics.add("Rick Ross");
            topics.add("Toby Keith");
            topics.add("Brian Collins");
            topics.add("Sia");
            topics.add("Dixie Chicks");
            topics.add("Kanye West");
            topics.add("Shania Twain");
            topics.add("Enrique Iglesias");
            topics.add("The Band Perry");
            topics.add("Kellie Pickler");
            topics.add("Randy Owen");
            topics.add("Kelsea Ballerini");
            topics.add("Lana Del Rey");
            topics.add("Freddie Mercury");
            topics.add("Martin Garrix");
            topics.add("Brett Eldredge");
            topics.add("Trey Songz");
            topics.add("Young Thug");
            topics.add("Mariah Carey");
            topics.add("Jennifer Lopez");
            topics.add("Shawn Mendes");
            topics.add("Halsey");
            topics.add("The XX");
            topics.add("Kurt Stevens");
            topics.add("R. Kelly");
            topics.add("50 Cent");
            topics.add("Kenny Chesney");
            topics.add("Linkin Park");
            topics.add("Akon");
            topics.add("Avenged Sevenfold");
            topics.add("John Legend");
            topics.add("Cole Swindell");
            topics.add("Justin Moore");
            topics.add("Jewel");
            topics.add("Maddie & Tae");
            topics.add("Chris Young");
            topics.add("Hunter Hayes");
            topics.add("Canaan Smith");
            topics.add("Madonna");
            topics.add("Albert Phillips");
            topics.add("Brantley Gilbert");
            topics.add("Coldplay");
            topics.add("Jay Z");
            topics.add("Lady Gaga");
            topics.add("Lil Fizz");
            topics.add("Iggy Azalea");
            topics.add("Chase Rice");
            topics.add("Danielle Bradbery");
            topics.add("Dustin Lynch");
            topics.add("Kacey Musgraves");
            topics.add("Alan Jackson");
            topics.add("Backstreet Boys");
            topics.add("The Vamps");
            topics.add("Jaden Smith");
            topics.add("JoJo");
            topics.add("Kendrick Lamar");
            topics.add("Becky G");
            topics.add("Josh Turner");
            topics.add("Brad Paisley");
            topics.add("Gwen Stefani");
            topics.add("Mikel Knight");
            topics.add("Rachel Platten");
            topics.add("Reba McEntire");
            topics.add("Darius Rucker");
            topics.add("Florida Georgia Line");
            topics.add("Barbra Streisand");
            topics.add("Fall Out Boy");
            topics.add("Prince");
            topics.add("K. Michelle");
            topics.add("Little Mix");
            topics.add("BLACKBEAR");
            topics.add("Calvin Harris");
            topics.add("Jana Kramer");
            topics.add("Kenny Rogers");
            topics.add("T.I.");
            topics.add("Troye Sivan");
            topics.add("Brothers Osborne");
            topics.add("Rita Ora");
            topics.add("TLC");
            topics.add("Aaliyah");
            topics.add("Kirk Franklin");
            topics.add("Kid Rock");
            topics.add("Skrillex");
            topics.add("Ed Roman");
            topics.add("Don Williams");
            topics.add("Lonestar");
            topics.add("Nelly");
            topics.add("Willie Nelson");
            topics.add("Zonke");
            topics.add("Charli XCX");
            topics.add("X Ambassadors");
            topics.add("Jessie J");
            topics.add("Westlife");
            topics.add("Tinashe");
            topics.add("DMX");
            topics.add("Meek Mill");
            topics.add("Usher");
            topics.add("BRANDY CLARK");
            topics.add("Dolly Parton");
            topics.add("Foo Fighters");
            topics.add("Mark Wills");
            topics.add("Prince Royce");
            topics.add("Pentatonix");
            topics.add("Flo Rida");
            topics.add("Whitney Houston");
            topics.add("Avril Lavigne");
            topics.add("Pharrell Williams");
            topics.add("Dwight Yoakam");
            topics.add("Lee Brice");
            topics.add("Barbara Mandrell");
            topics.add("Black Veil Brides");
            topics.add("Jamey Johnson");
            topics.add("Jimmy Fortune");
            topics.add("YonnieMcfly");
            topics.add("Johnny Cash");
            topics.add("Nick Jonas");
            topics.add("Vince Gill");
            topics.add("Imagine Dragons");
            topics.add("Jake Owen");
            topics.add("Larry Hernandez");
            topics.add("Martina McBride");
            topics.add("Colt Ford");
            topics.add("Dierks Bentley");
            topics.add("Justin Timberlake");
            topics.add("Kelly Clarkson");
            topics.add("Metallica");
            topics.add("Scotty McCreery");
            topics.add("The Weekend");
            topics.add("Bim Skala Bim");
            topics.add("Mark Ronson");
            topics.add("Merle Haggard");
            topics.add("Bea Miller");
            topics.add("Alessia Cara");
            topics.add("A Thousand Horses");
            topics.add("Brooks & Dunn");
            topics.add("Elle King");
            topics.add("Rod Stewart");
            topics.add("The Cadillac Three");
            topics.add("Jacob Whitesides");
            topics.add("Ja Rule");
            topics.add("Lauren Alaina");
            topics.add("Marc Anthony");
            topics.add("The Game");
            topics.add("The Pussycat Dolls");
            topics.add("Tyler Farr");
            topics.add("Clare Dunn");
            topics.add("Adam Lambert");
            topics.add("Andrea Bocelli");
            topics.add("Gary Allan");
            topics.add("George Jones");
            topics.add("Joe Jonas");
            topics.add("Krystal Keith");
            topics.add("Ray Charles");
            topics.add("Red Hot Chili Peppers");
            topics.add("The Oak Ridge Boys");
            topics.add("Kevin Gates");
            topics.add("Cassadee Pope");
            topics.add("August Alsina");
            topics.add("Rich Homie Quan");
            topics.add("Air Supply");
            topics.add("Brandy");
            topics.add("OneRepublic");
            topics.add("Pitbull");
            topics.add("Robin Thicke");
            topics.add("Snoop Dogg");
            topics.add("Travis Tritt");
            topics.add("Chvrches");
            topics.add("Lorde");
            topics.add("Alison Krauss & Union Station");
            topics.add("A$AP Rocky");
            topics.add("Jeremih");
            // Under the regex field's pattern this gives "Panic", "At", "the" and "Disco"; the "!"
            // is not part of any match.
            topics.add("Panic! At the Disco");
            topics.add("Sheryl Crow");
            topics.add("Trace Adkins");
            topics.add("Tyga");
            topics.add("Ruby Rose");
            topics.add("Bone Thugs-n-Harmony");
            topics.add("David Nail");
            topics.add("Duran Duran");
            topics.add("Kip Moore");
            topics.add("Wallpaper.");
            topics.add("Dej Loaf");
            topics.add("Ashley Monroe");
            topics.add("Christina Aguilera");
            topics.add("Diana Ross");
            topics.add("Luciano Pavarotti");
            topics.add("Lucky Dube");
            topics.add("Nas");
            topics.add("Norah Jones");
            topics.add("Mason Noise");
            topics.add("Madelyn Victoria");
            topics.add("Alicia Keys");
            topics.add("Avicii");
            topics.add("Bryan Adams");
            topics.add("Faith Hill");
            topics.add("MGK");
            topics.add("Scarface");
            topics.add("Austin Mahone");
            topics.add("Disclosure");
            topics.add("James Bay");
            topics.add("Xander Demos");
            topics.add("Jony Privat");
            topics.add("Charlie Puth");
            topics.add("Amy Winehouse");
            topics.add("G-Eazy");
            topics.add("Gretchen Wilson");
            topics.add("Jhené Aiko");
            topics.add("Mumford & Sons");
            topics.add("Nickelback");
            topics.add("Sara Evans");
            topics.add("Sean Paul");
            topics.add("Spice Girls");
            topics.add("Train");
            topics.add("William Michael Morgan");
            topics.add("Alejandro Fernández");
            topics.add("Conway Twitty");
            topics.add("Dr. Dre");
            topics.add("Ice-T");
            topics.add("Jennifer Nettles");
            topics.add("June Carter Cash");
            topics.add("Kris Kristofferson");
            topics.add("Lil Boosie");
            topics.add("Lucinda Williams");
            topics.add("Marvin Gaye");
            topics.add("The Script");
            topics.add("Zedd");
            topics.add("Kyle (Rapper)");
            topics.add("Dan + Shay");
            topics.add("Aaron Lewis");
            topics.add("Amber Rose");
            topics.add("Billy Currington");
            topics.add("Cher Lloyd");
            topics.add("Kurt Cobain");
            topics.add("Paramore");
            // Under the regex field's pattern this splits at the "!" into "P" and "nk".
            topics.add("P!nk");
            topics.add("Salt-N-Pepa");
            topics.add("Slipknot");
            topics.add("Tarkan");
            topics.add("The Notorious B.I.G.");
            topics.add("Charlie Allen");
            topics.add("Joe Nichols");
            // The trailing space is kept as written and counts in equals and length.
            topics.add("John Anderson ");
            topics.add("Nirvana");
            topics.add("Owl City");
            topics.add("Seal");
            topics.add("The Beatles");
            topics.add("Zendaya");
            topics.add("Céline Dion");
            topics.add("Deitrick Haddon");
            topics.add("Lionel Richie");
            topics.add("Panjabi MC");
            topics.add("Randy Travis");
            topics.add("blink-182");
            topics.add("Brenda Lee");
            topics.add("Gene Watson");
            topics.add("J. Cole");
            topics.add("James Blunt");
            topics.add("Sara Bareilles");
            topics.add("Sawyer Brown");
            // Under the regex field's pattern this gives "Ty", "Dolla" and "ign"; the "$" is
            // dropped.
            topics.add("Ty Dolla $ign");
            topics.add("Heidi Feek");
            topics.add("Sawyer Fredericks");
            topics.add("Alice Cooper");
            topics.add("Ashanti");
            topics.add("Diddy");
            topics.add("Florence + The Machine");
            topics.add("Genesis");
            topics.add("Hank Williams");
            topics.add("Omarion");
            topics.add("Shane Owens");
            topics.add("The Mavericks");
            topics.add("Tokio Hotel");
            topics.add("Chief Keef");
            topics.add("Jess Glynne");
            topics.add("Electric Light Orchestra");
            topics.add("Emmylou Harris");
            topics.add("Julio Iglesias");
            topics.add("LeAnn Rimes");
            topics.add("My Chemical Romance");
            topics.add("Torrent");
            topics.add("Zahara");
            topics.add("Sarah Ross");
            topics.add("Bryson Tiller");
            topics.add("Bee Gees");
            topics.add("Bow Wow");
            topics.add("Cam");
            topics.add("Crazy Frog");
            topics.add("David Allan Coe");
            topics.add("Jaheim");
            topics.add("Jake Miller");
            topics.add("Jamie Foxx");
            topics.add("Kem");
            topics.add("Lorrie Morgan");
            topics.add("Macklemore");
            topics.add("Luther Vandross");
            topics.add("Major Lazer");
            topics.add("Master P");
            topics.add("Omi");
            topics.add("Olivia Newton-John");
            topics.add("Ricky Martin");
            topics.add("Ronnie Dunn");
            topics.add("The Rolling Stones");
            topics.add("The Runaways");
            topics.add("Saint Gurmeet Ram Rahim Singh Ji Insan");
            topics.add("mako girls");
            topics.add("ABC");
            topics.add("A.R. Rahman");
            topics.add("Big Sean");
            topics.add("Big Time Rush");
            topics.add("Bob Marley");
            topics.add("Bon Jovi");
            topics.add("Clint Black");
            topics.add("Fabolous");
            topics.add("Hannah Montana");
            topics.add("Jessie James Decker");
            // Under the regex field's pattern the "$" splits this into "Ke" and "ha".
            topics.add("Ke$ha");
            topics.add("Mario");
            // Under the regex field's pattern the leading "*" is skipped and the only match is
            // "NSync".
            topics.add("*NSync");
            topics.add("Parokya ni Edgar");
            topics.add("Rodney Carrington");
            topics.add("Toni Braxton");
            topics.add("Marianas Trench");
            topics.add("big and rich");
            topics.add("Travi$ Scott");
            topics.add("AVANT");
            topics.add("PnB Rock");
            topics.add("Daddy Yankee");
            topics.add("Eric Clapton");
            topics.add("Green Day");
            topics.add("Kumar Sanu");
            topics.add("LL Cool J");
            topics.add("Meat Loaf");
            topics.add("Scott Hoying");
            topics.add("WALK THE MOON");
            topics.add("Jon Pardi");
            topics.add("Migos");
            topics.add("Tove Lo");
            topics.add("Hozier");
            topics.add("Ola Dips");
            topics.add("2 Chainz");
            topics.add("AC/DC");
            topics.add("All Time Low");
            topics.add("Billie Holiday");
            topics.add("Bonnie Raitt");
            topics.add("Buggles");
            topics.add("Dailey & Vincent");
            topics.add("Craig Morgan");
            topics.add("Disturbed");
            topics.add("Don Henley");
            topics.add("French Montana");
            topics.add("Gladys Knight");
            topics.add("GWAR");
            topics.add("Jason Mraz");
            topics.add("Lee Ann Womack");
            topics.add("Marty Stuart");
            topics.add("Michael Bolton");
            topics.add("Sade");
            topics.add("Sugarland");
            topics.add("The Black Keys");
            topics.add("Yolanda Adams");
            topics.add("Priyanka Chopra");
            topics.add("Echosmith");
            topics.add("Anthony Hamilton");
            topics.add("Bill Keith");
            topics.add("Calibre 50");
            topics.add("Chipmunk");
            topics.add("Collective Soul");
            topics.add("Def Leppard");
            topics.add("Ice Cube");
            topics.add("Erykah Badu");
            topics.add("Flavor Flav");
            topics.add("John Mayer");
            topics.add("Kid Ink");
            topics.add("Los Tigres del Norte");
            topics.add("Lindsay Ell");
            topics.add("Lynyrd Skynyrd");
            topics.add("Mindless Behavior");
            topics.add("Pistol Annies");
            topics.add("Rodney Atkins");
            topics.add("Shaggy");
            topics.add("T-Pain");
            topics.add("Tina Turner");
            topics.add("Tool");
            topics.add("Trisha Yearwood");
            topics.add("Waylon Jennings");
            topics.add("The Lacs");
            topics.add("The Chainsmokers");
            topics.add("HAVIC dynasty");
            topics.add("Nick Festari");
            // This name is made only of digits. It is stored as a String, and the regex field's
            // pattern returns it as a single match.
            topics.add("99");
            topics.add("Alabama");
            topics.add("Blackberry Smoke");
            topics.add("Busta Rhymes");
            topics.add("Chris Isaak");
            topics.add("David Bowie");
            topics.add("David Cook");
            topics.add("Don Omar");
            topics.add("Hot Chelle Rae");
            topics.add("Jessica Simpson");
            topics.add("Jo Dee Messina");
            topics.add("Loretta Lynn");
            topics.add("Marilyn Manson");
            topics.add("Maxwell");
            topics.add("Montgomery Gentry");
            topics.add("Monica");
            topics.add("New Kids on the Block");
            topics.add("Pink Floyd");
            topics.add("Pierce the Veil");
            topics.add("Porter Wagoner");
            topics.add("Queen");
            topics.add("Young Jeezy");
            topics.add("Steve Perry");
            topics.add("Tanya Tucker");
            topics.add("The Spill Canvas");
            topics.add("Tom Jones");
            topics.add("Tyrese");
            topics.add("Whitesnake");
            topics.add("Will.I.Am");
            topics.add("YG");
            topics.add("Sammy Arriaga");
            topics.add("Mo Pitney");
            topics.add("Rich Gang");
            topics.add("Years & Years");
            topics.add("Jacquie Lee");
            topics.add("Rae Sremmurd");
            topics.add("Aerosmith");
            topics.add("ABBA");
            topics.add("Beastie Boys");
            topics.add("B.o.B");
            topics.add("Cee-Lo Green");
            topics.add("Chris LeDoux");
            topics.add("Clutch");
            topics.add("Creedence Clearwater Revival");
            topics.add("David Archuleta");
            topics.add("David Guetta");
            topics.add("Easton Corbin");
            topics.add("En Vogue");
            topics.add("Foreigner");
            topics.add("G-Unit");
            topics.add("Gavin DeGraw");
            topics.add("Hollywood Undead");
            topics.add("Jennifer Hudson");
            topics.add("Jerrod Niemann");
            topics.add("Lauryn Hill");
            topics.add("Lil Jon");
            topics.add("Missy Elliott");
            topics.add("Seether");
            topics.add("Steel Panther");
            topics.add("Tiësto");
            topics.add("Thompson Square");
            topics.add("Tracy Lawrence");
            topics.add("Uncle Kracker");
            topics.add("Casey James");
            topics.add("Nubetia");
            topics.add("Brandon Michael");
            topics.add("Aretha Franklin");
            topics.add("Boyz II Men");
            topics.add("Bohemia");
            topics.add("Corb Lund");
            topics.add("Cyndi Lauper");
            topics.add("Exo");
            topics.add("Foxy Brown");
            topics.add("Gorillaz");
            topics.add("Jason Michael Carroll");
            topics.add("Josh Abbott Band");
            topics.add("Keyshia Cole");
            topics.add("Laura Bell Bundy");
            topics.add("Mac Miller");
            topics.add("Ludacris");
            topics.add("Mary Chapin Carpenter");
            topics.add("Mary J. Blige");
            topics.add("Neil Diamond");
            topics.add("Paris Hilton");
            topics.add("Tesla");
            topics.add("SWV");
            topics.add("The Killers");
            topics.add("U2");
            topics.add("Vanessa Paradis");
            topics.add("Van Halen");
            topics.add("ZZ Top");
            topics.add("Eros Ramazzotti");
            topics.add("3T");
            topics.add("Alice in Chains");
            topics.add("Asking Alexandria");
            topics.add("Billy Ray Cyrus");
            topics.add("Carly Rae Jepsen");
            topics.add("Chris Tomlin");
            topics.add("Daughtry");
            topics.add("Dire Straits");
            topics.add("Eli Young Band");
            topics.add("Evanescence");
            topics.add("Fleetwood Mac");
            topics.add("Franda Robertson");
            topics.add("Fugees");
            topics.add("Hal Ketchum");
            topics.add("J-Pimp");
            topics.add("Jodeci");
            topics.add("Johnny Gill");
            topics.add("Kelly Price");
            topics.add("Kid Cudi");
            topics.add("Larry LaRiviere");
            topics.add("LMFAO");
            topics.add("Lucy Hale");
            topics.add("Meghan Linsey");
            topics.add("Miguel");
            topics.add("Ne-Yo");
            topics.add("Pandora");
            topics.add("Skeleton Rock");
            topics.add("Tech N9ne");
            topics.add("The Beautiful South");
            topics.add("The Cult");
            topics.add("Trans-Siberian Orchestra");
            topics.add("Wale");
            topics.add("Wolfgang Petry");
            topics.add("Kristen Kelly");
            topics.add("John Newman");
            topics.add("MisterWives");
            topics.add("Raury");
            topics.add("Brooke Eden");
            topics.add("Post Malone");
            topics.add("Thirty Seconds to Mars");
            topics.add("Afrojack");
            topics.add("Babyface");
            topics.add("Chuck Wicks");
            topics.add("Creed");
            topics.add("Dean Brody");
            topics.add("Eagles");
            topics.add("Hanson");
            topics.add("Hank Williams III");
            topics.add("Harry Stinson");
            topics.add("Héroes del Silencio");
            topics.add("Janis Joplin");
            topics.add("Kyle Park");
            topics.add("Kathy Mattea");
            topics.add("Jimmy Buffett");
            topics.add("Joe Diffie");
            topics.add("John Michael Montgomery");
            topics.add("Jonas Brothers");
            topics.add("Julie Roberts");
            topics.add("Journey");
            topics.add("k.d. lang");
            topics.add("Kristina Train");
            topics.add("Love and Theft");
            topics.add("Michael Ray");
            topics.add("Matt Stillwell");
            topics.add("Modern Talking");
            topics.add("Negro Success");
            topics.add("Muse");
            topics.add("New Boyz");
            topics.add("Paul McCartney");
            topics.add("Patty Loveless");
            topics.add("Pearl Jam");
            topics.add("Ray Price");
            topics.add("Redfoo");
            topics.add("Reik");
            topics.add("Rhett Akins");
            topics.add("Roberto Carlos");
            topics.add("Ronnie Milsap");
            topics.add("Skylar Grey");
            topics.add("Steve Aoki");
            topics.add("Sting");
            topics.add("System of a Down");
            topics.add("The Fray");
            topics.add("The Jets");
            topics.add("Third Eye Blind");
            topics.add("Three Days Grace");
            topics.add("Tom T. Hall");
            topics.add("Will Smith");
            topics.add("Futuristic");
            topics.add("Krewella");
            topics.add("Andy Grammer");
            topics.add("RaeLynn");
            topics.add("MTV Philippines");
            topics.add("T-Ferg");
            topics.add("TheRealConfidence");
            topics.add("Damien Escobar");
            topics.add("Zara Larsson");
            topics.add("A Flock of Seagulls");
            topics.add("Ace Hood");
            topics.add("Armin van Buuren");
            topics.add("Ashley Gearing");
            topics.add("Audioslave");
            topics.add("Bill Anderson");
            topics.add("Cameo");
            topics.add("Brian McKnight");
            topics.add("Bruce Springsteen");
            topics.add("Busy Signal");
            topics.add("Charlie Robison");
            topics.add("Chris Stapleton");
            topics.add("Christopher Wayne Morris");
            topics.add("Christina Perri");
            topics.add("Corey Smith");
            topics.add("Dashboard Confessional");
            topics.add("Dean Miller");
            topics.add("Dionne Warwick");
            topics.add("Elton John");
            topics.add("Enya");
            // The trailing space is kept, so this does not equal the same name without it.
            topics.add("Five Finger Death Punch ");
            topics.add("Gucci Mane");
            topics.add("Holly Williams");
            topics.add("James Otto");
            topics.add("John Denver");
            topics.add("Kate Ryan");
            topics.add("K-Ci & JoJo");
            topics.add("Kiss");
            topics.add("Lalah Hathaway");
            topics.add("Led Zeppelin");
            topics.add("Michael Bublé");
            topics.add("Nelly Furtado");
            topics.add("Nipsey Hussle");
            topics.add("Pusha T");
            topics.add("Rachel Potter");
            topics.add("Ray Stevens");
            topics.add("Raheem DeVaughn");
            topics.add("Rhonda Vincent");
            topics.add("Robert Plant");
            topics.add("Secondhand Serenade");
            topics.add("Siakol");
            topics.add("Shooter Jennings");
            topics.add("Shinedown");
            topics.add("Smokey Robinson");
            topics.add("Superman Is Dead");
            topics.add("Terri Clark");
            topics.add("The Grascals");
            topics.add("Yo Gotti");
            topics.add("Yanni");
            topics.add("Tamar Braxton");
            topics.add("Mike Myers");
            topics.add("RACING SONGS");
            topics.add("Mary Lambert");
            topics.add("BANKS");
            topics.add("Zack Knight");
            topics.add("Curtis Braly");
            topics.add("Lacy Cavalier");
            topics.add("Chase Bryant");
            topics.add("Karen Waldrup");
            topics.add("BigDawg Chino");
            topics.add("Bank Notes");
            topics.add("After 7");
            topics.add("Amerie");
            topics.add("Angelic Gospel Singers");
            topics.add("Banda Los Recoditos");
            topics.add("Billy Dean");
            topics.add("Black Sabbath");
            topics.add("Boys Like Girls");
            topics.add("BTS Chitlom");
            // The trailing space makes this a different string from the later "Canvas" entry.
            topics.add("Canvas ");
            topics.add("Connie Smith");
            topics.add("Duffy");
            topics.add("George Michael");
            topics.add("Inna");
            // The trailing space is part of the stored string and is not trimmed anywhere in this
            // list.
            topics.add("The Jackson 5 ");
            topics.add("Keith Sweat");
            topics.add("Kelleigh Bannen");
            topics.add("Korn");
            topics.add("Lata Mangeshkar");
            topics.add("Lena Meyer-Landrut");
            topics.add("Lykke Li");
            topics.add("Martin Solveig");
            topics.add("MAX");
            topics.add("Molly Felder");
            topics.add("Natasha Bedingfield");
            topics.add("Nikki Lane");
            topics.add("New Edition");
            // The trailing space is kept, so an exact comparison with "One Way" fails.
            topics.add("One Way ");
            topics.add("Phil Vassar");
            topics.add("Rammstein");
            topics.add("Randy Boone");
            topics.add("Richard Marx");
            topics.add("Romeo Santos");
            topics.add("Ryan Adams");
            topics.add("Silverchair");
            topics.add("Sonu Nigam");
            topics.add("Styx");
            topics.add("Suzanne Conroy");
            topics.add("Take That");
            topics.add("The Big F");
            topics.add("The Wanted");
            topics.add("Tracy Byrd");
            topics.add("Turnpike Troubadours");
            topics.add("Vicente Fernández");
            topics.add("Wham!");
            topics.add("Vybz Kartel");
            topics.add("Wisin Y Yandel");
            topics.add("Z-Ro");
            topics.add("Dev");
            topics.add("Cinderella");
            topics.add("The 1975");
            topics.add("Tom Odell");
            topics.add("Sundy Best");
            topics.add("Keith Walker");
            topics.add("Kathleen Regan");
            topics.add("Ella Henderson");
            topics.add("Silento");
            topics.add("Hailee Steinfeld");
            topics.add("a-ha");
            topics.add("Bantam");
            topics.add("Aaron Watson");
            topics.add("Ashley McBryde");
            topics.add("Azealia Banks");
            topics.add("Beenie Man");
            topics.add("Barry White");
            topics.add("Bilal");
            topics.add("Bob Seger");
            topics.add("Bobby Bare");
            topics.add("Breaking Benjamin");
            topics.add("Buckethead");
            topics.add("Bubba Sparxxx");
            topics.add("Caitlyn Smith");
            topics.add("Cher");
            topics.add("Collin Raye");
            topics.add("Cobra Starship");
            topics.add("Daft Punk");
            topics.add("Diplo");
            topics.add("E.M.S");
            topics.add("Emily West");
            topics.add("Fantasia");
            topics.add("Fergie");
            topics.add("Foxes");
            topics.add("Frankie Ballard");
            topics.add("fun.");
            topics.add("The Gibson Brothers");
            topics.add("Grandmaster Caz");
            topics.add("Hedley");
            topics.add("Himesh Reshammiya");
            // Exactly the same string as the entry just above. ArrayList keeps both, so this topic
            // occurs twice and anything built from the list gets two items for it.
            topics.add("Himesh Reshammiya");
            topics.add("Hilary Duff");
            topics.add("James Morrison");
            topics.add("Jenni Rivera");
            topics.add("Joe Thomas");
            topics.add("Jessica Andrews");
            topics.add("Jessie Ware");
            topics.add("Jethro Tull");
            topics.add("Jimmy Wayne");
            topics.add("John Conlee");
            topics.add("Juicy J");
            topics.add("K-Pop");
            // The trailing space is kept as written.
            topics.add("Keith Whitley ");
            topics.add("Leona Lewis");
            topics.add("Lyle Lovett");
            topics.add("Mandy Barnett");
            topics.add("Marco Antonio Solís");
            topics.add("Mary Mary");
            topics.add("Menudo");
            topics.add("Mika");
            topics.add("Newsboys");
            topics.add("Nicole Scherzinger");
            topics.add("Pat Benatar");
            topics.add("Patrick Stump");
            topics.add("Paulina Rubio");
            topics.add("Ricky Skaggs");
            topics.add("Sammi Smith");
            topics.add("Shawn Mullins");
            topics.add("SHeDAISY");
            topics.add("Sheila on 7");
            topics.add("Shelby Lynne");
            topics.add("Simple Plan");
            topics.add("Soundgarden");
            topics.add("The Beach Boys");
            topics.add("The Canton Spirituals");
            topics.add("The Cranberries");
            topics.add("The Cure");
            topics.add("The Isley Brothers");
            topics.add("The Smashing Pumpkins");
            topics.add("The Whites");
            topics.add("Truth Be Told");
            topics.add("UB40");
            topics.add("William Fitzsimmons");
            topics.add("Alabama Shakes");
            topics.add("Charlie Simpson");
            topics.add("MET G.");
            topics.add("Haze Da Punter");
            topics.add("Jay Entendre");
            topics.add("SoMo");
            topics.add("TJ Howard");
            topics.add("George Ezra");
            topics.add("Nico & Vinz");
            topics.add("Alanis Morissette");
            topics.add("Alka Yagnik");
            topics.add("America");
            topics.add("Anita Baker");
            topics.add("Angie Stone");
            topics.add("Ashley Tisdale");
            topics.add("Bad Company");
            topics.add("AZ");
            topics.add("Big Punisher");
            topics.add("Billy Joe Royal");
            topics.add("Brett Young");
            topics.add("Bring Me the Horizon");
            topics.add("Bruck Dawit");
            topics.add("Cascada");
            topics.add("Casey Donahew Band");
            topics.add("Chely Wright");
            topics.add("Cheryl Pepsii Riley");
            topics.add("Christina Milian");
            topics.add("Colbie Caillat");
            topics.add("Craig Campbell");
            topics.add("Crystal Gayle");
            topics.add("Culture Club");
            topics.add("D12");
            topics.add("E-40");
            topics.add("Empire of the Sun");
            topics.add("Faith Evans");
            topics.add("Fat Joe");
            topics.add("Frank Ocean");
            topics.add("Gloc 9");
            topics.add("Gloria Estefan");
            topics.add("gossip");
            topics.add("Harry Connick Jr.");
            topics.add("Il Divo");
            topics.add("James Hall (Gospel)/Worship...");
            topics.add("Jennette McCurdy");
            topics.add("Jay Sean");
            topics.add("Jeff Greenleaf");
            topics.add("Jim Lauderdale");
            topics.add("Jim Reeves");
            topics.add("Jill Scott");
            topics.add("John Cena");
            topics.add("John Schneider");
            topics.add("Jon B.");
            topics.add("Johnny Rodriguez");
            topics.add("Katharine McPhee");
            topics.add("Julyo");
            topics.add("Keane");
            topics.add("Latin Spice Band");
            topics.add("Lil Romeo");
            topics.add("Mac Davis");
            topics.add("Mastodon");
            topics.add("matchbox twenty");
            topics.add("Michael Learns to Rock");
            topics.add("Mikito");
            topics.add("Mystikal");
            topics.add("Nick Carter");
            topics.add("Papa Roach");
            topics.add("Psy");
            topics.add("Robin Lee Field");
            topics.add("Rosanne Cash");
            topics.add("Shreya Ghoshal");
            topics.add("Scorpions");
            topics.add("Smokie");
            topics.add("Stevie Wonder");
            topics.add("Steve Wariner");
            topics.add("Stonewall Jackson");
            topics.add("Talk Talk");
            topics.add("The Chuck Wagon Gang");
            topics.add("The Stitches");
            topics.add("The Swon Brothers");
            topics.add("The Thompson Brothers Band");
            topics.add("Tim Dugger");
            topics.add("Tracy Chapman");
            topics.add("Too Short");
            topics.add("Trina");
            // The same string as an earlier entry. Both copies stay in the list, so this topic is
            // counted twice.
            topics.add("Vicente Fernández");
            topics.add("Vern Gosdin");
            topics.add("Wet Wet Wet");
            topics.add("Waka Flocka Flame");
            topics.add("Yaz");
            topics.add("Yutaka Yokokura");
            topics.add("Bon Iver");
            topics.add("Phillip Phillips");
            topics.add("Chris Lane");
            topics.add("Branch and Dean");
            topics.add("Drake White");
            topics.add("Martin Kimble");
            topics.add("Christopher Thomas Holt");
            topics.add("TheRockTheDance");
            topics.add("Gxx");
            topics.add("Chance the Rapper");
            topics.add("Mike Ryan");
            topics.add("Vance Joy");
            topics.add("Jimmy Burrell");
            topics.add("Benjamin Booker");
            topics.add("Kygo");
            topics.add("Rawyals");
            topics.add("NDMA");
            topics.add("yasmeen williams");
            topics.add("YONDON");
            topics.add("112");
            topics.add("3 Doors Down");
            // Under the regex field's pattern this gives "3OH" and "3", split at the "!".
            topics.add("3OH!3");
            topics.add("Alexandra Moltke");
            topics.add("Amy Vachal");
            topics.add("Andrea Jürgens");
            topics.add("Angus & Julia Stone");
            topics.add("Ashlee Simpson");
            topics.add("Beres Hammond");
            topics.add("Barry Manilow");
            topics.add("Birdman");
            topics.add("Billy Gilman");
            topics.add("Bob Dylan");
            topics.add("Boney M");
            topics.add("Chima");
            topics.add("Chayanne");
            topics.add("Charlie Worsham");
            topics.add("Chet Atkins");
            topics.add("Charley Pride");
            topics.add("Chrisette Michele");
            topics.add("Chris Cagle");
            topics.add("Clay Walker");
            topics.add("Dan Seals");
            topics.add("Death Cab for Cutie");
            topics.add("Diamond Rio");
            topics.add("Diego Correa & Damaris Thillet");
            topics.add("Dido");
            topics.add("DJ Snake");
            topics.add("Dru Hill");
            topics.add("Dr. Hook");
            topics.add("Eazy-E");
            topics.add("EMA");
            topics.add("Emeli Sandé");
            topics.add("Espinoza Paz");
            topics.add("Etta James");
            topics.add("Feist");
            topics.add("Foster the People");
            topics.add("Frank Sinatra");
            topics.add("Granger Smith");
            topics.add("Grimes");
            topics.add("Hank Snow");
            topics.add("Hardwell");
            topics.add("Hit List");
            topics.add("Heavy Young Heathens");
            topics.add("Hoyt Axton");
            topics.add("Jack White");
            topics.add("India.Arie");
            topics.add("INXS");
            topics.add("Jack Black");
            topics.add("James Blake");
            topics.add("James Brown");
            topics.add("Jason Boland & The Stragglers");
            topics.add("Jeremy Camp");
            topics.add("Kylie Minogue");
            topics.add("Jimi Hendrix");
            topics.add("Jim Croce");
            topics.add("Jinu Park");
            topics.add("John Fogerty");
            topics.add("John Berry");
            topics.add("Josh Ward");
            topics.add("Juan Villasenor");
            topics.add("Julion Alvarez");
            topics.add("Kat DeLuna");
            topics.add("Kenny Lattimore");
            topics.add("Kevin Skinner");
            topics.add("Kool Moe Dee");
            topics.add("Larry Sparks");
            topics.add("Leonard Cohen");
            topics.add("Lenny Kravitz");
            topics.add("Lucero");
            topics.add("Maná");
            topics.add("Mat Kearney");
            topics.add("Melle Mel");
            topics.add("Michael W. Smith");
            topics.add("Mindy McCready");
            topics.add("Nat King Cole");
            topics.add("Noah and the Whale");
            topics.add("New Grass Revival");
            topics.add("Nicky Jam");
            topics.add("No Doubt");
            topics.add("Nina Simone");
            topics.add("Oasis");
            topics.add("Olly Murs");
            topics.add("OutKast");
            topics.add("Pantera");
            topics.add("Ray LaMontagne");
            topics.add("Popcaan");
            topics.add("Quan");
            topics.add("Radiohead");
            topics.add("Raija Regnell");
            topics.add("Red Steagall");
            topics.add("Ricky Van Shelton");
            topics.add("Rodrigo y Gabriela");
            topics.add("Ronnie James Dio");
            topics.add("Sammy Kershaw");
            topics.add("Schoolboy Q");
            topics.add("Santana");
            topics.add("Sarah Brightman");
            topics.add("Sepultura");
            topics.add("Shayne Ward");
            topics.add("Siti Nurhaliza");
            topics.add("Sleeping With Sirens");
            topics.add("St. Vincent");
            topics.add("Stray Cats");
            topics.add("Suzy Bogguss");
            topics.add("Taranda Greene");
            topics.add("Tamia");
            // Under the regex field's pattern every dot splits it, giving "t", "A", "T" and "u".
            topics.add("t.A.T.u.");
            topics.add("Taking Back Sunday");
            topics.add("Tears for Fears");
            topics.add("Taylor Momsen");
            topics.add("Tito El Bambino");
            topics.add("Tennessee Ernie Ford");
            // The trailing space is part of the string and counts in equals.
            topics.add("The Avett Brothers ");
            topics.add("The All-American Rejects");
            topics.add("The Decemberists");
            topics.add("The Statler Brothers");
            topics.add("The Nitty Gritty Dirt Band");
            topics.add("The Pretty Reckless");
            topics.add("Three Dog Night");
            topics.add("Timbaland");
            topics.add("Tom Petty & The Heartbreakers");
            topics.add("Tony Kelly");
            topics.add("Virginia Creeper");
            topics.add("We Are The In Crowd");
            // Repeats an earlier entry character for character. Duplicates are not removed, so the
            // list has two equal strings for this topic.
            topics.add("Bill Anderson");
            topics.add("Wendy O. Williams");
            topics.add("Wilson Phillips");
            topics.add("Wynonna");
            topics.add("Zahara Music");
            topics.add("Ziggy Marley");
            topics.add("Alt-J");
            topics.add("Farruko");
            topics.add("DJ Kasualmadness");
            topics.add("HAIM");
            topics.add("A Great Big World");
            topics.add("Petey Joe Kush");
            topics.add("Pia Mia");
            topics.add("Kasey Tyndall");
            topics.add("Empire Cast");
            topics.add("Sean Gilley");
            topics.add("Held Hostage");
            topics.add("AGER");
            topics.add("Ruelle");
            topics.add("Los De La T");
            // The same string as an earlier entry. ArrayList keeps both, so indexOf finds the
            // earlier one and lastIndexOf finds this one.
            topics.add("Bryson Tiller");
            topics.add("dove night");
            topics.add("DJ OMIS");
            topics.add("Songwriter X and the Skeleton Band");
            topics.add("Alex Sturrock");
            topics.add("Andy Graham");
            topics.add("Asleep at the Wheel");
            topics.add("Bay City Rollers");
            topics.add("Blackstreet");
            topics.add("The Fat Boys");
            topics.add("Jon Bon Jovi");
            topics.add("Bobbi Kristina Brown");
            topics.add("Bobbie Gentry");
            topics.add("Carolina Chocolate Drops");
            topics.add("CeCe Winans");
            topics.add("Cerrito");
            topics.add("Chad Kroeger");
            topics.add("Charlie Daniels");
            topics.add("Cliff Richard");
            topics.add("Chris Rea");
            topics.add("Christa Behnke");
            topics.add("Christian Kane");
            topics.add("Cypress Hill");
            topics.add("Danity Kane");
            topics.add("Danny Brown");
            topics.add("David Bisbal");
            topics.add("David Gates");
            topics.add("Deana Carter");
            topics.add("Deep Purple");
            topics.add("Descendents");
            topics.add("Dima Bilan");
            topics.add("Diamond Rings");
            topics.add("DJ Mustard");
            topics.add("Donnie McClurkin");
            topics.add("DJ R. Fishbone");
            topics.add("DJ Rap");
            topics.add("Ed Bruce");
            topics.add("Dottie West");
            topics.add("Eddy Arnold");
            topics.add("Engelbert Humperdinck");
            topics.add("Eric Bénet");
            topics.add("Erasure");
            topics.add("Floyd Domino");
            topics.add("Freddy Fender");
            topics.add("George Dalaras");
            topics.add("Glen Campbell");
            topics.add("Gucci Crew II");
            topics.add("Great White");
            topics.add("Heart");
            topics.add("Il Volo");
            topics.add("Intocable");
            topics.add("Izzy Stradlin");
            topics.add("Jakob Dylan");
            topics.add("Jenny Lewis");
            topics.add("Jefferson Airplane");
            topics.add("Jerry Jeff Walker");
            topics.add("Jerry Clower");
            topics.add("Jim Bravo");
            topics.add("Joe Budden");
            topics.add("Justin Townes Earle");
            topics.add("Joss Stone");
            topics.add("Julian Lennon");
            topics.add("Judith Hassine");
            topics.add("Jypsi");
            topics.add("Justin Adams");
            topics.add("Karlheinz Stockhausen");
            topics.add("Kaiser Chiefs");
            topics.add("Katzenjammer");
            topics.add("Keri Hilson");
            topics.add("Keith Richards");
            topics.add("Keith Anderson");
            topics.add("Kelly Rowland");
            topics.add("Kenny G");
            topics.add("Kevin Fowler");
            topics.add("Killer Mike");
            topics.add("Kindred the Family Soul");
            topics.add("KRS-One");
            topics.add("K.T. Oslin");
            topics.add("Los Temerarios");
            topics.add("Laura Pausini");
            topics.add("Leo Vanelli");
            // The trailing space is kept, so this does not equal the name without it.
            topics.add("Lifehouse ");
            topics.add("Lila McCann");
            topics.add("Lloyd Green");
            topics.add("LOCASH");
            topics.add("Madcon");
            topics.add("Lyfe Jennings");
            topics.add("Malú");
            topics.add("Mel Tillis");
            topics.add("Megadeth");
            topics.add("Miranda Cosgrove");
            topics.add("Mighty Clouds of Joy");
            topics.add("Mick Jagger");
            topics.add("Michelle Branch");
            topics.add("Myrta Silva");
            topics.add("Milli Vanilli");
            topics.add("Morgan Heritage");
            topics.add("Neha Kakkar");
            topics.add("NewSong");
            topics.add("Ozzy Osbourne");
            topics.add("Passenger");
            topics.add("Pat Green");
            topics.add("Parmalee");
            topics.add("Pitch Black (Rap)");
            topics.add("Plies");
            topics.add("Radney Foster");
            topics.add("Rage Against the Machine");
            topics.add("RBD");
            topics.add("Real Money");
            topics.add("Rick Astley");
            topics.add("Ricardo Arjona");
            topics.add("Rob Thomas");
            topics.add("Roxette");
            topics.add("Roy Clark");
            topics.add("Roy Orbison");
            topics.add("Ruthie Collins");
            topics.add("Ruben Studdard");
            topics.add("Sal Da Vinci");
            topics.add("Sean Kingston");
            topics.add("The Sex Pistols");
            topics.add("Sexbomb Girls");
            topics.add("Shabba Ranks");
            topics.add("Shaun Cassidy");
            topics.add("Simply Red");
            topics.add("Snow Patrol");
            topics.add("Slim Thug");
            topics.add("Stromae");
            topics.add("Soul Asylum");
            topics.add("Steve Earle");
            topics.add("Survivor");
            topics.add("Swedish House Mafia");
            topics.add("Tevin Campbell");
            topics.add("Tank");
            topics.add("Sylvia");
            topics.add("Teena Marie");
            topics.add("The Academy Is...");
            topics.add("The Adverts");
            topics.add("The Bloody Beetroots");
            topics.add("The Corrs");
            topics.add("The Fabulous Thunderbirds");
            topics.add("The Judds");
            topics.add("The Smiths");
            topics.add("Timeflies");
            topics.add("Type O Negative");
            topics.add("Udit Narayan");
            topics.add("Vince Neil");
            topics.add("Vox IV");
            topics.add("Willie Clayton");
            topics.add("Willow Smith");
            topics.add("Wu-Tang Clan");
            topics.add("Ying Yang Twins");
            topics.add("Zakk Wylde");
            topics.add("Victoria Justice");
            topics.add("Ben Howard");
            topics.add("Hugh Bob and The Hustle");
            topics.add("Al Grant");
            topics.add("Rajendra Teredesai");
            topics.add("Sturgill Simpson");
            topics.add("Nate Ruess");
            topics.add("Galantis");
            topics.add("Kim Kardashian");
            topics.add("Onur Özsu");
            topics.add("Trappa Twan");
            topics.add("Common Kings");
            topics.add("JoePraize");
            topics.add("Problem OTC");
            topics.add("Ndia");
            topics.add("Ronny Jordan Flow");
            topics.add("Shanna Henderson");
            topics.add("NAZERETH LOVE JONES");
            topics.add("Devonte Riley");
            topics.add("Tabeta Cshae");
            // The trailing space is kept as written.
            topics.add("Sven Apenimon ");
            topics.add("Elmedyn");
            topics.add("A Rocket to the Moon");
            topics.add("Aaron & Amanda Crabb");
            topics.add("3BallMTY");
            topics.add("Ace Cannon");
            topics.add("Afrekete");
            topics.add("Adam Craig");
            topics.add("Black Eyed Peas");
            topics.add("Archie Campbell");
            topics.add("Ash Bowers");
            topics.add("Asher Roth");
            topics.add("Ashton Shepherd");
            topics.add("Avery Sunshine");
            topics.add("Atz Kilcher");
            topics.add("B2K");
            topics.add("Baby Bash");
            topics.add("Before You Exit");
            topics.add("Beacon Light Mass Choir & Bishop Darryl S. Brister");
            topics.add("Bill Medley");
            topics.add("Björk");
            topics.add("Black Property");
            topics.add("Bloc Party");
            topics.add("Brian Davis");
            topics.add("Britt Nicole");
            topics.add("Bridgit Mendler");
            topics.add("Buck McCoy");
            topics.add("Carpenters");
            topics.add("Celtic Woman");
            topics.add("Charice");
            topics.add("Jay Chou");
            topics.add("Chuck Berry");
            topics.add("Cledus T. Judd");
            topics.add("Coal Chamber");
            topics.add("Cowboy Troy");
            topics.add("Crooked X");
            topics.add("Cream");
            topics.add("Darryl Worley");
            topics.add("Daryl Hall");
            topics.add("David Ball");
            topics.add("David Phelps");
            topics.add("Dean Martin");
            topics.add("Delbert McClinton");
            topics.add("Dimitri Vegas");
            topics.add("Diana Krall");
            topics.add("Devo");
            topics.add("Dexys Midnight Runners");
            topics.add("Die Prinzen");
            topics.add("DJ Antoine");
            topics.add("Dion Pride");
            topics.add("Dogon");
            topics.add("DJ Pauly D");
            topics.add("Donna Summer");
            topics.add("DJ Screw");
            topics.add("Don Moen");
            topics.add("Drake Bell");
            topics.add("Eddie Setser");
            topics.add("Dusty Street");
            topics.add("Edmund Mooney");
            topics.add("Eladio Reyes");
            topics.add("El DeBarge");
            topics.add("Ernest Ray Lynn");
            topics.add("Falling In Reverse");
            topics.add("EXILE");
            topics.add("Everlast");
            topics.add("Faron Young");
            topics.add("Fiona Apple");
            topics.add("Flying Clouds of Detroit");
            topics.add("Foy Vance");
            topics.add("Freddie Jackson");
            topics.add("Garbage");
            topics.add("Gene Autry");
            topics.add("Geula Gill");
            topics.add("Glenn Frey");
            topics.add("Grace Potter & the Nocturnals");
            topics.add("Harvey Watkins, Jr.");
            topics.add("Halestorm");
            topics.add("Hammer");
            topics.add("Hey Monday");
            topics.add("Hillsongs Austrailia");
            topics.add("Hold Tight");
            topics.add("Hoodie Allen");
            topics.add("Huey Lewis");
            topics.add("Ian Tyson");
            topics.add("J Balvin");
            topics.add("Iyaz");
            topics.add("Jadine");
            topics.add("Israel Vibration");
            topics.add("Ithamara Koorax");
            topics.add("Jack Johnson");
            topics.add("James King");
            topics.add("Jake Bugg");
            topics.add("James Wesley");
            topics.add("Joey Luft");
            topics.add("Jerry Rivera");
            topics.add("Jimmy Capps");
            topics.add("Jimmy Page");
            topics.add("John Corbett");
            topics.add("John Prine");
            topics.add("John Mellencamp");
            topics.add("Johnny Lee");
            topics.add("Jonathan Greer/Cathedral");
            topics.add("Judy Collins");
            topics.add("K-Digga");
            topics.add("Karmin");
            topics.add("Katie Melua");
            topics.add("Katrina Elam");
            topics.add("Katy B");
            topics.add("Keke Palmer");
            topics.add("Kitty Lee");
            topics.add("Killing Joke");
            topics.add("Kill Memory Crash");
            topics.add("KT Tunstall");
            topics.add("Lawson");
            topics.add("Lira");
            topics.add("Lita Ford");
            topics.add("Limp Bizkit");
            topics.add("Liz Phair");
            topics.add("Lloyd");
            topics.add("Live");
            topics.add("Los Horóscopos de Durango");
            topics.add("Los Lonely Boys");
            topics.add("Macy Gray");
            topics.add("The Lumineers");
            topics.add("Lupe Fiasco");
            topics.add("Mack 10");
            topics.add("Marty Robbins");
            topics.add("Melody Gardot");
            topics.add("Megha Maan");
            topics.add("Mirella Cesa");
            topics.add("Mickey Gilley");
            topics.add("Monique Berry");
            topics.add("Motion City Soundtrack");
            topics.add("Neal McCoy");
            topics.add("Neon Trees");
            topics.add("New Years Day");
            topics.add("Nonpoint");
            topics.add("Passion Pit");
            topics.add("Patsy Cline");
            topics.add("Pee Wee Madison");
            topics.add("Pepe Aguilar");
            topics.add("Peter Alexander");
            topics.add("Play");
            topics.add("Pimp C");
            topics.add("Ray J");
            topics.add("Pulp");
            topics.add("Rata Blanca");
            topics.add("Rebecca Black");
            topics.add("Rehab");
            topics.add("Reid Perry");
            topics.add("R.E.M.");
            topics.add("Restless Heart");
            topics.add("Rick Danko");
            topics.add("Rev. James Cleveland");
            topics.add("Rodney Crowell");
            topics.add("Ricky Vallen");
            topics.add("Robbie Williams");
            topics.add("Roger Danes");
            topics.add("Roberto Tapia");
            // Under the regex field's pattern this gives "Run", "D", "M" and "C".
            topics.add("Run-D.M.C.");
            topics.add("Rose Falcon");
            topics.add("Ryan Tedder");
            topics.add("Sally Williams");
            topics.add("Sarah Darling");
            topics.add("Shenandoah");
            topics.add("Sébastien Lacombe");
            topics.add("Selena");
            topics.add("Shekinah Glory Ministry");
            topics.add("Sierra Hull");
            topics.add("Skip Ewing");
            topics.add("Simon & Garfunkel");
            // Under the regex field's pattern the colon and dots split it into "Sixx", "A" and
            // "M".
            topics.add("Sixx:A.M.");
            topics.add("Sizzla");
            topics.add("Sisqó");
            topics.add("Starf*cker");
            topics.add("Steve Angello");
            topics.add("Steve Holy");
            topics.add("Sugar Ray");
            topics.add("T. Graham Brown");
            topics.add("Taboo Zoo");
            topics.add("Tattooed Soul");
            topics.add("Taio Cruz");
            topics.add("Teairra Mari");
            topics.add("The Black Crowes");
            topics.add("The Calling");
            topics.add("The Stanley Brothers");
            topics.add("The Monkees");
            topics.add("The Mamas & The Papas");
            topics.add("The Pointer Sisters");
            topics.add("The Next Big Thing");
            topics.add("The Walkmen");
            topics.add("Theory of a Deadman");
            topics.add("Tierra Cali");
            topics.add("Tim Wiford");
            topics.add("Tony Bennett");
            topics.add("Trick Pony");
            topics.add("Travis Barker");
            topics.add("Vampire Weekend");
            topics.add("Viva!");
            topics.add("Vonda Shepard");
            topics.add("Wanda Jackson");
            topics.add("Will Young");
            topics.add("X JAPAN");
            topics.add("Yovie & Nuno");
            topics.add("Zooey Deschanel");
            topics.add("Zeno Tornado");
            topics.add("Alesso");
            topics.add("AM");
            topics.add("Phoenix");
            topics.add("Lil Durk");
            topics.add("MC Kash");
            topics.add("Jessta James");
            topics.add("MKTO");
            topics.add("Morgan Frazier");
            topics.add("R5");
            topics.add("Sevyn Streeter");
            topics.add("Alessis Ark");
            topics.add("Melanie Martinez");
            topics.add("Sanek");
            topics.add("Emblem3");
            topics.add("Clean Bandit");
            topics.add("Lindsey Erin");
            topics.add("Kelvyn Colt");
            topics.add("Kree Harrison");
            topics.add("London Grammar");
            topics.add("Stephanie Quayle");
            topics.add("FKA twigs");
            topics.add("Louy Fierce");
            topics.add("Rapper Maddy aka KING MADDY");
            topics.add("Majid Jordan");
            topics.add("Chanel West Coast");
            topics.add("Rixton");
            topics.add("Rainbow Kitten Surprise");
            topics.add("GOT7");
            topics.add("Stevie Lee Woods");
            topics.add("Rockin Raffi Arto");
            topics.add("Mickey Guyton");
            topics.add("Adjective");
            topics.add("MAGIC!");
            topics.add("Young Fresh Da Don");
            topics.add("Young_millz");
            topics.add("KAOS777");
            topics.add("Dove Cameron");
            topics.add("Payroll Giovanni");
            topics.add("The Madden Brothers");
            topics.add("Mick Jenkins");
            topics.add("Gold & The Invisible Girl");
            topics.add("Peewee Longway");
            topics.add("Tink");
            topics.add("NF");
            topics.add("Lucky Harmon");
            topics.add("Sam RUBIK");
            // Repeats an earlier entry exactly. Nothing removes duplicates, so this topic takes up
            // two slots.
            topics.add("Dove Cameron");
            topics.add("Filhos & Servos");
            topics.add("Alina Baraz");
            topics.add("Eric Van Houten");
            topics.add("SCREAM Soundtrack");
            topics.add("Acelya");
            topics.add("presidential productions");
            topics.add("Aaron Neville");
            topics.add("Against Me!");
            topics.add("Aldo Nova");
            topics.add("Ajda Pekkan");
            topics.add("Akcent");
            topics.add("Al Green");
            topics.add("Anandmurti Gurumaa");
            topics.add("Aly & AJ");
            topics.add("Alpha Blondy");
            topics.add("AMS");
            topics.add("Ana Gabriel");
            topics.add("Arcade Fire");
            topics.add("Archive");
            topics.add("Ben Harper");
            topics.add("Calle 13");
            topics.add("Blur");
            topics.add("BIG K.R.I.T");
            topics.add("Billy Idol");
            topics.add("Billy Joe Shaver");
            topics.add("Billy Montana");
            topics.add("Billy Ocean");
            topics.add("Black Stone Cherry");
            topics.add("Boyce Avenue");
            topics.add("Boz Scaggs");
            topics.add("Bobby Brown");
            topics.add("Boston Dance Orchestra");
            topics.add("Brand New");
            topics.add("Brandi Carlile");
            topics.add("Cami Bradley");
            topics.add("Camila");
            topics.add("Brooke Hogan");
            topics.add("Brendan McCreary");
            topics.add("Buckacre");
            topics.add("Bucky Covington");
            topics.add("Bryan White");
            topics.add("Burning Spear");
            topics.add("Candlebox");
            topics.add("Chief Broom");
            topics.add("Carl Thomas");
            topics.add("Carrie Smith");
            topics.add("Cassandra Wilson");
            topics.add("Cassie");
            topics.add("Christopher Cross");
            topics.add("Clipse");
            topics.add("Clay Aiken");
            topics.add("Club Nouveau");
            topics.add("Colton James");
            topics.add("Cold War Kids");
            topics.add("Coco Lee");
            topics.add("Connie Francis");
            topics.add("CONOR MAYNARD");
            topics.add("Courtney Marie Andrews");
            topics.add("Daley");
            topics.add("Crystal Bowersox");
            topics.add("Cumberland Gap");
            // The trailing space is part of the string.
            topics.add("Da Brat ");
            topics.add("Dan Tyminski");
            topics.add("Davey Arthur & Co.");
            topics.add("Darrell Staedtler");
            topics.add("Darren Hayes");
            topics.add("Daryle Singletary");
            topics.add("Danny Lamego");
            topics.add("Dave Gahan");
            topics.add("David Kersh");
            topics.add("Deftones");
            topics.add("Deborah Barnes");
            topics.add("Dick Dale");
            topics.add("Die Antwoord");
            topics.add("Dion DiMucci");
            topics.add("DJ Muster");
            topics.add("DJ Quik");
            topics.add("Don Gay");
            topics.add("Dry Cell");
            topics.add("Dream");
            topics.add("Eddie Lee Jones And Family");
            topics.add("Eddie Murphy");
            topics.add("Eddie Vedder");
            topics.add("Dustin Bogue");
            topics.add("Dusty Rogers");
            topics.add("Duke Ellington");
            topics.add("Edens Edge");
            topics.add("Ice Kid");
            topics.add("Electronic");
            topics.add("Edward Sharpe & the Magnetic Zeros");
            topics.add("Elena Gilels");
            topics.add("Elbow");
            topics.add("Elvis Crespo");
            topics.add("Emancipator");
            topics.add("Eric Heatherly");
            topics.add("First Aid Kit");
            topics.add("Chet Faker");
            topics.add("Falguni Pathak");
            topics.add("Escape the Fate");
            topics.add("Everett Firth");
            topics.add("Extreme");
            topics.add("Europe");
            topics.add("Farewell Party Band");
            topics.add("Eyes Set to Kill");
            topics.add("Flavour");
            topics.add("Fort Minor");
            topics.add("Flipsyde");
            topics.add("Floyd Cramer");
            topics.add("Frank Zappa");
            topics.add("Gaither Vocal Band");
            topics.add("Gang Starr");
            topics.add("Gateway Worship");
            topics.add("Gary Morris");
            topics.add("Gary Barlow");
            topics.add("Genisis");
            topics.add("Ginuwine");
            topics.add("Giorgos Lempesis");
            topics.add("Gregory Isaacs");
            topics.add("Gloria Trevi");
            topics.add("Gloriana");
            topics.add("Godsmack");
            topics.add("Glasses Malone");
            topics.add("Grandpa Jones");
            topics.add("Good Charlotte");
            topics.add("Green River Ordinance");
            topics.add("Grupo Fornikator de Durango");
            topics.add("Gyptian");
            topics.add("H-Town");
            topics.add("Guy");
            topics.add("Hank Cochran");
            topics.add("Haley Reinhart");
            topics.add("Halfway to Hazard");
            topics.add("Haystak");
            topics.add("Hundred Waters");
            topics.add("Hot Hot Heat");
            topics.add("Helen Cornelius");
            topics.add("Heather Headley");
            topics.add("Helloween");
            topics.add("Hezekiah Walker");
            topics.add("Hole");
            topics.add("Highwaymen");
            topics.add("Honi Deaton");
            topics.add("Hootie & the Blowfish");
            topics.add("House of Pain");
            topics.add("Hollywood Holt");
            topics.add("Hollywood Porn Stars");
            topics.add("Jackie Evancho");
            topics.add("Imran Khan");
            topics.add("Insane Clown Posse");
            topics.add("Irv Gotti");
            topics.add("James Eubanks");
            topics.add("James Ingram");
            topics.add("James");
            topics.add("Jagged Edge");
            topics.add("Jawga Boyz");
            topics.add("Jason Isbell");
            topics.add("JB and the Moonshine Band");
            topics.add("Kyle Jennings");
            topics.add("Jim Shearer");
            topics.add("Jerry Lee Lewis");
            topics.add("Jesse Colin Young");
            topics.add("Jimi James");
            topics.add("Jimmy Dean");
            topics.add("J.F. Jenny-Clark");
            topics.add("Joan Jett");
            topics.add("Job for a Cowboy");
            topics.add("Joe LoDuca");
            topics.add("John Lennon");
            topics.add("Johnny Paycheck");
            topics.add("Johnny Rivera");
            topics.add("Johnny Rivers");
            topics.add("Jordin Sparks");
            topics.add("Jonathan Butler");
            topics.add("Joni Mitchell");
            topics.add("Justin McBride");
            topics.add("Juice Newton");
            topics.add("Joy Division");
            topics.add("Juan Gabriel");
            topics.add("Josh Groban");
            topics.add("Julian Casablancas");
            topics.add("Juliette and the Licks");
            topics.add("Justino Delgado");
            topics.add("Judas Priest");
            topics.add("Kathleen Edwards");
            topics.add("Kalpana");
            topics.add("Kajagoogoo");
            topics.add("Kala Ramnath");
            topics.add("Kassidy");
            topics.add("Keke Wyatt");
            topics.add("Keith Emerson");
            topics.add("Keak da Sneak");
            topics.add("Kevin Rudolf");
            topics.add("Kirko Bangz");
            topics.add("Killswitch Engage");
            topics.add("Kim Wilde");
            topics.add("King Harvest");
            topics.add("KMFDM");
            topics.add("Laurianne Fiorentino");
            topics.add("Lee Greenwood");
            topics.add("Lee Roy Parnell");
            topics.add("Lianne La Havas");
            topics.add("Lewis Black");
            topics.add("Linda Ronstadt");
            topics.add("Lindi Ortega");
            topics.add("Lost Boyz");
            topics.add("Lloyd Price");
            topics.add("Liza Minnelli");
            topics.add("Lloyd Bridges");
            topics.add("Little Green Men");
            topics.add("Little Texas");
            topics.add("Los Lobos");
            topics.add("Los Bukis");
            topics.add("M83");
            topics.add("Louise Mandrell");
            topics.add("Lucie Silvas");
            topics.add("Luka Van Den Driesschen");
            topics.add("Luxxe");
            topics.add("Manowar");
            topics.add("Michael Martin Murphey");
            topics.add("Michael McDonald");
            topics.add("Michael Moore");
            topics.add("Marie Osmond");
            topics.add("Maren Morris");
            topics.add("Maria Mena");
            topics.add("Marina and The Diamonds");
            topics.add("Marty Brown");
            topics.add("Mazzy Star");
            topics.add("MC Hammer");
            topics.add("Matt and Kim");
            topics.add("Maze");
            topics.add("Merle Travis");
            topics.add("Metro Station");
            topics.add("Michael Scott");
            topics.add("Of Mice & Men");
            topics.add("Of Monsters and Men");
            topics.add("Mighty Spoiler");
            topics.add("Midnight Oil");
            topics.add("Midnight Red");
            topics.add("Milano");
            topics.add("Modestep");
            topics.add("Molly Hatchet");
            topics.add("Mudvayne");
            topics.add("Nelson");
            topics.add("NEEDTOBREATHE");
            topics.add("Natas (Rap)");
            topics.add("Neil Young");
            topics.add("Nana Mouskouri");
            topics.add("Naughty Boy");
            topics.add("Naughty by Nature");
            topics.add("New Politics");
            topics.add("New Riders of the Purple Sage");
            topics.add("Next 2 The Tracks");
            topics.add("Nick Cannon");
            topics.add("Nonoy Zuniga");
            topics.add("Nine (Rap)");
            topics.add("Norman Lee Schaffer");
            topics.add("Olivia");
            topics.add("Paolo Nutini");
            topics.add("Pastor Renita Allen-Dixon");
            topics.add("Patty Griffin");
            topics.add("Paul Overstreet");
            topics.add("Pitingo /biography");
            topics.add("Pepper");
            topics.add("Peter Gabriel");
            topics.add("PM Dawn");
            topics.add("Ramón Ayala");
            topics.add("Public Enemy");
            topics.add("Randy Clark");
            topics.add("Ray Wylie Hubbard");
            topics.add("Razakel");
            topics.add("R.E.L.");
            topics.add("Reuben Welch");
            topics.add("Rich the Factor");
            topics.add("Right Said Fred");
            topics.add("Riff Raff");
            topics.add("Robert Earl Keen");
            topics.add("Robyn");
            topics.add("Rochelle Macarthur");
            topics.add("Rocío Dúrcal");
            topics.add("Samuel Christian");
            topics.add("Run C & W");
            topics.add("Roy D. Mercer");
            topics.add("Ronnie McDowell");
            topics.add("Rush");
            topics.add("Sammy Hagar");
            topics.add("Saint Motel");
            topics.add("Ryan Nissley & New Hope Worship");
            topics.add("Sandi Patty");
            topics.add("Senses Fail");
            topics.add("Selah Sue");
            // The trailing space is kept, so an exact match without it fails.
            topics.add("Shannon Brown ");
            topics.add("Sherrié Austin");
            topics.add("Sharon Isbin");
            topics.add("Skimaswitch");
            topics.add("Slick Rick");
            topics.add("Snatches of Pink");
            topics.add("Smoke DZA");
            topics.add("Slim Whitman");
            topics.add("Squarepusher");
            topics.add("Stevie Nicks");
            topics.add("Steel Magnolia");
            topics.add("Stefan Grossman");
            topics.add("Stewart Michaels");
            topics.add("Sticky Fingaz");
            topics.add("Steven Fromholz");
            topics.add("Steve Forbert");
            topics.add("Sublime");
            topics.add("Submission");
            topics.add("Stoney LaRue");
            topics.add("Suicidal Tendencies");
            topics.add("Susan Boyle");
            topics.add("Tegan and Sara");
            topics.add("Teddy Pendergrass");
            topics.add("Taylor Hicks");
            topics.add("The Flaming Lips");
            topics.add("The Biggest Band on Earth");
            topics.add("The Affair");
            topics.add("The Amazing Rhythm Aces");
            topics.add("The Dogs");
            topics.add("The Forester Sisters");
            topics.add("The Hidden Cameras");
            topics.add("The Doobie Brothers");
            topics.add("The Doug Dillard Band");
            topics.add("The Kentucky Headhunters");
            topics.add("The Libertines");
            topics.add("The Lonely Island");
            topics.add("The McKameys");
            topics.add("The Lynns");
            topics.add("The Neighbourhood");
            topics.add("The Offspring");
            topics.add("The Postal Service");
            topics.add("The Pretenders");
            topics.add("The Rat Pack");
            topics.add("The Ready Set");
            topics.add("The Temptations");
            topics.add("The Used");
            topics.add("The Traveling Wilburys");
            topics.add("The Who");
            topics.add("Tiffany");
            topics.add("Time Jumpers");
            topics.add("Tommy Lee");
            topics.add("Tommy Tee");
            topics.add("Trapt");
            topics.add("Tony! Toni! Toné!");
            topics.add("Tuna Macaense");
            // The trailing space is kept as written.
            topics.add("Twista ");
            topics.add("Yo-Yo");
            topics.add("Young Money");
            topics.add("Willie Barcena");
            topics.add("Faye Wong");
            topics.add("Zac Efron");
            // The trailing space is part of the stored string.
            topics.add("Zee Avi ");
            topics.add("The Vacations");
            topics.add("Darren Espanto");
            topics.add("Nino Man");
            topics.add("B Coolin");
            topics.add("Maggie Rose");
            topics.add("Josh Thompson");
            topics.add("If Birds Could Fly");
            topics.add("Striking Matches");
            topics.add("Sebastian Mikael");
            topics.add("Robert DeLong");
            topics.add("Foxy Shazam");
            topics.add("Kick Tree");
            topics.add("Sabrina Carpenter");
            topics.add("Kat Dahlia");
            topics.add("Priory");
            topics.add("Ryosuke Miura");
            topics.add("Haerts");
            topics.add("Beacon");
            topics.add("frank edwards aka (richboy)");
            topics.add("vsopilla");
            topics.add("Kylie Morgan");
            topics.add("AminIzrael.");
            topics.add("A$AP Ferg");
            topics.add("Zion T");
            topics.add("King Lil G");
            topics.add("Milan Christopher");
            topics.add("ROSE MUHANDO");
            topics.add("Steve Keith");
            topics.add("Drew Baldridge");
            topics.add("Josh Bentley");
            topics.add("Lil Swirl");
            topics.add("The Mugshots");
            topics.add("Tommy B");
            topics.add("wizdom Phoenix");
            topics.add("Steven Drakes");
            // The trailing space is kept, so this does not equal the bare name.
            topics.add("Deorro ");
            topics.add("Mike Zombie");
            topics.add("GOT7 (korea)");
            topics.add("P Tizi");
            // Digits and letters are both word characters, so the regex field's pattern returns
            // "1980s" as one match.
            topics.add("1980s");
            topics.add("Fleurie");
            topics.add("Melissa Montgomery");
            topics.add("The Bros. Landreth");
            topics.add("Milan Diablow");
            topics.add("Mayden HollyWood");
            topics.add("EshcoNinco");
            topics.add("Kehlani");
            topics.add("T-Wayne");
            topics.add("Brandon V Music");
            topics.add("watch me");
            // The same string as an earlier entry. Both are kept, so the 2952 entries include this
            // topic twice.
            topics.add("Michael Ray");
            topics.add("Kay Lyris");
            topics.add("Montez McCamish");
            topics.add("WishTheVoice");
            topics.add("BANNERS");
            topics.add("Bloka Bloka Boyz");
            topics.add("paco doe");
            topics.add("Eclipxica");
            topics.add("Donn Robb");
            topics.add("A Fine Frenzy");
            topics.add("702");
            topics.add("98 Degrees");
            topics.add("Aaron Carter");
            topics.add("2NE1");
            topics.add("2 Pistols");
            // Under the regex field's pattern the leading dot is dropped, giving "38" and
            // "Special".
            topics.add(".38 Special");
            topics.add("3LW");
            topics.add("Adoniran Barbosa");
            topics.add("Aboud Abdel Al");
            topics.add("Above the Law");
            topics.add("Adelle");
            topics.add("Afterhours");
            topics.add("Act As If");
            topics.add("Ake Kubota");
            topics.add("Airbourne");
            topics.add("Al B. Sure!");
            topics.add("Alejandro Sanz");
            topics.add("Alesana");
            topics.add("Alesha Dixon");
            topics.add("Al Raposo");
            topics.add("Anastácia");
            topics.add("Allen Thompson");
            topics.add("Alexz Johnson");
            topics.add("Ali Al Deek");
            topics.add("Alvin Slaughter");
            topics.add("And Then There Were Two");
            topics.add("Aloe Blacc");
            topics.add("Alter Bridge");
            topics.add("Banda El Recodo");
            topics.add("Angaleena Presley");
            topics.add("Annie Lennox");
            topics.add("Annie Tate");
            topics.add("Arabic Breakbeats");
            topics.add("Anna Ternheim");
            topics.add("Anne Murray");
            topics.add("Apache Indian");
            topics.add("Apocalyptica");
            topics.add("Arctic Monkeys");
            topics.add("Banda pequeños musical");
            topics.add("Autumn Watlington");
            topics.add("Arrested Development");
            topics.add("The Misfits");
            topics.add("Armaan Malik");
            topics.add("Ashkan");
            topics.add("Augustana");
            topics.add("Augustin Dumay");
            topics.add("Babbu Maan");
            topics.add("Babes in Toyland");
            topics.add("Hot Boys");
            topics.add("B. Howard");
            topics.add("Benny Mardones");
            topics.add("Belanova");
            topics.add("Bastille");
            topics.add("Bat for Lashes");
            topics.add("Basia Bulat");
            topics.add("Barenaked Ladies");
            topics.add("Beck");
            topics.add("Bernardino Custodio");
            // The trailing space is kept as written.
            topics.add("Benise ");
            topics.add("Bounty Killer");
            topics.add("Betty Wright");
            topics.add("Big Al Downing");
            topics.add("Bette Midler");
            topics.add("Bill & Gloria Gaither");
            topics.add("Big Nuz");
            topics.add("Big Red & Bus");
            topics.add("Big SMO");
            topics.add("Bo-Leg");
            topics.add("Bishop Noel Jones");
            // The trailing space is part of the string and counts in equals.
            topics.add("Billy Butler ");
            topics.add("Billy Don Burns");
            topics.add("Black Rebel Motorcycle Club");
            topics.add("Blue Man Group");
            topics.add("Boy & Bear");
            topics.add("Blondie");
            topics.add("Bohemia The Punjabi Rapper");
            topics.add("Body Count");
            topics.add("Borgore");
            topics.add("Bobby Goldsboro");
            topics.add("Bottleneck");
            topics.add("Bottoms Up");
            topics.add("Brad Pitt");
            topics.add("Bradley Gaskin");
            topics.add("Bonnie Sheridan");
            topics.add("Boo-Yaa T.R.I.B.E.");
            topics.add("Calvin Richardson");
            topics.add("Cameron The Public");
            topics.add("Breed Society");
            topics.add("Breakfast Club");
            topics.add("Breathe Carolina");
            topics.add("Brian Joens");
            topics.add("Bright Eyes");
            topics.add("Bucks Fizz");
            topics.add("Buddy Miller");
            topics.add("Bruce Levingston");
            topics.add("Bruce Robison");
            topics.add("Bynoe");
            topics.add("Byron Whitman");
            topics.add("Bush");
            topics.add("Buster Poindexter");
            topics.add("Buju Banton");
            topics.add("Cage the Elephant");
            topics.add("C.C. DeVille");
            topics.add("Cara Robinson");
            topics.add("Cat Stevens");
            topics.add("Celia Cruz");
            topics.add("Casting Crowns");
            topics.add("Cheap Trick");
            topics.add("Charangas");
            topics.add("Charlotte Church");
            topics.add("Charly McClain");
            topics.add("Chingo Bling");
            topics.add("Charli Baltimore");
            topics.add("Chhaya Ganguli");
            topics.add("Chicago");
            topics.add("Cherina Mastrantones");
            topics.add("Chris Pellnat");
            topics.add("Chris Cornell");
            topics.add("Chris Laney");
            topics.add("Chris Webby");
            topics.add("Chrissy");
            topics.add("Chubby Checker");
            topics.add("Clinic");
            topics.add("Chuck Ragan");
            topics.add("Copper Horse");
            topics.add("Copperhead");
            topics.add("Colton Ford");
            topics.add("Cocoband");
            topics.add("Cody Allen");
            topics.add("Cold");
            topics.add("Courtney Love");
            topics.add("Craig Donaldson");
            topics.add("Daniel Vuletic");
            topics.add("Cross Canadian Ragweed");
            topics.add("Cyndi Thomson");
            topics.add("Daddy Lumba");
            topics.add("Daniel Kajmakoski");
            topics.add("Daniel Powter");
            topics.add("Danielle Peck");
            topics.add("Doc Watson");
            topics.add("Dan Hill");
            topics.add("David Allen Mayfield");
            topics.add("David Adam Byrnes");
            topics.add("Dave Navarro");
            topics.add("Dat Boi T");
            topics.add("David Grisman");
            topics.add("David Kitchen");
            // The trailing space is kept as written.
            topics.add("Dead Ringer Band ");
            topics.add("De La Soul");
            topics.add("The Davis Sisters (Gospel)");
            topics.add("Dazz Band");
            topics.add("Denagan Janvier Honfo");
            topics.add("Dennis Brown");
            topics.add("Dele Bamgboye");
            topics.add("Dillon Hodges");
            topics.add("Detonate 54321");
            topics.add("Dick Morgan Trio");
            topics.add("Dir en grey");
            topics.add("The DNC");
            topics.add("Donna Fargo");
            topics.add("Don Rich");
            topics.add("Down Town");
            topics.add("Doug Seven");
            topics.add("Doug Stone");
            topics.add("Eddie Stubbs");
            topics.add("Earl Hines");
            topics.add("Earl Thomas Conley");
            topics.add("Earl van Dyke");
            topics.add("Edward T. Chapman");
            topics.add("Eiya Mentor");
            topics.add("Editors");
            topics.add("Elaine Faye");
            topics.add("Elephant Man");
            topics.add("El Chapo de Sinaloa");
            topics.add("Erica Campbell");
            topics.add("Elvis Costello");
            topics.add("Elton Britt");
            topics.add("Elizabeth Cook");
            topics.add("Emerson Drive");
            topics.add("Emma Mae Jacob");
            topics.add("Eric Mizelle");
            topics.add("The Eraserheads");
            topics.add("Eve");
            topics.add("Faithless");
            topics.add("Fefe Dobson");
            topics.add("Felix Bartholomew");
            // The trailing space is part of the string.
            topics.add("Flatt & Scruggs ");
            topics.add("Florence Welch");
            topics.add("Fred Hammond");
            topics.add("Frankie J");
            topics.add("Frankie Valli");
            topics.add("Franz Ferdinand");
            topics.add("Freddie Gibbs");
            topics.add("Frédéric François");
            // The trailing space is kept, so an exact match without it fails.
            topics.add("Gabrielle Aplin ");
            topics.add("G. Love & Special Sauce");
            topics.add("Geschwister Hofmann");
            topics.add("Gary Richrath");
            topics.add("Gary Valenciano");
            topics.add("Garou");
            topics.add("Genitallica");
            topics.add("Gemischtes Quartett Ranten");
            topics.add("Georgette Jones");
            topics.add("Giorgio Gioacchini");
            topics.add("Gigi (Ethiopian)");
            topics.add("Gregg Allman");
            topics.add("Gregory Abbott");
            topics.add("Graham Nash");
            topics.add("Gloria Gaynor");
            topics.add("Grace Potter");
            topics.add("Grandpa Elliott");
            topics.add("Gordon Lightfoot");
            topics.add("Greenhaven");
            topics.add("Greg Hardin");
            topics.add("Grant Macdonald");
            topics.add("Grupo Corazon Andino");
            topics.add("Grupo Manía");
            topics.add("Grizzly Bear");
            topics.add("Happy House");
            topics.add("Gwen Sebastian");
            topics.add("Gyggy Planchart");
            topics.add("Hank Sasaki");
            topics.add("Hawick Lau");
            topics.add("Hall & Oates");
            topics.add("Harry Chatmon");
            topics.add("Hayes Carll");
            topics.add("Headlights");
            topics.add("Haricot Vert");
            topics.add("Harold Lee");
            topics.add("Icona Pop");
            topics.add("Heidi Hauge");
            topics.add("Heartland (Country)");
            topics.add("Herbie Hancock");
            topics.add("Henry Arland");
            topics.add("Hinder");
            topics.add("Hurricane Chris");
            topics.add("Human Life");
            topics.add("Ikimono-gakari");
            topics.add("Iamamiwhoami");
            topics.add("Jackson Browne");
            topics.add("Industria Del Amor");
            topics.add("In This Moment");
            topics.add("Ingrid Michaelson");
            topics.add("Jackson Taylor");
            topics.add("Irving Burgie");
            topics.add("Ira Kris");
            topics.add("Irena Grafenauer [Flute]");
            topics.add("Irene Papas");
            topics.add("Ivy Queen");
            topics.add("Jacinta Whyte");
            topics.add("Jack Ingram");
            topics.add("Jennifer Love Hewitt");
            topics.add("Jane Monheit");
            topics.add("Janelle Monáe");
            topics.add("Jam Pony Express");
            // The trailing space is kept as written.
            topics.add("Jah Cure ");
            topics.add("James Moody");
            topics.add("Jennifer Holliday");
            topics.add("Jaron and The Long Road to Love");
            topics.add("Jefferson Starship");
            topics.add("Jeffree Star");
            topics.add("Jeff Bates");
            topics.add("Jerry Reed");
            topics.add("Jessa Zaragoza");
            topics.add("Jerry Douglas");
            // The trailing space is part of the stored string.
            topics.add("Jim James ");
            topics.add("Joanna Newsom");
            topics.add("Jo Carol Pierce");
            topics.add("Jo Hikk");
            topics.add("Jimmy Reed");
            topics.add("Jimmy Swaggart");
            topics.add("Jinky Vidal");
            topics.add("John Deacon");
            topics.add("John Ellison");
            topics.add("John Fortune");
            topics.add("Johnnie Taylor");
            topics.add("John Tesh");
            topics.add("José José");
            topics.add("Johnny Duncan");
            topics.add("Jordan Knight");
            topics.add("Jonny Lang");
            topics.add("Kate Bush");
            topics.add("Justin Hayward");
            topics.add("Juelz Santana");
            topics.add("Joslin Grove Choral Society");
            topics.add("Jukebox the Ghost");
            topics.add("Julian Kovatchev");
            topics.add("Junior Brown");
            topics.add("Karen Carpenter");
            topics.add("Kasey Chambers");
            topics.add("Kasthuri Raja");
            topics.add("Kat Graham");
            topics.add("Karen Sokolof Javitch");
            topics.add("Kay Tse");
            topics.add("KC Concepcion");
            topics.add("Kenny Hall");
            topics.add("Kevin Benson");
            topics.add("Kevin Gales");
            topics.add("King Nosmo");
            topics.add("Kidd Kidd");
            topics.add("Kim Richey");
            topics.add("Giannis Kotsiras");
            topics.add("Kottonmouth Kings");
            topics.add("Larry Graham");
            topics.add("La Tropa F");
            topics.add("Lane Turner");
            topics.add("La Bouche");
            topics.add("Lara Fabian");
            topics.add("Manu Chao");
            topics.add("Los Sacheros Santiaguenos");
            topics.add("Lalo Mora");
            topics.add("Lance Miller");
            topics.add("Layne Staley");
            topics.add("LaToya Jackson");
            topics.add("Laura Branigan");
            topics.add("Leela James");
            topics.add("Level 42");
            topics.add("Los Terribles del Norte");
            topics.add("Los Toppers");
            topics.add("Los Tucanes de Tijuana");
            topics.add("Lionel Hampton");
            topics.add("Liryc");
            topics.add("Liam Bailey");
            topics.add("Linda Davis");
            topics.add("Lindsey Haun");
            topics.add("Lisa Marie Presley");
            topics.add("Lil Rob");
            topics.add("Lila Downs");
            topics.add("Lily Allen");
            topics.add("Little Boots");
            topics.add("Little Feat");
            topics.add("Little Walter");
            topics.add("Little Wings");
            topics.add("little women");
            topics.add("Loreena McKennitt");
            topics.add("Lois Snead");
            topics.add("Los Mora");
            topics.add("Los Pumas Del Norte");
            topics.add("Los Razos");
            topics.add("Lou Josie");
            topics.add("Lou Rawls");
            topics.add("Loudness");
            topics.add("Macheteros");
            topics.add("Luis Miguel");
            topics.add("Lucas Hoge");
            topics.add("Loverboy");
            topics.add("Lyn Todd");
            topics.add("Makaveli");
            topics.add("Mandy Moore");
            topics.add("Manuela Van Geenhoven");
            topics.add("Malcolm Moore");
            topics.add("Mali Music");
            topics.add("Mallu Magalhães");
            topics.add("Maluma");
            topics.add("Marcus Eldridge");
            topics.add("Marillion");
            topics.add("Mark Murphy");
            topics.add("Mark Chesnutt");
            topics.add("Marisol");
            topics.add("Marshmello");
            topics.add("Marvin Sapp");
            topics.add("Marky Mark");
            topics.add("Michael Nesmith");
            topics.add("Mazza Magoo");
            topics.add("Mbaraka Mwinshehe & Morogoro Jazz Band");
            topics.add("MBLAQ");
            topics.add("MC Number 6");
            topics.add("Maureen McCormick");
            topics.add("Master Saleem");
            topics.add("Matt Mercado");
            topics.add("Maynard James Keenan");
            topics.add("Max Martin");
            topics.add("M.I.A.");
            topics.add("Melonie Cannon");
            topics.add("Melanie Amaro");
            topics.add("Melanie Fiona");
            topics.add("Melissa Auf der Maur");
            topics.add("Melissa Bollea");
            topics.add("Melissa Etheridge");
            topics.add("Michael Winans/Regina Winans");
            topics.add("Ministry");
            topics.add("Michael Celedon");
            topics.add("Miracle (Rap)");
            topics.add("Mike Will");
            topics.add("Mike OBrien");
            topics.add("Mike Farris");
            topics.add("Millie Jackson");
            topics.add("Moe Bandy");
            topics.add("Money Mark");
            topics.add("Moonshine Bandits");
            topics.add("Mohit Chauhan");
            topics.add("Monaco");
            topics.add("N8than Speed");
            topics.add("Nadama");
            topics.add("Mother Maybelle Carter");
            topics.add("Mötley Crüe");
            topics.add("Motörhead");
            topics.add("Mountain");
            topics.add("Morris Day");
            topics.add("My Bloody Valentine");
            topics.add("Natalie Cole");
            topics.add("Natalie Imbruglia");
            topics.add("Natalie Merchant");
            topics.add("Nate Adderly Jr.");
            topics.add("Nate Dogg");
            topics.add("Nappy Roots");
            topics.add("Nashville Pussy");
            topics.add("Nat & Alex Wolff");
            topics.add("Nena");
            topics.add("Nanci Griffith");
            topics.add("Neal Coty");
            topics.add("Nervo");
            topics.add("New York Rappers");
            topics.add("Newspring Church Live Worship");
            topics.add("Noel Gallagher");
            topics.add("OK Go");
            topics.add("Nu Shooz");
            topics.add("You Me At Six");
            topics.add("O-Town");
            topics.add("OAG");
            topics.add("Payro Y Su Smog Tropical");
            topics.add("P-Square");
            topics.add("Our Last Night");
            topics.add("Outshyne");
            topics.add("Otis Gibbs");
            topics.add("Otis Redding");
            topics.add("Paul Gilbert");
            topics.add("Paul Hardcastle");
            topics.add("Pancho Barraza");
            topics.add("Pastor Charles Charamba");
            topics.add("Pastor Ed Rea");
            topics.add("Paul Koleske");
            topics.add("Pascal Jourdan");
            topics.add("Patrick Yandall");
            topics.add("Patti LaBelle");
            topics.add("Patti Smith");
            topics.add("Paul Sapiera");
            topics.add("Paul Thorn");
            topics.add("Petula Clark");
            topics.add("Peter Cetera");
            topics.add("Pigeon Lake Singers");
            topics.add("REO Speedwagon");
            topics.add("Porno Graffitti");
            topics.add("Project Pat");
            topics.add("Pretty Ricky");
            topics.add("Randy and the Bloody Lovelies");
            topics.add("Ral Donner");
            topics.add("Rahat Nusrat Fateh Ali Khan");
            topics.add("Randy Edelman");
            topics.add("Red Line Chemistry");
            topics.add("Redman");
            topics.add("Rebelution");
            topics.add("Reckless Kelly");
            topics.add("Request-A-Song.com");
            topics.add("Real Street Entertainment");
            topics.add("Richie Rosato");
            topics.add("Rhea");
            topics.add("Rhonda Fleming");
            topics.add("Rhydian");
            topics.add("Reverend Dr. Morgan Babb");
            topics.add("Revolting Cocks");
            topics.add("Rivermaya");
            topics.add("Sidath Chandrakuma");
            topics.add("Ricky Jai");
            topics.add("Robert Palmer");
            topics.add("Robert Francis");
            topics.add("Robert McDuffy");
            topics.add("Roger Miller");
            topics.add("Roy Acuff");
            topics.add("Rory Lee Feek");
            topics.add("Dave Sampson & the Hunters");
            topics.add("Sam Grow");
            topics.add("Sarah Sagram");
            topics.add("Santal");
            topics.add("Sarah Blasko");
            topics.add("Sandy Castle");
            topics.add("Sandy Horne");
            topics.add("Scarlett Johansson");
            topics.add("Scott Amering");
            topics.add("Savage Garden");
            topics.add("Serena Ryder");
            topics.add("Set It Off");
            topics.add("Seldom Scene");
            topics.add("Semino Rossi");
            topics.add("Sherry Carter");
            topics.add("Shea Seger");
            topics.add("Sick Puppies");
            topics.add("SHINee");
            topics.add("Shirley Bassey");
            topics.add("Skillet");
            topics.add("Six Feet Under");
            topics.add("Sixto Rodriguez");
            topics.add("Skylar Astin");
            topics.add("Siouxsie Sioux");
            topics.add("Sister Kill Cycle");
            topics.add("Sister Sledge");
            topics.add("Smokey Joe Myers");
            topics.add("Sophie Ellis-Bextor");
            topics.add("Young Dro");
            topics.add("Terry Wariner");
            topics.add("SOiL");
            topics.add("Spooks");
            topics.add("Soulja Boy Tell Em");
            topics.add("SosaMan");
            topics.add("Soul Dhamma");
            topics.add("Spalding Rockwell");
            topics.add("Sparta");
            topics.add("Steven Tyler");
            topics.add("Steps (Pop)");
            topics.add("Steuart Smith");
            topics.add("Stealing Angels");
            topics.add("Stark");
            topics.add("Steve Brown");
            topics.add("Steve McGrew");
            topics.add("Sunny Sweeney");
            topics.add("Sunshine Anderson");
            topics.add("Sun");
            topics.add("Tara MacLean");
            topics.add("Talent");
            topics.add("Talking Heads");
            topics.add("Jamie T.");
            topics.add("Swing Out Sister");
            topics.add("Tammy Wynette");
            topics.add("Tarney Spencer Band");
            topics.add("Take 6");
            topics.add("Tego Calderón");
            topics.add("The Teardrops/Paulie Teardrop");
            topics.add("Terri Gibbs");
            topics.add("Terror Squad");
            // The trailing space is kept as written.
            topics.add("Terry Macalmon ");
            topics.add("The Feeling");
            topics.add("The Bellamy Brothers");
            topics.add("The Bangles");
            topics.add("The Blackstone Valley Sinners");
            topics.add("The Diamond Platinum Rings");
            topics.add("The Distillers");
            topics.add("The Civil Wars");
            topics.add("The Everly Brothers");
            topics.add("The Glitch Mob");
            topics.add("The Hoppers");
            topics.add("The Georgia Satellites");
            topics.add("The Ronettes");
            topics.add("The Kendalls");
            topics.add("The Knives");
            topics.add("The Lettermen");
            topics.add("The JaneDear Girls");
            topics.add("The Marshall Tucker Band");
            topics.add("The Osborne Brothers");
            topics.add("The Other Two");
            topics.add("The Police");
            topics.add("The Red Jumpsuit Apparatus");
            topics.add("The Replacements");
            topics.add("The Stone Roses");
            topics.add("The Ramones");
            topics.add("The Rasmus");
            topics.add("The Surfaris");
            topics.add("Thunder Road");
            topics.add("The Wailers");
            topics.add("The Verve");
            topics.add("The Williams Brothers");
            topics.add("Thom Yorke");
            // The trailing space is kept, so this is neither "Thunder" nor the "Thunder Road"
            // entry.
            topics.add("Thunder ");
            topics.add("Tim Wilson");
            topics.add("Tom Tom Club");
            topics.add("Tim Cansfield");
            topics.add("Tom McReynolds");
            topics.add("Todd Snider");
            topics.add("Tori Amos");
            topics.add("Tone Trump");
            topics.add("Travie McCoy");
            topics.add("Ulises Quintero");
            topics.add("Trick Daddy");
            topics.add("Trono de Mexico");
            topics.add("Tweet");
            topics.add("Vanessa Carlton");
            topics.add("Vanessa Hudgens");
            topics.add("Vanilla Ice");
            topics.add("Various Artists");
            topics.add("Tycho");
            topics.add("Veil");
            topics.add("Van Morrison");
            topics.add("Verse Simmonds");
            topics.add("Vijaya Nirmala");
            topics.add("Vince Wilcox");
            topics.add("Wayne Newton");
            topics.add("Warpaint");
            topics.add("V.V. Brown");
            topics.add("Washboard Willie");
            topics.add("Whitehead Brothers");
            topics.add("Webb Pierce");
            topics.add("Weezer");
            topics.add("Weird Al Yankovic");
            topics.add("Wolfgang Muermann");
            topics.add("Wolfmother");
            topics.add("Women of Praise");
            topics.add("Willa Ford");
            topics.add("Willie Samples");
            topics.add("XXX");
            topics.add("Xaxy");
            topics.add("Worl-A-Girl");
            topics.add("Wreckless Eric");
            topics.add("Wyclef Jean");
            topics.add("Yes");
            topics.add("Yiruma");
            topics.add("Yandel");
            topics.add("Zebras In Public");
            topics.add("Zee Zee");
            topics.add("Yung Redd");
            topics.add("Yuri");
            topics.add("Zubin Garg");
            topics.add("Zulmaely");
            topics.add("Zeroleen");
            topics.add("Matisyahu");
            topics.add("Shovels & Rope");
            topics.add("Childish Gambino");
            topics.add("Kimberly Nichole");
            topics.add("Big Freedia");
            topics.add("Youngblood Hawke");
            topics.add("M2thaK");
            // The trailing space is kept as written.
            topics.add("mike taylor ");
            topics.add("Alberto Magnone");
            // Under the regex field's pattern the "$" splits this into "Ca", "h" and "Out".
            topics.add("Ca$h Out");
            topics.add("La Adictiva Banda San José De Mesillas");
            topics.add("Tony Ocasio");
            topics.add("El Dasa");
            topics.add("Ross Lynch");
            topics.add("Da Blast");
            topics.add("Mr Traffic");
            topics.add("iOwls");
            topics.add("Charles Esten");
            topics.add("Christian Ebner");
            topics.add("DJ RYZE");
            topics.add("Dubstep");
            topics.add("Go Periscope");
            topics.add("Shane Runion Band");
            topics.add("Rachel Farley");
            topics.add("Queen V");
            topics.add("Oscar Cash");
            // The trailing space is part of the string.
            topics.add("Lil Doneezy ");
            topics.add("ZZ Ward");
            topics.add("Jesse Keith Whitley");
            topics.add("Raptar");
            topics.add("Jamie Lynn Spears");
            topics.add("Maggie Eckford");
            topics.add("Struggle Jennings");
            topics.add("Luh Brandon");
            topics.add("Rosco Bandana");
            topics.add("Jeremiah James Korfe");
            topics.add("Biddu");
            topics.add("Will Gatz");
            topics.add("Matt Martindale");
            topics.add("MrX");
            topics.add("Luis Coronel");
            // The trailing space is kept, so this does not equal the name without it.
            topics.add("Babyface Benji ");
            topics.add("Jose Frenchie");
            topics.add("Ylvis");
            topics.add("DJ Palash");
            topics.add("XXAL");
            topics.add("Crate Logic");
            topics.add("Brian Nightingale");
            topics.add("Rossy Lebó");
            topics.add("Nicky Romero");
            topics.add("Fake Club");
            topics.add("Natalie Stovall and The Drive");
            topics.add("Rufnec Travv");
            topics.add("Shakey Graves");
            topics.add("Vinioci");
            topics.add("Stunt Tha Boss");
            topics.add("Lizi Kay");
            topics.add("BRUUS");
            topics.add("XmafaX");
            topics.add("MsBrooke Lauren");
            topics.add("Abdu Kiyar");
            topics.add("Chayshaun");
            topics.add("Erik Dylan");
            topics.add("SONIC DA CITYBOY");
            topics.add("Bro5");
            topics.add("Braddy");
            topics.add("Bangtan Boys");
            topics.add("millennial records");
            topics.add("The Mike Lynch Band");
            topics.add("Xae Maximum");
            topics.add("Vancouver Sleep Clinic");
            topics.add("Oliver Heldens");
            topics.add("Yemi Alade");
            topics.add("Bei Bei");
            topics.add("Lina Fouro");
            topics.add("Will Garrett");
            topics.add("Black M");
            topics.add("rollen stoner");
            topics.add("Janete Vidal");
            topics.add("kirsten arian");
            topics.add("Lil Cory");
            topics.add("Rigna Folk");
            topics.add("Mr Muffin");
            topics.add("Bobby Shmurda");
            topics.add("Young Pyrex Martinez");
            topics.add("Brendon Pedroza");
            topics.add("Pongo Dean");
            topics.add("Between California and Summer");
            topics.add("Sadzid Husic");
            topics.add("Dave East");
            topics.add("Ben Haenow");
            topics.add("Tory Lanez");
            topics.add("TESSA");
            topics.add("Lisa Marie Johnston");
            topics.add("The Notionaries");
            topics.add("Adol");
            topics.add("TimieSter");
            topics.add("Sauce Walka");
            topics.add("Ashley Clark");
            topics.add("Wes Cook band");
            topics.add("Famy");
            topics.add("KIDX");
            topics.add("The Kuntry Boyz");
            topics.add("Squirm G");
            topics.add("Patoranking");
            topics.add("Brolin");
            topics.add("Diesel Dougie");
            topics.add("wwwww sade com.");
            topics.add("Abstract Future");
            topics.add("SMASHY");
            topics.add("paradax");
            topics.add("5UP");
            topics.add("Bugz bacardi");
            topics.add("Avion Dre");
            topics.add("D. Imman;Vaikom Vijayalakshmi");
            topics.add("DMT MAESTRA");
            topics.add("Myke Aikens (MR AWWREADY)");
            topics.add("The Mullins Sisters");
            topics.add("November kennedy");
            topics.add("Static The Prodigy");
            topics.add("Jaae Kash");
            topics.add("101 Strings Orchestra");
            topics.add("1981");
            topics.add("Damien Jurado");
            topics.add("A Country Sound");
            topics.add("9 Ball");
            topics.add("Willie Banks & The Messengers");
            topics.add("311");
            topics.add("3kStatic");
            topics.add("Abel Sanchez");
            topics.add("Abida Parveen");
            topics.add("Above & Beyond");
            topics.add("Acoustic Sound Orchestra");
            topics.add("Aaron Tippin");
            topics.add("Ab-Soul");
            topics.add("Adassa");
            topics.add("AFI");
            topics.add("Action Bronson");
            topics.add("Action Item");
            topics.add("Activate");
            topics.add("ADA Band");
            topics.add("Adam Barta");
            topics.add("Adam Fears");
            topics.add("Alberto Barros");
            topics.add("Aldubb");
            topics.add("Alec Wizz");
            topics.add("Ajit Singh");
            topics.add("AK1200");
            topics.add("Aiden");
            topics.add("Alain Merheb");
            topics.add("Agnes Monica");
            topics.add("Alan Horvath");
            topics.add("Alan Whitfield");
            topics.add("Alana Davis");
            topics.add("Andraé Crouch");
            topics.add("Alabama Country Boys");
            topics.add("Anastasia");
            topics.add("Amber Digby");
            topics.add("Allen Frizzell");
            topics.add("Allen Stone");
            topics.add("Allen Toussaint");
            topics.add("Alfredo Santos Buenaventura");
            topics.add("Alex Band");
            topics.add("Alex Bueno");
            topics.add("Alex Parenteau");
            topics.add("Allison Moorer");
            topics.add("Aliya Parcs");
            topics.add("Alkapote");
            topics.add("All-4-One");
            topics.add("All Saints");
            topics.add("All Souls Day");
            topics.add("Ambersunshower");
            topics.add("Amel Larrieux");
            topics.add("安室奈美恵");
            topics.add("Amy Grant");
            topics.add("Amy Millan");
            topics.add("Amy Schumer");
            topics.add("Andrea Berg");
            topics.add("Amigos");
            topics.add("Amil");
            topics.add("Amon Amarth");
            topics.add("April Boy Regino");
            topics.add("April Kimble");
            topics.add("Anthony Andrews");
            topics.add("Andy Griggs");
            topics.add("Andrewesley");
            topics.add("Andy Bell");
            topics.add("Andy Borg");
            topics.add("Andreas");
            topics.add("Carlos Andres");
            topics.add("Angels Fall");
            topics.add("Anggun");
            topics.add("Angus Young");
            topics.add("Animal Collective");
            topics.add("Anthony Michael James");
            topics.add("Angela Carnegie");
            topics.add("Anti-Flag");
            topics.add("Aram Bedrosian");
            topics.add("Arashi");
            topics.add("Anna McGoldrick");
            topics.add("Anneliese van der Pol");
            topics.add("Antonique Smith");
            topics.add("Antonis Remos");
            topics.add("Anvil");
            topics.add("Apart From This");
            topics.add("Aphex Twin");
            topics.add("Arcangel");
            topics.add("Banda Ms");
            topics.add("Assane Ndiaye");
            topics.add("Arsis");
            topics.add("Art Blakey");
            topics.add("Army of Lovers");
            topics.add("Arjit Singh");
            topics.add("Auntie Lockbrake");
            topics.add("AWOLNATION");
            topics.add("ATK");
            topics.add("Atmosphere");
            topics.add("Aubrey Haynie");
            topics.add("Bands Of The Salvation Army");
            topics.add("Ballyhoo!");
            topics.add("Baby Smiley");
            topics.add("Back Door Slam");
            topics.add("Baba Sehgal");
            topics.add("Baby Dre");
            topics.add("Benny Benassi");
            topics.add("Baha Men");
            topics.add("Berlin");
            topics.add("Before the Daybreak");
            topics.add("Belarus");
            topics.add("Barry Gibb");
            topics.add("Bart Crow");
            topics.add("Bavarian Radio Symphony Orchestra");
            topics.add("Baxter/Cacavas");
            topics.add("Adam Bayer");
            topics.add("Barefoot Man");
            topics.add("Belinda Carlisle");
            topics.add("Bell Biv DeVoe");
            topics.add("Beau Allen");
            topics.add("Beautiful Nubia");
            topics.add("Beanie Sigel");
            topics.add("Belle and Sebastian");
            topics.add("Boutaiba Sghir");
            topics.add("Bill Browning");
            topics.add("Bill Carlisle");
            topics.add("Bhanupriya");
            topics.add("Better Than Ezra");
            topics.add("Betty Hutton");
            topics.add("Beverly Rush");
            topics.add("B.G.");
            topics.add("Biffy Clyro");
            topics.add("Big Blue Hearts");
            topics.add("Beryl Reid");
            topics.add("Best Coast");
            topics.add("Beth Orton");
            topics.add("BigBang");
            topics.add("Bill Monroe");
            topics.add("Bill Withers");
            topics.add("Big Chief (Rock)");
            topics.add("Big Country Bluegrass");
            topics.add("Bleed the Dream");
            topics.add("Biswas");
            topics.add("Billy Walker");
            topics.add("Biosphere");
            topics.add("Birdy");
            topics.add("Billy Grammer");
            topics.add("Billy Joel");
            topics.add("Billy Meshel");
            topics.add("Billy Paul");
            topics.add("Billy Squier");
            topics.add("B.J. Thomas");
            topics.add("BLAINE ROY");
            topics.add("Blind Fury");
            topics.add("Blind Joe");
            topics.add("Blindside");
            topics.add("Black Box");
            topics.add("Black Box Revelation");
            topics.add("Blue Scholars");
            topics.add("Blueprint 76");
            topics.add("Bob Katz");
            topics.add("Boxcar Willie");
            topics.add("Bloodhound Gang");
            topics.add("Boy Kill Boy");
            topics.add("Boy Meets Girl");
            topics.add("Boys Noize");
            topics.add("BR5-49");
            topics.add("Bobby Konders & Massive Sounds");
            topics.add("Bobby Rosso");
            topics.add("Bobby Wood");
            topics.add("Bob Wayne");
            topics.add("Bobby Barnett");
            topics.add("Born Ruffians");
            topics.add("Boston");
            topics.add("Brady Seals");
            topics.add("Braids");
            topics.add("Bonnie Tyler");
            topics.add("Boola");
            topics.add("Butthole Surfers");
            topics.add("Brook Benton");
            topics.add("Brooke White");
            topics.add("Brendan James");
            topics.add("Brent Cobb");
            topics.add("Brett Dennen");
            topics.add("Brian Eno");
            topics.add("Brandon Pruitt");
            topics.add("Braty Bluzu");
            topics.add("Bratz");
            topics.add("The Breakups");
            topics.add("Brian Locking");
            topics.add("Bronski Beat");
            topics.add("Brian Van Meter");
            topics.add("Brian Wilson");
            topics.add("Brice Long");
            topics.add("Bryan Ferry");
            topics.add("Bryan Mayer");
            topics.add("Brynn Marie");
            topics.add("Buddy Guy");
            topics.add("Buddy Holly");
            topics.add("Bruce Parham");
            topics.add("Burgerkill");
            topics.add("Burnin Chicago Blues Machine");
            topics.add("Burt Bacharach");
            topics.add("Bury Your Dead");
            topics.add("Bull Halsey");
            topics.add("Bulldog");
            topics.add("Bunny Wailer");
            topics.add("BuP");
            topics.add("Cage (Rap)");
            topics.add("Caitlin Rose (Trend Records)");
            topics.add("Cake");
            topics.add("Canibus");
            topics.add("Canned Heat");
            // Differs from the earlier "Canvas " entry only by that entry's trailing space.
            // String.equals treats them as two different topics, so both are kept.
            topics.add("Canvas");
            topics.add("Capella Strumentale Del Duomo Di Novaro");
            topics.add("Capleton");
            topics.add("Captain Fathom");
            topics.add("Carol Vega");
            topics.add("Carole King");
            topics.add("Carolina Liar");
            topics.add("CeDigest");
            topics.add("Carlos Santana");
            topics.add("Carlos y José");
            topics.add("Carman");
            topics.add("Cat Power");
            topics.add("Cattle Decapitation");
            topics.add("Casper");
            topics.add("Chill Wills");
            topics.add("Chartbusters");
            topics.add("Chase & Status");
            topics.add("ChapWill AKA T.R.U.T.H.");
            topics.add("Charice Pempengco");
            topics.add("Charles Aznavour");
            topics.add("Chairlift");
            // The trailing space is kept as written.
            topics.add("Chaka Khan ");
            topics.add("Chanté Moore");
            topics.add("Chad Mitchell");
            topics.add("Cheezy and the Crackers");
            topics.add("Charlie Walker");
            topics.add("Charley Beck");
            topics.add("Chico DeBarge");
            topics.add("Daisy Mallory");
            topics.add("Chelsea Grin");
            topics.add("Cherish");
            topics.add("Cliff Darby");
            topics.add("City Haze");
            topics.add("Chris Nunez");
            topics.add("Chris Rene");
            topics.add("Chris Ruhe");
            topics.add("Chris Hicks");
            topics.add("Chris Knight");
            topics.add("Chris M. Allport & Ariana Richards");
            topics.add("Chris Martin");
            topics.add("Chris Welch");
            topics.add("Chonda Pierce");
            topics.add("Chosen 4 Christ");
            topics.add("Christine");
            topics.add("Christine Gontara");
            topics.add("Chromeo");
            topics.add("Claire");
            topics.add("Christian Daniel");
            topics.add("Cimorelli");
            topics.add("Clive Williams");
            topics.add("Chuck Jackson");
            topics.add("Clay Cooper");
            topics.add("Countdown");
            topics.add("Counting Crows");
            topics.add("Country Dance Kings");
            topics.add("Clarence Carter");
            topics.add("Clarence Clemons");
            topics.add("Claude King");
            topics.add("Claudia Bettinaglio");
            topics.add("Country Piano Players");
            topics.add("Country Roland Band");
            topics.add("Converge");
            topics.add("Convertible Blondes");
            topics.add("Copeland");
            topics.add("Color Me Badd");
            topics.add("Colin Keenan");
            topics.add("Collie Buddz");
            topics.add("CocoRosie");
            topics.add("Conjunto Primavera");
            topics.add("Connor Christian & Southern Gothic");
            topics.add("Con Hunley");
            topics.add("Conejo");
            topics.add("Cory Kelley");
            topics.add("Cory Wells");
            topics.add("Cranium");
            topics.add("Corey Stoot");
            topics.add("Corinne Bailey Rae");
            topics.add("Dale Evans");
            topics.add("Daler Mehndi");
            topics.add("Dallas Austin");
            topics.add("Dallas Gordon");
            topics.add("CRU");
            topics.add("Crystal Waters");
            topics.add("Crazy Town");
            // This is the last entry, at index 2951, which makes topics.size() 2952 once the task
            // has run.
            topics.add("Cynthia Fetty");




            // slide_adapter2 is read on the worker thread when the fill ends. If no slider adapter
            // is set by then, no refresh is posted, and a slider attached later sees the filled
            // list only when it next reads topics.
            if (slide_adapter2!=null) {
                // RecyclerView adapter notifications have to run on the main thread. Posting to
                // the main Looper queues the call behind whatever the main thread is doing.
                // Because the post comes after the last add, it runs only after every entry is in
                // the list.
                new Handler(Looper.getMainLooper()).post(() -> {
                    // A notify call can throw, for instance IllegalStateException while
                    // RecyclerView is computing a layout or scrolling. Any exception here is
                    // dropped without a log, and the slider keeps its previous data until its next
                    // refresh.
                    try {
                        slide_adapter2.notifyDataSetChanged();
                    }catch(Exception ignored){}
                });

            }
        });
        // shutdownNow interrupts the worker and stops the pool from taking any more work, so the
        // one thread ends once the fill returns instead of waiting for another task. The fill
        // never checks the thread's interrupt flag, and the refresh goes through a Handler post,
        // so the interrupt cuts neither short. Nothing else can be submitted here: the executor is
        // a local and cannot be reached once the constructor returns.
        executorService.shutdownNow();
    }

    /**
     * Writes the bitmap as a PNG under the app's Downloads folder, then opens OptimaImageffect on
     * it once the media scan completes. A null or recycled bitmap does nothing.
     */
    public void saveBitmap(Bitmap b) {
        if (b == null || b.isRecycled()) {

        } else {

            try {
                File directory = new File(mcontext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/Link_Photopix");
                String path = directory.toString();
                galleryAddPic(path);

                if (!directory.exists()) {
                    try {
                        directory.mkdirs();
                    } catch (Exception e) {
                    }
                }

                // The suffix is the current time in milliseconds, so each save gets its own file.
                long millis = System.currentTimeMillis();
                File image;

                image = new File(directory, String.format("%s_%d.png", "Link_Photopix", millis));

                FileOutputStream fout = new FileOutputStream(image);
                b.compress(Bitmap.CompressFormat.PNG, 100, fout);
                fout.close();

                // The toast, the editor launch and the hiding of the bottom bar and progress all
                // wait for this scan callback. If the scan never completes, none of them run.
                MediaScannerConnection.scanFile(mcontext, new String[]{image.getCanonicalPath()}, null, (path1, uri) -> new Handler(Looper.getMainLooper()).post(() -> {

                    try {
                        Toast.makeText(mcontext, "Item added to Media Store", Toast.LENGTH_SHORT).show();

                        try {

                            Intent myIntent = new Intent(mcontext.getApplicationContext(), OptimaImageffect.class);

                            // The editor receives the canonical path, the same string that was
                            // handed to the scanner.
                            myIntent.putExtra("path", image.getCanonicalPath().toString());

                            mcontext.startActivity(myIntent);

                        } catch (Exception e) {
                        }
                        ((MainActivity) mcontext).binding.materialBottom.setVisibility(View.GONE);
                        ((MainActivity) mcontext).binding.materialProgress.setVisibility(View.GONE);
                    } catch (Exception e) {
                    }

                }));


            } catch (Exception e) {

            }
        }
    }

    private void galleryAddPic(String mCurrentPhotoPath) {

        try {

            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(mCurrentPhotoPath);
            Uri contentUri = Uri.fromFile(f);
            mediaScanIntent.setData(contentUri);
            mcontext.getApplicationContext().sendBroadcast(mediaScanIntent);
        } catch (Exception e) {
        }

    }

    /**
     * Only an exact MainActivity is accepted, because getClass().equals rejects subclasses. Any
     * other context leaves the previous one in place.
     */
    public void addContext(Context context) {
        if (context.getClass().equals(MainActivity.class)) {
            MainActivity activity = (MainActivity) context;
            mcontext = activity;
            mactivity = activity;
        }
    }

    /**
     * Tears down in a fixed order. The topic strip is detached before its layout manager is
     * dropped. Cache listeners use ctx because mcontext is cleared further down.
     */
    public void removeContext(Context ctx) {
        try {
            ((MainActivity) mcontext).binding.topicsRecycler.setLayoutManager(null);
            ((MainActivity) mcontext).binding.topicsRecycler.setAdapter(null);
        } catch (Exception e) {
        }
        layoutmanager = null;

        if (slide_adapter2 != null) {
            try {
                slide_adapter2.remove();
            } catch (Exception e) {
            }
            slide_adapter2 = null;
        }

        if (mem != null) {
            // Each listener is unregistered on its own, so one failure does not stop the rest.
            for (int i = 0; i < mem.size(); i++) {
                try {
                    ((MainActivity) ctx).getProxy().unregisterCacheListener((MainActivity) ctx, mem.get(i));
                } catch (Exception e) {
                }
            }
        }

        if (executorService != null) {
            executorService.shutdownNow();
            executorService = null;
        }

        if (mediaLoader != null) {
            mediaLoader.remove();
            mediaLoader = null;
        }

        MainActivity.related_title = null;
        title = null;
        MainActivity.animeItems = null;
        rand = null;
        prefs = null;
        title = null;

        if (exo_listener != null) {
            exo_listener.remove();
            exo_listener = null;
        }

        if (search2 != null) {
            search2.remove();
            search2 = null;
        }

        // After this point, anything that casts mcontext will fail until addContext is called
        // again.
        mcontext = null;
        mactivity = null;
        mProvider = null;

        if (mAdapter != null) {
            mAdapter.remove();
        }
        prefs = null;
        rand = null;

        if (exoPlayer != null) {
            try {
                exoPlayer.release();
            } catch (Exception e) {
            }
            exoPlayer = null;
        }

        if (exoPlayer2 != null) {
            try {
                exoPlayer2.release();
            } catch (Exception e) {
            }
            exoPlayer2 = null;
        }

        try {
            if (exoPlayer != null) {
                try {
                    exoPlayer.pause();
                } catch (Exception e) {
                }
                try {
                    exoPlayer.release();
                } catch (Exception e) {
                }
            }
            if (exoPlayer2 != null) {
                try {
                    exoPlayer2.pause();
                } catch (Exception e) {
                }
                try {
                    exoPlayer2.release();
                } catch (Exception e) {
                }
            }
            // archivePlayer2 is reached through ctx, since mcontext is already null here.
            try {
                ((MainActivity) ctx).archivePlayer2.getPlayer().pause();
            } catch (Exception e) {
            }
            ((MainActivity) ctx).archivePlayer2.getPlayer().release();
        } catch (Exception e) {
        }
    }

    /**
     * Returns false when there is no context or the account lookup throws.
     */
    private boolean isSignedIn() {
        boolean signedIn = false;
        if (mcontext != null) {
            try {
                if (GoogleSignIn.getLastSignedInAccount(mcontext) != null) {
                    signedIn = true;
                }
            } catch (Exception e) {
            }
        }
        return signedIn;
    }

    /**
     * Shows the live feed and, when archive items exist, offers a snackbar that switches to them.
     * This needs mcontext to be a MainActivity.
     */
    public void newList(final AbstractDataProviderExpandable dataProvider, ArrayList<FeedItem> feedItems,
                        ArrayList<FeedItem> archiveItems, AbstractDataProviderExpandable archiveProvider, boolean from_bookmark_,
                        boolean saved, boolean archivea, int position) {
        if (mediaQueue == null) {
            mediaQueue = new LinkedList<>();
        }
        try {
            if (topics == null) {
                topics = new ArrayList<>();
            }

            if (slide_adapter2 != null) {
                slide_adapter2.remove();
                slide_adapter2 = null;
            }

            // Any previous strip adapter is removed first, so only one is ever bound to
            // topicsRecycler.
            slide_adapter2 = new SlidingMainAdapter4(topics, mactivity);

            layoutmanager = new LinearLayoutManager(mcontext, RecyclerView.HORIZONTAL, false);

            try {
                ((MainActivity) mcontext).binding.topicsRecycler.setLayoutManager(layoutmanager);
                ((MainActivity) mcontext).binding.topicsRecycler.setAdapter(slide_adapter2);
                ((MainActivity) mcontext).binding.topicsRecycler.setVisibility(View.VISIBLE);
            } catch (Exception e) {
            }

            ((MainActivity) mcontext).compass.cancelAnimation();
            ((MainActivity) mcontext).compass.clearAnimation();
            ((MainActivity) mcontext).compass.removeAllAnimatorListeners();
            ((MainActivity) mcontext).compass.setVisibility(View.GONE);
        } catch (Exception e) {
        }

        MainActivity.archive_playing = false;

        if (archiveit != null) {
            // A new list is made on every call, so archiveit holds only this call's items.
            archiveit = new ArrayList<>(archiveItems);
        } else {
            archiveit = new ArrayList<>();
            archiveit.addAll(archiveItems);
        }
        archive = false;

        ((MainActivity) mcontext).mRecyclerViewExpandableItemManager2.collapseAll();
        MainActivity.tab_position = 2;
        from_bookmark = from_bookmark_;
        mProvider = dataProvider;

        if (MainActivity.dailyitems == null) {
            MainActivity.dailyitems = new ArrayList<>();
        } else {
            // The shared list is cleared and refilled in place, so code holding the reference sees
            // the new items.
            MainActivity.dailyitems.clear();
        }
        MainActivity.dailyitems.addAll(feedItems);

        // The list jumps to the top and group 0 opens. With an empty list the expand throws, and
        // that error is ignored.
        notifyDataSetChanged();
        try {
            Objects.requireNonNull(((MainActivity) mcontext).binding.motionView.getLayoutManager()).scrollToPosition(0);
            ((MainActivity) mcontext).mRecyclerViewExpandableItemManager2.expandGroup(0);
        } catch (Exception e) {
        }

        ((MainActivity) mcontext).binding.materialProgress.setVisibility(View.GONE);

        // The snackbar appears only when there are archive items to switch to.
        if (archiveItems != null && archiveItems.size() > 0) {
            final Snackbar snackbar = Snackbar.make(((MainActivity) mcontext).findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);

            prefs = ((MainActivity) mcontext).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
            theme = prefs.getBoolean("Dark", false);
            prefs = null;

            View customView = ((MainActivity) mcontext).getLayoutInflater().inflate(R.layout.snackbar_custom_white, null);

            snackbar.setAction("(X)", v1 -> snackbar.dismiss());
            // Transparent background and zero padding let the custom view fill the snackbar.
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            // Tapping the snackbar switches the list over to the archive items.
            snackbar.getView().setOnClickListener(v1 -> {
                // Collapsing before the data swap keeps expanded state from pointing at positions
                // of the old list.
                try {
                    ((MainActivity) mcontext).mRecyclerViewExpandableItemManager2.collapseAll();
                    notifyDataSetChanged();
                    // The list contents and the static provider are switched together, so counts
                    // and items come from the same source.
                    MainActivity.dailyitems.clear();
                    MainActivity.dailyitems.addAll(archiveItems);
                    DailyMotionAdapter.mProvider = archiveProvider;
                    changed = true;
                    initial = false;
                    archive = true;
                    notifyDataSetChanged();
                    ((MainActivity) mcontext).removeFragments();
                    ((MainActivity) mcontext).binding.tabs.setScrollPosition(2, 0.0F, true);
                    MainActivity.tab_position = 2;
                    Objects.requireNonNull(((MainActivity) mcontext).binding.motionView.getLayoutManager()).scrollToPosition(0);
                    ((MainActivity) mcontext).binding.motionView.setVisibility(View.VISIBLE);
                    ((MainActivity) mcontext).binding.motion.setVisibility(View.VISIBLE);
                    ((MainActivity) mcontext).binding.recyclerView.setVisibility(View.GONE);
                    ((MainActivity) mcontext).binding.main.setVisibility(View.GONE);
                    if (((MainActivity) mcontext).archivePlayer2 != null) {
                        ((MainActivity) mcontext).archivePlayer2.setVisibility(View.GONE);
                    }
                    snackbar.dismiss();
                } catch (Exception e) {
                }
            });

            ((TextView) customView.findViewById(R.id.message)).setText("Tap for News related items");
            ((ImageView) customView.findViewById(R.id.icon)).setImageResource(R.drawable.globe_video3);
            ((ImageView) customView.findViewById(R.id.icon)).setVisibility(View.VISIBLE);
            try {
                ((LottieAnimationView) customView.findViewById(R.id.anchor)).setVisibility(View.GONE);
            } catch (Exception e) {
            }

            // Index 0 puts the custom view ahead of the snackbar's own message and action views.
            snackbarLayout.addView(customView, 0);
            snackbar.show();
        }
    }

    public void introList(ArrayList<FeedItem> feed_items2, AbstractDataProviderExpandable data_provider2) {
        if (mediaQueue == null) {
            mediaQueue = new LinkedList<>();

        }
        // archiveit and MainActivity.dailyitems now refer to one list. Clearing or filling either
        // one changes both.
        archiveit = feed_items2;
        MainActivity.dailyitems = archiveit;
        startvideo = true;
        archive = true;
        initial = true;


        if (topics == null) {

            topics = new ArrayList<>();
        }

        if (slide_adapter2 != null) {

            slide_adapter2.remove();
            slide_adapter2 = null;

        }

        slide_adapter2 = new SlidingMainAdapter4(topics, mactivity);


        layoutmanager = new LinearLayoutManager(mcontext, RecyclerView.HORIZONTAL, false);


        try {


            ((MainActivity) mcontext).binding.topicsRecycler.setLayoutManager(
                    layoutmanager);

            ((MainActivity) mcontext).binding.topicsRecycler.setAdapter(slide_adapter2);


            ((MainActivity) mcontext).binding.topicsRecycler.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }

        initial = true;

        notifyDataSetChanged();
        // The provider is replaced only for a non-empty list. Otherwise the previous provider
        // stays.
        if (feed_items2 != null && feed_items2.size() > 0) {

            mProvider = data_provider2;
            notifyDataSetChanged();


        }
    }


    @Override
    public int getGroupCount() {
        // Any count that is not positive is reported as 0.
        if (mProvider.getGroupCount() > 0) {
            return mProvider.getGroupCount();

        } else {
            return 0;
        }
    }

    @Override
    public int getChildCount(int groupPosition) {
        if (mProvider.getChildCount(groupPosition) > 0) {
            return mProvider.getChildCount(groupPosition);
        } else {
            return 0;
        }
    }

    /**
     * An empty provider gives id 0 without looking up an item.
     */
    @Override
    public long getGroupId(int groupPosition) {
        // This method need to return unique value within all group items.
        if (mProvider.getGroupCount() > 0) {
            return mProvider.getGroupItem(groupPosition).getGroupId();
        } else {
            return 0;
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // This method need to return unique value within the group.

        if (mProvider.getChildCount(groupPosition) > 0) {
            return mProvider.getChildItem(groupPosition, childPosition).getChildId();
        } else {
            return 0;
        }
    }

    @Override
    public MyGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        SharedPreferences prefs = ((MainActivity) mcontext).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        boolean theme = prefs.getBoolean("Dark", false);

        rand = new Random();
        View v = inflater.inflate(R.layout.list_group_item_expand_dm, parent, false);
        rand = null;


        // The holder captures the current players. A later reassignment of the fields does not
        // reach existing holders.
        return new MyGroupViewHolder(v, exoPlayer, exoPlayer2);
    }

    @Override
    public MyChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SharedPreferences prefs = ((MainActivity) mcontext).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        boolean theme = prefs.getBoolean("Dark", false);

        View v = inflater.inflate(R.layout.list_item_expand_dm, parent, false);


        MyChildViewHolder holder = new MyChildViewHolder(v);


        holder.setContext(parent.getContext());
        holder.setActivity((MainActivity) mcontext);


        // The inflater's context must be a MainActivity for this cast. On tablets the player row
        // is fixed at 650 pixels tall.
        if ((MainActivity) v.getContext() != null && ((MainActivity) v.getContext()).isTablet()) {
            try {
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        650);

                ((MainActivity) v.getContext()).findViewById(R.id.dmarchivePlayer).setLayoutParams(p);

            } catch (Exception e) {
            }
        }


        return holder;
    }


    @Override
    public void onBindGroupViewHolder(final MyGroupViewHolder holder, int groupPosition, int viewType) {


        int color = 0;
        String temp = "";
        from_chip = true;
        // One-shot handoff: when startvideo is set, this bound row is hidden and its item is sent
        // to a player chosen by the marker in its title. The flag is cleared at the end of the
        // block.
        if (startvideo) {

            // Zero-size layout params collapse the hidden row so it takes no space in the list.
            holder.itemView.setVisibility(View.GONE);
            holder.itemView
                    .setLayoutParams(new RecyclerView.LayoutParams(0, 0));

            if (from_chip) {

                from_chip = false;
            }
            // Guards the getGroupItem calls below. Returning here also skips the normal content
            // binding, so the row stays collapsed.
            if (groupPosition >= mProvider.getGroupCount()) {
                return;
            }
            ((MainActivity) (mcontext)).binding.floatingActionButton
                    .setEnabled(true);

            // runOnUiThread runs the block immediately when called on the main thread, and posts
            // it otherwise.
            if (((MainActivity) mcontext).archivePlayer2 != null) {

                ((MainActivity) mcontext).runOnUiThread(() -> {

                    try {
                        ((MainActivity) (mcontext)).archivePlayer
                                .pause();
                        if (((MainActivity) mcontext).dmarchivePlayer != null) {

                            ((MainActivity) mcontext).dmarchivePlayer
                                    .setVisibility(View.GONE);
                        }


                    } catch (Exception ignored) {
                    }
                });
            }

            if (((MainActivity) mcontext).dmarchivePlayer != null) {
                ((MainActivity) mcontext).runOnUiThread(() -> {
                    try {
                        ((MainActivity) (mcontext)).dmarchivePlayer
                                .getPlayer().stop();
                        ((MainActivity) mcontext).dmarchivePlayer
                                .setVisibility(View.VISIBLE);

                    } catch (Exception ignored) {
                    }
                });
            }
            // Any MediaPlayer audio is stopped, reset and released before video starts. Exceptions
            // from a player that was already released are ignored.
            try {
                if (((MainActivity) mcontext).mediaPlayer != null) {
                    if (((MainActivity) mcontext).mediaPlayer.isPlaying()) {
                        try {
                            ListsExpandableAdapter.listen = false;
                            ((MainActivity) mcontext).mediaPlayer.stop();
                        } catch (Exception ignored) {
                        }
                    }
                    ((MainActivity) mcontext).mediaPlayer.reset();
                    ((MainActivity) mcontext).mediaPlayer.release();

                }
            } catch (Exception ignored) {
            }
            // Titles carry a source marker (#1DAILYMOTION#1, #1ARCHIVE#1 or #1YOUTUBE#1) that
            // picks the player. A title with none of them gets only the shared stop and release
            // steps above.
            if (mProvider.getGroupItem(groupPosition).getTitle()
                    .contains("#1DAILYMOTION#1")) {


                try {
                    if (((MainActivity) mcontext).dmarchivePlayer != null) {

                        ((MainActivity) mcontext).dmarchivePlayer
                                .setVisibility(View.GONE);
                    }
                    if (((MainActivity) mcontext).mediaPlayer != null) {
                        if (((MainActivity) mcontext).mediaPlayer.isPlaying()) {
                            try {
                                ListsExpandableAdapter.listen = false;
                                ((MainActivity) mcontext).mediaPlayer.stop();
                            } catch (Exception ignored) {
                            }
                        }
                        ((MainActivity) mcontext).mediaPlayer.reset();
                        ((MainActivity) mcontext).mediaPlayer.release();

                    }
                } catch (Exception ignored) {
                }


                // Not bookmarked: the stored link goes to Pip as is. Bookmarked: the stored link
                // is reduced to the bare video id first.
                if (!from_bookmark) {


                    try {
                        Intent intent = new Intent(mcontext
                                .getApplicationContext(), Pip.class);
                        intent.putExtra(
                                "url",
                                mProvider.getGroupItem(groupPosition)
                                        .getLink());
                        intent.putExtra("player", "dm");
                        // A local "finish_pip" broadcast goes out before each Pip launch.
                        Intent closeintent = new Intent("finish_pip");

                        LocalBroadcastManager.getInstance(
                                mcontext.getApplicationContext())
                                .sendBroadcast(closeintent);
                        // pipLauncher can be null. The NullPointerException is caught so the rest
                        // of the bind still runs.
                        try {
                            ((MainActivity) mcontext).pipLauncher
                                    .launch(intent);
                        } catch (NullPointerException ignored) {

                        }

                    } catch (Exception ignored) {
                    }
                } else {
                    try {
                        String link = mProvider.getGroupItem(groupPosition)
                                .getLink();
                        link = link.substring(link.indexOf("video/") + 1)
                                .trim().replaceAll("video/", "")
                                .replaceAll("\\?autoplay=1", "")
                                .replaceAll("ideo/", "");


                        try {
                            Intent intent = new Intent(mcontext
                                    .getApplicationContext(), Pip.class);
                            intent.putExtra("url", link);
                            intent.putExtra("player", "dm");
                            Intent closeintent = new Intent("finish_pip");

                            LocalBroadcastManager.getInstance(
                                    mcontext.getApplicationContext())
                                    .sendBroadcast(closeintent);
                            try {
                                ((MainActivity) mcontext).pipLauncher
                                        .launch(intent);
                            } catch (NullPointerException ignored) {

                            }

                        } catch (Exception ignored) {
                        }

                    } catch (Exception ignored) {
                    }
                }

            } else if (mProvider.getGroupItem(groupPosition).getTitle()
                    .contains("#1ARCHIVE#1")) {
                if (((MainActivity) mcontext).dmarchivePlayer != null) {
                    ((MainActivity) mcontext).dmarchivePlayer
                            .setVisibility(View.VISIBLE);
                }
                if (((MainActivity) mcontext).archivePlayer2 != null) {
                    if (((MainActivity) mcontext).mediaPlayer != null) {
                        try {
                            if (((MainActivity) mcontext).mediaPlayer
                                    .isPlaying()) {
                                try {
                                    ListsExpandableAdapter.listen = false;
                                    ((MainActivity) mcontext).mediaPlayer
                                            .stop();
                                } catch (Exception ignored) {
                                }
                            }
                            ((MainActivity) mcontext).mediaPlayer.reset();
                            ((MainActivity) mcontext).mediaPlayer.release();
                        } catch (Exception ignored) {
                        }

                    }
                }
                ((MainActivity) mcontext).dmarchivePlayer = ((MainActivity) mcontext).archivePlayer2;
                // The view's tag holds the link last loaded into archivePlayer2. When the same
                // link is started again, the view is only made visible and playback is not
                // rebuilt.
                if (mProvider.getGroupItem(groupPosition).getLink() != null) {
                    try {
                        Object tag = ((MainActivity) mcontext).archivePlayer2
                                .getTag();
                        String tagStr = tag != null ? tag.toString() : null;

                        boolean equals;
                        equals = TextUtils
                                .equals(mProvider.getGroupItem(groupPosition)
                                        .getLink(), tagStr);

                        if (!equals) {


                            ((MainActivity) mcontext).archivePlayer2
                                    .setTag(mProvider.getGroupItem(
                                            groupPosition).getLink());
                            if (mProvider.getGroupItem(groupPosition)
                                    .getLink() != null) {
                                // Only the first archive start on this adapter builds an
                                // ExoPlayer. Later starts with a different link update the view's
                                // tag but leave the existing player and media item as they are.
                                if (initial) {
                                    try {

                                        exoPlayer = new ExoPlayer.Builder(mcontext).build();
                                        Uri mp3Uri;
                                        // The cache check and the proxy URL both use the dailyitems
                                        // item at the group position. Both branches end by parsing
                                        // the proxy URL for that item, and the Uri parsed from the
                                        // item's link is replaced on the next line.
                                        if (((MainActivity) mcontext).getProxy().isCached(MainActivity.dailyitems.get(groupPosition).getLink())) {

                                            ((MainActivity) mcontext).proxyurl = ((MainActivity) mcontext).getProxy().getProxyUrl(MainActivity.dailyitems.get(groupPosition).getLink());
                                            mp3Uri = Uri.parse(((MainActivity) mcontext).proxyurl);

                                        } else {
                                            mp3Uri = Uri.parse(MainActivity.dailyitems.get(groupPosition).getLink());
                                            ((MainActivity) mcontext).proxyurl = ((MainActivity) mcontext).getProxy().getProxyUrl(MainActivity.dailyitems.get(groupPosition).getLink());
                                            mp3Uri = Uri.parse(((MainActivity) mcontext).proxyurl);
                                        }
                                        MediaItem mediaItem = MediaItem.fromUri(mp3Uri);
                                        exoPlayer.setMediaItem(mediaItem);
                                        ((MainActivity) mcontext).archivePlayer2.setPlayer(exoPlayer);
                                        exoPlayer.prepare();

                                        exoPlayer.setPlayWhenReady(true);
                                        // Any earlier listener is detached and its remove() called
                                        // before a new one is attached, so the adapter keeps at
                                        // most one exolistener. It is tied to this group position.
                                        if (exo_listener != null) {
                                            if (exoPlayer != null)
                                                exoPlayer.removeListener(exo_listener);

                                            exo_listener.remove();
                                            exo_listener = null;
                                        }

                                        exo_listener = new exolistener(
                                                ((MainActivity) (mcontext)), groupPosition);
                                        exoPlayer.addListener(exo_listener);
                                    } catch (Exception ignored) {
                                    }
                                    // This is cleared even when the setup above threw, so setup is
                                    // not retried on a later bind.
                                    initial = false;
                                }
                            }

                        } else {
                            ((MainActivity) mcontext).archivePlayer2
                                    .setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ignored) {
                    }

                }

            } else if (mProvider.getGroupItem(groupPosition).getTitle()
                    .contains("#1YOUTUBE#1")) {
                // Not bookmarked: the link is treated as a video id and wrapped in an embed URL
                // with autoplay. Bookmarked: the stored link is used unchanged.
                if (!from_bookmark) {

                    try {
                        Intent intent = new Intent(mcontext
                                .getApplicationContext(), Pip.class);
                        intent.putExtra(
                                "url",
                                "https://www.youtube.com/embed/"
                                        + mProvider.getGroupItem(
                                        groupPosition).getLink()
                                        + "?autoplay=1");
                        intent.putExtra("player", "yt");
                        Intent closeintent = new Intent("finish_pip");

                        LocalBroadcastManager.getInstance(mcontext.getApplicationContext()).sendBroadcast(closeintent);
                        ((MainActivity) mcontext).pipLauncher.launch(intent);
                    } catch (NullPointerException e) {

                        // Only NullPointerException is caught here. Any other exception leaves
                        // onBindGroupViewHolder.
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Intent intent = new Intent(mcontext.getApplicationContext(), Pip.class);
                        intent.putExtra("url", mProvider.getGroupItem(groupPosition).getLink());
                        intent.putExtra("player", "yt");
                        Intent closeintent = new Intent("finish_pip");

                        LocalBroadcastManager.getInstance(mcontext.getApplicationContext()).sendBroadcast(closeintent);
                        ((MainActivity) mcontext).pipLauncher.launch(intent);
                    } catch (NullPointerException e) {

                        e.printStackTrace();
                    }

                }
            }
            // Resetting both flags keeps the handoff to one bind per request.
            from_chip = true;
            startvideo = false;
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // A new chip adapter is made on every bind, replacing the one the recycled holder had.
        holder.adapter = new MainChipViewAdapter(mcontext, holder.chipList, ((MainActivity) mcontext));
        holder.chipview.setAdapter(holder.adapter);
        holder.chipview.setChipList(holder.chipList);
        holder.chipview.setVisibility(View.VISIBLE);
        // Clears text left in a recycled holder before this item's values are set.
        holder.mTextEmail.setText(temp);
        holder.mTextName.setText(temp);
        holder.desc.setText(temp);
        FirebaseAuth.getInstance().getCurrentUser();
        start = false;
        // Holds the last group bound, which is not necessarily the one the user is viewing.
        dm_position = groupPosition;
        holder.mAvatar.setImageDrawable(null);
        holder.videoicon.setVisibility(View.VISIBLE);
        try {
            // A null item returns before any text or icon is set, so the row keeps the cleared
            // values.
            if (mProvider.getGroupItem(groupPosition) == null) {
                return;
            }

            if (mProvider.getGroupItem(groupPosition).getTitle() != null) {
                try {
                    // The icon is first chosen by link host. For rows that are not bookmarked, the
                    // title-marker branch below sets it again.
                    if (mProvider.getGroupItem(groupPosition).getLink()
                            .contains("youtube.com")) {


                        holder.videoicon
                                .setImageDrawable(ContextCompat.getDrawable(
                                        ((MainActivity) mcontext),
                                        R.drawable.ic_youtube));
                    } else if (mProvider.getGroupItem(groupPosition).getLink()
                            .contains("archive.org")) {
                        holder.videoicon
                                .setImageDrawable(ContextCompat.getDrawable(
                                        ((MainActivity) mcontext),
                                        R.drawable.ic_archive_white));
                    } else {
                        holder.videoicon
                                .setImageDrawable(ContextCompat.getDrawable(
                                        ((MainActivity) mcontext),
                                        R.drawable.ic_motion));
                    }

                    holder.mTextName.setText(mProvider.getGroupItem(groupPosition).getTitle().replaceAll("#1YOUTUBE#1", "").replaceAll("#1ARCHIVE#1", "").replaceAll("#1DAILYMOTION#1", ""));
                    // title is a field that is not reset per bind. When getElapsed() is null, the
                    // value from an earlier bind is kept, and the fallback below runs only while
                    // title has never been set.
                    if (mProvider.getGroupItem(groupPosition).getElapsed() != null) {
                        title = mProvider.getGroupItem(groupPosition).getElapsed();
                    }
                    if (title != null) {
                        title = title.replaceAll("#1YOUTUBE#1", temp).replaceAll("#1DAILYMOTION#1", temp).replaceAll("#1ARCHIVE#1", temp);
                    }
                    // Fall back to the upper-cased first letter of the title, skipping a leading quote
                    if (title == null) {
                        try {
                            title = mProvider.getGroupItem(groupPosition).getTitle() + "";
                            title = title.replaceAll("#1YOUTUBE#1", temp).replaceAll("#1DAILYMOTION#1", temp).replaceAll("#1ARCHIVE#1", temp);
                            // Example: "'Breaking news" gives "'", which matches a quote and is
                            // replaced by "B" from the second character. An empty title makes
                            // substring throw, and the catch keeps the whole cleaned title.
                            title = title.substring(0, 1).toUpperCase();

                            title = title.replaceAll("#1YOUTUBE#1", temp).replaceAll("#1DAILYMOTION#1", temp).replaceAll("#1ARCHIVE#1", temp);
                            if (title.equals("\"") || title.equals("'") || title.equals("‘")) {
                                title = mProvider.getGroupItem(groupPosition).getTitle().replaceAll("#1YOUTUBE#1", temp).replaceAll("#1DAILYMOTION#1", temp).replaceAll("#1ARCHIVE#1", temp).substring(1, 2).toUpperCase();
                                title = title.replaceAll("#1YOUTUBE#1", temp).replaceAll("#1DAILYMOTION#1", temp).replaceAll("#1ARCHIVE#1", temp);
                            }
                        } catch (Exception e) {
                            title = mProvider.getGroupItem(groupPosition).getTitle() + "";
                            title = title.replaceAll("#1YOUTUBE#1", temp).replaceAll("#1DAILYMOTION#1", temp).replaceAll("#1ARCHIVE#1", temp);

                        }
                    }

                    title = title.replaceAll("#1YOUTUBE#1", temp).replaceAll("#1DAILYMOTION#1", temp).replaceAll("#1ARCHIVE#1", temp);
                    // Not bookmarked: shows the source label with pubDate, the description and the
                    // image card. Bookmarked: hides the description and card and blanks the label.
                    if (!from_bookmark) {
                        try {
                            if (mProvider.getGroupItem(groupPosition)
                                    .getTitle().contains("#1YOUTUBE#1")) {

                                holder.mTextEmail
                                        .setText("YouTube >"
                                                + mProvider
                                                .getGroupItem(groupPosition)
                                                .getPubDate()
                                                .replaceAll("#1DAILYMOTION#1", temp));
                                holder.videoicon
                                        .setImageDrawable(ContextCompat
                                                .getDrawable(
                                                        ((MainActivity) mcontext),
                                                        R.drawable.ic_youtube));
                            } else if (mProvider.getGroupItem(groupPosition)
                                    .getTitle().contains("#1ARCHIVE#1")) {
                                holder.mTextEmail.setText("Internet Archive");
                                holder.videoicon
                                        .setImageDrawable(ContextCompat
                                                .getDrawable(
                                                        ((MainActivity) mcontext),
                                                        R.drawable.ic_archive_white));

                            } else {

                                holder.mTextEmail
                                        .setText("dailymotion >"
                                                + mProvider
                                                .getGroupItem(groupPosition)
                                                .getPubDate()
                                                .replaceAll("#1DAILYMOTION#1", temp));
                                holder.videoicon
                                        .setImageDrawable(ContextCompat
                                                .getDrawable(
                                                        ((MainActivity) mcontext),
                                                        R.drawable.ic_motion));
                            }
                        } catch (IndexOutOfBoundsException ignored) {
                        }
                        // Archive rows are recognised by the label text set just above, not by the
                        // link.
                        if (holder.mTextEmail.getText().toString()
                                .contains("Internet Archive")) {
                            try {
                                // Descriptions come from archiveit and dailyitems by group
                                // position, so those lists must line up with the provider's
                                // positions. A mismatch is swallowed and leaves the description
                                // empty, which hides it below.
                                holder.desc
                                        .setText(Html
                                                .fromHtml(
                                                        archiveit.get(
                                                                        groupPosition)
                                                                .getDescription(),
                                                        Html.FROM_HTML_MODE_LEGACY));
                            } catch (Exception ignored) {

                            }
                        } else {
                            try {
                                holder.desc.setText(MainActivity.dailyitems.get(groupPosition).getDescription());
                            } catch (IndexOutOfBoundsException | NullPointerException ignored) {

                            }
                        }
                        holder.imagecard.setVisibility(View.VISIBLE);
                    } else {
                        holder.desc.setVisibility(View.GONE);
                        holder.imagecard.setVisibility(View.GONE);
                        try {
                            if (mProvider.getGroupItem(groupPosition)
                                    .getLink().contains("youtube.com")) {
                                holder.mTextEmail.setText(temp);
                                if (((MainActivity) mcontext).dmarchivePlayer != null) {
                                    ((MainActivity) mcontext).dmarchivePlayer
                                            .setVisibility(View.GONE);
                                }
                                holder.videoicon
                                        .setImageDrawable(ContextCompat
                                                .getDrawable(
                                                        ((MainActivity) mcontext),
                                                        R.drawable.ic_youtube));
                            } else if (mProvider.getGroupItem(groupPosition)
                                    .getLink().contains("archive.org")) {
                                holder.mTextEmail.setText(temp);
                                holder.videoicon
                                        .setImageDrawable(ContextCompat
                                                .getDrawable(
                                                        ((MainActivity) mcontext),
                                                        R.drawable.ic_archive_white));


                            } else {
                                holder.mTextEmail.setText(temp);
                                holder.videoicon
                                        .setImageDrawable(ContextCompat
                                                .getDrawable(
                                                        ((MainActivity) mcontext),
                                                        R.drawable.ic_motion));
                            }
                        } catch (Exception ignored) {
                        }

                    }

                    // The avatar stays hidden until Glide delivers a bitmap. With no thumbnail URL
                    // it stays hidden.
                    holder.mAvatar.setVisibility(View.GONE);
                    if (mProvider.getGroupItem(groupPosition)
                            .getThumbnailUrl() != null) {
                        holder.mAvatar.setBackgroundResource(0);
                        // PREFER_RGB_565 uses 2 bytes per pixel instead of 4. The memory cache is
                        // skipped, and DATA caches only the original download on disk.
                        Glide.with(mcontext)
                                .asBitmap()
                                .load(mProvider.getGroupItem(groupPosition)
                                        .getThumbnailUrl())
                                .apply(RequestOptions.circleCropTransform())
                                .centerCrop()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .into(new CustomTarget<Bitmap>() {

                                    @Override
                                    public void onResourceReady(
                                            Bitmap resource,
                                            Transition<? super Bitmap> transition) {


                                        try {
                                            holder.mAvatar.setBackgroundResource(0);
                                            holder.mAvatar.setImageDrawable(new BitmapDrawable(((MainActivity) mcontext).getResources(), resource));
                                            holder.mAvatar.setVisibility(View.VISIBLE);
                                            holder.imagecard.setVisibility(View.VISIBLE);

                                        } catch (Exception ignored) {

                                        }
                                    }

                                    // Clearing leaves the last image in place. Nothing here
                                    // depends on the bitmap after it is set.
                                    @Override
                                    public void onLoadCleared(
                                            Drawable placeholder) {
                                    }
                                });
                    } else {

                        holder.mAvatar.setVisibility(View.GONE);

                    }

                } catch (Exception ignored) {
                }
            }
        } catch (Exception ignored) {
            // Any failure while filling the row skips the tag chips entirely.
            return;
        }

        try {
            // An empty description is hidden so it takes no space.
            if (holder.desc.getText().toString().isEmpty()) {
                holder.desc.setVisibility(View.GONE);
            } else {
                holder.desc.setVisibility(View.VISIBLE);

            }
            // tokens and tokens2 are static and shared by all instances, so they are emptied on
            // every bind.
            if (tokens != null) {
                tokens.clear();
            } else {
                tokens = new ArrayList<>();
            }
            if (tokens2 != null) {
                tokens2.clear();
            } else {
                tokens2 = new ArrayList<>();
            }
            if (holder.chips != null) {
                try {
                    holder.chips.removeAllViews();
                    SharedPreferences prefs = holder.chips.getContext()
                            .getSharedPreferences("com.zalrefen.media.newslink",
                                    Context.MODE_PRIVATE);

                    boolean define = prefs.getBoolean("define", false);


                } catch (Exception ignored) {
                }
            } else {
                holder.tags_layout.setVisibility(View.GONE);
            }
            if(mProvider!=null) {


                if (mProvider!=null&&mProvider.getGroupCount() > 0) {

                String content = mProvider.getGroupItem(groupPosition).getTitle();
                String description = mProvider.getGroupItem(groupPosition).getDesc();
                if (description == null) {
                    description = "";
                }
                if (content == null) {
                    content = "";
                }

                String text = content + " " + description;


                // Collect distinct words of at least six characters as tag candidates
                pattern = Pattern.compile(regex);
                matcher = pattern.matcher(text);

                while (matcher.find()) {

                    // Example: "Storms delay flights" keeps "Storms" (6) and "flights" (7) but
                    // drops "delay" (5). Duplicates are dropped case-sensitively, so "Storms" and
                    // "storms" both stay.
                    if (matcher.group().length() >= 6) {
                        if (tokens != null) {
                            if (!tokens.contains(matcher.group())) {
                                tokens.add(matcher.group());
                            }
                        }
                    }
                }
                tagItems = new ArrayList<>();
                if (tokens != null) {
                    for (int i = 0; i < tokens.size(); i++) {


                        // Only the first ten words become tags, with ids 0 to 9. The loop still
                        // walks every token.
                        if (i <= 9) {
                            random3 = new Random();
                            // The colour is random on each bind, so a row's tag colours change
                            // when it is rebound. An empty materialColors2 makes nextInt throw,
                            // and the outer catch absorbs it.
                            color = random3.nextInt(materialColors2.length);
                            tagItems.add(new TagItem(i,
                                    tokens.get(i),
                                    materialColors2[color],
                                    "#FFFFFF",
                                    false));
                        }
                    }
                    if (tagItems != null) {
                        // The "Dark" preference picks the unselected tag theme. Its default is
                        // light.
                        prefs = ((MainActivity) mcontext).getSharedPreferences(
                                "com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                        theme = prefs.getBoolean("Dark", false);


                        holder.chips.setTagTextSize(TagTextSize.SMALL);
                        if (theme) {
                            holder.chips.setUnSelectedTagTheme(UnSelectedTagTheme.DARK);

                        } else {
                            holder.chips.setUnSelectedTagTheme(UnSelectedTagTheme.LIGHT);
                        }
                        // The post runs after this bind returns and uses the tag list built by
                        // this bind.
                        final List<TagItem> rowTags = tagItems;
                        new Handler(Looper.getMainLooper()).post(() -> {
                            holder.chips.initializeTags((MainActivity) mcontext,
                                    rowTags);
                        });
                    }
                    // The tag layout is shown only when at least one word produced a tag.
                    if (tokens != null) {
                        if (tokens.size() > 0) {
                            if (tagItems != null) {
                                if (tagItems.size() > 0) {
                                    holder.tags_layout.setVisibility(View.VISIBLE);
                                    holder.chips.setVisibility(View.VISIBLE);
                                } else {
                                    holder.tags_layout.setVisibility(View.GONE);
                                }
                            } else {
                                holder.tags_layout.setVisibility(View.GONE);
                            }
                        } else {
                            holder.tags_layout.setVisibility(View.GONE);
                        }
                    } else {
                        holder.tags_layout.setVisibility(View.GONE);
                    }
                } else {
                    holder.tags_layout.setVisibility(View.GONE);
                }
            }

            }
        } catch (Exception ignored) {
        }
    }

    public void remove() {
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(MyGroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        ((MainActivity) mcontext).binding.archiveMsg.setVisibility(View.GONE);
        if (((MainActivity)mcontext).isTablet()) {
            // LayoutParams heights are in pixels, so 650 is not scaled for screen density.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 650);
            ((MainActivity) mcontext).findViewById(R.id.dmarchivePlayer).setLayoutParams(params);
        }
        // from_link and from_chip each swallow exactly one call and clear themselves. Because
        // from_chip is set back to true at the end of a full pass, the next call stops here, so
        // the media logic below runs only on calls that find from_chip false.
        if (from_link) {
            from_link = false;
            return false;
        }
        if (from_chip) {
            from_chip = false;
            return false;
        }
        // This guards against a position past the current group count, for example after the
        // provider shrank.
        if (groupPosition >= mProvider.getGroupCount())
            return false;
        ((MainActivity) mcontext).binding.floatingActionButton.setEnabled(true);

        if (((MainActivity) mcontext).archivePlayer2 != null) {
            try {
                ((MainActivity) mcontext).archivePlayer.pause();

                if (((MainActivity) mcontext).dmarchivePlayer!=null) {

                    ((MainActivity) mcontext).dmarchivePlayer.setVisibility(View.GONE);
                }

            } catch (Exception ignored) {
            }
        }
        if (((MainActivity) mcontext).dmarchivePlayer!=null) {
            try {
                ((MainActivity) mcontext).dmarchivePlayer.getPlayer().stop();
                ((MainActivity) mcontext).dmarchivePlayer.setVisibility(View.VISIBLE);
            } catch (Exception ignored) {

            }
        }

        // The listen flag is cleared before stop(). After release() the MediaPlayer must not be
        // used again; every failure here is swallowed.
        try {
            if (((MainActivity) mcontext).mediaPlayer != null) {
                if (((MainActivity) mcontext).mediaPlayer.isPlaying()) {
                    try {
                        ListsExpandableAdapter.listen = false;
                        ((MainActivity) mcontext).mediaPlayer.stop();
                    } catch (Exception ignored) {
                    }
                }

                ((MainActivity) mcontext).mediaPlayer.reset();
                ((MainActivity) mcontext).mediaPlayer.release();
            }
        } catch (Exception ignored) {


        }

        // The source is chosen by a marker inside the title. The three checks are separate ifs, so
        // a title holding several markers runs every matching branch in order.
        if (mProvider.getGroupItem(groupPosition).getTitle().contains("#1DAILYMOTION#1")) {
            try {


                loaded = true;

                if (((MainActivity) mcontext).dmarchivePlayer != null) {
                    ((MainActivity) mcontext).dmarchivePlayer.setVisibility(View.GONE);
                }

                if (((MainActivity) mcontext).mediaPlayer != null) {
                    if (((MainActivity) mcontext).mediaPlayer.isPlaying()) {
                        try {
                            ListsExpandableAdapter.listen = false;
                            ((MainActivity) mcontext).mediaPlayer.stop();
                        } catch (Exception ignored) {
                        }
                    }

                    ((MainActivity) mcontext).mediaPlayer.reset();
                    ((MainActivity) mcontext).mediaPlayer.release();
                }




            } catch (Exception ignored) {
            }
            if (!from_bookmark) {
                try {

                    Intent intent = new Intent(mcontext.getApplicationContext(), Pip.class);

                    // For this source the link holds only the video id, which is appended to the
                    // embed path.
                    intent.putExtra("url", "https://www.dailymotion.com/embed/video/" + mProvider.getGroupItem(groupPosition).getLink());
                    intent.putExtra("player", "dm");

                    Intent intent3 = new Intent("finish_pip");
                    // LocalBroadcastManager.sendBroadcast delivers on a later main-loop pass, so
                    // finish_pip receivers run after launch() below has already been called.
                    LocalBroadcastManager.getInstance(mcontext.getApplicationContext()).sendBroadcast(intent3);
                    if (mcontext!=null)
                        ((MainActivity) mcontext).pipLauncher.launch(intent);



                } catch (Exception ignored) {

                }
            }
            else
            {
                try {

                    String url2 = mProvider.getGroupItem(groupPosition).getLink();

                     // indexOf returns -1 when "video/" is absent, so the substring then starts at
                     // 0 and keeps the whole link. Otherwise it starts one character past the
                     // match and leaves "ideo/", which the last replaceAll removes. For example,
                     // "a/video/x1?autoplay=1" gives "ideo/x1?autoplay=1", then "ideo/x1", then
                     // "x1".
                     String sub = url2.substring(url2.indexOf("video/") + 1).trim().replaceAll("video/","").replaceAll("\\?autoplay=1","").replaceAll("ideo/","");



                                    Intent intent = new Intent(mcontext.getApplicationContext(), Pip.class);

                    intent.putExtra("url", "https://www.dailymotion.com/embed/video/" + sub);
                    intent.putExtra("player", "dm");

                                    Intent intent3 = new Intent("finish_pip");
                                    LocalBroadcastManager.getInstance(mcontext.getApplicationContext()).sendBroadcast(intent3);
                    if (mcontext!=null)
                                    ((MainActivity) mcontext).pipLauncher.launch(intent);


                    ((MainActivity) mcontext).archiveprogress.setVisibility(View.GONE);


                    ((MainActivity) mcontext).archiveprogress.setVisibility(View.GONE);


                } catch (Exception ignored) {

                }
            }

            try {
                ((MainActivity) mcontext).archiveprogress.setVisibility(View.GONE);
                ((MainActivity) mcontext).dmarchivePlayer.setVisibility(View.GONE);

            }
            catch (NullPointerException ex)
            {

            }
            MainActivity.archive_playing = false;
            dm_position = groupPosition;
        }
        if (mProvider.getGroupItem(groupPosition).getTitle().contains("#1ARCHIVE#1")) {


            // loaded stays false until an archive item is handled. The other two sources set it to
            // true.
            loaded = false;

            ((MainActivity)mcontext).binding.dplayerholder.setVisibility(View.VISIBLE);

            ((MainActivity) mcontext).binding.archiveMsg.setText("Loading > "+mProvider.getGroupItem(groupPosition).getTitle());
            ((MainActivity) mcontext).binding.archiveMsg.setVisibility(View.VISIBLE);

            if (((MainActivity) mcontext).dmarchivePlayer!=null) {
                ((MainActivity) mcontext).dmarchivePlayer.setVisibility(View.VISIBLE);
            }
            if (((MainActivity) mcontext).archivePlayer2!=null) {

                if (((MainActivity) mcontext).mediaPlayer != null) {
                    try {
                        if (((MainActivity) mcontext).mediaPlayer.isPlaying()) {
                            try {
                                ListsExpandableAdapter.listen = false;
                                ((MainActivity) mcontext).mediaPlayer.stop();
                            } catch (Exception ignored) {
                            }
                        }
                        ((MainActivity) mcontext).mediaPlayer.reset();
                        ((MainActivity) mcontext).mediaPlayer.release();

                    } catch (Exception ignored) {
                    }
                }
            }

            ((MainActivity) mcontext).dmarchivePlayer = ((MainActivity) mcontext).archivePlayer2;
            if (mProvider.getGroupItem(groupPosition).getLink() != null) {
                try {
                                String Url = null;
                    Object old_url = null;
                    Url = mProvider.getGroupItem(groupPosition).getLink();
                    old_url = ((MainActivity) mcontext).archivePlayer2.getTag();
                    if(old_url != null){
                        old_url=old_url.toString();
                    }
                    // TextUtils.equals treats two nulls as equal. The tag is rewritten only when
                    // the link differs from the one stored on the view.
                    if (!TextUtils.equals(Url,(String)old_url))
                    {
                        ((MainActivity) mcontext).archivePlayer2.setTag(mProvider.getGroupItem(groupPosition).getLink());
                    }

                    if (mProvider.getGroupItem(groupPosition).getLink() != null) {
                        Uri uri;
                        // This looks up MainActivity.dailyitems by the same groupPosition, so that
                        // list must stay index-aligned with mProvider's groups. Both branches use
                        // the proxy URL and differ only in the status text shown.
                        if (((MainActivity) mcontext).getProxy().isCached(MainActivity.dailyitems.get(groupPosition).getLink())) {


                            ((MainActivity) mcontext).binding.archiveMsg.setText("Item Ready > "+mProvider.getGroupItem(groupPosition).getTitle());
                            ((MainActivity) mcontext).binding.archiveMsg.setVisibility(View.VISIBLE);
                            ((MainActivity) mcontext).proxyurl = ((MainActivity) mcontext).getProxy().getProxyUrl(MainActivity.dailyitems.get(groupPosition).getLink());
                            uri = Uri.parse(((MainActivity) mcontext).proxyurl);
                        } else {
                            ((MainActivity) mcontext).binding.archiveMsg.setText("Buffering > "+mProvider.getGroupItem(groupPosition).getTitle().replaceAll("#1ARCHIVE#1",""));
                            ((MainActivity) mcontext).proxyurl = ((MainActivity) mcontext).getProxy().getProxyUrl(MainActivity.dailyitems.get(groupPosition).getLink());

                            uri = Uri.parse(((MainActivity) mcontext).proxyurl);
                        }


                        // A fresh ExoPlayer is built on each archive expansion and replaces the
                        // one held in the field, which is released first.
                        if (exoPlayer != null) exoPlayer.release();
                        exoPlayer = new ExoPlayer.Builder(mcontext).build();

                        ((MainActivity) mcontext).archiveprogress.setVisibility(View.VISIBLE);

                        MediaItem mediaItem = MediaItem.fromUri(uri);
                        exoPlayer.setMediaItem(mediaItem);


                        ((MainActivity) mcontext).archivePlayer2.setPlayer(exoPlayer);
                        exoPlayer.prepare();
                        exoPlayer.setPlayWhenReady(true);


                        if (exo_listener != null) {
                            if (exoPlayer != null)
                                exoPlayer.removeListener(exo_listener);
                            // remove() drops the old listener's activity reference, so the field
                            // only ever holds the listener bound to the current group.
                            exo_listener.remove();
                            exo_listener = null;
                        }

                        exo_listener = new exolistener(mactivity, groupPosition);
                        exoPlayer.addListener(exo_listener);


                        prevpos = groupPosition;


                    } else {

                        ((MainActivity) mcontext).archivePlayer2.setVisibility(View.VISIBLE);
                    }


                } catch (Exception ignored) {

                }
            }

        }


        if (mProvider.getGroupItem(groupPosition).getTitle().contains("#1YOUTUBE#1")) {
            loaded = true;
            try {
                Intent intent;
                // The preference flag makes the achievement notice appear once per install. After
                // the first YouTube item it stays true.
                if (!((MainActivity) mcontext).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("wonyoutube", false)) {
                    SharedPreferences.Editor editor = ((MainActivity) mcontext).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("wonyoutube", true);
                    editor.apply();
                    ((MainActivity) mcontext).show_notification("Achievement unlocked", ContextCompat.getDrawable(((MainActivity) mcontext), R.drawable.badge));
                }
                if (((MainActivity) mcontext).dmarchivePlayer != null) {

                    ((MainActivity) mcontext).dmarchivePlayer.setVisibility(View.GONE);
                }


                if (((MainActivity) mcontext).mediaPlayer != null) {
                    try {
                        if (((MainActivity) mcontext).mediaPlayer.isPlaying()) {
                            try {
                                ListsExpandableAdapter.listen = false;
                                ((MainActivity) mcontext).mediaPlayer.stop();
                            } catch (Exception ignored) {
                            }
                        }
                        ((MainActivity) mcontext).mediaPlayer.reset();
                        ((MainActivity) mcontext).mediaPlayer.release();

                    } catch (Exception ignored) {
                    }
                }
                intent = new Intent(mcontext.getApplicationContext(), Pip.class);

                // The YouTube link is likewise a bare id, and autoplay=1 is added as the only
                // query parameter.
                intent.putExtra("url", "https://www.youtube.com/embed/" + mProvider.getGroupItem(groupPosition).getLink() + "?autoplay=1");
                intent.putExtra("player", "yt");

                Intent intent3 = new Intent("finish_pip");
                LocalBroadcastManager.getInstance(mcontext.getApplicationContext()).sendBroadcast(intent3);
                if (mcontext!=null)
                    ((MainActivity) mcontext).pipLauncher.launch(intent);


                MainActivity.archive_playing=false;
                dm_position = groupPosition;
                ((MainActivity) mcontext).archiveprogress.setVisibility(View.GONE);


            } catch (Exception ignored) {
            }

        }
        // This re-arms the from_chip guard checked at the top of the method.
        from_chip=true;

        // Every path returns false, so a click never expands or collapses a group. This method is
        // used only for its player side effects.
        return false;
    }
    /**
     * This blocks on the network, so it must not run on the main thread. Each timeout is 7000 ms.
     * Any status other than 200, and any exception, yields "". The search string is appended to
     * the path as given, with no encoding.
     */
    private static String GetWikiData(String search_string)
    {
        String json = "";
        try {
            String wikiQuery = "https://en.wikipedia.org/api/rest_v1/page/summary/" + search_string;
            URL url = new URL(wikiQuery);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setRequestProperty("User-Agent", "Mozilla/5.0");
            conn.setConnectTimeout(7000);
            conn.setReadTimeout(7000);
            conn.setRequestProperty("connection", "close");
            StringBuilder sb = new StringBuilder();
            int HttpResult = conn.getResponseCode();


            if (HttpResult == java.net.HttpURLConnection.HTTP_OK) {
                try (BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
                    String line;
                    // readLine strips line breaks, so the whole body becomes one line. ProcessJson
                    // relies on that.
                    while ((line = br.readLine()) != null) {
                        sb.append(line);
                    }
                }
            } else if (HttpResult >= HttpURLConnection.HTTP_BAD_REQUEST) {
               try {
                   InputStream errorStream = conn.getErrorStream();
                   if (errorStream != null)
                       errorStream.close();
               } catch (IOException ignored) {
               }
           }
            json = sb.toString();
        }
        catch(Exception ignored){}
        return json;
    }

    /**
     * This returns the thumbnail source URL or null. For body text
     * ...thumbnail":{"source":"img.jpg","width":320}, the first regex keeps everything from
     * "thumbnail" to the end of the line. The second cuts from the first "," onward, and the third
     * strips the prefix, giving img.jpg. Null input, or input with no thumbnail, returns null.
     */
    private static String ProcessJson(String wikiData)
    {
        String image_url = null;
        if(wikiData != null) {
            try {
                String firstpattern = "thumbnail\":\\{\"source\":\".*";
                String pattern = "\",.*$";
                String removeJson = "thumbnail\":\\{\"source\":\"";

                Pattern p1 = Pattern.compile(firstpattern);
                Matcher m1 = p1.matcher(wikiData);

                String result = "";

                // On single-line input, .* consumes the rest, so at most one match is found.
                while (m1.find()) {
                    result = m1.group();
                }

                if (!result.isEmpty()) {
                    result = result.replaceAll(pattern, "");
                    result = result.replaceAll(removeJson, "");
                    image_url = result;
                }
            }
                catch(Exception ignored)
                {}
            }
        return image_url;
    }

    /**
     * Starting a new check calls shutdownNow on the previous executor, interrupting its task, so
     * only the latest request keeps running.
     */
    public Future<Boolean> isHttpUrlNotEmpty(String urlString) {
        if (executorService != null) {
            executorService.shutdownNow();
            executorService = null;
        }

        executorService = Executors.newSingleThreadExecutor();
        return executorService.submit(new BooleanCallable(urlString));
    }

    /**
     * This requires isHttpUrlNotEmpty to have run at least once, or executorService is still null.
     */
    public void shutdown() {
        executorService.shutdown();
    }


    /**
     * All groups share view type 0.
     */
    @Override
    public int getGroupItemViewType(int groupPosition) {
        return 0;
    }

    /**
     * All children share view type 0.
     */
    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public void onBindChildViewHolder(final MyChildViewHolder holder, final int groupPosition, int childPosition, int viewType) {

        }


    // Reflects the archive player's state in the main activity's message and controls
    private static class exolistener implements Player.Listener {
        Activity mactivty;
        int groupPosition;

        public exolistener(Activity context, int groupPosition) {
            mactivty = context;
            this.groupPosition = groupPosition;
        }

        public void remove() {
            mactivty = null;
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // Each state rewrites the shared archive message. READY also hides the progress bar
            // and marks the archive as playing.
            if (playbackState == Player.STATE_BUFFERING) {
                ((MainActivity) mactivty).binding.archiveMsg.setText("Buffering...");
                ((MainActivity) mactivty).binding.archiveMsg.setVisibility(View.VISIBLE);
            } else if (playbackState == Player.STATE_READY) {
                try {
                    ((MainActivity) mactivty).binding.archiveMsg.setVisibility(View.GONE);
                    ((MainActivity) mactivty).archiveprogress.setVisibility(View.GONE);
                    // dm_position follows the archive item only once it is actually ready to play.
                    DailyMotionAdapter.dm_position = groupPosition;
                    ((MainActivity) mactivty).archivePlayer2.setBackgroundResource(0);
                    ((MainActivity) mactivty).archivePlayer2.requestFocus();
                    MainActivity.archive_playing = true;
                    ((MainActivity) mactivty).archivePlayer2.setVisibility(View.VISIBLE);
                    ((MainActivity) mactivty).archivePlayer2.setBackgroundResource(0);
                    ((MainActivity) mactivty).binding.videoControls2.setVisibility(View.VISIBLE);
                    ((MainActivity) mactivty).binding.dplayerholder.setVisibility(View.VISIBLE);
                } catch (Exception ignored) {
                }
            } else if (playbackState == Player.STATE_ENDED) {
                ((MainActivity) mactivty).binding.archiveMsg.setText("Playback ended");
                ((MainActivity) mactivty).binding.archiveMsg.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }
    }


    static class Tag implements Chip {
        private final String mName;
        private Tag(String name) {
            mName = name;
        }
        @Override
        public String getText() {
            return mName;
        }
    }


    /**
     * Views are found by id in the inflated layout. A layout lacking an id leaves that field null.
     */
    abstract static class MyBaseViewHolder extends AbstractExpandableItemViewHolder {
        public TagsLayout chips,chips2;
        public LinearLayout tags_layout,tags_layout2;
        final FrameLayout mContainer;
        final TextView mTextEmail;
        final TextView mTextName;
        private Handler handler;
        final ImageView videoicon;
        final CardView imagecard;
        ProgressBar def_progress;
        final ChipView chipview;
        final TextView desc;
        final ImageView mAvatar;
        final View dview;
        String item_ref1="", item_ref2="";
        List<Chip> chipList = new ArrayList<>();
        AdapterShare mAdapter;
        public LinearLayout keywords;
        ChipViewAdapter adapter;
        private Handler handlera;
        /**
         * Binds the row views, builds the chip list and wires the closeVideo2, tag and chip
         * clicks. The item view's context must be a MainActivity, because the cast for closeVideo2
         * runs outside any try and throws otherwise. chips and chipview are null-checked since a
         * layout may lack them.
         */
        MyBaseViewHolder(final View v,ExoPlayer exoPlayer,  ExoPlayer exoPlayer2) {
            super(v);

            mContainer = v.findViewById(R.id.container);
            imagecard = v.findViewById(R.id.imageAvatarcard);
            mTextEmail = v.findViewById(R.id.textGroupEmail);
            mTextName = v.findViewById(R.id.textName);
            videoicon = v.findViewById(R.id.videoicon);
            desc = v.findViewById(R.id.main_desc);
            mAvatar = v.findViewById(R.id.imageAvatar);
            dview = v;
            chipview = v.findViewById(R.id.chipview);
            chips =  v.findViewById(R.id.tagsLayout);
            chips2 =  v.findViewById(R.id.tagsLayout2);
            tags_layout =  v.findViewById(R.id.tagsLayout_relative);
            tags_layout2 =  v.findViewById(R.id.tagsLayout2_relative);
            def_progress = v.findViewById(R.id.material_tag);

            // The chip order is SHARE, PIP, REACTIONS, then SAVE when not from a bookmark, then
            // SEARCH. These texts are also the keys the click listener matches, so renaming one
            // here needs the same change there.
            chipList.add(new Tag("SHARE"));
            chipList.add(new Tag("PIP"));
            chipList.add(new Tag("REACTIONS"));

            if(chipview!=null){
            chipview.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {

                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    if (handler != null) {
                        try {
                            handler.removeCallbacksAndMessages(null);
                            handler = null;
                        } catch (Exception ignored) {
                        }
                    }
                }
            });
            }

            (((MainActivity) v.getContext())).binding.closeVideo2.setOnClickListener(v1 -> {
                // Every new holder replaces the activity's single closeVideo2 listener, so the
                // players paused are the ones passed to the newest holder. Each pause has its own
                // try, so one failing player does not stop the others or the hiding of
                // dplayerholder.
                try {
                    ((MainActivity) v.getContext()).findViewById(R.id.video_controls2).setVisibility(View.GONE);
                    try {
                        if(exoPlayer!=null)
                        exoPlayer.pause();
                    }
                    catch (Exception e){
                    }
                    try {
                        if(exoPlayer2!=null)
                        exoPlayer2.pause();
                    }
                    catch (Exception e){
                    }
                    try
                    {
                        ((MainActivity) v.getContext()).archivePlayer2.getPlayer().pause();
                    }
                    catch (Exception e){}
                    ((MainActivity) v.getContext()).binding.dplayerholder.setVisibility(View.GONE);
                }
                catch (Exception e){

                }
            });

            // from_bookmark is read once, when the holder is built. Holders created before it
            // changes keep their old chip set.
            if(!from_bookmark)
                chipList.add(new Tag("SAVE"));
            chipList.add(new Tag("SEARCH"));

            if (chips != null) {

                // Selecting a tag clears from_chip and runs motion_search with the tag's text.
                // Unselecting does nothing.
                TagClickListener o = new TagClickListener()
                {
                    @Override
                    public void onTagSelect(TagItem tagItem)
                    {
                        try {
                            if (((MainActivity) v.getContext()).archivePlayer2 != null)
                                ((MainActivity) v.getContext()).archivePlayer2.setVisibility(View.GONE);
                            ((MainActivity) chips.getContext()).motion_search(tagItem.getTagText().toString());
                            // from_chip is set only after motion_search returns, so an exception
                            // before it leaves from_chip unchanged.
                            from_chip = false;
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onTagUnselect(TagItem tagItem)
                    {
                    }
                };
                chips.setTagsCallback(o);
            }


            if (chipview != null) {
                chipview.setOnChipClickListener(chip ->
                {
                    from_chip = true;
                        // The provider index is the adapter position minus one, so the row at
                        // position 3 reads group item 2. All four fields are refreshed on every
                        // chip click before dispatch, so each action below works on the row that
                        // was tapped.
                        dmtitle = mProvider.getGroupItem(getAbsoluteAdapterPosition() - 1).getTitle();
                        dmlink = mProvider.getGroupItem(getAbsoluteAdapterPosition() - 1).getLink();
                        dmpub = mProvider.getGroupItem(getAbsoluteAdapterPosition() - 1).getPubDate();
                        dmthumb = mProvider.getGroupItem(getAbsoluteAdapterPosition() - 1).getThumbnailUrl();
                         // Dispatch compares chip text. BOOKMARK, SHARE, REACTIONS and PIP must
                         // match exactly, while SEARCH and SAVE match by contains. SEARCH and SAVE
                         // are tested in that order, so a text holding both words runs Search. Any
                         // other text, including an empty one, starts a related search for that
                         // text.
                         if (chip.getText().equals("BOOKMARK"))
                        {
                            from_chip = true;
                            SharedPreferences prefs = ((MainActivity) v.getContext()).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                            String bookmarks = prefs.getString("bookmarks", "");
                            // Bookmarks are kept as one string. Each entry is title + "#LINK" +
                            // link + ";Link" followed by "!newslink!". Because every entry ends
                            // with the separator, split drops the trailing empty piece:
                            // "A!newslink!B!newslink!" gives [A, B].
                            String[] bookmarks_array = bookmarks.split("!newslink!");
                            List<String> bookmarks_List = new ArrayList<>();
                            Collections.addAll(bookmarks_List, bookmarks_array);
                            // Duplicates are found by exact match of the whole entry, so the same
                            // link under a different title is stored again.
                            if (!bookmarks_List.contains(dmtitle + "#LINK" + dmlink + ";Link"))
                            {
                                bookmarks_List.add(dmtitle + "#LINK" + dmlink + ";Link");
                                StringBuilder stringBuilder = new StringBuilder();
                                for (String bookmark : bookmarks_List) {
                                    stringBuilder.append(bookmark);
                                    stringBuilder.append("!newslink!");
                                }
                                (((MainActivity) v.getContext())).show_notification("Bookmark added", ContextCompat.getDrawable(v.getContext(), R.drawable.bookmark2));
                                updateBookmarks(stringBuilder.toString(), v.getContext());
                            } else {
                                (((MainActivity) v.getContext())).show_notification("Bookmark exists", ContextCompat.getDrawable(v.getContext(), R.drawable.bookmark));
                            }
                        }
                            else if (chip.getText().contains("SEARCH")) {
                                    from_chip = true;
                                    try {
                                        final Dialog dialog = new Dialog(v.getContext());
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        ((MainActivity) v.getContext()).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
                                        dialog.setContentView(R.layout.dialog_share);
                                        dialog.setCancelable(true);
                                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                        // copyFrom takes the dialog's current window attributes,
                                        // so only width and height change. They are applied after
                                        // show().
                                        lp.copyFrom(dialog.getWindow().getAttributes());
                                        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                        TextView dialog_title = dialog.findViewById(R.id.share_dark_title);
                                        dialog_title.setText("Search");

                                        Button button_weblink = dialog.findViewById(R.id.bt_weblink);
                                        button_weblink.setText("Link");
                                        button_weblink.setOnClickListener(v1 -> {
                                            try {
                                                if(dmtitle!=null && !dmtitle.isEmpty()) {
                                                    // A visible materialProgress means a request is
                                                    // still running, so a new search is refused and the
                                                    // user is told to wait. The dialog closes in both
                                                    // cases.
                                                    if (((MainActivity) v.getContext()).binding.materialProgress.getVisibility() != View.VISIBLE) {
                                                        try {
                                                            dialog.cancel();
                                                            dialog.dismiss();

                                                            ((MainActivity) v.getContext()).binding.search.setQuery(dmtitle
                                                                    .trim().replaceAll("#1YOUTUBE#1", "").replaceAll("#1ARCHIVE#1", ""), false);
                                                            ((MainActivity) v.getContext()).daily_search_motion(dmtitle
                                                                    .trim().replaceAll("#1YOUTUBE#1", "").replaceAll("#1ARCHIVE#1", ""));
                                                            (((MainActivity) v.getContext())).removeFragments();

                                                        } catch (Exception ignored) {
                                                        }
                                                    } else {
                                                        try {
                                                            dialog.cancel();
                                                            dialog.dismiss();
                                                        } catch (Exception ignored) {
                                                        }
                                                        (((MainActivity) v.getContext())).show_notification("Please cancel or wait for previous request to complete", ContextCompat.getDrawable(((MainActivity) v.getContext()), R.drawable.ic_globe_5));
                                                    }
                                                }
                                            } catch (IndexOutOfBoundsException ignored) {
                                            } catch (NullPointerException ignored) {
                                            }
                                        });
                                        Button button_video = dialog.findViewById(R.id.bt_other);
                                        button_video.setText("Videos");
                                        button_video.setOnClickListener(v1 -> {
                                            try {

                                            // Unlike the Link button, this one does not check for
                                            // a running request.
                                            if(dmtitle!=null && !dmtitle.isEmpty()) {
                                                ((MainActivity) v.getContext()).binding.search.setQuery(dmtitle.trim().replaceAll("#1YOUTUBE#1", "").replaceAll("#1ARCHIVE#1", "").replaceAll("#1DAILYMOTION#1", ""), false);
                                                ((MainActivity) v.getContext()).motion_search_more(dmtitle.trim().replaceAll("#1YOUTUBE#1", "").replaceAll("#1ARCHIVE#1", "").replaceAll("#1DAILYMOTION#1", ""));
                                                (((MainActivity) v.getContext())).removeFragments();
                                                dialog.cancel();
                                                dialog.dismiss();
                                            }
                                            }
                                          catch (Exception ignored){}
                                        });

                                        // When the dialog closes, the Lottie view is stopped and
                                        // detached so its animation and listeners stop running.
                                        // Any failure, such as the view being absent, is ignored.
                                        dialog.setOnDismissListener(dialogi ->
                                        {
                                            try {
                                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).removeAllAnimatorListeners();
                                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).pauseAnimation();
                                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).cancelAnimation();
                                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).clearAnimation();
                                                ((ViewGroup) ((LottieAnimationView) dialog.findViewById(R.id.global_image)).getParent()).removeView((LottieAnimationView) dialog.findViewById(R.id.global_image));

                                            } catch (Exception ignored) {
                                            }
                                        });
                                        dialog.show();
                                        dialog.getWindow().setAttributes(lp);

                                    } catch (Exception ignored) {
                                    }
                                }
                            else if (chip.getText().contains("SAVE"))
                            {
                                // item_ref1 and item_ref2 belong to this holder and remember only
                                // the last item it saved. The duplicate prompt appears only when
                                // the same holder saves the same title and link twice in a row.
                                // Nothing is checked against the stored timeline.
                                if(item_ref1.equals(dmtitle) && item_ref2.equals(dmlink))
                                {
                                    new androidx.appcompat.app.AlertDialog.Builder(v.getContext(), R.style.AlertDialogTheme2w)
                                            .setTitle("Duplicate detected")
                                            .setMessage("This item exists on your Timeline\nSave again?")
                                            .setIcon(android.R.drawable.ic_dialog_alert)
                                            .setNegativeButton("No", (dialog, which) -> {
                                                dialog.dismiss();
                                            })
                                            .setPositiveButton("Yes", (dialog, which) -> {
                                                dialog.dismiss();

                                                // A confirmed save runs the same steps as a first
                                                // save. item_ref1 and item_ref2 are left unchanged
                                                // because they already match.
                                                from_chip = true;
                                                FirebaseUser user;
                                                if (isSignedIn(v.getContext()) && (user = FirebaseAuth.getInstance().getCurrentUser()) != null) {
                                                    // This returns before materialBottom is shown, so an
                                                    // empty link leaves no progress bar visible and
                                                    // writes nothing.
                                                    if (dmlink == null || dmlink.isEmpty())
                                                        return;

                                                    (((MainActivity) v.getContext())).binding.materialBottom.setVisibility(View.VISIBLE);

                                                    String source_title = "", link= "";

                                                    // Later checks overwrite earlier ones, so a title
                                                    // holding two markers takes the last label here but
                                                    // the first link below. With no marker, both
                                                    // source_title and link stay empty and the post is
                                                    // still written.
                                                    if (dmtitle.contains("YOUTUBE"))
                                                        source_title = "YouTube";
                                                    if (dmtitle.contains("DAILYMOTION"))
                                                        source_title = "DailyMotion";
                                                    if (dmtitle.contains("ARCHIVE"))
                                                        source_title = "Internet Archive";
                                                    String pub_date = dmpub;


                                                    if (dmtitle.contains("YOUTUBE")) {
                                                        link = "https://www.youtube.com/embed/" + dmlink + "?autoplay=1";
                                                    }
                                                    else if(dmtitle.contains("DAILYMOTION"))
                                                    {
                                                        link = "https://www.dailymotion.com/embed/video/" + dmlink.replaceAll("#1DAILYMOTION#1","") + "?autoplay=1";
                                                    }
                                                    else if(dmtitle.contains("ARCHIVE"))
                                                    {
                                                        link = dmlink;
                                                    }
                                                    try {
                                                        // The value is seconds since the epoch, used both as
                                                        // the post key and as its "date" field; 12345678 ms
                                                        // gives "12345". Two saves in the same second share
                                                        // one key, and updateChildren merges the second into
                                                        // the first.
                                                        String date = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

                                                        Map<String, Object> taskMap = new HashMap<String, Object>();
                                                        taskMap.put("date", date);
                                                        // All three markers are removed here together with
                                                        // their #1 delimiters. A bare word such as YOUTUBE
                                                        // in the title stays.
                                                        final String title_n =  dmtitle.replaceAll("#1ARCHIVE#1","").replaceAll("#1YOUTUBE#1","").replaceAll("#1DAILYMOTION#1","");
                                                        // A null pub_date drops the Published line. An empty
                                                        // one still prints "Published: " with nothing after
                                                        // it.
                                                        if (pub_date == null)
                                                            taskMap.put("title", title_n + "\n\nSource: " + source_title + "\nLink: " + link);
                                                        else
                                                            taskMap.put("title", title_n + "\n\nPublished: " + pub_date + "\n\nSource: " + source_title + "\nLink: " + link);
                                                        taskMap.put("desc", "");
                                                        // A user without a profile photo is saved with an
                                                        // empty image.
                                                        taskMap.put("image", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null ? FirebaseAuth.getInstance().getCurrentUser().
                                                                getPhotoUrl().toString() : "");
                                                        taskMap.put("photo", dmthumb);
                                                        taskMap.put("link", link);
                                                        taskMap.put("username", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                                                        taskMap.put("key", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                        // The post is stored under
                                                        // people/<uid>/myposts/<date>. The roulette node for
                                                        // the same uid only holds the newest date.
                                                        FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().
                                                                getUid()).child("myposts").child(date).updateChildren(taskMap);
                                                        HashMap<String, Object> taskMap_ = new HashMap<>();
                                                        taskMap_.put("date", date);
                                                        FirebaseUtil.getBaseRef().child("roulette").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(taskMap_);

                                                        updatepostsCounter();
                                                        // LENGTH_INDEFINITE keeps the snackbar up until it
                                                        // is tapped or "(X)" is pressed.
                                                        final Snackbar snack = Snackbar.make((((MainActivity) v.getContext())).findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);
                                                        View snack_view = (((MainActivity) v.getContext())).getLayoutInflater().inflate(R.layout.snackbar_custom_country, null);
                                                        snack.setAction("(X)", v2 -> {
                                                            snack.dismiss();
                                                        });
                                                        // The background is made transparent and the padding
                                                        // cleared, and the custom view is added at index 0,
                                                        // so the inflated layout supplies the visible look.
                                                        snack.getView().setBackgroundColor(Color.TRANSPARENT);
                                                        Snackbar.SnackbarLayout snackbar_layout = (Snackbar.SnackbarLayout) snack.getView();

                                                        snackbar_layout.setPadding(0, 0, 0, 0);
                                                        snack.getView().setOnClickListener(v3 ->
                                                        {
                                                            // Tapping re-checks sign-in because the snackbar
                                                            // stays up indefinitely. Signed-in users get the
                                                            // post fragment with "post" set to "true"; everyone
                                                            // else gets the profile fragment.
                                                            if (((MainActivity) v.getContext()).isSignedIn()) {
                                                                if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                                                                    (((MainActivity) v.getContext())).removeFragments();
                                                                    try {
                                                                        // NoClassDefFoundError is an Error, not an
                                                                        // Exception, so it needs its own catch to keep it
                                                                        // from reaching the click handler.
                                                                        try {
                                                                            Fragment postFragment = new PostSearchFragment();
                                                                            Bundle bundle = new Bundle();
                                                                            bundle.putString("post", "true");
                                                                            postFragment.setArguments(bundle);
                                                                            (((MainActivity) v.getContext())).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2).replace(R.id.postFragment, postFragment).addToBackStack(null).commit();
                                                                        } catch (NoClassDefFoundError n) {
                                                                        } catch (Exception ignored) {
                                                                        }
                                                                    } catch (Exception ignored) {
                                                                    }
                                                                } else {
                                                                    try {
                                                                        (((MainActivity) v.getContext())).removeFragments();
                                                                        ProfileActivity list = new ProfileActivity();
                                                                        (((MainActivity) v.getContext())).getSupportFragmentManager().beginTransaction().replace(R.id.profileFragment, list).setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2).addToBackStack(null).commit();

                                                                    } catch (Exception ignored) {
                                                                    }
                                                                }
                                                            } else {
                                                                try {
                                                                    (((MainActivity) v.getContext())).removeFragments();
                                                                    ProfileActivity list = new ProfileActivity();
                                                                    (((MainActivity) v.getContext())).getSupportFragmentManager().beginTransaction().replace(R.id.profileFragment, list).setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2).addToBackStack(null).commit();

                                                                } catch (Exception ignored) {
                                                                }
                                                            }
                                                            snack.dismiss();
                                                        });

                                                        ((TextView) snack_view.findViewById(R.id.message)).setText("Tap to view Timeline");
                                                        ((ImageView) snack_view.findViewById(R.id.icon)).setImageResource(R.drawable.post);
                                                        ((ImageView) snack_view.findViewById(R.id.icon)).setVisibility(View.VISIBLE);
                                                        try {
                                                            ((LottieAnimationView) snack_view.findViewById(R.id.anchor)).setVisibility(View.GONE);
                                                        } catch (Exception ignored) {
                                                        }
                                                        snackbar_layout.addView(snack_view, 0);
                                                        snack.show();
                                                        // The "posted" flag limits the achievement notice to
                                                        // the first save made while the preference is unset.
                                                        if (!(((MainActivity) v.getContext())).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("posted", false))
                                                        {
                                                            SharedPreferences.Editor editor = (((MainActivity) v.getContext())).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).edit();
                                                            editor.putBoolean("posted", true);
                                                            editor.apply();
                                                            (((MainActivity) v.getContext())).show_notification("Achievement unlocked", ContextCompat.getDrawable(v.getContext(), R.drawable.badge));
                                                        }
                                                        (((MainActivity) v.getContext())).binding.materialBottom.setVisibility(View.GONE);

                                                    } catch (Exception ignored)
                                                    {
                                                        (((MainActivity) v.getContext())).binding.materialBottom.setVisibility(View.GONE);

                                                    }
                                                } else {
                                                    (((MainActivity) v.getContext())).removeFragments();
                                                    try {
                                                        ProfileActivity list = new ProfileActivity();
                                                        (((MainActivity) v.getContext())).getSupportFragmentManager().beginTransaction().replace(R.id.profileFragment, list).addToBackStack(null).commit();

                                                    } catch (Exception ignored) {
                                                    }
                                                }
                                            }).show();
                                } else {
                                    // The item is remembered before saving, so a second Save of it
                                    // from this holder asks for confirmation.
                                    item_ref2 = dmlink;
                                    item_ref1 = dmtitle;

                                    from_chip = true;
                                    FirebaseUser user;
                                    // This follows the same flow as the confirmed save above:
                                    // sign-in check, return on an empty link, then the post, the
                                    // roulette date, the counter and the snackbar.
                                    if (isSignedIn(v.getContext()) && (user = FirebaseAuth.getInstance().getCurrentUser()) != null) {
                                        if (dmlink == null || dmlink.isEmpty())
                                            return;

                                        (((MainActivity) v.getContext())).binding.materialBottom.setVisibility(View.VISIBLE);

                                        String source_title = "", link= "";

                                        if (dmtitle.contains("YOUTUBE"))
                                            source_title = "YouTube";
                                        if (dmtitle.contains("DAILYMOTION"))
                                            source_title = "DailyMotion";
                                        if (dmtitle.contains("ARCHIVE"))
                                            source_title = "Internet Archive";
                                        String pub_date = dmpub;


                                        if (dmtitle.contains("YOUTUBE")) {
                                            link = "https://www.youtube.com/embed/" + dmlink + "?autoplay=1";
                                        }
                                        else if(dmtitle.contains("DAILYMOTION"))
                                        {
                                            link = "https://www.dailymotion.com/embed/video/" + dmlink.replaceAll("#1DAILYMOTION#1","") + "?autoplay=1";
                                        }
                                        else if(dmtitle.contains("ARCHIVE"))
                                        {
                                            link = dmlink;
                                        }
                                        try {
                                            // Same seconds key as above; two saves in one second
                                            // merge into one post.
                                            String date = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

                                            Map<String, Object> taskMap = new HashMap<String, Object>();
                                            taskMap.put("date", date);
                                            final String title_n =  dmtitle.replaceAll("#1ARCHIVE#1","").replaceAll("#1YOUTUBE#1","").replaceAll("#1DAILYMOTION#1","");
                                            if (pub_date == null)
                                                taskMap.put("title", title_n + "\n\nSource: " + source_title + "\nLink: " + link);
                                            else
                                                taskMap.put("title", title_n + "\n\nPublished: " + pub_date + "\n\nSource: " + source_title + "\nLink: " + link);
                                            taskMap.put("desc", "");
                                            // A user without a profile photo is saved with an
                                            // empty image.
                                            taskMap.put("image", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null ? FirebaseAuth.getInstance().getCurrentUser().
                                                    getPhotoUrl().toString() : "");
                                            taskMap.put("photo", dmthumb);
                                            taskMap.put("link", link);
                                            taskMap.put("username", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                                            taskMap.put("key", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                            FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().
                                                    getUid()).child("myposts").child(date).updateChildren(taskMap);
                                            HashMap<String, Object> taskMap_ = new HashMap<>();
                                            taskMap_.put("date", date);
                                            FirebaseUtil.getBaseRef().child("roulette").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(taskMap_);

                                            updatepostsCounter();
                                            final Snackbar snack = Snackbar.make((((MainActivity) v.getContext())).findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);
                                            View snack_view = (((MainActivity) v.getContext())).getLayoutInflater().inflate(R.layout.snackbar_custom_country, null);
                                            snack.setAction("(X)", v2 -> {
                                                snack.dismiss();
                                            });
                                            snack.getView().setBackgroundColor(Color.TRANSPARENT);
                                            Snackbar.SnackbarLayout snackbar_layout = (Snackbar.SnackbarLayout) snack.getView();

                                            snackbar_layout.setPadding(0, 0, 0, 0);
                                            snack.getView().setOnClickListener(v3 ->
                                            {
                                                if (((MainActivity) v.getContext()).isSignedIn()) {
                                                    if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                                                        (((MainActivity) v.getContext())).removeFragments();
                                                        try {
                                                            try {
                                                                Fragment postFragment = new PostSearchFragment();
                                                                Bundle bundle = new Bundle();
                                                                bundle.putString("post", "true");
                                                                postFragment.setArguments(bundle);
                                                                (((MainActivity) v.getContext())).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2).replace(R.id.postFragment, postFragment).addToBackStack(null).commit();
                                                            } catch (NoClassDefFoundError n) {
                                                            } catch (Exception ignored) {
                                                            }
                                                        } catch (Exception ignored) {
                                                        }
                                                    } else {
                                                        try {
                                                            (((MainActivity) v.getContext())).removeFragments();
                                                            ProfileActivity list = new ProfileActivity();
                                                            (((MainActivity) v.getContext())).getSupportFragmentManager().beginTransaction().replace(R.id.profileFragment, list).setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2).addToBackStack(null).commit();

                                                        } catch (Exception ignored) {
                                                        }
                                                    }
                                                } else {
                                                    try {
                                                        (((MainActivity) v.getContext())).removeFragments();
                                                        ProfileActivity list = new ProfileActivity();
                                                        (((MainActivity) v.getContext())).getSupportFragmentManager().beginTransaction().replace(R.id.profileFragment, list).setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2).addToBackStack(null).commit();

                                                    } catch (Exception ignored) {
                                                    }
                                                }
                                                snack.dismiss();
                                            });

                                            ((TextView) snack_view.findViewById(R.id.message)).setText("Tap to view Timeline");
                                            ((ImageView) snack_view.findViewById(R.id.icon)).setImageResource(R.drawable.post);
                                            ((ImageView) snack_view.findViewById(R.id.icon)).setVisibility(View.VISIBLE);
                                            try {
                                                ((LottieAnimationView) snack_view.findViewById(R.id.anchor)).setVisibility(View.GONE);
                                            } catch (Exception ignored) {
                                            }
                                            snackbar_layout.addView(snack_view, 0);
                                            snack.show();
                                            if (!(((MainActivity) v.getContext())).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("posted", false))
                                            {
                                                SharedPreferences.Editor editor = (((MainActivity) v.getContext())).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).edit();
                                                editor.putBoolean("posted", true);
                                                editor.apply();
                                                (((MainActivity) v.getContext())).show_notification("Achievement unlocked", ContextCompat.getDrawable(v.getContext(), R.drawable.badge));
                                            }
                                            (((MainActivity) v.getContext())).binding.materialBottom.setVisibility(View.GONE);

                                        } catch (Exception ignored)
                                        {
                                            (((MainActivity) v.getContext())).binding.materialBottom.setVisibility(View.GONE);

                                        }
                                    } else {
                                        (((MainActivity) v.getContext())).binding.materialBottom.setVisibility(View.GONE);
                                        (((MainActivity) v.getContext())).removeFragments();
                                        try {
                                            ProfileActivity list = new ProfileActivity();
                                            (((MainActivity) v.getContext())).getSupportFragmentManager().beginTransaction().replace(R.id.profileFragment, list).addToBackStack(null).commit();

                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            }
                            else if (chip.getText().equals("SHARE")) {
                                        from_chip = true;
                                        if (dmtitle != null) {
                                            final Dialog dialog = new Dialog(v.getContext());
                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            ((MainActivity) v.getContext()).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
                                            dialog.setContentView(R.layout.dialog_share);
                                            dialog.setCancelable(true);
                                            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                            lp.copyFrom(dialog.getWindow().getAttributes());
                                            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                                            Button button_weblink = dialog.findViewById(R.id.bt_weblink);
                                            button_weblink.setOnClickListener(v1 -> {
                                                FirebaseUser user;

                                                // Sharing by web link needs a signed-in user; anyone
                                                // else is sent to the profile fragment. The dialog
                                                // is closed either way.
                                                if (isSignedIn(v.getContext()) && (user = FirebaseAuth.getInstance().getCurrentUser()) != null) {
                                                    // This uses the same position-minus-one index as the
                                                    // chip click.
                                                    share_via_weblink(getAbsoluteAdapterPosition() - 1, v.getContext());
                                                } else {
                                                    if (((MainActivity) v.getContext()).binding.materialProgress != null)
                                                        ((MainActivity) v.getContext()).binding.materialProgress.setVisibility(View.INVISIBLE);
                                                    (((MainActivity) v.getContext())).removeFragments();
                                                    try {
                                                        ProfileActivity list = new ProfileActivity();
                                                        (((MainActivity) v.getContext())).getSupportFragmentManager().beginTransaction().replace(R.id.profileFragment, list).addToBackStack(null).commit();
                                                    } catch (Exception ignored) {
                                                    }
                                                }
                                                try {
                                                    dialog.cancel();
                                                    dialog.dismiss();
                                                } catch (Exception ignored) {
                                                }
                                            });

                                            Button button_video = dialog.findViewById(R.id.bt_other);

                                            button_video.setOnClickListener(v12 -> {

                                                try {
                                                    // Outside a bookmark, dmlink is a bare id and the
                                                    // embed URL is built here. From a bookmark, dmlink
                                                    // is shared as stored, with only the DailyMotion or
                                                    // Archive marker removed.
                                                    if (!from_bookmark) {
                                                        if (dmtitle != null) {
                                                            // Markers are matched with their #1 delimiters here,
                                                            // so a title with only the bare word YOUTUBE does
                                                            // not count, unlike the Save path.
                                                            if (dmtitle.contains("#1YOUTUBE#1")) {
                                                                Intent share = new Intent(Intent.ACTION_SEND);
                                                                share.setType("text/plain");
                                                                share.putExtra(Intent.EXTRA_SUBJECT, dmtitle.replaceAll("#1YOUTUBE#1", ""));
                                                                share.putExtra(Intent.EXTRA_TEXT, "\n" + "https://www.youtube.com/embed/" + dmlink + "?autoplay=1");
                                                                v.getContext().startActivity(Intent.createChooser(share, "Share"));
                                                            } else if (dmtitle.contains("#1DAILYMOTION#1")) {
                                                                Intent share = new Intent(Intent.ACTION_SEND);
                                                                share.setType("text/plain");
                                                                share.putExtra(Intent.EXTRA_SUBJECT, dmtitle.replaceAll("#1DAILYMOTION#1", ""));
                                                                share.putExtra(Intent.EXTRA_TEXT, "\n" + "https://www.dailymotion.com/embed/video/" + dmlink.replaceAll("#1DAILYMOTION#1", "") + "?autoplay=1");
                                                                v.getContext().startActivity(Intent.createChooser(share, "Share"));
                                                            }
                                                            else if (dmtitle.contains("#1ARCHIVE#1")) {
                                                                Intent share = new Intent(Intent.ACTION_SEND);
                                                                share.setType("text/plain");
                                                                share.putExtra(Intent.EXTRA_SUBJECT, dmtitle.replaceAll("#1ARCHIVE#1", ""));
                                                                share.putExtra(Intent.EXTRA_TEXT, "\n" + dmlink);
                                                                v.getContext().startActivity(Intent.createChooser(share, "Share"));
                                                            }
                                                        }
                                                    } else {

                                                        if (dmtitle != null) {
                                                            if (dmtitle.contains("#1YOUTUBE#1")) {
                                                                try {
                                                                    Intent share = new Intent(Intent.ACTION_SEND);
                                                                    share.setType("text/plain");
                                                                    share.putExtra(Intent.EXTRA_SUBJECT, dmtitle.replaceAll("#1YOUTUBE#1", ""));
                                                                    share.putExtra(Intent.EXTRA_TEXT, "" + dmlink);
                                                                    v.getContext().startActivity(Intent.createChooser(share, "Share"));

                                                                } catch (Exception ignored) {
                                                                }

                                                            } else if (dmtitle.contains("#1DAILYMOTION#1")) {
                                                                try {
                                                                    Intent share = new Intent(Intent.ACTION_SEND);
                                                                    share.setType("text/plain");
                                                                    share.putExtra(Intent.EXTRA_SUBJECT, dmtitle.replaceAll("#1DAILYMOTION#1", ""));
                                                                    share.putExtra(Intent.EXTRA_TEXT, "\n" + "\n" + dmlink.replaceAll("#1DAILYMOTION#1", ""));
                                                                    v.getContext().startActivity(Intent.createChooser(share, "Share"));
                                                                } catch (Exception ignored) {
                                                                }

                                                            }
                                                            else if (dmtitle.contains("#1ARCHIVE#1")) {
                                                                try {
                                                                    Intent share = new Intent(Intent.ACTION_SEND);
                                                                    share.setType("text/plain");
                                                                    share.putExtra(Intent.EXTRA_SUBJECT, dmtitle.replaceAll("#1ARCHIVE#1", ""));
                                                                    share.putExtra(Intent.EXTRA_TEXT, "\n" + dmlink.replaceAll("#1ARCHIVE#1", ""));
                                                                    v.getContext().startActivity(Intent.createChooser(share, "Share"));
                                                                } catch (Exception ignored) {
                                                                }

                                                            }
                                                        }
                                                        dialog.cancel();
                                                        dialog.dismiss();
                                                    }
                                                } catch (Exception ignored) {
                                                }
                                            });

                                            dialog.setOnDismissListener(dialogi ->
                                            {
                                                try {
                                                    ((LottieAnimationView) dialog.findViewById(R.id.global_image)).removeAllAnimatorListeners();
                                                    ((LottieAnimationView) dialog.findViewById(R.id.global_image)).pauseAnimation();
                                                    ((LottieAnimationView) dialog.findViewById(R.id.global_image)).cancelAnimation();
                                                    ((LottieAnimationView) dialog.findViewById(R.id.global_image)).clearAnimation();
                                                    ((ViewGroup) ((LottieAnimationView) dialog.findViewById(R.id.global_image)).getParent()).removeView((LottieAnimationView) dialog.findViewById(R.id.global_image));

                                                } catch (Exception ignored) {
                                                }
                                            });
                                            dialog.show();
                                            dialog.getWindow().setAttributes(lp);
                                        }
                                    }
                            else if(chip.getText().equals("REACTIONS"))
                                    {

                                        from_chip = true;

                                        // Reactions need both a title and a link. A signed-out
                                        // user is sent to the profile fragment with the progress
                                        // bar hidden.
                                        if (dmtitle != null && dmlink != null) {
                                            FirebaseUser user;
                                            if (isSignedIn(v.getContext()) && (user = FirebaseAuth.getInstance().getCurrentUser()) != null) {
                                                String link = dmlink.trim();
                                                // Characters not allowed in database keys are replaced
                                                String chat_key = link.replaceAll("://", "path").replaceAll("\\.", "9").replaceAll("#", "8").replaceAll("\\$", "7").replaceAll("\\[", "6").replaceAll("]", "5").replaceAll("!", "4").replaceAll("/", "*");

                                                (FirebaseUtil.getBaseRef()).child("chats").child(chat_key).addListenerForSingleValueEvent(new ArticleChatListener(chat_key, user, link, v));

                                            } else {
                                                if (((MainActivity) v.getContext()).binding.materialProgress != null)
                                                    ((MainActivity) v.getContext()).binding.materialProgress.setVisibility(View.INVISIBLE);
                                                (((MainActivity) v.getContext())).removeFragments();
                                                try {
                                                    ProfileActivity list = new ProfileActivity();
                                                    (((MainActivity) v.getContext())).getSupportFragmentManager().beginTransaction().replace(R.id.profileFragment, list).addToBackStack(null).commit();

                                                } catch (Exception ignored) {
                                                }
                                            }
                                        }

                                    }
                            else if(chip.getText().equals("PIP"))
                                    {

                                        from_chip = true;

                                        try {
                                            // The order is: pause_video, then the "finish_pip"
                                            // local broadcast, then the Pip launch through
                                            // pipLauncher. A null dmtitle throws on the first
                                            // contains, and the outer catch skips the whole
                                            // action.
                                            pause_video(v.getContext());
                                            if (dmtitle.contains("#1YOUTUBE#1"))
                                            {
                                                try {
                                                    Intent yt_pip = new Intent(v.getContext().getApplicationContext(), Pip.class);
                                                    // URL handling here is the reverse of DailyMotion
                                                    // below. For YouTube, a bookmarked link is passed as
                                                    // is and a bare id is wrapped in the embed URL. For
                                                    // DailyMotion, a bare id is passed as is and a
                                                    // bookmarked link is cut down to the id.
                                                    if(from_bookmark)
                                                    yt_pip.putExtra("url", dmlink);
                                                    else yt_pip.putExtra("url", "https://www.youtube.com/embed/" + dmlink + "?autoplay=1");
                                                    // The "player" extra is "yt", "dm" or "dmarchive"
                                                    // according to the marker in the title.
                                                    yt_pip.putExtra("player", "yt");
                                                    Intent finish = new Intent("finish_pip");
                                                    LocalBroadcastManager.getInstance(v.getContext().getApplicationContext()).sendBroadcast(finish);
                                                    (((MainActivity) v.getContext())).pipLauncher.launch(yt_pip);
                                                } catch (NullPointerException ignored){}
                                                try {
                                                    (((MainActivity) v.getContext())).binding.chipscroll.setVisibility(View.GONE);
                                                } catch (NullPointerException ignored) {
                                                }
                                            }
                                            else if (dmtitle.contains("#1DAILYMOTION#1"))
                                            {
                                                try {
                                                    Intent dm_pip = new Intent(v.getContext().getApplicationContext(), Pip.class);
                                                    if(!from_bookmark)
                                                    dm_pip.putExtra("url", dmlink);
                                                    else {
                                                        try {
                                                            dm_pip.putExtra("url", dmlink.substring(dmlink.indexOf("video/") + 1).trim().replaceAll("video/", "").replaceAll("\\?autoplay=1","").replaceAll("ideo/",""));
                                                        } catch (Exception ignored){}
                                                    }
                                                    dm_pip.putExtra("player", "dm");
                                                    Intent finish = new Intent("finish_pip");
                                                    LocalBroadcastManager.getInstance(v.getContext().getApplicationContext()).sendBroadcast(finish);
                                                    (((MainActivity) v.getContext())).pipLauncher.launch(dm_pip);
                                                } catch (NullPointerException ignored){}
                                                (((MainActivity) v.getContext())).binding.chipscroll.setVisibility(View.GONE);

                                            }
                                            else if (dmtitle.contains("#1ARCHIVE#1"))
                                            {
                                                // Archive links are passed unchanged in both modes.
                                                // This branch has no inner catch, so a failure here
                                                // ends at the outer catch and leaves chipscroll
                                                // visible.
                                                Intent dm_arc_pip = new Intent(v.getContext().getApplicationContext(), Pip.class);
                                                dm_arc_pip.putExtra("url", dmlink);
                                                    dm_arc_pip.putExtra("player", "dmarchive");
                                                    Intent finish = new Intent("finish_pip");
                                                    LocalBroadcastManager.getInstance(v.getContext().getApplicationContext()).sendBroadcast(finish);
                                                    (((MainActivity) v.getContext())).pipLauncher.launch(dm_arc_pip);
                                                (((MainActivity) v.getContext())).binding.chipscroll.setVisibility(View.GONE);
                                            }
                                        } catch (NullPointerException ignored){}

                                    } else {
                                        // A related search starts only when materialProgress is
                                        // not visible and MainActivity.chipactive is clear.
                                        // chipactive is set before the search starts, so a second
                                        // tap cannot start another. chipscroll is hidden whenever
                                        // no request is running, even if nothing started.
                                        if ((((MainActivity) v.getContext())).binding.materialProgress.getVisibility() != View.VISIBLE) {
                                            if (!MainActivity.chipactive) {
                                                try {
                                                    // The two calls differ only in the fourth argument,
                                                    // which is true for an empty chip text.
                                                    if (chip.getText().equals("")) {
                                                        MainActivity.chipactive = true;
                                                        // related_address is kept only while the current
                                                        // selection is "Related" or "search". Otherwise it
                                                        // is cleared before the new title is set.
                                                        if (!MainActivity.selection.equals("Related") && !MainActivity.selection.equals("search"))
                                                            MainActivity.related_address = "";
                                                        MainActivity.related_title = chip.getText();
                                                        (((MainActivity) v.getContext())).binding.search.setQuery(chip.getText(), false);
                                                        new motionRelated(v.getContext(), "", ((MainActivity) v.getContext()), chip.getText(), true, false).start();
                                                    } else {
                                                        MainActivity.chipactive = true;
                                                        if (!MainActivity.selection.equals("Related") && !MainActivity.selection.equals("search"))
                                                            MainActivity.related_address = "";
                                                        MainActivity.related_title = chip.getText();
                                                        (((MainActivity) v.getContext())).binding.search.setQuery(chip.getText(), false);
                                                        new motionRelated(v.getContext(), "", ((MainActivity) v.getContext()), chip.getText(), false, false).start();
                                                    }
                                                } catch (IndexOutOfBoundsException ignored) {
                                                }
                                            }
                                            (((MainActivity) v.getContext())).binding.chipscroll.setVisibility(View.GONE);
                                        } else
                                            (((MainActivity) v.getContext())).show_notification("Please cancel or wait for previous request to complete", ContextCompat.getDrawable(((MainActivity) v.getContext()), R.drawable.ic_globe_5));
                                    }
                });
            }
        }

        /**
         * onStart is called synchronously before the query is attached, so the listener always
         * sees the start before any result or cancellation.
         */
        public void readData(String child, Query ref,final FirebaseInterface listener) {
            listener.onStart();
            ref.addListenerForSingleValueEvent(new FeedListener(child,listener));
        }
        private void updatepostsCounter(){
            // Requires a signed-in Firebase user, because getUid is called on the current user
            // directly.
            FirebaseDatabase.getInstance().getReference().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("postscounter").runTransaction(new PostCountHandler());
        }
        /**
         * Checks the Google Sign-In account, not the Firebase user. A null context or any
         * exception gives false.
         */
        private boolean isSignedIn(Context mcontext) {
            boolean isSignedIn = false;
            try {
                if (mcontext != null && GoogleSignIn.getLastSignedInAccount(mcontext) != null) {
                    isSignedIn = true;
                }
            } catch (Exception e) {
            }
            return isSignedIn;
        }
        /**
         * ctx must be a MainActivity because it is cast throughout. Flow: read the current user's
         * requests, keep the keys of other users, check the request state in both directions for
         * each key, and open the dialog once the last key's callbacks finish. Any exception on the
         * outer path is swallowed.
         */
        private void share_via_weblink(int position, Context ctx) {
            try {
                ((MainActivity) ctx).binding.materialProgress.setVisibility(View.VISIBLE);
                // These are static lists on MainActivity. They are cleared first so the dialog
                // lists only users found by this fetch.
                MainActivity.contacts.clear();
                MainActivity.contact_sort_items.clear();
                MainActivity.contact_adapter_items.clear();
                // A key is added only after its FeedItem has been built from key, name and photo
                // and added to contact_sort_items. A missing name or photo skips both, so keys and
                // contact_sort_items stay index-aligned.
                final ArrayList<String> keys = new ArrayList<>();
                FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("requests").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        if(snapshot.getChildrenCount()>0) {
                            for (DataSnapshot snapshot2 : snapshot.getChildren()) {
                                // Skips the current user's own uid and entries without a key.
                                if (!FirebaseAuth.getInstance().getCurrentUser().getUid().equals(snapshot2.child("key").getValue()) && snapshot2.child("key").getValue() != null) {
                                    try {
                                        FeedItem feedItem = new FeedItem();
                                        feedItem.setLink(snapshot2.child("key").getValue().toString());
                                        feedItem.setLink2(snapshot2.child("name").getValue().toString());
                                        feedItem.setThumbnailUrl(snapshot2.child("photo").getValue().toString());
                                        if (MainActivity.contact_sort_items == null) {
                                            MainActivity.contact_sort_items = new ArrayList<>();
                                            feedItem.setLink(snapshot2.child("key").getValue().toString());
                                            feedItem.setLink2(snapshot2.child("name").getValue().toString());
                                            feedItem.setThumbnailUrl(snapshot2.child("photo").getValue().toString());
                                        }
                                        MainActivity.contact_sort_items.add(feedItem);
                                        keys.add(snapshot2.child("key").getValue().toString());
                                    } catch (NullPointerException npe) {
                                        npe.printStackTrace();
                                    }
                                }
                            }
                        }
                        // With no usable keys, the else branch hides the bottom bar and shows "No
                        // Contacts found".
                        if(keys.size()>0) {
                            for (int b = 0; b < keys.size(); b++) {
                                // A final copy of the loop index, so the async callbacks can use
                                // it.
                                final int FB = b;
                                // First reads the current user's side of the request with this
                                // key.
                                FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("requests").child(keys.get(b)).child("state").addListenerForSingleValueEvent(new ValueEventListener() {
                                    // The flags belong to this listener, so each key starts with
                                    // all three false.
                                    boolean accept2 = false;
                                    boolean reject2 = false;
                                    boolean request2 = false;
                                    @Override
                                    public void onDataChange(DataSnapshot snapshot2) {
                                        // Then reads the other user's side of the request about
                                        // the current user.
                                        FirebaseUtil.getBaseRef().child("people").child(keys.get(FB)).child("requests").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("state").addListenerForSingleValueEvent(new ValueEventListener() {
                                            @Override
                                            public void onDataChange(DataSnapshot snapshot3) {
                                                // The checks run in this order and the last match
                                                // wins. A value containing both "accepted" and
                                                // "request" ends with request2 true.
                                                if (snapshot3.getValue() != null) {
                                                    if (snapshot3.getValue().toString().contains("accepted")) {
                                                        accept2 = true;
                                                        request2 = false;
                                                        reject2 = false;
                                                    }
                                                    if (snapshot3.getValue().toString().contains("rejected")) {
                                                        accept2 = false;
                                                        reject2 = true;
                                                        request2 = false;
                                                    }
                                                    if (snapshot3.getValue().toString().contains("request")) {
                                                        accept2 = false;
                                                        reject2 = false;
                                                        request2 = true;
                                                    }
                                                }
                                                // The current user's side must equal "accepted"
                                                // exactly, while the other side only has to contain
                                                // it. The contains check keeps contacts free of
                                                // duplicates.
                                                if (snapshot2.getValue() != null && snapshot2.getValue().toString().equals("accepted") && accept2 && !MainActivity.contacts.contains(keys.get(FB))) {
                                                    MainActivity.contacts.add(keys.get(FB));
                                                }
                                                // Only the callback for the last key index goes on
                                                // to build the dialog, using the contacts collected
                                                // so far.
                                                if (FB == keys.size() - 1) {
                                                    if (MainActivity.contacts.size() > 0) {
                                                        for (int p = 0; p < MainActivity.contacts.size(); p++) {
                                                            if (MainActivity.contacts.get(p) != null && !MainActivity.contacts.get(p).equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
                                                                try {
                                                                    // The dialog is built only on the last contact's
                                                                    // pass and only when there are items to show, so
                                                                    // this loop opens at most one dialog.
                                                                    if (p == MainActivity.contacts.size() - 1 && MainActivity.contact_sort_items.size() > 0) {
                                                                        // custom dialog
                                                                        final Dialog dialog = new Dialog(ctx);
                                                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                        SharedPreferences prefs = ((MainActivity) ctx).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                                                                        // The "Dark" preference, default false, chooses
                                                                        // between the dark and light share layouts.
                                                                        if(prefs.getBoolean("Dark",false)) {
                                                                            dialog.setContentView(R.layout.share_dark);
                                                                        }else{
                                                                            dialog.setContentView(R.layout.share_white);
                                                                        }
                                                                        dialog.setCancelable(true);
                                                                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                                                        lp.copyFrom(dialog.getWindow().getAttributes());
                                                                        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                                                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                                                        final RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView_Share);
                                                                        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
                                                                        recyclerView.addItemDecoration(new LineItemDecoration(ctx, LinearLayout.VERTICAL));
                                                                        // The adapter gets only accepted contacts, so its
                                                                        // selected positions index into feedItems.
                                                                        ArrayList<FeedItem> feedItems = new ArrayList<>();
                                                                        for (FeedItem contactItem : MainActivity.contact_sort_items) {
                                                                            if (MainActivity.contacts.contains(contactItem.getLink())) {
                                                                                feedItems.add(contactItem);
                                                                            }
                                                                        }
                                                                        mAdapter = new AdapterShare(ctx, feedItems, false);
                                                                        // Dismissing, by any path, hides the progress
                                                                        // indicator.
                                                                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                                            @Override
                                                                            public void onDismiss(DialogInterface dialog) {
                                                                                try {
                                                                                    ((MainActivity) ctx).binding.materialProgress.setVisibility(View.GONE);
                                                                                }catch (Exception e){
                                                                                }
                                                                            }
                                                                        });
                                                                        // Cancelling also calls remove on the adapter when
                                                                        // one exists.
                                                                        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                                                            @Override
                                                                            public void onCancel(DialogInterface dialog) {
                                                                                try{
                                                                                    dialog.dismiss();
                                                                                    dialog.cancel();
                                                                                    if(mAdapter!=null){mAdapter.remove();}
                                                                                }catch (Exception e){
                                                                                }
                                                                            }
                                                                        });
                                                                        recyclerView.setAdapter(mAdapter);
                                                                        // on item list clicked
                                                                        mAdapter.setOnClickListener(new AdapterShare.OnClickListener() {
                                                                            @Override
                                                                            public void onItemClick(View view, FeedItem obj, int pos) {
                                                                                // Once a selection exists, a tap toggles that row.
                                                                                // With no selection, a tap changes nothing.
                                                                                if (mAdapter.getSelectedItemCount() > 0) {
                                                                                    enableActionMode(pos);
                                                                                } else {
                                                                                    mAdapter.getItem(pos);
                                                                                }
                                                                            }
                                                                            @Override
                                                                            public void onItemLongClick(View view, FeedItem obj, int pos) {
                                                                                // A long press starts or extends the
                                                                                // multi-selection.
                                                                                enableActionMode(pos);
                                                                            }
                                                                        });
                                                                        Toast.makeText(ctx, "Long press for multi selection", Toast.LENGTH_SHORT).show();
                                                                        dialog.findViewById(R.id.btn_share_contact).setOnClickListener(view -> {
                                                                            // Each selected position is an index into
                                                                            // feedItems, and that item's link holds the
                                                                            // recipient's uid.
                                                                            List<Integer> selectedItems = mAdapter.getSelectedItems();
                                                                            if (selectedItems != null && selectedItems.size() > 0) {
                                                                                for (int i = 0; i < selectedItems.size(); i++) {
                                                                                    FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                                                                                    if (isSignedIn(ctx) && user != null) {
                                                                                        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
                                                                                        if (isSignedIn(ctx) && firebaseUser != null) {
                                                                                            // With no stored link, nothing is written for any
                                                                                            // recipient.
                                                                                            if (dmlink != null && !dmlink.isEmpty()) {
                                                                                                ((MainActivity) ctx).binding.materialBottom.setVisibility(View.VISIBLE);

                                                                                                String source = "";
                                                                                                // The source label comes from markers in dmtitle.
                                                                                                // When several markers are present, the last check
                                                                                                // wins (Internet Archive over DailyMotion over
                                                                                                // YouTube).
                                                                                                if (dmtitle.contains("YOUTUBE")) {
                                                                                                    source = "YouTube";
                                                                                                }
                                                                                                if (dmtitle.contains("DAILYMOTION")) {
                                                                                                    source = "DailyMotion";
                                                                                                }
                                                                                                if (dmtitle.contains("ARCHIVE")) {
                                                                                                    source = "Internet Archive";
                                                                                                }

                                                                                                String publisheddate = dmpub;
                                                                                                String link;
                                                                                                if (dmtitle.contains("YOUTUBE")) {
                                                                                                    link = "https://www.youtube.com/embed/" + dmlink + "?autoplay=1";
                                                                                                } else {
                                                                                                    if (dmtitle.contains("DAILYMOTION")) {
                                                                                                        link = "https://www.dailymotion.com/embed/video/" + dmlink.replaceAll("#1DAILYMOTION#1", "") + "?autoplay=1";
                                                                                                    } else {
                                                                                                        if (dmtitle.contains("ARCHIVE")) {
                                                                                                            link = dmlink;
                                                                                                        } else {
                                                                                                            link = "";
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                try {
                                                                                                    long epoch = System.currentTimeMillis();
                                                                                                    // Seconds since the epoch, as a string. For example,
                                                                                                    // 1234567890 ms becomes "1234567". It is used as the
                                                                                                    // post key below.
                                                                                                    String currentdate = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(epoch));
                                                                                                    Map<String, Object> map = new HashMap<>();
                                                                                                    map.put("date", currentdate);
                                                                                                    // Removes all three source markers so only the plain
                                                                                                    // title remains.
                                                                                                    String title = dmtitle.replaceAll("#1ARCHIVE#1", "").replaceAll("#1YOUTUBE#1", "").replaceAll("#1DAILYMOTION#1", "");
                                                                                                    // dmpub defaults to "", not null, so an unset value
                                                                                                    // still adds an empty "Published:" line.
                                                                                                    if (publisheddate != null) {
                                                                                                        map.put("title", title + "\n\nPublished: " + publisheddate + "\n\n" + "Source: " + source + "\n" + "Link: " + link);
                                                                                                    } else {
                                                                                                        map.put("title", title + "\n\n" + "Source: " + source + "\n" + "Link: " + link);
                                                                                                    }
                                                                                                    map.put("desc", "");
                                                                                                    // A user without a photo URL is sent with an empty image.
                                                                                                    map.put("image", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null ? FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString() : "");
                                                                                                    map.put("photo", dmthumb);
                                                                                                    map.put("link", link);
                                                                                                    map.put("username", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                                                                                                    map.put("key", feedItems.get(selectedItems.get(i)).getLink());
                                                                                                    // Posts are keyed by the second. Two shares to the
                                                                                                    // same recipient within one second merge into one
                                                                                                    // node through updateChildren.
                                                                                                    FirebaseUtil.getBaseRef().child("people").child(feedItems.get(selectedItems.get(i)).getLink()).child("myposts").child(currentdate).updateChildren(map);
                                                                                                    // Increments the recipient's post counter,
                                                                                                    // separately from the post write.
                                                                                                    updatepostshareCounter(feedItems.get(selectedItems.get(i)).getLink());
                                                                                                    // update roulette with timestamp
                                                                                                    Map<String, Object> map2 = new HashMap<>();
                                                                                                    map2.put("date", currentdate);
                                                                                                    // Stores the latest share time under the recipient's
                                                                                                    // roulette node.
                                                                                                    FirebaseUtil.getBaseRef().child("roulette").child(feedItems.get(selectedItems.get(i)).getLink()).updateChildren(map2);
                                                                                                    ((MainActivity) ctx).binding.materialBottom.setVisibility(View.GONE);
                                                                                                } catch (Exception e) {
                                                                                                    ((MainActivity) ctx).binding.materialBottom.setVisibility(View.GONE);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                // The "Item shared" notification appears only when
                                                                                // at least one contact was selected.
                                                                                if(selectedItems.size()>0) {
                                                                                    try {
                                                                                        dialog.cancel();
                                                                                        dialog.dismiss();
                                                                                        ((MainActivity) ctx).show_notification("Item shared", ContextCompat.getDrawable((MainActivity) ctx,R.drawable.ic_feather));
                                                                                    }catch (Exception e){
                                                                                    }
                                                                                }
                                                                            }
                                                                            // Runs for every click, so the share button always
                                                                            // closes the dialog and calls remove on the adapter,
                                                                            // even when nothing was selected.
                                                                            try{
                                                                                dialog.cancel();
                                                                                dialog.dismiss();
                                                                            }catch (Exception e){
                                                                            }
                                                                            if (mAdapter != null) {
                                                                                mAdapter.remove();
                                                                            }
                                                                        });
                                                                        ((MainActivity) ctx).binding.materialBottom.setVisibility(View.GONE);
                                                                        // Shown only after every listener is attached and
                                                                        // the bottom bar is hidden.
                                                                        dialog.show();}
                                                                } catch (Exception e) {
                                                                }
                                                            }
                                                        }
                                                    }else {
                                                        try {
                                                            ((MainActivity) ctx).binding.materialBottom.setVisibility(View.GONE);
                                                            Toast.makeText(ctx, "No Contacts found", Toast.LENGTH_SHORT).show();
                                                        }catch (NullPointerException nullPointerException){
                                                        }
                                                    }
                                                }
                                            }
                                            @Override
                                            public void onCancelled(DatabaseError databaseError) {
                                                try{
                                                    ((MainActivity) ctx).binding.materialBottom.setVisibility(View.GONE);
                                                }catch (Exception e){
                                                }
                                            }
                                        });
                                    }
                                    @Override
                                    public void onCancelled(DatabaseError databaseError) {
                                        try {
                                            ((MainActivity) ctx).binding.materialBottom.setVisibility(View.GONE);
                                        }catch (Exception e){
                                        }
                                    }
                                });
                            }
                        }else{
                            try {
                                ((MainActivity) ctx).binding.materialBottom.setVisibility(View.GONE);
                                Toast.makeText(ctx, "No Contacts found", Toast.LENGTH_SHORT).show();
                            }catch (NullPointerException nullPointerException){
                            }
                        }
                    }
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        try {
                            ((MainActivity) ctx).binding.materialBottom.setVisibility(View.GONE);
                        }catch (Exception e){
                        }
                    }
                });
            }catch(Exception e){
            }
        }

        /**
         * Starting action mode amounts to toggling the row, so a long press and a tap during
         * selection behave the same.
         */
        private void enableActionMode(int position) {
            toggleSelection(position);
        }
        private void toggleSelection(int position) {
            mAdapter.toggleSelection(position);
            mAdapter.getSelectedItemCount();
        }
        /**
         * Same counter path as updatepostsCounter, but for the user whose key is given, handled by
         * MyHandler.
         */
        private void updatepostshareCounter(final String key){
            FirebaseDatabase.getInstance().getReference().child("people").child(key).child("postscounter").runTransaction(new MyHandler(key));
        }
        /**
         * The pause is posted to the UI thread because player calls belong on the main thread.
         */
        private void pause_video(Context ctx){
            MainActivity mainActivity = ((MainActivity) ctx);
            if(mainActivity.archivePlayer2!=null){
                mainActivity.runOnUiThread(() -> {
                    try {
                        ((MainActivity) ctx).archivePlayer.pause();
                    }catch (Exception e){
                    }
                });
            }
        }
        /**
         * Strips a leading "{bookmarks=" before storing. For example, "{bookmarks=a!newslink!b" is
         * stored as "a!newslink!b".
         */
        private void updateBookmarks(String children,Context ctx){
            // Nothing is saved locally or remotely unless MainActivity reports a signed-in user.
            if(((MainActivity) ctx).isSignedIn()){
                try{
                    long epoch = System.currentTimeMillis();
                    String currentdate = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(epoch));
                    Map<String, Object> map = new HashMap<>();
                    map.put("bookmarks",children.replaceAll("\\{bookmarks=",""));
                    map.put("date",currentdate);
                    // A failed Firebase write is swallowed, so the local preference and the badge
                    // are still updated.
                    try{FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("bookmarks").updateChildren(map);}catch (Exception e){}
                    SharedPreferences preferences = ((MainActivity) ctx).getSharedPreferences("com.zalrefen.media.newslink",Context.MODE_PRIVATE);
                    android.content.SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("bookmarks",children.replaceAll("\\{bookmarks=",""));
                    editor.apply();
                    // The list is split on "!newslink!". Three entries, "a!newslink!b!newslink!c",
                    // give a length of 3 and a badge of 2.
                    MainActivity.bookmark_adapter_items = children.split("!newslink!");
                    // A new main-looper handler is created on each call. Earlier delayed posts
                    // still run, each reading the current static array.
                    handler=new Handler(Looper.getMainLooper());
                    // The badge update is delayed 1.5 s on the main thread. Index and null errors
                    // from the badge view are ignored.
                    handler.postDelayed(() -> {
                        try {
                            ((MainActivity) ctx).binding.space.showBadgeAtIndex(2,MainActivity.bookmark_adapter_items.length-1, Color.parseColor("#af001f"));
                        }catch (IndexOutOfBoundsException | NullPointerException e){
                        }
                    },1500);
                }catch (Exception e){
                }
            }
        }
        /**
         * Builds one FeedItem from a user's displayName, message and photoUrl children, with the
         * listener key as its link. It is added to MainActivity.contact_sort_items only when it
         * has a non-empty display name and is not already in the list.
         */
        private record FeedListener(String key, FirebaseInterface listener) implements ValueEventListener {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.getChildrenCount() > 0) {
                    FeedItem contact = new FeedItem();
                    for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                        try {
                            if (key != null)
                                contact.setLink(key);
                            if (dataSnapshot1.getKey() != null) {
                                if (dataSnapshot1.getKey().equals("displayName") && dataSnapshot1.getValue() != null && !dataSnapshot1.getValue().toString().isEmpty()) {
                                    contact.setLink2(dataSnapshot1.getValue().toString());
                                }
                                if (dataSnapshot1.getKey().equals("message") && dataSnapshot1.getValue() != null && !dataSnapshot1.getValue().toString().isEmpty()) {
                                    contact.setDescription(dataSnapshot1.getValue().toString());
                                }
                                if (dataSnapshot1.getKey().equals("photoUrl") && dataSnapshot1.getValue() != null && !dataSnapshot1.getValue().toString().isEmpty()) {
                                    contact.setThumbnailUrl(dataSnapshot1.getValue().toString());
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                    if (!MainActivity.contact_sort_items.contains(contact)) {
                        if (contact.getLink2() != null && !contact.getLink2().isEmpty()) {
                            MainActivity.contact_sort_items.add(contact);
                        }
                    }
                }
                // Called for every snapshot, including one with no children.
                listener.onSuccess(dataSnapshot);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                listener.onFailure();
            }
        }

        /**
         * Opens the chat room for an article; when no chats entry exists yet, it is first created
         * with an empty value so the room exists before the fragment opens.
         */
        private record ArticleChatListener(String article, FirebaseUser user, String link, View v) implements ValueEventListener {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Object value = dataSnapshot.getValue();
                String theurl = "";
                try {
                    // A null value means no chat has been created for this article; the update
                    // writes chats/<article> = "" and the room is opened right after, without
                    // waiting for the write.
                    if (value == null) {
                        FirebaseUtil.getBaseRef()
                                .child("chats")
                                .updateChildren(new HashMap<String, Object>() {{
                                    put(article, "");
                                }});
                        Fragment someFragment = new Chat_Room_Fragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("room_name", article);
                        bundle.putString("user_name", user.getDisplayName());
                        // The title is the shared dmtitle with its source markers removed; a title
                        // left empty by that is shown as "Empty".
                        String title = dmtitle
                                .replaceAll("#1YOUTUBE#1", "")
                                .replaceAll(
                                        "#1DAILYMOTION#1",
                                        ""
                                ).replaceAll("#1ARCHIVE#1", "");
                        title = title == null ? "Empty" : title;
                        title = (title != null) && (title.isEmpty()) ? "Empty" : title;
                        bundle.putString("chat_name", title);
                        bundle.putString("user_email", user.getEmail());

                        // The source marker in dmtitle picks the player URL. YouTube builds an
                        // embed URL from dmlink, Dailymotion from this record's link, and Archive
                        // uses dmlink as is. With no marker, zlink is "".
                        if (dmtitle != null) {
                            if (dmtitle.contains("#1YOUTUBE#1")) {
                                theurl = "https://www.youtube.com/embed/" + dmlink + "?autoplay=1";
                            } else if (dmtitle.contains("#1DAILYMOTION#1")) {
                                theurl = "https://www.dailymotion.com/embed/video/" + link + "?autoplay=1";
                            } else if (dmtitle.contains("#1ARCHIVE#1")) {
                                theurl = dmlink;
                            }
                        }

                        bundle.putString("zlink", theurl);
                        bundle.putString("zprofile", user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : "");
                        someFragment.setArguments(bundle);
                        // The view's context must be MainActivity, since the fragment goes into
                        // its chatsModule container and is put on the back stack.
                        FragmentTransaction transaction = ((MainActivity) v.getContext()).getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.chatsModule, someFragment);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    } else {
                        Fragment someFragment = new Chat_Room_Fragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("room_name", article);

                        if (dmtitle != null) {
                            if (dmtitle.contains("#1YOUTUBE#1")) {
                                theurl = "https://www.youtube.com/embed/" + dmlink + "?autoplay=1";
                            } else if (dmtitle.contains("#1DAILYMOTION#1")) {
                                theurl = "https://www.dailymotion.com/embed/video/" + link + "?autoplay=1";
                            } else if (dmtitle.contains("#1ARCHIVE#1")) {
                                theurl = dmlink;
                            }
                        }

                        bundle.putString("zlink", theurl);
                        bundle.putString("zprofile", user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : "");
                        bundle.putString("user_name", user.getDisplayName());
                        String title = dmtitle
                                .replaceAll("#1YOUTUBE#1", "")
                                .replaceAll(
                                        "#1DAILYMOTION#1",
                                        ""
                                ).replaceAll("#1ARCHIVE#1", "");
                        title = (title == null) ? "Empty" : title;
                        title = (title != null) && (title.isEmpty()) ? "Empty" : title;
                        bundle.putString("chat_name", title);
                        bundle.putString("user_email", user.getEmail());
                        someFragment.setArguments(bundle);
                        FragmentTransaction transaction = ((MainActivity) v.getContext()).getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.chatsModule, someFragment);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                } catch (Exception | NoClassDefFoundError e) {
                }
            }

            @Override
            public void onCancelled(final DatabaseError databaseError) {

            }
        }

        /**
         * Writes the number of children under people/<uid>/myposts into the sibling postscounter
         * node. A snapshot with no children gives 0.
         */
        private record MyValueEventListener() implements ValueEventListener {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                int howMany = (int) dataSnapshot.getChildrenCount();
                dataSnapshot.getRef().getParent().child("postscounter").setValue(howMany);
            }

            @Override
            public void onCancelled(final DatabaseError databaseError) {

            }
        }

        /**
         * Adds one to the post counter. When the counter has no value yet, it is seeded from the
         * current user's myposts child count instead of being incremented.
         */
        private static class PostCountHandler implements Transaction.Handler {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {
                if (mutableData.getValue() != null) {
                    try {
                        mutableData.setValue(mutableData.getValue(Integer.class) + 1);
                    } catch (NullPointerException e) {
                    }
                } else {
                    // Needs a signed-in user, because the path is built from the current user's
                    // uid.
                    FirebaseDatabase.getInstance().getReference().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("myposts").addListenerForSingleValueEvent(new MyValueEventListener());
                }

                return Transaction.success(mutableData);
            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean b, DataSnapshot dataSnapshot) {
            }
        }

        /**
         * Works like PostCountHandler, but the myposts count is read for the user given by key
         * rather than the signed-in user.
         */
        private record MyHandler(String key) implements Transaction.Handler {

            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {
                if (mutableData.getValue() != null) {
                    try {
                        mutableData.setValue(mutableData.getValue(Integer.class) + 1);
                    } catch (NullPointerException e) {
                    }
                } else {
                    FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts").addListenerForSingleValueEvent(new MyValueEventListener());
                }

                return Transaction.success(mutableData);

            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean b, DataSnapshot dataSnapshot) {

            }
        }
    }

    /**
     * This looks up a Wikipedia thumbnail for the title and shows it in the favicon view. If none
     * is found, it falls back to a tile showing the title's initial.
     */
    static class MyImageTask {
        private ImageView view;
        String title;
        String url;
        private Context context;
        private Activity activity;

        MyImageTask(String profile_url,final ImageView img_view,String videotitle,Activity newactivity, Context ctx)
        {
            title = videotitle;
            url = profile_url;
            context = ctx;
            activity = newactivity;
            view = img_view;


        }




        public void start() {



                // The worker thread does the network I/O, and the handler brings the result back
                // to the main thread, where views may be touched.
                Handler handler = new Handler(Looper.getMainLooper());
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(() -> {

                    String wikiData = GetWikiData(title);
                    // The URL passed to the constructor is overwritten here by the lookup result,
                    // so it is never loaded.
                    url = ProcessJson(wikiData);
                    handler.post(this::call_ui);
                });
                // shutdown() lets the queued task finish and then ends the thread, so each start()
                // leaves no thread behind.
                executor.shutdown();

                }

                public void call_ui()
                {
                    try {
                        if (url == null) {

                            // An empty title makes substring throw. The catch below swallows it
                            // and nothing is shown.
                            String initial = title.substring(0,1).toUpperCase();
                            // skip a leading quote mark when picking the initial
                            if ((initial.equals("\"") || initial.equals("'") || initial.equals("‘")) && title.length() > 1) {
                                initial = title.substring(1,2).toUpperCase();
                            }
                            // From here on, title holds only the single initial drawn on the tile.
                            title = initial;

                            ColorGenerator generator = ColorGenerator.MATERIAL;
                            // A random colour is picked on each call, so the same title can get a
                            // different tile colour each time.
                            int color = generator.getRandomColor();

                            TextDrawable drawable = TextDrawable.builder()
                                    .beginConfig()
                                    .textColor(Color.BLACK)
                                    .useFont(((MainActivity) activity).muli)
                                    .endConfig()
                                    .buildRoundRect(title, color, 10);
                            ((ImageView) view.findViewById(R.id.favicon)).setImageDrawable(drawable);
                            view.findViewById(R.id.favicon).setVisibility(View.VISIBLE);
                        } else {
                            Glide.with(context)
                                    .asBitmap()

                                    .load(url).format(DecodeFormat.PREFER_RGB_565).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {


                                            ((ImageView) view.findViewById(R.id.favicon)).setImageDrawable(new BitmapDrawable(activity.getResources(), resource));
                                            view.findViewById(R.id.favicon).setVisibility(View.VISIBLE);
                                            // References are dropped only after a successful load,
                                            // since this callback still needs them.
                                            activity=null;
                                            view=null;
                                        }


                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {
                                        }


                                    });

                        }

                    } catch (Exception ignored) {
                    }
                    // Glide.with has already used context by this point, so clearing it does not
                    // affect the pending load.
                    title = null;
                    url = null;
                    context = null;
                }



    }

    /**
     * Finds keywords in a text, makes each one tappable as a search, and shows them as chips. Work
     * runs on background executors and results are posted to the main thread.
     */
    static class MyAsyncTask {

        private TextView childitem;

        private String item;
        private Activity activity;
        final List<Chip> chipList;
        private final ChipView chipview;
        private String link;
        private ArrayList<String> array = new ArrayList<String>();
        private Context context;
        private Handler handler;


        MyAsyncTask(TextView textView,
                    String str,
                    List<Chip> chip,
                    ChipView listChip, String link, Activity activity,
                    Context ctx
        ) {
            item = str;
            childitem = textView;
            this.activity = activity;
            chipList = chip;
            chipview = listChip;
            this.link = link;
            context = ctx;
        }

        public void start() {
            array = new ArrayList<String>();

            handler = new Handler(Looper.getMainLooper());
            ExecutorService keywordExecutor = Executors.newSingleThreadExecutor();
            keywordExecutor.execute(
                    () -> {

                        // Keywords are whole words of at least six word characters, kept in
                        // first-seen order. For example, "Breaking news: Parliament votes" gives
                        // "Breaking" and "Parliament".
                        Matcher matcher = Pattern.compile("\\b\\w+\\b").matcher(item);
                        while (matcher.find()) {
                            if (matcher.group().length() >= 6 && array != null && !array.contains(matcher.group()))
                                array.add(matcher.group());
                        }

                        // LinkedHashSet drops repeats but keeps the order of first appearance.
                        List<String> without_dup = new ArrayList<>(
                                new LinkedHashSet<String>(
                                        array
                                ));
                        ExecutorService spanExecutor = Executors.newSingleThreadExecutor();
                        spanExecutor.execute(
                                () -> {
                                    // The displayed text is replaced by a lower-cased copy.
                                    // Matching is therefore case-insensitive, and only the first
                                    // occurrence of each keyword gets a span.
                                    SpannableStringBuilder ssb = new SpannableStringBuilder(childitem.getText().toString().toLowerCase());
                                        for (String item : without_dup) {
                                            int strt = childitem.getText().toString().toLowerCase().indexOf(item.toLowerCase());
                                            if (strt != -1) {
                                                int endt = strt + item.length();
                                                ssb.setSpan(new UnderlineSpan(), strt, endt, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                ssb.setSpan(new ClickableSpan() {
                                                    @Override
                                                    public void onClick(View widget) {
                                                        try {
                                                            // A tap puts the keyword into the search box without
                                                            // submitting it, then starts a MotionSearch for that
                                                            // keyword.
                                                            from_link = true;
                                                            ((MainActivity) childitem.getContext()).binding.search.setQuery(item, false);
                                                            ((MainActivity) childitem.getContext()).search_packet2 = new MotionSearch(item, true, false, false, 0, false, false);
                                                            ((MainActivity) childitem.getContext()).search_packet2.addContext(((MainActivity) childitem.getContext()));
                                                            ((MainActivity) childitem.getContext()).search_packet2.start();
                                                        } catch (Exception e) {
                                                        }
                                                    }
                                                }, strt, endt, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            }
                                        }
                                    // Spans are built off the main thread, but setText and the
                                    // movement method must run on the UI thread.
                                    // LinkMovementMethod is needed for ClickableSpan taps to fire.
                                    try {
                                        ((MainActivity) childitem.getContext()).runOnUiThread(
                                                ()->{
                                                    try {
                                                        childitem.setText(ssb);
                                                        childitem.setMovementMethod(LinkMovementMethod.getInstance());
                                                    } catch (Exception e) {
                                                    }
                                                }
                                        );

                                    } catch (Exception e) {
                                    }
                                }
                        );
                        spanExecutor.shutdown();

                        // Tokens taken from source markers such as #1YOUTUBE#1 contain the marker
                        // word, so they never become chips.
                        for (int i = 0; i < without_dup.size(); i++) {
                            if (!without_dup.get(i).contains("YOUTUBE") && !without_dup.get(i).contains("DAILYMOTION") && !without_dup.get(i).contains("ARCHIVE")) {
                                chipList.add(new Tag(without_dup.get(i).replaceAll("#1", "")));
                            }
                        }

                        // Posting to the main-looper handler runs call_ui on the UI thread after
                        // chipList has been filled.
                        handler.post( this::call_ui);
                    }
        );
            keywordExecutor.shutdown();
    }

        /**
         * Hides the progress indicator and binds the chips.
         */
        private void call_ui(){
            try {
                ((MainActivity) activity).binding.materialProgress.setVisibility(View.GONE);
                if (chipList != null) {
                    try {
                        if (chipList.size() == 0) {
                            ((MainActivity) activity).binding.materialProgress.setVisibility(View.GONE);
                            // When no keyword was found during a related or active search, the
                            // link string becomes the only chip. This is skipped if the link
                            // already equals the current query.
                            if ((MainActivity.related || MainActivity.searchactive) && (link != null) && !((MainActivity) activity).binding.search.getQuery().toString().equals(link)) {
                                if (!array.contains(link))
                                    chipList.add(new Tag(link));
                                MainChipViewAdapter adapter = new MainChipViewAdapter(context, chipList,
                                        activity);
                                chipview.setAdapter(adapter);
                                chipview.setChipList(chipList);
                            }
                        } else {
                            ((MainActivity) activity).binding.materialProgress.setVisibility(View.GONE);
                            MainChipViewAdapter adapter = new MainChipViewAdapter(context, chipList,
                                        activity);
                                chipview.setAdapter(adapter);
                                chipview.setChipList(chipList);
                        }
                    } catch (Exception e) {
                    }
                    // References to the activity, context and text are dropped once the chips are
                    // bound, so the finished task does not keep them alive. Any pending handler
                    // callbacks are removed as well.
                    link = null;
                    item = null;

                    activity = null;
                    context = null;
                    if (handler != null) {
                        try {
                            handler.removeCallbacksAndMessages(null);
                        } catch (Exception e) {
                        }
                        handler = null;
                    }
                }
            }catch (Exception e){}
        }

    }

    static class MainChipViewAdapter extends ChipViewAdapter {
        private final List<Chip> chips;
        private final Context context;
        private final Activity activity;

        MainChipViewAdapter(
                final Context ct, final List<Chip> chiplist, final Activity con) {
            super(ct);
            this.chips = chiplist;
            this.context = ct;
            this.activity = con;
        }

        @Override
        public int getLayoutRes(int adapterPosition) {
            SharedPreferences waPrefs = activity.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
            // The "Dark" setting defaults to false, which selects chip_fav2_main.
            boolean light = !waPrefs.getBoolean("Dark", false);
            if (light) return R.layout.chip_fav2_main;
            else return R.layout.chip_fav3;
        }

        @Override
        public int getBackgroundColor(int adapterPosition) {
            // 0 is a fully transparent ARGB value, the same for every position.
            return 0;
        }

        @Override
        public int getBackgroundColorSelected(int adapterPosition) {
            return 0;
        }

        @Override
        public int getBackgroundRes(int adapterPosition) {

            SharedPreferences waPrefs = activity.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
            boolean dark = waPrefs.getBoolean("Dark", false);
            // Dark on gives search_box and Dark off gives search_box_dark; the setting is read
            // again on every call.
            if (dark) return R.drawable.search_box;
            else return R.drawable.search_box_dark;

        }

        @Override
        public void onLayout(final View view, final int adapterPosition) {
            TextView text1 = (TextView) view.findViewById(R.id.text1);
            text1.setText(chips.get(adapterPosition).getText().replaceAll("#1", "").replaceAll("#1ARCHIVE#1",
                    "").replaceAll("#1YOUTUBE#1", ""));

            // The first two chips and the action chips get no favicon
            if (adapterPosition > 1 && !chips.get(adapterPosition).getText().equals("BOOKMARK") && !chips.get(adapterPosition).getText().equals("PIP") && !chips.get(adapterPosition).getText().equals("SHARE") && !chips.get(adapterPosition).getText().equals("REACTIONS") && !chips.get(adapterPosition).getText().equals("SAVE") && !chips.get(adapterPosition).getText().equals("SEARCH")) {

                // The favicon task gets the chip text with the ARCHIVE and YOUTUBE markers
                // removed.
                new MyImageTask(
                        "",
                        (ImageView) view.findViewById(R.id.favicon), chips.get(adapterPosition).getText().replaceAll("#1ARCHIVE#1", "").replaceAll("#1YOUTUBE#1", ""), activity, context
                ).start();
            }
        }
    }

    private record BooleanCallable(String urlString) implements Callable<Boolean> {

        public String urlString() {
            return this.urlString;
        }

        /**
         * Sends a HEAD request to the URL.
         *
         * @return true if the response reports a positive content length, false on an I/O error or otherwise
         */
        @Override
        public Boolean call() {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(urlString).openConnection();
                connection.setRequestMethod("HEAD");
                connection.connect();
                // Reading the response code makes the connection read the headers before the
                // length is checked.
                connection.getResponseCode();
                // An unknown length is -1, so a missing header gives false, as does a length of 0.
                return connection.getContentLength() > 0;
            } catch (
                    IOException ioe) {

                return false;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }

    public static class MediaLoader {

        private Context context;
        private ExoPlayer exoPlayer;
        private final int bufferThresholdPercent;
        private final Queue<Uri> mediaQueue;
        private ExecutorService executorService;
        private ScheduledExecutorService scheduler = null;
        int counter = 0;

        public void remove() {
            this.context = null;

            if (executorService != null) {
                executorService.shutdownNow();
                executorService = null;
            }

            if (exoPlayer != null) {
                try {
                    exoPlayer.release();
                } catch (Exception ignored) {
                }
                exoPlayer = null;
            }

            // Runs last because it may block for up to 60 seconds waiting for the scheduler.
            shutdown();

        }

        /**
         * The exo argument is not used: this loader always builds its own player from the context,
         * and that player is the one remove() releases.
         */
        public MediaLoader(final Context con, final ExoPlayer exo, final int bufferThresholdPercent, final LinkedList<Uri> mediaQueue) {
            this.context = con;
            exoPlayer = new ExoPlayer.Builder(context).build();
            this.bufferThresholdPercent = bufferThresholdPercent;
            this.mediaQueue = new LinkedList<>();
            if (mediaQueue != null) this.mediaQueue.addAll(mediaQueue);

            // With a null queue no executor or scheduler is created, so shutdown() returns at
            // once.
            if (mediaQueue == null) return;

            this.executorService = Executors.newSingleThreadExecutor();
            this.scheduler = Executors.newScheduledThreadPool(1);
            // Polls once a second, starting now; with a fixed delay, a slow run pushes the next
            // one back instead of overlapping it.
            scheduler.scheduleWithFixedDelay(this::checkAndLoad, 0, 1, TimeUnit.SECONDS);
        }

        private void checkAndLoad() {
            if (MainActivity.idle) {
                if (!mediaQueue.isEmpty()) {
                    loadNextItem();
                    counter += 1;
                }
            }

            // Polling stops after 15 queue items have been handed over; idle ticks and empty-queue
            // ticks do not count.
            if (counter >= 15) {
                shutdown();
            }
        }

        public void shutdown() {
            // The scheduler is cleared only when the wait times out or is interrupted; after a
            // clean stop it stays set, so a later call repeats a quick shutdown.
            if (scheduler == null) return;
            // Disable new tasks from being submitted
            scheduler.shutdown();
            try {
                // Wait a while for existing tasks to terminate
                if (!scheduler.awaitTermination(60, TimeUnit.SECONDS)) {
                    scheduler.shutdownNow(); // Cancel currently executing tasks
                    scheduler = null;
                }
            } catch (InterruptedException ie) {
                try {
                    // (Re-)Cancel if current thread also interrupted
                    scheduler.shutdownNow();
                    // Preserve interrupt status
                    Thread.currentThread().interrupt();
                    scheduler = null;
                } catch (Exception ignored) {
                }
            }
        }

        public void addMediaItem(Uri mediaUri) {
            mediaQueue.offer(mediaUri);
        }

        public void startLoading() {
            // Loads at most one item, and only while the app reports idle.
            if (MainActivity.idle) loadNextItem();
        }

        private void loadNextItem() {
            if (MainActivity.idle)
                if (!mediaQueue.isEmpty()) {
                    Uri mediaUri = mediaQueue.poll();
                    // LinkedList accepts null, so a null handed to addMediaItem is polled and
                    // dropped here.
                    if (mediaUri != null) {
                        executorService.submit(() -> loadMediaItem(mediaUri));
                    }
                }
        }

        private void loadMediaItem(Uri mediaUri) {
        }

    }
}
