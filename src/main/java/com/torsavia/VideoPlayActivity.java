/*
 * Fills three text views of its layout from the string extras of the intent that started it.
 */
package com.torsavia;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The detail screen: shows the "title", "context" and "str" extras it is started with.
 */
public class VideoPlayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        // A missing extra gives null from getStringExtra, and TextView shows null as empty text.
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.title)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.context)).setText(intent.getStringExtra("context"));
        ((TextView) findViewById(R.id.str)).setText(intent.getStringExtra("str"));
    }
}
