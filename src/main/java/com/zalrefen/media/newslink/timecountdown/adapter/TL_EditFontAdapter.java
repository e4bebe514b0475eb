/*
 * Lists font choices, drawing each entry's display name in its own typeface loaded from the app's
 * assets. The selected entry gets a check image and the primary text colour. Tapping a row's click
 * overlay makes that model the only selected one in the caller's list, passes its asset path to
 * the listener's onEditFontClick, and redraws every row. Because the fontSelected flags live in
 * the caller's models, a new adapter built on the same list shows the same selection.
 */
package com.zalrefen.media.newslink.timecountdown.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.timecountdown.listener.TL_OnEditFontAndColorListener;
import com.zalrefen.media.newslink.timecountdown.model.TL_EditUIModel;
import com.zalrefen.media.newslink.timecountdown.utils.TL_Util;

import java.util.ArrayList;

public class TL_EditFontAdapter extends RecyclerView.Adapter<TL_EditFontAdapter.EditFontViewHolder> {
    private Context context;
    private ArrayList<TL_EditUIModel> fonts;
    private TL_OnEditFontAndColorListener listener;

    public TL_EditFontAdapter(Context context, ArrayList<TL_EditUIModel> fonts) {
        this.context = context;
        this.fonts = fonts;
    }

    public void remove() {
        this.context = null;
        this.listener = null;
    }

    @NonNull
    @Override
    public EditFontViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new EditFontViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.tl_fragment_edit_font_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EditFontViewHolder editFontViewHolder, int i) {
        final TL_EditUIModel model = fonts.get(editFontViewHolder.getAdapterPosition());
        // Both branches set the text colour because recycled holders keep whatever colour was last
        // applied.
        if (model.isFontSelected()) {
            editFontViewHolder.imgSelected.setVisibility(View.VISIBLE);
            editFontViewHolder.txtFontName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            editFontViewHolder.imgSelected.setVisibility(View.GONE);
            editFontViewHolder.txtFontName.setTextColor(context.getResources().getColor(R.color.lightGray));
        }

        // getFontStyle is used as an asset path; a new Typeface is created on every bind, and a
        // path that is not in the assets makes createFromAsset throw.
        Typeface fontTypeface = Typeface.createFromAsset(context.getAssets(), model.getFontStyle());
        editFontViewHolder.txtFontName.setText(model.getFontStyleName());
        editFontViewHolder.txtFontName.setTypeface(fontTypeface);

        // Clicks are taken by the imgClick overlay, not by the row view itself.
        editFontViewHolder.imgClick.setOnClickListener(v -> {
            // Comparing by reference leaves exactly one model selected, even if two entries share
            // a font path.
            for (TL_EditUIModel emodel : fonts) {
                if (emodel == model) {
                    emodel.setFontSelected(true);
                } else {
                    emodel.setFontSelected(false);
                }
            }
            listener.onEditFontClick(model.getFontStyle());
            // A full refresh makes the previously selected row rebind too, dropping its check and
            // switching its text back to the light gray.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    public void setListener(TL_OnEditFontAndColorListener listener) {
        this.listener = listener;
    }

    public static class EditFontViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgSelected;
        private ImageView imgClick;
        private TextView txtFontName;

        public EditFontViewHolder(@NonNull View itemView) {
            super(itemView);
            imgSelected = itemView.findViewById(R.id.imgSelected);
            imgClick = itemView.findViewById(R.id.imgClick);
            txtFontName = itemView.findViewById(R.id.txtFontName);
            // Any exception from the ripple setup is swallowed, so the holder is still created.
            try {
                TL_Util.setMaterialRipple(imgClick);
            } catch (Exception e) {
            }
        }
    }
}
