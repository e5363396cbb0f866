/*
 * Runs one step of a form that gathers a questionnaire's answers, a video and a friend count, then
 * sends them through TaskVM.weChatApply along with the QR code URL passed in the intent. initView
 * wires the buttons and requests the questionnaire, and createObserver shows the first question
 * when the list arrives. The next button and item clicks share index and listQuestions to page
 * through the questions and record one choice per question. A picked video plays in place and is
 * uploaded through the TransferManager built in init, and its access URL lands in mVideoUrl. The
 * confirm button needs that URL and the answers before it posts, and the weChatApply observer then
 * opens SettleSuccessActivity.
 */
package com.ixvitro.weStar.settle

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bugrui.cameralibrary.CameraCompress
import com.bugrui.cameralibrary.getMediaPath
import com.bugrui.cameralibrary.openGallery
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.SdkVersionUtils
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.task.QuestionsAdapter
import com.ixvitro.weStar.bean.Questions
import com.ixvitro.weStar.bean.QuestionsOption
import com.ixvitro.weStar.viewModel.TaskVM
import com.ixvitro.xinyue.dialog.VideoShowDialogFragment
import com.ixvitro.xinyue.parameters.PostWeChatApply
import com.ixvitro.xinyue.widget.SpaceItemDecoration

import java.io.File

import kotlinx.android.synthetic.main.activity_moments_settle2.*

import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.cosserver.CosServiceFactory
import me.hgj.jetpackmvvm.ext.util.GlideEngine
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

/**
 * 类描述：朋友圈入驻第二步
 */
class MomentsSettleActivity2 : BaseVmActivity<TaskVM>(), OnItemClickListener {

    /**
     * Zero-based position of the question on screen; the next button and onItemClick both read it.
     */
    private var index = 0
    /**
     * Stays null until the questionList observer fires, and the confirm button refuses to submit
     * while it is null.
     */
    private var listQuestions: ArrayList<Questions>? = null

    private val taskVm: TaskVM by viewModels()

    private var mWxQRCodeUrl: String = ""
    /**
     * Filled only by a successful upload callback, so an empty value means no upload has finished
     * yet.
     */
    var mVideoUrl: String = ""
    /**
     * Comma-joined tags of the chosen options, rebuilt on every confirm tap.
     */
    private var mTags = ""

    /**
     * Prefix of the object key, so a picked file named clip.mp4 is stored as
     * android/video/clip.mp4 in bucket.
     */
    private val folderName = "android/video/"
    private val bucket = "YOUR_BUCKET-APPID"
    private val videoUrl =
        "https://media.example/wechatVideo.mp4"

    /**
     * Declared without an initializer because the init block assigns it at construction.
     */
    private var transferManager: TransferManager
    private val questionsAdapter: QuestionsAdapter by lazy { QuestionsAdapter(mutableListOf()) }

    override fun layoutId(): Int = R.layout.activity_moments_settle2

    /**
     * Runs when the activity object is constructed, before onCreate, so it uses BaseApp.context
     * rather than the activity as a Context; mkdir creates only the last folder of savePath.
     */
    init {
        val file = File(BaseApp.savePath)
        // 文件夹不存在则创建
        if (!file.exists()) {
            file.mkdir()
        }

        val cosXmlService = CosServiceFactory.getCosXmlService(BaseApp.context, false)

        val transferConfig = TransferConfig.Builder().build()

        transferManager = TransferManager(cosXmlService, transferConfig)
    }

    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this)
            .statusBarColor(R.color.colorWhite)
            //使用该属性必须指定状态栏的颜色，不然状态栏为透明色
            .fitsSystemWindows(true)
            .init()

        // 微信账号二维码
        intent.getStringExtra("wxQRCodeUrl")?.let { mWxQRCodeUrl = it }

        // Glide loads the sample video into imgCover as its cover image; tapping the cover plays
        // the same URL in a dialog.
        Glide.with(this).load(videoUrl).into(imgCover)

        tvNextQuestion.setOnClickListener {
            listQuestions?.let {
                // Acts only when a later question exists; on the last question the tap does
                // nothing.
                if (index < it.size - 1) {
                    // 是否有选择答案
                    var isChecked = false
                    // The current question must have a checked option before the view can advance.
                    val questions = listQuestions!![index]
                    for (option in questions.options) {
                        if (option.isCheck) {
                            isChecked = true
                            break
                        }
                    }
                    if (!isChecked) {
                        ToastUtils.showShort("请选择")
                        return@let
                    }
                    // 开始下一题
                    tvQuestionTitle.text = "${index + 1 + 1}、${listQuestions!![index + 1].title}"
                    // The labels use index + 2 because index is zero-based and still points at the
                    // old question, so with index 0 of 5 the title reads 2、… and the button reads
                    // 下一题 2/5, and then index becomes 1.
                    tvNextQuestion.text = "下一题 ${index + 1 + 1}/${listQuestions!!.size}"
                    index++
                    questionsAdapter.setNewInstance(listQuestions!![index].options)
                }
            }
        }

        tvTitle.setOnClickListener {
            finish()
        }

        imgCover.setOnClickListener {
            VideoShowDialogFragment.newInstance(videoUrl, null, null)
                .show(supportFragmentManager, null)
        }

        // Opens the gallery limited to video, with compression on and no cropping, and passes the
        // first picked item on for playback and upload.
        imgAdd.setOnClickListener {
            openGallery(
                PictureMimeType.ofVideo(),
                isCrop = false,
                compress = CameraCompress(true),
                engine = GlideEngine,
                listener = object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        val localMedia: LocalMedia? = result?.get(0)
                        videoView.visibility = View.VISIBLE
                        // 当前SDK版本是否大于等于Android 10
                        // 适配Android 10所有机型，Android 10以下不影响
                        if (SdkVersionUtils.checkedAndroid_Q() && PictureMimeType.isContent(
                                localMedia?.getMediaPath
                            )
                        ) {
                            videoView.setVideoURI(Uri.parse(localMedia?.getMediaPath))
                        } else {
                            videoView.setVideoPath(localMedia?.getMediaPath)
                        }
                        videoView.start()
                        // Playback and upload start together, and confirm stays blocked until the
                        // upload callback sets mVideoUrl.
                        videoUpload(localMedia)
                    }

                    override fun onCancel() {
                        // 在PictureSelector中取消
                    }
                })
        }

        btnConfirm.setOnClickListener {
            // Cleared first so repeated taps do not add tags to the previous result.
            mTags = ""
            val friends: String = etFriends.text.toString()
            if (listQuestions == null) {
                ToastUtils.showShort("获取问卷失败")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(mVideoUrl)) {
                ToastUtils.showShort("请上传视频")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(friends)) {
                ToastUtils.showShort("请输入好友数量")
                return@setOnClickListener
            }

            // Checks only the last question for a chosen option before building tags.
            val questions = listQuestions!![listQuestions!!.size - 1]
            var isChecked = false
            for (option in questions.options) {
                if (option.isCheck) {
                    isChecked = true
                    break
                }
            }
            if (!isChecked) {
                ToastUtils.showShort("请先做完问卷调查")
                return@setOnClickListener
            }

            // Adds a trailing comma after every tag except the last question's; with tags A, B, C
            // on three questions this gives A,B,C.
            for (i in 0 until listQuestions!!.size) {
                val questions1 = listQuestions!![i]
                for (option in questions1.options) {
                    if (option.isCheck && !TextUtils.isEmpty(option.tag)) {
                        if (i == listQuestions!!.size - 1) {
                            mTags += option.tag
                        } else {
                            mTags += "${option.tag},"
                        }
                    }
                }
            }

            // If the last question's choice has no tag, the string ends in a comma, as in A,B, and
            // this trims it to A,B.
            mTags = mTags.removeSuffix(",")
            val postWeChatApply =
                PostWeChatApply(
                    evidenceVideo = mVideoUrl,
                    tags = mTags,
                    wechatFriend = friends,
                    wechatQr = mWxQRCodeUrl
                )
            // The result comes back through the weChatApply observer in createObserver.
            taskVm.weChatApply(postWeChatApply)
        }

        recyclerView.addItemDecoration(SpaceItemDecoration(0, SizeUtils.dp2px(8f)))
        recyclerView.adapter = questionsAdapter
        // The activity itself handles item clicks, through onItemClick.
        questionsAdapter.setOnItemClickListener(this)

        //获取问卷
        taskVm.getQuestionnaire()

    }

    /**
     * Uploads the picked file under bucket with key folderName plus its file name, reports
     * progress in tvProgress, and on success stores the object's access URL in mVideoUrl.
     */
    fun videoUpload(localMedia: LocalMedia?) {
        val srcPath = localMedia?.getMediaPath
        val fileName = localMedia?.fileName

        val cosxmlUploadTask: COSXMLUploadTask =
            transferManager.upload(bucket, folderName + fileName, srcPath, null)
        cosxmlUploadTask.setCosXmlProgressListener { complete, target ->
            //展示进度
            runOnUiThread {
                tvProgress.visibility = View.VISIBLE
                // Percent of bytes sent, so 512 of 2048 shows 上传中:25%.
                tvProgress.text = "上传中:${complete * 100 / target}%"
            }
        }
        cosxmlUploadTask.setCosXmlResultListener(object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                // Casts the result to the upload task's result type to read accessUrl.
                val cOSXMLUploadTaskResult = result as COSXMLUploadTask.COSXMLUploadTaskResult
                val accessUrl = cOSXMLUploadTaskResult.accessUrl
                // Set outside runOnUiThread; only the text and toast updates are posted to the UI
                // thread.
                mVideoUrl = accessUrl
                runOnUiThread {
                    tvProgress.text = "上传成功"
                    ToastUtils.showShort("上传成功")
                }
            }

            override fun onFail(
                request: CosXmlRequest?,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                runOnUiThread {
                    tvProgress.text = "上传失败"
                    // Shows only the service error message, and the text is null when the failure
                    // came from the client side.
                    ToastUtils.showShort("上传失败${serviceException?.errorMessage}")
                }
            }
        })
    }

    override fun createObserver() {
        // Shows the question at the current index, which is 0 on first delivery, with a label like
        // 1、… and 下一题 1/5.
        taskVm.questionList.observe(this, {
            listQuestions = it
            tvQuestionTitle.text = "${index + 1}、${it[index].title}"
            tvNextQuestion.text = "下一题 ${index + 1}/${it.size}"

            questionsAdapter.setNewInstance(it[index].options)
        })
        // Any value delivered here is taken as a successful submission.
        taskVm.weChatApply.observe(this, {
            startActivity(Intent(this, SettleSuccessActivity::class.java))
        })
    }

    override fun showLoading(message: String) = this.showLoadingExt(message)

    override fun dismissLoading() = this.dismissLoadingExt()

    /**
     * Keeps one choice per question by checking the tapped position and clearing every other
     * option of the current question.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val options: ArrayList<QuestionsOption>? = listQuestions?.get(index)?.options
        if (options != null) {
            for (i in options.indices) {
                options[i].isCheck = i == position
            }
            // Redraws every row so the options that were unchecked also update.
            questionsAdapter.notifyDataSetChanged()
        }
    }
}
