/*
 * Shows one user's profile page from a UserDetail passed in the arguments under "celeb". initView
 * fills the header from that object and asks the view model for the follow state, the full detail
 * and the video list. The observers registered in onRequestSuccess fill the remaining views when
 * those results arrive. mViewModel.mData is the shared profile that the text fields, click actions
 * and requests all read, and myList keeps the last non-empty video list for the video tab and for
 * item clicks. onBindViewClick routes every clickable view by id to tab switching, follow or
 * unfollow, preview, share and navigation.
 */
package com.sz.jiliaolai.uimain.fragment.celeb

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentCelebDetailBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.dialog.ShareDialog
import com.sz.baseapp.global.ImageUtil
import com.sz.baseapp.ui.dialog.WashCarDialog
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.GsonUtils
import com.sz.baseapp.util.RefreshUtils
import com.sz.baseapp.util.StringUtil
import com.sz.baseapp.util.UiUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.ui.viewmodel.model.Resource
import com.sz.jiliaolai.uimain.adapter.CelebVideoListAdapter
import com.sz.jiliaolai.uimain.adapter.ProductDetailImageAdapter
import com.sz.jiliaolai.uimain.viewmodel.UserDetailVM
import com.sz.jiliaolai.uimain.viewmodel.model.social.Dynamic
import com.sz.jiliaolai.uimain.viewmodel.model.social.UserDetail
import com.sz.jiliaolai.uimain.viewmodel.model.social.UserFocus

/*
   达人详情
* */
class CelebDetailFragment: BaseCommonFragment<UserDetailVM,FragmentCelebDetailBinding>()  {
    //我的动态-视频列表
    var  myList:ArrayList<Dynamic>? = null

    /**
     * Created on first use; initView attaches it to rlvVideo while it is still empty, and the
     * videoList observer fills it later.
     */
    private val mVideoAdater: CelebVideoListAdapter by lazy {
        CelebVideoListAdapter()
    }
    override fun initView(savedInstanceState: Bundle?) {
        // Precondition: the "celeb" argument must be present and hold a UserDetail, since the `!!`
        // and cast throw otherwise.
        val mData:UserDetail = arguments?.getSerializable("celeb")!! as UserDetail
        mViewModel.setMData( mData)
        mViewModel.mData?.let {  detail->
            detail.avatar?.let {
                // The avatar value is turned into a URL by ImageUtil.getImageUrl before it is
                // drawn as a round image; nothing is loaded when avatar is null.
                GlideUtils.loadCricle(activity,mDataBind.ivHead,ImageUtil.getImageUrl(it))
            }
        }
        mDataBind.tvName.text = mViewModel.mData.name
        // Only the part before the first "-" goes into the short tag, so "Designer-Senior" shows
        // "Designer", while tvTypeDetail gets the whole string; a null jobTagName throws here.
        val  list = mViewModel.mData.jobTagName!!.split("-")
        mDataBind.rtType.text = list[0]
        GlideUtils.load(context,mDataBind.ivBgd,mViewModel.mData?.coverImage)
        // The `""+` concatenation turns the count into text; a null count would show as "null".
        mDataBind.tvGzNumber.text = ""+mViewModel.mData.focusCount
        mDataBind.tvFansNumber.text = ""+mViewModel.mData.fansCount
        // An empty motto hides the view, but its text is still set on the next line.
        if(StringUtil.isEmpty(mViewModel.mData.motto)){
            mDataBind.tvMotto.visibility = View.GONE
        }
        mDataBind.tvMotto.text = mViewModel.mData.motto
        mDataBind.tvDetailName.text = mViewModel.mData.name
        // Province and city are joined with "-", e.g. "Guangdong-Shenzhen".
        mDataBind.tvCity.text = mViewModel.mData.provinceName+"-"+ mViewModel.mData.cityName
        mDataBind.tvTypeDetail.text = mViewModel.mData.jobTagName
        mDataBind.jobName.text = mViewModel.mData.postRemark
        mDataBind.tvDetailName.text = mViewModel.mData.name
        // The service remark is followed by its tags in parentheses, e.g. "Design(logo)".
        mDataBind.tvService.text = mViewModel.mData.serviceRemark+"("+mViewModel.mData.serviceTags+")"
        mDataBind.tvContent.text = mViewModel.mData.motto
        //是否显示关注
        if(mViewModel.mData.userId == (GlobalData.accountData.value as LJUser?)?.id){
            // When the profile's userId matches the logged-in account id, the follow block is
            // hidden and the edit entry is shown. Otherwise the follow state is queried, and the
            // getFocus observer picks which buttons to show.
            mDataBind.llGz.visibility = View.GONE
            mDataBind.tvEditMy.visibility = View.VISIBLE
        }else{
            mDataBind.tvEditMy.visibility = View.GONE
            //判断我是否已经关注此达人
            var focus = UserFocus(userId = (GlobalData.accountData.value as LJUser?)?.id, focusUserId = mViewModel.mData.userId)
            // The request pairs the viewer's id with this profile's userId; its answer arrives
            // through mViewModel.getFocus.
            mViewModel.getFocusInfo(focus)
        }
        //达人信息
        mViewModel.getModelInfo(UserDetail(id = mViewModel.mData.id, isDetail = true))
        //达人视频列表
        mViewModel.getVideoList(mViewModel.mData.userId!!)
        //视频列表
        mDataBind.rlvVideo.grid(3)
        // A three-column grid with 1dp gaps between cells.
        mDataBind.rlvVideo.addItemDecoration(
            SpaceItemDecoration(
                1.dp,
                1.dp
            )
        )
        // The adapter starts empty and only gets items from the videoList observer.
        mDataBind.rlvVideo.setAdapter(mVideoAdater)
    }
    /*
* 图片列表
* */
    private fun imageList(command: List<Resource>?, recyclerView: RecyclerView) {
        // A null or empty list returns at once, leaving that section's RecyclerView without an
        // adapter.
        if (command.isNullOrEmpty()) return
        RefreshUtils.initList(activity, recyclerView, 0, R.color.white)
        // Nested scrolling is turned off so that the list does not take part in nested scrolling
        // while it sits inside the slDetail scroll view.
        recyclerView.isNestedScrollingEnabled = false
        // A new adapter is built on each call, so a later detail result replaces the earlier
        // images.
        val imageAdapter = ProductDetailImageAdapter()
        imageAdapter.setList(command)
        recyclerView.adapter = imageAdapter
        // Tapping an image opens a preview of the whole list, starting at the tapped position.
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            UiUtils.previewImgResource(context as Activity, command, position)
        }
    }
    /**
     * The same no-repeat click handler serves every listed view and dispatches on the view id.
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.tvTopResume, mDataBind.tvTopCompany, mDataBind.tvTopHonor, mDataBind.rtGz,
            mDataBind.rtCancelGz, mDataBind.llMyMsg, mDataBind.llVideo, mDataBind.ivHead, mDataBind.rtGotoChat,
            mDataBind.ivBack, mDataBind.ivShare, mDataBind.ivShare, mDataBind.tvEditMy, mDataBind.ivDetailsUp) {
            when (it.id) {
                R.id.ivShare ->{//分享达人
                    // Shares the current mData, which is the fuller object once the detail
                    // observer has replaced it.
                    ShareDialog.getInstance(activity).setSharUserDetail(mViewModel.mData).show()
                }
                // Scrolls the page back to the top and hides the up button, which the company and
                // honor tabs show.
                R.id.ivDetailsUp ->{
                    mDataBind.slDetail.fullScroll(View.FOCUS_UP)
                    mDataBind.ivDetailsUp.visibility = View.GONE
                }
                // The three top tabs use one scheme: the chosen tab gets color_fc2b55 on white,
                // and the other two get color_666666 on color_eeeeee. The resume tab only recolors
                // and does not scroll.
                R.id.tvTopResume ->{
                    mDataBind.tvTopResume.setTextColor(UiUtils.getColor(R.color.color_fc2b55))
                    mDataBind.tvTopResume.setBackgroundColor(UiUtils.getColor(R.color.white))

                    mDataBind.tvTopCompany.setTextColor(UiUtils.getColor(R.color.color_666666))
                    mDataBind.tvTopCompany.setBackgroundColor(UiUtils.getColor(R.color.color_eeeeee))

                    mDataBind.tvTopHonor.setTextColor(UiUtils.getColor(R.color.color_666666))
                    mDataBind.tvTopHonor.setBackgroundColor(UiUtils.getColor(R.color.color_eeeeee))

                }
                R.id.tvTopCompany ->{
                    mDataBind.tvTopResume.setTextColor(UiUtils.getColor(R.color.color_666666))
                    mDataBind.tvTopResume.setBackgroundColor(UiUtils.getColor(R.color.color_eeeeee))

                    mDataBind.tvTopCompany.setTextColor(UiUtils.getColor(R.color.color_fc2b55))
                    mDataBind.tvTopCompany.setBackgroundColor(UiUtils.getColor(R.color.white))

                    mDataBind.tvTopHonor.setTextColor(UiUtils.getColor(R.color.color_666666))
                    mDataBind.tvTopHonor.setBackgroundColor(UiUtils.getColor(R.color.color_eeeeee))

                    mDataBind.ivDetailsUp.visibility = View.VISIBLE
                    // The scroll is posted so that it runs after any pending layout, when
                    // llCompany's top offset is known.
                    mDataBind.slDetail.post {
                        mDataBind.slDetail.scrollTo(0, mDataBind.llCompany.getTop())
                    }

                }
                R.id.tvTopHonor ->{
                    mDataBind.tvTopResume.setTextColor(UiUtils.getColor(R.color.color_666666))
                    mDataBind.tvTopResume.setBackgroundColor(UiUtils.getColor(R.color.color_eeeeee))

                    mDataBind.tvTopCompany.setTextColor(UiUtils.getColor(R.color.color_666666))
                    mDataBind.tvTopCompany.setBackgroundColor(UiUtils.getColor(R.color.color_eeeeee))

                    mDataBind.tvTopHonor.setTextColor(UiUtils.getColor(R.color.color_fc2b55))
                    mDataBind.tvTopHonor.setBackgroundColor(UiUtils.getColor(R.color.white))
                    mDataBind.ivDetailsUp.visibility = View.VISIBLE
                    // The same posted scroll as the company tab, targeting llHonor.
                    mDataBind.slDetail.post {
                        mDataBind.slDetail.scrollTo(0, mDataBind.llHonor.getTop())
                    }

                }
                R.id.rtGz ->{
                   // Only sends the request; the buttons change in the addFocus observer once it
                   // succeeds.
                   var focus = UserFocus(userId = (GlobalData.accountData.value as LJUser?)?.id, focusUserId = mViewModel.mData.userId)
                    mViewModel.addFocus(focus)
                }
                R.id.rtCancelGz ->{
                    // The request is sent only from the confirm lambda; the first, empty lambda
                    // does nothing on cancel.
                    WashCarDialog.showDialog(activity, "温馨提示", "取消此关注？", "取消", "确定", { }) {
                        var focus = UserFocus(userId = (GlobalData.accountData.value as LJUser?)?.id, focusUserId = mViewModel.mData.userId)
                        mViewModel.delFocus(focus)
                    }
                }
                // The profile tab shows llBiography and hides both the video area and the empty
                // page.
                R.id.llMyMsg ->{
                    mDataBind.tvMyMsg.setTextColor(UiUtils.getColor(R.color.color_333333))
                    mDataBind.vMyMsg.visibility = View.VISIBLE

                    mDataBind.tvVideo.setTextColor(UiUtils.getColor(R.color.color_666666))
                    mDataBind.vVideo.visibility = View.GONE

                    mDataBind.llBiography.visibility = View.VISIBLE
                    mDataBind.llVideoDetail.visibility = View.GONE
                    mDataBind.llEmptyPage.visibility = View.GONE
                }
                R.id.llVideo ->{
                    mDataBind.tvMyMsg.setTextColor(UiUtils.getColor(R.color.color_666666))
                    mDataBind.vMyMsg.visibility = View.GONE

                    mDataBind.tvVideo.setTextColor(UiUtils.getColor(R.color.color_333333))
                    mDataBind.vVideo.visibility = View.VISIBLE

                    mDataBind.llBiography.visibility = View.GONE
                    mDataBind.llVideoDetail.visibility = View.VISIBLE
                    // The empty page shows while myList is null, and myList is only set by a
                    // non-empty video result. An empty result therefore still shows the empty
                    // page.
                    if(myList == null){
                        mDataBind.llEmptyPage.visibility = View.VISIBLE
                    }else{
                        mDataBind.llEmptyPage.visibility = View.GONE
                    }
                }
                R.id.ivHead ->{//查看大图
                    // Previews the avatar alone, at index 0.
                    UiUtils.previewImg(context as Activity, mViewModel.mData.avatar, 0)
                }

                R.id.ivBack ->{
                    mActivity.finish()
                }
                R.id.tvEditMy ->{
                    var bundle = Bundle()
                    // Precondition: userId must be non-null; it is passed to CelebEditFragment as
                    // "userId".
                    var userId = mViewModel.mData.userId!!
                    bundle.putInt("userId", userId)
                    gotoFragment(CelebEditFragment::class.java, bundle)

                }
            }
        }
    }
    /**
     * Each observer is registered with this fragment as its lifecycle owner and updates the views
     * when its result arrives.
     */
    override fun onRequestSuccess() {
        mViewModel.detailData.observe(this){
            // The fuller detail replaces mData, so later share, follow and edit actions read it
            // instead of the argument object.
            mViewModel.setMData(it)
            mDataBind.tvResume.text = mViewModel.mData.resume
            mDataBind.tvCompany.text = mViewModel.mData.companyRemark
            mDataBind.tvHonor.text = mViewModel.mData.honorRemark
            // Each image section is filled only when its resource list is non-null; imageList also
            // skips an empty list.
            if(it.resumeResources != null){
                imageList(it.resumeResources,mDataBind.rcResume)
            }
            if(it.companyResources != null){
                imageList(it.companyResources,mDataBind.rcCompany)
            }
            if(it.honorResources != null){
                imageList(it.honorResources,mDataBind.rcHonor)
            }
        }
        // After a successful follow, the follow button is swapped for the unfollow and chat
        // buttons.
        mViewModel.addFocus.observe(this){
            showMsg("关注成功")
            mDataBind.rtGz.visibility = View.GONE
            mDataBind.rtCancelGz.visibility = View.VISIBLE
            mDataBind.rtGotoChat.visibility = View.VISIBLE
        }
        mViewModel.delFocus.observe(this){
            showMsg("取消关注成功")
            mDataBind.rtGz.visibility = View.VISIBLE
            mDataBind.rtCancelGz.visibility = View.GONE
            mDataBind.rtGotoChat.visibility = View.GONE
        }
        // A non-null focus record means the viewer already follows this user, so the unfollow and
        // chat buttons are shown; null shows the follow button.
        mViewModel.getFocus.observe(this){
            if(it != null){
                mDataBind.rtGz.visibility = View.GONE
                mDataBind.rtCancelGz.visibility = View.VISIBLE
                mDataBind.rtGotoChat.visibility = View.VISIBLE
            }else{
                mDataBind.rtGz.visibility = View.VISIBLE
                mDataBind.rtCancelGz.visibility = View.GONE
                mDataBind.rtGotoChat.visibility = View.GONE
            }
        }
        //加载视频列表
        mViewModel.videoList.observe(this){
            // Only a non-empty result updates myList and the adapter, so an empty page keeps any
            // earlier list.
            if(it.records != null && it.records.size>0){
                myList = it.records
                mVideoAdater.setList(myList)
                // The listener is set again on each result. It opens CelebVideoFragment with the
                // tapped item's userId, its position as "index", and the whole list as JSON.
                mVideoAdater.setOnItemClickListener { adapter, view, position ->
                    var bundle = Bundle()
                    var userId = myList!!.get(position).userId!!
                    bundle.putInt("userId", userId)
                    bundle.putInt("index", position)
                    bundle.putString("videoList", GsonUtils.listToJson(myList))
                    gotoFragment(CelebVideoFragment::class.java, bundle)
                }
            }
        }
    }
}
