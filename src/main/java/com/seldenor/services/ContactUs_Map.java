/*
 * Shows a branch address passed in the intent and, on a tap, hands its lat and lng extras as a
 * geo: URI to whatever app handles it.
 */
package com.seldenor.services;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.seldenor.R;

/**
 * Branch location: shows the branch address; tapping it opens the location in a maps app.
 */
public class ContactUs_Map extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contactus_map);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        String lat = getIntent().getStringExtra("lat");
        String lng = getIntent().getStringExtra("lng");
        TextView address = findViewById(R.id.address);
        address.setText(getIntent().getStringExtra("addr"));
        // The coordinates are read once and captured by the listener; lat 12.9 and lng 77.6 give
        // geo:12.9,77.6.
        address.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + lat + "," + lng))));
    }
}
