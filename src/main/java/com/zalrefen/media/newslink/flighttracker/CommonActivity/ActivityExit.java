/*
 * Confirmation screen asking whether to leave the app, themed dark or light from the shared "Dark"
 * preference before its layout is set. Yes and the back key both close every activity of this
 * task's affinity; No closes only this screen.
 */
package com.zalrefen.media.newslink.flighttracker.CommonActivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrefen.media.newslink.R;

public class ActivityExit extends AppCompatActivity {
    Button btn_exit_no;
    Button button;
    Button btn_exit_yes;

    @Override
    public void onDestroy() {
        btn_exit_yes = null;
        button = null;
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView, or the inflated views keep the manifest's
        // theme.
        SharedPreferences prefs = getSharedPreferences("com.zalrefen.media.newslink",
                MODE_PRIVATE);
        boolean check = prefs.getBoolean("Dark", false);
        if (check) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }
        setContentView(R.layout.activity_exit);
        btn_exit_no = (Button) findViewById(R.id.btn_exit_no);
        button = findViewById(R.id.btn_exit_yes);
        // button and btn_exit_yes refer to the same view, and onDestroy clears both.
        this.btn_exit_yes = this.button;
        btn_exit_yes.setOnClickListener(v -> {
            ActivityExit.this.finishAffinity();
            ActivityExit.this.finish();
        });
        btn_exit_no.setOnClickListener(v -> ActivityExit.this.finish());
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
        finish();
    }
}
