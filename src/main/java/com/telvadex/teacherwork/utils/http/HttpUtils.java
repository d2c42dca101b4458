package com.telvadex.teacherwork.utils.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.interfaces.HttpResponse;
import com.telvadex.teacherwork.overall.OverallData;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sends one request to the backend and hands the envelope to an HttpResponse under the request's
 * tag. The base address is the system property teacherwork.backend, else the string resource
 * backend_url. The logged-in user's token goes in the header "token".
 */
public class HttpUtils<T> {
    private static OkHttpClient client;
    private Gson gson = new Gson();
    /**
     * The call started last, so cancelCall can stop it.
     */
    private Call<?> call;

    /**
     * POST of data as a JSON body to the tag.
     */
    public void request(String tag, Object data, HttpResponse httpResponse) {
        Call<BaseEntity> c = service().request(tag, data);
        enqueue(tag, c, httpResponse);
    }

    /**
     * GET of the tag.
     */
    public void requestGet(String tag, HttpResponse httpResponse) {
        Call<BaseEntity> c = service().requestGet(tag);
        enqueue(tag, c, httpResponse);
    }

    /**
     * Multipart POST of the file (part "file") with every field of data as a text part.
     */
    public void requestFile(String tag, Object data, File file, HttpResponse httpResponse) {
        Map<String, RequestBody> params = new HashMap<>();
        if (data != null) {
            JsonObject fields = gson.toJsonTree(data).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonNull()) {
                    continue;
                }
                String text = value.isJsonPrimitive() ? value.getAsString() : value.toString();
                params.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"), text));
            }
        }
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        Call<BaseEntity> c = service().requestFile(tag, part, params);
        enqueue(tag, c, httpResponse);
    }

    /**
     * GET of a stored file at key (an address, or a path below the base address). The body text is
     * handed over as resMessage of an envelope with code 000000.
     */
    public void requestGetPenInfo(final String tag, String key, final HttpResponse httpResponse) {
        Call<ResponseBody> c = service().requestGetPenInfo(key);
        call = c;
        c.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    httpResponse.httpError(tag, response.code() + " " + response.message());
                    return;
                }
                try {
                    BaseEntity baseEntity = new BaseEntity();
                    baseEntity.setResCode("000000");
                    baseEntity.setResMessage(response.body().string());
                    httpResponse.response(tag, baseEntity);
                } catch (IOException e) {
                    httpResponse.httpError(tag, e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!call.isCanceled()) {
                    httpResponse.httpError(tag, t.getMessage());
                }
            }
        });
    }

    /**
     * Cancels the call started last; a cancelled call reports nothing.
     */
    public void cancelCall() {
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * The Retrofit implementation of the service interface, on the backend's base address. Its
     * callbacks run on the main thread, as Retrofit does on Android.
     */
    public T createObservable(Class<T> service) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client())
                .callbackExecutor(command -> OverallData.hd.post(command))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(service);
    }

    @SuppressWarnings("unchecked")
    private RegisterService service() {
        return ((HttpUtils<RegisterService>) this).createObservable(RegisterService.class);
    }

    private void enqueue(final String tag, Call<BaseEntity> c, final HttpResponse httpResponse) {
        call = c;
        c.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.isSuccessful() && response.body() != null) {
                    httpResponse.response(tag, response.body());
                } else {
                    httpResponse.httpError(tag, response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                if (!call.isCanceled()) {
                    httpResponse.httpError(tag, t.getMessage());
                }
            }
        });
    }

    private static String baseUrl() {
        String url = System.getProperty("teacherwork.backend", OverallData.app.getString(R.string.backend_url));
        return url.endsWith("/") ? url : url + "/";
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public okhttp3.Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            UserInfoEntity userInfo = OverallData.getUserInfo();
                            if (userInfo != null && userInfo.getToken() != null) {
                                request = request.newBuilder().header("token", userInfo.getToken()).build();
                            }
                            return chain.proceed(request);
                        }
                    })
                    .build();
        }
        return client;
    }
}
