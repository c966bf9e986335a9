package com.seldenor.videoprofile;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the video recording screens: keeps the open one in actInstance so the trim screen can
 * close it when the upload is done.
 */
public abstract class BaseCameraActivity extends AppCompatActivity {
    public static Activity actInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actInstance = this;
    }

    @Override
    protected void onDestroy() {
        if (actInstance == this) actInstance = null;
        super.onDestroy();
    }
}
