/*
 * Runs a keyword search for either houses or design templates, chosen by the "searchType" fragment
 * argument. initView reads the arguments, sets the toolbar title and obtains the view models, then
 * wires the refresh layout and the list. Refresh, load-more and the search button each send the
 * request to HouseVM.getModelList or DesignVM.getDesignListByType, depending on the search type.
 * Results come back through LiveData observed in onRequestSuccess and are fed into the matching
 * adapter. The HOTEL type only sets a title and hint, because the list and loading branches have
 * no case for it.
 */
package com.sz.jiliaolai.uiwisdom.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHeiyinHouseListBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.DialogUtils
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.ToastUtils
import com.sz.baseapp.view.RadioImageView
import com.sz.jiliaolai.global.DeviceType
import com.sz.jiliaolai.global.SearchType
import com.sz.jiliaolai.uimain.viewmodel.model.device.Design
import com.sz.jiliaolai.uimain.viewmodel.model.device.DesignFavorite
import com.sz.jiliaolai.uimain.viewmodel.model.device.DesignFavoriteVM
import com.sz.jiliaolai.uimain.viewmodel.model.device.DesignVM
import com.sz.jiliaolai.uiwisdom.viewmodel.HouseVM
import com.sz.jiliaolai.uiwisdom.viewmodel.model.base.House

class SearchFragment : BaseListFragment<HouseVM, FragmentHeiyinHouseListBinding>() {
    private val mAdapter by lazy { SelectHouseAdapter() }
    private val mDesignAdapter by lazy { SelectTemplateAdapter() }
    /**
     * Set once in initView, and every later when dispatches on it.
     */
    var searchType: Int? = null
    var deviceType: Int = DeviceType.HORIZONTAL.index
    /**
     * Created only in TEMPLATE mode, so every designVm?. call and observer does nothing in the
     * other modes.
     */
    var designVm: DesignVM? = null
    var favoriteVM: DesignFavoriteVM? = null
    override fun initView(savedInstanceState: Bundle?) {
        // Bundle.getInt returns 0 for a missing key, so the !! throws only when the fragment has
        // no arguments at all.
        searchType = arguments?.getInt("searchType")!!
        when (searchType) {
            SearchType.HOUSE.index -> {
                setMToolbar(showToolBar(mDataBind.root, "搜索小区"))
                mDataBind.btnSearch.hint = "请输入搜索的小区"
            }
            SearchType.TEMPLATE.index -> {
                setMToolbar(showToolBar(mDataBind.root, "搜索模板"))
                // Reads the orientation of the templates to search, which defaults to horizontal,
                // and throws when there are no arguments.
                deviceType = (if (arguments != null) arguments?.getInt("deviceType") else null)!!
                designVm = getVM(DesignVM::class.java)
            }
            SearchType.HOTEL.index -> {
                setMToolbar(showToolBar(mDataBind.root, "搜索酒店"))
                mDataBind.btnSearch.hint = "请输入搜索的酒店"
            }
        }
        // Obtained in every mode but only used by the favorite callback of the template detail
        // page.
        favoriteVM = getVM(DesignFavoriteVM::class.java)
        // The refresh view is initialised before the list, so the list can be loaded into it.
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
    }

    override fun initListView() {
        when (searchType) {
            SearchType.HOUSE.index -> {
                mDataBind.rlvList.vertical()
                mDataBind.rlvList.addItemDecoration(SpaceItemDecoration(10.dp, 0.dp))
                mDataBind.rlvList.adapter = mAdapter
                mAdapter.setOnItemClickListener { adapter, view, position ->
                    val intent = Intent()
                    intent.putExtra("houseName", mAdapter.data[position].name)
                    intent.putExtra("houseId", mAdapter.data[position].id)
                    // Returns the chosen house's name and id to the calling activity under result
                    // code 1001 and closes the activity.
                    activity?.setResult(1001, intent)
                    activity?.finish()
                }
            }
            SearchType.TEMPLATE.index -> {
                mDataBind.rlvList.grid(3, 10)
                mDataBind.rlvList.addItemDecoration(SpaceItemDecoration(0.dp, 0.dp))
                mDataBind.rlvList.adapter = mDesignAdapter
                mDesignAdapter.setOnItemClickListener { adapter, view, position ->
                    val data = mDesignAdapter.data[position]
                    // Horizontal templates open a detail page whose callback adds a DesignFavorite
                    // for the template id, while other device types go straight to the design
                    // page.
                    if (deviceType == DeviceType.HORIZONTAL.index)
                        startDesignDetail(data, deviceType, true) {
                            favoriteVM?.addModel(DesignFavorite(data.id))
                        }
                    else startDesignPage(true, data, deviceType, false)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onLoadRetry runs on every resume, including when coming back from a detail page opened
        // here.
        onLoadRetry()
    }

    override fun mLoadMoreData() {
        when (searchType) {
            // Reuses mViewModel.mData, whose keywords are only updated when the search button is
            // pressed, and passes false where refresh and search pass true.
            SearchType.HOUSE.index -> mViewModel.getModelList(mViewModel.mData, false)
            // The query carries deviceType and the keywords currently typed in the search box.
            SearchType.TEMPLATE.index -> designVm?.getDesignListByType(Design().apply {
                this.deviceType = this@SearchFragment.deviceType
                this.keywords = mDataBind.etSearchName.text.toString()
            }, false)
        }
    }

    override fun mRefreshData() {
        when (searchType) {
            // The house list keeps the last submitted keywords, whereas the template query below
            // reads the search box text afresh each time.
            SearchType.HOUSE.index -> mViewModel.getModelList(mViewModel.mData, true)
            SearchType.TEMPLATE.index ->
                designVm?.getDesignListByType(Design().apply {
                    this.deviceType = this@SearchFragment.deviceType
                    this.keywords = mDataBind.etSearchName.text.toString()
                }, true)
        }
    }

    override fun onRequestSuccess() {
        // Each emitted page goes through loadListSuccess together with the current page number,
        // which updates the list, the refresh layout and the empty-page view.
        mViewModel.listData.observe(this) {
            mAdapter.loadListSuccess(
                mViewModel.page, it.records,
                mDataBind.listSmartRefresh, mDataBind.rlvList, mDataBind.llEmptyPage
            )
        }
        // This observer is registered only when designVm exists, so it applies to TEMPLATE mode
        // alone.
        designVm?.listData?.observe(this) {
            mDesignAdapter.loadListSuccess(
                designVm!!.page, it.records,
                mDataBind.listSmartRefresh, mDataBind.rlvList, mDataBind.llEmptyPage,
            )
        }
        // On a successful favorite, shows a toast and dismisses the shared DialogUtils dialog.
        favoriteVM?.addData?.observe(this) {
            ToastUtils.showToast("收藏成功")
            DialogUtils.mDialog.dismiss()
        }
    }

    override fun onBindViewClick() {
        // setOnclickNoRepeat wraps the button, and the id check makes the body run only for
        // btnSearch.
        setOnclickNoRepeat(mDataBind.btnSearch) {
            if (it.id == R.id.btnSearch) {
                when (searchType) {
                    SearchType.HOUSE.index -> {
                        // Storing the keywords in mData makes later refresh and load-more calls
                        // repeat this search.
                        mViewModel.mData.keywords = mDataBind.etSearchName.text.toString()
                        mViewModel.getModelList(mViewModel.mData, true)
                    }
                    SearchType.TEMPLATE.index -> designVm?.getDesignListByType(Design().apply {
                        this.deviceType = this@SearchFragment.deviceType
                        this.keywords = mDataBind.etSearchName.text.toString()
                    }, true)
                }
            }
        }
    }

    inner class SelectHouseAdapter :
        BaseQuickAdapter<House, BaseViewHolder>(R.layout.adapter_house_list), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: House) {
            // Binding errors are printed instead of thrown, so a row with missing views does not
            // crash the list.
            try {
                val tvName = holder.getView<TextView>(R.id.tvName)
                // The launch label from the shared house row layout is hidden in search results.
                holder.getView<TextView>(R.id.tvHouseLaunch).visibility = View.GONE
                tvName.text = item.name
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class SelectTemplateAdapter :
        BaseQuickAdapter<Design, BaseViewHolder>(R.layout.adapter_select_template), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Design) {
            try {
                val tvTemplateName = holder.getView<TextView>(R.id.tvTemplateName)
                val tvTime = holder.getView<TextView>(R.id.tvTemplateTime)
                val imageView = holder.getView<RadioImageView>(R.id.rivCoverImage)
                // The cover image loads through GlideUtils, and the time label in the row layout
                // is hidden.
                GlideUtils.load(context, imageView, item.icon)
                tvTemplateName.text = item.name
                tvTemplateName.visibility = View.VISIBLE
                tvTime.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
