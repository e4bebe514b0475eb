/*
 * Shows a grid of seventeen quote-category tiles, each an icon paired with a title from a
 * string-array resource, and opens a quote list for the tapped tile. Tapping positions 0 to 15
 * copies that category's bundled XML asset into an InstantQuotesAsset folder under the public
 * Downloads directory, then starts OptimaLIstView with the category label, the position and the
 * copied file's path. Position 16 copies a JSON asset and starts OptimaLIstViewwww instead. Both
 * lists are started for a result under request code 13. When one returns result code 11, its
 * categoryData string is handed to this screen's own caller in an intent naming OptimaImageffect,
 * and this screen finishes.
 */
package com.zalrefen.media.newslink.quotesdesign.quotesmaker;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrefen.media.newslink.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CategoryGridView extends AppCompatActivity {
    GridView gridView;
    /**
     * Built in onCreate from the application context; its constructor fills all seventeen tiles
     * before the grid receives it.
     */
    GridAdapter gridAdapter;
    /**
     * Inside the click lambda a local variable also named SDCardRoot shadows this field, so the
     * copies in that handler use the local InstantQuotesAsset folder.
     */
    File SDCardRoot,SDCardRoot2;
    ImageButton cancel;
    String Qutos=null;
    TextView category;
    Context context;
    /**
     * Result code a child list must return for its pick to be forwarded. The same value is passed
     * to setResult, so this screen's caller also sees 11.
     */
    int RESULT_QUOTE=11;
    /**
     * Request code used by every startActivityForResult call in the click handler and checked
     * first in onActivityResult.
     */
    int REQUEST_QUOTE_LIST=13;
    String jsonStr=null;
    String q1=null;
    String q2=null;
    String q3=null;
    /**
     * Assigned by the GridAdapter constructor, which reads the category titles through it.
     */
    Resources res;
    String startadUrl = "";
    String titleText=null;
    /**
     * Sets the layout, attaches the adapter, tints the status bar and creates the InstantQuotes
     * folder in Downloads. It then registers two listeners: the cancel button closes the screen,
     * and a grid tap copies a data file and opens a quote list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_grid_view);
        gridView = (GridView) findViewById(R.id.Sticker_id);
        // The adapter's constructor reads R.array.Category_type, so that array must exist with at
        // least seventeen entries, or onCreate fails here.
        gridAdapter = new GridAdapter(getApplicationContext());
        gridView.setAdapter(gridAdapter);
        // Uses the buttonbackground colour with light status-bar icons.
        SystemConfiguration.setStatusBarColor(this, R.color.buttonbackground, SystemConfiguration.IconColor.ICON_LIGHT);
        category = (TextView)findViewById(R.id.category_id);
        context = context;
        SDCardRoot2 = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "/InstantQuotes");
        // mkdirs returns false when the folder already exists and its result is not checked, so
        // repeated launches change nothing.
        SDCardRoot2.mkdirs();
        cancel = (ImageButton)findViewById(R.id.cancelBtn_id);
        // finish without setResult, so the caller receives the default RESULT_CANCELED and no
        // categoryData.
        cancel.setOnClickListener(view -> finish());
        // i is the tapped position, the same index the adapter uses for its list. The case numbers
        // below depend on the icons and title arrays staying in the same order.
        gridView.setOnItemClickListener((adapterView, view, i, l) -> {
            // Built before the switch so each case only adds extras; position 16 replaces it with
            // a different target screen.
            Intent intent = new Intent(CategoryGridView.this,OptimaLIstView.class);

            // Each category copies its bundled XML asset to public storage and passes the path on
            File SDCardRoot = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "/InstantQuotesAsset");
            String localPath = SDCardRoot.getPath();
            // Runs on every tap. If the folder cannot be created, the FileOutputStream below
            // throws IOException, which falls into that case's catch.
            boolean mkdirs = SDCardRoot.mkdirs();
            // The adapter holds exactly seventeen tiles, so positions 0 to 16 each reach one case.
            switch (i) {
                case 0:
                   // stickerTextName is the label the list screen receives; findIndex repeats the
                   // position, here 0.
                   intent.putExtra("stickerTextName", "Anniversary");
                    intent.putExtra("findIndex", i);
                    {
                        AssetManager assets = getAssets();
                        final String assetFileName = "aniversaryFile.xml";
                        // try-with-resources closes the asset stream whether the copy finishes or
                        // throws.
                        try (InputStream is = assets.open(assetFileName)) {
                            // The buffer is sized from available() and filled by one read call.
                            // The whole buffer is then written, so the output length equals the
                            // size reported when the asset was opened.
                            byte[] buffer = new byte[is.available()];
                            is.read(buffer);
                            // Same file name as the asset inside InstantQuotesAsset.
                            // FileOutputStream truncates an existing copy, so each tap rewrites
                            // the file from the asset.
                            File outFile = new File(SDCardRoot, assetFileName);
                            try (FileOutputStream os = new FileOutputStream(outFile)) {
                                os.write(buffer);
                            }
                            // urlValue is set only after the copy finishes. If opening, reading or
                            // writing the asset throws, the stack trace is printed and the next
                            // screen is not started.
                            intent.putExtra("urlValue", outFile.toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                            // return leaves the lambda, not the activity, so the screen stays open
                            // with no list started.
                            return;
                        }
                    }
                    // Reaches here only after urlValue was set. The list's reply comes back
                    // through onActivityResult under code 13.
                    startActivityForResult(intent, REQUEST_QUOTE_LIST);
                    break;
                // Follows the same copy-then-start steps as position 0, with attitudeFile.xml as
                // the asset and "Attitude" as the label.
                case 1:
                    intent.putExtra("stickerTextName", "Attitude");
                    intent.putExtra("findIndex",i);
                    {
                        AssetManager assets = getAssets();
                        final String assetFileName = "attitudeFile.xml";
                        try (InputStream is = assets.open(assetFileName)) {
                            byte[] buffer = new byte[is.available()];
                            is.read(buffer);
                            File outFile = new File(SDCardRoot, assetFileName);
                            try (FileOutputStream os = new FileOutputStream(outFile)) {
                                os.write(buffer);
                            }
                            intent.putExtra("urlValue", outFile.toString());
                        }catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    startActivityForResult(intent, REQUEST_QUOTE_LIST);
                    break;
                case 2:
                    // The label passed here is lower-case "birthday", while the asset copied is
                    // birthFile.xml.
                    intent.putExtra("stickerTextName", "birthday");
                    intent.putExtra("findIndex",i);
                    {
                        AssetManager assets = getAssets();
                        final String assetFileName = "birthFile.xml";
                        try (InputStream is = assets.open(assetFileName)) {
                            byte[] buffer = new byte[is.available()];
                            is.read(buffer);
                            File outFile = new File(SDCardRoot, assetFileName);
                            try (FileOutputStream os = new FileOutputStream(outFile)) {
                                os.write(buffer);
                            }
                            intent.putExtra("urlValue", outFile.toString());
                        }catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    startActivityForResult(intent, REQUEST_QUOTE_LIST);

                    break;
                // Positions 3 to 8 repeat the pattern with Dreams, Education, Friendship, Genius,
                // Life and Love, each asset keeping its own name on disk.
                case 3:
                    intent.putExtra("stickerTextName", "Dreams");
                    intent.putExtra("findIndex",i);
                    {
                        AssetManager assets = getAssets();
                        final String assetFileName = "Dreams.xml";
                        try (InputStream is = assets.open(assetFileName)) {
                            byte[] buffer = new byte[is.available()];
                            is.read(buffer);
                            File outFile = new File(SDCardRoot, assetFileName);
                            try (FileOutputStream os = new FileOutputStream(outFile)) {
                                os.write(buffer);
                            }
                            intent.putExtra("urlValue", outFile.toString());
                        }catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    startActivityForResult(intent, REQUEST_QUOTE_LIST);
                    break;
                case 4:
                    intent.putExtra("stickerTextName","Education");
                    intent.putExtra("findIndex",i);
                    {
                        AssetManager assets = getAssets();
                        final String assetFileName = "Education.xml";
                        try (InputStream is = assets.open(assetFileName)) {
                            byte[] buffer = new byte[is.available()];
                            is.read(buffer);
                            File outFile = new File(SDCardRoot, assetFileName);
                            try (FileOutputStream os = new FileOutputStream(outFile)) {
                                os.write(buffer);
                            }
                            intent.putExtra("urlValue", outFile.toString());
                        }catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    startActivityForResult(intent, REQUEST_QUOTE_LIST);
                    break;
                case 5:
                    intent.putExtra("stickerTextName", "Friendship");
                    intent.putExtra("findIndex",i);
                    {
                        AssetManager assets = getAssets();
                        final String assetFileName = "Friendship.xml";
                        try (InputStream is = assets.open(assetFileName)) {
                            byte[] buffer = new byte[is.available()];
                            is.read(buffer);
                            File outFile = new File(SDCardRoot, assetFileName);
                            try (FileOutputStream os = new FileOutputStream(outFile)) {
                                os.write(buffer);
                            }
                            intent.putExtra("urlValue", outFile.toString());
                        }catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    startActivityForResult(intent, REQUEST_QUOTE_LIST);
                    break;
                case 6:
                    intent.putExtra("stickerTextName", "Genius");
                    intent.putExtra("findIndex",i);
                    {
                        AssetManager assets = getAssets();
                        final String assetFileName = "Genius.xml";
                        try (InputStream is = assets.open(assetFileName)) {
                            byte[] buffer = new byte[is.available()];
                            is.read(buffer);
                            File outFile = new File(SDCardRoot, assetFileName);
                            try (FileOutputStream os = new FileOutputStream(outFile)) {
                                os.write(buffer);
                            }
                            intent.putExtra("urlValue", outFile.toString());
                        }catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    startActivityForResult(intent, REQUEST_QUOTE_LIST);
                    break;
                case 7:
                    intent.putExtra("stickerTextName", "Life");
                    intent.putExtra("findIndex",i);
                    {
                        AssetManager assets = getAssets();
                        final String assetFileName = "Life.xml";
                        try (InputStream is = assets.open(assetFileName)) {
                            byte[] buffer = new byte[is.available()];
                            is.read(buffer);
                            File outFile = new File(SDCardRoot, assetFileName);
                            try (FileOutputStream os = new FileOutputStream(outFile)) {
                                os.write(buffer);
                            }
                            intent.putExtra("urlValue", outFile.toString());
                        }catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    startActivityForResult(intent, REQUEST_QUOTE_LIST);
                    break;
                case 8:
                    intent.putExtra("stickerTextName", "Love");
                    intent.putExtra("findIndex",i);
                    {
                        AssetManager assets = getAssets();
                        final String assetFileName = "Love.xml";
                        try (InputStream is = assets.open(assetFileName)) {
                            byte[] buffer = new byte[is.available()];
                            is.read(buffer);
                            File outFile = new File(SDCardRoot, assetFileName);
                            try (FileOutputStream os = new FileOutputStream(outFile)) {
                                os.write(buffer);
                            }
                            intent.putExtra("urlValue", outFile.toString());
                        }catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    startActivityForResult(intent, REQUEST_QUOTE_LIST);
                    break;
                // Position 9 writes to a literal "Man.xml", which equals assetFileName, so the
                // copy keeps the asset's name.
                case 9:
                    intent.putExtra("stickerTextName", "Man");
                    intent.putExtra("findIndex",i);
                    {
                        AssetManager assets = getAssets();
                        final String assetFileName = "Man.xml";
                        try (InputStream is = assets.open(assetFileName)) {
                            byte[] buffer = new byte[is.available()];
                            is.read(buffer);
                            File outFile = new File(SDCardRoot, "Man.xml");
                            try (FileOutputStream os = new FileOutputStream(outFile)) {
                                os.write(buffer);
                            }
                            intent.putExtra("urlValue", outFile.toString());
                        }catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    startActivityForResult(intent, REQUEST_QUOTE_LIST);
                    break;
                case 10:
                    // The label "Miss U" contains a space, while the asset and copied file are
                    // Missu.xml.
                    intent.putExtra("stickerTextName", "Miss U");
                    intent.putExtra("findIndex",i);
                    {
                        AssetManager assets = getAssets();
                        final String assetFileName = "Missu.xml";
                        try (InputStream is = assets.open(assetFileName)) {
                            byte[] buffer = new byte[is.available()];
                            is.read(buffer);
                            File outFile = new File(SDCardRoot, assetFileName);
                            try (FileOutputStream os = new FileOutputStream(outFile)) {
                                os.write(buffer);
                            }
                            intent.putExtra("urlValue", outFile.toString());
                        }catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    startActivityForResult(intent, REQUEST_QUOTE_LIST);
                    break;
                case 11:
                    intent.putExtra("stickerTextName", "Money");
                    intent.putExtra("findIndex",i);
                    {
                        AssetManager assets = getAssets();
                        final String assetFileName = "Money.xml";
                        try (InputStream is = assets.open(assetFileName)) {
                            byte[] buffer = new byte[is.available()];
                            is.read(buffer);
                            File outFile = new File(SDCardRoot, assetFileName);
                            try (FileOutputStream os = new FileOutputStream(outFile)) {
                                os.write(buffer);
                            }
                            intent.putExtra("urlValue", outFile.toString());
                        }catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    startActivityForResult(intent, REQUEST_QUOTE_LIST);
                    break;
                case 12:
                    // The label is "Saying" but the asset copied is Sayings.xml; only the copied
                    // path travels on as urlValue.
                    intent.putExtra("stickerTextName", "Saying");
                    intent.putExtra("findIndex",i);
                    {
                        AssetManager assets = getAssets();
                        final String assetFileName = "Sayings.xml";
                        try (InputStream is = assets.open(assetFileName)) {
                            byte[] buffer = new byte[is.available()];
                            is.read(buffer);
                            File outFile = new File(SDCardRoot, assetFileName);
                            try (FileOutputStream os = new FileOutputStream(outFile)) {
                                os.write(buffer);
                            }
                            intent.putExtra("urlValue", outFile.toString());
                        }catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    startActivityForResult(intent, REQUEST_QUOTE_LIST);
                    break;
                case 13:
                    intent.putExtra("stickerTextName","Success");
                    intent.putExtra("findIndex",i);
                    {
                        AssetManager assets = getAssets();
                        final String assetFileName = "Success.xml";
                        try (InputStream is = assets.open(assetFileName)) {
                            byte[] buffer = new byte[is.available()];
                            is.read(buffer);
                            File outFile = new File(SDCardRoot, assetFileName);
                            try (FileOutputStream os = new FileOutputStream(outFile)) {
                                os.write(buffer);
                            }
                            intent.putExtra("urlValue", outFile.toString());
                        }catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    startActivityForResult(intent, REQUEST_QUOTE_LIST);
                    break;
                case 14:
                    intent.putExtra("stickerTextName", "Wisdom");
                    intent.putExtra("findIndex",i);
                    {
                        AssetManager assets = getAssets();
                        final String assetFileName = "Wisdom.xml";
                        try (InputStream is = assets.open(assetFileName)) {
                            byte[] buffer = new byte[is.available()];
                            is.read(buffer);
                            File outFile = new File(SDCardRoot, assetFileName);
                            try (FileOutputStream os = new FileOutputStream(outFile)) {
                                os.write(buffer);
                            }
                            intent.putExtra("urlValue", outFile.toString());
                        }catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    startActivityForResult(intent, REQUEST_QUOTE_LIST);
                    break;
                case 15:
                    intent.putExtra("stickerTextName", "Woman");
                    intent.putExtra("findIndex",i);
                    {
                        AssetManager assets = getAssets();
                        final String assetFileName = "Woman.xml";
                        try (InputStream is = assets.open(assetFileName)) {
                            byte[] buffer = new byte[is.available()];
                            is.read(buffer);
                            // The output name is written as "WOman.xml". urlValue below takes
                            // outFile's own path, so the list receives the name actually written,
                            // not the asset's name.
                            File outFile = new File(SDCardRoot,"WOman.xml");
                            try (FileOutputStream os = new FileOutputStream(outFile)) {
                                os.write(buffer);
                            }
                            intent.putExtra("urlValue", outFile.toString());
                        }catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    startActivityForResult(intent, REQUEST_QUOTE_LIST);
                    break;
                case 16:
                    // Position 16 switches the target to OptimaLIstViewwww. It still passes the
                    // label and position, but no urlValue extra.
                    intent = new Intent(CategoryGridView.this,OptimaLIstViewwww.class);
                    intent.putExtra("stickerTextName", "Gift");
                    intent.putExtra("findIndex",i);
                    // The gift list reads its quotations from this file in Downloads: copy the
                    // bundled one there, as the other tiles do with theirs.
                    try (InputStream is = getAssets().open("quotopic_gift.json");
                         FileOutputStream os = new FileOutputStream(new File(SDCardRoot.getParentFile(), "2131099724quotopic_gift.json"))) {
                        byte[] buffer = new byte[is.available()];
                        is.read(buffer);
                        os.write(buffer);
                    } catch (IOException e) {
                        // Unlike the XML cases there is no return here, so the gift list is
                        // started even when the copy failed.
                        e.printStackTrace();
                    }
                    // Uses the same request code as the other tiles, so a gift pick is forwarded
                    // by onActivityResult in the same way.
                    startActivityForResult(intent, REQUEST_QUOTE_LIST);
                    break;
            }

        });
    }
    /**
     * A non-static inner class, so it can call the activity's getLayoutInflater and getResources
     * and write the activity's res field. It owns the list of seventeen tiles that the grid and
     * the click switch both index by position.
     */
    class GridAdapter extends BaseAdapter{
        ArrayList<Imageclass>arrayList = new ArrayList<>();

        /**
         * Holds the application context passed in by onCreate.
         */
        Context context;
        GridAdapter(Context context) {
            this.context = context;
            // Writes the outer activity's res, not a field of the adapter.
            res = context.getResources();
            // Seventeen drawable ids. Entry n is paired with title n, and position n must match
            // case n of the click switch, so adding or reordering a tile means changing all three.
            int[] icons = {
                    R.drawable.annivarsary, R.drawable.attitude,  R.drawable.birthday,R.drawable.dreams ,R.drawable.education ,R.drawable.friendship,R.drawable.genius,R.drawable.life,
                    R.drawable.love,R.drawable.men,R.drawable.missu,R.drawable.money,R.drawable.saying,R.drawable.success,R.drawable.wisdom,R.drawable.women,R.drawable.new1
            };
            String[] title = res.getStringArray(R.array.Category_type);

            // The bound is a fixed 17 rather than either array's length. A title array shorter
            // than 17 throws ArrayIndexOutOfBoundsException here, and any extra titles are
            // ignored.
            for(int index = 0; index < 17; index++){
                arrayList.add(new Imageclass(icons[index], title[index] ));
            }
        }
        @Override
        public int getCount() {
            // Always 17 after construction, since nothing adds to or removes from the list later.
            return arrayList.size();
        }
        @Override
        public Object getItem(int i) {
            return arrayList.get(i);
        }
        @Override
        public long getItemId(int i) {
            // The position doubles as the row id; the click listener receives it as l but switches
            // on i.
            return i;
        }
        /**
         * Inflates a new tile from gridimagetextlist on each call, with no parent, and sets its
         * icon and title from the item at position i. The recycled view argument is not read.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            Imageclass tile = arrayList.get(i);
            View v=getLayoutInflater().inflate(R.layout.gridimagetextlist, null);
            ImageView img = (ImageView) v.findViewById(R.id.imageView1);
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            int height = dm.heightPixels;

            TextView text = (TextView) v.findViewById(R.id.textView1);
            // getImages returns the drawable resource id stored by the constructor.
            img.setImageResource(tile.getImages());
            text.setText(tile.getText());
            return v;
        }
    }

    /**
     * One tile: a drawable resource id and a title string. It is static, so it holds no reference
     * to the activity.
     */
    static class Imageclass {
        private int images;
        private String text;
        public Imageclass(int images, String text) {
            this.images = images;
            this.text = text;
        }
        public String getText() {
            return text;
        }
        public void setText(String text) {
            this.text = text;
        }
        public int getImages() {
            return images;
        }
        public void setImages(int images) {
            this.images = images;
        }
    }

    /**
     * Receives the quote list's reply. On a match it wraps the chosen categoryData in a new
     * intent, returns it to this screen's own caller with the same code 11, and closes the grid,
     * so the pick passes straight through this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request started from this grid, code 13, is handled. The child must return
        // result code 11, this class's own RESULT_QUOTE field, not Activity.RESULT_OK. Any other
        // code is ignored and this screen stays open.
        if (requestCode == REQUEST_QUOTE_LIST) {
            if(resultCode == RESULT_QUOTE){
                // Read only after both codes match, which means the child supplied data with its
                // result.
                String categoryData =data.getStringExtra("categoryData");
                // This intent names OptimaImageffect but is not started here. It only carries
                // categoryData back to the caller through setResult.
                Intent i =new Intent(getApplicationContext().getApplicationContext(),OptimaImageffect.class);
                i.putExtra("categoryData", categoryData);
                // setResult must come before finish, or the caller would receive the default
                // RESULT_CANCELED instead of code 11 and this intent.
                setResult(RESULT_QUOTE, i);
                finish();
            }
        }
    }
}
