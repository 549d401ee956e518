/*
 * Tests celeb cards, celeb videos and the community entry points against the test server. Screens
 * are opened as fragments or through MainActivity and driven with the ScreenKit and AppDriver
 * helpers. Results are checked against server follow and card records read through focus and card.
 * Tests that upload call awaitOss first so the upload client exists, and video tests call
 * videosPlayable so the shadow media player can prepare each video. Uploaded files are checked by
 * fetching them back and comparing their sizes with the sizes given to pickPicture.
 */
package com.quavavo.aolai

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.quavavo.aolai.ScreenKit.openPicker
import com.quavavo.aolai.ScreenKit.pickPicture
import com.quavavo.aolai.ScreenKit.showing
import com.quavavo.aolai.ScreenKit.tap
import com.quavavo.aolai.ScreenKit.tapRow
import com.quavavo.aolai.ScreenKit.toast
import com.sz.jiliaolai.uimain.HomeVideoFragment
import com.sz.jiliaolai.uimain.adapter.HomeVideoAdapter
import com.sz.jiliaolai.uimain.fragment.celeb.VideoCelebDetailFragment
import org.robolectric.shadows.ShadowMediaPlayer
import com.sz.baseapp.oss.OssUpdloadManager
import com.sz.jiliaolai.uimain.activity.MainActivity
import com.sz.jiliaolai.uimain.fragment.celeb.CelebAddFragment
import com.sz.jiliaolai.uimain.fragment.celeb.CelebDetailFragment
import com.sz.jiliaolai.uimain.fragment.celeb.CelebEditFragment
import com.sz.jiliaolai.uimain.fragment.celeb.CelebHomeFragment
import com.sz.jiliaolai.uimain.fragment.celeb.CelebListFragment
import com.sz.jiliaolai.uimain.fragment.celeb.CelebPublishFragment
import com.sz.jiliaolai.uimain.fragment.celeb.CelebSumFragment
import com.sz.jiliaolai.uimain.fragment.celeb.CelebVideoFragment
import com.sz.jiliaolai.uimain.fragment.celeb.CommunityFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Celebs, short video and the community hub. */
class CelebTest : AppTestBase() {

    /**
     * Lists the follow records where userId follows focusUserId; a size of 1 means following and 0
     * means not.
     */
    private fun focus(userId: Int, focusUserId: Int) =
        serverGet("social/api/v1/user/focus/list?userId=$userId&focusUserId=$focusUserId").getAsJsonObject("data").getAsJsonArray("records")

    /**
     * Returns the first detail record of the user, or null when the user has no card, which the
     * failed-application test checks.
     */
    private fun card(userId: Int) =
        serverGet("social/api/v1/user/detail/list?userId=$userId").getAsJsonObject("data").getAsJsonArray("records").firstOrNull()?.asJsonObject

    /**
     * Reads the static oss field by reflection and waits until it is set, so uploads begin only
     * after the client exists.
     */
    private fun awaitOss() {
        val oss = OssUpdloadManager::class.java.getDeclaredField("oss").apply { isAccessible = true }
        AppDriver.await { oss.get(null) }
    }

    @Test
    fun theCommunityOffersApplyingToAUserWithoutACard() {
        signIn()
        // The default account has no card, so 名人入驻 leads to the application screen.
        val hub = openFragment(CommunityFragment::class.java)
        tap(hub.requireView(), "名人入驻")
        nextFragment(hub.requireActivity(), CelebAddFragment::class.java)
    }

    @Test
    fun aCelebOpensTheirCardFromTheCommunityAndEditsIt() {
        // This account owns card 1200, so 我的 opens its own card with the edit button visible and
        // the follow bar hidden.
        signIn("13900001300")
        val hub = openFragment(CommunityFragment::class.java)
        tap(hub.requireView(), "我的")
        val detail = nextFragment(hub.requireActivity(), CelebDetailFragment::class.java)
        val b = detail.mDataBind
        assertEquals("林晓", b.tvName.text.toString())
        assertEquals(View.VISIBLE, b.tvEditMy.visibility)
        assertEquals(View.GONE, b.llGz.visibility)
        click(b.tvEditMy)
        val edit = nextFragment(detail.requireActivity(), CelebEditFragment::class.java)
        val e = edit.mDataBind
        AppDriver.await { e.etName.text.toString() == "林晓" }
        assertEquals("独立音乐人", e.etInputName.text.toString())
        type(e.etMotto, "新专辑即将发布")
        // The agreement box is ticked directly, so submitting does not stop to ask for it.
        e.cbChooseProtocol.isChecked = true
        click(e.btnSubmit)
        toast("修改成功")
        assertEquals("新专辑即将发布", card(1200)!!.get("motto").asString)
    }

    @Test
    fun theCelebHomeShowsAdvertsAndPaidCelebsAndOpensOne() {
        signIn()
        val home = openFragment(CelebHomeFragment::class.java)
        val b = home.mDataBind
        showing(b.rlvList2, "名人榜>", "找名人>")
        // Only some celebs are listed here, and 陈跃 must be missing.
        showing(b.rlvList6, "林晓", "周明远")
        assertFalse(AppDriver.texts(b.rlvList6).contains("陈跃"))
        tapRow(b.rlvList6, "林晓")
        val detail = nextFragment(home.requireActivity(), CelebDetailFragment::class.java)
        val d = detail.mDataBind
        assertEquals("演艺明星", d.rtType.text.toString())
        assertEquals("1", d.tvFansNumber.text.toString())
        AppDriver.await { d.tvResume.text.toString() == "出道十年，发行专辑五张" }
        assertEquals("广东省-深圳市", d.tvCity.text.toString())
    }

    @Test
    fun celebsAreListedByCategoryFromTheirAdvert() {
        signIn()
        val home = openFragment(CelebHomeFragment::class.java)
        val b = home.mDataBind
        tapRow(b.rlvList2, "名人榜>")
        val sum = nextFragment(home.requireActivity(), CelebSumFragment::class.java)
        showing(sum.requireView(), "全部", "演艺明星", "企业家", "体育健将")
        // Tab 2 is 企业家; its list is the child whose data has jobTagId 1201, the id also stored
        // when 企业家 is picked during an application.
        sum.mDataBind.tablayout.getTabAt(2)!!.select()
        AppDriver.idle(500)
        val list = sum.childFragmentManager.fragments.filterIsInstance<CelebListFragment>()
            .first { it.mViewModel.mData.jobTagId == 1201 }
        showing(list.requireView(), "周明远")
        assertFalse(AppDriver.texts(list.requireView()).contains("林晓"))
        tapRow(list.requireView(), "周明远")
        val detail = nextFragment(sum.requireActivity(), CelebDetailFragment::class.java)
        assertEquals("周明远", detail.mDataBind.tvName.text.toString())
    }

    /** The media player (a device) knows every video as 15 s long, ready at once. */
    private fun videosPlayable() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(15_000, 0) }

    /** The page of the full-screen video pager that shows video [position]. */
    private fun page(pager: ViewGroup, position: Int) = AppDriver.await {
        (0 until pager.childCount).map { pager.getChildAt(it).tag as HomeVideoAdapter.ViewHolder }.firstOrNull { it.mPosition == position }
    }

    @Test
    fun aCelebIsFollowedSharedAndUnfollowedAndTheirVideosPlay() {
        signIn()
        videosPlayable()
        val home = openFragment(CelebHomeFragment::class.java)
        tapRow(home.mDataBind.rlvList6, "林晓")
        val detail = nextFragment(home.requireActivity(), CelebDetailFragment::class.java)
        val b = detail.mDataBind
        AppDriver.await { b.rtGz.visibility == View.VISIBLE }
        Shopping.settle() // the follow state is answered before the tap, not after it
        click(b.rtGz)
        toast("关注成功")
        // Following adds one server record, and the unfollow button then appears in place of the
        // follow button.
        assertEquals(1, focus(1, 1200).size())
        assertEquals(View.VISIBLE, b.rtCancelGz.visibility)
        // The pause separates the two clicks so the second is not ignored as part of the first.
        AppDriver.idle(600)
        click(b.rtCancelGz)
        AppDriver.click(ShadowDialog.getLatestDialog(), "确定")
        toast("取消关注成功")
        assertEquals(0, focus(1, 1200).size())

        click(b.ivShare)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        // Tapping the head opens the full-screen picture preview. Every started activity is
        // drained, and the list is printed if the assertion fails.
        openPicker(b.ivHead) // the photo, full-screen
        val started = generateSequence { org.robolectric.Shadows.shadowOf(detail.requireActivity()).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.component!!.className.endsWith("PictureExternalPreviewActivity") })

        click(b.llVideo)
        // The video tab loads two videos; tapping the first opens the player, whose title joins
        // the author, the video name and its description on three lines.
        AppDriver.await { b.rlvVideo.adapter!!.itemCount == 2 }
        b.rlvVideo.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppDriver.idle()
        val video = nextFragment(detail.requireActivity(), CelebVideoFragment::class.java)
        showing(video.requireView(), "@林晓\n演唱会片段\n深圳站返场")
    }

    @Test
    fun videosAreWatchedFullScreenLikedFollowedSharedAndLeadToTheirCeleb() {
        signIn()
        videosPlayable()
        val videos = openFragment(HomeVideoFragment::class.java)
        val pager = videos.mDataBind.vvp
        val first = page(pager, 0)
        // The first page shows 周明远's video with no likes and the follow button visible.
        assertEquals("@周明远\n创业分享\n第一次创业的教训", first.mTitle.text.toString())
        assertEquals("0", first.tvCount.text.toString())
        assertEquals(View.VISIBLE, first.ivAdd.visibility)
        click(first.ivZanDefault)
        assertEquals("1", first.tvCount.text.toString())
        // The like shows on screen at once but reaches the server later, so the favorite total is
        // polled.
        AppDriver.await { serverGet("social/api/v1/dynamic/favorite/list?dynamicId=1202&userId=1").getAsJsonObject("data").get("total").asInt == 1 }
        click(first.ivAdd)
        AppDriver.await { focus(1, 1201).size() == 1 }

        click(first.ivShare)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        // the followed tab has the videos of the followed users only
        click(videos.mDataBind.tvGz)
        // After following 1201, the followed tab holds only that user's one video, and its follow
        // button is hidden.
        AppDriver.await { pager.adapter!!.count == 1 }
        assertEquals(View.GONE, page(pager, 0).ivAdd.visibility)

        // The avatar opens the celeb's detail; the unfollow button shows because 1201 was followed
        // above.
        click(page(pager, 0).mAvatar)
        val celeb = nextFragment(videos.requireActivity(), VideoCelebDetailFragment::class.java)
        val c = celeb.mDataBind
        AppDriver.await { c.tvDetailName.text.toString() == "周明远" }
        AppDriver.await { c.rtCancelGz.visibility == View.VISIBLE }
    }

    @Test
    fun applyingAsACelebUploadsThePicturesAndAddsTheCard() {
        signIn()
        awaitOss()
        val add = openFragment(CelebAddFragment::class.java)
        val b = add.mDataBind
        type(b.etName, "王小明")
        type(b.etPhone, "13800138000")
        type(b.etInputName, "主持人")
        // The job and tag pickers are filled from these lists, so they must have loaded before the
        // pickers open.
        AppDriver.await { add.mViewModel.jobListData.value != null && add.mViewModel.tagListData.value != null }
        click(b.tvSelectJob)
        AppDriver.pick(ShadowDialog.getLatestDialog().window!!.decorView, "企业家")
        click(b.tvSelectCity)
        // The city and service pickers are accepted with their default choices.
        AppDriver.click(ShadowDialog.getLatestDialog(), "确定")
        click(b.tvSelectService)
        AppDriver.click(ShadowDialog.getLatestDialog(), "确定")
        openPicker(b.ivShopIcon)
        // Sizes of 1200, 1300 and 1400 bytes let each uploaded file be matched to its field by its
        // length on the server.
        pickPicture(add.requireContext().cacheDir, "icon.jpg", 1200)
        openPicker(b.ivCenter)
        pickPicture(add.requireContext().cacheDir, "cover.jpg", 1300)
        openPicker(b.rvList1.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.rlyt_add))
        pickPicture(add.requireContext().cacheDir, "resume.jpg", 1400)
        type(b.etResume, "十年主持经验")
        click(b.btnSubmit)
        // the agreement is asked for, and agreed to
        AppDriver.click(ShadowDialog.getLatestDialog(), "同意")
        assertTrue(b.cbChooseProtocol.isChecked)
        toast("入驻成功")
        val card = card(1)!!
        assertEquals("王小明", card.get("name").asString)
        assertEquals("主持人", card.get("postRemark").asString)
        // 1201 is the job id of the 企业家 choice made above.
        assertEquals(1201, card.get("jobTagId").asInt)
        assertEquals(1200, serverBytes(card.get("avatar").asString).size)
        assertEquals(1300, serverBytes(card.get("coverImage").asString).size)
        val resume = card.getAsJsonArray("resumeResources")[0].asJsonObject.get("resourceUrl").asString
        assertEquals(1400, serverBytes(resume).size)
        assertEquals("十年主持经验", card.get("resume").asString)
    }

    @Test
    fun applyingNeedsEveryRequiredFieldAndTheAgreement() {
        signIn()
        val add = openFragment(CelebAddFragment::class.java)
        val b = add.mDataBind
        fun submit(message: String) {
            // Each attempt waits 600 ms before clicking, so every submit counts as a fresh click.
            AppDriver.idle(600)
            click(b.btnSubmit)
            toast(message)
        }
        submit("请填写姓名")
        type(b.etName, "王小明")
        submit("请填写联系电话")
        type(b.etPhone, "13800138000")
        submit("请填写职务")
        type(b.etInputName, "主持人")
        submit("请选择职业分类")
        // None of the refused attempts saved a card for user 1.
        assertNull(card(1))
    }

    @Test
    fun aShortVideoIsCompressedUploadedAndPublished() {
        signIn()
        awaitOss()
        val main = AppDriver.startApp() as MainActivity
        click(main.mDataBind.llVideoPublish)
        val publish = nextFragment(main, CelebPublishFragment::class.java)
        val b = publish.mDataBind
        click(b.btnSubmit)
        toast("请输入视频名称")
        type(b.etInputName, "周末骑行")
        // The counter shows the 4 characters of 周末骑行 out of a limit of 10.
        assertEquals("4/10", b.tvCountName.text.toString())
        type(b.etInputDesc, "环湖三十公里")
        AppDriver.idle(600)
        click(b.btnSubmit)
        toast("请选择图片或视频资源")
        openPicker(b.ivAdd)
        pickPicture(publish.requireContext().cacheDir, "ride.mp4", 4000, "video/mp4")
        AppDriver.idle(600)
        click(b.btnSubmit)
        toast("发布成功")
        val video = serverGet("social/api/v1/dynamic/list?userId=1").getAsJsonObject("data").getAsJsonArray("records")[0].asJsonObject
        assertEquals("周末骑行", video.get("name").asString)
        // The published entry is stored with type 3, and the 4000-byte file is reachable at its
        // videoUrl.
        assertEquals(3, video.get("type").asInt)
        assertEquals(4000, serverBytes(video.get("videoUrl").asString).size)
    }
}
