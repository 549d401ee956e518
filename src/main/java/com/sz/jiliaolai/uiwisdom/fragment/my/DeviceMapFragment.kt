/*
 * Shows the user's current location and a set of houses on a Baidu map, with a list of the same
 * houses below it. initView places the location marker, sets up the request on the view model and
 * starts loading. onRequestSuccess then observes the loaded list, adds one marker per house and
 * fills the list. Tapping a marker opens a detail panel, and tapping a list row pans the map to
 * that house. When isEdit is 1, the adapter rows add or remove houses from the shared houses list
 * and deviceCount, and the confirm button turns the picked houses' device ids into the Design
 * passed on to WisdomOrderFragment.
 */
package com.sz.jiliaolai.uiwisdom.fragment.my

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.google.gson.reflect.TypeToken
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentDeviceMapBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.util.ToastUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.mock.JsonUtil
import com.sz.jiliaolai.uimain.viewmodel.model.device.AdvDevice
import com.sz.jiliaolai.uimain.viewmodel.model.device.Design
import com.sz.jiliaolai.uiwisdom.fragment.program.WisdomOrderFragment
import com.sz.jiliaolai.uiwisdom.viewmodel.HouseVM
import com.sz.jiliaolai.uiwisdom.viewmodel.model.base.House

class DeviceMapFragment : BaseCommonFragment<HouseVM, FragmentDeviceMapBinding>(),
    View.OnClickListener {

    /**
     * Set from the map view in initView. addMarker and the confirm flow dereference it with !!, so
     * they rely on initView having run first.
     */
    var mBaiduMap: BaiduMap? = null
    /**
     * Houses picked for placement. It stays null until a non-empty list arrives in edit mode, and
     * each such emission resets it to an empty list. The adapter's add and delete handlers use it
     * with !!, and those handlers are only attached when isEdit is 1.
     */
    var houses: ArrayList<House>? = null
    /**
     * Filled only when confirm is tapped, by appending each picked house's devices. getDeviceIds
     * reads it afterwards.
     */
    var devices: ArrayList<AdvDevice>? = null
    //编辑状态，1投放版本
    var isEdit: Int = 0
    //有效的设备数量
    var deviceCount: Int = 0

    /**
     * A single lazily created adapter serves the list and its click handler. It is an inner class
     * so its rows can read and change isEdit, houses and deviceCount.
     */
    private val mAdapter: HouseListAdapter by lazy { HouseListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A value of 1 switches on placement mode, and a missing key reads as 0. The !! requires
        // the fragment to have been given arguments at all.
        isEdit = arguments?.getInt("isEdit")!!
        mDataBind.ivBack.setOnClickListener { activity?.finish() }
        mBaiduMap = mDataBind.mapView.map
        mDataBind.mapView.showZoomControls(false)
        mDataBind.mapView.showScaleControl(false)
        val child: View? = mDataBind.mapView.getChildAt(1) //获取百度标志
        if (child != null) {
            // 隐藏百度的LOGO
            child.visibility = View.INVISIBLE
        }
        // The camera is centred on the location stored in GlobalData at zoom 12. Both lat and lon
        // must already be set, or the !! throws.
        val position = com.baidu.mapapi.model.LatLng(
            GlobalData.getCurrentLocaiton().value?.lat!!,
            GlobalData.getCurrentLocaiton().value?.lon!!
        )
        val mapStatus = MapStatus.Builder().target(position).zoom(12f).build()
        val mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus)
        mBaiduMap?.setMapStatus(mapStatusUpdate)
        //自定义图标
        val oCloud = com.baidu.mapapi.model.LatLng(
            GlobalData.getCurrentLocaiton().value?.lat!!,
            GlobalData.getCurrentLocaiton().value?.lon!!
        )
        val bitmap: BitmapDescriptor = BitmapDescriptorFactory
            .fromResource(R.mipmap.my_address_icon)
        //构建Marker图层
        val cloudMarkerOptions =
            MarkerOptions().position(oCloud).icon(bitmap)
                .draggable(false)//设置是否可拖拽
                .flat(true)
                .extraInfo(Bundle().apply { //添加扩展信息
                    // This marker gets no "houseId" key, which is what lets the marker click
                    // listener in addMarker ignore it.
                    putString("siteId", "-1")
                    putString("Details", "当前定位")
                }).alpha(1f)
        //在地图上添加Marker，并显示
        mBaiduMap!!.addOverlay(cloudMarkerOptions)

        // The shared request model is configured before getModelList is called. The result is
        // delivered through getListData, which onRequestSuccess observes.
        mViewModel.getMData().setDetail(true)
        mViewModel.getMData().setOtherColumns("devices")
        mViewModel.getModelList(mViewModel.getMData(), true)
        // Hides the whole detail container. A marker tap or the list header shows it again.
        mDataBind.ivCloseDetail.setOnClickListener { mDataBind.rlHouseDetail.visibility = View.GONE }
    }

    override fun onClick(view: View) {
        view.id
    }


    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mDataBind.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mMapView. onPause (),实现地图生命周期管理
        mDataBind.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        //在activity执行onDestroy时执行mMapView.onDestroy(),实现地图生命周期管理
        mDataBind.mapView.onDestroy()
    }


    //添加多个maker
    private fun addMarker(list: List<House>) {
        // Each house carries its own data in the marker's Bundle, so the click listener reads
        // everything it needs from the tapped marker without looking up the list.
        for (info in list) {     //创建经纬度
            val oCloud = com.baidu.mapapi.model.LatLng(info.latitude, info.longitude)
            //创建Marker图标
            val bitmap: BitmapDescriptor =
                BitmapDescriptorFactory.fromResource(R.mipmap.home_icon_locati)
            val bundle = Bundle()
            bundle.putInt("houseId", info.id);
            bundle.putString("name", info.name);
            bundle.putInt("count", info.personCount);
            // The device count falls back to 0 when devices is null or empty. A house with 3
            // devices shows "3台" in the panel.
            if (info.devices != null && info.devices!!.size > 0) {
                bundle.putInt("number", info.devices!!.size);
            } else {
                bundle.putInt("number", 0);
            }

            //构建Marker图层
            val option: OverlayOptions = MarkerOptions()
                .position(oCloud).icon(bitmap)
                .draggable(true)//设置是否可拖拽
                .extraInfo(bundle) //添加扩展信息
                .flat(true)
                .alpha(1f)
            //在地图上添加Marker，并显示
            mBaiduMap!!.addOverlay(option)

        }
        // The listener is set again on every addMarker call, and each call replaces the previous
        // one.
        mBaiduMap!!.setOnMarkerClickListener {
            val extraInfo = it.extraInfo
            // 当前定位的Marker没有小区信息
            if (extraInfo == null || !extraInfo.containsKey("houseId")) {
                return@setOnMarkerClickListener false
            }
            val name = extraInfo["name"]
            // These casts rely on the keys written above. The houseId check guarantees that only
            // house markers reach this point.
            val count = extraInfo["count"] as Int
            val number = extraInfo["number"] as Int
            mDataBind.tvName.text = name as String
            mDataBind.tvCount.text = "$count" + "人"
            mDataBind.tvNumber.text = "$number" + "台"
            // In edit mode the launch label is shown here and is never hidden again in this
            // method.
            if (isEdit == 1) {
                mDataBind.tvHouseLaunch.visibility = View.VISIBLE
            }
            // The single-house panel and the list share rlHouseDetail, so showing the panel hides
            // the list. The list header reverses this.
            mDataBind.llHouseDetail.visibility = View.VISIBLE
            mDataBind.rlHouseDetail.visibility = View.VISIBLE
            mDataBind.rlvList.visibility = View.GONE
            false
        }
    }


    override fun onRequestSuccess() {
        // The fragment is the lifecycle owner, and every emission rebuilds the markers, the list
        // and the edit state. An emission with no records changes nothing on screen.
        mViewModel.getListData().observe(this) {
            if (it.records.size > 0) {
                mDataBind.tvHouseCount.text = "覆盖" + it.records.size + "个小区"
                //一键定制设备投放版
                if (isEdit == 1) {
                    // The picks are reset to empty on every emission, so both titles start at 0.
                    houses = ArrayList()
                    devices = ArrayList()
                    mDataBind.tvHouseTitle.text = "已投放" + houses!!.size + "个小区"
                    mDataBind.tvDeviceTitle.text = "已投放" + devices!!.size + "台"
                    mDataBind.llConform.visibility = View.VISIBLE
                    mDataBind.tvHouseTitle.visibility = View.VISIBLE
                    mDataBind.tvDeviceTitle.visibility = View.VISIBLE
                    mDataBind.btnSend.visibility = View.VISIBLE
                }
                // The total counts devices across all houses, with null treated as 0. For example,
                // houses with 2, null and 3 devices give "广告机5台".
                val size: Int = it.records.sumOf { it.devices?.size ?: 0 }
                mDataBind.tvDeviceCount.text = "广告机" + size + "台"
                addMarker(it.records)
                mDataBind.rlvList.run {
                    vertical()
                    addItemDecoration(SpaceItemDecoration(10.dp, 0.dp))
                    adapter = mAdapter
                }
                mAdapter.setList(it.records)
                mDataBind.llHouseListDetail.setOnClickListener {
                    mDataBind.llHouseDetail.visibility = View.GONE
                    mDataBind.rlHouseDetail.visibility = View.VISIBLE
                    mDataBind.rlvList.visibility = View.VISIBLE
                }
                // Pans the map to the tapped house without changing the zoom level.
                mAdapter.setOnItemClickListener { _, _, position ->
                    val data = (mAdapter.getItem(position) as House)
                    val il = com.baidu.mapapi.model.LatLng(data.latitude, data.longitude)
                    mBaiduMap?.animateMapStatus(MapStatusUpdateFactory.newLatLng(il))
                }
                // Confirm needs at least one picked house. It then requires that the picked houses
                // together hold at least one device; otherwise it shows a toast instead of
                // navigating.
                mDataBind.tvConform.setOnClickListener {
                    if (houses!!.size > 0) {
                        for (house in houses!!) {
                            house.devices?.let { devices!!.addAll(it) }
                        }
                        if (devices!!.size == 0) {
                            ToastUtils.showToast("请选择投放设备")
                        } else {
                            // The Design is read from the "design" JSON argument and given the
                            // collected device ids. It is written back into the same arguments
                            // bundle, which is then handed to WisdomOrderFragment before the
                            // activity finishes.
                            val design = JsonUtil.json2object(
                                arguments?.getString("design", ""),
                                object : TypeToken<Design>() {}
                            )
                            design.deviceIds = getDeviceIds()
                            arguments?.putString("design", JsonUtil.object2json(design))
                            gotoFragment(
                                WisdomOrderFragment::class.java,
                                arguments
                            )
                            activity?.finish()
                        }
                    } else {
                        ToastUtils.showToast("请选择投放小区")
                    }
                }
            }
        }
    }

    /**
     * Keeps the order of devices and does not merge repeated ids.
     */
    private fun getDeviceIds(): List<Long> {
        val deviceIds = ArrayList<Long>()
        for (device in devices!!) {
            deviceIds.add(device.id)
        }
        return deviceIds
    }

    inner class HouseListAdapter : BaseQuickAdapter<House, BaseViewHolder>(R.layout.adapter_house_list),
        LoadMoreModule {

        /**
         * Binds each row's name and device count. In edit mode the item's check flag chooses the
         * control: check 0 shows the add button, and any other value shows the delete icon. Any
         * exception thrown while binding is printed and the row is left as bound so far.
         */
        override fun convert(holder: BaseViewHolder, item: House) {
            try {
                val tvName = holder.getView<TextView>(R.id.tvName)
                val tvHouseLaunch = holder.getView<TextView>(R.id.tvHouseLaunch)
                val ivDelHouse = holder.getView<ImageView>(R.id.ivDelHouse)
                val btnSend = holder.getView<RoundTextView>(R.id.btnSend)
                tvName.text = item.name
                tvHouseLaunch.text = "设备投放" + (item.devices?.size ?: 0) + "台"
                if (isEdit == 1) {
                    // The check flag is stored on the House object itself. It survives rebinds, so
                    // notifyDataSetChanged flips the row between its add and delete controls.
                    if (item.check == 0) {
                        btnSend.visibility = View.VISIBLE
                        ivDelHouse.visibility = View.GONE
                        btnSend.setOnClickListener {
                            // Picks are compared by id. A house already picked shows a message and
                            // leaves the counts unchanged. Otherwise the house and its device
                            // count are added: picking houses with 4 and 2 devices shows "已投放2个小区"
                            // and "已投放6台".
                            if (houses!!.size > 0) {
                                var isMatch = false
                                for (obj in houses!!) {
                                    if (obj.id == item.id) {
                                        showMsg("该小区已投放")
                                        isMatch = true
                                        break
                                    }
                                }
                                if (!isMatch) {
                                    houses?.add(item)
                                    deviceCount += item.devices?.size ?: 0
                                    item.check = 1
                                    mAdapter.notifyDataSetChanged()
                                }
                                mDataBind.tvHouseTitle.text = "已投放" + houses!!.size + "个小区"
                                mDataBind.tvDeviceTitle.text = "已投放" + deviceCount + "台"
                            } else {
                                houses?.add(item)
                                deviceCount += item.devices?.size ?: 0
                                item.check = 1
                                mAdapter.notifyDataSetChanged()
                                mDataBind.tvHouseTitle.text = "已投放" + houses!!.size + "个小区"
                                mDataBind.tvDeviceTitle.text = "已投放" + deviceCount + "台"
                            }
                        }
                    } else {
                        ivDelHouse.visibility = View.VISIBLE
                        btnSend.visibility = View.GONE
                        // Finds the pick by id, removes the row's item, subtracts its devices and
                        // resets check to 0. The break right after remove stops iteration over the
                        // list that was just changed. The titles are refreshed even when no pick
                        // matched.
                        ivDelHouse.setOnClickListener {
                            if (houses!!.size > 0) {
                                for (obj in houses!!) {
                                    if (obj.id == item.id) {
                                        houses?.remove(item)
                                        deviceCount -= item.devices?.size ?: 0
                                        item.check = 0
                                        mAdapter.notifyDataSetChanged()
                                        break
                                    }
                                }
                            }
                            mDataBind.tvHouseTitle.text = "已投放" + houses!!.size + "个小区"
                            mDataBind.tvDeviceTitle.text = "已投放" + deviceCount + "台"
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

    }


}
