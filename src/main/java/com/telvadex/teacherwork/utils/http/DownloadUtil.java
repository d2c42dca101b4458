/*
 * Fetches a URL on OkHttp's own thread and streams the body into dir/fileName. Progress, success
 * and failure are each posted to the listener through the handler OverallData.hd. One client is
 * shared by every download through the singleton.
 */
package com.telvadex.teacherwork.utils.http;

import com.telvadex.teacherwork.interfaces.OnDownloadListener;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file (the update APK) with OkHttp, reporting progress in percent. The listener is
 * called on the main thread.
 */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * Saves url as dir/fileName.
     */
    public void download(String url, String dir, String fileName, OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OverallData.hd.post(() -> listener.onDownloadFailed(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The file is created before the HTTP status is checked, which is why the catch
                // below deletes it on any failure.
                File file = FileUtil.createMkdirsFile(dir, fileName);
                // try-with-resources closes the body, the stream and the file on every path,
                // including the exception thrown for a non-2xx status.
                try (ResponseBody body = response.body(); InputStream in = body.byteStream();
                     FileOutputStream out = new FileOutputStream(file)) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length; then no progress is
                    // posted, only success or failure.
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Multiplying before dividing keeps the percent exact in long
                            // arithmetic. For example, 4096 of 8192 bytes gives 409600 / 8192 =
                            // 50. A value is posted for every chunk, so the same percent can
                            // arrive more than once.
                            int progress = (int) (sum * 100 / total);
                            OverallData.hd.post(() -> listener.onDownloading(progress));
                        }
                    }
                    // Flushed before success is reported, so the listener sees the complete file.
                    out.flush();
                    OverallData.hd.post(() -> listener.onDownloadSuccess(file, file.getAbsolutePath()));
                } catch (Exception e) {
                    file.delete();
                    OverallData.hd.post(() -> listener.onDownloadFailed(e));
                }
            }
        });
    }
}
