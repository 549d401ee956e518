/*
 * Shows a user's detail profile for the id passed as the "userId" argument. initView puts that id
 * into the view model's mData and requests the model info and the video list; for another user's
 * profile it also requests follow status. onRequestSuccess registers observers that fill the
 * header, the biography sections and their image lists, the three-column video grid, and the
 * follow, unfollow and chat buttons. onBindViewClick sends taps to tab restyling, scrolling,
 * navigation, sharing and follow requests. mViewModel.mData is shared state: it first holds only
 * the id and flag, then the loaded detail replaces it, and later clicks read that loaded object.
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
import com.sz.baseapp.util.UiUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.ui.viewmodel.model.Resource
import com.sz.jiliaolai.uimain.adapter.CelebVideoListAdapter
import com.sz.jiliaolai.uimain.adapter.ProductDetailImageAdapter
import com.sz.jiliaolai.uimain.viewmodel.UserDetailVM
import com.sz.jiliaolai.uimain.viewmodel.model.social.Dynamic
import com.sz.jiliaolai.uimain.viewmodel.model.social.UserFocus

class VideoCelebDetailFragment : BaseCommonFragment<UserDetailVM, FragmentCelebDetailBinding>() {
    /**
     * Created once per fragment instance. initView attaches it to rlvVideo, and the videoList
     * observer fills it.
     */
    private val mVideoAdater by lazy {
        CelebVideoListAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Bundle.getInt gives 0 when the key is absent, so the id is null only when the fragment
        // has no arguments at all. The !! on the next calls requires that not to happen.
        mViewModel.mData.userId=arguments?.getInt("userId")
        // Set before getModelInfo, because that request takes the whole mData object rather than
        // just the id.
        mViewModel.mData.detail=true
        mViewModel.getModelInfo(mViewModel.mData)
        mViewModel.getVideoList(mViewModel.mData.userId!!)
        // If accountData holds no value, the right side is null while userId is not, so the else
        // branch runs and asks for follow status with a null viewer id.
        if(mViewModel.mData.userId==GlobalData.accountData.value?.id){
            mDataBind.llGz.visibility= View.GONE //我的主页关注隐藏
            mDataBind.tvEditMy.visibility= View.VISIBLE
        }else{
            mDataBind.tvEditMy.visibility= View.GONE
            // userId is the viewer and focusUserId is the profile owner.
            mViewModel.getFocusInfo(UserFocus(userId =GlobalData.accountData.value?.id,focusUserId =mViewModel.mData.userId ))
        }

        // Three-column grid with 1 dp spacing on both axes, backed by the shared lazy adapter.
        mDataBind.rlvVideo.apply {
            grid(3)
            addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))
            adapter = mVideoAdater
        }
    }

    /**
     * Null or empty lists return before any setup, so the RecyclerView keeps whatever state it
     * had. Otherwise each call builds a new adapter, turns off nested scrolling so the list moves
     * with the outer scroll view, and opens the preview at the tapped position over the same list.
     */
    private fun imageList(resourceList:List<Resource>?,rcAuthentication: RecyclerView) {
        if (resourceList==null||resourceList.isEmpty()) return
        RefreshUtils.initList(activity, rcAuthentication, 0, R.color.white)
        rcAuthentication.isNestedScrollingEnabled=false
        val productDetailImageAdapter = ProductDetailImageAdapter()

        productDetailImageAdapter.setList(resourceList)
        rcAuthentication.adapter = productDetailImageAdapter
        productDetailImageAdapter.setOnItemClickListener { adapter, view, position ->
            UiUtils.previewImgResource(context as Activity?, resourceList, position)
        }
    }

    /**
     * Stays null until a video page with at least one record arrives. The video tab uses null to
     * decide whether to show the empty page.
     */
    var myList: ArrayList<Dynamic>? =null
    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.tvTopResume,
            mDataBind.tvTopCompany,
            mDataBind.tvTopHonor,
            mDataBind.rtGz,
            mDataBind.llMyMsg,
            mDataBind.llVideo,
            mDataBind.rtCancelGz,
            mDataBind.ivHead,
            mDataBind.rtGotoChat,
            mDataBind.ivBack,
            mDataBind.ivShare,
            mDataBind.tvEditMy,
            mDataBind.ivDetailsUp,
        ) {
            // Each branch matches one of the views registered above, compared by equality, so a
            // view left out of that argument list never reaches its branch.
            when (it) {
                mDataBind.tvEditMy->{
                    val bundle = Bundle()
                    // By this point mData may already be the loaded detail, so the id passed on is
                    // whatever that object holds, not necessarily the original argument.
                    bundle.putInt("userId", mViewModel.mData.userId!!)
                    gotoFragment(CelebEditFragment::class.java, bundle)
                }
                mDataBind.ivBack->{
                    mActivity.finish()
                }
                // Returns to the top and hides the up button that only the company and honor tabs
                // reveal.
                mDataBind.ivDetailsUp->{
                    mDataBind.slDetail.fullScroll(View.FOCUS_UP)
                    mDataBind.ivDetailsUp.visibility=View.GONE
                }
                mDataBind.ivShare->{
                    ShareDialog.getInstance(activity).setSharUserDetail(mViewModel.mData).show()
                }

                mDataBind.ivHead->{
                    UiUtils.previewImg(context as Activity?,mViewModel.mData.avatar,0)
                }

                // The three top tabs share one scheme: the chosen tab gets color_fc2b55 text on
                // white, and the other two get color_666666 on color_eeeeee. Unlike the other two,
                // this tab neither scrolls nor shows the up button.
                mDataBind.tvTopResume->{
                    mDataBind.tvTopResume.setTextColor(UiUtils.getColor(R.color.color_fc2b55))
                    mDataBind.tvTopResume.setBackgroundColor(UiUtils.getColor(R.color.white))

                    mDataBind.tvTopCompany.setTextColor(UiUtils.getColor(R.color.color_666666))
                    mDataBind.tvTopCompany.setBackgroundColor(UiUtils.getColor(R.color.color_eeeeee))

                    mDataBind.tvTopHonor.setTextColor(UiUtils.getColor(R.color.color_666666))
                    mDataBind.tvTopHonor.setBackgroundColor(UiUtils.getColor(R.color.color_eeeeee))
                }
                mDataBind.tvTopCompany->{

                    mDataBind.tvTopResume.setTextColor(UiUtils.getColor(R.color.color_666666))
                    mDataBind.tvTopResume.setBackgroundColor(UiUtils.getColor(R.color.color_eeeeee))

                    mDataBind.tvTopCompany.setTextColor(UiUtils.getColor(R.color.color_fc2b55))
                    mDataBind.tvTopCompany.setBackgroundColor(UiUtils.getColor(R.color.white))

                    mDataBind.tvTopHonor.setTextColor(UiUtils.getColor(R.color.color_666666))
                    mDataBind.tvTopHonor.setBackgroundColor(UiUtils.getColor(R.color.color_eeeeee))
                    // Posting defers the scroll until after pending layout, so llCompany's top is
                    // its laid-out position. getTop is measured in its parent's coordinates.
                    mDataBind.slDetail.post {
                        mDataBind.slDetail.scrollTo(0, mDataBind.llCompany.getTop())
                    }
                    mDataBind.ivDetailsUp.visibility=View.VISIBLE
                }
                mDataBind.tvTopHonor->{
                    mDataBind.tvTopResume.setTextColor(UiUtils.getColor(R.color.color_666666))
                    mDataBind.tvTopResume.setBackgroundColor(UiUtils.getColor(R.color.color_eeeeee))

                    mDataBind.tvTopCompany.setTextColor(UiUtils.getColor(R.color.color_666666))
                    mDataBind.tvTopCompany.setBackgroundColor(UiUtils.getColor(R.color.color_eeeeee))

                    mDataBind.tvTopHonor.setTextColor(UiUtils.getColor(R.color.color_fc2b55))
                    mDataBind.tvTopHonor.setBackgroundColor(UiUtils.getColor(R.color.white))
                    // Same deferral as the company tab, targeting the honor section.
                    mDataBind.slDetail.post {
                        mDataBind.slDetail.scrollTo(0, mDataBind.llHonor.getTop())
                    }
                    mDataBind.ivDetailsUp.visibility=View.VISIBLE
                }
                // The info and video tabs mirror each other. Each swaps the text colours and
                // underline views and shows its own panel while hiding the other.
                mDataBind.llMyMsg->{
                    mDataBind.tvMyMsg.setTextColor(UiUtils.getColor(R.color.color_333333))
                    mDataBind.tvVideo.setTextColor(UiUtils.getColor(R.color.color_666666))
                    mDataBind.vMyMsg.visibility= View.VISIBLE
                    mDataBind.vVideo.visibility=View.GONE

                    mDataBind.llBiography.visibility= View.VISIBLE
                    mDataBind.llVideoDetail.visibility= View.GONE
                    mDataBind.llEmptyPage.visibility= View.GONE
                }
                mDataBind.llVideo->{
                    mDataBind.tvMyMsg.setTextColor(UiUtils.getColor(R.color.color_666666))
                    mDataBind.tvVideo.setTextColor(UiUtils.getColor(R.color.color_333333))
                    mDataBind.vMyMsg.visibility= View.GONE
                    mDataBind.vVideo.visibility=View.VISIBLE

                    mDataBind.llBiography.visibility= View.GONE
                    mDataBind.llVideoDetail.visibility= View.VISIBLE
                    // A reply with zero records leaves myList null, so in that case the empty page
                    // shows even though the request finished.
                    if(myList==null){
                        mDataBind.llEmptyPage.visibility= View.VISIBLE
                    }else{
                        mDataBind.llEmptyPage.visibility= View.GONE
                    }

                }
                // The buttons change only when the addFocus observer fires, not here.
                mDataBind.rtGz->{
                    mViewModel.addFocus(UserFocus(userId = GlobalData.accountData.value?.id, focusUserId = mViewModel.mData.userId))
                }
                mDataBind.rtCancelGz->{
                    // The first callback is empty, so dismissing does nothing. Only the second one
                    // sends the unfollow request.
                    WashCarDialog.showDialog(activity, "温馨提示", "取消此关注？","取消","确定",{

                    },{
                        //取消关注
                        mViewModel.delFocus(UserFocus(userId = GlobalData.accountData.value?.id, focusUserId = mViewModel.mData.userId))
                    })
                }
            }
        }
    }


    override fun onRequestSuccess() {
        // A null detail ends the screen. The message is shown, the host activity finishes, and
        // return@observe keeps the null from reaching the view bindings below.
        mViewModel.detailData.observe(this) {
            if(it==null){
                showMsg("该用户尚未成为名人")
                activity?.finish()
                return@observe
            }
            // From here the share dialog, the avatar preview and the edit navigation all read this
            // loaded object.
            mViewModel.mData=it
            mViewModel.mData?.avatar?.let { avatar ->
                GlideUtils.loadCricle(activity, mDataBind.ivHead, ImageUtil.getImageUrl(avatar))
            }
            mDataBind.tvName.text=mViewModel.mData.name
            // Only the first dash-separated part goes into rtType. For example, "Actor-Singer"
            // gives "Actor", and a tag with no dash is used whole. The !! requires jobTagName to
            // be present.
            var stringList: List<String> = mViewModel.mData.jobTagName!!.split("-")
            mDataBind.rtType.text=stringList[0]
            GlideUtils.load(context,mDataBind.ivBgd,mViewModel.mData?.coverImage)
            // Concatenating with an empty string turns the numeric counts into text.
            mDataBind.tvGzNumber.text=""+mViewModel.mData.focusCount
            mDataBind.tvFansNumber.text=""+mViewModel.mData.fansCount
            mDataBind.tvMotto.text=mViewModel.mData.motto

            mDataBind.tvDetailName.text=mViewModel.mData.name
            // Province "A" and city "B" render as "A-B".
            mDataBind.tvCity.text=mViewModel.mData.provinceName+"-"+mViewModel.mData.cityName
            mDataBind.tvTypeDetail.text=mViewModel.mData.jobTagName

            mDataBind.jobName.text=mViewModel.mData.postRemark
            mDataBind.tvDetailName.text=mViewModel.mData.name
            // Remark "R" with tags "T" renders as "R(T)".
            mDataBind.tvService.text=mViewModel.mData.serviceRemark+"("+ mViewModel.mData.serviceTags+")"

            mDataBind.tvContent.text=mViewModel.mData.motto
            mDataBind.tvResume.text=mViewModel.mData.resume
            mDataBind.tvCompany.text=mViewModel.mData.companyRemark
            mDataBind.tvHonor.text=mViewModel.mData.honorRemark

            // Each section's resource list goes to its own RecyclerView, so one section with no
            // images does not affect the others.
            if(it.resumeResources!=null){
                imageList(it.resumeResources,mDataBind.rcResume)
            }
            if(it.companyResources!=null){
                imageList(it.companyResources,mDataBind.rcCompany)
            }
            if(it.honorResources!=null){
                imageList(it.honorResources,mDataBind.rcHonor)
            }

        }

        mViewModel.videoList.observe(this) {
            // A null or empty page leaves both myList and the adapter's current items unchanged.
            if (it.records!=null&&it.records.size>0) {
                myList=it.records
                mVideoAdater.setList(myList)
                // The listener reads myList when tapped. It passes the tapped item's userId, its
                // index and the whole list as JSON, so the next screen can start at that video
                // within the same list.
                mVideoAdater.setOnItemClickListener{adapter, view, i ->
                    val bundle = Bundle()
                    bundle.putInt("userId", myList!![i].userId!!)
                    bundle.putInt("index", i)
                    bundle.putString("videoList", GsonUtils.listToJson(myList))
                    gotoFragment(CelebVideoFragment::class.java, bundle)
                }
            }
        }
        // Any emission counts as success whatever its payload. The chat button is left as it was,
        // because only getFocus reveals it.
        mViewModel.addFocus.observe(this) {
            this.showMsg("关注成功")
            mDataBind.rtGz.visibility=View.GONE
            mDataBind.rtCancelGz.visibility=View.VISIBLE
        }
        // Unlike a follow, an unfollow also hides the chat button.
        mViewModel.delFocus.observe(this) {
            this.showMsg("取消关注成功")
            mDataBind.rtGz.visibility=View.VISIBLE
            mDataBind.rtCancelGz.visibility=View.GONE
            mDataBind.rtGotoChat.visibility=View.GONE
        }
        // A non-null result is treated as an existing follow and shows unfollow and chat; null
        // shows only follow. initView requests this only when the profile is not the signed-in
        // account's.
        mViewModel.getFocus.observe(this){
            if(it!=null){
                mDataBind.rtGz.visibility=View.GONE
                mDataBind.rtCancelGz.visibility=View.VISIBLE
                mDataBind.rtGotoChat.visibility=View.VISIBLE
            }else{
                mDataBind.rtGz.visibility=View.VISIBLE
                mDataBind.rtCancelGz.visibility=View.GONE
                mDataBind.rtGotoChat.visibility=View.GONE
            }
        }
    }

}
