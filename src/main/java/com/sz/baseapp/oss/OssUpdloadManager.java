/*
 * Uploads local images and videos to one OSS bucket through a shared client and reports the
 * resulting object keys to an OssCallback. initOSS must run first, because it sets the static
 * OSSClient that every upload method reads; an upload before it hits a null client. Each upload
 * builds a PutObjectRequest with CRC64 checking and starts it asynchronously. On success the
 * callback gets a list of object keys, and getOssUrl turns a key into a full address.
 */
package com.sz.baseapp.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dramevex.library.net.api.NetUrl;
import com.luck.picture.lib.entity.LocalMedia;
import com.sz.baseapp.App;
import com.sz.baseapp.global.OssCallback;
import com.sz.baseapp.util.AppLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;

public class OssUpdloadManager {
    /**
     * oss-cn-chengdu.aliyuncs.com
     */
    private static final String OSS_ENDPOINT = "https://oss-cn-chengdu.aliyuncs.com";
    //oss存储桶名称
    private static final String BUCKET_NAME = "example-bucket";
    private static final String OSS_URL = "https://image.appserver.example/";
    /**
     * OSSAuthProvider replaces the %s with the account id before each token fetch.
     */
    public static final String OSS_SERVER_URL = "https://api.appserver.example/base/api/v1/ali/token?id=%s";

    private static OSS oss;

    /**
     * Volatile, so the double-checked locking in getInstance cannot hand another thread a partly
     * built instance.
     */
    private static volatile OssUpdloadManager manager;

    private static OSSCredentialProvider credentialProvider;

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating a manager.
     */
    public static OssUpdloadManager getInstance() {
        if (manager == null) {
            synchronized (OssUpdloadManager.class) {
                if (manager == null) {
                    manager = new OssUpdloadManager();
                }
            }
        }
        return manager;
    }

    public void initOSS() {
        credentialProvider = new OSSAuthProvider(OSS_SERVER_URL);
        // The endpoint passes through NetUrl.redirect before the client is built. Calling initOSS
        // again replaces both the provider and the client.
        oss = new OSSClient(App.instance, NetUrl.redirect(HttpUrl.get(OSS_ENDPOINT)).toString(), credentialProvider);
    }

    /**
     * 异步上传 非断点上传 上传文件
     *
     * @param path
     * @param filePath
     * @param ossCallback
     */
    public void updloadFile(String path, String filePath, OssCallback ossCallback) {
        // A single file is still reported as a one-element key list, the same shape the batch
        // upload uses.
        List<String> mList = new ArrayList<>();
        // A LocalMedia holding only the real path lets OssUtil work out the object key and
        // absolute path the same way it does for picked media.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setRealPath(filePath);
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, OssUtil.getOssObjectKey(path, localMedia), OssUtil.getFlieAbsPath(localMedia));
        //设置crc64校验
        put.setCRC64(OSSRequest.CRC64Config.YES);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        // The completion callbacks arrive asynchronously, after this method has returned.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                mList.add(request.getObjectKey());
                ossCallback.onSuccess(mList);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    AppLog.INSTANCE.LogE("ErrorCode-->" + serviceException.getErrorCode());
                    AppLog.INSTANCE.LogE("RequestId-->" + serviceException.getRequestId());
                    AppLog.INSTANCE.LogE("HostId-->" + serviceException.getHostId());
                    AppLog.INSTANCE.LogE("RawMessage-->" + serviceException.getRawMessage());
                }
                // Failure is reported with no details; the client or service error is only printed
                // or logged.
                ossCallback.onFailure();
            }
        });
    }

    /**
     * 异步上传 非断点上传 全部上传成功后回调
     *
     * @param path
     * @param list
     * @param ossCallback
     */
    public void updloadImageVideo(String path, List<LocalMedia> list, OssCallback ossCallback) {
        // One list collects the keys of all items and reaches the callback only when it holds one
        // key per entry in list.
        List<String> mList = new ArrayList<>();
        // An empty list starts no uploads, so neither ossCallback method is ever called.
        for (LocalMedia localMedia : list) {
            PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, OssUtil.getOssObjectKey(path, localMedia), OssUtil.getFlieAbsPath(localMedia));
            //设置crc64校验
            put.setCRC64(OSSRequest.CRC64Config.YES);
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                }
            });
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // Callbacks for separate uploads can arrive at the same time, so the add and
                    // the size check share one lock. That way exactly one success, for example the
                    // third of three, sees the size equal list.size().
                    synchronized (mList) {
                        mList.add(request.getObjectKey());
                        if (mList.size() == list.size()) {
                            ossCallback.onSuccess(mList);
                        }
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // 请求异常
                    if (clientException != null) {
                        // 本地异常如网络异常等
                        clientException.printStackTrace();
                        clientException.toString();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        AppLog.INSTANCE.LogE("ErrorCode-->" + serviceException.getErrorCode());
                        AppLog.INSTANCE.LogE("RequestId-->" + serviceException.getRequestId());
                        AppLog.INSTANCE.LogE("HostId-->" + serviceException.getHostId());
                        AppLog.INSTANCE.LogE("RawMessage-->" + serviceException.getRawMessage());
                        serviceException.toString();
                    }
                    // Each failed item calls onFailure on its own, so three failures give three
                    // calls. After any failure the key count can no longer reach list.size(), so
                    // onSuccess never fires.
                    ossCallback.onFailure();
                }
            });
        }
    }

    /**
     * 异步上传 非断点上传 上传视频
     *
     * @param path
     * @param filePath
     * @param ossCallback
     */
    public void updloadCelebVideo(String path, String filePath, OssCallback ossCallback) {
        List<String> mList = new ArrayList<>();
        // The key is path + celeb/video/ + a timestamp down to the millisecond + .mp4. Path is
        // joined as given, so it needs its own trailing slash: path "a" gives "aceleb/video/...".
        // Two uploads with the same path in the same millisecond get the same key.
        String objectKey = path + "celeb/video/" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.CHINA).
                format(System.currentTimeMillis()) + ".mp4";
        // Unlike the other two methods, this one uses the file path directly instead of going
        // through OssUtil.
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectKey, filePath);
        //设置crc64校验
        put.setCRC64(OSSRequest.CRC64Config.YES);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                mList.add(request.getObjectKey());
                ossCallback.onSuccess(mList);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    clientException.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    AppLog.INSTANCE.LogE("ErrorCode-->" + serviceException.getErrorCode());
                    AppLog.INSTANCE.LogE("RequestId-->" + serviceException.getRequestId());
                    AppLog.INSTANCE.LogE("HostId-->" + serviceException.getHostId());
                    AppLog.INSTANCE.LogE("RawMessage-->" + serviceException.getRawMessage());
                    serviceException.toString();
                }
                ossCallback.onFailure();
            }
        });
    }


    /**
     * Turns an object key from the callback list into a full address by adding the fixed base
     * address in front of it.
     */
    public static final String getOssUrl(String url) {
        return OSS_URL + url;
    }
}
