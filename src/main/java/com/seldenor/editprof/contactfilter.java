package com.seldenor.editprof;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.seldenor.databinding.ActivityContactfilterBinding;

/**
 * The older contact-filter screen. The list screens call loadRightMenu once a value is picked in
 * its right-hand menu.
 */
public class contactfilter extends AppCompatActivity {

    private ActivityContactfilterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactfilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /** A value was picked in the right-hand list: the list is closed. */
    public void loadRightMenu(int forWhich) {
        binding.filterDrawerLayout.closeDrawer(binding.rightMenuFrameAbuse);
    }
}
