/*
 * Shows point-draw orders in a RecyclerView list, choosing each row's labels, progress bar,
 * avatars and action button from the tab index the adapter holds and from the order's status.
 * Callers set the tab with setCurrentTab, and onBindViewHolder passes that tab and the click
 * callback into ViewHolder.bind, which fills every part of the row. DiffCallback matches rows by
 * order id and rebinds a row when Order equality fails. Taps are reported back through the
 * callback with an action string: "join" from the action button or "detail" from the winner link.
 */
package com.sz.jiliaolai.uimain.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.quavavo.aolai.R
import com.dramevex.library.common.base.getAppContext
import com.sz.baseapp.util.AndroidUtil
import com.sz.baseapp.util.GlideUtils
import com.sz.jiliaolai.uimain.viewmodel.model.order.Order

/**
 * 积分寻宝适配器
 * 使用ListAdapter配合DiffUtil实现列表更新，按当前Tab显示不同状态
 */
class ScoreHuntAdapter(
    private val onItemClick: (Order, String) -> Unit
) : ListAdapter<Order, ScoreHuntAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Tab index shared by every row bound after it is set; 0, 1 and 2 select distinct layouts in
     * bind, and any other value falls to the generic pending layout.
     */
    private var currentTab = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_score_hunt, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The adapter's tab is copied into the holder at each bind, so a row reflects the tab
        // value at the moment it was last bound.
        holder.bind(item, onItemClick, currentTab)
    }

    /**
     * 设置当前Tab索引
     */
    fun setCurrentTab(tab: Int) {
        // Only stores the value; rows already on screen keep their old layout until they are
        // rebound, for example by a new submitList or a notify call.
        currentTab = tab
    }

    /**
     * DiffUtil回调，用于高效列表更新
     */
    class DiffCallback : DiffUtil.ItemCallback<Order>() {
        override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
            // Identity is the order id, so an order whose fields change is treated as an update of
            // the same row rather than a remove and insert.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
            // Relies on Order's equals; any field difference triggers a rebind of that row.
            return oldItem == newItem
        }
    }

    /**
     * Holds view references looked up once per inflated layout; because holders are recycled, bind
     * sets the text and visibility of the shared views on each call so that state from a
     * previously bound order does not linger.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivProduct: ImageView = itemView.findViewById(R.id.ivProduct)
        private val tvProductName: TextView = itemView.findViewById(R.id.tvProductName)
        private val tvProgressInfo: TextView = itemView.findViewById(R.id.tvProgressInfo)
        private val progressBar: ProgressBar = itemView.findViewById(R.id.progressTreasure)
        private val tvProgressText: TextView = itemView.findViewById(R.id.tvProgressText)
        private val tvWinnerCheckLink: TextView = itemView.findViewById(R.id.tvWinnerCheckLink)
        private val llAvatars: LinearLayout = itemView.findViewById(R.id.llAvatars)
        private val tvParticipantCount: TextView = itemView.findViewById(R.id.tvParticipantCount)
        private val tvPriceValue: TextView = itemView.findViewById(R.id.tvPriceValue)
        private val tvOriginalPrice: TextView = itemView.findViewById(R.id.tvOriginalPrice)
        private val btnAction: TextView = itemView.findViewById(R.id.btnAction)
        private val tvParticipatedBadge: TextView = itemView.findViewById(R.id.tvParticipatedBadge)

        private var currentTab = 0

        /**
         * 绑定订单数据，tabIndex决定显示的状态
         */
        fun bind(item: Order, onItemClick: (Order, String) -> Unit, tabIndex: Int) {
            currentTab = tabIndex

            // 加载商品图片
            val skuImage = item.orderProductSkus?.getOrNull(0)?.skuImage ?: ""
            GlideUtils.load(itemView.context, ivProduct, skuImage)

            // 商品名称
            val productName = item.orderProductSkus?.getOrNull(0)?.name ?: item.name
            // The name comes from the first SKU when there is one, otherwise from the order
            // itself.
            tvProductName.text = productName

            // 参与标签
            tvParticipatedBadge.visibility = if (item.isParticipated) View.VISIBLE else View.GONE

            // 计算进度
            val progress = calculateProgress(item)
            // remainingCount is the total minus orderPayInfoCount, e.g. total 10 and count 3 give
            // 7; only the in-progress branch uses these counts.
            val remainingCount = item.orderPayInfoTotalCount - item.orderPayInfoCount
            val completedCount = item.orderPayInfoCount

            // 根据状态显示不同内容
            if (currentTab == 2 && item.status > 10) {
                // 已结束状态 - 显示中奖用户
                tvProgressInfo.text = "已结束"
                // Reached only on tab 2 with a status above 10; tab-2 orders with status 10 or
                // less fall through to the last branch. The bar is forced full whatever the counts
                // are.
                progressBar.progress = 100
                tvProgressText.text = "100%"

                // 显示中奖查看链接
                tvWinnerCheckLink.visibility = View.VISIBLE
                // The listener is replaced on each bind so the recycled link always reports the
                // order that is bound now.
                tvWinnerCheckLink.setOnClickListener {
                    onItemClick(item, "detail")
                }

                btnAction.text = "已开奖"
                // Disabled so that a listener left on the button by an earlier in-progress bind
                // does not fire.
                btnAction.isEnabled = false
                btnAction.setBackgroundResource(R.drawable.bg_button_gray_rounded)

                // 显示中奖用户头像
                showWinnerAvatar(item)
                // Shows an empty prefix when there is no winning user.
                tvParticipantCount.text = "${item.winningUser?.nickname ?: ""}成功获奖"
                tvParticipantCount.visibility = View.VISIBLE
            } else if (currentTab == 0) {
                // 进行中状态 - 显示参与用户和进度
                tvProgressInfo.text = "正在抽奖，满${item.score}积分即刻开奖"
                progressBar.progress = progress
                tvProgressText.text = "$progress%"

                tvWinnerCheckLink.visibility = View.GONE

                btnAction.text = "立即参与"
                btnAction.isEnabled = true
                btnAction.setBackgroundResource(R.drawable.bg_button_primary_rounded)
                // Only this branch installs a button listener; the other branches disable the
                // button instead of clearing it.
                btnAction.setOnClickListener {
                    onItemClick(item, "join")
                }

                // 显示参与用户头像
                showParticipantAvatars(item)
                tvParticipantCount.text = "${remainingCount}人已参与，还差${completedCount}人!"
                tvParticipantCount.visibility = View.VISIBLE
            } else if (currentTab == 1) {
                // 即将开始状态
                tvProgressInfo.text = "待开始"
                progressBar.progress = 0
                tvProgressText.text = "0%"
                // Cleared here because this branch draws no avatars, and a recycled holder would
                // otherwise still show the previous order's avatars.
                llAvatars.removeAllViews()

                tvWinnerCheckLink.visibility = View.GONE

                btnAction.text = "即将开启"
                btnAction.isEnabled = false
                btnAction.setBackgroundResource(R.drawable.bg_button_gray_rounded)

                tvParticipantCount.visibility = View.GONE
            } else {
                // 其他情况：待开始状态
                tvProgressInfo.text = "待开始"
                progressBar.progress = 0

                tvWinnerCheckLink.visibility = View.GONE

                btnAction.text = "即将开启"
                btnAction.isEnabled = false
                btnAction.setBackgroundResource(R.drawable.bg_button_gray_rounded)

                tvParticipantCount.visibility = View.GONE
            }

            // 价格信息
            tvPriceValue.text = item.orderPayInfoScore.toString()
            // The original price is shown only when it is positive; zero or a negative value hides
            // the label.
            if (item.originalPrice > 0) {
                tvOriginalPrice.text = "价值 ¥${item.originalPrice}"
                tvOriginalPrice.visibility = View.VISIBLE
            } else {
                tvOriginalPrice.visibility = View.GONE
            }

            // 卡片点击
            itemView.setOnClickListener {
            }
        }

        /**
         * 显示中奖用户头像（已结束状态）
         */
        private fun showWinnerAvatar(item: Order) {
            // 20dp converted to pixels; half of it is passed as the corner radius so the avatar
            // renders as a circle.
            val avatarSize = AndroidUtil.dipToPixels(getAppContext(), 20)
            llAvatars.removeAllViews()

            val winnerUser = item.winningUser
            // No avatar is added when the winner or their avatar is null, which leaves the strip
            // empty after the clear above.
            if (winnerUser != null && winnerUser.avatar != null) {
                val imageView = ImageView(itemView.context)
                imageView.layoutParams = LinearLayout.LayoutParams(avatarSize, avatarSize)
                GlideUtils.loadRound(itemView.context, imageView, winnerUser.avatar, avatarSize / 2)
                llAvatars.addView(imageView)
            }
        }

        /**
         * 显示参与用户头像（进行中状态）
         */
        private fun showParticipantAvatars(item: Order) {
            llAvatars.removeAllViews()

            // At most five payers are shown; a null list draws nothing.
            val participants = item.completedPayInfos?.take(5) ?: emptyList()
            val avatarSize = AndroidUtil.dipToPixels(getAppContext(), 20)

            participants.forEachIndexed { index, user ->
                val imageView = ImageView(itemView.context)
                val layoutParams = LinearLayout.LayoutParams(avatarSize, avatarSize).apply {
                    // A negative margin of half the size stacks the avatars, e.g. a 40px avatar
                    // gets -20px, so five avatars span 120px instead of 200px.
                    if (index > 0) {
                        // 与前一个头像重叠半个头像宽度
                        leftMargin = (-avatarSize * 0.5).toInt()
                    } else {
                        leftMargin = 0
                    }
                }
                imageView.layoutParams = layoutParams
                GlideUtils.loadRound(itemView.context, imageView, user.user?.avatar, avatarSize / 2)
                llAvatars.addView(imageView)
            }
        }

        /**
         * 计算进度百分比
         */
        private fun calculateProgress(item: Order): Int {
            val total = item.orderPayInfoTotalCount
            val completed = item.orderPayInfoCount
            // A total of zero or less yields 0 and avoids dividing by zero. Otherwise the result
            // is (total - count) over total, truncated to an integer, e.g. total 10 and count 3
            // give 70, and total 3 and count 2 give 33.
            return if (total > 0) {
                ((total - completed).toDouble() / total * 100).toInt()
            } else {
                0
            }
        }
    }
}
