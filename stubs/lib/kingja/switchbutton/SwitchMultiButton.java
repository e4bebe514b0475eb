// Stand-in for KingJA's SwitchButton (com.github.KingJA:SwitchButton), not served here. A row of
// tabs in a rounded outline, the selected one filled; tapping another tab selects it and reports
// its position and text to the OnSwitchListener. Reads its styleable attributes through the
// library's R (lib.kingja.switchbutton.R, in src/main/java): selectedColor, selectedTab,
// strokeRadius, strokeWidth, switchTabs, textSize, disableColor.
package lib.kingja.switchbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SwitchMultiButton extends View {

    public interface OnSwitchListener {
        void onSwitch(int position, String tabText);
    }

    private final Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private String[] tabs = {"L", "R"};
    private int selectedTab;
    private int selectedColor = 0xFFEB7B00;
    private int disableColor = Color.WHITE;
    private float strokeRadius;
    private OnSwitchListener onSwitchListener;

    public SwitchMultiButton(Context context) {
        this(context, null);
    }

    public SwitchMultiButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchMultiButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = getResources().getDisplayMetrics().density;
        float strokeWidth = 2 * dp;
        float textSize = 14 * getResources().getDisplayMetrics().scaledDensity;
        strokeRadius = 8 * dp;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchMultiButton);
            try {
                selectedColor = a.getColor(R.styleable.SwitchMultiButton_selectedColor, selectedColor);
                disableColor = a.getColor(R.styleable.SwitchMultiButton_disableColor, disableColor);
                selectedTab = a.getInteger(R.styleable.SwitchMultiButton_selectedTab, 0);
                strokeRadius = a.getDimension(R.styleable.SwitchMultiButton_strokeRadius, strokeRadius);
                strokeWidth = a.getDimension(R.styleable.SwitchMultiButton_strokeWidth, strokeWidth);
                textSize = a.getDimension(R.styleable.SwitchMultiButton_textSize, textSize);
                CharSequence[] fromXml = a.getTextArray(R.styleable.SwitchMultiButton_switchTabs);
                if (fromXml != null && fromXml.length > 0) {
                    tabs = new String[fromXml.length];
                    for (int i = 0; i < fromXml.length; i++) tabs[i] = fromXml[i].toString();
                }
            } finally {
                a.recycle();
            }
        }
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(strokeWidth);
        text.setTextSize(textSize);
        text.setTextAlign(Paint.Align.CENTER);
        setClickable(true);
    }

    public SwitchMultiButton setText(String... texts) {
        if (texts.length > 0) {
            tabs = texts.clone();
            if (selectedTab >= tabs.length) selectedTab = 0;
            requestLayout();
            invalidate();
        }
        return this;
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    public SwitchMultiButton setOnSwitchListener(OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        float widest = 0;
        for (String tab : tabs) widest = Math.max(widest, text.measureText(tab));
        int width = Math.round((widest + 24 * dp) * tabs.length);
        int height = Math.round(text.getFontSpacing() + 16 * dp);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = stroke.getStrokeWidth() / 2;
        float tabWidth = (getWidth() - 2 * half) / tabs.length;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        fill.setColor(disableColor);
        canvas.drawRoundRect(rect, strokeRadius, strokeRadius, fill);
        fill.setColor(selectedColor);
        float left = half + tabWidth * selectedTab;
        canvas.save();
        canvas.clipRect(left, 0, left + tabWidth, getHeight());
        canvas.drawRoundRect(rect, strokeRadius, strokeRadius, fill);
        canvas.restore();
        stroke.setColor(selectedColor);
        canvas.drawRoundRect(rect, strokeRadius, strokeRadius, stroke);
        for (int i = 1; i < tabs.length; i++) {
            float x = half + tabWidth * i;
            canvas.drawLine(x, half, x, getHeight() - half, stroke);
        }
        float baseline = getHeight() / 2f - (text.descent() + text.ascent()) / 2;
        for (int i = 0; i < tabs.length; i++) {
            text.setColor(i == selectedTab ? disableColor : selectedColor);
            canvas.drawText(tabs[i], half + tabWidth * (i + 0.5f), baseline, text);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled() && getWidth() > 0) {
            int tab = (int) (event.getX() / (getWidth() / (float) tabs.length));
            tab = Math.max(0, Math.min(tabs.length - 1, tab));
            if (tab != selectedTab) {
                selectedTab = tab;
                invalidate();
                if (onSwitchListener != null) onSwitchListener.onSwitch(tab, tabs[tab]);
            }
        }
        return super.onTouchEvent(event);
    }
}
