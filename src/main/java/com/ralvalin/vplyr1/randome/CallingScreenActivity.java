/*
 * Shows one text view reading "Video " plus the VdoPosition extra of the starting intent, or
 * "Video 0" when that extra is absent.
 */
package com.ralvalin.vplyr1.randome;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class CallingScreenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView videoText = new TextView(this);
        videoText.setText("Video " + getIntent().getIntExtra("VdoPosition", 0));
        setContentView(videoText);
    }
}
