/*
 * Shows the details of a moments-sharing task and lets the user submit a screenshot as proof of
 * the post. initView asks TaskVM to load by the "id" or "taskId" argument, and the spreadRelease
 * observer in createObserver fills status, applyId, textComment, costPaths and the material image
 * grid, which the click handlers then read. A picked screenshot goes through COSUpload in
 * onActivityResult, and cosUploadCallBack stores the returned URL in imgUrl, which the commit
 * button sends along with applyId. The save and share buttons download each path in costPaths from
 * the COS bucket into a weStar folder on external storage, one at a time, and then copy the folder
 * to the album. A share of a single image also opens WeChat's timeline share screen.
 */
package com.ixvitro.weStar.fragment.task

import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bugrui.cameralibrary.CameraCompress
import com.bugrui.cameralibrary.CameraCrop
import com.bugrui.cameralibrary.CameraTheme
import com.bugrui.cameralibrary.openGallery
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.ImageSimpleAdapter
import com.ixvitro.weStar.databinding.FragmentMomentsTaskDetailsBinding
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.utils.FileUtil
import com.ixvitro.weStar.viewModel.TaskVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.callback.UploadCallBack
import me.hgj.jetpackmvvm.cosserver.CosServiceFactory
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.GlideEngine
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import me.hgj.jetpackmvvm.util.COSUpload
import java.io.File
import java.util.LinkedHashMap

class MomentsTaskDetailsFragment : BaseVmDbFragment<TaskVM, FragmentMomentsTaskDetailsBinding>() {

    /**
     * Id of the loaded task. It stays 0 until spreadRelease delivers it, and commit refuses any
     * value of 0 or below.
     */
    private var applyId: Long = 0
    /**
     * Comma-split cosPaths of the loaded task. It stays null until a non-empty cosPaths arrives,
     * and the download chain indexes into it by position.
     */
    var costPaths: List<String>? = null
    private val bucket = "westar-YOUR_APPID"
    private var REQUESTCODE = 10086
    private val imageList = arrayListOf<String>()
    /**
     * -1 until the task loads. Only status 0 lets the user add a screenshot or commit, so both
     * actions are refused before the load finishes.
     */
    private var status: Int = -1
    private var textComment: String = ""
    /**
     * URL of the uploaded screenshot. It is set only by onUploadSuccess, and commit requires it to
     * be non-empty.
     */
    var imgUrl: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Both arguments default to 0, and only positive values start a load. A missing argument,
        // or a null arguments bundle, loads nothing.
        val id = arguments?.getLong("id", 0L)
        val taskId = arguments?.getLong("taskId", 0L)
        id?.let {
            if (it > 0L)
                taskVm.spreadReleaseDetails(it)
        }
        taskId?.let {
            if (it > 0L)
                taskVm.spreadRelease(it)
        }
        onViewClick()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The returned data is handed to COSUpload together with the upload folder and
        // cosUploadCallBack, which then reports the start, success or failure of the upload.
        COSUpload.onActivityResult(data, "android/weStar/evaluate", cosUploadCallBack)
    }

    private fun onViewClick() {
        setOnclickNoRepeat(requireView().findViewById<TextView>(R.id.tvTitle)) {
            nav().navigateUp()
        }
        setOnclickNoRepeat(requireView().findViewById<ImageView>(R.id.imgAdd)) {
            if (status != 0)
                ToastUtils.showShort("当前状态不可提交")
            else
                openGallery(
                    isCamera = true,
                    theme = CameraTheme(themeStyle = 4),
                    isGif = false,
                    compress = CameraCompress(isCompress = true),
                    crop = CameraCrop(isCrop = true),
                    isOriginal = false,
                    engine = GlideEngine,
                    requestCode = REQUESTCODE
                )
        }
        setOnclickNoRepeat(requireView().findViewById<Button>(R.id.btnCommit)) {
            if (status != 0)
                ToastUtils.showShort("当前状态不可提交")
            else {
                // The checks run in order: status, then a loaded applyId, then an uploaded imgUrl.
                // The first one that fails shows its toast and nothing is submitted.
                if (applyId <= 0)
                    ToastUtils.showShort("获取任务详情失败")
                else if (TextUtils.isEmpty(imgUrl))
                    ToastUtils.showShort("请上传朋友圈截图")
                else
                    taskVm.applySubmit(applyId, imgUrl, "朋友圈截图")
            }
        }
        setOnclickNoRepeat(requireView().findViewById<TextView>(R.id.tvCopyWriting)) {
            if (!TextUtils.isEmpty(textComment)) {
                val copyTxt = (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                copyTxt.text = textComment
                ToastUtils.showShort("复制成功")
            }
        }
        setOnclickNoRepeat(requireView().findViewById<TextView>(R.id.tvCopy)) {
            val comment = requireView().findViewById<EditText>(R.id.etComment).text.toString()
            if (!TextUtils.isEmpty(comment)) {
                val copyTxt = (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                copyTxt.text = comment
                ToastUtils.showShort("复制成功")
            }
        }
        setOnclickNoRepeat(requireView().findViewById<TextView>(R.id.tvSave)) {
            // This button acts on its current label. Once a save succeeds, saveImages relabels it,
            // and later taps launch WeChat's launcher activity instead of downloading again.
            if (requireView().findViewById<TextView>(R.id.tvSave).text.toString() == "打开微信") {
                try {
                    val intent = Intent(Intent.ACTION_MAIN)
                    val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                    intent.addCategory(Intent.CATEGORY_LAUNCHER)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.component = cmp
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    ToastUtils.showShort("检查到您手机没有安装微信，请安装后使用该功能")
                }
            } else {
                saveImages(false)
            }
        }
        setOnclickNoRepeat(requireView().findViewById<TextView>(R.id.tvShare)) {
            saveImages(true)
        }
    }

    /**
     * The start, success and fail callbacks each switch to the UI thread before touching the
     * loading dialog, the binding or imgUrl. Progress updates are ignored.
     */
    private val cosUploadCallBack = object : UploadCallBack {

        override fun onUploadStart() {
            mActivity.runOnUiThread {
                showLoadingExt("图处上传中")
            }
        }

        override fun onUploadProgress(currentSize: Long, totalSize: Long) {}

        override fun onUploadSuccess(url: String) {
            mActivity.runOnUiThread {
                // imgUrl feeds the commit check, and mDatabind.url feeds the layout binding, so
                // both must be set together.
                imgUrl = url
                mDatabind.url = url
                dismissLoadingExt()
            }
        }

        override fun onUploadFail(result: String) {
            mActivity.runOnUiThread {
                dismissLoadingExt()
                ToastUtils.showShort(result)
            }
        }
    }

    /**
     * Built on the first download and reused for every later download in this fragment.
     */
    private val transferManager: TransferManager by lazy {
        val cosXmlService = CosServiceFactory.getCosXmlService(App.context, false)
        val transferConfig = TransferConfig.Builder().build()
        TransferManager(cosXmlService, transferConfig)
    }

    private fun saveImages(isShare: Boolean) {
        // The loading dialog opens before the null check, so the run branch has to dismiss it when
        // there are no paths.
        showLoadingExt("图片下载中……")
        costPaths?.let { resPath ->
            val saveFilePath = Environment.getExternalStorageDirectory().toString() + "/weStar"
            val saveFile = File(saveFilePath)
            if (!saveFile.exists()) {
                saveFile.mkdirs()
            }
            // Clears the folder so that it holds only this batch. shareToWxOne takes the first
            // file it lists, so leftover files could be shared instead.
            delFile(saveFile)
            val paths = LinkedHashMap<String, String>()
            for (path in resPath)
                paths[path] = ""
            // Starts at the last index. With 3 paths the chain downloads index 2, then 1, then 0.
            saveImages(saveFilePath, resPath.size - 1, isShare, saveFile)
        } ?: run {
            dismissLoadingExt()
            ToastUtils.showShort("获取COS地址失败")
        }
    }

    // Downloads the paths one after another, from the last index down to 0
    fun saveImages(
        saveFilePath: String,
        count: Int,
        isShare: Boolean,
        saveFile: File,
    ) {
        // The entry of costPaths at index count is the object key, and the file is written into
        // saveFilePath.
        transferManager.download(
            App.context, bucket, costPaths?.get(count), saveFilePath
        ).setCosXmlResultListener(object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                // Each success starts the next lower index. At count 0 the batch is complete and
                // the finishing steps run.
                if (count >= 1)
                    saveImages(saveFilePath, count - 1, isShare, saveFile)
                else {
                    // The share intent fires only when there is exactly one path. Sharing several
                    // paths just downloads them and copies them to the album.
                    if (isShare && costPaths!!.size == 1)
                        shareToWxOne(saveFile)
                    // UI work is posted to the UI thread. The button is relabelled and the toast
                    // shown only for a save, while the dialog closes in both cases.
                    mActivity.runOnUiThread {
                        if (!isShare) {
                            requireView().findViewById<TextView>(R.id.tvSave).text = "打开微信"
                            ToastUtils.showShort("保存成功")
                        }
                        dismissLoadingExt()
                    }
                    // Runs once, after the last download, on whatever thread delivered the
                    // listener callback.
                    FileUtil.copyToAlbumFiles(saveFile)
                }
            }

            override fun onFail(
                request: CosXmlRequest,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?,
            ) {
                // A failure ends the chain, so lower indices that were still pending are not
                // downloaded.
                mActivity.runOnUiThread {
                    ToastUtils.showShort("下载失败，请重试")
                    dismissLoadingExt()
                }
            }
        })
    }

    private val taskVm: TaskVM by viewModels()

    override fun createObserver() {
        taskVm.spreadRelease.observe(viewLifecycleOwner) {
            status = it.status
            applyId = it.id
            mDatabind.task = it
            textComment = it.textContent
            // An empty cosPaths leaves costPaths unchanged, null at first, so a later save or
            // share shows the COS address failure toast.
            if (!TextUtils.isEmpty(it.cosPaths)) {
                costPaths = it.cosPaths.split(",")
                costPaths?.let { paths ->
                    if (paths.size == 1)
                        // The share button is shown only for a single path, which matches
                        // shareToWxOne sending just one file.
                        requireView().findViewById<TextView>(R.id.tvShare).visibility = View.VISIBLE
                }
            }
            // Empty entries are skipped. For example, "a,,b" adds 2 images.
            if (!TextUtils.isEmpty(it.materialImgs)) {
                for (url in it.materialImgs.split(","))
                    if (!TextUtils.isEmpty(url))
                        imageList.add(url)
                requireView().findViewById<RecyclerView>(R.id.rvTaskImage).addItemDecoration(
                    SpaceItemDecoration(
                        SizeUtils.dp2px(1f),
                        SizeUtils.dp2px(1f)
                    )
                )
                val adapter = ImageSimpleAdapter(2131558840, imageList)
                // Exactly four images are laid out as a 2x2 grid, and any other count uses 3
                // columns.
                val spanCount = if (imageList.size == 4) {
                    2
                } else
                    3
                requireView().findViewById<RecyclerView>(R.id.rvTaskImage).layoutManager = GridLayoutManager(requireContext(), spanCount)
                requireView().findViewById<RecyclerView>(R.id.rvTaskImage).adapter = adapter
            }
        }
        // The commit result is forwarded to the shared eventViewModel's taskRefresh before the
        // toast and navigating back.
        taskVm.commitResult.observe(viewLifecycleOwner) {
            eventViewModel.taskRefresh.postValue(it)
            ToastUtils.showShort("提交成功，请等待客服审核")
            nav().navigateUp()
        }
    }

    /**
     * Deletes each direct child of the folder. If listFiles returns null, the !! throws, the catch
     * runs, and the file itself is deleted instead. A child directory that is not empty is left in
     * place, because File.delete fails on it.
     */
    private fun delFile(file: File) {
        val ss = file.listFiles()
        try {
            for (sd in ss!!)
                sd.delete()
        } catch (e: Exception) {
            file.delete()
        }
    }

    fun shareToWxOne(saveFilePath: File) {
        val builder = StrictMode.VmPolicy.Builder()
        // Replacing the VM policy with one built from a fresh builder drops any file-URI exposure
        // penalty the process had, so the Uri.fromFile stream below can be passed to another app.
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        val files = saveFilePath.listFiles()
        val componentName = ComponentName(
            "com.tencent.mm",
            "com.tencent.mm.ui.tools.ShareToTimeLineUI"
        )
        val intent = Intent()
        intent.component = componentName
        intent.action = Intent.ACTION_SEND
        // Relies on delFile having emptied the folder and on exactly one download, so that
        // files[0] is the image just saved.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(files[0]))
        intent.type = "image/*"
        intent.putExtra("Kdescription", textComment)
        startActivity(Intent.createChooser(intent, "分享图片"))
    }

    override fun layoutId(): Int = R.layout.fragment_moments_task_details
}
