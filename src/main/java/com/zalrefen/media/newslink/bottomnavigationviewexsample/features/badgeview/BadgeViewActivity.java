/*
 * Sets up a bottom navigation bar from a data-bound layout and puts a draggable number badge on
 * one of its items. onCreate inflates the layout and stores the binding before initView runs, so
 * every item lookup in initView and addBadgeAt depends on that order.
 */
package com.zalrefen.media.newslink.bottomnavigationviewexsample.features.badgeview;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.databinding.ActivityBadgeViewBinding;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class BadgeViewActivity extends AppCompatActivity {

    private ActivityBadgeViewBinding bind;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_badge_view);
        initView();
    }

    private void initView() {
        bind.bnve.enableAnimation(false);
        bind.bnve.enableShiftingMode(false);
        bind.bnve.enableItemShiftingMode(false);
        addBadgeAt(2, 1);
    }

   
    /**
     * Builds a QBadgeView showing number on the item at position, offset 12 by 2 with the true
     * flag marking dp values. A toast appears only when a drag ends in the succeed state. initView
     * ignores the returned Badge.
     */
    private Badge addBadgeAt(int position, int number) {
        // add badge
        return new QBadgeView(this)
                .setBadgeNumber(number)
                .setGravityOffset(12, 2, true)
                .bindTarget(bind.bnve.getBottomNavigationItemView(position))
                .setOnDragStateChangedListener((dragState, badge, targetView) -> {
                    if (Badge.OnDragStateChangedListener.STATE_SUCCEED == dragState)
                        Toast.makeText(
                                BadgeViewActivity.this, R.string.tips_badge_removed, Toast.LENGTH_SHORT).show();
                });
    }
}
