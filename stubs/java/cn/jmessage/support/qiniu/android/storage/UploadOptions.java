// Stands in for the Qiniu uploader bundled in JMessage
// (cn.jmessage.support.qiniu.android.storage.UploadOptions; not served here). The code passes
// none, so it has no options.
package cn.jmessage.support.qiniu.android.storage;

public class UploadOptions {
}
