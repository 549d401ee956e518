/*
 * Lists DeviceDesign entries by the name of their device, with one text view per row.
 */
package com.sz.jiliaolai.uimain.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.jiliaolai.uimain.viewmodel.model.device.DeviceDesign

class DeviceCheckAdapter : BaseQuickAdapter<DeviceDesign, BaseViewHolder>(R.layout.adapter_adv_device_check),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DeviceDesign) {
        try {
            // When device is null the text is set to null, which a TextView shows as empty, so a
            // recycled row does not keep the previous device name.
            holder.getView<TextView>(R.id.tvDeviceName).text = item.device?.name
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
