package com.calmeto.utils.uploader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Images made smaller before they are uploaded.
 */
public class ImageUploadHelper {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /**
     * Writes a JPEG copy of the image, scaled down to at most 1280 pixels a side, into the cache
     * directory and returns it. If the image cannot be read or written, the original file is
     * returned. Safe on any thread.
     */
    public static File compressFile(Context context, String filePath) {
        File original = new File(filePath);
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            int sample = 1;
            while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
            if (bitmap == null) {
                return original;
            }
            File out = File.createTempFile("upload_", ".jpg", context.getCacheDir());
            FileOutputStream stream = new FileOutputStream(out);
            boolean written;
            try {
                written = bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            } finally {
                stream.close();
                bitmap.recycle();
            }
            if (!written) {
                out.delete();
                return original;
            }
            return out;
        } catch (Exception e) {
            return original;
        }
    }
}
