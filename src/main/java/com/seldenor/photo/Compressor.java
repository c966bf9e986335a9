/*
 * Finds a padded, roughly square crop around a single face in an image file, and hands other
 * compression to ImageUtil with fixed JPEG and ARGB_8888 settings and the Constants limits.
 * resampleImage reads the file's bounds. For images wider or taller than 600 pixels it decodes
 * them, scales them to the serverCompress size and passes the result to detectFace. detectFace
 * turns the pixels into an NV21 buffer, runs the detector and asks getImagePosition for the crop,
 * which comes back as a '~'-joined string. One shared instance is made lazily by getDefault and
 * keeps the first Context it is given.
 */
package com.seldenor.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.SparseArray;

import com.seldenor.BmAppstate;
import com.seldenor.common.Constants;
import com.google.android.gms.vision.face.FaceDetector;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class Compressor {

    /**
     * Volatile so the double-checked locking in getDefault never hands out a half-built instance.
     */
    private static volatile Compressor INSTANCE;

    /**
     * Comes from the first getDefault call and is passed to ImageUtil by both compressToFile
     * methods.
     */
    private final Context context;
    private final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private final Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

    private Compressor(Context context) {
        this.context = context;
    }

    /**
     * Returns the largest power of two that keeps both halved dimensions at or above the request,
     * or 1 when the image already fits; e.g. 4000x3000 against 1000x750 gives halves 2000 and
     * 1500, the loop steps 1 to 2 to 4, and stops at 4 because 1500/4 = 375 < 750.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Converts the bitmap to a Y-plane-then-VU byte buffer, runs detection and returns the padded
     * crop of a lone face, or an empty string when the bitmap is null or detection is not
     * possible.
     */
    private String detectFace(FaceDetector faceDetector, Bitmap bitmap) {
        String positionData = "";
        if (bitmap != null && faceDetector.isOperational()) {

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            // Y plane followed by interleaved V/U samples at half resolution
            int dataSize = bitmap.getWidth() * bitmap.getHeight();
            int uvPlaneStep = (bitmap.getWidth() + 1) / 2;
            int uvOffset = dataSize;
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(((bitmap.getHeight() + 1) / 2 * uvPlaneStep << 1) + dataSize);

            int uvIndex = uvOffset;
            // Pixels are read in row-major order, so index maps to column i and row j.
            for (int index = 0; index < dataSize; index++) {
                int i = index % bitmap.getWidth();
                int j = index / bitmap.getWidth();
                int color = bitmap.getPixel(i, j);
                float blue = (float) Color.blue(color);
                float green = (float) Color.green(color);
                float red = (float) Color.red(color);

                // BT.601 luma weights; the byte cast keeps the low eight bits, so a luma of 200 is
                // stored as -56 and reads back as 200 unsigned.
                float y = 0.299f * red + 0.587f * green + 0.114f * blue;
                byteBuffer.put(index, (byte) y);

                // Chroma is sampled only at even row and even column, so one V then one U byte
                // follows the Y plane per 2x2 block, in row order.
                if (j % 2 == 0 && i % 2 == 0) {
                    // U and V are offset by 128 to land in 0..255, and NV21 puts V before U in
                    // each pair.
                    float u = -0.169f * red + -0.331f * green + 0.5f * blue + 128;
                    float v = 0.5f * red + -0.419f * green + -0.081f * blue + 128;
                    byteBuffer.put(uvIndex++, (byte) v);
                    byteBuffer.put(uvIndex++, (byte) u);
                }
            }

            // The frame is described as NV21 at the bitmap's own size, matching the buffer layout
            // built above.
            com.google.android.gms.vision.Frame mFrame = new com.google.android.gms.vision.Frame.Builder()
                    .setImageData(byteBuffer, width, height, ImageFormat.NV21).build();
            SparseArray<com.google.android.gms.vision.face.Face> mFaces = faceDetector.detect(mFrame);

            // No face or several faces leave the result empty.
            if (mFaces.size() == 1) {
                int imageX1;
                int imageX2;
                int imageY1;
                int imageY2;

                int padding = 20;
                int[] data = getImagePosition(mFaces.valueAt(0), bitmap, padding);
                imageX1 = data[0];
                imageX2 = data[1];
                imageY1 = data[2];
                imageY2 = data[3];

                // Order is X offset, Y offset, vertical span, horizontal span, i.e. data indexes
                // 0, 2, 3, 1.
                positionData = String.valueOf(imageX1)+ "~" +String.valueOf(imageY1)+ "~" +String.valueOf(imageY2)+ "~" +String.valueOf(imageX2);
            }
        }
        return positionData;
    }

    /**
     * The lock is taken only while no instance exists; later calls return the same instance and
     * ignore their context.
     */
    public static Compressor getDefault(Context context) {
        if (INSTANCE == null) {
            synchronized (Compressor.class) {
                if (INSTANCE == null) {
                    INSTANCE = new Compressor(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Opens the Uri read-only through the app's content resolver and decodes only the image header
     * into a local Options, then closes the descriptor; if the file is missing it prints the error
     * and returns.
     */
    private void getDropboxIMGSize(Uri uri){

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            parcelFileDescriptor = BmAppstate.getInstance().getContentResolver().openFileDescriptor(uri, "r");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), null, options);
        try {
            parcelFileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Indexes 0 and 2 hold left and top offsets, clamped at 0; indexes 1 and 3 hold spans built
     * from face.getWidth() and face.getHeight() plus padding, not end coordinates.
     */
    private int[] getImagePosition(com.google.android.gms.vision.face.Face face, Bitmap bitmap, int padding){

        int[] data = new int[4];
        // getPosition() is taken as the face centre, so half the width and height are subtracted
        // to get the top-left corner.
        PointF leftTop = new PointF((face.getPosition().x - face.getWidth() / 2.0f), (face.getPosition().y - face.getHeight() / 2.0f));

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float right = leftTop.x + face.getWidth();

        // Room on both sides: for a 600-wide bitmap and a 100-wide face centred at x=300, left is
        // 250 and right 350, giving offset 230 and span 120.
        if(leftTop.x > padding && width - right > padding){
            data[0] = (int) Math.ceil(leftTop.x - padding);
            data[1] = (int) Math.ceil(face.getWidth() + padding);
        }
        else if(leftTop.x < padding){
            data[0] = 0;
            float shift = (int)(padding - leftTop.x);
            if(width - (right + shift) > padding){
                data[1] = (int) Math.ceil(face.getWidth() + shift + padding); //extra padding
            }
            else if(width - right > padding){
                data[1] = (int) Math.ceil(face.getWidth() + padding);
            }
            else{
                // Last fallback: the span reaches one pixel short of the right-hand gap.
                data[1] = (int) Math.ceil(face.getWidth() + ((int) Math.ceil(width - right) - 1));
            }
        }
        else if((width - right) < padding){
            int rightSpace = (int) (width - right);
            data[1] = (int) Math.ceil(face.getWidth() + (rightSpace - 1));

            if((leftTop.x - rightSpace) > padding){
                data[0] = (int) Math.ceil(leftTop.x - rightSpace - padding);
            }
            else if((leftTop.x - padding) > 0){
                data[0] = (int) (leftTop.x - padding);
            }
            else {
                data[0] = 0;
            }
        }

        float bottom = leftTop.y + face.getHeight();

        // The same three cases repeat vertically, with index 2 as the top offset and index 3 as
        // the vertical span.
        if(leftTop.y > padding && height - bottom > padding){
            data[2] = (int) Math.ceil(leftTop.y - padding);
            data[3] = (int) Math.ceil(face.getHeight() + padding);
        }
        else if(leftTop.y < padding){
            data[2] = 0;
            float shift = (int)(padding - leftTop.y);
            if((height - (bottom + shift)) > padding){
                data[3] = (int) Math.ceil(face.getHeight() + shift + padding);
            }
            else if(height - bottom > padding){
                data[3] = (int) Math.ceil(face.getHeight() + padding);
            }
            else{
                data[3] = (int) Math.ceil(face.getHeight() + ((int) Math.ceil(height - bottom) - 1));
            }
        }
        else if((height - bottom) < padding){
            int bottomSpace = (int) (height - bottom);
            data[3] = (int) Math.ceil(face.getHeight() + (bottomSpace - 1));

            if((leftTop.y - bottomSpace) > padding){
                data[2] = (int) Math.ceil(leftTop.y - bottomSpace - padding);
            }
            else if((leftTop.y - padding) > 0){
                data[2] = (int) (leftTop.y - padding);
            }
            else{
                data[2] = 0;
            }
        }

        // Squaring step: the larger span is first raised to at least 150, then the smaller span is
        // grown to match it.
        int minHeight = 150;
        int bottomdiff = data[3];
        int rightdiff = data[1];

        if(bottomdiff > rightdiff){
            if(bottomdiff <= minHeight){
                data[3] = minHeight;
            }

            int leftdiff = data[0];
            int imageY2 = data[3];

            // total is the left offset plus the vertical span, i.e. where a square crop would end;
            // with width 300, left 200 and spans 80 and 150, total 350 moves left to 150 and the
            // horizontal span becomes 150.
            int excessheight = imageY2 - rightdiff;
            int total = rightdiff + leftdiff + excessheight;
            if(total > width){
                data[1] = width;
                if(leftdiff != 0){
                    int remwidth = total - width;
                    leftdiff = leftdiff - remwidth;
                    data[0] = leftdiff;
                    if(leftdiff >= 0)
                    {
                        data[1] = width - leftdiff;
                    }
                    else
                    {
                        // If shifting left would pass 0, the crop is pinned at 0 and the vertical
                        // span shrinks by the overrun.
                        data[3] = imageY2 - Math.abs(leftdiff);
                        data[0] = 0;
                    }

                }
                else{
                    data[3] = width;
                }

            }
            else{
                // Fits as it is: with left 230 and spans 120 and 160, the horizontal span becomes
                // 160.
                data[1] = excessheight + rightdiff;
            }

        }
        else{
            // Mirrors the branch above for a horizontal span at least as large, using the top
            // offset and the bitmap height.
            if(rightdiff <= minHeight){
                data[1] = minHeight;
            }

            int topdiff = data[2];
            int imageX2 = data[1];

            int excessheight = imageX2 - bottomdiff;
            int total = bottomdiff + topdiff + excessheight;
            if(total > height){
                data[3] = height;

                if(topdiff != 0){
                    int remheight = total - height;
                    data[2] = topdiff - remheight;

                    if(data[2] >= 0)
                    {
                        data[3] = height - data[2];
                    }
                    else
                    {
                        data[1] = imageX2 - Math.abs(data[2]);
                        data[2] = 0;
                    }

                }
                else {
                    data[1] = height;
                }
            }
            else{
                data[3] = excessheight + bottomdiff;
            }
        }

        return data;
    }

    /**
     * Fits the image to Constants.maxWidth keeping its aspect ratio; for a positive maxWidth,
     * maxRatio is 1, so with maxWidth 800 a 4000x3000 image becomes 800x600 and a 3000x4000 one
     * 600x800, rounded up.
     */
    private static int[] serverCompress(float width , float height){

        float actualHeight = height;
        float actualWidth = width;
        float maxWidth = Constants.maxWidth;
        float imgRatio = actualWidth / actualHeight;
        float maxRatio = maxWidth / maxWidth;

        //width and height values are set maintaining the aspect ratio of the image

        if (imgRatio  > maxRatio) {
            actualHeight = maxWidth / imgRatio;
            actualWidth = maxWidth;
        } else {
            actualWidth = maxWidth * imgRatio;
            actualHeight = maxWidth;
        }

        int data [] = new int [2];
        data[0] = (int)Math.ceil(actualWidth);
        data[1] = (int) Math.ceil(actualHeight);

        return data;
    }

    /**
     * Reads the Uri's bounds, then returns whatever file ImageUtil.compressImage produces with the
     * Constants size and quality limits.
     */
    public File compressToFile(Uri uri) {

        getDropboxIMGSize(uri);

        return ImageUtil.compressImage(context, uri, Constants.maxWidth, Constants.maxHeight, compressFormat, bitmapConfig, Constants.quality);

    }

    /**
     * Same compression for a plain File, passed as a file Uri and without the bounds read.
     */
    public File compressToFile_(File imageFile) {

        return ImageUtil.compressImage(context, Uri.fromFile(imageFile), Constants.maxWidth, Constants.maxHeight, compressFormat, bitmapConfig, Constants.quality);

    }


    /**
     * Returns the crop string, or an empty string when the size can't be read, neither side
     * exceeds 600, decoding fails or no lone face is found; coordinates refer to the scaled
     * bitmap, not the file.
     */
    public String resampleImage(FaceDetector faceDetector, File file){

        InputStream fis;
        Bitmap bitmap;
        float width;
        float height;

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds pass only; if decodeFile gives no bitmap, a stream decode fills the same options.
        options.inJustDecodeBounds = true;
        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(),options);
        if(bitmap == null) {
            try {
                fis = new FileInputStream(file.getAbsolutePath());
                BitmapFactory.decodeStream(fis, null, options);
                fis.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        height = options.outHeight;
        width = options.outWidth;

        // BitmapFactory reports -1 when it can't read the header, so a full decode is the last way
        // to get the size.
        if(width < 0 || height < 0){
            Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bmp == null) {
                return "";
            }
            width = bmp.getWidth();
            height = bmp.getHeight();
        }

        String positionData = "";
        if (width > 600 || height > 600) {
            int data[] = serverCompress(width, height);
            options.inSampleSize = calculateInSampleSize(options, (int) Math.ceil(width), (int) Math.ceil(height));
            options.inJustDecodeBounds = false;
            // A 16 KB scratch buffer for the decoder.
            options.inTempStorage = new byte[16 * 1024];

            if(bitmap != null){
                // The bounds-pass bitmap, when there is one, is reused as the decode target.
                options.inBitmap = bitmap;
            }

            try {
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);

                if(bitmap == null) {
                    fis = new FileInputStream(file.getAbsolutePath());
                    bitmap = BitmapFactory.decodeStream(fis, null, options);
                    fis.close();
                }

            } catch (OutOfMemoryError error) {
                error.printStackTrace();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            Bitmap bitmap1 = null;

            try {
                // Filtered scaling to the serverCompress size happens before detection, so the
                // crop is in scaled pixel space.
                bitmap1 = Bitmap.createScaledBitmap(bitmap, data[0], data[1], true);

                positionData = detectFace(faceDetector, bitmap1);

                bitmap1.recycle();
            } catch (Exception e) {
            }
            if (bitmap != null) {
                bitmap.recycle();
            }
            // Asks for a collection once both bitmaps have been recycled.
            System.gc();
        }
        return positionData;
    }

}
