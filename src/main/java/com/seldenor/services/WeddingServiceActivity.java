/*
 * Shows a tabbed set of web pages, one per service, built from two parallel string lists in the
 * intent: names become tab titles and links become the pages loaded. A ViewPager backed by
 * ServicePagerAdapter builds each page's WebView when needed, and the TabLayout takes its tabs
 * from that pager. Missing lists give an empty pager, and a source index that is in range picks
 * the first tab shown.
 */
package com.seldenor.services;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.seldenor.R;
import com.seldenor.databinding.ActivityWeddingServiceBinding;
import com.seldenor.databinding.WeddingFragmentLayoutBinding;

import java.util.ArrayList;

/**
 * Wedding services: one tab per service (extras "weddingName" and "weddinglink", same order), each
 * showing the service's page; "source" is the tab opened first.
 */
public class WeddingServiceActivity extends AppCompatActivity {
    private ArrayList<String> links;
    private ArrayList<String> names;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWeddingServiceBinding binding = ActivityWeddingServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.toolbarTitle.setText(R.string.lp_wedding_service);
        binding.toolbar.back.setOnClickListener(v -> finish());
        links = getIntent().getStringArrayListExtra("weddinglink");
        names = getIntent().getStringArrayListExtra("weddingName");
        // If either list is missing, both are replaced, so the adapter never sees a null list and
        // shows no tabs.
        if (links == null || names == null) {
            links = new ArrayList<>();
            names = new ArrayList<>();
        }
        binding.vpPager.setAdapter(new ServicePagerAdapter());
        binding.tabs.setupWithViewPager(binding.vpPager);
        int source = getIntent().getIntExtra("source", 0);
        // Page 0 is the default, so only 1 up to links.size()-1 is selected here; source 2 with
        // three links opens the third tab, and source 5 stays on the first.
        if (source > 0 && source < links.size()) {
            binding.vpPager.setCurrentItem(source);
        }
    }

    private final class ServicePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Uses the shorter list, so names or links past the other list's length get no tab; 3
            // links and 2 names give 2 pages.
            return Math.min(links.size(), names.size());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return names.get(position);
        }

        @SuppressLint("SetJavaScriptEnabled")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            WeddingFragmentLayoutBinding page = WeddingFragmentLayoutBinding.inflate(getLayoutInflater(), container, false);
            // JavaScript is turned on for every service page.
            page.webviewPage.getSettings().setJavaScriptEnabled(true);
            page.webviewPage.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Each page's progress view stays visible until its own page finishes loading.
                    page.webviewProgress.setVisibility(View.GONE);
                }
            });
            page.webviewPage.loadUrl(links.get(position));
            // The root view is both added and returned as the key, which isViewFromObject compares
            // by identity and destroyItem removes.
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
