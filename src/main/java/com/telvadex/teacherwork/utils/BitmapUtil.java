package com.telvadex.teacherwork.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Pictures of views: drawing a view, cutting a band out of it and saving it to a file.
 */
public class BitmapUtil {

    /**
     * Draws the view as it is laid out into a new bitmap.
     */
    public static Bitmap viewChangeBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Cuts the full-width band between the two heights (in either order) out of the bitmap.
     */
    public static Bitmap clipBitmap(Bitmap bitmap, float top, float bottom) {
        int y = (int) Math.max(0, Math.min(top, bottom));
        int end = (int) Math.min(bitmap.getHeight(), Math.max(top, bottom));
        return Bitmap.createBitmap(bitmap, 0, y, bitmap.getWidth(), Math.max(end - y, 1));
    }

    /**
     * Saves the bitmap as dir/fileName, PNG or JPEG by the name's ending, and returns the file's path
     * (null when it could not be written).
     */
    public static String saveBitmap(Bitmap bitmap, String dir, String fileName) {
        File file = FileUtil.createMkdirsFile(dir, fileName);
        Bitmap.CompressFormat format = fileName.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            LogUtils.i("BitmapUtil", e.getMessage() + "");
            return null;
        }
    }
}
