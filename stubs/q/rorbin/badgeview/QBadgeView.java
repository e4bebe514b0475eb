// Stand-in for QBadgeView (q.rorbin:badgeview), not served here. A red circle with the badge
// number ("99+" above 99, hidden at 0) at the top-end corner of the bound target, moved in by the
// gravity offset. It is laid over the target (added to it when the target is a ViewGroup, else
// the target is wrapped in a FrameLayout in its parent). The badge can be dragged: let go far
// enough from its place, it is removed (STATE_SUCCEED), else it goes back (STATE_CANCELED).
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Draws the badge in onDraw at a home point taken from the view's width, the gravity offset and a
 * radius that grows with the label, moves it with touch events, and reports each drag state to the
 * listener together with the bound target.
 */
public class QBadgeView extends View implements Badge {

    private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private int badgeNumber;
    private float offsetX, offsetY;
    private View target;
    private OnDragStateChangedListener dragListener;
    private boolean dragging;
    private float dragX, dragY;

    public QBadgeView(Context context) {
        super(context);
        dp = getResources().getDisplayMetrics().density;
        circle.setColor(0xFFE84E40);
        text.setColor(Color.WHITE);
        text.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        text.setTextAlign(Paint.Align.CENTER);
        offsetX = offsetY = 1 * dp;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? offsetX * dp : offsetX;
        this.offsetY = isDpValue ? offsetY * dp : offsetY;
        invalidate();
        return this;
    }

    @Override
    public Badge bindTarget(View targetView) {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        target = targetView;
        ViewGroup.LayoutParams fill = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (targetView instanceof ViewGroup) {
            ((ViewGroup) targetView).addView(this, fill);
        } else if (targetView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) targetView.getParent();
            int index = parent.indexOfChild(targetView);
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            parent.removeView(targetView);
            FrameLayout wrapper = new FrameLayout(getContext());
            wrapper.addView(targetView, fill);
            wrapper.addView(this, fill);
            parent.addView(wrapper, index, params);
        }
        return this;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener listener) {
        this.dragListener = listener;
        return this;
    }

    private String label() {
        // A negative number is drawn here as its digits, so -1 shows "-1", whereas the library's
        // QBadgeView shows a dot with no text for any negative number.
        return badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
    }

    private float radius() {
        return Math.max(8 * dp, text.measureText(label()) / 2 + 4 * dp);
    }

    private float homeX() {
        return getWidth() - offsetX - radius();
    }

    private float homeY() {
        return offsetY + radius();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (badgeNumber == 0) return;
        float x = dragging ? dragX : homeX(), y = dragging ? dragY : homeY();
        canvas.drawCircle(x, y, radius(), circle);
        canvas.drawText(label(), x, y - (text.descent() + text.ascent()) / 2, text);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (badgeNumber == 0) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (Math.hypot(event.getX() - homeX(), event.getY() - homeY()) > radius() * 1.5f) return false;
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                report(OnDragStateChangedListener.STATE_START);
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return false;
                dragX = event.getX();
                dragY = event.getY();
                if (event.getAction() == MotionEvent.ACTION_MOVE) report(OnDragStateChangedListener.STATE_DRAGGING);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                boolean removed = event.getAction() == MotionEvent.ACTION_UP
                        && Math.hypot(event.getX() - homeX(), event.getY() - homeY()) > radius() * 4;
                if (removed) badgeNumber = 0;
                invalidate();
                report(removed ? OnDragStateChangedListener.STATE_SUCCEED : OnDragStateChangedListener.STATE_CANCELED);
                return true;
            default:
                return false;
        }
    }

    private void report(int state) {
        if (dragListener != null) dragListener.onDragStateChanged(state, this, target);
    }
}
