/*
 * Builds a bottom-sheet dialog with one text row per string resource ID, in array order. Tapping a
 * row reports that ID to the callback and then hides the sheet. An empty array gives a sheet with
 * no rows.
 */
package com.zalrefen.media.newslink.radio.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalrefen.media.newslink.R;

public class ItemListDialog {

    public static BottomSheetDialog create(Activity activity, int[] resArray, Callback callback) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);

        LayoutInflater inflater = activity.getLayoutInflater();

        View container = inflater.inflate(R.layout.dialog_generic_item_list, null);
        ViewGroup layoutListItems = container.findViewById(R.id.layout_items_list);

        for (int resId : resArray) {
            View item = inflater.inflate(R.layout.dialog_generic_item, null);
            TextView tvItem = item.findViewById(R.id.text);
            tvItem.setText(resId);
            tvItem.setClickable(true);
            // The listener captures resId, not the row's position, so the callback gets the
            // resource ID. With {R.string.a, R.string.b}, tapping the second row passes
            // R.string.b.
            tvItem.setOnClickListener(view -> {

                callback.onItemSelected(resId);
                bottomSheetDialog.hide();
            });
            layoutListItems.addView(tvItem);
        }

        bottomSheetDialog.setContentView(container);

        return bottomSheetDialog;
    }

    /**
     * Receives the string resource ID of the tapped row.
     */
    public interface Callback {
        void onItemSelected(int index);
    }
}
