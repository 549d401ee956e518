/*
 * Shows one task's detail and flow history, and lets the user add a follow-up flow record to it.
 * initView reads the task id and status from the arguments, asks TaskVM for the detail, and seeds
 * an image grid whose last entry is an add-button placeholder; onRequestSuccess registers
 * observers that fill the header and the flow list. The submit button or a popup choice sets the
 * taskStatus field and reveals the entry form, and confirming validates it and either posts the
 * flow directly or uploads images first. Once TaskFlowVM reports the flow added, TaskVM updates
 * the task status, and that update reloads the detail.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentTaskDetailBinding
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.ext.vertical
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showBlueToolBar
import com.sz.baseapp.global.OssCallback
import com.sz.baseapp.oss.OssUpdloadManager
import com.sz.baseapp.oss.OssUtil
import com.sz.baseapp.ui.dialog.WashCarDialog
import com.sz.baseapp.util.GlideEngine
import com.sz.baseapp.util.RefreshUtils
import com.sz.baseapp.util.TimeDateUtils
import com.sz.baseapp.view.PopTaskStatusSelectView
import com.sz.jiliaolai.ui.viewmodel.model.Resource
import com.sz.jiliaolai.uimain.adapter.AfterImgAdapter
import com.sz.jiliaolai.uimain.adapter.CircleDynamicImageAdapter
import com.sz.jiliaolai.uimain.viewmodel.TaskFlowVM
import com.sz.jiliaolai.uimain.viewmodel.TaskVM
import com.sz.jiliaolai.uimain.viewmodel.model.social.CircleDynamic
import com.sz.jiliaolai.uimain.viewmodel.model.task.Task
import com.sz.jiliaolai.uimain.viewmodel.model.task.TaskFlow

class TaskDetailFragment :
    BaseCommonFragment<TaskVM, FragmentTaskDetailBinding>(), AfterImgAdapter.OnAddImg {
    private val mAdapter: TaskListAdapter by lazy { TaskListAdapter() }
    /**
     * Limit on real images; with the placeholder, imgList can briefly hold seven entries.
     */
    private val MAX_IMAGE_COUNT = 6

    /**
     * Picked images in order, followed by one LocalMedia whose mimeType is "after_add_img" as long
     * as fewer than MAX_IMAGE_COUNT images are present.
     */
    private var imgList: ArrayList<LocalMedia> = ArrayList()
    private lateinit var imgAdapter: AfterImgAdapter
    /**
     * Assigned in initView before any click or observer can use it; the code dereferences it with
     * !!.
     */
    var taskFlowVm: TaskFlowVM? = null
    /**
     * Chosen follow-up time in seconds, set only by the time picker in onBindViewClick.
     */
    var taskTime: Long? = null
    /**
     * Status of the flow being entered: 20 for confirmation, or 21, 22, 23 or 90 from the popup.
     * initView does not set it, so it stays 0 until a button or popup choice does.
     */
    var taskStatus: Int = 0


    override fun initView(savedInstanceState: Bundle?) {
        // Both values come from the arguments; taskId!! below throws if they are absent.
        var taskId = arguments?.getLong("taskId")
        // This local shadows the taskStatus field, so it only picks the button label and title
        // here.
        var taskStatus = arguments?.getInt("taskStatus")
        // Status 10 offers confirmation, 21 to 29 offer follow-up (for example 25), and every
        // other status hides the submit button.
        if (taskStatus == 10) {
            mDataBind.rtvSubmit.text = "任务确认"
            mToolbar = showBlueToolBar(mDataBind.root, "任务确认")
        } else if (taskStatus!! > 20 && taskStatus!! < 30) {
            mDataBind.rtvSubmit.text = "任务跟进"
            mToolbar = showBlueToolBar(mDataBind.root, "任务跟进")
        } else {
            mDataBind.rtvSubmit.visibility = View.GONE
            mToolbar = showBlueToolBar(mDataBind.root, "任务详情")
        }

        // detail = true is passed along with the id; the result arrives through detailData, which
        // is observed in onRequestSuccess.
        mViewModel.mData.id = taskId!!
        mViewModel.mData.detail = true
        taskFlowVm = getVM(TaskFlowVM::class.java)
        mViewModel.getModelInfo(mViewModel.mData)

        // The placeholder becomes the add-image cell in the three-column grid; onAddImg and
        // delectImg keep it as the last entry.
        val media = LocalMedia()
        media.mimeType = "after_add_img"
        imgList.add(media)
        RefreshUtils.initGrid(mDataBind.rvList, 3)
        imgAdapter = AfterImgAdapter()
        mDataBind.rvList.adapter = imgAdapter
        imgAdapter.setList(imgList)
        imgAdapter.setOnAddImg(this)
        mDataBind.rvList.setNestedScrollingEnabled(false)

    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.rtvConform, mDataBind.rtvSubmit, mDataBind.rtvCancel, mDataBind.llTaskTime) {
            when (it.id) {
                // Confirming hides the form and clears the text fields, but leaves taskStatus,
                // taskTime and the picked images as they are.
                R.id.rtvCancel -> {
                    WashCarDialog.showDialog(
                        activity,
                        "温馨提示",
                        "确定取消嘛？",
                        "取消",
                        "确定",
                        WashCarDialog.OnLeftListener {

                        },
                        WashCarDialog.OnRightListener { dialog_ ->

                            mDataBind.rtvSubmit.visibility = View.VISIBLE
                            mDataBind.llAddTask.visibility = View.GONE

                            mDataBind.tvAddTaskTime.text = ""
                            mDataBind.etTaskWx.setText(null)
                            mDataBind.etTaskUserName.setText(null)
                            mDataBind.etAddTaskRemake.setText(null)
                        }
                    )
                }

                // Confirming sends the form by taskStatus: 20, 21 and 90 use the name and contact
                // form, 22 and 23 need images, and any other value, such as the initial 0, does
                // nothing.
                R.id.rtvConform -> {

                    WashCarDialog.showDialog(
                        activity,
                        "温馨提示",
                        "确定确认嘛？",
                        "取消",
                        "确定",
                        WashCarDialog.OnLeftListener {

                        },
                        WashCarDialog.OnRightListener { dialog_ ->
                            when (taskStatus) {
                                20 -> addTaskFlow()
                                21 -> addTaskFlow()
                                22 -> addTaskFlow1()
                                23 -> addTaskFlow1()
                                90 -> addTaskFlow()
                            }

                        }
                    )

                }

                R.id.rtvSubmit -> {
                    // Confirmation needs no type choice, so status 20 is set and the form opens at
                    // once.
                    if (mDataBind.rtvSubmit.text == "任务确认") {
                        taskStatus = 20
                        mDataBind.rtvSubmit.visibility = View.GONE
                        mDataBind.llAddTask.visibility = View.VISIBLE
                        return@setOnclickNoRepeat
                    }
                    // Declared before it is assigned so that the selection lambda can dismiss the
                    // popup it belongs to.
                    var popView: PopTaskStatusSelectView? = null
                    popView = PopTaskStatusSelectView(context, {


                        var s = it as TextView
                        mDataBind.tvAddTaskName.text = s.text
                        // The text of the chosen row picks the status and which form rows show: 21
                        // and 90 ask for customer name and contact, while 22 and 23 ask for an
                        // upload with a matching label.
                        if (s.text == "维护跟进") {
                            taskStatus = 21
                            mDataBind.llTaskName.visibility = View.VISIBLE
                            mDataBind.llTaskWx.visibility = View.VISIBLE
                            mDataBind.vLine1.visibility = View.VISIBLE
                            mDataBind.vLine2.visibility = View.VISIBLE
                            mDataBind.llImage.visibility = View.GONE
                        } else if (s.text == "方案跟进") {
                            mDataBind.tvImageName.text = "方案上传"
                            taskStatus = 22
                            mDataBind.vLine1.visibility = View.GONE
                            mDataBind.vLine2.visibility = View.GONE
                            mDataBind.llTaskName.visibility = View.GONE
                            mDataBind.llTaskWx.visibility = View.GONE
                            mDataBind.llImage.visibility = View.VISIBLE
                        } else if (s.text == "合同确认") {
                            mDataBind.tvImageName.text = "合同上传"
                            taskStatus = 23
                            mDataBind.vLine1.visibility = View.GONE
                            mDataBind.vLine2.visibility = View.GONE
                            mDataBind.llTaskName.visibility = View.GONE
                            mDataBind.llTaskWx.visibility = View.GONE
                            mDataBind.llImage.visibility = View.VISIBLE
                        } else if (s.text == "放弃") {
                            taskStatus = 90
                            mDataBind.vLine1.visibility = View.VISIBLE
                            mDataBind.vLine2.visibility = View.VISIBLE
                            mDataBind.llTaskName.visibility = View.VISIBLE
                            mDataBind.llTaskWx.visibility = View.VISIBLE
                            mDataBind.llImage.visibility = View.GONE
                        }
                        mDataBind.rtvSubmit.visibility = View.GONE
                        mDataBind.llAddTask.visibility = View.VISIBLE
                        popView?.dimss()
                    })
                    popView?.show()
                }

                R.id.llTaskTime -> {
                    // date.time is in milliseconds and is divided down to seconds with truncation,
                    // for example 90,500 ms becomes 90.
                    val pvTime = TimePickerBuilder(context) { date, v ->  //选中事件回调
                        taskTime = date.time / 1000
                        mDataBind.tvAddTaskTime.text = TimeDateUtils.getDateString(date.time / 1000)
                    }.build()
                    pvTime.show()
                }

            }


        }
    }


    /**
     * Posts a flow that carries customer details (statuses 20, 21 and 90), stopping at the first
     * blank field with a message.
     */
    fun addTaskFlow() {
        if (mDataBind.tvAddTaskTime.text.toString().isBlank()) {
            showMsg("跟进时间不能为空")
            return
        }
        if (mDataBind.etTaskUserName.text.toString().isBlank()) {
            showMsg("客户姓名不能为空")
            return
        }

        if (mDataBind.etTaskWx.text.toString().isBlank()) {
            showMsg("客户微信不能为空")
            return
        }

        if (mDataBind.etAddTaskRemake.text.toString().isBlank()) {
            showMsg("跟进结果不能为空")
            return
        }

        // taskTime!! is safe here because the time text checked above is set only together with
        // taskTime.
        taskFlowVm!!.mData.flowTime = taskTime!!
        taskFlowVm!!.mData.name = mDataBind.etTaskUserName.text.toString()
        taskFlowVm!!.mData.phone = mDataBind.etTaskWx.text.toString()
        taskFlowVm!!.mData.remark = mDataBind.etAddTaskRemake.text.toString()
        taskFlowVm!!.mData.status = taskStatus
        taskFlowVm!!.mData.taskId = mViewModel.mData.id

        // The result is observed through addData in onRequestSuccess.
        taskFlowVm?.addModel(taskFlowVm!!.mData)
    }

    /**
     * Posts a flow backed by images (statuses 22 and 23). A size of 1 means only the placeholder
     * remains, because the placeholder is present whenever there are fewer than six images.
     */
    fun addTaskFlow1() {
        if (mDataBind.tvAddTaskTime.text.toString().isBlank()) {
            showMsg("跟进时间不能为空")
            return
        }

        if (mDataBind.etAddTaskRemake.text.toString().isBlank()) {
            showMsg("跟进结果不能为空")
            return
        }

        if (imgList.size == 1) {
            showMsg("图片不能为空")
            return
        }

        taskFlowVm!!.mData.flowTime = taskTime!!
        taskFlowVm!!.mData.remark = mDataBind.etAddTaskRemake.text.toString()
        taskFlowVm!!.mData.status = taskStatus
        taskFlowVm!!.mData.taskId = mViewModel.mData.id
        // addModel is not called here; uploadImg calls it after the upload succeeds.
        uploadImg()
    }

    /**
     * Called once to register observers; each later emission reruns these blocks.
     */
    override fun onRequestSuccess() {

        mViewModel.detailData.observe(this) {
            mDataBind.tvTaskName.text = it.name
            mDataBind.tvTaskNo.text = it.taskNo
            mDataBind.tvTaskTime.text = TimeDateUtils.getDateString2(it.taskTime)
            // Shows only the first external field's value, or null if there is none.
            mDataBind.tvTaskCount.text = it.taskExternals?.firstOrNull()?.fieldValue
            mDataBind.tvTaskRemake.text = it.remark
            mDataBind.tvTaskPhone.text = it.phone
            mDataBind.rlvList.apply {
                vertical()
                adapter = mAdapter
            }
            mAdapter.setList(it.taskFlows)
        }
        // After a flow is added, the task's own status is set: 90 stays 90, confirmation (20)
        // moves the task to 21, and any other flow status is copied as is.
        taskFlowVm?.addData?.observe(this) {
            if (taskStatus == 90) {
                mViewModel.mData.status = 90
                mViewModel.updateModel(mViewModel.mData)
            } else if (taskStatus == 20) {
                mDataBind.rtvSubmit.visibility = View.GONE
                mViewModel.mData.status = 21
                mViewModel.updateModel(mViewModel.mData)
            } else {
                // Only the upload path (22 and 23) showed a loading dialog, and it always lands in
                // this branch.
                closeLoading()
                mDataBind.rtvSubmit.visibility = View.VISIBLE
                mDataBind.llAddTask.visibility = View.GONE

                mDataBind.tvAddTaskTime.text = ""
                mDataBind.etTaskWx.setText(null)
                mDataBind.etTaskUserName.setText(null)
                mDataBind.etAddTaskRemake.setText(null)

                mViewModel.mData.status = taskStatus
                mViewModel.updateModel(mViewModel.mData)
            }

        }
        // After the task update, the form is reset and the detail is fetched again; that emits
        // detailData and refreshes the flow list.
        mViewModel.updateData.observe(this) {
            // Once a task is confirmed, the same button switches to follow-up mode.
            if (taskStatus == 20) {
                mDataBind.rtvSubmit.text = "任务跟进"
            }
            mDataBind.rtvSubmit.visibility = View.VISIBLE
            mDataBind.llAddTask.visibility = View.GONE

            mDataBind.tvAddTaskTime.text = ""
            mDataBind.etTaskWx.setText(null)
            mDataBind.etTaskUserName.setText(null)
            mDataBind.etAddTaskRemake.setText(null)

            mViewModel.getModelInfo(mViewModel.mData)
        }
    }

    /**
     * Lets the user pick only as many images as the free slots allow. For example, two images plus
     * the placeholder give 7 - 3 = 4, which reaches the limit of six.
     */
    override fun onAddImg() {

        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isMaxSelectEnabledMask(true)
            .maxSelectNum(MAX_IMAGE_COUNT + 1 - imgList.size)// 最大图片选择数量
            .minSelectNum(0)// 最小选择数量
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // Picks are inserted just before the placeholder. If that makes seven entries
                    // (six images plus the placeholder), the placeholder is removed; otherwise it
                    // is appended if it is missing.
                    if (imgList.size + result.size <= MAX_IMAGE_COUNT + 1) { // 图片选择结果回调
                        imgList.addAll(imgList.size - 1, result)
                        if (imgList.size >= MAX_IMAGE_COUNT + 1) {
                            imgList.removeAt(imgList.size - 1)
                        } else {
                            var isAddButton = true
                            for (localMedia in imgList) {
                                if (localMedia.mimeType == "after_add_img") {
                                    isAddButton = false
                                }
                            }
                            if (isAddButton) {
                                val media = LocalMedia()
                                media.mimeType = "after_add_img"
                                imgList.add(media)
                            }
                        }
                    } else {
                        // Otherwise the picked list replaces imgList entirely.
                        imgList = result as ArrayList<LocalMedia>
                    }
                    imgAdapter.setList(imgList)
                }

                override fun onCancel() {}
            })

    }

    /**
     * Removes the tapped image and restores the placeholder once there is room. For example, six
     * images with no placeholder become five plus the placeholder.
     */
    override fun delectImg(position: Int) {

        imgList.removeAt(position)
        if (imgList.size < MAX_IMAGE_COUNT) {
            var isAddButton = true
            for (localMedia in imgList) {
                if (localMedia.mimeType == "after_add_img") {
                    isAddButton = false
                }
            }
            if (isAddButton) {
                val media = LocalMedia()
                media.mimeType = "after_add_img"
                imgList.add(media)
            }
        }
        imgAdapter.setList(imgList)
    }

    /**
     * Uploads only real images, then posts the flow from the success callback, so the flow is
     * added only after every image is stored.
     */
    private fun uploadImg() {

        showLoading("正在上传图片，请稍后...")
        // 上传图片
        val uploadList = ArrayList(imgList.filter { localMedia -> localMedia.mimeType != "after_add_img" })

        OssUpdloadManager.getInstance()
            .updloadImageVideo(
                CircleDynamic().filePrefix,
                uploadList,
                object : OssCallback {
                    override fun onSuccess(value: List<String>) {
                        // The view and ViewModel work is moved onto the UI thread, since the
                        // callback is not assumed to run there.
                        mActivity.runOnUiThread { // 发布
                            showLoading("正在发布，请稍后...")
                            // Resource keys are rebuilt from the same prefix and LocalMedia
                            // entries rather than taken from value.
                            buildResourceData()
                            taskFlowVm?.addModel(taskFlowVm!!.mData);
                        }
                    }

                    // On failure the flow is not posted, but the fields already written into
                    // taskFlowVm.mData stay set for the next attempt.
                    override fun onFailure() {
                        mActivity.runOnUiThread { closeLoading()
                            showMsg("上传失败，请稍后重试...")
                        }
                    }
                })
    }

    /**
     * Turns each real image into a Resource with type 1, the object key derived from the upload
     * prefix, and the original width and height, in grid order.
     */
    private fun buildResourceData() {
        // 资源信息
        val resourceList: ArrayList<Resource> = ArrayList()
        for (localMedia in imgList) {
            if (localMedia.mimeType != "after_add_img") {
                val resource = Resource()
                val fullPath = OssUtil.getOssObjectKey(CircleDynamic().filePrefix, localMedia)
                resource.resourceUrl = fullPath
                resource.type = 1
                resource.width = localMedia.width
                resource.height = localMedia.height
                resourceList.add(resource)
            }
        }
        taskFlowVm!!.mData.resources = resourceList
    }


    /**
     * Renders one flow record per row, mapping its status to a label and choosing between
     * customer-detail rows and an image grid.
     */
    class TaskListAdapter : BaseQuickAdapter<TaskFlow, BaseViewHolder>(R.layout.adapter_task_status),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: TaskFlow) {
            holder.setText(R.id.tvTaskUserName, item.name)
            holder.setText(R.id.tvTaskWx, item.phone)
            holder.setText(R.id.tvTaskRemake, item.remark)
            holder.setText(R.id.tvFlowTime, TimeDateUtils.getDateString(item.flowTime))
            val tvTaskName = holder.getView<TextView>(R.id.tvTaskName)
            val llTaskName = holder.getView<LinearLayout>(R.id.llTaskName)
            val llTaskWx = holder.getView<LinearLayout>(R.id.llTaskWx)
            val llImage = holder.getView<LinearLayout>(R.id.llImage)
            val rvList = holder.getView<RecyclerView>(R.id.rvList)
            // Statuses 22 and 23 show their resources in a three-column grid, with no adapter when
            // resources is null. Statuses not listed here get no label or visibility change.
            if (item.status == 20) {
                tvTaskName.text = "任务确认"
                llTaskName.visibility = View.VISIBLE
                llTaskWx.visibility = View.VISIBLE
                llImage.visibility = View.GONE
            } else if (item.status == 21) {
                tvTaskName.text = "维护跟进"
                llTaskName.visibility = View.VISIBLE
                llTaskWx.visibility = View.VISIBLE
                llImage.visibility = View.GONE
            } else if (item.status == 22) {
                tvTaskName.text = "方案跟进"
                llTaskName.visibility = View.GONE
                llTaskWx.visibility = View.GONE
                llImage.visibility = View.VISIBLE
                RefreshUtils.initGrid(rvList, 3)
                rvList.adapter = if (item.resources != null) CircleDynamicImageAdapter(item.resources!!) else null
            } else if (item.status == 23) {
                tvTaskName.text = "合同确认"
                llTaskName.visibility = View.GONE
                llTaskWx.visibility = View.GONE
                llImage.visibility = View.VISIBLE
                RefreshUtils.initGrid(rvList, 3)
                rvList.adapter = if (item.resources != null) CircleDynamicImageAdapter(item.resources!!) else null
            } else if (item.status == 30) {
                tvTaskName.text = "已签约"
                llTaskName.visibility = View.VISIBLE
                llTaskWx.visibility = View.VISIBLE
                llImage.visibility = View.GONE
            } else if (item.status == 40) {
                tvTaskName.text = "客户已完成"
                llTaskName.visibility = View.VISIBLE
                llTaskWx.visibility = View.VISIBLE
                llImage.visibility = View.GONE
            } else if (item.status == 50) {
                tvTaskName.text = "跟进已完成"
                llTaskName.visibility = View.VISIBLE
                llTaskWx.visibility = View.VISIBLE
                llImage.visibility = View.GONE
            } else if (item.status == 60) {
                tvTaskName.text = "已完成"
                llTaskName.visibility = View.VISIBLE
                llTaskWx.visibility = View.VISIBLE
                llImage.visibility = View.GONE
            } else if (item.status == 90) {
                tvTaskName.text = "放弃"
                llTaskName.visibility = View.VISIBLE
                llTaskWx.visibility = View.VISIBLE
                llImage.visibility = View.GONE
            }
        }

    }

}
