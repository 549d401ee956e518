/*
 * Shows a vertical pager of video posts loaded through DynamicVM, with a single shared VideoView
 * moved into whichever page is selected. initView sets the query filters, requests the first list
 * and builds the player. When a non-empty list arrives, onRequestSuccess rebuilds the pager and
 * starts page 0. The two tabs change the filter fields, request the list again and rebuild the
 * player. Lifecycle callbacks pause, resume and release that player. The adapter calls back into
 * addFocus and updateZan to follow a user or like a post.
 */
package com.sz.jiliaolai.uimain

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHomeVideoBinding
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.adapter.HomeVideoAdapter
import com.sz.jiliaolai.uimain.viewmodel.DynamicVM
import com.sz.jiliaolai.uimain.viewmodel.model.social.Dynamic
import com.sz.jiliaolai.uimain.viewmodel.model.social.DynamicFavorite
import com.sz.jiliaolai.uimain.viewmodel.model.social.UserFocus
import com.sz.jiliaolai.utils.PreloadManager
import com.sz.jiliaolai.utils.ProxyVideoCacheManager
import com.sz.jiliaolai.utils.Utils
import com.sz.jiliaolai.widget.TikTokController
import com.sz.jiliaolai.widget.TikTokRenderViewFactory
import com.sz.jiliaolai.widget.VerticalViewPager

import java.util.ArrayList

import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.render.RenderViewFactory
import xyz.doikki.videoplayer.util.L

/**
 * 视频页面
 */
class HomeVideoFragment : BaseCommonFragment<DynamicVM, FragmentHomeVideoBinding>() ,
    HomeVideoAdapter.OnVideoMethod{
    /**
     * 视频播放器
     */
    var mVideoView: VideoView? = null
    /**
     * This is recreated together with the VideoView in initVideoView. startPlay attaches the
     * selected page's mTikTokView to it.
     */
    private var mController: TikTokController? = null
    private var mPreloadManager: PreloadManager? = null
    /**
     * Only startPlay updates this, and only after it finds the page. onPageSelected ignores a
     * position equal to it, so reselecting the current page does not restart the video.
     */
    private var mCurPos = 0 //当前播放位置
    /**
     * This is replaced only when a non-empty page arrives. An empty result leaves the previous
     * list and pager as they were.
     */
    var mVideoList: List<Dynamic> = ArrayList()

    private lateinit var mViewPager: VerticalViewPager
    private lateinit var mTiktok2Adapter: HomeVideoAdapter
    /**
     * 0 means the tvRm tab is active and 1 means the tvGz tab is active. Clicking the tab that is
     * already active does nothing.
     */
    private var thisCheck = 0

    override fun initView(savedInstanceState: Bundle?) {
        // These filter fields are written onto the shared mData before the request. The tab clicks
        // later change otherColumns and focused on the same object.
        mViewModel.mData.status = 20
        mViewModel.mData.type = 3
        mViewModel.mData.isDetail = true
        mViewModel.mData.otherColumns = "favorited,focused,hot"
        mViewModel.getModelList(mViewModel.mData, true)

        // The player is built before any data arrives, so startPlay always has a VideoView to
        // move.
        initVideoView()

        mPreloadManager = PreloadManager.getInstance(context)
    }

    /**
     * 请求数据成功，可以根据情况自定义回调
     */
    override fun onRequestSuccess() {
        // Every non-empty emission builds a new adapter and listener over the new list and jumps
        // to item 0. startPlay is posted rather than called directly because it searches the
        // pager's child views, which exist only after the pager lays out its pages.
        mViewModel.listData.observe(this) {
            val pageData = it
            if (pageData.records.isNotEmpty()) {
                mVideoList = pageData.records as List<Dynamic>
                initViewPager()
                mTiktok2Adapter.notifyDataSetChanged()
                mViewPager.currentItem = 0
                mViewPager.post { startPlay(0) }
            }
        }
    }

    private fun initVideoView() {
        mVideoView?.let {
            it.release()
            Utils.removeViewFormParent(it)
        }
        mVideoView = VideoView(requireContext())
        mVideoView!!.setLooping(true)

        mVideoView!!.setRenderViewFactory(
            TikTokRenderViewFactory.create() as RenderViewFactory?
        )

        mController = TikTokController(requireContext())
        mVideoView!!.setVideoController(mController)
    }

    private fun initViewPager() {
        mViewPager = mDataBind.vvp
        // Keeping up to 4 pages attached on each side leaves more pages among the children that
        // startPlay searches.
        mViewPager.offscreenPageLimit = 4
        mTiktok2Adapter = HomeVideoAdapter(mVideoList, mActivity)
        mTiktok2Adapter.setOnVideoMethod(this)
        mViewPager.adapter = mTiktok2Adapter
        mViewPager.overScrollMode = View.OVER_SCROLL_NEVER //过滤掉OverScroll效果
        mViewPager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // mCurItem is recorded when a drag begins. Example: dragging from page 3 back to page
            // 2 reports position 2, which is less than 3, so mIsReverseScroll becomes true.
            private var mCurItem = 0
            var mIsReverseScroll = false
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (position == mCurItem) return
                mIsReverseScroll = position < mCurItem
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == mCurPos) return
                startPlay(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = mViewPager.currentItem
                }
            }
        })
    }

    /**
     * 开始播放
     * @param position 列表位置
     */
    private fun startPlay(position: Int) {
        // This looks through the attached pages for the holder whose mPosition matches. If that
        // page is not attached, nothing happens and mCurPos stays the same. On a match, the old
        // playback is released and the view is detached from its previous page before the new URL
        // is set.
        val count = mViewPager.childCount
        for (i in 0 until count) {
            val itemView: View = mViewPager.getChildAt(i)
            val viewHolder = itemView.tag as HomeVideoAdapter.ViewHolder
            if (viewHolder.mPosition == position) {
                mVideoView!!.release()
                Utils.removeViewFormParent(mVideoView)
                val dynamic: Dynamic = mVideoList[position]
                // The post's video address goes through GlideUtils and then the preload manager,
                // and the resulting URL is what gets played.
                val videoUrl = mPreloadManager!!.getPlayUrl(GlideUtils.getVideoUrl(dynamic.videoUrl))
                L.i("startPlay: position: $position  url: $videoUrl")
                mVideoView!!.setUrl(videoUrl)
                mController!!.addControlComponent(viewHolder.mTikTokView, true)
                // Index 0 places the video beneath the container's other children.
                viewHolder.mPlayerContainer.addView(mVideoView, 0)
                mVideoView!!.start()
                mCurPos = position
                break
            }
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.tvRm,
            mDataBind.tvGz,
        ) {
            when (it.id) {
                R.id.tvRm -> {
                    if (thisCheck != 0) {
                        thisCheck = 0

                        mDataBind.tvRm.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            (16.toFloat())
                        )
                        mDataBind.tvRm.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

                        mDataBind.tvGz.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            (14.toFloat())
                        )
                        mDataBind.tvGz.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

                        mDataBind.vRm.visibility = View.VISIBLE
                        mDataBind.vGz.visibility = View.GONE

                        // The first tab asks for the extra columns including hot and clears
                        // focused. The second tab drops hot and sets focused to true. In both, the
                        // list is requested again and the player is rebuilt.
                        mViewModel.mData.otherColumns = "favorited,focused,hot"
                        mViewModel.mData.focused = null
                        mViewModel.getModelList(mViewModel.mData, true)

                        // This releases and detaches the current player before the new list
                        // arrives. The observer then restarts playback at page 0.
                        initVideoView()
                    }
                }

                R.id.tvGz -> {
                    if (thisCheck != 1) {
                        thisCheck = 1


                        mDataBind.tvRm.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            (14.toFloat())
                        )
                        mDataBind.tvRm.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

                        mDataBind.tvGz.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            (16.toFloat())
                        )
                        mDataBind.tvGz.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

                        mDataBind.vRm.visibility = View.GONE
                        mDataBind.vGz.visibility = View.VISIBLE

                        mViewModel.mData.otherColumns = "favorited,focused"
                        mViewModel.mData.focused = true
                        mViewModel.getModelList(mViewModel.mData, true)

                        initVideoView()
                    }
                }
            }
        }
    }

    /**
     * The null checks cover the case where the player has not been created yet. Pause and resume
     * act on the one shared VideoView.
     */
    override fun onPause() {
        super.onPause()
        if (mVideoView != null) {
            mVideoView!!.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (mVideoView != null) {
            mVideoView!!.resume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mVideoView != null) {
            mVideoView!!.release()
        }
        // After releasing the player, this also clears the whole proxy video cache.
        ProxyVideoCacheManager.clearAllCache(context)
    }

    override fun addFocus(targetUserId: Int?) {
        // A null targetUserId throws here, while a missing account id is passed on as null.
        mViewModel.addFocus(UserFocus(userId = GlobalData.accountData.value?.id, targetUserId = targetUserId!!))
    }

    override fun updateZan(dynamicId: Int?, isZan: Boolean?) {
        // true adds a like and false removes it. A null isZan, a null dynamicId or no logged-in
        // account throws.
        if(isZan!!){
            mViewModel.addDynamicFavorite(DynamicFavorite(targetDynamicId = dynamicId!!,userId = GlobalData.accountData.value?.id!!))
        }else{
            mViewModel.delDynamicFavorite(DynamicFavorite(targetDynamicId = dynamicId!!,userId = GlobalData.accountData.value?.id!!))
        }
    }
}
