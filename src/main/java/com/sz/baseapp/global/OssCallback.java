package com.sz.baseapp.global;

import java.util.List;

/**
 * Result of an upload: the stored object keys on success.
 */
public interface OssCallback {
    void onSuccess(List<String> list);

    void onFailure();
}
