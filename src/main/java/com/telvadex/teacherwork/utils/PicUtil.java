/*
 * openPhoto or openCamera starts a picker, and the caller must hand the result to onActivityResult
 * along with the same request code. Album picks are copied into a new file in the app's "head"
 * folder, while the camera writes its shot straight into a file there. The camera's target is kept
 * in the static cameraFile, so a second camera request replaces the first one's file.
 */
package com.telvadex.teacherwork.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Gets a picture for the profile photo from the album or the camera. The fragment's
 * onActivityResult hands the result to onActivityResult here, which returns the picture's local
 * path (null when there is none).
 */
public class PicUtil {
    /**
     * onActivityResult uses these request codes to tell album results from camera results.
     */
    public static final int REQUEST_PHOTO = 1001;
    public static final int REQUEST_CAMERA = 1002;
    /**
     * Longest side allowed by compress, in pixels.
     */
    private static final int MAX_SIDE = 800;
    private static File cameraFile;

    public static void openPhoto(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, REQUEST_PHOTO);
    }

    public static void openCamera(Fragment fragment) {
        // The camera app writes into this file through the content URI built below.
        cameraFile = newPictureFile(fragment.requireContext().getExternalFilesDir("head"));
        // The authority must match a FileProvider declared for the app; otherwise getUriForFile
        // throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(fragment.requireContext(), "com.telvadex.teacherwork.fileprovider", cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Without this flag the camera app could not write through the URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragment.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * @param compress true scales the picture down to at most 800 px a side and saves it as a JPEG
     *                 in the app's folder; false keeps the picture as it came.
     */
    public static Object onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, boolean compress) {
        // A cancelled pick or shot returns null before anything is read.
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        File dir = activity.getExternalFilesDir("head");
        try {
            File picture;
            // The album gives a content URI, so its bytes are copied into a local file and the
            // rest of the code works on a file path.
            if (requestCode == REQUEST_PHOTO && data != null && data.getData() != null) {
                picture = newPictureFile(dir);
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(picture)) {
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                    }
                }
            } else if (requestCode == REQUEST_CAMERA && cameraFile != null && cameraFile.length() > 0) {
                picture = cameraFile;
            } else {
                return null;
            }
            // The result is always a String path or null, even though the return type is Object.
            return compress ? compress(picture, dir) : picture.getAbsolutePath();
        } catch (Exception e) {
            LogUtils.i("PicUtil", e.getMessage() + "");
            return null;
        }
    }

    private static String compress(File picture, File dir) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This first decode reads only the size; when the file is not an image, outWidth and
        // outHeight are -1, the loop does not run, and the second decode gives null.
        BitmapFactory.decodeFile(picture.getAbsolutePath(), options);
        options.inSampleSize = 1;
        // The sample size doubles until the longer side fits. For example, a 3000×2000 picture
        // gives 3000/1 > 800, then 1500/2 > 800, then stops at 4, which decodes to 750×500.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(picture.getAbsolutePath(), options);
        if (bitmap == null) {
            return null;
        }
        File out = newPictureFile(dir);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // The original file is left in place, and the scaled copy gets a new name.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
        }
        return out.getAbsolutePath();
    }

    private static File newPictureFile(File dir) {
        dir.mkdirs();
        // Files are named by the current time in milliseconds and always end in .jpg, whatever
        // format the source had.
        return new File(dir, System.currentTimeMillis() + ".jpg");
    }
}
