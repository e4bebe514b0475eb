package com.zalrefen.media.newslink.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.bottomnavigationviewexsample.features.badgeview.BadgeViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import q.rorbin.badgeview.QBadgeView;

/** Job 15: nothing in the app starts BadgeViewActivity, so it is started by intent; its badge dragged off toasts. */
@RunWith(RobolectricTestRunner.class)
public class BadgeViewTest extends SocialTestBase {

    private static void touch(QBadgeView badge, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        badge.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void draggingTheBadgeOffRemovesIt() {
        BadgeViewActivity activity = Robolectric.buildActivity(BadgeViewActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        QBadgeView badge = find(activity.getWindow().getDecorView(), QBadgeView.class);
        assertNotNull(badge);
        float dp = activity.getResources().getDisplayMetrics().density;
        // the badge sits at the top-end corner of the third item, moved in by the offset (12dp, 2dp)
        float x = badge.getWidth() - 12 * dp - 8 * dp, y = 2 * dp + 8 * dp;
        touch(badge, MotionEvent.ACTION_DOWN, x, y);
        touch(badge, MotionEvent.ACTION_MOVE, x - 150 * dp, y + 150 * dp);
        touch(badge, MotionEvent.ACTION_UP, x - 150 * dp, y + 150 * dp);
        assertEquals(activity.getString(R.string.tips_badge_removed), ShadowToast.getTextOfLatestToast());
    }
}
