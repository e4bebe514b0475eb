/*
 * Binds a list of installed apps to cards showing name, package name and icon, and on a tap
 * returns the displayed package name to InstalledAppActivity as an OK result before finishing it.
 * The list is held by reference and read on every count and bind. Icons load with Glide through
 * the stored Context, and remove() drops that Context, so remove() belongs after the list stops
 * binding. getSectionText feeds the fast-scroll bubble.
 */
package com.zalrefen.media.newslink.scanner.adapters;

import static com.zalrefen.media.newslink.scanner.constants.IConstants.KEY_RESULT_GET_PACKAGENAME;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.l4digital.fastscroll.FastScroller;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.activity.InstalledAppActivity;
import com.zalrefen.media.newslink.scanner.model.AppListModel;

import java.util.ArrayList;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder>
        implements FastScroller.SectionIndexer {
    /**
     * Same list object the caller passed in, not a copy, so later edits to it show up on the next
     * count or bind.
     */
    private final ArrayList<AppListModel> mApps;
    private Context mContext;

    public void remove() {
        mContext = null;
    }

    public AppListAdapter(ArrayList<AppListModel> apps, Context mContext) {
        mApps = apps;
        this.mContext = mContext;
    }

    @Override
    public CharSequence getSectionText(int i) {
        // Takes the first character and uppercases it, so "maps" gives "M"; an empty or null name,
        // or a bad index, throws and is caught, and the position is shown instead, so position 4
        // gives "4".
        try {
            return mApps.get(i).appName().substring(0, 1).toUpperCase();
        } catch (Exception e) {
            return String.valueOf(i);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardView cardView = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.list_app_scanner, parent, false);
        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // An empty list still reports one row, so position 0 gets bound; this guard leaves that
        // row as inflated instead of reading a missing element.
        if (mApps != null && !mApps.isEmpty()) {
            holder.txtAppName.setText(Html.fromHtml(mApps.get(position).appName(), Html.FROM_HTML_MODE_LEGACY));
            holder.txtPackageName.setText(Html.fromHtml(mApps.get(position).appPackageName(), Html.FROM_HTML_MODE_LEGACY));
            Glide.with(mContext).load(mApps.get(position).appIcon()).into(holder.appIcon);
            holder.constraintLayout.setOnClickListener(view -> {
                Intent resultIntent = new Intent();
                // The package name is read back from the TextView, so it is the text after HTML
                // conversion; the cast below needs the view's context to be InstalledAppActivity.
                resultIntent.putExtra(KEY_RESULT_GET_PACKAGENAME, holder.txtPackageName.getText().toString());
                ((InstalledAppActivity) view.getContext()).setResult(Activity.RESULT_OK, resultIntent);
                ((InstalledAppActivity) view.getContext()).finish();
            });
        }
    }

    @Override
    public int getItemCount() {
        // Null gives 0 rows and empty gives 1 placeholder row; otherwise there is one row per app,
        // so 12 apps give 12.
        if (mApps != null) {
            if (mApps.isEmpty())
                return 1;
            else
                return mApps.size();
        } else return 0;
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtAppName, txtPackageName;
        private final ImageView appIcon;
        private final ConstraintLayout constraintLayout;

        public ViewHolder(View v) {
            super(v);
            txtAppName = v.findViewById(R.id.txtapp_name);
            txtPackageName = v.findViewById(R.id.txtapp_package);
            appIcon = v.findViewById(R.id.app_icon);
            constraintLayout = v.findViewById(R.id.constrainLayoutAppList);
        }
    }
}
