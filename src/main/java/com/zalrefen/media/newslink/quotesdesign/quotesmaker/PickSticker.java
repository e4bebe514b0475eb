/*
 * Presents sticker images in a grid, one category array at a time, and returns the tapped cell to
 * the activity that started it. Each category switch gives the grid a new ImageAdapter over one of
 * the public static drawable-id arrays. It also stores a matching category number in selectedGrid:
 * 1 letter magic, 2 love, 3 mad face, 4 stylish text, 8 magic. A grid tap finishes the activity
 * with the tapped position and that number, so the pair points to one array entry. The two top
 * buttons also send a "pic" broadcast through the application context and show or hide the
 * category row and the block view.
 */
package com.zalrefen.media.newslink.quotesdesign.quotesmaker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrefen.media.newslink.R;

/**
 * Implements View.OnClickListener so its onClick can serve the four category views; onCreate
 * itself attaches handlers only to the grid and the two top buttons.
 */
public class PickSticker extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set to this activity in onCreate and cleared in onDestroy.
     */
    Context context;
    /**
     * Only Doodle, Magic, LetterMagic, Love, MadFace and StylishText are looked up in onCreate;
     * the others keep their null default, so no method may be called on them.
     */
    Button   Doodle, StylishText, Magic, StarEmoji, LetterMagic, LipStyle, Exception, Love, MadFace;
    /**
     * Row of category views; Doodle shows it and Magic hides it.
     */
    LinearLayout catrgories;
    GridView gridview;
   /**
    * Static, so every instance shares it and other classes can read it; this class only sets it to
    * true, in the Magic handler, and never resets it.
    */
   public static boolean   flag ;
    /**
     * Overlay view made visible when the Magic button is pressed; nothing in this class hides it
     * again.
     */
    View block;
    /**
     * Drawable ids for category 4; 21 entries, so a returned position runs from 0 to 20, and the
     * order matters because the result carries only the index.
     */
    public static int[] StylishTextId
            =
            {
                    R.drawable.text_1,
                   R.drawable.text_2,
                   R.drawable.text_3,
                   R.drawable.text_4,
                   R.drawable.text_5,
                   R.drawable.text_6,
                   R.drawable.text_7,
                   R.drawable.text_8,
                   R.drawable.text_9,
                    R.drawable.text_10,
                    R.drawable.text_11,
                    R.drawable.text_12,


                    R.drawable.text_13,
                    R.drawable.text_14,
                    R.drawable.text_15,
                    R.drawable.text_16,
                    R.drawable.text_17,
                    R.drawable.text_18,


                    R.drawable.text_19,
                    R.drawable.text_20,
                    R.drawable.text_21,

            };
    /**
     * Category number sent back with each pick; it starts at 1 because onCreate first shows
     * LetterMagicId. It has to change with every adapter swap, or a returned position would be
     * paired with the wrong array.
     */
    int selectedGrid = 1;
    /**
     * Category 1 and the grid shown on entry; 35 entries, positions 0 to 34.
     */
    public static int[] LetterMagicId
            =
            {

                    R.drawable.stickertext_1,
                    R.drawable.stickertext_2,
                    R.drawable.stickertext_3,
                    R.drawable.stickertext_4,
                    R.drawable.stickertext_5,
                    R.drawable.stickertext_6,
                    R.drawable.stickertext_7,
                    R.drawable.stickertext_8,
                    R.drawable.stickertext_9,
                    R.drawable.stickertext_10,
                    R.drawable.stickertext_11,
                    R.drawable.stickertext_12,
                    R.drawable.stickertext_13,
                    R.drawable.stickertext_14,
                    R.drawable.stickertext_15,
                    R.drawable.stickertext_16,
                    R.drawable.stickertext_17,
                    R.drawable.stickertext_18,
                    R.drawable.stickertext_19,
                    R.drawable.stickertext_20,
                    R.drawable.stickertext_21,
                    R.drawable.stickertext_22,
                    R.drawable.stickertext_23,
                    R.drawable.stickertext_24,
                    R.drawable.stickertext_25,
                    R.drawable.stickertext_26,
                    R.drawable.stickertext_27,
                    R.drawable.stickertext_28,
                    R.drawable.stickertext_29,
                    R.drawable.stickertext_30,
                    R.drawable.stickertext_31,
                    R.drawable.stickertext_32,
                    R.drawable.stickertext_33,
                    R.drawable.stickertext_34,
                    R.drawable.stickertext_35,
            };
    /**
     * Category 8, shown by the Magic button; 160 entries, positions 0 to 159.
     */
    public static int[] MagicStickerId
            =
            {
                    R.drawable.magic_1,
                    R.drawable.magic_2,
                    R.drawable.magic_3,
                    R.drawable.magic_4,
                    R.drawable.magic_5,
                    R.drawable.magic_6,
                    R.drawable.magic_7,
                    R.drawable.magic_8,
                    R.drawable.magic_9,
                    R.drawable.magic_10,
                    R.drawable.magic_11,
                    R.drawable.magic_12,
                    R.drawable.magic_13,
                    R.drawable.magic_14,
                    R.drawable.magic_15,
                    R.drawable.magic_16,
                    R.drawable.magic_17,
                    R.drawable.magic_18,
                    R.drawable.magic_19,
                    R.drawable.magic_20,
                    R.drawable.magic_21,
                    R.drawable.magic_22,
                    R.drawable.magic_23,
                    R.drawable.magic_24,
                    R.drawable.magic_25,
                    R.drawable.magic_26,
                    R.drawable.magic_27,
                    R.drawable.magic_28,
                    R.drawable.magic_29,
                    R.drawable.magic_30,
                    R.drawable.magic_31,
                    R.drawable.magic_32,
                    R.drawable.magic_33,
                    R.drawable.magic_34,
                    R.drawable.magic_35,
                    R.drawable.magic_36,
                    R.drawable.magic_37,
                    R.drawable.magic_38,
                    R.drawable.magic_39,
                    R.drawable.magic_40,
                    R.drawable.magic_41,
                    R.drawable.magic_42,
                    R.drawable.magic_43,
                    R.drawable.magic_44,
                    R.drawable.magic_45,
                    R.drawable.magic_46,
                    R.drawable.magic_47,
                    R.drawable.magic_48,
                    R.drawable.magic_49,
                    R.drawable.magic_50,
                    R.drawable.magic_51,
                    R.drawable.magic_52,
                    R.drawable.magic_53,
                    R.drawable.magic_54,
                    R.drawable.magic_55,
                    R.drawable.magic_56,
                    R.drawable.magic_57,
                    R.drawable.magic_58,
                    R.drawable.magic_59,
                    R.drawable.magic_60,
                    R.drawable.magic_61,
                    R.drawable.magic_62,
                    R.drawable.magic_63,
                    R.drawable.magic_64,
                    R.drawable.magic_65,
                    R.drawable.magic_66,
                    R.drawable.magic_67,
                    R.drawable.magic_68,
                    R.drawable.magic_69,
                    R.drawable.magic_70,
                    R.drawable.magic_71,
                    R.drawable.magic_72,
                    R.drawable.magic_73,
                    R.drawable.magic_74,
                    R.drawable.magic_75,
                    R.drawable.magic_76,
                    R.drawable.magic_77,
                    R.drawable.magic_78,
                    R.drawable.magic_79,
                    R.drawable.magic_80,
                    R.drawable.magic_81,
                    R.drawable.magic_82,
                    R.drawable.magic_83,
                    R.drawable.magic_84,
                    R.drawable.magic_85,
                    R.drawable.magic_86,
                    R.drawable.magic_87,
                    R.drawable.magic_88,
                    R.drawable.magic_89,
                    R.drawable.magic_90,
                    R.drawable.magic_91,
                    R.drawable.magic_92,
                    R.drawable.magic_93,
                    R.drawable.magic_94,
                    R.drawable.magic_95,
                    R.drawable.magic_96,
                    R.drawable.magic_97,
                    R.drawable.magic_98,
                    R.drawable.magic_99,
                    R.drawable.magic_100,
                    R.drawable.magic_101,
                    R.drawable.magic_102,
                    R.drawable.magic_103,
                    R.drawable.magic_104,
                    R.drawable.magic_105,
                    R.drawable.magic_106,
                    R.drawable.magic_107,
                    R.drawable.magic_108,
                    R.drawable.magic_109,
                    R.drawable.magic_110,
                    R.drawable.magic_111,
                    R.drawable.magic_112,
                    R.drawable.magic_113,
                    R.drawable.magic_114,
                    R.drawable.magic_115,
                    R.drawable.magic_116,
                    R.drawable.magic_117,
                    R.drawable.magic_118,
                    R.drawable.magic_119,
                    R.drawable.magic_120,
                    R.drawable.magic_121,
                    R.drawable.magic_122,
                    R.drawable.magic_123,
                    R.drawable.magic_124,
                    R.drawable.magic_125,
                    R.drawable.magic_126,
                    R.drawable.magic_127,
                    R.drawable.magic_128,
                    R.drawable.magic_129,
                    R.drawable.magic_130,
                    R.drawable.magic_131,
                    R.drawable.magic_132,
                    R.drawable.magic_133,
                    R.drawable.magic_134,
                    R.drawable.magic_135,
                    R.drawable.magic_136,
                    R.drawable.magic_137,
                    R.drawable.magic_138,
                    R.drawable.magic_139,
                    R.drawable.magic_140,
                    R.drawable.magic_141,
                    R.drawable.magic_142,
                    R.drawable.magic_143,
                    R.drawable.magic_144,
                    R.drawable.magic_145,
                    R.drawable.magic_146,
                    R.drawable.magic_147,
                    R.drawable.magic_148,
                    R.drawable.magic_149,
                    R.drawable.magic_150,
                    R.drawable.magic_151,
                    R.drawable.magic_152,
                    R.drawable.magic_153,
                    R.drawable.magic_154,
                    R.drawable.magic_155,
                    R.drawable.magic_156,
                    R.drawable.magic_157,
                    R.drawable.magic_158,
                    R.drawable.magic_159,
                    R.drawable.magic_160,
            };


         /**
          * Category 3; 31 entries, positions 0 to 30.
          */
         public static int[] MadFaceId =
            {
                    R.drawable.ventage_1,
                    R.drawable.ventage_2,
                    R.drawable.ventage_3,
                    R.drawable.ventage_4,
                    R.drawable.ventage_5,
                    R.drawable.ventage_6,
                    R.drawable.ventage_7,
                    R.drawable.ventage_8,
                    R.drawable.ventage_9,
                    R.drawable.ventage_10,
                    R.drawable.ventage_11,
                    R.drawable.ventage_12,
                    R.drawable.ventage_13,
                    R.drawable.ventage_14,
                    R.drawable.ventage_15,
                    R.drawable.ventage_16,
                    R.drawable.ventage_17,
                    R.drawable.ventage_18,
                    R.drawable.ventage_19,
                    R.drawable.ventage_20,
                    R.drawable.ventage_21,
                    R.drawable.ventage_22,
                    R.drawable.ventage_23,
                    R.drawable.ventage_24,
                    R.drawable.ventage_25,
                    R.drawable.ventage_26,
                    R.drawable.ventage_27,
                    R.drawable.ventage_28,
                    R.drawable.ventage_29,
                    R.drawable.ventage_30,
                    R.drawable.ventage_31,
            };


    /**
     * Category 2; 40 entries, positions 0 to 39, e.g. position 9 is lovely_010 because the first
     * nine entries are lovely_01 to lovely_09.
     */
    public static int[] LoveId
            =
            {
                    R.drawable.lovely_01,
                    R.drawable.lovely_02,
                    R.drawable.lovely_03,
                    R.drawable.lovely_04,
                    R.drawable.lovely_05,
                    R.drawable.lovely_06,
                    R.drawable.lovely_07,
                    R.drawable.lovely_08,
                    R.drawable.lovely_09,                                  R.drawable.lovely_010, R.drawable.lovely_011, R.drawable.lovely_012, R.drawable.lovely_013, R.drawable.lovely_014, R.drawable.lovely_015, R.drawable.lovely_016, R.drawable.lovely_017, R.drawable.lovely_018, R.drawable.lovely_019, R.drawable.lovely_020,
                    R.drawable.lovely_021, R.drawable.lovely_022, R.drawable.lovely_023, R.drawable.lovely_024, R.drawable.lovely_025, R.drawable.lovely_026, R.drawable.lovely_027, R.drawable.lovely_028, R.drawable.lovely_029, R.drawable.lovely_030,
                    R.drawable.lovely_031, R.drawable.lovely_032, R.drawable.lovely_033, R.drawable.lovely_034, R.drawable.lovely_035, R.drawable.lovely_036, R.drawable.lovely_037, R.drawable.lovely_038, R.drawable.lovely_039, R.drawable.lovely_040,

            };

    /**
     * Inflates the layout, colours the status bar, looks up the views, shows the letter-magic grid
     * and attaches the grid, Doodle and Magic handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which return null until a layout is set.
        setContentView(R.layout.activity_pick_sticker);

        // The status bar takes the buttonbackground colour with light icons through the app's
        // SystemConfiguration helper.
        SystemConfiguration.setStatusBarColor(this, R.color.buttonbackground, SystemConfiguration.IconColor.ICON_LIGHT);

        context = PickSticker.this;
        catrgories = findViewById(R.id.stickers_categaries);
        // Doodle and Magic are the two top buttons, found by the ids title and title1.
        Doodle = findViewById(R.id.title);
        Magic = findViewById(R.id.title1);
        LetterMagic = findViewById(R.id.Lettermagic);

        Love = findViewById(R.id.Love);
        MadFace = findViewById(R.id.MadFace);
        StylishText = findViewById(R.id.StylishText);

        block = findViewById(R.id.view);
        gridview = findViewById(R.id.gridView);

        // The first grid matches selectedGrid's starting value of 1, so a pick made before any
        // category switch is reported correctly.
        gridview.setAdapter(new ImageAdapter(PickSticker.this, LetterMagicId));


        // A tap ends the picker: position indexes the array now in the adapter and selectedGrid
        // names that array. Example: after the Love category, tapping the sixth cell returns
        // pickimage 5 and selectedGrid 2, which is LoveId[5].
        gridview.setOnItemClickListener((parent, v, position, id) -> {
            Intent intent = new Intent();
            intent.putExtra("pickimage", position);
            intent.putExtra("selectedGrid", selectedGrid);
            // The caller receives RESULT_OK and both extras once finish() closes this activity.
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        // Doodle shows the category row, goes back to the letter-magic grid and broadcasts action
        // pic with vis set to the string true.
        Doodle.setOnClickListener((View view) -> {
            catrgories.setVisibility(View.VISIBLE);
            lettermagic();
            // Sent through the application context, so any receiver registered for the pic action
            // can react; the extra is a String, not a boolean.
            Intent intent = new Intent("pic");
            intent.putExtra("vis","true");
            getApplicationContext().sendBroadcast(intent);
        });
        // Magic sets flag before the broadcast goes out, hides the category row, switches to the
        // magic grid, shows block and broadcasts pic with vis2.
        Magic.setOnClickListener((View view) -> {
            flag = true;
            // INVISIBLE hides the row but keeps its space in the layout, unlike GONE.
            catrgories.setVisibility(View.INVISIBLE);
            Magic(view);
            block.setVisibility(View.VISIBLE);
            Intent intent = new Intent("pic");
            intent.putExtra("vis2", "true");
            getApplicationContext().sendBroadcast(intent);

        });
    }

    /**
     * Switches the grid to the category whose view was clicked; any other id falls through the
     * switch with no effect.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.Lettermagic:
                freeMemory();

                // Clears the background of the other three category views; the clicked view's
                // background is left as it is.
                Love.setBackgroundColor(Color.TRANSPARENT);
                MadFace.setBackgroundColor(Color.TRANSPARENT);
                StylishText.setBackgroundColor(Color.TRANSPARENT);

                // Each case builds a fresh ImageAdapter and sets the matching selectedGrid right
                // after, keeping the pair in step.
                gridview.setAdapter(new ImageAdapter(PickSticker.this, LetterMagicId));
                selectedGrid = 1;


                break;

            case R.id.Love:
                freeMemory();

                LetterMagic.setBackgroundColor(Color.TRANSPARENT);
                MadFace.setBackgroundColor(Color.TRANSPARENT);
                StylishText.setBackgroundColor(Color.TRANSPARENT);

                gridview.setAdapter(new ImageAdapter(PickSticker.this, LoveId));
                selectedGrid = 2;

                break;
            case R.id.MadFace:
                freeMemory();

                LetterMagic.setBackgroundColor(Color.TRANSPARENT);
                Love.setBackgroundColor(Color.TRANSPARENT);
                StylishText.setBackgroundColor(Color.TRANSPARENT);

                gridview.setAdapter(new ImageAdapter(PickSticker.this, MadFaceId));
                selectedGrid = 3;

                break;
            //stylish text
            case R.id.StylishText:
                freeMemory();

                LetterMagic.setBackgroundColor(Color.TRANSPARENT);
                Love.setBackgroundColor(Color.TRANSPARENT);
                MadFace.setBackgroundColor(Color.TRANSPARENT);

                // Stylish text is category 4.
                gridview.setAdapter(new ImageAdapter(PickSticker.this, StylishTextId));
                selectedGrid = 4;

                break;


        }

    }

    /**
     * Shows the magic stickers as category 8; the View argument is not read, so any view or null
     * can be passed.
     */
    public void Magic(View v) {
        gridview.setAdapter(new ImageAdapter(PickSticker.this, MagicStickerId));

        selectedGrid = 8;


    }

    /**
     * Does the same as the Lettermagic case of onClick, minus the freeMemory call: clears the
     * other three backgrounds, shows LetterMagicId and sets category 1.
     */
    public void lettermagic() {
        Love.setBackgroundColor(Color.TRANSPARENT);
        MadFace.setBackgroundColor(Color.TRANSPARENT);
        StylishText.setBackgroundColor(Color.TRANSPARENT);

        gridview.setAdapter(new ImageAdapter(PickSticker.this, LetterMagicId));
        selectedGrid = 1;

    }


    /**
     * Drops every view and context reference the activity holds; the lambdas attached in onCreate
     * read these fields, so none of them may run after this point.
     */
    @Override
    protected void onDestroy() {

        Doodle = null;
        Exception = null;
        LetterMagic = null;
        LipStyle = null;
        Love = null;
        MadFace = null;
        Magic = null;
        StarEmoji = null;
        StylishText = null;
        block = null;
        catrgories = null;
        context = null;
        gridview = null;

        // freeMemory runs after super.onDestroy, which works here because it touches no view.
        super.onDestroy();
        freeMemory();
    }

    /**
     * The body is empty, so each call to it does no work.
     */
    public void freeMemory() {
    }
}
