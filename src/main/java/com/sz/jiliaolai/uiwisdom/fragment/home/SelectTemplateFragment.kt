/*
 * Shows a two-column grid of designs that DesignVM loads page by page, using mViewModel.mData as
 * the query, and opens a design's detail when it is tapped, where a favorite can be added through
 * DesignFavoriteVM. When typeId is 111, the arguments carry a Design as JSON that becomes the
 * query, and a toolbar menu toggles a managing mode in which default-status items can be selected
 * and deleted. The selection lives in the inner adapter as a list of ids, which the fragment reads
 * to update the count label, the select-all state and the delete request. Observers registered in
 * onRequestSuccess clear the selection and refresh the list after a delete.
 */
package com.sz.jiliaolai.uiwisdom.fragment.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHeiyinDesignListBinding
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.ext.grid
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showBlueToolBar
import com.sz.baseapp.ext.showTextMenu
import com.sz.baseapp.util.DialogUtils
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.ToastUtils
import com.sz.baseapp.view.RadioImageView
import com.sz.jiliaolai.global.DesignStatus
import com.sz.jiliaolai.global.DeviceType
import com.sz.jiliaolai.mock.JsonUtil
import com.sz.jiliaolai.uimain.viewmodel.model.device.Design
import com.sz.jiliaolai.uimain.viewmodel.model.device.DesignFavorite
import com.sz.jiliaolai.uimain.viewmodel.model.device.DesignFavoriteVM
import com.sz.jiliaolai.uimain.viewmodel.model.device.DesignVM

class SelectTemplateFragment : BaseListFragment<DesignVM, FragmentHeiyinDesignListBinding>() {
    var favoriteVM:DesignFavoriteVM? = null

    private val mAdapter: SelectTemplateAdapter by lazy { SelectTemplateAdapter() }

    //查看模式进来 不能修改内容
    var isEdit = false

    var deviceType = DeviceType.HORIZONTAL.index

    var typeId:Int = 0

    var content:String? = null

    var isManaging:Boolean = false //是否处于管理状态

    override fun initView(savedInstanceState: Bundle?) {
        // The arguments must hold typeId and name, otherwise the !! throws.
        typeId = arguments!!.getInt("typeId")
        val name = arguments!!.getString("name")!!

        if (typeId == 111){
            content = arguments!!.getString("content")!!
            // For typeId 111 a content string is required, and the parsed Design replaces mData as
            // a whole, so its type comes from the JSON rather than from typeId.
            val json2object = JsonUtil.json2object<Design>(content!!, object : TypeToken<Design>() {})
            mViewModel.mData = json2object
        }else{
            mViewModel.mData.type = typeId
        }

        // This is set after both branches, so it overrides any deviceType the parsed JSON carried.
        mViewModel.mData.deviceType = deviceType

        mToolbar = showBlueToolBar(mDataBind.root, name)
        if (typeId == 111){
            mToolbar.showTextMenu("管理", R.color.white){
                isManaging = !isManaging
                // The adapter keeps its own copy of the flag, and a full rebind shows or hides the
                // select icons on every item.
                mAdapter.isManaging = isManaging
                mAdapter.notifyDataSetChanged()
                if (isManaging){
                    mDataBind.layoutDel.visibility = View.VISIBLE
                    mToolbar.setCenterRightTitleTwo("完成")
                }else{
                    mToolbar.setCenterRightTitleTwo("管理")
                    mDataBind.layoutDel.visibility = View.GONE
                }
            }
            mAdapter.addChildClickViewIds(R.id.ivSelect)
            // Tapping ivSelect toggles that item's id in the selection, and the !! throws if the
            // item or its id is null.
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                mAdapter.switchClick(mAdapter.getItem(position)?.id!!)
                setSelectCount()
            }

        }
        favoriteVM = getVM(DesignFavoriteVM::class.java)
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
    }

    override fun onBindViewClick() {
        arrayOf(mDataBind.layoutSelectAll, mDataBind.btnDel).setOnclickNoRepeat {
            when (it.id) {
                R.id.layoutSelectAll -> {
                    mAdapter.switchSelectAll()
                    setSelectCount()
                    mDataBind.layoutSelectAll.isSelected = mAdapter.isSelectAll()
                }

                R.id.btnDel -> {
                    if (mAdapter.selectItems.isEmpty()) {
                        showMsg("请先选择")
                        return@setOnclickNoRepeat
                    }
                    mViewModel.deleteModel(Design().also {
                        // The selected ids are serialized and the brackets are stripped, so a JSON
                        // array such as [3,7] is sent as 3,7.
                        it.ids = JsonUtil.object2json(mAdapter.selectItems).replace("[", "").replace("]", "")
                    })
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume, so returning from a detail screen shows fresh data.
        onLoadRetry()
    }

    override fun initListView() {

        mDataBind.rlvList.apply {
            grid(2,10)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val design = adapter.getItem(position) as Design
            startDesignDetail(design, deviceType, isEdit){
                // This callback adds a favorite by design id, and the addData observer then
                // reports success and dismisses the dialog.
                favoriteVM?.addModel(DesignFavorite(design.id))
            }
        }


    }

    private fun setSelectCount() {
        // For example, three selected ids give the text 已选择3个.
        mDataBind.tvSelectCount.text = "已选择" + mAdapter.selectItems.size + "个"
        mDataBind.layoutSelectAll.isSelected = mAdapter.isSelectAll()
    }

    override fun mRefreshData() {
        // Passing true requests a refresh from the start, while mLoadMoreData passes false with
        // the same mData query.
        mViewModel.getDesignListByType(mViewModel.mData,true)
    }

    override fun mLoadMoreData() {
        mViewModel.getDesignListByType(mViewModel.mData,false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            mAdapter.loadListSuccess(
                mViewModel.page,
                it.records,
                mDataBind.listSmartRefresh,
                mDataBind.rlvList,
                mDataBind.llEmptyPage
            )

        }
        mViewModel.delData.observe(this) {
            // The selection is cleared before refreshing, so ids of deleted designs do not stay
            // selected.
            mAdapter.selectItems.clear()
            setSelectCount()
            mRefreshData()
        }
        favoriteVM?.addData?.observe(this) {
            ToastUtils.showToast("收藏成功")
            DialogUtils.mDialog.dismiss()
        }
    }


    inner class SelectTemplateAdapter : BaseQuickAdapter<Design, BaseViewHolder>(
        R.layout.adapter_select_template
    ), LoadMoreModule {
        var isManaging = false//是否处于管理状态

        /**
         * This holds design ids, not positions, so a selection keeps pointing at the same items
         * when the data is reloaded.
         */
        var selectItems: ArrayList<Long> = ArrayList() // 被选择的

        override fun convert(holder: BaseViewHolder, item: Design) {
            try {

                //默认状态才能选择
                val isManagingDesign = isManaging && item.status == DesignStatus.DEFAULT.index
                // In managing mode only DEFAULT-status items show the select icon.
                holder.setGone(R.id.ivSelect, !isManagingDesign)
                holder.setImageResource(R.id.ivSelect,if (item.id in selectItems) R.mipmap.ic_select_gray_sl else R.mipmap.ic_select_gray_default)

                // The template name is hidden when the list was opened with typeId 111.
                holder.setGone(R.id.tvTemplateName, typeId == 111)
                holder.setText(R.id.tvTemplateName, item.name)

                val rivCoverImage =  holder.getView<RadioImageView>(R.id.rivCoverImage)
                GlideUtils.load(context, rivCoverImage, item.icon)

            } catch (e: Exception) {
                // Any exception while binding is only printed, so one bad item does not stop the
                // rest of the list from binding.
                e.printStackTrace()
            }
        }

        //计算有多少个默认状态的可以被选择
        private fun getAllCount():Int{
            var count = 0
            data.forEach {
                if(it.status == DesignStatus.DEFAULT.index){
                    count++
                }
            }
            return count
        }
        fun isSelectAll(): Boolean {
            // Only sizes are compared: with 3 DEFAULT items and 3 selected ids this returns true,
            // and with none of either it returns false because of the size check.
            return getAllCount() == selectItems.size && selectItems.size != 0
        }
        //切换全选
        fun switchSelectAll(){
            // If everything is already selected, the selection is cleared; otherwise it is rebuilt
            // from DEFAULT items only, and a null id throws.
            if (isSelectAll()){
                selectItems.clear()
            }else{
                selectItems.clear()
                for (i in data.indices){
                    val design = data[i]
                    if (design.status == DesignStatus.DEFAULT.index){
                        selectItems.add(design.id!!)
                    }
                }
            }
            notifyDataSetChanged()
        }

        fun switchClick(id:Long){
            // Each call toggles the id's membership, and the whole list is then rebound to update
            // the icons.
            if (id in selectItems){
                selectItems.remove(id)
            }else{
                selectItems.add(id)
            }
            notifyDataSetChanged()
        }
    }
}
