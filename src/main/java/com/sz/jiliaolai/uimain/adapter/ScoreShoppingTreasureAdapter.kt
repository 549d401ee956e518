/*
 * Renders a list of Order records as prize-draw cards in a RecyclerView. Callers replace the whole
 * list through submitList, which forces a full rebind. For each row, bind reads the first SKU for
 * name and image and checks the signed-in account against the completed payments. It then derives
 * a fill percentage from two orderExternals fields and picks the button state from status and
 * createTime. Card taps go to onTreasureClick and button taps to onTreasureJoin, each receiving
 * the Order bound to that row.
 */
package com.sz.jiliaolai.uimain.adapter

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quavavo.aolai.R
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.viewmodel.model.order.Order

class ScoreShoppingTreasureAdapter(
    private val onTreasureClick: (Order) -> Unit,
    private val onTreasureJoin: (Order) -> Unit
) : RecyclerView.Adapter<ScoreShoppingTreasureAdapter.TreasureViewHolder>() {

    /**
     * Holds the list reference passed to submitList; changes reach the screen only by calling
     * submitList again, which also notifies the view.
     */
    private var treasureList: List<Order> = emptyList()

    fun submitList(list: List<Order>) {
        Log.d("xyw", "Adapter submitList called with ${list.size} items")
        treasureList = list
        // There is no diffing, so every visible row is rebound; without this call the RecyclerView
        // would keep the old item count and could index past the new list.
        notifyDataSetChanged()
        Log.d("xyw", "Adapter notifyDataSetChanged called, new item count: ${itemCount}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreasureViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_treasure, parent, false)
        return TreasureViewHolder(view)
    }

    override fun onBindViewHolder(holder: TreasureViewHolder, position: Int) {
        // Indexing is valid because getItemCount reports the size of this same list.
        val treasure = treasureList[position]
        holder.bind(treasure)
    }

    override fun getItemCount(): Int = treasureList.size

    /**
     * Inner so the holder can reach the adapter's two callbacks; the views are looked up once per
     * holder and reused across binds.
     */
    inner class TreasureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTreasureName: TextView = itemView.findViewById(R.id.tvTreasureName)
        private val ivTreasureImage: ImageView = itemView.findViewById(R.id.ivTreasureImage)
        private val tvParticipatedTag: TextView = itemView.findViewById(R.id.tvParticipatedTag)
        private val flLimitTag: FrameLayout = itemView.findViewById(R.id.flLimitTag)
        private val progressTreasure: ProgressBar = itemView.findViewById(R.id.progressTreasure)
        private val tvProgressText: TextView = itemView.findViewById(R.id.tvProgressText)
        private val tvTreasureBtn: TextView = itemView.findViewById(R.id.tvTreasureBtn)

        fun bind(treasure: Order) {
            Log.d("xyw", "Binding treasure: ${treasure.name}, id: ${treasure.id}")

            // 设置商品名称
            val productName = if (treasure.orderProductSkus?.isNotEmpty() == true) {
                // The !! follows the non-empty check in the same condition, and only the first SKU
                // is shown even when an order has several.
                treasure.orderProductSkus!![0].name
            } else {
                treasure.name
            }
            tvTreasureName.text = productName
            Log.d("xyw", "Product name: $productName")

            // 设置商品图片（使用 Glide）
            val imageUrl = if (treasure.orderProductSkus?.isNotEmpty() == true) {
                // A missing SKU list and a null skuImage both end up as an empty URL, which is
                // handed to GlideUtils unchanged.
                treasure.orderProductSkus!![0].skuImage ?: ""
            } else {
                ""
            }
            Log.d("xyw", "Image URL: $imageUrl")
            GlideUtils.load(itemView.context, ivTreasureImage, imageUrl)

            // 检查当前用户是否参与
            val currentUserId = GlobalData.accountData.value?.id ?: 0L
            // With no loaded account the id falls back to 0L, and each payInfo userId is compared
            // against it; a null completedPayInfos counts as not participated.
            val isParticipated = treasure.completedPayInfos?.any { payInfo ->
                payInfo.userId == currentUserId
            } ?: false

            // 显示/隐藏"已参与"标签
            tvParticipatedTag.visibility = if (isParticipated) View.VISIBLE else View.GONE
            Log.d("xyw", "User participated: $isParticipated, tag visibility: ${tvParticipatedTag.visibility}")

            // 显示"限量"标签（只绑定两个 TextView）
            flLimitTag.visibility = View.VISIBLE
            val tvLimitText = flLimitTag.findViewById<TextView>(R.id.tvLimitText)
            val tvLimitCount = flLimitTag.findViewById<TextView>(R.id.tvLimitCount)
            tvLimitText.text = "限量"
            tvLimitCount.text = "1件"
            Log.d("xyw", "Limit tag set to VISIBLE")

            // 计算并显示进度
            val progress = calculateProgress(treasure)
            progressTreasure.progress = progress
            tvProgressText.text = "${progress}%"
            Log.d("xyw", "Progress set to: ${progress}%")

            // 设置参与按钮状态
            setupButtonState(treasure, progress)

            // 点击事件
            itemView.setOnClickListener { onTreasureClick(treasure) }
            // While the button is disabled, which happens in the drawn and not-started states, its
            // click listener does not run, so onTreasureJoin only reaches the host for started
            // draws.
            tvTreasureBtn.setOnClickListener { onTreasureJoin(treasure) }
        }

        private fun setupButtonState(treasure: Order, progress: Int) {
            val isStarted = isActivityStarted(treasure)
            Log.d("xyw", "Setting up button state - isStarted: $isStarted, status: ${treasure.status}")

            when {
                // Branch order matters: a status above 10 wins even after the start time has
                // passed. For example, status 11 shows 已开奖, while status 5 with a past createTime
                // is joinable.
                treasure.status > 10 -> {
                    // 已开奖
                    tvTreasureBtn.text = "已开奖"
                    tvTreasureBtn.setTextColor(Color.WHITE)
                    tvTreasureBtn.setBackgroundColor(Color.parseColor("#999999"))
                    tvTreasureBtn.isEnabled = false
                    Log.d("xyw", "Button set to: 已开奖 (disabled)")
                }
                isStarted -> {
                    // 可以参与
                    tvTreasureBtn.text = "参与抽奖 ›"
                    tvTreasureBtn.setTextColor(Color.WHITE)
                    // The enabled state uses a drawable and both disabled states use flat grey, so
                    // each branch must set the background because holders are recycled.
                    tvTreasureBtn.setBackgroundResource(R.drawable.bg_treasure_button)
                    tvTreasureBtn.isEnabled = true
                    Log.d("xyw", "Button set to: 参与抽奖 (enabled)")
                }
                else -> {
                    // 未开始
                    tvTreasureBtn.text = "即将开始"
                    tvTreasureBtn.setTextColor(Color.WHITE)
                    tvTreasureBtn.setBackgroundColor(Color.parseColor("#999999"))
                    tvTreasureBtn.isEnabled = false
                    Log.d("xyw", "Button set to: 即将开始 (disabled)")
                }
            }
        }

        /**
         * Treats orderPayInfoCount as the amount left, so the percentage is (total − count) /
         * total × 100, truncated. For example, total 20 and count 5 give 15 used, which is 75. A
         * missing or unparsable total, or a total of 0, yields 50.
         */
        private fun calculateProgress(treasure: Order): Int {
            // 从 orderExternals 中查找字段
            val totalCount = treasure.orderExternals?.find { it.fieldName == "orderPayInfoTotalCount" }
                ?.fieldValue?.toIntOrNull() ?: 0

            val currentCount = treasure.orderExternals?.find { it.fieldName == "orderPayInfoCount" }
                ?.fieldValue?.toIntOrNull() ?: 0

            Log.d("xyw", "Progress calculation - totalCount: $totalCount, count: $currentCount")

            return if (totalCount > 0) {
                val usedCount = totalCount - currentCount
                val percentage = (usedCount.toDouble() / totalCount * 100).toInt()
                Log.d("xyw", "Progress calculated: $percentage% (usedCount: $usedCount)")
                percentage
            } else {
                Log.d("xyw", "No progress data, using default 50%")
                50 // 默认值
            }
        }

        private fun isActivityStarted(treasure: Order): Boolean {
            // 判断活动是否已开始（创建时间为秒级时间戳）
            val activityStartTime = treasure.createTime.toLong() * 1000
            val now = System.currentTimeMillis()
            val isStarted = now >= activityStartTime
            Log.d("xyw", "Activity start check - createTime: $activityStartTime, now: $now, isStarted: $isStarted")
            return isStarted
        }
    }
}
