/*
 * Downloads and decodes an image from a URL, or rescales a bitmap, for the cached banners.
 */
package utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.net.URL;

/**
 * Bitmap download and scaling for the cached banner images.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Decodes the image at url; null when it cannot be read or decoded.
     */
    public static Bitmap getBitmapFromUrl(String url) {
        Bitmap bitmap = null;
        try {
            URLConnection connection = new URL(url).openConnection();
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            // decodeStream returns null for data that is not an image, and the method passes that
            // null on.
            bitmap = BitmapFactory.decodeStream(bufferedInputStream);
            bufferedInputStream.close();
            inputStream.close();
        } catch (IOException e) {
            Log.e("CommonUtils", "Error getting bitmap", e);
        }
        return bitmap;
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        // filter true smooths the scaled pixels; width and height must be positive.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
