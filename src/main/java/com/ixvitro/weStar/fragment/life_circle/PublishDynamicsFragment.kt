/*
 * Composes and publishes a life-circle post made of text, location, topic, visibility toggles, and
 * either up to nine images or one video. Picked images are compressed by Luban on the io thread
 * and inserted into mImgFiles ahead of an empty-path entry that the adapter also shows. A picked
 * video hides the grid, and a Glide transform saves its first frame to coverPath. Location comes
 * either from the Baidu client, started after permission is granted in initData, or from the
 * shared eventViewModel. Publishing uploads existing image files, or the cover and video, through
 * COSUpload, places the returned URLs into a DynamicsPublishPost chosen by `type`, and navigates
 * back once LifeCircleViewModel reports commitResult.
 */
package com.ixvitro.weStar.fragment.life_circle

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bugrui.cameralibrary.CameraCompress
import com.bugrui.cameralibrary.CameraCrop
import com.bugrui.cameralibrary.CameraTheme
import com.bugrui.cameralibrary.getMediaPath
import com.bugrui.cameralibrary.openGallery
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.life_circle.DynamicsImagesAdapter
import com.ixvitro.weStar.bean.LatAndLon
import com.ixvitro.weStar.bean.TopicDetails
import com.ixvitro.weStar.dialog.PublishDynamicsTypeFragment
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.impl.MyLocationListener
import com.ixvitro.weStar.parameters.DynamicsPublishPost
import com.ixvitro.weStar.viewModel.LifeCircleViewModel
import com.ixvitro.xinyue.dialog.ImageShowDialogFragment
import com.ixvitro.xinyue.dialog.VideoShowDialogFragment
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.security.MessageDigest
import java.text.SimpleDateFormat
import kotlinx.android.synthetic.main.fragment_publish_dynamics.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.callback.UploadArrayCallBack
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.GlideEngine
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import me.hgj.jetpackmvvm.util.COSUpload
import top.zibin.luban.Luban

/**
 * desc   :生活圈动态发布
 */
class PublishDynamicsFragment :
    BaseVmFragment<LifeCircleViewModel>(),
    OnItemClickListener,
    OnItemChildClickListener {
    /**
     * Request codes passed to openGallery and matched in onActivityResult, which is how image and
     * video picks are told apart.
     */
    private val REQUEST_IMAGE = 10086
    private val REQUEST_VIDEO = 10087
    /**
     * The image limit. Because mImgFiles also holds one placeholder entry, the adapter is full at
     * remainNum + 1 entries, and both onItemChildClick and the image picker's maxSelect add or
     * subtract that 1.
     */
    private var remainNum = 9 //最多可上传图片数
    /**
     * Filled only from the Baidu callback's adCode. A location chosen through latAndLonEvent
     * updates the text and coordinates but leaves this value as it was.
     */
    var areaCode: String? = null//位置的地区code
    var latitude = 0.0//纬度
    var longitude = 0.0//经度
    var isContact = 0  //我的人脉  1 可见  0 不可见
    var isLifeCircle = 0  //同步生活圈  1 同步  0 不同步
    /**
     * Bundle.getInt yields 0 when the "release" key is absent, so the default stays 0 either way.
     */
    private var release = 0  //发布方式，由参数 release 传入
    private var privacy = 0  //隐私设置
    /**
     * Filled in onUploadComplete from arrayUrl[0] and arrayUrl[1], in the order the cover and
     * video files were added to the upload list.
     */
    var coverUrl: String? = null
    var videoUrl: String? = null
    var videoPath: String? = null//视频本地地址
    /**
     * Written by the Glide transform in loadVideoScreenshot, and only when saving the frame as a
     * JPEG succeeds.
     */
    var coverPath = ""//视频封面本地地址
    private var topicDetails: TopicDetails? = null
    /**
     * Decides which files are uploaded at publish time and which URL setters publishDynamics
     * calls.
     */
    var type = 2//1:视频，0:图片 2:纯文本
    private val lifeCircleVm by viewModels<LifeCircleViewModel>()
    /**
     * Assigned in initView before it is used.
     */
    private lateinit var gridLayoutManager: GridLayoutManager

    override fun layoutId(): Int = R.layout.fragment_publish_dynamics

    override fun initView(savedInstanceState: Bundle?) {
        //初始化沉浸式
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.init()

        // Reads the publish mode once, when the view is created; it is later copied into the post
        // by setRelease.
        arguments?.getInt("release")?.let {
            release = it
        }

        recyclerView.addItemDecoration(
            SpaceItemDecoration(SizeUtils.dp2px(4f), SizeUtils.dp2px(2f))
        )
        // Three-column grid that reports it cannot scroll vertically, so the RecyclerView never
        // scrolls its own items.
        gridLayoutManager = object : GridLayoutManager(requireContext(), 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView.layoutManager = gridLayoutManager
        // This is the first access to the lazy adapter, which is the moment the placeholder
        // File("") is appended to mImgFiles.
        recyclerView.adapter = dynamicsImagesAdapter
        dynamicsImagesAdapter.setOnItemClickListener(this)
        // Taps on imgDelete inside an item are routed to onItemChildClick rather than onItemClick.
        dynamicsImagesAdapter.addChildClickViewIds(R.id.imgDelete)
        dynamicsImagesAdapter.setOnItemChildClickListener(this)

        onViewClick()
    }

    /**
     * Starts the location permission request, and with it automatic positioning, once per data
     * initialisation.
     */
    override fun initData() {
        super.initData()
        //获取定位信息
        initLocate()
    }

    override fun createObserver() {
        //位置信息
        eventViewModel.latAndLonEvent.observeInFragment(this, Observer<LatAndLon> {
            tvLocation.text = it.location
            latitude = it.latitude
            longitude = it.longitude
        })

        eventViewModel.topicDetails.observeInFragment(this, Observer {
            topicDetails = it
            // Shows the chosen topic's title. The whole TopicDetails is kept so that
            // publishDynamics can copy its fields.
            tvTopic.text = topicDetails!!.title
        })

        // Emits only after dynamicsPublish has run. It forwards the result as a list-refresh event
        // and leaves this screen.
        lifeCircleVm.commitResult.observe(viewLifecycleOwner, Observer {
            eventViewModel.lifeCircleRefresh.postValue(it)
            nav().navigateUp()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Image result: the post becomes an image post, the grid is shown again and the video
        // cover is hidden.
        if (resultCode == RESULT_OK && requestCode == REQUEST_IMAGE) {

            type = 0
            recyclerView.visibility = View.VISIBLE
            imgCover.visibility = View.GONE
            imgPlay.visibility = View.GONE

            // Collects each selection's compressPath, since the gallery was opened with
            // CameraCompress(true); Luban then compresses these paths again below.
            val paths = ArrayList<String>()
            val selectList: MutableList<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            val selectNum = selectList.size
            for (i in 0 until selectNum) {
                val media = selectList[i]
                paths.add(media.compressPath)
            }

            // observeOn(Schedulers.io()) moves the map, and with it the blocking Luban.get(), onto
            // the io thread. subscribe() is called with no handlers.
            Flowable.just(paths)
                .observeOn(Schedulers.io())
                .map {
                    val files =
                        Luban.with(requireActivity())
                            .load(it)
                            .get()

                    // Inserts before the last index so the placeholder entry stays at the end of
                    // the list. Runs on the io thread, so the list change and the adapter refresh
                    // are posted to the UI thread.
                    mActivity.runOnUiThread(Runnable {
                        // Example: with [a, placeholder] and two new files, the insert index is 1,
                        // giving [a, n1, n2, placeholder].
                        mImgFiles.addAll(mImgFiles.size - 1, files)
                        dynamicsImagesAdapter.setList(mImgFiles)
                    })
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_VIDEO) {
            // Video result: only the first selection is used.
            val selectList = PictureSelector.obtainMultipleResult(data)

            if (selectList != null && selectList.size > 0) {
                type = 1
                // Drops any previously chosen images and keeps just the placeholder, so a video
                // post and an image list never coexist in the data.
                mImgFiles.clear()
                mImgFiles.add(File(""))
                dynamicsImagesAdapter.setList(mImgFiles)

                recyclerView.visibility = View.GONE
                imgCover.visibility = View.VISIBLE
                imgPlay.visibility = View.VISIBLE

                // The local path is kept for the preview dialog, for Glide, and for the upload at
                // publish time.
                videoPath = selectList[0].getMediaPath
                // Loads the first frame into imgCover and, as a side effect, sets coverPath.
                loadVideoScreenshot()
            }
        }
    }

    /**
     * setOnclickNoRepeat routes all listed views through one handler, branching on the view id.
     */
    private fun onViewClick() {
        //注册防重复点击监听
        setOnclickNoRepeat(
            tvCancel,
            imgCover,
            rlLocation,
            rlTopic,
            rlMountTools,
            rlPrivacy,
            imgLifeCircle,
            imgFriend,
            tvPublish,
        ) {
            when (it.id) {
                //取消
                R.id.tvCancel -> {
                    nav().navigateUp()
                }

                //位置信息
                R.id.rlLocation -> {
                    nav().navigate(R.id.action_addDyFragment_to_LocationFragment)
                }

                //话题信息
                R.id.rlTopic -> {
                    nav().navigate(R.id.action_publishDynamicFragment_to_addTopicsFragment)
                }

                //挂载工具
                R.id.rlMountTools -> {

                }

                //权限设置
                R.id.rlPrivacy -> {

                }

                //我的人脉是否可见
                R.id.imgFriend -> {
                    // Each tap flips isContact between 0 and 1 and swaps the icon to match; the
                    // value goes into the post through setContacts.
                    if (isContact == 0) {
                        isContact = 1
                        imgFriend.setImageResource(R.drawable.ic_addcon_open)
                        ToastUtils.showLong("我的人脉可见")
                    } else {
                        isContact = 0
                        imgFriend.setImageResource(R.drawable.ic_addcon_close)
                        ToastUtils.showLong("我的人脉不可见")
                    }
                }

                //同步生活圈
                R.id.imgLifeCircle -> {
                    // Same toggle pattern for isLifeCircle, which is sent through setLife.
                    if (isLifeCircle == 0) {
                        isLifeCircle = 1
                        imgLifeCircle.setImageResource(R.drawable.ic_tbloopen)
                        ToastUtils.showLong("同步至生活圈")
                    } else {
                        isLifeCircle = 0
                        imgLifeCircle.setImageResource(R.drawable.ic_tbloclose)
                        ToastUtils.showLong("不同步至生活圈")
                    }
                }

                //发布
                R.id.tvPublish -> {
                    // The loading dialog is dismissed on each path below: upload complete, upload
                    // failure, or nothing to upload.
                    showLoadingExt("正在提交……")
                    val uploadFiles = ArrayList<File>()
                    if (type == 0) {
                        // Walks the adapter's entries and keeps only those whose file exists on
                        // disk.
                        for (file in dynamicsImagesAdapter.data) {
                            if (file.exists()) {
                                uploadFiles.add(file)
                            }
                        }
                    } else if (1 == type) {
                        // Order matters: onUploadComplete reads the cover URL from index 0 and the
                        // video URL from index 1.
                        uploadFiles.add(File(coverPath))
                        uploadFiles.add(File(videoPath))
                    }

                    // When there are no files, the post is sent as text with null URLs and no
                    // upload happens.
                    if (uploadFiles.size > 0) {
                        COSUpload.cosUploadList(
                            uploadFiles,
                            "android/life_circle",
                            object : UploadArrayCallBack {
                                override fun onUploadComplete(
                                    arrayUrl: Array<String>,
                                    cosPaths: Array<String>
                                ) {

                                    var urls = ""

                                    if (type == 0) {
                                        // Joins the URLs with commas and no trailing separator.
                                        // For example, [u1, u2, u3] gives "u1,u2,u3".
                                        for (position: Int in arrayUrl.indices) {
                                            urls += if (position == arrayUrl.size - 1) {
                                                "${arrayUrl[position]}"
                                            } else {
                                                "${arrayUrl[position]},"
                                            }
                                        }
                                    } else {
                                        coverUrl = arrayUrl[0]
                                        videoUrl = arrayUrl[1]
                                    }
                                    // The content check inside publishDynamics runs only at this
                                    // point, after the upload has finished; an empty text shows a
                                    // toast and sends nothing.
                                    publishDynamics(urls)
                                    dismissLoadingExt()
                                }

                                override fun onUploadProgress(progress: Int, max: Int) {

                                }

                                // Shows the upload library's failure message. State such as type
                                // and the file lists is kept, so publishing can be tried again.
                                override fun onUploadFail(taskFail: String) {
                                    dismissLoadingExt()
                                    ToastUtils.showLong(taskFail)
                                }
                            })
                    } else {
                        dismissLoadingExt()
                        publishDynamics(null)
                    }
                }

                //预览已选视频
                R.id.imgCover -> {
                    // Opens the preview only when a video is selected. Deleting it there reverts
                    // the post to text (type 2) and restores the grid view.
                    if (!TextUtils.isEmpty(videoPath)) {
                        VideoShowDialogFragment
                            .newInstance(
                                videoPath,
                                coverPath,
                                object : VideoShowDialogFragment.OnDelListener {
                                    override fun setOnDelListener() {
                                        videoPath = ""
                                        videoUrl = null
                                        type = 2
                                        recyclerView.visibility = View.VISIBLE
                                        imgCover.visibility = View.GONE
                                        imgPlay.visibility = View.GONE
                                    }
                                }
                            ).show(this.childFragmentManager, null)
                    }
                }
            }
        }
    }

    /**
     * Builds the request from the UI text and the fragment's fields and hands it to lifeCircleVm.
     * The result comes back through the commitResult observer in createObserver.
     */
    fun publishDynamics(urls: String?) {
        //内容
        val content = etContent.text.toString()
        //地址
        val address = tvLocation.text.toString()

        // An empty text aborts before any request is built, so commitResult does not fire and the
        // screen stays open.
        if(TextUtils.isEmpty(content)){
            ToastUtils.showShort("请填写动态内容标题")
            return
        }

        val postParam =
            DynamicsPublishPost().apply {
                // The address is whatever tvLocation currently shows, whether it came from the
                // Baidu callback or from latAndLonEvent.
                setAddress(address)
                setArea(areaCode)
                setContent(content)
                setPrivacy(this@PublishDynamicsFragment.privacy)
                setType(this@PublishDynamicsFragment.type)
                setRelease(this@PublishDynamicsFragment.release)
                setLife(isLifeCircle)
                setContacts(isContact)

                // Topic fields are sent only when a topic was chosen; setHid receives the topic's
                // title.
                if (topicDetails != null) {
                    setHid(topicDetails!!.title)
                    setXsage(topicDetails!!.xsage)
                    setXeage(topicDetails!!.xeage)
                    setXinterest(topicDetails!!.xinterest)
                    setXsex(topicDetails!!.xsex)
                }

                // Type 0 sends the joined image URLs and type 1 sends the cover and video URLs.
                // Type 2 sets neither.
                when (this@PublishDynamicsFragment.type) {
                    0 -> {
                        setUrl(urls)
                    }
                    1 -> {
                        setCurl(coverUrl)
                        setVurl(videoUrl)
                    }
                }
            }

        lifeCircleVm.dynamicsPublish(postParam)
    }

    /**
     * The same list object is passed to the adapter's constructor and to setList, and new images
     * are inserted just before its final placeholder.
     */
    var mImgFiles = ArrayList<File>()
    /**
     * The lazy initialiser appends the placeholder exactly once, on first access, before the
     * adapter is built around mImgFiles.
     */
    private val dynamicsImagesAdapter by lazy {
        mImgFiles.add(File(""))
        DynamicsImagesAdapter(mImgFiles)
    }


    /**
     * Opens a full-size preview of the tapped entry. Its delete callback removes the item at the
     * position captured when the tap happened.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val file: File = dynamicsImagesAdapter.data[position]
        val path: String = file.absolutePath

        ImageShowDialogFragment.newInstance(path, object : ImageShowDialogFragment.OnDelListener {
            override fun setOnDelListener() {
                dynamicsImagesAdapter.removeAt(position)
            }
        }).show(childFragmentManager, null)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Example: with remainNum 9, nine images plus the placeholder make 10 entries, which meets
        // 9 + 1, so a toast is shown instead of the picker.
        if (dynamicsImagesAdapter.data.size >= remainNum + 1) {
            ToastUtils.showShort("最多上传${remainNum}张")
            return
        }
        showSelectTypeDialog()
    }

    /**
     * Lets the user choose video or images; each choice opens the gallery with its own request
     * code, and the result arrives in onActivityResult.
     */
    private fun showSelectTypeDialog() {
        PublishDynamicsTypeFragment.newInstance(object : PublishDynamicsTypeFragment.OnTypeSelect {
            override fun setOnVideoSelect() {
                this@PublishDynamicsFragment.openGallery(
                    2,
                    true,
                    1,
                    theme = CameraTheme(imageSpanCount = 4),
                    isGif = false,
                    compress = CameraCompress(true),
                    crop = CameraCrop(false),
                    isOriginal = false,
                    engine = GlideEngine,
                    requestCode = REQUEST_VIDEO
                )
            }

            override fun setOnImageSelect() {
                this@PublishDynamicsFragment.openGallery(
                    isCamera = true,
                    maxSelect = (remainNum - mImgFiles.size + 1),
                    theme = CameraTheme(imageSpanCount = 4),
                    isGif = false,
                    compress = CameraCompress(true),
                    crop = CameraCrop(false),
                    isOriginal = false,
                    engine = GlideEngine,
                    requestCode = REQUEST_IMAGE
                )
            }
        })
            .show(childFragmentManager, null)
    }

    /**
     * Asks Glide for the frame at time 0 with OPTION_CLOSEST, shows it in imgCover, and uses a
     * pass-through transform to save that frame as the cover file.
     */
    fun loadVideoScreenshot() {
        val requestOptions: RequestOptions = RequestOptions.frameOf(0)
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST)
        requestOptions.transform(object : BitmapTransformation() { //把视频首帧保存为封面
            // A constant key built from the package name, so every instance of this transform
            // shares one cache identity.
            override fun updateDiskCacheKey(messageDigest: MessageDigest) {
                try {
                    messageDigest.update(
                        (requireContext().packageName.toString() + "RotateTransform").toByteArray(
                            charset("utf-8")
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Returns the bitmap unchanged; its only effect is to write the frame to disk and
            // record the path in coverPath.
            override fun transform(
                pool: BitmapPool,
                toTransform: Bitmap,
                outWidth: Int,
                outHeight: Int
            ): Bitmap {
                val dir: String =
                    App.context.getExternalFilesDir(null).toString() + "/weStar/"
                // The name uses a millisecond timestamp, so each load writes a new file instead of
                // overwriting an earlier cover.
                val file = dir + SimpleDateFormat("yyyyMMddHHmmssSSS").format(
                    System.currentTimeMillis()
                ) + ".jpeg"

                if (ImageUtils.save(toTransform, file, Bitmap.CompressFormat.JPEG)) {
                    coverPath = file
                }
                return toTransform
            }
        })

        // The memory cache is skipped and disk caching is turned off, so every load decodes the
        // video again and the transform, and with it the save to coverPath, runs each time.
        Glide.with(requireContext())
            .load(videoPath)
            .override(480, 640)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .centerCrop()
            .apply(requestOptions)
            .into(imgCover)
    }

    /**
     * Stays null until location permission is granted; it is stopped after the first fix that has
     * a city, and again in onDestroy.
     */
    internal var mLocationClient: LocationClient? = null
    /**
     * One listener instance, created on first use, is registered with the client and receives the
     * city callback set below.
     */
    private val myListener: MyLocationListener by lazy { MyLocationListener() }

    /**
     * 申请位置权限并开始定位
     */
    private fun initLocate() {
        XXPermissions.with(this)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(grantedList: MutableList<String>, all: Boolean) {
                    // The client is created only in onGranted; no other permission outcome is
                    // handled here, so without a grant no automatic location is filled in.
                    mLocationClient = LocationClient(App.context)
                    //注册监听函数
                    mLocationClient!!.registerLocationListener(myListener)

                    val option = LocationClientOption()
                    option.setIsNeedAddress(true)
                    option.setNeedNewVersionRgc(true)
                    // Requests repeat at this scan interval until the callback below receives a
                    // city and stops the client.
                    option.setScanSpan(10000)
                    mLocationClient!!.setLocOption(option)
                    mLocationClient!!.start()

                    myListener.setOnReceiveCity(object : MyLocationListener.LocationReceive {
                        override fun onReceiveCity(bdLocation: BDLocation) {
                            // Fixes without a city are ignored. The first fix with one fills the
                            // text, area code and coordinates, then stops the client so later
                            // fixes do not change these values. tvLocation is read with ?. because
                            // the view may no longer exist when the callback arrives.
                            if (!TextUtils.isEmpty(bdLocation.city)) {
                                tvLocation?.text = bdLocation.city + bdLocation.district
                                areaCode = bdLocation.adCode
                                latitude = bdLocation.latitude
                                longitude = bdLocation.longitude
                                mLocationClient!!.stop()
                            }
                        }
                    })
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops positioning if the client was ever created, so the listener is not called after
        // the fragment is destroyed.
        if (mLocationClient != null) {
            mLocationClient!!.stop()
        }
    }
}
