/*
 * Lets the user rate a shop order and submit a review: four star bars each keep a score and update
 * a text label, and up to three picked images are shown in a grid. The commit button checks the
 * input and builds a ShopComment. If images were picked, they are compressed with Luban and
 * uploaded on an IO thread, and the comma-joined URLs are attached before the comment goes to the
 * view model. Without images the comment is sent at once. The screen closes when the view model's
 * commitResult emits.
 */
package com.ixvitro.weStar.fragment.store

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bugrui.cameralibrary.CameraCompress
import com.bugrui.cameralibrary.CameraCrop
import com.bugrui.cameralibrary.CameraTheme
import com.bugrui.cameralibrary.openGallery
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.PictureSelector
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.ImageSimpleAdapter
import com.ixvitro.weStar.bean.ShopComment
import com.ixvitro.weStar.viewModel.CloudShopVM
import com.ixvitro.weStar.widget.StarRatingBar
import com.ixvitro.xinyue.widget.SpaceItemDecoration

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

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
 * 店铺评价
 */
class ShopEvaluateFragment : BaseVmFragment<CloudShopVM>() {

    /**
     * Passed to openGallery and matched in onActivityResult to pick out the image picker's result.
     */
    private val REQUESTMULTIPLE = 10086
    /**
     * All four scores start at 5, so a bar the user never touches is submitted as 5; only this
     * score is checked for zero on commit.
     */
    private var ratingDelivery = 5f//商品评分
    private var ratingPack = 5f//包装评分
    private var ratingService = 5f//服务评分
    private var ratingSpeed = 5f//配送评分
    /**
     * Null until the first picker result. Each new result replaces the list instead of adding to
     * it. On commit, a non-empty list means the images are uploaded.
     */
    private var compressList: ArrayList<String>? = null
    /**
     * Stays 0 when the fragment has no arguments; Bundle.getLong also returns 0 for a missing key.
     */
    private var targetId: Long = 0//目标id
    private var oid: Long = 0//订单id

    /**
     * The same instance receives addComment and is observed in createObserver.
     */
    private val cloudShopVM: CloudShopVM by viewModels()
    /**
     * Created on first use with an empty list; filled with compressed paths after a pick.
     */
    private val imageSimpleAdapter: ImageSimpleAdapter by lazy { ImageSimpleAdapter(R.layout.adapter_image_layout, mutableListOf()) }

    override fun layoutId(): Int = R.layout.store_frag_evaluate_layout

    override fun initView(savedInstanceState: Bundle?) {
        val cover = arguments?.getString("cover")
        // The cover image is loaded only when the argument is present, center-cropped with 5dp
        // rounded corners.
        if (null != cover) {
            Glide.with(this).load(cover)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(5f))))
                .into(requireView().findViewById(R.id.imgLogo))
        }

        arguments?.getLong("oid")?.let {
            oid = it
        }

        arguments?.getLong("id")?.let {
            targetId = it
        }

        //商品评分监听
        requireView().findViewById<StarRatingBar>(R.id.srbGood).setOnRatingChangeListener(object : StarRatingBar.OnRatingChangeListener {
            // srbGood writes ratingDelivery, which is sent as the comment's score.
            override fun onRatingChange(ratingCount: Float) {
                setRatingType(requireView().findViewById(R.id.tvGood), ratingCount)
                ratingDelivery = ratingCount
            }
        })
        //包装评分监听
        requireView().findViewById<StarRatingBar>(R.id.srbPack).setOnRatingChangeListener(object : StarRatingBar.OnRatingChangeListener {
            override fun onRatingChange(ratingCount: Float) {
                ratingPack = ratingCount
                setRatingType(requireView().findViewById(R.id.tvPack), ratingCount)
            }
        })
        //配送评分监听
        requireView().findViewById<StarRatingBar>(R.id.srbDelivery).setOnRatingChangeListener(object : StarRatingBar.OnRatingChangeListener {
            // srbDelivery writes ratingService, which is sent as service.
            override fun onRatingChange(ratingCount: Float) {
                ratingService = ratingCount
                setRatingType(requireView().findViewById(R.id.tvDelivery), ratingCount)
            }
        })
        //速度评分监听
        requireView().findViewById<StarRatingBar>(R.id.srbDeliveryer).setOnRatingChangeListener(object : StarRatingBar.OnRatingChangeListener {
            // srbDeliveryer writes ratingSpeed, which is sent as speed.
            override fun onRatingChange(ratingCount: Float) {
                ratingSpeed = ratingCount
                setRatingType(requireView().findViewById(R.id.tvDeliveryer), ratingCount)
            }
        })

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(5f), SizeUtils.dp2px(5f)))
            adapter = imageSimpleAdapter
        }
        onViewClick()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves compressList and the grid unchanged.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    REQUESTMULTIPLE -> {
                        // 图片选择结果回调
                        compressList = arrayListOf()
                        // compressPath is read because compression is turned on in the openGallery
                        // call.
                        val selectList = PictureSelector.obtainMultipleResult(data)
                        selectList.forEach {
                            compressList!!.add(it.compressPath)
                        }
                        imageSimpleAdapter.setNewInstance(compressList)
                    }
                }
            }
        }
    }

    private fun onViewClick() {
        // setOnclickNoRepeat ignores rapid repeat taps; the handler branches on the tapped view's
        // id.
        arrayOf(requireView().findViewById<ImageView>(R.id.imgBack), requireView().findViewById<TextView>(R.id.tvAdd), requireView().findViewById<TextView>(R.id.tvCommit)).setOnclickNoRepeat {
            when (it.id) {
                R.id.imgBack -> {
                    nav().navigateUp()
                }
                R.id.tvAdd -> {
                    // Allows at most three images and the camera, with no GIFs and no cropping;
                    // the result returns through onActivityResult with REQUESTMULTIPLE.
                    openGallery(
                        isCamera = true,
                        maxSelect = 3,
                        theme = CameraTheme(themeStyle = 4),
                        isGif = false,
                        compress = CameraCompress(true),
                        crop = CameraCrop(false),
                        isOriginal = false,
                        engine = GlideEngine,
                        requestCode = REQUESTMULTIPLE
                    )
                }
                R.id.tvCommit -> {
                    val evaluate = requireView().findViewById<EditText>(R.id.etEvaluate).text.toString()
                    // The trimmed text is both checked and sent, so input made only of spaces
                    // counts as empty.
                    val tevaluate = evaluate.trim()
                    // Since the score starts at 5, this is hit only if the bar itself reports zero
                    // stars.
                    if (0f == ratingDelivery) {
                        ToastUtils.showShort("请设置商品评价")
                        return@setOnclickNoRepeat
                    }
                    if (TextUtils.isEmpty(tevaluate)) {
                        ToastUtils.showShort("请输入评论内容")
                        return@setOnclickNoRepeat
                    }
                    val comment = ShopComment().apply {
                        this.oid = this@ShopEvaluateFragment.oid
                        this.id = this@ShopEvaluateFragment.targetId
                        this.comment = tevaluate
                        this.score = ratingDelivery
                        this.packing = ratingPack
                        this.service = ratingService
                        this.speed = ratingSpeed
                    }

                    // For example, two picked images take the upload branch; with none, addComment
                    // runs right away and commentImg is left unset.
                    if (null != compressList && compressList!!.size > 0) {
                        showLoadingExt("图处上传中")
                        // After observeOn(Schedulers.io()), the map runs off the main thread,
                        // where Luban's blocking get() compresses the selected paths into files.
                        Flowable.just(compressList)
                            .observeOn(Schedulers.io())
                            .map { selected ->
                                val files = Luban.with(requireActivity())
                                    .load(selected)
                                    .get() as ArrayList<File>
                                // The upload result comes back through this callback, not as the
                                // map's return value. That is why the subscribe success handler is
                                // empty and addComment is called from onUploadComplete.
                                COSUpload.cosUploadList(files, "android/evaluate", object : UploadArrayCallBack{
                                    override fun onUploadProgress(progress: Int, max: Int) {

                                    }

                                    override fun onUploadComplete(arrayUrl: Array<String?>, cosPaths: Array<String?>) {
                                        // Hides the loading dialog shown before the upload began.
                                        dismissLoadingExt()
                                        var strings = ""
                                        // Joins the URLs with commas and no trailing comma, for
                                        // example three URLs a, b, c give "a,b,c".
                                        for (i in arrayUrl.indices) {
                                            strings = if (i == arrayUrl.size - 1) strings + arrayUrl[i] else strings + arrayUrl[i] + ","
                                        }
                                        comment.commentImg = strings
                                        cloudShopVM.addComment(comment)
                                    }

                                    // The comment is not sent, and the user can tap commit again.
                                    override fun onUploadFail(errorMsg: String) {
                                        dismissLoadingExt()
                                        ToastUtils.showShort(errorMsg)
                                    }
                                })
                            }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({}, { error ->
                                dismissLoadingExt()
                                // Errors thrown inside map, such as a compression failure, arrive
                                // here on the main thread. A null message shows an empty toast.
                                ToastUtils.showShort(error.message ?: "")
                            })
                    } else {
                        cloudShopVM.addComment(comment)
                    }
                }
            }
        }
    }

    override fun createObserver() {
        // Any emission closes the screen, whatever its value.
        cloudShopVM.commitResult.observe(this@ShopEvaluateFragment, Observer<Any> {
            nav().navigateUp()
        })
    }

    /**
     * Maps whole-star values 1 to 5 to labels. Any other value, such as 0 or a half star, leaves
     * the label unchanged.
     */
    private fun setRatingType(textView: TextView, ratingCount: Float) {
        when (ratingCount) {
            1f -> textView.text = "差"
            2f -> textView.text = "一般"
            3f -> textView.text = "好"
            4f -> textView.text = "很好"
            5f -> textView.text = "非常好"
        }
    }
}
