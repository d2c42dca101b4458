/*
 * Shows an image in an ImageView, reading it from a local file when one exists and downloading it
 * otherwise. requestData stores the url, path and view in fields and starts a loader thread. If
 * the file exists, the thread decodes it. If not, it enqueues a Retrofit GET with this presenter
 * as the callback. onResponse decodes the body on another thread, shows it, and writes it to the
 * path when the file is missing or smaller. The callbacks read the fields as they are when the
 * response arrives. Every bitmap is set on the view through OverallData.hd.
 */
package com.telvadex.teacherwork.mvp.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.FileUtil;
import com.telvadex.teacherwork.utils.LogUtils;
import com.telvadex.teacherwork.utils.http.HttpUtils;
import com.telvadex.teacherwork.utils.http.RegisterService;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 下载图片
 */
public class DownloadImagePresenter extends BasePresenter implements Callback<ResponseBody> {
    private String url;
    private String path;
    private ImageView imageView;
    private Call<ResponseBody> call;
    private HttpUtils<RegisterService> httpUtils = new HttpUtils<>();

    public DownloadImagePresenter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void requestData(Object... strings) {
        // Arguments are expected in order as URL string, file path and target ImageView.
        url = (String) strings[0];
        path = (String) strings[1];
        imageView = (ImageView) strings[2];
        // A newer request interrupts the previous loader. This takes effect only at its sleep,
        // because decoding is not interruptible.
        if (imageThread != null && imageThread.isAlive()) {
            imageThread.interrupt();
        }
        imageThread = new Thread() {
            @Override
            public void run() {
                File file = new File(path);
                if (file.exists()) {
                    final Bitmap first = BitmapFactory.decodeFile(path);
                    try {
                        // If the thread was interrupted before or during the sleep, sleep throws
                        // and the outdated bitmap is never posted to the view.
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        return;
                    }
                    OverallData.hd.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(first);
                        }
                    });
                } else {
                    // The download runs asynchronously, and its result arrives in onResponse or
                    // onFailure.
                    call = httpUtils.createObservable(RegisterService.class).requestGetPenInfo(url);
                    call.enqueue(DownloadImagePresenter.this);
                }
            }
        };
        imageThread.start();
    }

    /**
     * Holds the most recent loader thread so that the next request can interrupt it.
     */
    private Thread imageThread;

    @Override
    public void succeed(String interfaceName, BaseEntity result, Object object) {

    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Reading the bytes, decoding and writing the file happen on a new thread, not on the
        // callback thread.
        if (response.body() != null && response != null) {
            new Thread() {
                @Override
                public void run() {
                    try {
                        // The body is read into memory once, and the same bytes are used for both
                        // decoding and saving.
                        byte[] bytes = response.body().bytes();
                        final Bitmap first = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        OverallData.hd.post(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setImageBitmap(first);
                            }
                        });
                        File file = new File(path);
                        // The file is written when it is missing or shorter than the download. An
                        // existing 10 KB file is replaced by a 12 KB download, while an existing
                        // 12 KB file is kept.
                        if (!file.exists() || (file.exists() && file.length() < bytes.length)) {
                            if (!file.exists()) {
                                // The parent directory is the file's own parent.
                                FileUtil.createMkdirsFile(file.getAbsoluteFile().getParent() + File.separator, file.getName());
                            }
                            // Opening with append false truncates any shorter file that is already
                            // there.
                            FileOutputStream fos = new FileOutputStream(file, false);
                            try {
                                fos.write(bytes);
                                fos.flush();
                            } finally {
                                // The stream is closed even if the write fails.
                                fos.close();
                            }
                        }
                    } catch (Exception e) {
                        // Failures in decoding or saving are only logged. The view may already
                        // show the bitmap even if saving failed.
                        LogUtils.i("异常报错" + getClass(), e.getMessage());
                    }
                }
            }.start();
        }else {
            LogUtils.i("解析前","返回为空"+response.body());
        }
    }

    /**
     * A failed download is ignored, so the view keeps whatever it showed before.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

    }

}
