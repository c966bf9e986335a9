package com.seldenor.editprof;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.seldenor.home.HomeScreen;

/**
 * The step after partner preferences are set during onboarding: the member goes on to the matches
 * at home. ViewProfileActionTaken is set when an action was taken from a profile opened here.
 */
public class BulkEiPromo extends AppCompatActivity {
    public static int ViewProfileActionTaken = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, HomeScreen.class));
        finish();
    }
}
