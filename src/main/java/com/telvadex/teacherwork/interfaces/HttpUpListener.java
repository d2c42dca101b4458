/*
 * Retrofit call listener for a ResponseBody: a response or a failure, plus upload progress as
 * bytes written against total size.
 */
package com.telvadex.teacherwork.interfaces;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public interface HttpUpListener {
    void onResponse(Call<ResponseBody> call,Response<ResponseBody> response);
    void onFailure(Call<ResponseBody> call,Throwable t);
    void onUpFile(long bytesWritten, long totalSize);
}
