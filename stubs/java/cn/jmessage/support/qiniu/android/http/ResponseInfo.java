// Stands in for the Qiniu uploader bundled in JMessage
// (cn.jmessage.support.qiniu.android.http.ResponseInfo; not served here): the outcome of one
// upload.
package cn.jmessage.support.qiniu.android.http;

public class ResponseInfo {
    /** HTTP status, or -1 when the request failed before an answer came. */
    public final int statusCode;
    /** Null on success. */
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "ResponseInfo{statusCode=" + statusCode + ", error='" + error + "'}";
    }
}
