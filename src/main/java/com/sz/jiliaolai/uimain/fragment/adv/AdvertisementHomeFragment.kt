/*
 * Builds the advertising home screen: a list of ad strategies, a grid of recent designs and
 * horizontal rows of templates per strategy. A refresh calls mViewModel.getList1, and its result
 * goes to getDesign, which parses each strategy's JSON content into a Design and sends one request
 * per strategy through designVm. The strategy with objectFunctionType 111 requests the
 * recent-design list; every other strategy requests a template list. The templates observer writes
 * each response into the shared thisLj list and counts replies in ljSize against maxSize, so the
 * template section is built only after the last expected reply arrives.
 */
package com.sz.jiliaolai.uimain.fragment.adv

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHeiyinAdvertisementHomeBinding
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.horizontal
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.util.DialogUtils
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.ToastUtils
import com.sz.baseapp.viewmodel.model.base.LJAdvertising
import com.sz.jiliaolai.global.DesignStatus
import com.sz.jiliaolai.global.DeviceType
import com.sz.jiliaolai.global.SearchType
import com.sz.jiliaolai.mock.JsonUtil
import com.sz.jiliaolai.uimain.activity.AdvScanCardActivity
import com.sz.jiliaolai.uimain.viewmodel.model.base.AdvertisingVM
import com.sz.jiliaolai.uimain.viewmodel.model.device.Design
import com.sz.jiliaolai.uimain.viewmodel.model.device.DesignFavoriteVM
import com.sz.jiliaolai.uimain.viewmodel.model.device.DesignVM
import com.sz.jiliaolai.uiwisdom.fragment.SearchFragment

class AdvertisementHomeFragment : BaseListFragment<AdvertisingVM, FragmentHeiyinAdvertisementHomeBinding>() {

    /**
     * Parsed from the type-111 strategy in getDesign; onResume reuses it to fetch the recent
     * designs again.
     */
    var thisDesign: Design? = null
    var designVm : DesignVM? = null
    var favoriteVM : DesignFavoriteVM? = null

    private val mAdapter by lazy { LatelyDesignAdapter() } //最近的设计
    private val templateAdapter by lazy { TemplateAdapter() } //广告策略适配器

    /**
     * Copied into every parsed Design and passed on to the details and design pages.
     */
    var deviceType = DeviceType.VERTICAL.index   //所有的模板请求都是传这个
    /**
     * Set by getDesign; the templates observer later fills each entry's details, so getDesign must
     * run before any template reply is handled, or the !! calls throw.
     */
    var thisLj: ArrayList<LJAdvertising>? = null //策略数组
    /**
     * Counts template replies since the last getDesign. For example, four strategies with one of
     * type 111 give maxSize 3, and the section is built on the third reply.
     */
    var ljSize = 0 //长度
    var maxSize = 0 //最大长度
    /**
     * Raw JSON of the type-111 strategy, passed as "content" when opening the full recent-design
     * list.
     */
    var thisContent: String? = null

    /**
     * Wires the navigation clicks, sets up the recent-design grid, gets both view models, and then
     * starts the first strategy request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initRefreshView(mDataBind.listSmartRefresh)

        mDataBind.ivBack.setOnClickListener {
            activity?.finish()
        }
        mDataBind.llAdvTemplate.setOnClickListener {
            gotoFragment(AdvTemplateFragment::class.java)
        }
        mDataBind.btnSearch.setOnClickListener {
            gotoFragment(
                SearchFragment::class.java, bundleOf(
                    Pair("searchType", SearchType.TEMPLATE.index),
                    Pair("deviceType", DeviceType.VERTICAL.index)
                )
            )
        }
        mDataBind.ivTest.setOnClickListener {
            startWebPage("https://www.vendor.example/app/#/activity/blindBox?id=1000")
        }
        mDataBind.llMarketingActivities.setOnClickListener {
            gotoFragment(AdvMarketingActivitiesFragment::class.java)
        }

        //操作说明
        mDataBind.llOpHelper.setOnClickListener {
            startWebPage("https://www.vendor.example/app/#/adMachine/manual")
        }

        //扫描名片
        mDataBind.llScanCard.setOnClickListener {
            val intent = Intent(activity, AdvScanCardActivity::class.java)
            intent.putExtra("ScanMode", 512)
            activity?.startActivity(intent)
        }
        //布局初始化
        mDataBind.rlvList.grid(2, 10).adapter = mAdapter
        //初始化VM
        designVm = getVM(DesignVM::class.java)
        favoriteVM = getVM(DesignFavoriteVM::class.java)
        //开始请求
        mViewModel.getList1()
        //最近的设计点击进入事件
        mAdapter.setOnItemClickListener { _, _, position ->
            gotoFragment(
                AdvDetailsFragment::class.java, bundleOf(
                    Pair("designId", mAdapter.data[position].id!!),
                    Pair("deviceType", deviceType)
                )
            )
        }
    }

    /**
     * Registers the observers; every later refresh delivers through them, so each one runs once
     * per emission rather than once per request.
     */
    override fun onRequestSuccess() {
        //获取成功
        mViewModel.homeList1.observe(this) {
            //获取策略
            getDesign(it.records)
            // The list is not paged (mLoadMoreData is empty), so load-more is marked as finished
            // on every success.
            mDataBind.listSmartRefresh.finishRefresh()
            mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
        }
        designVm?.designs?.observe(this) {
            if (it.records.size > 0) {
                mDataBind.llAdvLately.visibility = View.VISIBLE
                mAdapter.setNewInstance(it.records)
                // The listener is set again on each emission, so it always uses the latest
                // thisContent.
                mDataBind.tvAdvLatelyDetail.setOnClickListener {
                    gotoFragment(AdvertisementListFragment::class.java, bundleOf(
                        Pair("content",thisContent),
                        Pair("typeId",111),
                        Pair("name","最近的设计"),
                        Pair("isEdit",true)
                    ))
                }
            } else {
                // Clears the grid and hides the section when the recent-design list comes back
                // empty.
                mAdapter.setNewInstance(null)
                mDataBind.llAdvLately.visibility = View.GONE
            }
        }
        designVm?.templates?.observe(this) {
            // A reply is matched to its strategy by comparing its type with the strategy id; a
            // reply that matches no id is still counted below.
            for (i in thisLj!!.indices) {
                if (thisLj!![i].id == it.type) {
                    thisLj!![i].details = it.records
                    break
                }
            }
            ljSize++
            if (ljSize == maxSize) {
                //布局初始化
                if (mDataBind.rvTemplate.itemDecorationCount == 0) {
                    mDataBind.rvTemplate.vertical().addItemDecoration(
                        SpaceItemDecoration(1.getDp(), 1.getDp())
                    )
                }
                mDataBind.rvTemplate.adapter = templateAdapter
                val adapterData = arrayListOf<LJAdvertising>()
                for (i in thisLj!!) {
                    // Leaves out the type-111 strategy, which is shown in the recent section, and
                    // any strategy whose template list is null or empty.
                    if (i.objectFunctionType != 111 && i.details != null && i.details?.size!! > 0)
                        adapterData.add(i)
                }
                templateAdapter.setNewInstance(adapterData)
            }

        }
        // A successful favorite shows a toast and closes the shared dialog.
        favoriteVM?.addData?.observe(this) {
            ToastUtils.showToast("收藏成功")
            DialogUtils.mDialog.dismiss()
        }
    }

    /**
     * An empty list changes nothing, so the previous thisLj and counters stay in place.
     */
    private fun getDesign(designs: ArrayList<LJAdvertising>) {
        if (designs.size > 0) {
            var isEdit = false //是否可以编辑的广告策略
            thisLj = designs
            // Reset so that a refresh counts its replies from zero.
            ljSize = 0
            for (i in designs) {
                if (i.objectFunctionType == 111) {
                    mDataBind.tvAdvLatelyName.text = i.name
                    isEdit = true
                }
            }
            // isEdit lowers the expected reply count by one, because the type-111 request goes to
            // designs rather than templates.
            maxSize = when (isEdit) {
                true -> {
                    thisLj!!.size - 1
                }
                false -> {
                    thisLj!!.size
                }
            }
            for (i in designs) {

                if (i.objectFunctionType == 111) {
                    // The cast throws if the content does not parse to a Design.
                    val design = JsonUtil.json2object(
                        i.content,
                        object : TypeToken<Design>() {}
                    ) as Design
                    thisContent = i.content
                    design.deviceType = deviceType
                    thisDesign = design
                    // Its result arrives in the designs observer in onRequestSuccess.
                    designVm?.getDesignList(design)
                } else {
                    val design = JsonUtil.json2object(
                        i.content,
                        object : TypeToken<Design>() {}
                    ) as Design

                    design.deviceType = deviceType
                    //开始请求
                    designVm?.getTemplateList(design, i.id)

                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Before the first successful load thisDesign is null and nothing is requested; after
        // that, the recent designs are fetched again on every resume.
        thisDesign?.let { designVm?.getDesignList(it) }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Stops the refresh indicators on failure as well, so the spinner does not hang.
        mDataBind.listSmartRefresh.finishRefresh()
        mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
    }

    override fun mRefreshData() {
        // Pull-to-refresh reruns the whole chain: strategies first, then the per-strategy
        // requests.
        mViewModel.getList1()
    }

    override fun initListView() {}

    override fun mLoadMoreData() {}

    /**
     * Tracks a management mode and the ids of selected designs. Only designs whose status equals
     * DesignStatus.DEFAULT take part in select-all.
     */
    class LatelyDesignAdapter :
        BaseQuickAdapter<Design, BaseViewHolder>(R.layout.adapter_letely_design), LoadMoreModule {
        var isManaging = false//是否满足编辑状态
        var selectItems = ArrayList<Long>()//选中的数据id

        override fun convert(holder: BaseViewHolder, item: Design) {
            try {
                GlideUtils.load(context, holder.getView(R.id.ivDesignImg), item.icon)
                //判断编辑状态的显示
                val isScan = isManaging && item.status != null && item.status == DesignStatus.DEFAULT.index
                holder.setGone(R.id.ivSelect, !isScan)
                //选择状态
                holder.setImageResource(
                    R.id.ivSelect,
                    if (selectItems.contains(item.id)) R.mipmap.ic_select_gray_sl else R.mipmap.ic_select_gray_default
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 获取所有状态为 DEFAULT 的数量
         */
        private fun getAllCount(): Int {
            // Counts the DEFAULT-status items, which are the ones that switchSelectAll can select.
            var count = 0
            for (item in data) {
                if (item.status != null && item.status == DesignStatus.DEFAULT.index) {
                    count++
                }
            }
            return count
        }

        /**
         * 是否是全选状态
         */
        fun isSelectAll(): Boolean {
            // Requires a non-empty selection. With three DEFAULT items and three selected ids it
            // returns true; with zero of each it returns false.
            return getAllCount() == selectItems.size && selectItems.size != 0
        }

        /**
         * 全选点击
         */
        fun switchSelectAll() {
            // Acts as a toggle: a full selection is cleared, and anything else is rebuilt from the
            // DEFAULT items only, which throws if one of them has a null id.
            if (isSelectAll()) {
                selectItems.clear()
            } else {
                selectItems.clear()
                for (i in 0 until data.size) {
                    if (data[i].status != null && data[i].status == DesignStatus.DEFAULT.index)
                        selectItems.add(data[i].id!!)
                }
            }
            notifyDataSetChanged()
        }

        /**
         * 点击一条
         */
        fun switchClick(id: Long) {
            // Flips one id without checking its status, then rebinds every row so the icons
            // update.
            if (selectItems.contains(id)) {
                selectItems.remove(id)
            } else {
                selectItems.add(id)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * An inner class so that rows can use the fragment's navigation helpers and its deviceType.
     */
    inner class TemplateAdapter :
        BaseQuickAdapter<LJAdvertising, BaseViewHolder>(R.layout.adapter_template_design),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: LJAdvertising) {
            try {
                //设置标题
                holder.getView<TextView>(R.id.tvAdvLatelyName).text = item.name
                val detailsView = holder.getView<TextView>(R.id.tvAdvLatelyDetail)
                val rv = holder.getView<RecyclerView>(R.id.rlvList)
                // A new child adapter is created on each bind, so a recycled row never shows
                // another strategy's templates.
                val templateAdapter = TemplateListAdapter()
                rv.horizontal()
                // The decoration check is made per row RecyclerView, so rebinding a recycled row
                // adds no extra spacing.
                if (rv.itemDecorationCount == 0) {
                    rv.addItemDecoration(SpaceItemDecoration(5.getDp(), 10.getDp()))
                }
                rv.adapter = templateAdapter
                //添加数据
                templateAdapter.setNewInstance(item.details)
                // Opens the full list for this strategy, using its JSON content and its type.
                detailsView.setOnClickListener {
                    gotoFragment(AdvertisementListFragment::class.java, bundleOf(
                        Pair("content",item.content),
                        Pair("typeId",item.objectFunctionType),
                        Pair("name",item.name)
                        ))
                }
                templateAdapter.setOnItemClickListener { _, _, position ->
                    startDesignPage(true,templateAdapter.data[position], deviceType,false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Binds only the template icon; any binding exception is printed and the row is left as it is.
     */
    class TemplateListAdapter : BaseQuickAdapter<Design, BaseViewHolder>(R.layout.adapter_template_list),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Design) {
            try {

                GlideUtils.load(context, holder.getView(R.id.ivContentImg), item.icon)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
