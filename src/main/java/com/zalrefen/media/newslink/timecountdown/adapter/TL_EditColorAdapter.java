/*
 * Shows colour tiles from a list of models in which each model's color value picks one of three
 * tile kinds, drawing real colours as coloured cards with a selection ring and check. Selection
 * lives in each model's fontSelected flag inside the caller's list. A click rewrites the flags
 * across the whole list, tells the listener from setListener, and calls notifyDataSetChanged so
 * every row rebinds and redraws its marks. The listener receives either a chosen colour, a colour
 * then a reset signal, or a picker request.
 */
package com.zalrefen.media.newslink.timecountdown.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.timecountdown.listener.TL_OnEditFontAndColorListener;
import com.zalrefen.media.newslink.timecountdown.model.TL_EditUIModel;
import com.zalrefen.media.newslink.timecountdown.utils.TL_Util;

import java.util.ArrayList;

public class TL_EditColorAdapter extends RecyclerView.Adapter<TL_EditColorAdapter.EditFontViewHolder> {
    private Context context;
    private ArrayList<TL_EditUIModel> colors;
    private TL_OnEditFontAndColorListener listener;

    public TL_EditColorAdapter(Context context, ArrayList<TL_EditUIModel> colors) {
        this.context = context;
        this.colors = colors;
    }

    public void remove() {
        this.context = null;
        this.listener = null;
    }

    @NonNull
    @Override
    public EditFontViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new EditFontViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.tl_fragment_edit_color_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EditFontViewHolder editFontViewHolder, int i) {
        // The model is read by the holder's adapter position, not the i argument.
        TL_EditUIModel model = colors.get(editFontViewHolder.getAdapterPosition());
        // The ring and the check are shown or hidden together on every bind, which clears any
        // state a recycled holder still carries.
        if (model.isFontSelected()) {
            editFontViewHolder.imgSelected.setVisibility(View.VISIBLE);
            editFontViewHolder.imgSelectedCheck.setVisibility(View.VISIBLE);
        } else {
            editFontViewHolder.imgSelected.setVisibility(View.GONE);
            editFontViewHolder.imgSelectedCheck.setVisibility(View.GONE);
        }

        // Color 0 is the reset item, color 1 the color picker item; anything else is a real color
        if (model.getColor() != 0 && model.getColor() != 1) {
            editFontViewHolder.cardItem.setCardBackgroundColor(model.getColor());
            // The selection ring takes the swatch colour, so a selected tile is outlined in its
            // own colour.
            editFontViewHolder.imgSelected.setColorFilter(model.getColor());
            editFontViewHolder.imgItem.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_null));
            editFontViewHolder.imgItem.setOnClickListener(v -> {
                // Models are compared by reference, so only the tapped model ends up selected even
                // when another entry holds the same colour int.
                for (TL_EditUIModel emodel : colors) {
                    if (emodel == model) {
                        emodel.setFontSelected(true);
                    } else {
                        emodel.setFontSelected(false);
                    }
                }
                listener.onEditColorClick(model.getColor());
                // A full refresh is needed because the previously selected row, which may be
                // anywhere in the list, has to rebind to hide its ring and check.
                notifyDataSetChanged();
            });
        } else if (model.getColor() == 0) {
            editFontViewHolder.cardItem.setCardBackgroundColor(context.getResources().getColor(R.color.bgColor));
            editFontViewHolder.imgItem.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_reset));
            editFontViewHolder.imgItem.setOnClickListener(v -> {
                // Reset clears every selection and sends 0 through onEditColorClick before
                // redrawing, then raises onColorResetClick, so the listener gets both calls in
                // that order.
                for (TL_EditUIModel emodel : colors) {
                    emodel.setFontSelected(false);
                }
                listener.onEditColorClick(model.getColor());
                notifyDataSetChanged();
                listener.onColorResetClick();
            });
        } else {
            editFontViewHolder.cardItem.setCardBackgroundColor(context.getResources().getColor(R.color.bgColor));
            editFontViewHolder.imgItem.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_color_picker));
            // The picker also clears all selections. The colour arrives from the picker itself.
            editFontViewHolder.imgItem.setOnClickListener(v -> {
                for (TL_EditUIModel emodel : colors) {
                    emodel.setFontSelected(false);
                }
                notifyDataSetChanged();
                // Unlike the other tiles, no value goes through onEditColorClick here; only
                // onColorPickerClick is raised, after the redraw.
                listener.onColorPickerClick();
            });
        }
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public void setListener(TL_OnEditFontAndColorListener listener) {
        this.listener = listener;
    }

    public static class EditFontViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgItem;
        private ImageView imgSelected;
        private ImageView imgSelectedCheck;
        private MaterialCardView cardItem;

        public EditFontViewHolder(@NonNull View itemView) {
            super(itemView);
            imgItem = itemView.findViewById(R.id.imgItem);
            imgSelected = itemView.findViewById(R.id.imgSelected);
            imgSelectedCheck = itemView.findViewById(R.id.imgSelectedCheck);
            cardItem = itemView.findViewById(R.id.cardItem);
            // Any exception from the ripple setup is swallowed, so the holder is still created.
            try {
                TL_Util.setMaterialRipple(imgItem);
            } catch (Exception e) {
            }
        }
    }
}
