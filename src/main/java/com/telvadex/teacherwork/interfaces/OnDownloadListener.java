/*
 * Download callbacks: the saved file and path, an int progress, or an exception.
 */
package com.telvadex.teacherwork.interfaces;

import java.io.File;

public interface OnDownloadListener {
    void onDownloadSuccess(File file,String path);
    void onDownloading(int progress);
    void onDownloadFailed(Exception e);
}
