/*
 * Shows one store's banner, name, address, distance from the user and a four-column grid of its
 * devices. initView reads the siteId argument and asks SiteDetailVM for the details. The observer
 * in onRequestSuccess fills the views and keeps the result in bean, which the map button reads
 * when tapped. Images arrive as a comma-separated URL string, which is split into imgList before
 * setBanner builds the carousel from it.
 */
package com.sz.jiliaolai.uimain.fragment.washcar

import android.os.Bundle
import com.quavavo.aolai.databinding.FragmentSiteDetailsBinding
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.view.PopMapSelectView
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.adapter.DeviceListAdapter
import com.sz.jiliaolai.uimain.adapter.SiteBannerAdapter
import com.sz.jiliaolai.uimain.viewmodel.model.washcar.SiteDetail
import com.sz.jiliaolai.uimain.viewmodel.model.washcar.SiteDetailVM
import com.sz.jiliaolai.utils.GPSUtil
import com.sz.baseapp.util.UiUtils
import com.youth.banner.indicator.CircleIndicator

/**
 * 门店详情
 */
class SiteDetailsFragment :
    BaseCommonFragment<SiteDetailVM, FragmentSiteDetailsBinding>() {
    private var siteId: String? = null
    var deviceAdapter: DeviceListAdapter? = null
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "门店详情")

        // The siteId argument must be present; without it the !! throws before the list is set up
        // or any request is made.
        val siteId = arguments?.getString("siteId")!!
        initListView()
        mViewModel.findSiteDetailsModel(siteId)
    }

    fun initListView() {
        deviceAdapter = DeviceListAdapter()
        mDataBind.rvDevices.run {
            grid(4)
            addItemDecoration(SpaceItemDecoration(1.getDp(), 1.getDp()))
            adapter = deviceAdapter
        }
    }

    override fun onRequestSuccess() {
        mViewModel.siteDetailData.observe(this) {

            // Only a non-null, non-empty imgUrl builds the banner; for example "a.jpg,b.jpg"
            // becomes a two-entry imgList.
            if (it?.site?.imgUrl!=null){
                if (it?.site?.imgUrl != ""){
                    imgList = ArrayList()
                    var imgArr  = it?.site?.imgUrl?.split(",")
                    if (imgArr != null){
                        for (img in imgArr){
                            imgList?.add(img)
                        }
                    }
                    setBanner()
                }
            }

            bean = it
            mDataBind.run {
                tvAddress.text = it.site?.address
                tvSiteName.text = it.site?.name

                // GPSUtil returns kilometres, UiUtils formats metres
                val currentLat = GlobalData.currentLocaiton.value?.lat
                val currentLon = GlobalData.currentLocaiton.value?.lon
                // The distance is shown only once a current location is known; the site's
                // coordinates are then required and throw if null.
                if (currentLat != null && currentLon != null) {
                    var distance = GPSUtil.distance(
                        currentLat,
                        currentLon,
                        it.site!!.latitude!!,
                        it.site!!.longitude!!
                    )

                    // For example, a result of 1.5 becomes 1500 before formatting.
                    tvDistance.text = "距您 " + UiUtils.getDistance(distance * 1000)
                }
                // A null or empty device list leaves the grid's current content unchanged.
                if (it.devices != null && it.devices!!.size > 0) {
                    deviceAdapter?.setNewInstance(it.devices)
                }

                // The listener reads bean when tapped, so it uses the latest observed site; its
                // latitude and longitude must be present.
                ivGotoAddress.setOnClickListener {
                    PopMapSelectView(
                        context,
                        bean?.site?.latitude!!.toDouble(),
                        bean?.site?.longitude!!.toDouble(),
                        bean?.site?.address
                    ).show()

                }

            }
        }
    }

    private var imgList: ArrayList<String>? = null

    private fun setBanner() {
        mDataBind.banner.setAdapter(SiteBannerAdapter(imgList, false))
        // Pages turn every 5000 ms with circle dots as the indicator, and autoplay starts after
        // the adapter and indicator are set.
        mDataBind.banner.setScrollTime(5000)
        mDataBind.banner.setIndicator(CircleIndicator(context))
        mDataBind.banner.start()
    }


    var bean: SiteDetail? = null

}
