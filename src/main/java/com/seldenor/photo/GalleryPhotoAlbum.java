/*
 * Plain mutable record of one gallery album, filled and read through its getters and setters with
 * no checks and no derived values. A fresh instance holds 0 for bucketId and totalCount and null
 * for the strings and the Uri until they are set.
 */
package com.seldenor.photo;

import android.net.Uri;

/**
 * One album (MediaStore bucket) of the gallery: name, cover image and photo count.
 */
public class GalleryPhotoAlbum {
    private long bucketId;
    private String bucketName;
    private String dateTaken;
    /**
     * The path string and dataUri are stored apart, so setting one leaves the other as it was.
     */
    private String data;
    private Uri dataUri;
    private int totalCount;

    public long getBucketId() { return bucketId; }
    public void setBucketId(long bucketId) { this.bucketId = bucketId; }
    public String getBucketName() { return bucketName; }
    public void setBucketName(String bucketName) { this.bucketName = bucketName; }
    public String getDateTaken() { return dateTaken; }
    public void setDateTaken(String dateTaken) { this.dateTaken = dateTaken; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
    public Uri getDataUri() { return dataUri; }
    public void setDataUri(Uri dataUri) { this.dataUri = dataUri; }
    public int getTotalCount() { return totalCount; }
    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
}
