/*
 * Works through the task screens against the stub server, then reads the server's task info and
 * flow list back to prove what each submit stored. A task waiting for confirmation is opened from
 * its status list and confirmed with a follow-up. A confirmed task is followed up with a plan
 * picture. A further test shows that missing fields stop a submit. task and flows query the server
 * directly, while pickTime and confirm wrap the two dialogs each submit goes through: the time
 * picker, then a 确定 dialog. The last test moves to a shop's staff tasks, whose detail has no
 * submit button and whose list leads to adding staff.
 */
package com.quavavo.aolai

import android.os.Bundle
import android.view.View
import com.quavavo.aolai.databinding.FragmentTaskDetailBinding
import com.sz.baseapp.oss.OssUpdloadManager
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopAddUserFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.StaffTaskAllFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.TaskAllFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.TaskDetailFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.TaskListFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.StaffTaskListFragment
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
import org.robolectric.shadows.ShadowDialog

/** Tasks: my tasks by status, confirming and following them up, the staff's tasks. */
class TaskTest : AppTestBase() {

    /**
     * Reads the task straight from the server, so status changes are checked without going through
     * the UI.
     */
    private fun task(id: Int) = serverGet("base/api/v1/task/info?id=$id").getAsJsonObject("data")

    private fun flows(taskId: Int) =
        serverGet("base/api/v1/task/flow/list?taskId=$taskId&pageSize=50").getAsJsonObject("data").getAsJsonArray("records")

    /** Picks the follow-up time with the time picker as it opens (now). */
    private fun pickTime(b: FragmentTaskDetailBinding) {
        click(b.llTaskTime)
        // Accepts the picker with the value it opened with, so the follow-up time is the moment of
        // the tap.
        AppDriver.click(ShadowDialog.getLatestDialog(), "确定")
    }

    private fun confirm(b: FragmentTaskDetailBinding) {
        // Runs 600 ms of pending work before the submit button is tapped.
        AppDriver.idle(600)
        click(b.rtvConform)
        AppDriver.click(ShadowDialog.getLatestDialog(), "确定")
    }


    @Test
    fun aTaskToConfirmIsConfirmedWithAFollowUp() {
        signIn()
        // currentPos 1 is handed to the fragment as the tab to show. The list below is still
        // picked by its orderStatus "10" and not by position.
        val all = openFragment(TaskAllFragment::class.java, Bundle().apply { putInt("currentPos", 1) })
        val toConfirm = all.childFragmentManager.fragments.filterIsInstance<TaskListFragment>().first { it.orderStatus == "10" }
        showing(toConfirm.requireView(), "婚宴档期匹配", "T20240501001")
        // The 寿宴 task must be absent, which shows the status-10 list holds only its own tasks.
        assertFalse(AppDriver.texts(toConfirm.requireView()).contains("寿宴档期匹配"))
        tapRow(toConfirm.requireView(), "婚宴档期匹配")
        val detail = nextFragment(all.requireActivity(), TaskDetailFragment::class.java)
        val b = detail.mDataBind
        // Detail fields fill in asynchronously. Waiting on the task number means the server's
        // reply is bound before the other fields are read.
        AppDriver.await { b.tvTaskNo.text == "T20240501001" }
        assertEquals("2025.01.01", b.tvTaskTime.text.toString())
        assertEquals("20", b.tvTaskCount.text.toString())
        assertEquals("王先生婚宴，预计20桌", b.tvTaskRemake.text.toString())
        // each value stands beside the word that says what it is
        val header = AppDriver.texts(b.tvTaskName.parent as View)
        // header.toString() is the failure message, so a missing label prints every text the
        // header holds.
        for (label in listOf("任务编号：", "档期：", "桌数：", "备注：", "联系电话：")) assertTrue(header.toString(), label in header)
        assertEquals("任务确认", b.rtvSubmit.text.toString())

        // For a task in status 10, the submit button first reveals the add-follow-up form instead
        // of sending anything.
        click(b.rtvSubmit)
        assertEquals(View.VISIBLE, b.llAddTask.visibility)
        pickTime(b)
        type(b.etTaskUserName, "王先生")
        type(b.etTaskWx, "wang_wx")
        type(b.etAddTaskRemake, "已确认档期，下周看场地")
        confirm(b)
        // Confirming moves task 1200 from status 10 to 21 and adds one flow of status 20. The
        // flow's phone field holds the WeChat id typed into etTaskWx.
        AppDriver.await { task(1200).get("status").asInt == 21 }
        val flow = flows(1200)[0].asJsonObject
        assertEquals(20, flow.get("status").asInt)
        assertEquals("王先生", flow.get("name").asString)
        assertEquals("wang_wx", flow.get("phone").asString)
        showing(b.rlvList, "任务确认", "王先生", "wang_wx", "已确认档期，下周看场地")
        // After a successful submit the form is hidden again.
        assertEquals(View.GONE, b.llAddTask.visibility)
        // the confirmed task is followed up next, not confirmed again
        assertEquals("任务跟进", b.rtvSubmit.text.toString())
        // the reloaded task keeps its date
        assertEquals("2025.01.01", b.tvTaskTime.text.toString())
    }

    @Test
    fun aFollowUpWithAPlanUploadsItsPictures() {
        signIn()
        // oss is a static field read by reflection with get(null). Waiting until it is non-null
        // means the upload client exists before a picture is sent.
        val oss = OssUpdloadManager::class.java.getDeclaredField("oss").apply { isAccessible = true }
        AppDriver.await { oss.get(null) }
        val detail = openFragment(TaskDetailFragment::class.java, Bundle().apply { putLong("taskId", 1201); putInt("taskStatus", 21) })
        val b = detail.mDataBind
        AppDriver.await { b.tvTaskNo.text == "T20240501002" }
        showing(b.rlvList, "任务确认", "李女士")
        assertEquals("任务跟进", b.rtvSubmit.text.toString())
        click(b.rtvSubmit)
        // For a task in status 21, the submit button opens a chooser. Picking 方案跟进 shows the
        // picture area and hides the name row.
        AppDriver.pick(ShadowDialog.getLatestDialog().window!!.decorView, "方案跟进")
        assertEquals(View.VISIBLE, b.llImage.visibility)
        assertEquals(View.GONE, b.llTaskName.visibility)
        pickTime(b)
        type(b.etAddTaskRemake, "方案已发给客户")
        confirm(b)
        // With no picture chosen, the submit is refused with this toast.
        toast("图片不能为空")

        // Opens the picker from the add cell of the first picture slot, then supplies a 2000-byte
        // plan.jpg from the cache dir.
        openPicker(b.rvList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.rlyt_add))
        pickPicture(detail.requireContext().cacheDir, "plan.jpg", 2000)
        confirm(b)
        // The wait is 20 s here, since this submit also uploads the picture.
        AppDriver.await(20_000) { task(1201).get("status").asInt == 22 }
        val flow = flows(1201).map { it.asJsonObject }.first { it.get("status").asInt == 22 }
        assertEquals("方案已发给客户", flow.get("remark").asString)
        // The flow's first resource carries the uploaded object's key. Fetching it back and
        // finding all 2000 bytes shows the whole file reached the server.
        val key = flow.getAsJsonArray("resources")[0].asJsonObject.get("resourceUrl").asString
        assertEquals(2000, serverBytes(key).size)
        showing(b.rlvList, "方案跟进", "方案已发给客户")
    }

    @Test
    fun aFollowUpNeedsItsTimeNameWeChatAndResult() {
        signIn()
        val detail = openFragment(TaskDetailFragment::class.java, Bundle().apply { putLong("taskId", 1200); putInt("taskStatus", 10) })
        val b = detail.mDataBind
        AppDriver.await { b.tvTaskNo.text == "T20240501001" }
        // The required fields are checked in the order time, customer name, WeChat, result. Each
        // confirm below fills one more field and expects the next toast.
        click(b.rtvSubmit)
        confirm(b)
        toast("跟进时间不能为空")
        pickTime(b)
        confirm(b)
        toast("客户姓名不能为空")
        type(b.etTaskUserName, "王先生")
        confirm(b)
        toast("客户微信不能为空")
        type(b.etTaskWx, "wang_wx")
        confirm(b)
        toast("跟进结果不能为空")
        // After four refused submits, the server holds no flow for task 1200 and its status is
        // still 10.
        assertEquals(0, flows(1200).size())
        assertEquals(10, task(1200).get("status").asInt)
    }

    @Test
    fun staffTasksOfTheShopAndAddingStaff() {
        signIn()
        SharedPreferencesUtils.saveSp("thisShopId", 900) // the current shop, as the shop screens store it
        val all = openFragment(StaffTaskAllFragment::class.java, Bundle().apply { putInt("currentPos", 3) })
        // currentPos 3 is the tab handed over; the list used is the one with orderStatus "30",
        // which must show only the 满月宴 task.
        val signed = all.childFragmentManager.fragments.filterIsInstance<StaffTaskListFragment>().first { it.orderStatus == "30" }
        showing(signed.requireView(), "满月宴档期匹配")
        assertFalse(AppDriver.texts(signed.requireView()).any { it == "婚宴档期匹配" || it == "公司年会场地" })
        tapRow(signed.requireView(), "满月宴档期匹配")
        val detail = nextFragment(all.requireActivity(), TaskDetailFragment::class.java)
        val b = detail.mDataBind
        AppDriver.await { b.tvTaskNo.text == "T20240502001" }
        // Opened from the staff list, the detail hides its submit button, unlike the details
        // opened from my tasks above.
        assertEquals(View.GONE, b.rtvSubmit.visibility)
        // 选择员工 is found on the list screen's view, not the detail's, and leads to
        // ShopAddUserFragment.
        tap(all.requireView(), "选择员工")
        nextFragment(all.requireActivity(), ShopAddUserFragment::class.java)
    }
}
