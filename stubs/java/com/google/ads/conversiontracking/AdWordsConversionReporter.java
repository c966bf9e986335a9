// Stand-in for Google Ads conversion tracking, which is not served: the referrer is not reported anywhere.
package com.google.ads.conversiontracking;

import android.content.Context;
import android.net.Uri;

public class AdWordsConversionReporter {
    public static void registerReferrer(Context context, Uri uri) {
    }
}
