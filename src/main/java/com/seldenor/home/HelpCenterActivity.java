package com.seldenor.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.seldenor.ExploreWebViewActivity;
import com.seldenor.R;
import com.seldenor.databinding.ActivityHelpCenterBinding;

/**
 * Help center of the side menu: its rows open the branch locator, the chat bot (as the dashboard's
 * chat-bot banner does), the feedback form, the survey (IntermediateDisplay's survey page) and a
 * call to the toll-free number.
 */
public class HelpCenterActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelpCenterBinding binding = ActivityHelpCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutBranch.setOnClickListener(v -> startActivity(new Intent(this, BranchLocator.class)));
        binding.layoutChat.setOnClickListener(v -> startActivity(new Intent(this, ExploreWebViewActivity.class).putExtra("frompage", "chatbot")));
        binding.layoutFeedback.setOnClickListener(v -> startActivity(new Intent(this, FeedBack.class)));
        binding.layoutSurvey.setOnClickListener(v -> startActivity(new Intent(this, IntermediateDisplay.class).putExtra("intentfor", 9)));
        binding.layoutTollFree.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + getString(R.string.feedback_assistance_number)))));
    }
}
