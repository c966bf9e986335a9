/*
 * Shows a network error screen that closes itself four seconds after it is created, with a button
 * that sends the error text to the feedback screen.
 */
package com.seldenor.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldenor.R;
import com.seldenor.home.FeedBack;

public class NetworkErrorLayout extends Activity {

    private String ErrMsg = "";
    private RelativeLayout network_layout;

    /**
     * The Handler binds to the looper of the thread that creates it, here the UI thread in
     * onCreate. The delayed finish is never cancelled, so it runs four seconds after creation even
     * if the send button was tapped.
     */
    private void runAsPostDelayed() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 4000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.network_error_layout);
        network_layout = findViewById(R.id.network_layout);
        TextView networkSend = findViewById(R.id.network_send);
        network_layout.setVisibility(View.VISIBLE);
        runAsPostDelayed();
        // Without an "errmsg" extra, ErrMsg stays empty, and that empty text is what gets
        // forwarded.
        if (getIntent().getStringExtra("errmsg") != null) {
            ErrMsg = getIntent().getStringExtra("errmsg");
        }

        networkSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                network_layout.setVisibility(View.GONE);
                Intent intent = new Intent(NetworkErrorLayout.this, FeedBack.class);
                intent.putExtra("errmsg", ErrMsg);
                intent.putExtra("PageType", "3");
                startActivity(intent);
            }
        });
    }
}
