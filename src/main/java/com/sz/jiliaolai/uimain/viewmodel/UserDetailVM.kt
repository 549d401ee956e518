/*
 * Celebrity view model: list, detail, join and edit come from BaseListVM. Each method here starts
 * one request and posts its result to a LiveData of its own, and every requestCode is set to the
 * URL that its request calls. Focus calls report their result through addFocus, delFocus and
 * getFocus. getVideoList reads page 1 of one user's video posts.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sz.baseapp.base.BaseListVM
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.global.DynamicType
import com.sz.jiliaolai.uimain.viewmodel.model.base.Category
import com.sz.jiliaolai.uimain.viewmodel.model.social.Dynamic
import com.sz.jiliaolai.uimain.viewmodel.model.social.UserDetail
import com.sz.jiliaolai.uimain.viewmodel.model.social.UserDetailTag
import com.sz.jiliaolai.uimain.viewmodel.model.social.UserFocus

/**
 * 名人：列表、详情、入驻（addModel）与编辑（updateModel）来自 BaseListVM；另有职业/服务标签、
 * 职业分类、关注与取消关注、是否已关注，以及名人发布的视频。
 */
class UserDetailVM : BaseListVM<UserDetail>() {

    /** 职业分类 */
    val catListData = MutableLiveData<ArrayList<Category>>()

    /** 服务标签 */
    val tagListData = MutableLiveData<ArrayList<UserDetailTag>>()

    /** 职业标签 */
    val jobListData = MutableLiveData<ArrayList<UserDetailTag>>()

    /**
     * Server's copy of a follow created by addFocus.
     */
    val addFocus = MutableLiveData<UserFocus>()

    /**
     * Result of the delete made by delFocus.
     */
    val delFocus = MutableLiveData<UserFocus>()

    /** 当前用户对名人的关注记录，未关注时为 null */
    val getFocus = MutableLiveData<UserFocus?>()

    /** 名人发布的视频（第一页） */
    val videoList = MutableLiveData<VideoPage>()

    fun getCategoryList1(category: Category) {
        rxHttpRequest {
            // Only page 1 is read, copied into an ArrayList.
            onRequest = { catListData.value = ArrayList(category.list(1).records) }
            loadingType = 0
            requestCode = category.requestListUrl()
        }
    }

    fun getTagList(tag: UserDetailTag) {
        rxHttpRequest {
            // Tag lists read only page 1; the caller's query picks service or job tags.
            onRequest = { tagListData.value = ArrayList(tag.list(1).records) }
            loadingType = 0
            requestCode = tag.requestListUrl()
        }
    }

    fun getJobList(tag: UserDetailTag) {
        rxHttpRequest {
            onRequest = { jobListData.value = ArrayList(tag.list(1).records) }
            loadingType = 0
            requestCode = tag.requestListUrl()
        }
    }

    fun addFocus(focus: UserFocus) {
        rxHttpRequest {
            // Shows a blocking "提交中..." message while following.
            onRequest = { addFocus.value = focus.add() }
            loadingType = 1
            loadingMessage = "提交中..."
            requestCode = focus.requestAddUrl()
        }
    }

    fun delFocus(focus: UserFocus) {
        rxHttpRequest {
            onRequest = { delFocus.value = focus.delete() }
            loadingType = 1
            loadingMessage = "提交中..."
            requestCode = focus.requestDeleteUrl()
        }
    }

    /** 查不到关注记录即未关注，getFocus 得到 null。 */
    fun getFocusInfo(focus: UserFocus) {
        rxHttpRequest {
            onRequest = { getFocus.value = focus.info() }
            loadingType = 0
            requestCode = focus.requestInfoUrl()
            // Any error, including a missing record, posts null to getFocus.
            onError = { getFocus.value = null }
        }
    }

    fun getVideoList(userId: Int) {
        // The query is built once, before the request, from the user id and the VIDEO type.
        val query = Dynamic(userId = userId, type = DynamicType.VIDEO.index)
        rxHttpRequest {
            onRequest = { videoList.value = VideoPage(ArrayList(query.list(1).records)) }
            loadingType = 0
            requestCode = query.requestListUrl()
        }
    }

    /**
     * Wraps page 1's records so they can be posted as one value.
     */
    class VideoPage(val records: ArrayList<Dynamic>)
}
