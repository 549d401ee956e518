// Stands in for the Qiniu uploader bundled in JMessage
// (cn.jmessage.support.qiniu.android.storage.UploadManager; not served here): uploads the file to
// the stand-in server instead of Qiniu, as multipart/form-data (token, key, file) to
// POST {base url}qiniu/upload, on a background thread; the handler runs on the main thread.
package cn.jmessage.support.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.dramevex.library.net.api.NetUrl;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import cn.jmessage.support.qiniu.android.http.ResponseInfo;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rxhttp.wrapper.param.RxHttp;

public class UploadManager {
    private static final MediaType OCTET = MediaType.get("application/octet-stream");

    /**
     * The options argument is ignored here, while Qiniu applies it; each call starts a thread of
     * its own.
     */
    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        new Thread(() -> {
            ResponseInfo info;
            JSONObject json = null;
            try {
                MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("token", token == null ? "" : token);
                if (key != null) body.addFormDataPart("key", key);
                body.addFormDataPart("file", file.getName(), RequestBody.create(file, OCTET));
                Request request = new Request.Builder().url(NetUrl.getBaseUrl() + "qiniu/upload")
                        .post(body.build()).build();
                // Success needs an HTTP 2xx answer and a JSON body whose code is 200. An HTTP 200
                // without that envelope still ends as an error, unlike Qiniu.
                try (Response response = RxHttp.getOkHttpClient().newCall(request).execute()) {
                    String text = response.body() != null ? response.body().string() : "";
                    try {
                        json = new JSONObject(text);
                    } catch (JSONException e) {
                        json = null;
                    }
                    // the stand-in server answers with the usual envelope {"code":200,...}
                    if (!response.isSuccessful()) info = new ResponseInfo(response.code(), "HTTP " + response.code());
                    else if (json == null) info = new ResponseInfo(response.code(), "not JSON: " + text);
                    else if (json.optInt("code") != 200) info = new ResponseInfo(response.code(), json.optString("msg"));
                    else info = new ResponseInfo(response.code(), null);
                }
            } catch (IOException | RuntimeException e) {
                info = new ResponseInfo(-1, String.valueOf(e));
            }
            ResponseInfo result = info;
            JSONObject answer = json;
            new Handler(Looper.getMainLooper()).post(() -> handler.complete(key, result, answer));
        }, "upload " + key).start();
    }
}
