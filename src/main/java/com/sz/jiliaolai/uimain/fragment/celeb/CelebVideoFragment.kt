/*
 * Plays a vertically swiped list of videos with one shared VideoView that is moved into whichever
 * page is selected. The list comes as JSON in the arguments and is replaced whenever listData
 * emits a non-empty set of records; each time, the pager adapter is rebuilt and playback restarts
 * at index. On each page change, startPlay finds the attached page holder, moves the player into
 * it, loads the URL through PreloadManager and starts it. Follow and like callbacks from the
 * adapter go to the view model with the signed-in account id from GlobalData.
 */
package com.sz.jiliaolai.uimain.fragment.celeb

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.quavavo.aolai.databinding.FragmentHomeVideoBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.GsonUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.adapter.MyHomeVideoAdapter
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
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.L

/**
 * 名人视频播放页
 */
class CelebVideoFragment : BaseCommonFragment<DynamicVM, FragmentHomeVideoBinding>(),
    MyHomeVideoAdapter.OnVideoMethod {

    private lateinit var mViewPager: VerticalViewPager
    var mVideoView: VideoView? = null
    /**
     * Position now playing; onPageSelected ignores a selection equal to it, so the same video is
     * not restarted.
     */
    private var mCurPos = 0
    /**
     * Page to open first, taken from the arguments; it is also reused when listData later replaces
     * the list.
     */
    var index = 0
    var mVideoList: List<Dynamic> = mutableListOf()
    private var mPreloadManager: PreloadManager? = null
    private var mController: TikTokController? = null
    private var mTiktok2Adapter: MyHomeVideoAdapter? = null


    override fun initView(savedInstanceState: Bundle?) {
        // getInt falls back to -1 when the key is absent, and -1 leaves the view model's userId
        // unchanged; the !! calls throw if the fragment has no arguments.
        val id = arguments?.getInt("userId", -1)!!
        index = arguments?.getInt("index", -1)!!
        mVideoList = GsonUtils.fromJsonList(arguments?.getString("videoList")!!, Dynamic::class.java)
        if (id != -1){
            mViewModel.mData.userId =id
        }
        initViewPager()
        mTiktok2Adapter!!.notifyDataSetChanged()
        mViewPager.currentItem = index
        // Posting defers startPlay until after initView returns and the pager has laid out its
        // children. By then mVideoView and mPreloadManager, which startPlay dereferences, are
        // assigned a few lines below.
        mViewPager.post(Runnable { startPlay(index) })
        initVideoView()
        mPreloadManager = PreloadManager.getInstance(context)
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this, Observer {
            if (it.records.size > 0) {
                mVideoList = it.records
                initViewPager()
                mTiktok2Adapter!!.notifyDataSetChanged()
                mViewPager.currentItem = index
                mViewPager.post(Runnable { startPlay(index) })
            }
        })
    }

    /**
     * 初始化[VideoView]
     */
    private fun initVideoView() {
        mVideoView = VideoView(requireContext())
        mVideoView!!.setLooping(true)
        // 设置渲染视图工厂
        mVideoView!!.setRenderViewFactory(TikTokRenderViewFactory.create())
        // 创建控制器
        mController = TikTokController(requireContext())
        mVideoView!!.setVideoController(mController!!)
    }

    /**
     * 初始化[VerticalViewPager]
     */
    private fun initViewPager() {
        // Called again on every new list, so a fresh adapter and page listener replace the old
        // ones.
        mViewPager = mDataBind.vvp!!
        // 屏幕外保留4页
        mViewPager.setOffscreenPageLimit(4)
        mTiktok2Adapter = MyHomeVideoAdapter(mVideoList, mActivity!!)
        mTiktok2Adapter!!.setOnVideoMethod(this)
        mViewPager.setAdapter(mTiktok2Adapter)
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER)
        mViewPager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            var mIsReverseScroll = false
            var mCurItem = 0
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (position == mCurItem) {
                    return
                }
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
     * Searches the pager's attached children for the holder whose mPosition equals position. If
     * none is attached, nothing is played and mCurPos stays as it was.
     */
    private fun startPlay(position: Int) {
        val count = mViewPager.childCount
        for (i in 0 until count) {
            val itemView = mViewPager.getChildAt(i)
            val viewHolder = itemView.tag as MyHomeVideoAdapter.ViewHolder
            if (viewHolder.mPosition == position) {
                // The player is released and removed from its previous page before it is
                // reattached, because a view can have only one parent.
                mVideoView!!.release()
                Utils.removeViewFormParent(mVideoView)
                val videoBean = mVideoList[position]
                val videoUrl = mPreloadManager!!.getPlayUrl(GlideUtils.getVideoUrl(videoBean.videoUrl))
                L.i("startPlay: position: $position  url: $videoUrl")
                mVideoView!!.setUrl(videoUrl)
                mController!!.addControlComponent(viewHolder.mTikTokView!!, true)
                // Inserted at child index 0, so the player is drawn beneath the page's other
                // views, such as the controller overlay.
                viewHolder.mPlayerContainer.addView(mVideoView, 0)
                mVideoView!!.start()
                // Recorded only after playback starts, so onPageSelected compares against the page
                // that actually holds the player.
                mCurPos = position
                break
            }
        }
    }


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
        // Once the fragment is destroyed, the proxy's cached video data is cleared along with the
        // player.
        ProxyVideoCacheManager.clearAllCache(context)
    }

    override fun onBindViewClick() {

    }

    override fun addFocus(targetUserId: Int?) {
        // targetUserId!! throws on a null id; the account id is passed on even when no account is
        // loaded.
        mViewModel.addFocus(
            UserFocus(
                userId = GlobalData.accountData.value?.id,
                targetUserId = targetUserId!!
            )
        )
    }

    /**
     * Both flags are forced non-null with !!, as is the account id. With no signed-in account,
     * either branch throws instead of sending a request.
     */
    override fun updateZan(dynamicId: Int?, isZan: Boolean?) {
        if (isZan!!) {
            mViewModel.addDynamicFavorite(DynamicFavorite(dynamicId = dynamicId!!, userId = GlobalData.accountData.value?.id!!))
        } else {
            mViewModel.delDynamicFavorite(DynamicFavorite(dynamicId = dynamicId!!, userId = GlobalData.accountData.value?.id!!))
        }
    }
}
