/*
 * Makes a rotated JPEG copy of an image file in the app's cache and returns the new file's path.
 * getCompressed picks the cache folder and reads the source's pixel bounds. It gets the EXIF
 * rotation from getImageOrientation and passes both to decodeImageFromFiles, which samples the
 * bitmap down and rotates it. The result is written at JPEG quality 50.
 */
package com.gu.fns.onecall.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 이미지 회전 보정 후 JPEG 로 압축해 캐시 폴더에 저장
 */
public class ImageResizeUtil {

    /**
     * Shared formatter that names each output file after the current local time, down to the
     * second.
     */
    public final static SimpleDateFormat SDF = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());

    public static String getCompressed(Context context, String imagePath) throws IOException {

        if (context == null) {
            throw new NullPointerException("Context must not be null.");
        }
        // The external cache is preferred, but getExternalCacheDir returns null when shared
        // storage is unavailable, so the internal cache is the fallback.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }

        String cachePath = cacheDir.getAbsolutePath() + "/ImageCompressor";
        File compressDir = new File(cachePath);


        if (!compressDir.exists()) {
            // The result of mkdirs is not checked; if the folder cannot be created, the
            // FileOutputStream below throws an IOException that propagates to the caller.
            compressDir.mkdirs();
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);


        Bitmap image = decodeImageFromFiles(imagePath, options.outWidth, options.outHeight, getImageOrientation(imagePath));


        File compressedFile = new File(compressDir, SDF.format(new Date()) + ".jpg");
        // 회전된 사진을 JPEG 로 압축
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality is on a 0–100 scale, so 50 trades detail for a smaller file.
        image.compress(Bitmap.CompressFormat.JPEG, 50, bytes);

        FileOutputStream fo = new FileOutputStream(compressedFile);

        fo.write(bytes.toByteArray());

        fo.flush();
        fo.close();

        return compressedFile.getAbsolutePath();
    }

    /**
     * 파일을 이용해서 Bitmap객체를 생성하는 함수
     *
     * @param src 파일의 절대 경로 값
     */
    public static Bitmap decodeImageFromFiles(String src, int width, int height, int exifRotateDegree) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src, options);

        // The sample factor doubles while the halved size still covers the requested size.
        // Example: a 4000x3000 file asked for 1000x750 goes scale 1→2 (2000≥1000, 1500≥750) →4
        // (1000≥1000, 750≥750), then stops because 500<1000, so it decodes at 1000x750.
        int scale = 1;
        while (true) {
            if (options.outWidth / scale / 2 >= width
                    && options.outHeight / scale / 2 >= height) {
                scale *= 2;
            } else {
                break;
            }
        }

        BitmapFactory.Options tempOptions = new BitmapFactory.Options();
        tempOptions.inSampleSize = scale;
        // decodeFile returns null when the file cannot be decoded, and createBitmap below then
        // throws.
        Bitmap orgImage = BitmapFactory.decodeFile(src, tempOptions);

        // 이미지를 상황에 맞게 회전시킨다
        Matrix matrix = new Matrix();
        matrix.postRotate(exifRotateDegree);
        // filter=true smooths pixels during rotation; at 0 degrees the matrix is the identity and
        // only a copy is made.
        return Bitmap.createBitmap(orgImage, 0, 0, orgImage.getWidth(), orgImage.getHeight(), matrix, true);
    }

    /**
     * Maps the EXIF orientation to clockwise degrees. Only ROTATE_90, 180 and 270 are mapped; any
     * other value, including mirrored orientations, gives 0. A file that ExifInterface cannot open
     * also gives 0, after its stack trace is printed.
     */
    public static int getImageOrientation(String imagePath) {
        int rotate = 0;
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotate;
    }


}
