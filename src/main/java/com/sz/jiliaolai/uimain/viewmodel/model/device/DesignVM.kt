/*
 * Adds to BaseListVM two extra results: a first page of recent designs and a tagged set of
 * templates. The category and management lists reuse the base paging.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.device

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.sz.baseapp.base.BaseListVM
import com.sz.baseapp.viewmodel.request.rxHttpRequest

/**
 * 设计：详情、保存、修改、批量删除与分页列表来自 BaseListVM（分类列表、发布管理列表都按 mData 的条件翻页）；
 * 另有首页的“最近的设计”[designs] 和按广告策略取的模板 [templates]。
 */
class DesignVM : BaseListVM<Design>() {

    /** 最近的设计（第一页） */
    val designs = MutableLiveData<ApiPagerResponse<Design>>()

    /** 某个广告策略（[TemplatePage.type] 为策略 id）下的模板 */
    val templates = MutableLiveData<TemplatePage>()

    fun getDesignList(design: Design) {
        rxHttpRequest {
            onRequest = { designs.value = design.list(1) }
            loadingType = 0
            requestCode = design.requestListUrl()
        }
    }

    fun getDesignListByType(design: Design, isRefresh: Boolean) {
        getModelList(design, isRefresh)
    }

    /**
     * This and getDesignListByType both go through getModelList, so they share the base list's
     * state and page.
     */
    fun getManagerList(design: Design, isRefresh: Boolean) {
        getModelList(design, isRefresh)
    }

    /** 按策略内容 [design] 查模板，结果标上策略 id [type]，好让页面认出是哪个策略的。 */
    fun getTemplateList(design: Design, type: Int) {
        rxHttpRequest {
            // templates keeps only the last result. The type tag lets an observer tell which
            // strategy a result belongs to when several are requested in turn.
            onRequest = { templates.value = TemplatePage(type, ArrayList(design.list(1).records)) }
            loadingType = 0
            requestCode = design.requestListUrl()
        }
    }

    class TemplatePage(val type: Int, val records: ArrayList<Design>)
}
