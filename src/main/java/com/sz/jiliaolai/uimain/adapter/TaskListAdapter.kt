/*
 * Binds Task rows into a load-more list, showing number, name, remark and formatted time, and
 * wiring a dial action for each row.
 */
package com.sz.jiliaolai.uimain.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.util.TimeDateUtils
import com.sz.jiliaolai.uimain.viewmodel.model.task.Task

class TaskListAdapter  : BaseQuickAdapter<Task, BaseViewHolder>(
    R.layout.adapter_task_item
),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Task) {
        holder.setText(R.id.taskNo,item.taskNo)
        holder.setText(R.id.taskName,item.name)
        holder.setText(R.id.taskRemake,item.remark)
        holder.setText(R.id.taskTime, TimeDateUtils.getDateString(item.taskTime))
        // The listener is replaced on every bind, so a reused row always dials the phone of the
        // item it currently shows.
        holder.getView<ImageView>(R.id.taskPhone).setOnClickListener { MyUtils.callDial(context,item.phone) }

    }
}
