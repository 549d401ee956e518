package com.sz.baseapp.base

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.google.gson.Gson
import com.sz.baseapp.viewmodel.model.BaseReq
import com.sz.baseapp.viewmodel.model.ReqApi
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import java.lang.reflect.ParameterizedType

/**
 * View model of one request model T: keeps the screen's current model [mData] (a new T at first),
 * pages through its list into [listData], and puts the answers of info/add/update/delete into
 * [detailData], [addData], [updateData] and [delData]. Kotlin callers use both the property and
 * the getter/setter forms, hence the renamed accessors.
 */
abstract class BaseListVM<T : Any> : BaseViewModel() {

    @get:JvmName("mDataValue")
    @set:JvmName("mDataAssign")
    var mData: T = newModel()

    fun getMData(): T = mData

    fun setMData(data: T) {
        mData = data
    }

    /** The page of the last list request, 1-based. */
    @get:JvmName("pageValue")
    @set:JvmName("pageAssign")
    var page = 1

    fun getPage(): Int = page

    @get:JvmName("listDataValue")
    val listData = MutableLiveData<ApiPagerResponse<T>>()

    fun getListData(): MutableLiveData<ApiPagerResponse<T>> = listData

    @get:JvmName("detailDataValue")
    val detailData = MutableLiveData<T>()

    fun getDetailData(): MutableLiveData<T> = detailData

    @get:JvmName("addDataValue")
    val addData = MutableLiveData<T>()

    fun getAddData(): MutableLiveData<T> = addData

    @get:JvmName("updateDataValue")
    val updateData = MutableLiveData<T>()

    fun getUpdateData(): MutableLiveData<T> = updateData

    @get:JvmName("delDataValue")
    val delData = MutableLiveData<T>()

    fun getDelData(): MutableLiveData<T> = delData

    /** Loads page 1 of [model]'s list when [isRefresh], else the next page. */
    fun getModelList(model: T, isRefresh: Boolean = true) {
        if (isRefresh) page = 1 else page++
        val requested = page
        rxHttpRequest {
            onRequest = {
                try {
                    @Suppress("UNCHECKED_CAST")
                    listData.value = api(model).list(requested) as ApiPagerResponse<T>
                } catch (e: Exception) {
                    if (!isRefresh && page == requested) page--
                    throw e
                }
            }
            loadingType = 0
            requestCode = (model as BaseReq<*>).requestListUrl()
            isRefreshRequest = isRefresh
        }
    }

    fun getModelInfo(model: T) {
        rxHttpRequest {
            onRequest = { detailData.value = api(model).info() }
            loadingType = 0
            requestCode = (model as BaseReq<*>).requestInfoUrl()
        }
    }

    fun addModel(model: T) {
        rxHttpRequest {
            onRequest = { addData.value = api(model).add() }
            loadingType = 1
            loadingMessage = "提交中..."
            requestCode = (model as BaseReq<*>).requestAddUrl()
        }
    }

    fun updateModel(model: T) {
        rxHttpRequest {
            onRequest = { updateData.value = api(model).update() }
            loadingType = 1
            loadingMessage = "提交中..."
            requestCode = (model as BaseReq<*>).requestUpdateUrl()
        }
    }

    fun deleteModel(model: T) {
        rxHttpRequest {
            onRequest = { delData.value = api(model).delete() }
            loadingType = 1
            loadingMessage = "删除中..."
            requestCode = (model as BaseReq<*>).requestDeleteUrl()
        }
    }

    /** Takes [mData] from the "content" argument (the model as JSON) when the screen got one. */
    fun parseIntentData(arguments: Bundle?) {
        val json = arguments?.getString("content") ?: return
        Gson().fromJson(json, mData.javaClass)?.let { mData = it }
    }

    @Suppress("UNCHECKED_CAST")
    private fun api(model: T): ReqApi<T> = model as ReqApi<T>

    @Suppress("UNCHECKED_CAST")
    private fun newModel(): T {
        var cls: Class<*>? = javaClass
        while (cls != null && cls.superclass != BaseListVM::class.java) cls = cls.superclass
        val type = (cls?.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val raw = (if (type is ParameterizedType) type.rawType else type) as Class<T>
        return raw.getDeclaredConstructor().newInstance()
    }
}
