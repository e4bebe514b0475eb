package com.zalrefen.media.newslink;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zalrefen.media.newslink.databinding.FragmentRecyclerListViewBinding;

public class MainActivity extends AppCompatActivity {

    public FragmentRecyclerListViewBinding binding;
    public boolean theme;
    public static boolean subscribed = false;
    public static boolean pressed2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_recycler_list_view);
    }
}
