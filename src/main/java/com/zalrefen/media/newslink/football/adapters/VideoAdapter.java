/*
 * Lists one item's videos as rows labeled with their position and the video's title, flashing the
 * watch button on each bind. The list sits in a static field set by the constructor, so the static
 * ViewHolder's click handler can read it. Pressing the watch button opens VideoActivity with that
 * video's embed value.
 */
package com.zalrefen.media.newslink.football.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.football.VideoActivity;
import com.zalrefen.media.newslink.football.data.Video;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder>{

    private Context context;
    private static List<Video> videoList;

    public VideoAdapter(Context context, List<Video> videoList){
        this.context = context;
        VideoAdapter.videoList = videoList;
    }

    public void remove(){
        context = null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Labels are 1-based: position 0 shows "Video 1".
        viewHolder.videoPosition.setText("Video "+(i +1));
        viewHolder.title.setText(videoList.get(i).getTitle());
        // Plays a single one-second flash on the watch button each time a row is bound.
        YoYo.with(Techniques.Flash)
                .duration(1000)
                .repeat(0)
                .playOn(viewHolder.btnWatch);
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private TextView title;
        private TextView videoPosition;
        private ImageView btnWatch;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.vidTitle);
            videoPosition = itemView.findViewById(R.id.videoPosition);
            btnWatch = itemView.findViewById(R.id.btnWatch);

            // Only the watch button starts playback, not a tap on the whole row.
            if (btnWatch != null){
                btnWatch.setOnClickListener(v -> {


                    try{
                        Intent intent = new Intent(btnWatch.getContext(), VideoActivity.class);
                        // The video is looked up by the holder's position at click time, and only
                        // its embed value is passed. Any exception while building or starting the
                        // intent is dropped, and nothing happens.
                        intent.putExtra("embed", videoList.get(getAbsoluteAdapterPosition()).getEmbed());

                        btnWatch.getContext().startActivity(intent);
                    }catch (Exception ignored){

                    }

                });
            }
        }
    }
}
