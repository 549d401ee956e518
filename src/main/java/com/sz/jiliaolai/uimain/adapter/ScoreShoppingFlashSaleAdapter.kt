/*
 * Binds flash-sale products into list rows that show brand, name, image, a score or money price, a
 * bonus score and a countdown for each row. Each row's running CountDownTimer is kept as its item
 * view's tag. setupCountdown cancels the old timer before startCountdown creates and tags a new
 * one, and detaching or recycling cancels it. When a view that still carries a timer tag is
 * attached again, its countdown restarts from the adapter's current data. A finished start
 * countdown calls setupCountdown again to switch to the end countdown. Clicks on the row and on
 * its cart button both go to the constructor callback.
 */
package com.sz.jiliaolai.uimain.adapter

import android.graphics.Color
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.ItemScoreShoppingFlashSaleBinding
import com.dramevex.library.net.api.NetUrl
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product

/**
 * 积分商城热门闪购适配器
 */
class ScoreShoppingFlashSaleAdapter(
    private val onFlashSaleClick: (Product) -> Unit
) : BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_score_shopping_flash_sale), LoadMoreModule {

    /**
     * The row is inflated here so that one attach-state listener is added per view holder, which
     * ties the timer to window attachment and not only to binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_score_shopping_flash_sale, parent, false)
        val holder = BaseViewHolder(view)
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Only views that still carry a timer tag are restarted. onViewRecycled clears the
                // tag, so a recycled view waits for convert instead.
                if (v.getTag() !is CountDownTimer) return
                val pos = holder.adapterPosition
                // The position is read when the view attaches and is bounds-checked, because the
                // holder may be unbound or the data may have shrunk since the tag was set.
                if (pos != RecyclerView.NO_POSITION && pos < data.size) {
                    setupCountdown(ItemScoreShoppingFlashSaleBinding.bind(v), data[pos], holder)
                }
            }

            // Cancelling on detach stops ticks for rows that are off screen. The tag is kept, so a
            // later attach can restart the countdown.
            override fun onViewDetachedFromWindow(v: View) {
                (v.getTag() as? CountDownTimer)?.cancel()
            }
        })
        return holder
    }

    override fun convert(holder: BaseViewHolder, item: Product) {
        val binding = ItemScoreShoppingFlashSaleBinding.bind(holder.itemView)

        // 设置基础信息
        binding.flashSaleBrand.text = item.subtitle.ifEmpty { item.shopName }
        binding.flashSaleName.text = item.name

        // 加载图片
        val imageUrl = when {
            // 电商图片：需要完整路径
            item.image.startsWith("uploads/") -> "https://images.example/${item.image}"
            // 网络图片：直接使用
            item.image.startsWith("http") -> item.image
            // 其他情况：使用NetUrl处理
            else -> NetUrl.getPicUrl(item.image)
        }
        // The image path is chosen by its prefix. Paths starting with "uploads/" are joined to a
        // fixed host, http URLs are used as they are, and anything else goes through
        // NetUrl.getPicUrl.
        Glide.with(binding.flashSaleImage.context)
            .load(imageUrl)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_placeholder_category)
                    .error(R.drawable.ic_error_category)
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.flashSaleImage)

        // 设置所需积分或金额
        if (item.score > 0) {
            // Score takes priority over money, so a product with both above zero shows only the
            // score. The score is truncated by toInt, so 12.9 shows as 12 followed by scoreUnit.
            binding.flashSaleScore.text = "${item.score.toInt()}${item.scoreUnit}"
            binding.flashSaleScore.setTextColor(Color.parseColor("#0E7B0C"))
            binding.flashSaleScore.visibility = View.VISIBLE
        } else if (item.money > 0) {
            // Money is shown with two decimals, so 9.5 becomes "CNY 9.50". String.format uses the
            // default locale, which decides the decimal separator.
            binding.flashSaleScore.text = "CNY ${String.format("%.2f", item.money)}"
            binding.flashSaleScore.setTextColor(binding.flashSaleScore.context.getColor(R.color.red))
            binding.flashSaleScore.visibility = View.VISIBLE
        } else {
            // When neither score nor money is above zero, the price view is hidden.
            binding.flashSaleScore.visibility = View.GONE
        }

        // 设置赠送积分
        val scoreIncome = item.userMoneyRuleScore

        // 调试日志
        Log.d("FlashSaleAdapter", "商品: ${item.name}")
        Log.d("FlashSaleAdapter", "moneyRule: ${item.moneyRule}")
        Log.d("FlashSaleAdapter", "scoreIncome: $scoreIncome")

        // userMoneyRuleScore is nullable. Null, zero or a negative value hides the bonus line; any
        // other value is shown with two decimals.
        if (scoreIncome != null && scoreIncome > 0) {
            binding.flashSaleScoreIncome.text = "赠送${String.format("%.2f", scoreIncome)}数字积分"
            binding.flashSaleScoreIncome.visibility = View.VISIBLE
            Log.d("FlashSaleAdapter", "显示赠送积分: $scoreIncome")
        } else {
            binding.flashSaleScoreIncome.visibility = View.GONE
            Log.d("FlashSaleAdapter", "隐藏赠送积分控件")
        }

        // 设置倒计时
        setupCountdown(binding, item, holder)

        // 点击事件
        holder.itemView.setOnClickListener {
            onFlashSaleClick(item)
        }

        // The cart button invokes the same callback as the whole row.
        binding.flashSaleCart.setOnClickListener {
            onFlashSaleClick(item)
        }
    }

    /**
     * Picks the countdown phase from limitBeginTime and limitEndTime, compared in whole seconds
     * against the clock. Before a positive begin time, it counts down to the start. Otherwise a
     * nonzero end time either shows the ended text or counts down to the end, and with no end time
     * the countdown is hidden. For example, now 1000 and begin 1060 give a 60000 ms start
     * countdown.
     */
    private fun setupCountdown(
        binding: ItemScoreShoppingFlashSaleBinding,
        product: Product,
        holder: BaseViewHolder
    ) {
        // 取消之前的倒计时
        val previousTimer = holder.itemView.getTag() as? CountDownTimer
        // Cancelling first stops a rebound row from running two timers that both write to the same
        // text view.
        previousTimer?.cancel()

        // 获取当前时间
        val currentTime = System.currentTimeMillis() / 1000
        val beginTime = product.limitBeginTime
        val endTime = product.limitEndTime

        // 判断活动状态
        if (beginTime != null && beginTime > 0 && currentTime < beginTime) {
            // 活动还未开始，显示开始倒计时
            val remainingBeginTime = beginTime - currentTime
            startCountdown(binding, remainingBeginTime * 1000, true, holder)
            return
        }

        // This branch is also reached when the begin time is null, zero or already past, so a sale
        // that is running counts down to its end.
        if (endTime != null && endTime != 0L) {
            val remainingEndTime = endTime - currentTime
            if (remainingEndTime <= 0) {
                // 活动已结束
                binding.flashSaleCountdown.text = "活动已结束"
                binding.flashSaleCountdown.visibility = View.VISIBLE
                return
            }

            // 正常的倒计时
            startCountdown(binding, remainingEndTime * 1000, false, holder)
        } else {
            // 没有结束时间，隐藏倒计时
            binding.flashSaleCountdown.visibility = View.GONE
        }
    }

    /**
     * Creates a timer that ticks every second, starts it, and stores it as the item view tag so
     * that later binds, detach and recycling can find and cancel it.
     */
    private fun startCountdown(
        binding: ItemScoreShoppingFlashSaleBinding,
        millisInFuture: Long,
        isStartCountdown: Boolean,
        holder: BaseViewHolder
    ) {
        val countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining time into parts. For example, 90061000 ms gives 90061 s,
                // which is 1 day with 3661 s left, or 1 hour, 1 minute and 1 second. An end
                // countdown shows this as "1天 01:01:01".
                val totalSeconds = millisUntilFinished / 1000
                val days = totalSeconds / (24 * 60 * 60)
                val hours = (totalSeconds % (24 * 60 * 60)) / (60 * 60)
                val minutes = (totalSeconds % (60 * 60)) / 60
                val seconds = totalSeconds % 60

                // The day part is shown only when at least one full day remains, and the start
                // countdown appends 后开始 to its text.
                val timeText = if (days > 0) {
                    if (isStartCountdown) {
                        String.format("%d天%02d:%02d:%02d后开始", days, hours, minutes, seconds)
                    } else {
                        String.format("%d天 %02d:%02d:%02d", days, hours, minutes, seconds)
                    }
                } else {
                    if (isStartCountdown) {
                        String.format("%02d:%02d:%02d后开始", hours, minutes, seconds)
                    } else {
                        String.format("%02d:%02d:%02d", hours, minutes, seconds)
                    }
                }

                binding.flashSaleCountdown.text = timeText
                binding.flashSaleCountdown.visibility = View.VISIBLE
            }

            override fun onFinish() {
                if (isStartCountdown) {
                    // 开始倒计时结束，重新设置为结束倒计时
                    val pos = holder.adapterPosition
                    if (pos != RecyclerView.NO_POSITION && pos < data.size) {
                        setupCountdown(binding, data[pos], holder)
                    }
                } else {
                    // 结束倒计时结束
                    binding.flashSaleCountdown.text = "活动已结束"
                    binding.flashSaleCountdown.visibility = View.VISIBLE
                }
            }
        }
        countDownTimer.start()
        holder.itemView.setTag(countDownTimer)
    }

    /**
     * Cancels the timer and clears the tag, so the attach listener will not restart a timer for a
     * view waiting in the recycled pool.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // 取消倒计时
        val timer = holder.itemView.getTag() as? CountDownTimer
        timer?.cancel()
        holder.itemView.setTag(null)
    }
}
