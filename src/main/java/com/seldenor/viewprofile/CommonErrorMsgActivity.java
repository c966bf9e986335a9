package com.seldenor.viewprofile;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.seldenor.databinding.AllCommonErrormessageBinding;

/**
 * Shows one message ("COMMON_ERROR_MSG") with a close button: a server or connection problem
 * ("NOCONNECTIVITY"), or the outcome of a horoscope submit ("MODIFY_HOROSCOPE"), which reports
 * RESULT_OK to the screen that opened it for a result.
 */
public class CommonErrorMsgActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AllCommonErrormessageBinding binding = AllCommonErrormessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setFinishOnTouchOutside(false);
        binding.allErrorTxt.setText(getIntent().getStringExtra("COMMON_ERROR_MSG"));
        // The tick is shown for a completed horoscope submit, not for a connection problem.
        binding.alertSucess.setVisibility(getIntent().getStringExtra("MODIFY_HOROSCOPE") != null ? View.VISIBLE : View.GONE);
        binding.errorCall.setVisibility(View.GONE);
        binding.allErrorClose.setOnClickListener(v -> {
            if (getIntent().getStringExtra("MODIFY_HOROSCOPE") != null) setResult(RESULT_OK);
            finish();
        });
    }
}
