package com.zalrefen.media.newslink.bankwallet.modules.launcher;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrefen.media.newslink.databinding.ActivityMainWalletBinding;

/**
 * Stands in for the wallet program's launcher screen, which is not in the repo. It shows the
 * wallet address that the timeline's wallet button sends in the "wallet" extra.
 */
public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainWalletBinding binding = ActivityMainWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView wallet = new TextView(this);
        String address = getIntent().getStringExtra("wallet");
        wallet.setText(address != null ? address : "");
        wallet.setTextIsSelectable(true);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        wallet.setPadding(pad, pad, pad, pad);
        binding.getRoot().addView(wallet);
    }
}
