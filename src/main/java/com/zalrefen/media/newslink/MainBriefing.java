/*
 * Activity that only runs the base creation step; it sets no layout and keeps no state.
 */
package com.zalrefen.media.newslink;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainBriefing extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

}
