package com.sz.baseapp.viewmodel.model;

import com.dramevex.library.net.api.NetUrl;

/**
 * Base of the request models: each names its server module (host) and model, and the addresses of
 * its requests follow from them, {host}/api/v1/{model}/{action}. Written as Java so that Kotlin
 * code can read both {@code modelName} and {@code getModelName()} (likewise hostName, filePrefix).
 */
public abstract class BaseReq<T> implements ReqApi<T> {

    /** The model's path on the server, e.g. "shop" or "payment/config". */
    public String getModelName() {
        return null;
    }

    /** The server module, e.g. "product". */
    public String getHostName() {
        return "";
    }

    /** The folder that the model's uploaded files are stored under. */
    public String getFilePrefix() {
        String model = getModelName();
        return (model == null ? "file" : model) + "/";
    }

    public String requestListUrl() {
        return NetUrl.INSTANCE.urlCus(getHostName(), getModelName(), "list");
    }

    public String requestInfoUrl() {
        return NetUrl.INSTANCE.urlInfo(getHostName(), String.valueOf(getModelName()));
    }

    public String requestAddUrl() {
        return NetUrl.INSTANCE.urlAdd(getHostName(), String.valueOf(getModelName()));
    }

    public String requestUpdateUrl() {
        return NetUrl.INSTANCE.urlUpdate(getHostName(), String.valueOf(getModelName()));
    }

    public String requestDeleteUrl() {
        return NetUrl.INSTANCE.urlDelete(getHostName(), String.valueOf(getModelName()));
    }
}
