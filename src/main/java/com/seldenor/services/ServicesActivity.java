/*
 * Shows the assisted services layout with its toolbar title set and a back icon that closes the
 * screen; nothing is loaded or read from the intent.
 */
package com.seldenor.services;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.seldenor.R;
import com.seldenor.databinding.ActivityServicesBinding;

/**
 * Assisted services screen of the menu and the dashboard banners.
 */
public class ServicesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityServicesBinding binding = ActivityServicesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbarTitle.setText(R.string.lp_assisted);
        binding.BackimgView.setOnClickListener(v -> finish());
    }
}
