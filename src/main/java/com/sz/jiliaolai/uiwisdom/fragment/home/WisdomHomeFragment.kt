/*
 * Builds a home screen that lists design sections and, inside them, recent designs and templates.
 * On start and on pull-to-refresh it asks AdvertisingVM for the section list, and getDesign parses
 * each section's JSON content into a Design. For each parsed section it then asks DesignVM for
 * either the recent designs (objectFunctionType 111) or that section's templates. Template replies
 * arrive one at a time through designVm.templates, are attached to their section by id and counted
 * in ljSize. When the count equals maxSize, the sections that have data are shown in the nested
 * TemplateAdapter. The recent-designs Design is kept in thisDesign so onResume can reload it, and
 * template clicks can add a favorite through favoriteVM.
 */
package com.sz.jiliaolai.uiwisdom.fragment.home

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentWisdomHomeBinding
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.getColorExt
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.divider
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.util.DialogUtils
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.ToastUtils
import com.sz.baseapp.view.RadioImageView
import com.sz.baseapp.viewmodel.model.base.LJAdvertising
import com.sz.jiliaolai.global.DeviceType
import com.sz.jiliaolai.global.SearchType
import com.sz.jiliaolai.mock.JsonUtil
import com.sz.jiliaolai.uimain.viewmodel.model.base.AdvertisingVM
import com.sz.jiliaolai.uimain.viewmodel.model.device.Design
import com.sz.jiliaolai.uimain.viewmodel.model.device.DesignFavorite
import com.sz.jiliaolai.uimain.viewmodel.model.device.DesignFavoriteVM
import com.sz.jiliaolai.uimain.viewmodel.model.device.DesignVM
import com.sz.jiliaolai.uiwisdom.fragment.SearchFragment
import com.dramevex.library.common.util.decoration.DividerOrientation

class WisdomHomeFragment : BaseListFragment<AdvertisingVM, FragmentWisdomHomeBinding>() {

    /**
     * Two-column grid of recent designs, filled only by the designVm.designs observer.
     */
    private val mAdapter by lazy { LatelyDesignAdapter() }

    var designVm: DesignVM? = null

    var favoriteVM: DesignFavoriteVM? = null
    /**
     * Set by getDesign from the section with objectFunctionType 111, and null until the first
     * section list arrives, so onResume does nothing before then.
     */
    var thisDesign: Design? = null
    private val templateAdapter by lazy { TemplateAdapter() }

    /**
     * Sections from the latest list; the templates observer writes each reply into the matching
     * element's details.
     */
    var thisLj: ArrayList<LJAdvertising>? = null
    /**
     * Raw JSON of the recent-designs section, passed as "content" when its detail page is opened.
     */
    var thisContent: String? = null
    /**
     * Number of template replies to wait for: the section count, minus one when a 111 section is
     * present. For example, 4 sections with one 111 section give 3, so the third reply triggers
     * display.
     */
    var maxSize = 0
    /**
     * Count of template replies received since getDesign last reset it to 0.
     */
    var ljSize = 0

    /**
     * Written into every Design parsed in getDesign and passed to the design pages.
     */
    var deviceType = DeviceType.HORIZONTAL.index

    //刷新设计
    override fun onResume() {
        super.onResume()
        // Reloads recent designs when returning to this screen, so designs made elsewhere show up.
        thisDesign?.let {
            designVm?.getDesignList(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRefreshView(mDataBind.listSmartRefresh)
        // Grid with 2 columns, and white 10dp dividers drawn on the outer edges too.
        mDataBind.rlvList.grid(2).divider {
            color = R.color.colorWhite.getColorExt()
            setDivider(10.getDp())
            includeVisible = true
            startVisible = true
            orientation = DividerOrientation.GRID
        }.adapter = mAdapter
        mDataBind.ivBack.setOnClickListener {
            activity?.finish()
        }
        mDataBind.llPublishWisdom.setOnClickListener {
            gotoFragment(PublishCheckFragment::class.java)
        }
        mDataBind.btnSearch.setOnClickListener {
            val b = Bundle()
            b.putInt("searchType", SearchType.TEMPLATE.index)
            b.putInt("deviceType", DeviceType.HORIZONTAL.index)
            gotoFragment(SearchFragment::class.java, b)
        }
        mDataBind.llSystemTemplate.setOnClickListener {
            val b = Bundle()
            b.putInt("typeId", 10)
            b.putString("name", "模板库")
            gotoFragment(SelectTemplateFragment::class.java, b)
        }
        mDataBind.llMyWisdom.setOnClickListener {
            val b = Bundle()
            b.putInt("typeId", 20)
            b.putString("name", "我的广告")
            gotoFragment(SelectTemplateFragment::class.java, b)
        }
        // Both view models must exist before getList1, because getDesign and the observers call
        // into them.
        designVm = getVM(DesignVM::class.java)
        favoriteVM = getVM(DesignFavoriteVM::class.java)
        mViewModel.getList1()
        // Items come from the adapter's current data, so the position maps to the list last set by
        // the designs observer.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            startDesignPage(false, item, deviceType, true)
        }
    }

    override fun initListView() {
    }

    override fun onRequestSuccess() {
        //收藏成功
        favoriteVM?.addData?.observe(this) {
            ToastUtils.showToast("收藏成功")
            DialogUtils.mDialog.dismiss()
        }
        mViewModel.homeList1.observe(this) {
            // getDesign starts the follow-up requests; load-more is closed because the list is not
            // paged and mLoadMoreData does nothing.
            getDesign(it.records)
            mDataBind.listSmartRefresh.finishRefresh()
            mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
        }
        //获取最近的设计数据
        designVm?.designs?.observe(this) {
            // Non-empty results show the section. The detail listener is set again on each reply
            // but reads thisContent only when clicked.
            if (it.records.size > 0) {
                mDataBind.llAdvLately.visibility = View.VISIBLE
                mAdapter.setNewInstance(it.records)
                mDataBind.tvAdvLatelyDetail.setOnClickListener {
                    val b = Bundle()
                    b.putString("content", thisContent)
                    b.putInt("typeId", 111)
                    b.putString("name", "最近的设计")
                    gotoFragment(SelectTemplateFragment::class.java, b)
                }
            } else {
                mAdapter.setNewInstance(null)
                mDataBind.llAdvLately.visibility = View.GONE
            }
        }
        //获取模板数据
        designVm?.templates?.observe(this) {
            // Matches a reply to its section by id against the reply's type and stops at the first
            // match. ljSize still grows when nothing matches.
            for (lJAdvertising in thisLj!!) {
                if (lJAdvertising.id == it.type) {
                    lJAdvertising.details = it.records
                    break
                }
            }
            ljSize++

            //展示数据
            if (ljSize == maxSize) {
                // The spacing decoration is added only when none exists, so a later refresh does
                // not stack spacing.
                mDataBind.rvTemplate.vertical().apply { if (itemDecorationCount == 0) addItemDecoration(SpaceItemDecoration(1.getDp(), 1.getDp())) }.adapter = templateAdapter
                val list = ArrayList<LJAdvertising>()
                thisLj!!.forEach { lJAdvertising ->
                    val ljList = lJAdvertising.details
                    // The recent-designs section is left out of the template list, and sections
                    // whose details are null or empty are also left out.
                    if (lJAdvertising.objectFunctionType == 111) return@forEach
                    if (ljList != null && ljList.size > 0) list.add(lJAdvertising)
                }
                templateAdapter.setNewInstance(list)
            }
        }
    }

    override fun mRefreshData() {
        // Pull-to-refresh reloads the whole section list, which makes getDesign reset the counters
        // and request again.
        mViewModel.getList1()
    }

    override fun mLoadMoreData() {
    }

    private fun getDesign(designs: ArrayList<LJAdvertising>) {
        // An empty list keeps the previous sections, counters and adapters as they were.
        if (designs.size > 0) {
            thisLj = designs
            ljSize = 0
            var lately = false
            // When several sections have type 111, the header shows the last one's name.
            for (i in designs) {
                if (i.objectFunctionType == 111) {
                    lately = true
                    mDataBind.llAdvTemplate.visibility = View.VISIBLE
                    mDataBind.tvAdvLatelyName.text = i.name
                }
            }
            if (lately) {
                // The recent section gets its reply through designs, not templates, so it is not
                // counted.
                maxSize = thisLj!!.size-1
            } else {
                maxSize = thisLj!!.size
            }
            designs.forEach {
                //先获取最近的列表
                if (it.objectFunctionType == 111) {
                    // Parsing failures are not caught here; the cast assumes json2object returns a
                    // Design.
                    val json = JsonUtil.json2object<Design>(it.content, object : TypeToken<Design>() {}) as Design
                    thisContent = it.content
                    json.deviceType = deviceType
                    thisDesign = json
                    designVm?.getDesignList(json)
                    // Acts as continue: the recent section must not also request templates.
                    return@forEach
                }

                //先获取指定数据
                val designs = JsonUtil.json2object<Design>(it.content, object : TypeToken<Design>() {}) as Design
                designs.deviceType = deviceType
                // Passes the section id so the reply can be matched back to this section.
                designVm?.getTemplateList(designs, it.id)

            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Stops the refresh spinner on failure, since the success observer that normally does this
        // will not run.
        mDataBind.listSmartRefresh.finishRefresh()
        mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
    }

    /**
     * Shows only the cover image; the name label is hidden in the shared item layout.
     */
    class LatelyDesignAdapter() : BaseQuickAdapter<Design, BaseViewHolder>(R.layout.adapter_select_template), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Design) {
            try {
                val tvTemplateName = holder.getView<TextView>(R.id.tvTemplateName)
                tvTemplateName.visibility = View.GONE
                val rivCoverImage = holder.getView<RadioImageView>(R.id.rivCoverImage)
                GlideUtils.load(context, rivCoverImage, item.icon)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


    /**
     * Same item layout as LatelyDesignAdapter, but with the template name shown.
     */
    class TemplateListAdapter() : BaseQuickAdapter<Design, BaseViewHolder>(R.layout.adapter_select_template), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Design) {
            try {
                val tvTemplateName = holder.getView<TextView>(R.id.tvTemplateName)
                tvTemplateName.text = item.name
                tvTemplateName.visibility = View.VISIBLE
                val rivCoverImage = holder.getView<RadioImageView>(R.id.rivCoverImage)
                GlideUtils.load(context, rivCoverImage, item.icon)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Inner so it can read deviceType and favoriteVM and call startDesignDetail. Each row holds
     * its own grid of that section's templates.
     */
    inner class TemplateAdapter() : BaseQuickAdapter<LJAdvertising, BaseViewHolder>(R.layout.adapter_template_design), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: LJAdvertising) {
            try {
                val tvAdvLatelyName = holder.getView<TextView>(R.id.tvAdvLatelyName)
                val tvAdvLatelyDetail = holder.getView<TextView>(R.id.tvAdvLatelyDetail)
                val rlvList = holder.getView<RecyclerView>(R.id.rlvList)
                // A new child adapter is made on every bind, so the row shows only the details of
                // the item being bound.
                val tempAdapter = TemplateListAdapter()
                // Recycled rows keep their old decorations, so they are removed first. Otherwise
                // each rebind would add another divider.
                while (rlvList.itemDecorationCount > 0) rlvList.removeItemDecorationAt(0)
                rlvList.grid(2).divider {
                    color = R.color.colorWhite.getColorExt()
                    setDivider(10.getDp())
                    startVisible = true
                    includeVisible = true
                    orientation = DividerOrientation.GRID
                }.adapter = tempAdapter
                tempAdapter.setNewInstance(item.details)
                tvAdvLatelyDetail.visibility = View.GONE
                tempAdapter.setOnItemClickListener { adapter, view, position ->
                    val item = tempAdapter.data[position]
                    // The lambda passed here runs the favorite request, and its result is reported
                    // by the addData observer in onRequestSuccess.
                    startDesignDetail(item, deviceType, false) {
                        favoriteVM?.addModel(DesignFavorite(item.id))
                    }
                }

                tvAdvLatelyName.text = item.name
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
