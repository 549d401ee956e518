/*
 * Shows order comments in a paged list, with each row getting an avatar, a nickname with a
 * fallback, and a date built from a seconds timestamp. Each row also gets five star icons driven
 * by the satisfaction score, remark text with a default, and a three-column grid of the comment's
 * type-1 images. The nested grid receives a fresh CommentImageAdapter on every bind, and row ids
 * come from the comment ids.
 */
package com.sz.jiliaolai.uimain.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.util.GlideUtils
import com.sz.jiliaolai.uimain.viewmodel.model.order.OrderComment

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ShopCommentListAdapter : BaseQuickAdapter<OrderComment, BaseViewHolder>(R.layout.adapter_shop_comment_item), LoadMoreModule {

    /**
     * One formatter is shared by every row, using the device's default locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override fun convert(holder: BaseViewHolder, item: OrderComment) {
        // 头像
        val user = item.user
        val avatarUrl = user?.avatar
        GlideUtils.load(context, holder.getView<ImageView>(R.id.ivAvatar), avatarUrl)

        // 昵称
        val nickname = user?.nickname
        // A null or empty nickname falls back to 用户 plus the userId; for example, userId 42 shows
        // 用户42.
        holder.setText(R.id.tvNickname, if (nickname.isNullOrEmpty()) "用户${item.userId}" else nickname)

        // 日期（时间戳转换）
        holder.setText(R.id.tvDate, formatDate(item.createTime))

        // 评分星级
        setRating(holder, item.satisfactionScore)

        // 评论内容
        holder.setText(R.id.tvRemark, item.remark.ifEmpty { "该用户觉得商品非常好" })

        // 评论图片
        val images = getCommentImages(item)
        val rvImages = holder.getView<RecyclerView>(R.id.rvImages)
        if (images.isNotEmpty()) {
            rvImages.visibility = View.VISIBLE
            // The layout manager and adapter are replaced on each bind so a recycled row never
            // keeps the previous comment's images.
            rvImages.layoutManager = GridLayoutManager(context, 3)
            rvImages.adapter = CommentImageAdapter(images)
        } else {
            rvImages.visibility = View.GONE
        }
    }

    /**
     * Stars with index below the score are lit. A score of 3 lights the first three, a score of 0
     * or less lights none, and anything above 5 lights all five.
     */
    private fun setRating(holder: BaseViewHolder, score: Int) {
        val stars = intArrayOf(R.id.ivStar1, R.id.ivStar2, R.id.ivStar3, R.id.ivStar4, R.id.ivStar5)
        for (i in stars.indices) {
            val starView = holder.getView<ImageView>(stars[i])
            if (i < score) {
                starView.setImageResource(R.drawable.icon_star_active)
            } else {
                starView.setImageResource(R.drawable.icon_star_inactive)
            }
        }
    }

    private fun formatDate(timestamp: Long): String {
        // Zero is treated as no date and gives an empty string; other values are in seconds and
        // are converted to milliseconds for Date.
        if (timestamp == 0L) return ""
        return try {
            dateFormat.format(Date(timestamp * 1000))
        } catch (e: Exception) {
            ""
        }
    }

    private fun getCommentImages(item: OrderComment): List<String> {
        // Only resources with type 1 are kept; a null list gives an empty result, which hides the
        // grid.
        return item.commentResources
            ?.filter { it.type == 1 }
            ?.map { it.resourceUrl }
            ?: emptyList()
    }

    // 使用评论ID作为 ID
    override fun getItemId(position: Int): Long {
        // Reads the comment id from data at the given position.
        return data[position].id
    }

    // 图片适配器
    class CommentImageAdapter(
        private val images: List<String>
    ) : RecyclerView.Adapter<CommentImageAdapter.VH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val iv = ImageView(parent.context).apply {
                // Each cell is a third of the grid width minus 16 px, fixed when the holder is
                // created. The width is taken from the layout manager, which already knows it
                // while the grid is being measured. For example, a 316 px grid gives 100 px
                // squares, each with 2 px margins.
                val size =
                    (((parent as? RecyclerView)?.layoutManager?.width ?: parent.width) - 16) / 3 // 简易留白
                layoutParams = ViewGroup.MarginLayoutParams(size, size).apply {
                    setMargins(2, 2, 2, 2)
                }
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return VH(iv)
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            // Each cell loads the URL at its own position, in the same order as the filtered
            // resource list.
            val url = images[position]
            GlideUtils.load(holder.iv.context, holder.iv, url)
        }

        override fun getItemCount(): Int = images.size

        class VH(val iv: ImageView) : RecyclerView.ViewHolder(iv)
    }
}
