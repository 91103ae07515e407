/*
 * Fills the rooms list with twelve Model rows, titled "1" to "12", that all share one description
 * string and drawable. It hands them to vidAdapter in a vertical linear layout.
 */
package com.ralvalin.vplyr1.randome;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvalin.vplyr1.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        List<Model> rooms = new ArrayList<>();
        // The loop starts at 1, so each title is its adapter position plus one; for example,
        // position 3 gets title "4".
        for (int i = 1; i <= 12; i++) {
            rooms.add(new Model(String.valueOf(i), getString(R.string.room_type), R.drawable.room));
        }
        RecyclerView roomList = findViewById(R.id.rooms);
        roomList.setLayoutManager(new LinearLayoutManager(this));
        roomList.setAdapter(new vidAdapter(this, rooms));
    }
}
