package com.telvadex.teacherwork.utils.http;

import com.telvadex.teacherwork.entity.BaseEntity;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * Retrofit interface of the backend. The tag (for example "user/teacherLogin") is the path below
 * the base address; every answer except requestGetPenInfo is the envelope resCode/resMessage/resData.
 */
public interface RegisterService {

    /**
     * POST of the request entity as a JSON body.
     */
    @POST("{tag}")
    Call<BaseEntity> request(@Path(value = "tag", encoded = true) String tag, @Body Object data);

    /**
     * GET without parameters.
     */
    @GET("{tag}")
    Call<BaseEntity> requestGet(@Path(value = "tag", encoded = true) String tag);

    /**
     * Multipart POST: the file part plus one text part for each field of the request entity.
     */
    @Multipart
    @POST("{tag}")
    Call<BaseEntity> requestFile(@Path(value = "tag", encoded = true) String tag, @Part MultipartBody.Part file,
                                 @PartMap Map<String, RequestBody> params);

    /**
     * GET of a stored file (pen data, annotation text, a picture); the body comes back as it is.
     */
    @GET
    Call<ResponseBody> requestGetPenInfo(@Url String url);
}
