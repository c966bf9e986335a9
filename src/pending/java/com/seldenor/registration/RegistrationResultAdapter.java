package com.seldenor.registration;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.a;

import com.google.android.exoplayer2.extractor.mp4.d;
import com.google.android.exoplayer2.extractor.mp4.j;
import com.google.common.base.Function;

/**
 * Callback bound to one target: an activity result goes to
 * {@link RegistrationFirstfrag}, while {@link #apply(Object)} returns its input unchanged.
 */
public final class RegistrationResultAdapter implements ActivityResultCallback, Function {

    public final Object target;

    public RegistrationResultAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object activityResult) {
        // Throws ClassCastException unless the target is a RegistrationFirstfrag and the result
        // has the expected type.
        RegistrationFirstfrag.handleEmailHintResult((RegistrationFirstfrag) target, (a) activityResult);
    }

    @Override
    public Object apply(Object extractorResult) {
        j trackOutput = (j) extractorResult;
        ((d) target).getClass();
        return trackOutput;
    }
}
