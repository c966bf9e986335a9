/*
 * Package-private contract for any object that holds one Bitmap through a getter and a setter.
 */
package com.seldenor;

import android.graphics.Bitmap;

interface GetBitmapImageFromRetrofit {

    Bitmap getBitmap();

    void setBitmap(Bitmap bitmap);
}
