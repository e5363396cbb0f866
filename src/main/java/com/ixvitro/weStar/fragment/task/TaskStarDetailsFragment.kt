/*
 * Shows one star task's details, lets the user claim it, attach an image to each step and submit
 * the step inputs, with a countdown to the task's deadline. initView reads the arguments, sets up
 * the step list and asks TaskVM for the details and for the comma-separated list of all task ids;
 * createObserver reacts to each LiveData result that comes back. Attaching an image is a chain:
 * onImgAddClick saves the target step and key and opens the gallery, onActivityResult compresses
 * the pick with Luban, imageUploadData triggers the upload of the compressed file, and
 * mOnUpLoadListener writes the returned URL into that step's hashMap. currentPosition,
 * currentKeyUrl and imageFile are shared by these callbacks, so a second pick before the first
 * upload finishes overwrites them.
 */
package com.ixvitro.weStar.fragment.task

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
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
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.zzhoujay.richtext.RichText
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.task.TaskStarStepAdapter
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.bean.TaskStarStep
import com.ixvitro.weStar.databinding.FragmentTaskStarDetailsBinding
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

class TaskStarDetailsFragment : BaseFragment<TaskVM, FragmentTaskStarDetailsBinding>(),
    TaskStarStepAdapter.OnSubAdapterClick {

    /**
     * Starts as the argument and is replaced by the id in each loaded details, so reloads and
     * tvChange work from the task on screen.
     */
    var taskId = ""
    /**
     * Empty until the loaded details carry one; onImgAddClick refuses to open the gallery while it
     * is empty, and submit sends it.
     */
    var applyId = ""
    /**
     * Null until getTaskAllIds answers, and tvChange does nothing while it is null.
     */
    private var taskIdArray: List<String>? = null
    /**
     * Comes from indexOf, so it is -1 when the shown id is not in the list; the next tvChange tap
     * then moves to index 0.
     */
    private var taskIdIndex = 0
    /**
     * Defaults to "2" from the arguments and is passed with every details request.
     */
    private var type = ""
    private var status = "0"
    /**
     * Luban writes the compressed images into this folder under the app's external pictures
     * directory.
     */
    private val savePath by lazy {
        "${
            mActivity.getExternalFilesDir(
                Environment.DIRECTORY_PICTURES
            )
        }/weStar/"
    }
    /**
     * Cancelled before a replacement is created and in onDestroy, so an old timer never keeps
     * writing to tvOverTime.
     */
    var countDownTimer: CountDownTimer? = null

    private val taskVm: TaskVM by viewModels()
    /**
     * Steps parsed from the latest details; the upload listener stores URLs in these objects and
     * hands the list back to the adapter.
     */
    var taskStarList: ArrayList<TaskStarStep>? = null
    private val taskStarStepAdapter: TaskStarStepAdapter by lazy { TaskStarStepAdapter(mutableListOf()) }
    /**
     * Set only in Luban's onSuccess, right before loadImageUploadData, so the imageUploadData
     * observer has a file to upload.
     */
    private lateinit var imageFile: File
    /**
     * Step index and image key saved by onImgAddClick and read back when the upload succeeds.
     */
    var currentPosition = 0
    var currentKeyUrl = ""

    /**
     * Passed to openGallery and matched in onActivityResult to recognise the gallery result.
     */
    private var REQUESTCODE = 10086
    override fun layoutId(): Int {
        return R.layout.fragment_task_star_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        // RichText needs its cache directory before the task notice is rendered in createObserver.
        RichText.initCacheDir(requireContext())
        val file = File(savePath)
        // mkdir creates only the last folder; its parent is the app's own files directory.
        if (!file.exists()) {
            file.mkdir()
        }
        taskId = arguments?.getString("taskId", "")!!
        type = arguments?.getString("type", "2")!!
        status = arguments?.getString("status", "0")!!
        val showState = arguments?.getInt("showState", 0)!!
        val clBottom = requireView().findViewById<ConstraintLayout>(R.id.clBottom)
        // showState holds a View visibility constant
        clBottom.visibility = showState
        // Spacing is added only when no decoration exists or the first is null, so calling
        // initView again on the same RecyclerView does not stack a second 10dp gap.
        if (requireView().findViewById<RecyclerView>(R.id.recyclerView).itemDecorationCount > 0) {
            if (requireView().findViewById<RecyclerView>(R.id.recyclerView)
                    .getItemDecorationAt(0) == null
            ) {
                requireView().findViewById<RecyclerView>(R.id.recyclerView)
                    .addItemDecoration(SpaceItemDecoration(0, SizeUtils.dp2px(10f)))
            }
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerView)
                .addItemDecoration(SpaceItemDecoration(0, SizeUtils.dp2px(10f)))
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = taskStarStepAdapter
        taskStarStepAdapter.setOnSubAdapterClick(this)
        onViewClick()
        // The details drive the whole screen; the id list requested next only feeds the tvChange
        // button.
        taskVm.getTaskStarDetails(taskId, type)

        taskVm.getTaskAllIds(2)
    }

    override fun createObserver() {
        with(taskVm) {
            taskStarDetails.observe(this@TaskStarDetailsFragment) {
                // Keeping these in sync means that after tvChange the claim, upload and submit all
                // act on the task now shown.
                taskId = it.taskId
                applyId = it.applyId
                mDatabind.details = it
                val taskStep = it.taskStep
                RichText.from(it.taskDemand).into(requireView().findViewById<TextView>(R.id.tvTaskNotice))
                // Drops row views left from the previous task before the new step list is set.
                if (requireView().findViewById<ViewGroup>(R.id.recyclerView).childCount > 0) {
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).removeAllViews()
                }
                // The TypeToken keeps the generic type so Gson builds TaskStarStep elements rather
                // than plain maps.
                val type = object : TypeToken<List<TaskStarStep>>() {}.type
                taskStarList = GsonUtils.fromJson<ArrayList<TaskStarStep>>(taskStep, type)
                taskStarStepAdapter.setNewInstance(taskStarList)



                //任务倒计时
                if (it.overTime - System.currentTimeMillis() > 1000 && (it.status == 1 || it.status == 20)) {
                    // A timer runs only when more than one second is left and status is 1 or 20;
                    // for a deadline 90 s away it counts from 90000 ms in 1 s ticks, otherwise the
                    // text is set to zero.
                    countDownTimer?.cancel()
                    countDownTimer =
                        object : CountDownTimer(it.overTime - System.currentTimeMillis(), 1000) {
                            override fun onFinish() {
                                requireView().findViewById<TextView>(R.id.tvOverTime).text =
                                    "(0秒)"
                                countDownTimer?.cancel()
                            }
                            override fun onTick(p0: Long) {
                                // Adding the remaining millis to now gives the deadline back, and
                                // the span to it is formatted with at most four units.
                                val overTime = TimeUtils.getFitTimeSpanByNow(System.currentTimeMillis() + p0, 4)
                                requireView().findViewById<TextView>(R.id.tvOverTime).text =
                                    "(${overTime})"
                            }
                        }
                    countDownTimer?.start()
                } else {
                    countDownTimer?.cancel()
                    requireView().findViewById<TextView>(R.id.tvOverTime).text = "(0秒)"
                }
            }
            imageUploadData.observe(this@TaskStarDetailsFragment) {
                // The compressed file saved in imageFile is uploaded with the data just received;
                // the result arrives in mOnUpLoadListener.
                OSSUpload.uploadFile(imageFile, it, mOnUpLoadListener)
            }
            commitResult.observe(this@TaskStarDetailsFragment) {
                // Reloading after a claim fills applyId, which image upload and submit need;
                // taskRefresh tells other screens to refresh.
                taskVm.getTaskStarDetails(taskId, type)
                eventViewModel.taskRefresh.postValue(it)
                ToastUtils.showShort("领取成功")
            }
            taskCommitResult.observe(this@TaskStarDetailsFragment) {
                // After a submit the screen closes, and taskRefresh lets other screens reload.
                eventViewModel.taskRefresh.postValue(it)
                nav().navigateUp()
            }
            taskIds.observe(this@TaskStarDetailsFragment) {
                // An empty answer is ignored and any earlier id list is kept.
                if (TextUtils.isEmpty(it)) return@observe
                taskIdArray = it.split(",")
                if (!taskIdArray.isNullOrEmpty()) {
                    taskIdIndex = taskIdArray!!.indexOf(taskId)
                }
            }
        }
    }

    /**
     * UI work in these callbacks is posted to the main thread with runOnUiThread, so the listener
     * can be called from another thread.
     */
    private val mOnUpLoadListener = object : OnUpLoadListener {
        override fun onUpLoadSuccess(url: String) {
            val currentTaskStar = taskStarList?.get(currentPosition)
            // The URL map of a step is created the first time one of its images is uploaded.
            if (currentTaskStar?.hashMap == null) {
                currentTaskStar?.hashMap = HashMap()
            }
            // Submit looks URLs up by each entry of the step's images, so the key must be one of
            // those entries to be sent.
            currentTaskStar?.hashMap!!.put(currentKeyUrl, url)
            taskStarStepAdapter.data = taskStarList!!
            mActivity.runOnUiThread {
                taskStarStepAdapter.notifyItemChanged(currentPosition)
            }
        }
        override fun onUpLoadFail() {
            mActivity.runOnUiThread {
                ToastUtils.showShort("上传失败")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == REQUESTCODE) {
            var imagePath = ""
            // Each media item prefers the cropped path, then compressed, original and androidQ
            // path; an item with none keeps the earlier value, and the last item wins.
            PictureSelector.obtainMultipleResult(data).forEachIndexed { index, localMedia ->
                imagePath = if (!TextUtils.isEmpty(localMedia.cutPath)) {
                    localMedia.cutPath
                } else if (!TextUtils.isEmpty(localMedia.compressPath)) {
                    localMedia.compressPath
                } else if (!TextUtils.isEmpty(localMedia.originalPath)) {
                    localMedia.originalPath
                } else if (!TextUtils.isEmpty(localMedia.androidQToPath)) {
                    localMedia.androidQToPath
                } else {
                    imagePath
                }
            }
            // Nothing is compressed or uploaded when no usable path was found.
            if (!TextUtils.isEmpty(imagePath)) {
                requireView().findViewById<ViewGroup>(R.id.recyclerView).isVisible = true
                // Luban leaves files under 100 KB uncompressed, and the filter excludes empty
                // paths and GIFs.
                Luban.with(requireActivity())
                    .load(imagePath)
                    .ignoreBy(100)
                    .setTargetDir(savePath)
                    .filter { path ->
                        !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault())
                            .endsWith(".gif"))
                    }
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(file: File?) {
                            // A null result is dropped without a message.
                            if (file != null) {
                                imageFile = file
                                taskVm.loadImageUploadData()
                            }
                        }

                        override fun onError(e: Throwable?) {
                            ToastUtils.showShort("图片压缩失败")
                        }

                    }).launch()
            }
        }
    }

    private fun onViewClick() {
        // setOnclickNoRepeat ignores quick repeated taps, so a double tap does not send a request
        // twice.
        setOnclickNoRepeat(
            requireView().findViewById<TextView>(R.id.tvTitle),
            requireView().findViewById<TextView>(R.id.tvChange),
            requireView().findViewById<TextView>(R.id.btnReceive),
            requireView().findViewById<LinearLayout>(R.id.llCommit)
        ) {

            when (it.id) {
                R.id.tvTitle -> {
                    nav().navigateUp()
                }
                R.id.btnReceive -> {
                    with(App.userInfo) {
                        // Only a known user with grade below 1 is stopped; when userInfo is null
                        // the claim still goes ahead.
                        if (this != null && grade < 1) {
                            ToastUtils.showShort(getString(R.string.submit_info))
                            return@setOnclickNoRepeat
                        }
                    }
                    taskVm.taskReceive(taskId, "2")
                }
                R.id.tvChange -> {
                    val ids = taskIdArray ?: return@setOnclickNoRepeat
                    // The index wraps around: with three ids, index 2 becomes 3 and resets to 0,
                    // loading the first task again.
                    taskIdIndex += 1
                    if (taskIdIndex >= ids.size) {
                        taskIdIndex = 0
                    }
                    taskVm.getTaskStarDetails(ids[taskIdIndex], type)
                }
                R.id.llCommit -> {
                    val steps = taskStarList ?: return@setOnclickNoRepeat
                    val images = ArrayList<String>()
                    val contents = ArrayList<String>()
                    var commitImage = false
                    var commitContent = false
                    steps.forEachIndexed { iIndex, taskStarStep ->
                        if (taskStarStep.type == 5) {
                            commitImage = true
                        } else if (taskStarStep.type == 6) {
                            commitContent = true
                        }

                        val imagePath = taskStarStep.images
                        val hashMap = taskStarStep.hashMap
                        // Only images that already have an uploaded URL are collected, in the
                        // order of the step's images list.
                        if (imagePath != null && hashMap != null) {
                            imagePath.forEachIndexed { index, imgPath ->
                                if (!TextUtils.isEmpty(hashMap[imgPath])) {
                                    images.add(hashMap[imgPath]!!)
                                }
                            }
                        }

                        // Text is read straight from the row views the adapter fills; rows that
                        // are not bound when commit is tapped are skipped.
                        val llContainer = taskStarStepAdapter.getViewByPosition(
                            iIndex, R.id.adaptiveLayout
                        ) as? LinearLayout ?: return@forEachIndexed
                        val childCount = llContainer.childCount
                        for (index in 0 until childCount) {
                            val view = llContainer[index]
                            if (view is EditText) {
                                val inputContent = view.text.toString()
                                if (!TextUtils.isEmpty(inputContent)) {
                                    contents.add(inputContent)
                                }
                            }
                        }
                    }
                    // Both checks run over all steps, so one image or one text anywhere satisfies
                    // them.
                    if (commitImage && images.size <= 0) {
                        ToastUtils.showShort("请上传相关图片")
                        return@setOnclickNoRepeat
                    }
                    if (commitContent && contents.size <= 0) {
                        ToastUtils.showShort("请按格式要求输入内容")
                        return@setOnclickNoRepeat
                    }
                    taskVm.taskStarSubmit(applyId, images, contents, 2)
                }
            }
        }
    }

    /**
     * A tap shows the image in a dialog; a long press opens ImageClickDialogFragment instead.
     */
    override fun onImgClick(url: String) {
        ImageShowDialogFragment.newInstance(url, null).show(childFragmentManager, null)
    }

    override fun onImgAddClick(currentPosition: Int, keyUrl: String) {
        // Uploading needs the applyId that a claim provides, so the gallery stays closed until the
        // task is claimed.
        if (TextUtils.isEmpty(applyId)) {
            ToastUtils.showShort("请先领取任务")
            return
        }
        this.currentPosition = currentPosition
        this.currentKeyUrl = keyUrl
        // One image from the gallery only, without camera or GIFs, with compression and crop; the
        // result comes back through onActivityResult under REQUESTCODE.
        openGallery(
            isSingle = true,
            theme = CameraTheme(requestedOrientation = 4),
            isCamera = false,
            compress = CameraCompress(true),
            crop = CameraCrop(true),
            isGif = false,
            engine = GlideEngine,
            requestCode = REQUESTCODE
        )
    }

    override fun onImgLongClick(url: String) {
        ImageClickDialogFragment.newInstance(url).show(childFragmentManager,null)
    }

    override fun onDestroy() {
        // Stopping the timer here keeps onTick and onFinish from writing to tvOverTime once the
        // fragment is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
        RichText.clear(requireContext())
    }
}
