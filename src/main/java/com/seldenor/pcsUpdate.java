package com.seldenor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.seldenor.databinding.ActivityPcsUpdateBinding;

/** Shown once the last profile section a contextual prompt asked for has been saved. */
public class pcsUpdate extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPcsUpdateBinding binding = ActivityPcsUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.PCSContent.setText(R.string.pcs_update_done);
        binding.getRoot().setOnClickListener(v -> finish());
    }
}
