/*
 * Runs a memory game on a grid of 27 shuffled tiles, three copies each of indices 1 to 9. Each
 * round first shows every tile for a preview period, then a CountDownTimer hides them all through
 * closeList, and taps reveal tiles one by one. selectMap counts revealed tiles per index and count
 * counts taps; three of one index passes the level, while reaching the level's tap limit first
 * fails it. clearList, used for retry, failure and level-up, reshuffles, shows everything, resets
 * the shared state and restarts the preview timer.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentLuckDrawBinding
import com.dramevex.library.common.ext.grid
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showTextMenu
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.view.RadioImageView2
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.LuckDraw

class LuckDrawFragment : BaseCommonFragment<ShopVM, FragmentLuckDrawBinding>() {
    /**
     * Taps made in the current round; compared with the level's limit and reset by clearList or a
     * level-up.
     */
    var count = 0
    private val mAdapter: LuckDrawListAdapter by lazy {
        LuckDrawListAdapter()
    }
    private var itemList = ArrayList<LuckDraw>()
    /**
     * Maps a tile index to how many tiles with that index have been revealed this round; reaching
     * 3 passes the level.
     */
    val selectMap: MutableMap<String, Int> = mutableMapOf()
    /**
     * Runs from 1 to 4 and picks both the preview time and the tap limit.
     */
    var level = 1

    //    第一关：5秒  第二关：4秒  第三关：3秒  第四关：2秒
    var totalTime = 5000L
    /**
     * Kept so clearList can cancel a running preview before starting a new one, so an old timer
     * cannot hide a fresh round early.
     */
    private var previewTimer: CountDownTimer? = null
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "第" + level + "关")
        mToolbar.showTextMenu("重试") {
            clearList()
        }

        mDataBind.ivLuckBg.setOnClickListener {
            mDataBind.ivLuckBg.visibility = View.GONE
            mDataBind.rlvList.visibility = View.VISIBLE
        }
        mDataBind.rlvList.apply {
            grid(3, 10)
            adapter = mAdapter
        }
        // Three passes over 1..9 give 27 tiles, each created visible so the first preview shows
        // everything.
        for (i in 0..2) {
            for (j in 1..9) {
                itemList.add(LuckDraw(j.toString(), true))
            }
        }
        itemList.shuffle()
        mAdapter.setNewInstance(itemList)

        // The first preview lasts totalTime, 5000 ms at level 1, and then hides all tiles.
        previewTimer = object : CountDownTimer(totalTime, 1000) {
            override fun onFinish() {
                closeList()
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }.start()

        mAdapter.setOnItemClickListener { adapter, view, position ->


            if (itemList[position].isCheck == false) {
                count++
                itemList[position].isCheck = true
                mAdapter.notifyDataSetChanged()
                if (selectMap[itemList[position].index] != null) {
                    val integer = selectMap[itemList[position].index]?.plus(1)
                    // A third tile of the same index passes the level; this check comes before the
                    // tap limit, so a match on the last allowed tap still wins.
                    if (integer != null && integer == 3) {
                        // At the last level the game ends here without a new round, so the tiles
                        // keep their current state.
                        if (level == 4) {
                            showMsg("恭喜你已全部通关！！！")
                            selectMap.clear()
                            return@setOnItemClickListener
                        }
                        showMsg("恭喜通关！！！已为你自动进入下一关")
                        level++
                        count = 0
                        mToolbar = showToolBar(mDataBind.root, "第" + level + "关")
                        selectMap.clear()
                        // clearList then sets totalTime from the new level anyway, 4000 ms for
                        // level 2.
                        totalTime -= 1000L

                        clearList()
                        return@setOnItemClickListener
                    }
                    selectMap[itemList[position].index.toString()] = integer!!
                } else {
                    selectMap[itemList[position].index.toString()] = 1

                }

                // Tap limits are 6, 5, 4 and 3 for levels 1 to 4. For example, at level 2 the
                // fifth tap without three matching tiles fails and restarts the round.
                if (level == 1) {
                    if (count == 6) {
                        showMsg("通关失败！！！请重试")
                        clearList()

                    }
                } else if (level == 2) {
                    if (count == 5) {
                        showMsg("通关失败！！！请重试")

                        clearList()

                    }
                } else if (level == 3) {
                    if (count == 4) {
                        showMsg("通关失败！！！请重试")

                        clearList()

                    }
                } else if (level == 4) {
                    if (count == 3) {
                        showMsg("通关失败！！！请重试")

                        clearList()

                    }
                }

            }
        }
    }

    override fun onRequestSuccess() {
    }

    /**
     * The shuffle moves the same LuckDraw objects, so the adapter sees the new order after
     * notifyDataSetChanged.
     */
    private fun clearList() {
        itemList.shuffle()
        // Every tile is shown again for the new preview.
        for (i in itemList.indices) {
            itemList[i].isCheck = true
        }
        mAdapter.notifyDataSetChanged()
        count = 0
        // a new round starts without matches from the previous one
        selectMap.clear()
        // The preview time comes from the level, not from the old value, so retries at one level
        // always last the same time.
        if (level == 1) {
            totalTime = 5000
        } else if (level == 2) {
            totalTime = 4000
        } else if (level == 3) {
            totalTime = 3000
        } else if (level == 4) {
            totalTime = 2000
        }
        previewTimer?.cancel()
        previewTimer = object : CountDownTimer(totalTime, 1000) {
            override fun onFinish() {
                closeList()
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }.start()
    }

    /**
     * Hides every tile; the adapter turns isCheck false into a GONE image.
     */
    fun closeList() {
        for (i in itemList.indices) {
            itemList[i].isCheck = false
        }
        mAdapter.notifyDataSetChanged()
    }

    class LuckDrawListAdapter :
        BaseQuickAdapter<LuckDraw, BaseViewHolder>(R.layout.adapter_luck_draw), LoadMoreModule {

        /**
         * Maps the index strings "1" to "9" to images bg1 to bg9, and isCheck decides whether the
         * image is shown.
         */
        override fun convert(holder: BaseViewHolder, item: LuckDraw) {
            try {
                val imageView =
                    holder.getView<RadioImageView2>(R.id.iv_img1)
                if (item.index == 1.toString()) {
                    imageView.setImageResource(R.mipmap.bg1)
                } else if (item.index == 2.toString()) {
                    imageView.setImageResource(R.mipmap.bg2)

                } else if (item.index == 3.toString()) {
                    imageView.setImageResource(R.mipmap.bg3)
                } else if (item.index == 4.toString()) {
                    imageView.setImageResource(R.mipmap.bg4)
                } else if (item.index == 5.toString()) {
                    imageView.setImageResource(R.mipmap.bg5)
                } else if (item.index == 6.toString()) {
                    imageView.setImageResource(R.mipmap.bg6)
                } else if (item.index == 7.toString()) {
                    imageView.setImageResource(R.mipmap.bg7)
                } else if (item.index == 8.toString()) {
                    imageView.setImageResource(R.mipmap.bg8)
                } else if (item.index == 9.toString()) {
                    imageView.setImageResource(R.mipmap.bg9)
                }
                // The view holder is reused, so visibility is set in both branches to avoid state
                // left from another tile.
                if (item.isCheck == true) {
                    imageView.visibility = View.VISIBLE
                } else {
                    imageView.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


}
