// Stands in for the Qiniu uploader bundled in JMessage
// (cn.jmessage.support.qiniu.android.storage.UpCompletionHandler; not served here).
package cn.jmessage.support.qiniu.android.storage;

import org.json.JSONObject;

import cn.jmessage.support.qiniu.android.http.ResponseInfo;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
