/*
 * Text sticker: supplies an AutoResizeTextView as the main view of the StickerView base class and
 * offers setters for its text, font, colour, shadow, spacing, opacity, underline and bitmap
 * shading. getMainView builds the text view lazily. Methods that check tv_main for null do nothing
 * before that, while the others use it directly. shadowColor and shadowWidth keep the values of
 * the last setShadowColor call so the getters can report them.
 */
package com.zalrefen.media.newslink.quotesdesign.quotesmaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class StickerTextView extends StickerView {

       private AutoResizeTextView tv_main;
     int   shadowColor;
  int     shadowWidth;
 GestureDetector gestureDetector;
 int alphaValue=150;
    public StickerTextView(Context context) {
        super(context);
    }

    public StickerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Builds the view once: white, horizontally centred text of size 10, no shadow, at most 10
     * lines, filling the sticker frame.
     */
    @Override
    public View getMainView() {
        if (tv_main != null) {
            return tv_main;
        }

        tv_main = new AutoResizeTextView(getContext());
        tv_main.setTextColor(Color.WHITE);
        tv_main.setGravity(Gravity.CENTER_HORIZONTAL);
        tv_main.setTextSize(10);
        // A radius of 0 turns the shadow off until setShadowColor or Shadow sets one.
        tv_main.setShadowLayer(0, 0, 0, Color.BLACK);
        tv_main.setMaxLines(10);


        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        tv_main.setLayoutParams(layoutParams);

        return tv_main;
    }

    public void setTextSize(float size) {
        if (tv_main != null) {
            tv_main.setTextSize(size);
        }
    }


      public void setletterspacing(float s)
      {
          tv_main.setLetterSpacing(s);
      }

    /**
     * Maps 0 to 255 onto 0 to 1 through an animation, e.g. 128 becomes about 0.5; setopacity below
     * applies the same value at once.
     */
    public void setOpacity(int a)
    {
        tv_main.animate().alpha(a / 255f);
    }


      /**
       * Adds m+1 pixels and multiplies the line height by m; e.g. m = 2 gives 3 extra pixels and
       * double spacing.
       */
      public void setLinespacing(int m)
      {
          tv_main.setLineSpacing(m+1,m);

      }
      public void setopacity(int m)
      {
          tv_main.setAlpha(m / 255f);
      }

    /**
     * Returns pixels, while setTextSize takes sp; pixelsToSp converts the result back.
     */
    public float getTextSixe() {
        if (tv_main != null) {
            return tv_main.getTextSize();
        } else {
            return 0;
        }
    }

    public void setTextColor(int color) {
        if (tv_main != null) {
            tv_main.setTextColor(color);
        }
    }

    public void setText(String str) {
        if (tv_main != null) tv_main.setText(str);
    }

    public String getText() {
        if (tv_main != null) {
            return tv_main.getText().toString();
        } else {
            return null;
        }
    }

    public void setFontType(Typeface typeFont) {
        if (tv_main != null) {
            tv_main.setTypeface(typeFont);
        }
    }
    public void setFontFace(Typeface typeFont, int typefacestyle) {
        if (tv_main != null) {
            tv_main.setTypeface(typeFont,typefacestyle);
        }
    }

    public Typeface getFontType() {
        if (tv_main != null) {
            return tv_main.getTypeface();
        } else {
            return null;
        }
    }

    public void setText_Allignment(int align) {
        if (tv_main != null) {
            tv_main.setGravity(align);
        }
    }

    /**
     * Stores colour and width only when the view exists, so the getters match what was applied;
     * the width becomes the blur radius, with no offset.
     */
    public void setShadowColor(int color, int width) {
        if (tv_main != null) {
            shadowColor = color;
            shadowWidth = width;
            tv_main.setShadowLayer(width, 0, 0, color);
        }
    }

    public int getShadowColor() {
        if (tv_main != null) {
            return shadowColor;
        } else {
            return 0;
        }
    }

    public int getShadowWidth() {
        if (tv_main != null) {
            return shadowWidth;
        } else {
            return 0;
        }
    }

  /**
   * Sets radius and offsets directly without updating shadowColor or shadowWidth, so the shadow
   * getters still report the last setShadowColor values.
   */
  public void Shadow(float rds,float dx,float dy,int color)
  {
      tv_main.setShadowLayer(rds,dx,dy,color);
  }

    public Paint getUnderline() {
        if (tv_main != null) {

            tv_main.getPaintFlags();

        }
        return null;
    }
    /**
     * The OR adds the underline bit and keeps the other paint flags; removeUnderline clears only
     * that bit with AND NOT and has no null check.
     */
    public void setUnderline() {
        if (tv_main != null) {

            tv_main.setPaintFlags(tv_main.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        }

    }
    public void removeUnderline() {

            tv_main.setPaintFlags(tv_main.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);

    }
    /**
     * Replaces only the alpha of the text colour list, in the range 0 to 255, and keeps the RGB of
     * each state.
     */
    public void setTextAlpha(int a)
    {
        tv_main.setTextColor(tv_main.getTextColors().withAlpha(a));
    }

    /**
     * Example: 30 px at a scaledDensity of 3.0 gives 10 sp.
     */
    public static float pixelsToSp(Context context, float px) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return px / scaledDensity;
    }



    @Override
    protected void onScaling(boolean scaleUp) {


        super.onScaling(scaleUp);



    }

    /**
     * Returns itself, so callers holding a sticker can reach its text methods.
     */
    @Override
    public StickerTextView getCurrentTextView() {
        return this;
    }

    public void highlight() {

    }

    /**
     * Tiles the bitmap across the glyphs in both directions; the view is switched to a software
     * layer before the shader is installed.
     */
    public void Shade(Bitmap bitmap) {
       BitmapShader shader =new  BitmapShader(bitmap,
                Shader.TileMode.REPEAT,Shader.TileMode.REPEAT);

       tv_main.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
       tv_main.getPaint().setShader(shader);





    }
    /**
     * Clears the shader but leaves the software layer type in place.
     */
    public void RemoveShade()
    {
        tv_main.getPaint().setShader(null);

    }
}
