package com.seldenor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.seldenor.databinding.ExploreBmWebviewBinding;

import storage.PreferenceStore;

/**
 * In-app page of a dashboard explore card: shows the URL given as "ExploreUrlData"; or the chat bot, from "frompage" chatbot.
 */
public class ExploreWebViewActivity extends AppCompatActivity {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExploreBmWebviewBinding binding = ExploreBmWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.commonWebView.getSettings().setJavaScriptEnabled(true);
        binding.commonWebView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("ExploreUrlData");
        // The chat bot's rows (help center, dashboard banner) name only the page: its address and the member's parameters came with the login.
        if ("chatbot".equals(getIntent().getStringExtra("frompage"))) url = PreferenceStore.getValue("", "CHATBOTURL") + "?" + AppState.getInstance().CHATBOT_PARAM;
        if (url != null) {
            binding.commonWebView.loadUrl(url);
        }
    }
}
