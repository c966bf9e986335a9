package com.seldenor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.seldenor.databinding.ExploreBmWebviewBinding;

/**
 * In-app page of a dashboard explore card: shows the URL given as "ExploreUrlData".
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
        if (url != null) {
            binding.commonWebView.loadUrl(url);
        }
    }
}
