/*
 * Activity that fills a title view and a body view from the title and message string extras of the
 * intent that started it; a missing extra leaves its view empty.
 */
package com.solnedex.footballtvvideobapp.PlayerModel;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solnedex.footballtvvideobapp.R;

/**
 * Shows a notice in full: the "title" and "message" extras of its intent.
 */
public class MessageDetails extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_details);
        ((TextView) findViewById(R.id.tv_message_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_message_body)).setText(getIntent().getStringExtra("message"));
    }
}
