/*
 * A callback with one method that receives a single result of type T.
 */
package com.sz.baseapp.common;

/**
 * Single-result callback.
 */
public interface Callback<T> {
    void onSuccess(T param);
}
