package com.telvadex.teacherwork.utils;

import java.io.File;
import java.io.IOException;

/**
 * File helpers for the downloaded page images and the recorded voice notes.
 */
public class FileUtil {

    /**
     * Creates the folder dir (with its parents) and the empty file fileName inside it.
     */
    public static File createMkdirsFile(String dir, String fileName) {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, fileName);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            LogUtils.i("FileUtil", e.getMessage() + "");
        }
        return file;
    }

    /**
     * Deletes a file; one that is not there is left alone.
     */
    public static void deleteFile(File file) {
        file.delete();
    }
}
