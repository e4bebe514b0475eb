/*
 * Shows one match from the starting intent's extras: the title split into two team names, the day
 * part of the date, the competition, a thumbnail loaded with Glide, and the list of its videos.
 * The videos are rebuilt from numbered extras and handed to VideoAdapter. onDestroy asks the
 * adapter to release itself and detaches it from the list.
 */
package com.zalrefen.media.newslink.football;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.databinding.ActivityInfoBinding;
import com.zalrefen.media.newslink.football.adapters.VideoAdapter;
import com.zalrefen.media.newslink.football.data.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * One match: teams, date, competition, thumbnail and its videos. The extras come from FootAdapter:
 * title, competition, date, thumbnail, size and the pairs embed<k> / title<k>.
 */
public class InfoActivity extends AppCompatActivity {
    private ActivityInfoBinding binding;
    private VideoAdapter videoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE);
        // The theme has to be set before inflating, so the views pick it up.
        setTheme(prefs.getBoolean("Dark", false) ? R.style.AppThemeActionBarDark : R.style.AppThemeActionBarLight);
        binding = ActivityInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String title = getIntent().getStringExtra("title");
        String date = getIntent().getStringExtra("date");
        binding.title.setText(title);
        if (title != null) {
            // For example, "Home - Away" splits at the spaced dash into "Home" and "Away", while
            // "Home-Away" splits at the first plain dash. The limit of 2 keeps later dashes in the
            // second name, and with no dash at all name2 is empty.
            String[] split = title.contains(" - ") ? title.split(" - ", 2) : title.split("-", 2);
            binding.name1.setText(split[0].trim());
            binding.name2.setText(split.length > 1 ? split[1].trim() : "");
        }
        // Keeps only the text before the first "T", so a date-time value shows just its day part.
        // A null date shows an empty line.
        binding.date.setText(date == null ? "" : date.split("T")[0]);
        binding.cup.setText(getIntent().getStringExtra("competition"));
        Glide.with(this).load(getIntent().getStringExtra("thumbnail")).into(binding.image);

        List<Video> videos = new ArrayList<>();
        // A size of 0 or a missing size gives an empty list. Each k from 0 to size-1 reads
        // embed<k> and title<k>, and a missing key leaves null in that Video.
        int size = getIntent().getIntExtra("size", 0);
        for (int k = 0; k < size; k++) {
            Video video = new Video();
            video.setEmbed(getIntent().getStringExtra("embed" + k));
            video.setTitle(getIntent().getStringExtra("title" + k));
            videos.add(video);
        }
        videoAdapter = new VideoAdapter(this, videos);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(videoAdapter);
        binding.btnBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        if (videoAdapter != null) {
            // The adapter is released first, then detached from the RecyclerView, and both
            // references are dropped so nothing here holds the finished activity's views.
            videoAdapter.remove();
            videoAdapter = null;
        }
        if (binding != null) {
            binding.recyclerview.setAdapter(null);
            binding = null;
        }
        super.onDestroy();
    }
}
