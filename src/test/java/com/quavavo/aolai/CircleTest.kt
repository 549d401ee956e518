/*
 * Drives the circle, chat and message screens of the app against the test server. Each test signs
 * in and opens a fragment through the base-class helpers. It then checks the texts that fragment
 * renders, or taps through to the next screen it starts, and reads the server back where a change
 * is expected. posts is that read-back path for a circle's feed. The publish test needs the upload
 * client created before it picks a picture. The length test counts on circle 1200 holding exactly
 * one post before it runs.
 */
package com.quavavo.aolai

import android.os.Bundle
import android.view.View
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.enums.ConversationType
import com.sz.baseapp.oss.OssUpdloadManager
import com.sz.jiliaolai.uimain.fragment.MyMsgFragment
import com.sz.jiliaolai.uimain.fragment.TabCircleListFragment
import com.sz.jiliaolai.uimain.fragment.celeb.CommunityFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.CircleDynamicFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.CirclePublishFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.quavavo.aolai.ScreenKit.openPicker
import com.quavavo.aolai.ScreenKit.pickPicture
import com.quavavo.aolai.ScreenKit.showing
import com.quavavo.aolai.ScreenKit.tap
import com.quavavo.aolai.ScreenKit.tapRow
import com.quavavo.aolai.ScreenKit.toast

/** Circles, chat and messages. */
class CircleTest : AppTestBase() {


    /**
     * Fetches up to 50 posts of one circle and returns each record as a JsonObject. It expects the
     * response to carry data.records, and a circle with more than 50 posts would be cut off here.
     */
    private fun posts(circleId: Int) = serverGet("social/api/v1/friend/circle/dynamic/list?friendCircleId=$circleId&pageSize=50")
        .getAsJsonObject("data").getAsJsonArray("records").map { it.asJsonObject }

    @Test
    fun myCirclesInTheCommunityOpenTheirGroupChat() {
        signIn()
        val hub = openFragment(CommunityFragment::class.java)
        // The community hub hosts its circle list as a child fragment, and single() fails the test
        // if there is none or more than one.
        val circles = hub.childFragmentManager.fragments.filterIsInstance<TabCircleListFragment>().single()
        showing(circles.requireView(), "周末自驾游", "每周末一起出发", "亲子烘焙班")
        // The list must filter: this circle name may not appear among any of the texts the view
        // renders.
        assertFalse(AppDriver.texts(circles.requireView()).contains("读书会"))
        tapRow(circles.requireView(), "周末自驾游")
        toast("聊天功能暂不可用") // the RongCloud conversation (stand-in: no chat service here)
    }

    @Test
    fun theCircleFeedShowsMembersAndPostsAndAPostIsPublished() {
        signIn()
        // Reads the private static upload client by reflection and waits until it is set, because
        // the picture upload below cannot run without it.
        val oss = OssUpdloadManager::class.java.getDeclaredField("oss").apply { isAccessible = true }
        AppDriver.await { oss.get(null) }
        // Opens the feed for circle 1200 with the arguments the fragment reads: the id as a Long
        // and the group name it shows as the title.
        val feed = openFragment(CircleDynamicFragment::class.java, Bundle().apply { putLong("friendCircleId", 1200); putString("groupName", "周末自驾游") })
        showing(feed.requireView(), "周末自驾游", "林晓", "演示用户", "这周去大鹏半岛，有一起的吗？")
        tap(feed.requireView(), "发布动态")
        val publish = nextFragment(feed.requireActivity(), CirclePublishFragment::class.java)
        val b = publish.mDataBind
        type(b.etInputMark, "周六早上八点出发")
        // The counter shows the typed length over the 160 limit, so the eight-character text gives
        // 8/160.
        assertEquals("8/160字", b.tvTextNum.text.toString())
        // The first cell of the picture grid holds the add button, and its view holder must
        // already be laid out for the !! not to fail.
        openPicker(b.rvList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.rlyt_add))
        pickPicture(publish.requireContext().cacheDir, "trip.jpg", 1500)
        tap(publish.requireView(), "发布")
        toast("发布成功")
        assertTrue(publish.requireActivity().isFinishing)
        // Finds the new post on the server by its text and checks it was saved under user 1. Its
        // first resource must then download as exactly the 1500 bytes that were picked.
        val post = posts(1200).first { it.get("content").asString == "周六早上八点出发" }
        assertEquals(1, post.get("userId").asInt)
        val key = post.getAsJsonArray("resources")[0].asJsonObject.get("resourceUrl").asString
        assertEquals(1500, serverBytes(key).size)
    }

    @Test
    fun aPostNeedsTextAndHoldsAtMost160Characters() {
        signIn()
        val publish = openFragment(CirclePublishFragment::class.java, Bundle().apply { putLong("friendCircleId", 1200) })
        val b = publish.mDataBind
        tap(publish.requireView(), "发布")
        toast("发布内容不能为空")
        // Typing 170 characters must be cut to 160 by the input, which also raises the limit
        // toast.
        type(b.etInputMark, "长".repeat(170))
        assertEquals(160, b.etInputMark.text.length)
        toast("最多只能输入160字")
        // Neither the empty nor the over-long attempt created a post, so the circle still holds
        // only the one it started with.
        assertEquals(1, posts(1200).size)
    }

    @Test
    fun myMessagesListSingleChatsAndDropGroupChats() {
        signIn()
        // conversations that the IM service keeps locally once messages arrived
        JMessageClient.getSingleConversation("林晓", "app")
        // This gives the message list one single chat and one group chat (circle 1200) to work
        // from.
        JMessageClient.getGroupConversation(1200)
        val msgs = openFragment(MyMsgFragment::class.java)
        showing(msgs.requireView(), "我的消息", "林晓")
        // Opening the message list must remove the group conversation from the IM client's own
        // list, not only leave it off the screen.
        assertTrue(JMessageClient.getConversationList().none { it.type == ConversationType.group })
    }
}
