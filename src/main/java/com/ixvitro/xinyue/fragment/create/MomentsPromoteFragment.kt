/*
 * Builds the form for a promotion task with up to nine material images, a forward count and two
 * text fields, then submits it. initView sets up a three-column grid over mImgFiles, whose
 * trailing entry acts as the add button; tapping it opens the gallery, and onActivityResult
 * compresses the picked images off the main thread and inserts them before that slot. createOrder
 * uploads the files through COSUpload, and only on completion does createOrderAfterUpload check
 * the inputs and pass a PostRelease to taskVm. initView must run before a gallery result arrives,
 * because the result handler uses gridLayoutManager.
 */
package com.ixvitro.xinyue.fragment.create

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bugrui.cameralibrary.CameraCompress
import com.bugrui.cameralibrary.CameraCrop
import com.bugrui.cameralibrary.CameraTheme
import com.bugrui.cameralibrary.openGallery
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.adapter.ImageUploadAdapter
import com.ixvitro.xinyue.dialog.WheelViewDialogFragment
import com.ixvitro.xinyue.parameters.PostRelease
import com.ixvitro.xinyue.viewModel.TaskCreateVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlinx.android.synthetic.main.fragment_monents_promote.*

import me.hgj.jetpackmvvm.callback.UploadArrayCallBack
import me.hgj.jetpackmvvm.ext.util.GlideEngine
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import me.hgj.jetpackmvvm.util.COSUpload

import top.zibin.luban.Luban

class MomentsPromoteFragment : BaseTaskFragment<TaskCreateVM>(), OnItemChildClickListener {
    companion object {
        @JvmStatic
        fun newInstance(taskEvent: BaseTaskFragment.TaskEvent): MomentsPromoteFragment {
            val instance = MomentsPromoteFragment()
            instance.mTaskEvent = taskEvent
            instance.arguments = Bundle()
            return instance
        }
    }

    /**
     * Built on first access, which happens in initView; the add slot is appended at that moment,
     * so mImgFiles starts with exactly one entry.
     */
    private val imageUploadAdapter: ImageUploadAdapter by lazy {
        // trailing empty file is the "add image" slot
        mImgFiles.add(File(""))
        ImageUploadAdapter(mImgFiles)
    }
    /**
     * Holds the wheel position picked for the forward count, not the displayed text;
     * createOrderAfterUpload refuses to submit while it is zero or below.
     */
    var mSingleNum = 0
    /**
     * Upper limit of images, used with mImgFiles.size to work out how many more the gallery may
     * return.
     */
    private var remainNum = 9
    /**
     * Assigned in initView and read again in onActivityResult to change the column count, so it
     * must not be touched before initView.
     */
    lateinit var gridLayoutManager: GridLayoutManager

    override fun layoutId(): Int {
        return R.layout.fragment_monents_promote
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        rvElement.addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(1f),
                SizeUtils.dp2px(1f)
            )
        )
        // Vertical scrolling is turned off, so the grid does not scroll by itself and its rows
        // stay in the page layout.
        gridLayoutManager = object : GridLayoutManager(requireContext(), 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rvElement.layoutManager = gridLayoutManager
        rvElement.adapter = imageUploadAdapter
        // Only the add view inside each item reports clicks, so onItemChildClick always means
        // "open the gallery".
        imageUploadAdapter.addChildClickViewIds(R.id.imgAdd)
        imageUploadAdapter.setOnItemChildClickListener(this)
        rlForwardNum.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                WheelViewDialogFragment.newInstance(
                    array = this@MomentsPromoteFragment.forwardIntArray,
                    unitName = "次",
                    title = "转发次数",
                    onWheelSelect = object : WheelViewDialogFragment.OnWheelSelect {
                        override fun setOnWheelSelect(position: Int, content: String) {
                            // A picked position is kept as it is, and the content string only
                            // updates the label beside the row.
                            mSingleNum = position
                            tvForwardNum.text = content.toString()
                        }
                    }
                ).show(childFragmentManager, null)
            }

        })
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the multi-image request code is handled; the list of LocalMedia is read from the
        // returned Intent and each item's compressPath is collected.
        if (requestCode == REQUESTMULTIPLE) {
            val ret: ArrayList<String> = ArrayList<String>()
            val localMedias: MutableList<LocalMedia> =
                PictureSelector.obtainMultipleResult(data)
            for (localMedia in localMedias) {
                ret.add(localMedia.compressPath)
            }
            // observeOn(io) moves the map step, and with it the blocking Luban get call, onto an
            // io thread; any error there ends up in the toast handler of subscribe.
            Flowable.just(ret)
                .observeOn(Schedulers.io())
                .map(object : Function<ArrayList<String>, Unit> {
                    override fun apply(paths: ArrayList<String>) {
                        // Luban compression runs on the io thread and the list change runs on the
                        // main thread. The result
                        // of map is Unit, so nothing reaches the subscriber.
                        val compressedList: List<File> = Luban.with(requireActivity()).load(paths).get();
                        // Views, the list and the adapter must only be touched on the main thread, so the
                        // list change and layout update are posted back to it.
                        mActivity.runOnUiThread(object : Runnable {
                            override fun run() {
                                // New files go before the last entry, so the add slot stays at the
                                // end of the list.
                                mImgFiles.addAll(mImgFiles.size - 1, compressedList)
                                // drop the "add image" slot once the limit is reached
                                if (mImgFiles.size > 9) {
                                    mImgFiles.removeAt(mImgFiles.size - 1)
                                }
                                val spanCount: Int
                                // A list of exactly five entries, for example four images plus the
                                // add slot, switches the grid to two columns and shows viewHold;
                                // every other size uses three columns and hides it.
                                if (mImgFiles.size == 5) {
                                    spanCount = 2
                                    viewHold.isVisible = true
                                } else {
                                    spanCount = 3
                                    viewHold.isVisible = false
                                }
                                gridLayoutManager.spanCount = spanCount;
                                // The adapter is handed the same list again so it redraws with the
                                // new items and column count.
                                imageUploadAdapter.setList(mImgFiles)
                            }
                        })
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe({ }, { e -> ToastUtils.showShort(e.message) })

        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The gallery limit counts the add slot as one entry: with three images mImgFiles has four
        // entries, so maxSelect is 9 - 4 + 1 = 6 and the total cannot pass nine.
        openGallery(
            isMultiple = true,
            maxSelect = remainNum - mImgFiles.size + 1,
            theme = CameraTheme(themeStyle = 4),
            isCamera = false,
            compress = CameraCompress(true),
            crop = CameraCrop(false),
            needVideo = false,
            engine = GlideEngine,
            requestCode = REQUESTMULTIPLE
        )
    }

    override fun createObserver() {
        super.createObserver()
    }

    override fun createOrder() {
        // One entry or fewer means no image has been added beyond the add slot, so nothing is
        // uploaded.
        if (mImgFiles.size <= 1) {
            ToastUtils.showShort("请上传图片素材")
            return
        }
        showLoadingExt("正在提交图片")
        val saveFiles = ArrayList<File>()
        // Only files that exist on disk are put into the upload list.
        for (mImgFile in mImgFiles) {
            if (mImgFile.exists()) {
                saveFiles.add(mImgFile)
            }
        }
        COSUpload.cosUploadList(saveFiles, "android/task",
            object : UploadArrayCallBack {
                override fun onUploadProgress(
                    currentNum: Int,
                    totalNum: Int
                ) {
                }

                // On failure the loading dialog is closed and the message is shown, and no order
                // is built.
                override fun onUploadFail(result: String) {
                    dismissLoading()
                    ToastUtils.showLong(result)
                }

                override fun onUploadComplete(
                    arrayUrl: Array<out String>,
                    cosPaths: Array<out String>
                ) {
                    // The order is only built here, after every file has been uploaded and its URL
                    // and storage path are known.
                    createOrderAfterUpload(arrayUrl, cosPaths)
                    dismissLoadingExt()
                }
            })
    }

    private fun createOrderAfterUpload(arrayUrl: Array<out String>, cosPaths: Array<out String>) {
        val textContent = etTextContent.text.toString()
        val textContent2 = etTextContent2.text.toString()
        // Both text fields, the acceptance image list and the forward count are checked in this
        // order, and the first failing one shows a toast and stops the submit.
        if (TextUtils.isEmpty(textContent)) {
            ToastUtils.showShort("请输入您的推广文案")
            return
        }
        if (TextUtils.isEmpty(textContent2)) {
            ToastUtils.showShort("评论区内容")
            return
        }
        if (mImgUrlRequires.size <= 0) {
            ToastUtils.showShort("请上传验收示例图")
            return
        }
        if (mSingleNum <= 0) {
            ToastUtils.showShort("请选择可转发次数")
            return
        }
        val place = PostRelease()
        place.type = 1
        var arrayUrlS = ""
        var cosPathsS = ""
        // Joins with commas and no trailing comma, for example ["a", "b", "c"] becomes "a,b,c"; an
        // empty array gives an empty string.
        for (i in arrayUrl.indices) {
            arrayUrlS += if (i == arrayUrl.size - 1) {
                arrayUrl[i]
            } else {
                arrayUrl[i] + ","
            }
        }
        for (i in cosPaths.indices) {
            cosPathsS += if (i == cosPaths.size - 1) {
                cosPaths[i]
            } else {
                cosPaths[i] + ","
            }
        }
        place.materialImgs = arrayUrlS
        place.cosPaths = cosPathsS
        place.textContent = textContent
        place.textContent2 = textContent2
        // Only the first acceptance image URL is sent, even if mImgUrlRequires holds more.
        place.requireImgs = mImgUrlRequires[0]
        place.singleNum = mSingleNum
        // A visible llCustomer means custom targeting, which needs a non-zero audience count and
        // sends the reach, days, sex, age, area and tag choices; otherwise the selected combo row
        // supplies mealId.
        if (llCustomer.isVisible) {
            if (mPersons == 0) {
                ToastUtils.showShort("请选择播放媒体量")
                return
            }
            place.releaseNum = mPersons
            place.releaseDay = mTimers
            place.directSex = mSex
            place.directAge = mAge
            place.directRange = mArea
            place.directRangeName = mAreaName
            place.directTag = mTags
        } else {
            place.mealId = taskComboAdapter.data[mComboPosition].id
        }
        // The view model receives the finished PostRelease; type is always 1 for this screen.
        taskVm.createOrder(place)
    }
}
