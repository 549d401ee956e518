/*
 * Binds wash-car Device rows, where each row shows the device name and the numeric status picks a
 * status label, text color and icon together. Status 1 is idle, 2 washing, 3 fault, 4 under repair
 * and 0 offline. Any other status value changes only the name and leaves the status label and icon
 * as the view held them before. Load-more paging is added through the LoadMoreModule interface.
 */
package com.sz.jiliaolai.uimain.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.jiliaolai.uimain.viewmodel.model.washcar.Device

class DeviceListAdapter : BaseQuickAdapter<Device, BaseViewHolder>(R.layout.adapter_wash_car_devices),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Device) {
        // Any exception thrown while finding views or reading resources is caught and printed, so
        // the list keeps running but that row may be left partly bound.
        try {
            val ivDevices = holder.getView<ImageView>(R.id.ivDevices)
            val tvDeviceName = holder.getView<TextView>(R.id.tvDeviceName)
            val tvDeviceStatus = holder.getView<TextView>(R.id.tvDeviceStatus)
            tvDeviceName.text = item.name
            when (item.status) {
                1 -> {
                    //空闲中
                    tvDeviceStatus.text = "空闲"
                    // Only the idle state uses the highlight color; washing, fault, repair and
                    // offline all use black.
                    tvDeviceStatus.setTextColor(tvDeviceName.resources.getColor(R.color.color_1850F2))
                    ivDevices.setImageResource(R.mipmap.store_icon_free)
                }

                2 -> {
                    //进行中
                    tvDeviceStatus.text = "洗车中"
                    tvDeviceStatus.setTextColor(tvDeviceName.resources.getColor(R.color.black))
                    ivDevices.setImageResource(R.mipmap.store_icon_wash)
                }

                3 -> {
                    //故障
                    tvDeviceStatus.text = "故障"
                    tvDeviceStatus.setTextColor(tvDeviceName.resources.getColor(R.color.black))
                    ivDevices.setImageResource(R.mipmap.store_icon_fault)
                }

                4 -> {
                    //修理、维修中
                    tvDeviceStatus.text = "维修中"
                    tvDeviceStatus.setTextColor(tvDeviceName.resources.getColor(R.color.black))
                    ivDevices.setImageResource(R.mipmap.store_icon_repair)

                }

                0 -> {
                    tvDeviceStatus.text = "离线"
                    tvDeviceStatus.setTextColor(context.resources.getColor(R.color.black))
                    ivDevices.setImageResource(R.mipmap.store_icon_off)
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
