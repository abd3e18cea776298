package com.garvorix.diwang.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Camera photos: where they are written and their compressed copies. */
public class UPic {
    /** Folder of the camera photos (ends with a separator). */
    public static String FILE_PATH_WITHOUT_NAME = Environment.getExternalStorageDirectory().getPath() + "/diwang/";
    /** Name of the last photo the camera was asked to write. */
    public static String FILE_NAME = "";
    /** Longest side of a compressed photo. */
    private static final int SMALL_SIZE = 1280;

    /** Starts the camera for Constants.REQUEST_CAMERA, writing FILE_PATH_WITHOUT_NAME + FILE_NAME. */
    public static void toMyCamera(Activity activity) {
        new File(FILE_PATH_WITHOUT_NAME).mkdirs();
        FILE_NAME = System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(FILE_PATH_WITHOUT_NAME + FILE_NAME)));
        activity.startActivityForResult(intent, Constants.REQUEST_CAMERA);
    }

    /** Writes a scaled-down JPEG copy beside the photo and returns its path, "" if it fails. */
    public static String getSmallBitmap(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= SMALL_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return "";
        }
        File small = new File(file.getParent(), "small_" + file.getName());
        try (FileOutputStream fos = new FileOutputStream(small)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (IOException e) {
            return "";
        }
        return small.getPath();
    }
}
