package com.seldenor.photo;

import android.net.Uri;

/**
 * One gallery image: its content URI and whether it is ticked in the grid.
 */
public class CustomGallery {
    public Uri sdcardPath;
    public boolean isSeleted;
}
