package com.sz.baseapp.zxing;

import android.os.Bundle;

import com.google.zxing.Result;

/**
 * Receives what ScanManager decodes, or why scanning failed.
 */
public interface ScanListener {
    /**
     * @param rawResult the decoded code
     * @param bundle    extra data of the scan, may be null
     */
    void scanResult(Result rawResult, Bundle bundle);

    /**
     * Scanning failed; a message starting with "相机" means the camera could not be used.
     */
    void scanError(Exception e);
}
