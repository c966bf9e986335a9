package com.seldenor.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.seldenor.databinding.ActivityHelpCenterBinding;

/** Help center of the side menu: its rows open the branch locator and the feedback form. */
public class HelpCenterActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelpCenterBinding binding = ActivityHelpCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutBranch.setOnClickListener(v -> startActivity(new Intent(this, BranchLocator.class)));
        binding.layoutFeedback.setOnClickListener(v -> startActivity(new Intent(this, FeedBack.class)));
    }
}
