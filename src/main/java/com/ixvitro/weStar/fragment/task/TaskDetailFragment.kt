/*
 * Shows one task with its steps, lets the user claim it, attach an image to a step and submit the
 * result. initView reads the arguments and requests the task details and the list of all task ids.
 * The observers in createObserver rebuild the step list and countdown each time details arrive. An
 * added image goes from onImgAddClick to the gallery, then onActivityResult, Luban compression,
 * the imageUploadData observer and OSSUpload, and finally mOnUpLoadListener, which writes the URL
 * into the chosen step. These stages share state through fields rather than parameters: listStep,
 * currentPosition, currentKeyUrl, imageFile and applyId.
 */
package com.ixvitro.weStar.fragment.task

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bugrui.cameralibrary.CameraCompress
import com.bugrui.cameralibrary.CameraCrop
import com.bugrui.cameralibrary.CameraTheme
import com.bugrui.cameralibrary.openGallery
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.task.TaskStepAdapter
import com.ixvitro.weStar.adapter.task.TaskStepAdapter.OnSubAdapterClick
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.bean.TaskStep
import com.ixvitro.weStar.databinding.FragmentTaskDetailBinding
import com.ixvitro.weStar.dialog.ImageClickDialogFragment
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.impl.OnUpLoadListener
import com.ixvitro.weStar.utils.OSSUpload
import com.ixvitro.weStar.viewModel.TaskVM
import com.ixvitro.xinyue.dialog.ImageShowDialogFragment
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import java.io.File
import java.util.Locale
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.GlideEngine
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class TaskDetailFragment : BaseFragment<TaskVM, FragmentTaskDetailBinding>(),
    OnItemChildClickListener, OnSubAdapterClick {

    /**
     * Every request and observer in this fragment uses this fragment-scoped instance.
     */
    private val taskVm : TaskVM by viewModels()

    /**
     * Passed to openGallery and checked again in onActivityResult, so both uses must stay equal.
     */
    private val REQUESTCODE = 10086

    /**
     * Starts as the "taskId" argument and is replaced by every details response, so after tvChange
     * it holds the id of the task now shown.
     */
    var taskId = ""
    private var type = ""
    /**
     * Filled from each details response and sent by taskSubmit; onImgAddClick refuses to pick
     * images while it is empty.
     */
    var applyId = ""
    private var status = "0"
    private var taskIdArray : List<String>? = null
    /**
     * Set by indexOf, so it is -1 when the current task is missing from the list; tvChange then
     * moves it to 0.
     */
    private var taskIdIndex = 0

    var taskStepAdapter : TaskStepAdapter? = null

    /**
     * Recorded when the add-image button is tapped and read back by mOnUpLoadListener only after
     * compression and upload finish, so the URL lands on the step recorded last.
     */
    var currentPosition = 0
    var currentKeyUrl = ""

    var listStep: ArrayList<TaskStep>? = null
    /**
     * Assigned in the compression onSuccess just before loadImageUploadData, and read by the
     * imageUploadData observer that follows.
     */
    private lateinit var imageFile: File

    var countDownTimer : CountDownTimer? = null


    /**
     * Used as Luban's output directory; initView creates it with mkdir, which makes only the last
     * folder level.
     */
    private val savePath:String by lazy {
        "${mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/weStar/"
    }



    override fun layoutId(): Int = R.layout.fragment_task_detail

    override fun initView(savedInstanceState: Bundle?) {
        // A missing arguments bundle throws here; a bundle lacking a key yields the defaults "",
        // "1" and "0".
        taskId = arguments?.getString("taskId","")!!
        type = arguments?.getString("type","1")!!
        status = arguments?.getString("status","0")!!
        val file =  File(savePath)
        if (!file.exists()){
            file.mkdir()
        }

        onViewClick()  // 设置点击事件
        // Both results arrive through the observers registered in createObserver.
        taskVm.getTaskDetails(taskId,type)
        taskVm.getTaskAllIds(1)
    }

    override fun createObserver() {
        // Runs for every details response, including those caused by tvChange and by commitResult,
        // and rebuilds the adapter each time.
        taskVm.taskDetails.observe(viewLifecycleOwner){ it ->
            taskId = it.taskId
            applyId = it.applyId
            mDatabind.setDetails(it)

            try {
                val taskStep = it.taskStep
                // taskStep is a JSON string; any parse or view error falls into the empty catch,
                // leaving the earlier listStep and adapter in place.
                val type = object : TypeToken<List<TaskStep?>?>() {}.getType()
                listStep = GsonUtils.fromJson<ArrayList<TaskStep>?>(taskStep, type)
                val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
                // Details arrive repeatedly, so the spacing decoration is added only when none is
                // attached; otherwise each refresh would add another 10dp gap.
                if (recyclerView.getItemDecorationCount() > 0) {
                    if (recyclerView.getItemDecorationAt(0) == null) {
                        recyclerView.addItemDecoration(SpaceItemDecoration(0, SizeUtils.dp2px(10f)))
                    }
                } else {
                    recyclerView.addItemDecoration(SpaceItemDecoration(0, SizeUtils.dp2px(10f)))
                }
                // A fresh adapter over the newly parsed list, so image URLs stored in the previous
                // listStep are not carried over.
                taskStepAdapter = TaskStepAdapter(R.layout.item_task_step, listStep)
                recyclerView.setAdapter(taskStepAdapter)
                if (taskStepAdapter != null) {
                    taskStepAdapter!!.setOnSubAdapterClick(this)
                }

                // Counts down only when more than one second remains and status is 1 or 20; an
                // older timer is cancelled first so two timers never write the same view.
                if (it.overTime - System.currentTimeMillis() > 1000 && (it.status == 1 || it.status == 20)) {
                    if (countDownTimer != null) {
                        countDownTimer?.cancel()
                    }
                    countDownTimer = object : CountDownTimer(it.overTime - System.currentTimeMillis(), 1000) {
                        override fun onTick(l: Long) {
                            // now + l is the deadline. For example, 90 s left shows a span of up
                            // to four units, such as one minute thirty seconds.
                            val date: String = TimeUtils.getFitTimeSpanByNow(System.currentTimeMillis() + l, 4)
                            val tvOverTime = requireView().findViewById<TextView>(R.id.tvOverTime)
                            tvOverTime.text = "($date)"
                        }

                        override fun onFinish() {
                            val tvOverTime = requireView().findViewById<TextView>(R.id.tvOverTime)
                            tvOverTime.text = "(0秒)"
                            if (countDownTimer != null) {
                                countDownTimer?.cancel()
                            }
                        }
                    }.start()
                } else {
                    // Expired, too close or wrong status: any running timer stops and the label is
                    // fixed at zero seconds.
                    countDownTimer?.cancel()
                    val tvOverTime = requireView().findViewById<TextView>(R.id.tvOverTime)
                    tvOverTime.text = "(0秒)"
                }
            } catch (e: Exception) {
            }
        }

        taskVm.commitResult.observe(viewLifecycleOwner){
            // Reloads the same task so its new status and applyId show, then notifies other
            // screens through taskRefresh.
            taskVm.getTaskDetails(taskId,type)

            eventViewModel.taskRefresh.postValue(it)
        }

        taskVm.taskCommitResult.observe(viewLifecycleOwner){
            eventViewModel.taskRefresh.postValue(it)
            // After a submission, other screens are notified and this screen is closed.
            nav().navigateUp()
        }

        //上传图片
        taskVm.imageUploadData.observe(viewLifecycleOwner){
                // it is the data returned for loadImageUploadData; the upload result comes back
                // through mOnUpLoadListener.
                OSSUpload.uploadFile(imageFile,it,mOnUpLoadListener);
         }

        //获取任务Id列表
        taskVm.taskIds.observe(viewLifecycleOwner) {
            // An empty reply is ignored and any earlier id list is kept.
            if (TextUtils.isEmpty(it)){
                return@observe
            }
            taskIdArray =  it.split(",")
            taskIdArray?.let { array ->
                if (array.isNotEmpty()){
                    taskIdIndex = array.indexOf(taskId)
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            // Only the gallery request started by onImgAddClick is handled.
            if (requestCode == REQUESTCODE){
                val selectList: List<LocalMedia?> = PictureSelector.obtainMultipleResult(data)
                // 依次取裁剪、压缩、原图或 Android Q 路径中第一个非空的
                var path = ""
                // Each item overwrites path, so with several selections the last item's first
                // non-empty path is used.
                for (media in selectList) {
                    if (!TextUtils.isEmpty(media!!.cutPath)) {
                        path = media.cutPath
                    } else if (!TextUtils.isEmpty(media.compressPath)) {
                        path = media.compressPath
                    } else if (!TextUtils.isEmpty(media.originalPath)) {
                        path = media.originalPath
                    } else if (!TextUtils.isEmpty(media.androidQToPath)) {
                        path = media.androidQToPath
                    }
                }

                if (!TextUtils.isEmpty(path)){
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).isVisible = true
                    // ignoreBy(100) leaves files under 100 KB uncompressed, and the filter
                    // excludes empty paths and .gif files.
                    Luban.with(requireActivity())
                        .load(path) //传入要压缩的图片
                        .ignoreBy(100) //忽略不压缩图片的大小
                        .setTargetDir(savePath) //设置压缩后文件存储位置
                        .filter { path -> !(TextUtils.isEmpty(path) ||  path.lowercase(Locale.getDefault()).endsWith(".gif"))  } //设置过滤
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {
                            }

                            // Compression succeeded: the file is kept for the imageUploadData
                            // observer, which uploads it.
                            override fun onSuccess(file: File?) {
                                file?.let {
                                    imageFile = it
                                    taskVm.loadImageUploadData()
                                }
                            }

                            override fun onError(e: Throwable?) {
                                ToastUtils.showShort("图片压缩失败")
                            }
                        })
                        .launch()
                }
            }

        }
    }

    private fun onViewClick() {
        val tvTitle = requireView().findViewById<TextView>(R.id.tvTitle)
        val tvChange = requireView().findViewById<TextView>(R.id.tvChange)
        val stvReceive = requireView().findViewById<TextView>(R.id.btnReceive)
        val llCommit = requireView().findViewById<LinearLayout>(R.id.llCommit)
        // One handler serves all four views, branching on the clicked view's id.
        setOnclickNoRepeat(tvTitle,tvChange,stvReceive,llCommit){

            when (it.id) {
                R.id.tvTitle -> nav().navigateUp() // 返回

                R.id.tvChange -> {
                    if (taskIdArray == null){
                        return@setOnclickNoRepeat
                    }
                    // Cycles through the list. For example, with 3 ids, index 2 becomes 3 and
                    // wraps to 0, while index -1 becomes 0. taskId changes only when the new
                    // details arrive.
                    taskIdIndex += 1
                    if (taskIdIndex >= taskIdArray!!.size) {
                        taskIdIndex = 0
                    }
                    val id = taskIdArray!![taskIdIndex]
                    taskVm.getTaskDetails(id,type)
                }
                R.id.btnReceive -> {
                    // Users below grade 1 are stopped; a null userInfo skips this check.
                    if (App.userInfo != null) {
                        val userInfo = App.userInfo
                        if (userInfo!!.grade < 1) {
                            ToastUtils.showShort(getString(R.string.receive_center))
                            return@setOnclickNoRepeat
                        }
                    }

                    // Claiming is refused when a task id is known but its steps failed to load.
                    if (listStep == null && !TextUtils.isEmpty(taskId)){
                        ToastUtils.showShort("获取任务失败")
                        return@setOnclickNoRepeat
                    }

                    taskVm.taskReceive(taskId)
                }
                R.id.llCommit -> {
                    if (listStep == null){
                        return@setOnclickNoRepeat
                    }


                    val listImg = ArrayList<String>()
                    var containsImgStep = false
                    var containsTextStep = false
                    // Starts empty and is sent as "1" when no text was entered. Only non-empty text
                    // replaces it, so the last visible field with text wins.
                    var commitContent = ""
                    

                    for ((index, item )in listStep!!.withIndex()) {
                        // 记录已经上传的图片链接
                        if (item.hashMap != null){
                            // Only the first entry the map's iterator yields is collected, so
                            // other keys in the same step's map are not sent.
                            val next = item.hashMap!!.iterator().next()
                            if (!TextUtils.isEmpty(next.value)){
                                listImg.add(next.value)
                            }
                        }

                        //记录是否有需要上传图片和输入文字的步骤
                        if (listStep!![index].type == 3){
                            //需上传图片
                            containsImgStep = true
                        }else if(listStep!![index].type == 5){
                            //需上传文字
                            containsTextStep = true
                        }

                        //记录输入的内容
                        val viewByPosition = taskStepAdapter?.getViewByPosition(index, R.id.etContent)
                        if (viewByPosition?.isVisible == true){
                            val tvContent = viewByPosition as EditText
                            val text = tvContent.text.toString()
                            if (!TextUtils.isEmpty(text)) {
                                commitContent = text
                            }
                        }
                    }

                    // The check is for the whole task, not per step. With two image steps and one
                    // uploaded image, submission still goes ahead.
                    if (containsImgStep && listImg.size <= 0){
                        ToastUtils.showShort("请上传相关图片")
                        return@setOnclickNoRepeat
                    }

                    if (containsTextStep && TextUtils.isEmpty(commitContent)){
                        ToastUtils.showShort("请按格式要求输入内容")
                        return@setOnclickNoRepeat
                    }

                    // An empty text is sent as "1".
                    taskVm.taskSubmit(applyId,listImg,commitContent.ifEmpty { "1" },1)

                }

            }
        }
    }


    /**
     * 图片点击事件
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position comes from the adapter and indexes listStep directly.
        val taskStep: TaskStep? = listStep?.get(position)

        if (taskStep?.images != null && taskStep.images.size > 0) {
            ImageShowDialogFragment.newInstance(taskStep.images, null, null)
                .show(getChildFragmentManager(), null)
        }
    }


    /**
     * Previews a single tapped image.
     */
    override fun onImgClick(url: String) {
        ImageShowDialogFragment.newInstance(url, null).show(getChildFragmentManager(), null)
    }

    /**
     * 添加图片
     */
    override fun onImgAddClick(currentPosition: Int, keyUrl: String) {
        // No applyId yet, so the user is asked to claim the task first.
        if (TextUtils.isEmpty(applyId) ){
            ToastUtils.showShort("请先领取任务")
            return
        }

        this.currentPosition = currentPosition
        currentKeyUrl = keyUrl


        // REQUESTCODE links this gallery launch to the check in onActivityResult.
        openGallery(
            0,
            true,
            0,
            0, CameraTheme(false),
            false,
            CameraCompress(true),
            CameraCrop(true),
            false,
            0, 0, GlideEngine, REQUESTCODE
        );
    }

    /**
     * A long press opens a dialog for that image URL.
     */
    override fun onImgLongClick(url: String) {
        ImageClickDialogFragment.newInstance(url).show(getChildFragmentManager(), null);
    }


    /**
     * Each callback runs in runOnUiThread, so the list, adapter and toasts are touched on the main
     * thread whatever thread OSSUpload reports on.
     */
    private val mOnUpLoadListener = object : OnUpLoadListener {
        override fun onUpLoadSuccess(url: String) {
            mActivity.runOnUiThread {
            val taskStep = listStep?.get(currentPosition)
            if (taskStep?.hashMap == null){
                // The map is created on a step's first upload; a later upload under the same key
                // replaces the URL.
                taskStep?.hashMap = HashMap()
            }

            taskStep!!.hashMap!![currentKeyUrl] = url

            if (taskStepAdapter != null){
                // Resets the adapter to listStep before refreshing the changed row.
                taskStepAdapter!!.setNewInstance(listStep!!)
            }

            taskStepAdapter?.notifyItemChanged(currentPosition)
            }
        }

        override fun onUpLoadFail() {
            mActivity.runOnUiThread { ToastUtils.showShort("上传失败") }
        }
    }

    /**
     * Stops the countdown so that its ticks no longer write to tvOverTime.
     */
    override fun onDestroy() {
        if (countDownTimer != null){
            countDownTimer?.cancel()
            countDownTimer = null
        }
        super.onDestroy()
    }

}
