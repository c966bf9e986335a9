package com.seldenor.editprof;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.seldenor.databinding.ActivityEqualityIntermediateBinding;

/**
 * The equality-survey page opened from the own profile (request 1402); the app names no survey
 * questions, so it shows the page and closes on its close button.
 */
public class EqualityIntermediateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEqualityIntermediateBinding binding = ActivityEqualityIntermediateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ibClose.setOnClickListener(v -> finish());
    }
}
