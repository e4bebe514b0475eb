package com.zalrefen.media.newslink;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.zalrefen.media.newslink.quotesdesign.quotesmaker.OptimaImageffect;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;
import java.util.Random;

/**
 * Fragment whose nested PostsViewHolder carries the per-post actions: opening links, saving images
 * to the app's download folder, and the search options dialog with its buttons.
 */
public class FriendPostsViewFragment extends Fragment {
    private View view;
    String s;
    String s1;
    View view2;

    private Dialog dialog;

    watcher watcher;

    /**
     * Live length counter for a text field. It shows "n/2438" and disables the paired view once
     * the text is longer than 2438 characters.
     */
    private static class watcher implements TextWatcher {

        private TextView counterTextView;
        private TextView textView;

        /**
         * Drops both view references so the watcher no longer keeps them alive. Any later callback
         * then throws on a null view, and the catch in onTextChanged swallows it.
         */
        public void remove(){
            this.textView= null;
            this.counterTextView=null;
        }
        public watcher(TextView counterTextView,TextView textView) {
            this.counterTextView = counterTextView;
            this.textView = textView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                String[] words = s.toString().trim().split("\\s+");
                // This is the character count of the whole text, not the number of words, so 2438
                // is a character limit.
                int no_word = s.length();
                counterTextView.setText(no_word + "/2438");
                // At exactly 2438 characters the view stays enabled; 2439 disables it.
                if (no_word > 2438) {

                    textView.setEnabled(false);
                } else
                    textView.setEnabled(true);
            }catch(Exception ok_ex2){

            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }



    /**
     * A post row. Every cast of context or title.getContext() to MainActivity assumes the row
     * lives inside MainActivity. A different host throws ClassCastException, and the surrounding
     * catch swallows it.
     */
    public static class PostsViewHolder extends RecyclerView.ViewHolder {
        watcher watcher;
        private int counter=0;
        private TextView title;
        private View view;
        private Dialog dialog;
        private ImageButton read;
        private Context context;


        /**
         * Formats a count with one decimal and a metric suffix. For example, 999 gives "999", 1500
         * gives exp 1 and "1.5 k", and 1234567 gives exp 2 and "1.2 M". Long.MAX_VALUE gives exp 6
         * and "E", which is the last letter in the table.
         */
        private String numberCalculation(long size) {
            String hrSize = "";
            if (size < 1000) hrSize = String.valueOf(size);
            else {
                int exp = (int) (Math.log(size) / Math.log(1000));
                hrSize = String.format(Locale.US, "%.1f %c", size / Math.pow(1000, exp), "kMGTPE".charAt(exp - 1));
            }
            return hrSize;
        }

        /**
         * Both checks must pass. Patterns.WEB_URL.matches() requires the whole string to be a web
         * URL, not just contain one. Any exception counts as invalid.
         */
        public boolean IsValidURL(String mUrl) {
            boolean isValidURL = false;
            try{
                if (URLUtil.isValidUrl(mUrl) && Patterns.WEB_URL.matcher(mUrl).matches()) {
                    isValidURL = true;
                }
            }catch (Exception ex){

            }
            return isValidURL;
        }

        private void galleryAddPic(String imagePath) {

            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(imagePath);
            Uri contentUri = Uri.fromFile(f);
            mediaScanIntent.setData(contentUri);
            (view.getContext()).sendBroadcast(mediaScanIntent);
        }

        /**
         * A null or recycled bitmap is ignored, because compress on a recycled bitmap fails.
         */
        public void saveBitmap(Bitmap bitmap) {
            if (bitmap == null || bitmap.isRecycled() )
                return;
            try {
                // The folder is app-specific external storage under Downloads. The cast requires
                // context to be MainActivity.
                File tmpPath = new File (((MainActivity)context).getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/Link_Photopix");
                galleryAddPic(String.valueOf(tmpPath));
                // A failed mkdirs is ignored here. The FileOutputStream below then throws, the
                // outer catch swallows it, and nothing is saved.
                if (!tmpPath.exists()) {
                    try {
                        tmpPath.mkdirs();
                    } catch (Exception ex_mkd) {
                    }

                }

                Random rand = new Random();

                // The name suffix is 0..999. A repeated number reuses the file name, and
                // FileOutputStream overwrites the earlier image.
                int  n = rand.nextInt(1000);
                File imageFile = new File(tmpPath, String.format("%s_%d.png", "Link_Photopix", n));
                FileOutputStream outputStream = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

                outputStream.close();
                // The editor is opened only after the scanner reports the file as indexed. It
                // receives the canonical path under the "path" extra.
                MediaScannerConnection.scanFile(view.getContext(), new String[]{ imageFile.getCanonicalPath()}, null,
                        (path, uri) -> {
                            try {

                                Toast.makeText(view.getContext(), "Item added to Media Store", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(view.getContext().getApplicationContext(), OptimaImageffect.class);
                                intent.putExtra("path",imageFile.getCanonicalPath().toString());
                                view.getContext().startActivity(intent);

                            }catch (Exception biteme){

                            }


                        });
            }catch (Exception ok_fios){

            }

        }

        // Opens the link in Chrome, then in any browser, then through a generic browsable intent.
        private void read(String url, Context context) {
            // Uri.parse does not validate, so a malformed string still yields an intent. Failure
            // shows up only when startActivity finds no handler.
            Intent intent = null;
            if (url != null) {
                if (url.length() > 0) {
                    try {
                        Uri uri = Uri.parse(url);
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setPackage("com.android.chrome");
                    } catch (Exception ex) {
                        try {
                            Toast.makeText(context, "No Link Found", Toast.LENGTH_SHORT).show();
                        }catch (Exception errrr){

                        }                        }

                    if (intent != null) {
                        try {
                            context.startActivity(intent);
                        } catch (Exception ex) {
                            try {
                                // Second attempt: clearing the package lets any app that handles
                                // ACTION_VIEW for this URI open it.
                                intent.setPackage(null);
                                context.startActivity(intent);
                            } catch (Exception ex2) {
                                try {
                                    Uri webpage2 = Uri.parse(url);
                                    // Last attempt: a fresh intent typed as text/html in the
                                    // browsable category. It carries no NEW_TASK flag.
                                    intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(webpage2, "text/html");
                                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                    context.startActivity(intent);
                                } catch (Exception ex4) {
                                    try {
                                        Toast.makeText(context, "No Link Found", Toast.LENGTH_SHORT).show();
                                    }catch (Exception errrr){

                                    }                                    }
                            }
                        }
                    }
                } else {
                    try {
                        Toast.makeText(context, "No Link Found", Toast.LENGTH_SHORT).show();
                    }catch (Exception errrr){

                    }
                }
            } else {
                try {
                    Toast.makeText(context, "No Link Found", Toast.LENGTH_SHORT).show();
                }catch (Exception errrr){

                }
            }
        }

        /**
         * Builds the options dialog for the post at this holder's absolute adapter position, so
         * that item must be a Post. The buttons are wired on dialog_custom, which is the one
         * shown. Any exception while building prints a stack trace and shows nothing.
         */
        private void showSearchOptions(FirebaseRecyclerAdapter adapter,ProgressBar progressBar,View view,Dialog dialog_custom,View view_123) {
            try {
                Dialog dialog = new Dialog(title.getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                boolean isDark = title.getContext()
                        .getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE)
                        .getBoolean("Dark", false);
                dialog.setContentView(R.layout.dialog_search);
                dialog.setCancelable(true);

                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        try {
                            ((LottieAnimationView) dialog.findViewById(R.id.global_image)).cancelAnimation();
                            ((LottieAnimationView) dialog.findViewById(R.id.global_image)).clearAnimation();
                            ((LottieAnimationView) dialog.findViewById(R.id.global_image)).removeAllAnimatorListeners();
                            ((ViewGroup) ((LottieAnimationView) PostsViewHolder.this.dialog.findViewById(R.id.global_image)).getParent()).removeView(((LottieAnimationView) PostsViewHolder.this.dialog.findViewById(R.id.global_image)));
                        } catch (Exception aertry) {

                        }
                    }
                });
                Random rando = new Random();
                ((TextView) dialog.findViewById(R.id.text_search)).setText("Search Query > " + ((Post) adapter.getItem(getAbsoluteAdapterPosition())).getTitle());
                // Pick one of the search animations at random
                int number = new Random().nextInt(10);
                // nextInt(10) yields 0..9. Values 0-4 and 6 give search2, 5 gives search, 7 and 9
                // give search5, and 8 gives search4. search2 is therefore picked six times in ten.
                if (number == 5)
                    ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search);
                if (number == 6)
                    ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search2);
                if (number == 7)
                    ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search5);
                if (number == 8)
                    ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search4);
                if (number == 9)
                    ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search5);
                if (number == 4 || number == 3 || number == 2 || number == 1 || number == 0 || number == 10)
                    ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search2);

                // On dismiss the animation is paused and its view detached from its parent, so the
                // view holding the Lottie animation is dropped along with the dialog.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        try {
                            ((LottieAnimationView) dialog.findViewById(R.id.global_image)).pauseAnimation();

                            ((ViewGroup) ((LottieAnimationView) dialog.findViewById(R.id.global_image)).getParent()).removeView(((LottieAnimationView) dialog.findViewById(R.id.global_image)));
                        } catch (Exception aertry) {

                        }
                    }
                });

                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                // Wrap-content sizing. It is applied to dialog_custom's window after show() below.
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ((TextView) dialog.findViewById(R.id.share_dark_title)).setText("Options");
                ((Button) dialog.findViewById(R.id.bt_weblink)).setText("Link");
                // Read once when the dialog is built, so the click handlers use the title as it
                // was at that moment.
                String textPost=((Post) adapter.getItem(getAbsoluteAdapterPosition())).getTitle();
                dialog.findViewById(R.id.bt_weblink).setOnClickListener(v -> {
                    try {
                        // The dialog closes before any check, so it goes away even when the click
                        // then does nothing.
                        if (dialog != null) {
                            dialog.cancel();
                            dialog.dismiss();
                        }
                        // An empty or null title, or a missing progress bar, ends the click with
                        // no search.
                        if (textPost == null || textPost.isEmpty() || progressBar == null) {
                            return;
                        }
                        // A visible progress bar means a search is already loading, so a second
                        // one is not started.
                        if (progressBar.getVisibility() == View.VISIBLE) {
                            if (dialog != null) {
                                dialog.cancel();
                                dialog.dismiss();
                            }
                            return;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return;
                    }
                    if (!textPost.isEmpty()) {
                        try {
                            // Keeps the text before the first "Published:". For example, "Rain
                            // hits city Published: yesterday" becomes "Rain hits city ". A title
                            // that is only "Published:" splits to an empty array; the index then
                            // throws, the catch swallows it, and nothing runs.
                            String textPost_s = textPost.trim().split("Published:")[0];

                            SearchView searchView = ((MainActivity) title.getContext()).findViewById(R.id.search);
                            searchView.setQuery(textPost_s, false);
                            // Tab 0 runs a NewsSearch, and tabs 1 and 2 run a MotionSearch. The
                            // previous search in that slot is removed and nulled first, so at most
                            // one runs per slot. Other tab values start no search, but the toast
                            // and removeFragments still run.
                            if (MainActivity.tab_position == 0) {
                                if (((MainActivity) title.getContext()).ssearch != null) {
                                    ((MainActivity) title.getContext()).ssearch.remove();
                                    ((MainActivity) title.getContext()).ssearch = null;
                                }
                                ((MainActivity) title.getContext()).ssearch = new NewsSearch(textPost_s);
                                ((MainActivity) title.getContext()).ssearch.addContext(((MainActivity) title.getContext()));
                                ((MainActivity) title.getContext()).ssearch.start();
                            }
                            // The search query is put in the SearchView without submitting it. The
                            // search object below starts the lookup.
                            if (MainActivity.tab_position == 2 || MainActivity.tab_position == 1) {
                                if(((MainActivity) title.getContext()).search_packet2!=null) {
                                    ((MainActivity) title.getContext()).search_packet2.remove();
                                    ((MainActivity) title.getContext()).search_packet2=null;
                                }
                                ((MainActivity) title.getContext()).search_packet2 = new MotionSearch(textPost_s, true, false,false,0,false,false);
                                ((MainActivity) title.getContext()).search_packet2.addContext(((MainActivity) title.getContext()));
                                ((MainActivity) title.getContext()).search_packet2.start();
                            }
                            Toast.makeText(title.getContext(),"Linking > "+textPost_s,Toast.LENGTH_LONG).show();

                            ((MainActivity)title.getContext()).removeFragments();


                        } catch (Exception ex) {
                        }
                        return;
                    }
                    try {
                        if (view.findViewById(R.id.banner).getVisibility() != View.GONE) {
                            return;
                        }
                        dialog.cancel();
                        dialog.dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return;
                    }
                    try {
                        Snackbar snackbar = Snackbar.make(((MainActivity) title.getContext()).findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);
                        View snackView = ((MainActivity) title.getContext()).getLayoutInflater().inflate(R.layout.snackbar_custom_white_1, null);
                        snackbar.setAction("(X)", v2 -> snackbar.dismiss());
                        snackbar.setActionTextColor(Color.parseColor("#8055d6"));
                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                        snackbarLayout.setPadding(0, 0, 0, 0);
                        ((TextView) snackView.findViewById(R.id.message)).setText("Item is now public");
                        ((ImageView) snackView.findViewById(R.id.icon)).setImageResource(R.drawable.ic_launcher_round);
                        ((ImageView) snackView.findViewById(R.id.icon)).setVisibility(View.VISIBLE);
                        try {
                            ((LottieAnimationView) snackView.findViewById(R.id.anchor)).setVisibility(View.GONE);
                        } catch (Exception ex) {
                        }
                        snackbarLayout.addView(snackView, 0);
                        snackbar.show();
                    } catch (Exception ex) {
                    }
                });
                // The button is hidden, but the listener stays attached and fires if it is made
                // visible again.
                dialog_custom.findViewById(R.id.bt_other).setVisibility(View.GONE);
                dialog_custom.findViewById(R.id.bt_other).setOnClickListener(v -> {
                    try{
                        ((MainActivity)title.getContext()).removeFragments();
                    try {
                        // A null or empty title skips the search, but removeFragments above has
                        // already run.
                        if (textPost == null) {
                            return;
                        }
                        if (textPost.isEmpty()) {
                            return;
                        }
                        try {
                            ((MainActivity) title.getContext()).daily_search_motion(((Post) adapter.getItem(getAbsoluteAdapterPosition())).getTitle());
                            dialog_custom.dismiss();
                            dialog_custom.cancel();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }}catch (Exception aertr){}
                });
                // The same fallback chain as read(): Chrome, then any ACTION_VIEW handler, then a
                // browsable text/html intent. A null title throws while building the URI, the
                // intent stays null, and the click does nothing.
                dialog_custom.findViewById(R.id.bt_yahoo).setOnClickListener(v -> {
                    Uri uri = null;
                    Intent intent = null;
                    try {
                        // Only spaces are encoded, as "+". Other reserved characters such as & or
                        // # go into the query unescaped and can cut it short.
                        uri = Uri.parse("https://search.yahoo.com/search?p=" + ((Post) adapter.getItem(getAbsoluteAdapterPosition())).getTitle().toString().replaceAll(" ", "+").trim());
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setPackage("com.android.chrome");
                    } catch (Exception ex) {
                    }
                    if (intent != null) {
                        try {
                            ((MainActivity) title.getContext()).startActivity(intent);
                        } catch (Exception ex) {
                            try {
                                intent.setPackage(null);
                                ((MainActivity) title.getContext()).startActivity(intent);
                            } catch (Exception ex2) {
                                try {
                                    Uri webpage2 = Uri.parse("https://search.yahoo.com/search?p=" + ((Post) adapter.getItem(getAbsoluteAdapterPosition())).getTitle().toString().replaceAll(" ", "+").trim());
                                    intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(webpage2, "text/html");
                                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                    ((MainActivity) title.getContext()).startActivity(intent);
                                } catch (Exception ex4) {
                                }
                            }
                        }
                    }
                });
                dialog_custom.findViewById(R.id.bt_google).setOnClickListener(v -> {
                    Uri uri = null;
                    Intent intent = null;
                    try {
                        // Same Chrome, then any viewer, then browsable fallback as the other
                        // search buttons, with a different search base URL.
                        uri = Uri.parse("https://www.google.com/search?q=" + ((Post) adapter.getItem(getAbsoluteAdapterPosition())).getTitle().toString().replaceAll(" ", "+").trim());
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setPackage("com.android.chrome");
                    } catch (Exception ex) {
                    }
                    if (intent != null) {
                        try {
                            ((MainActivity) title.getContext()).startActivity(intent);
                        } catch (Exception ex) {
                            try {
                                intent.setPackage(null);
                                ((MainActivity) title.getContext()).startActivity(intent);
                            } catch (Exception ex2) {
                                try {
                                    Uri webpage2 = Uri.parse("https://www.google.com/search?q=" + ((Post) adapter.getItem(getAbsoluteAdapterPosition())).getTitle().toString().replaceAll(" ", "+").trim());
                                    intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(webpage2, "text/html");
                                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                    ((MainActivity) title.getContext()).startActivity(intent);
                                } catch (Exception ex4) {
                                }
                            }
                        }
                    }
                });
                dialog_custom.findViewById(R.id.bt_duck).setOnClickListener(v -> {
                    Uri uri = null;
                    Intent intent = null;
                    try {
                        // Same fallback chain as the other search buttons, with a different search
                        // base URL.
                        uri = Uri.parse("https://duckduckgo.com/?q=" + ((Post) adapter.getItem(getAbsoluteAdapterPosition())).getTitle().toString().replaceAll(" ", "+").trim());
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setPackage("com.android.chrome");
                    } catch (Exception ex) {
                    }
                    if (intent != null) {
                        try {
                            ((MainActivity) title.getContext()).startActivity(intent);
                        } catch (Exception ex) {
                            try {
                                intent.setPackage(null);
                                ((MainActivity) title.getContext()).startActivity(intent);
                            } catch (Exception ex2) {
                                try {
                                    Uri webpage2 = Uri.parse("https://duckduckgo.com/?q=" + ((Post) adapter.getItem(getAbsoluteAdapterPosition())).getTitle().toString().replaceAll(" ", "+").trim());
                                    intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(webpage2, "text/html");
                                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                    ((MainActivity) title.getContext()).startActivity(intent);
                                } catch (Exception ex4) {
                                }
                            }
                        }
                    }
                });
                dialog_custom.show();
                Window window = dialog_custom.getWindow();
                // Setting attributes after show() applies the wrap-content size to the window that
                // is already showing.
                window.setAttributes(layoutParams);
            } catch (Exception ex) {
                ex.printStackTrace();

            }
        }

        /**
         * Counter for the post description in the holder's dialog. It also enables the submit
         * button only while the trimmed text is non-empty.
         */
        private class watcher implements TextWatcher {
            private TextView textView;
            private TextView counterTextView;
            private AppCompatButton bt_submit;

            /**
             * Clears all three view references so the watcher stops holding them. Later callbacks
             * throw on null, and the catch swallows it.
             */
            public void remove(){
                this.textView= null;
                this.counterTextView=null;
                this.bt_submit=null;
            }
            public watcher(TextView counterTextView, TextView textView,AppCompatButton bt_submit) {
                this.counterTextView = counterTextView;
                this.bt_submit=bt_submit;
                this.textView = textView;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String[] words = s.toString().trim().split("\\s+");
                    int no_word = s.length();
                    watcher = new watcher(dialog.findViewById(R.id.word_counter), dialog.findViewById(R.id.et_post_desc), bt_submit);
                    ((EditText) dialog.findViewById(R.id.et_post_desc)).addTextChangedListener(watcher);

                    // no_word is the character count, including whitespace, as in the outer
                    // watcher.
                    counterTextView.setText(no_word + "/2438");
                    // Text made only of whitespace counts as empty and keeps submit disabled.
                    if(s.toString().trim().isEmpty())
                        bt_submit.setEnabled(false);
                    else
                        bt_submit.setEnabled(true);
                    // More than 2438 characters disables the description view; 2438 or fewer keeps
                    // it enabled.
                    if (no_word > 2438) {
                        textView.setEnabled(false);
                    } else
                        textView.setEnabled(true);
                }catch (Exception ok_ex){

                }
            }
        }

    }
}
