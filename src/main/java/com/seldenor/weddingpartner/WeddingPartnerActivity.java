/*
 * Shows the wedding-partner layout under a toolbar titled with R.string.lp_wedding, and the
 * toolbar's back control closes the screen. It makes no request and returns no result.
 */
package com.seldenor.weddingpartner;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.seldenor.R;
import com.seldenor.databinding.WeddingpartnerBinding;

/**
 * Our wedding partners, from the menu.
 */
public class WeddingPartnerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeddingpartnerBinding binding = WeddingpartnerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.toolbarTitle.setText(R.string.lp_wedding);
        binding.toolbar.back.setOnClickListener(v -> finish());
    }
}
