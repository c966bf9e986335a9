/*
 * Stores each loaded result in LottiePreloader.INSTANCE as the cached composition, after casting
 * it to LottieComposition.
 */
package com.seldenor.revamplogin;

import com.airbnb.lottie.LottieListener;

public final class LottieResultListener implements LottieListener {
    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        LottiePreloader.INSTANCE.setCachedComposition((com.airbnb.lottie.LottieComposition) obj);
    }
}
