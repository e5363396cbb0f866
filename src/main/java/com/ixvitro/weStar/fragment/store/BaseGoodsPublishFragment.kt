/*
 * Backs a screen for publishing or editing a good. It loads an existing good when an id argument
 * is present, shows its detail images, lets the user pick, compress and upload more, and routes to
 * the classification dialog, spec editing and distribution screens. initView wires the clicks and
 * the name watcher, and initData requests goodInfo and attaches the image adapter. createObserver
 * then copies the result into goodPublish, goodsSpecList and specList, which later navigation
 * reads. Subclasses supply buying and setGoodPublish, which the publish and hand buttons call with
 * 2 and 0.
 */
package com.ixvitro.weStar.fragment.store

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bugrui.cameralibrary.CameraCompress
import com.bugrui.cameralibrary.CameraCrop
import com.bugrui.cameralibrary.CameraTheme
import com.bugrui.cameralibrary.openGallery
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.luck.picture.lib.PictureSelector
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.ImageSimpleAdapter
import com.ixvitro.weStar.bean.GoodClassics
import com.ixvitro.weStar.bean.Goods
import com.ixvitro.weStar.bean.GoodsSpec
import com.ixvitro.weStar.bean.Spec
import com.ixvitro.weStar.dialog.GoodClassicsDialogFragment
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.viewModel.CloudShopVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.UploadArrayCallBack
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.GlideEngine
import me.hgj.jetpackmvvm.util.COSUpload

import top.zibin.luban.Luban

/**
 * Is both the click listener for the fixed buttons and the image adapter's item listener, and
 * watches the good-name field as its TextWatcher.
 */
abstract class BaseGoodsPublishFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseVmDbFragment<VM, DB>(), View.OnClickListener, OnItemClickListener, TextWatcher {

    private val REQUESTCODE = 200
    /**
     * Is passed to openGallery and checked in onActivityResult, so only results from that picker
     * are handled.
     */
    private val REQUESTMULTIPLE = 300
    abstract val buying: Int//购买状态
    abstract fun setGoodPublish(state: Int)
    /**
     * Caps the number of detail images and feeds the maxSelect arithmetic in onItemClick.
     */
    private var detailsNum = 6
    /**
     * Holds the uploaded image URLs. The adapter is built over this list, and upload results are
     * appended to it.
     */
    var mImgList: ArrayList<String> = ArrayList()
    lateinit var goodPublish: Goods
    /**
     * Is set only by the classification dialog's selection callback.
     */
    var tid: Int = 0
    /**
     * Is sent as singleOrCombo when the save button navigates to the distribution centre.
     */
    var singleOrCombo = 0
    var goodsSpecList: ArrayList<GoodsSpec>? = null //商品规格
    var specList: ArrayList<Spec>? = null //商品规格值
    var goodId: Long = 0

    val cloudShopVm: CloudShopVM by viewModels()


    /**
     * Is built on first access, which happens in initData or createObserver, with mImgList as its
     * starting data.
     */
    val imageDetailsAdapter: ImageSimpleAdapter by lazy {
        ImageSimpleAdapter(R.layout.item_s_image, mImgList)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.root.findViewById<View>(R.id.tvHand).setOnClickListener(this)
        mDatabind.root.findViewById<View>(R.id.tvPublish).setOnClickListener(this)
        mDatabind.root.findViewById<View>(R.id.tvSave).setOnClickListener(this)
        mDatabind.root.findViewById<View>(R.id.relClassics).setOnClickListener(this)
        mDatabind.root.findViewById<View>(R.id.linSpec).setOnClickListener(this)
        mDatabind.root.findViewById<View>(R.id.relBack).setOnClickListener(this)
        requireView().findViewById<EditText>(R.id.etGoodName).addTextChangedListener(this)
    }

    override fun initData() {
        super.initData()
        // Any non-null arguments bundle triggers a request; a missing id reads as 0 through
        // getLong's default.
        arguments?.getLong("id")?.let { id ->
            goodId = id
            cloudShopVm.goodInfo(goodId)
        }

        requireView().findViewById<RecyclerView>(R.id.rvDetails).addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(5f),
                SizeUtils.dp2px(5f)
            )
        )
        requireView().findViewById<RecyclerView>(R.id.rvDetails).adapter = imageDetailsAdapter
        imageDetailsAdapter.setOnItemClickListener(this)
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUESTMULTIPLE) {
            // This local list holds only the compressed paths from this pick; the field of the
            // same name is reached through the this@ qualifier below.
            val mImgList = ArrayList<String>()
            PictureSelector.obtainMultipleResult(data).forEach {
                mImgList.add(it.compressPath)
            }
            // The map step runs on the io scheduler, so Luban compression and the upload start off
            // the main thread.
            Flowable.just(mImgList)
                .observeOn(Schedulers.io())
                .map { images ->
                    // compress the picked images, then upload them
                    val files: List<File> = Luban.with(requireActivity()).load(images).get()
                    COSUpload.cosUploadList(
                        files as ArrayList<File>,
                        "android/good",
                        object : UploadArrayCallBack {
                            override fun onUploadProgress(progress: Int, total: Int) {

                            }

                            override fun onUploadFail(result: String) {
                                // Upload callbacks may arrive off the UI thread, so the toast is
                                // posted to it.
                                mActivity.runOnUiThread {
                                    ToastUtils.showShort(result)
                                }
                            }

                            override fun onUploadComplete(
                                arrayUrl: Array<out String?>,
                                cosPaths: Array<out String?>
                            ) {
                                // An upload result is appended to the images already listed.
                                arrayUrl.forEach {
                                    // Null or empty URLs are skipped, so only usable addresses
                                    // reach the list.
                                    if (!TextUtils.isEmpty(it)) {
                                        this@BaseGoodsPublishFragment.mImgList.add(it!!)
                                    }
                                }
                                // The adapter is refreshed on the UI thread with the whole field
                                // list, including images added earlier.
                                mActivity.runOnUiThread {
                                    this@BaseGoodsPublishFragment.imageDetailsAdapter.setList(
                                        this@BaseGoodsPublishFragment.mImgList
                                    )
                                }
                            }

                        })
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { e -> ToastUtils.showShort(e.message) })
        }
    }

    override fun createObserver() {
        cloudShopVm.goodInfo.observe(viewLifecycleOwner) { item ->
            if (!this::goodPublish.isInitialized) goodPublish = item.goods
            goodsSpecList = item.goodsSpecs
            specList = item.specs
            // An empty describe adds a single empty entry. A value like "a,b" becomes the two
            // entries "a" and "b".
            if (TextUtils.isEmpty(item.goods.describe)) {
                imageDetailsAdapter.addData("")
            } else {
                imageDetailsAdapter.setList(item.goods.describe?.split(","))
            }
        }

        // On a successful commit it shows a toast, broadcasts the result through eventViewModel
        // and leaves the screen.
        cloudShopVm.commitResult.observe(viewLifecycleOwner) {
            ToastUtils.showShort("提交成功")
            eventViewModel.commitSuccess.postValue(it)
            nav().navigateUp()
        }

        // Reads goodPublish.name, so it needs a goodInfo result to have arrived before popBack
        // fires.
        eventViewModel.popBack.observeInFragment(this) {
            nav().navigate(R.id.action_to_goodDistributionCenterFragment, Bundle().apply {
                // The id goes in with putSerializable here, while the save button uses putLong for
                // the same key.
                putSerializable("id", goodId)
                putInt("buying", buying)
                putSerializable("gnick", goodPublish.name)
                putSerializable("specList",specList)
                putSerializable("goodSpacesList",goodsSpecList)
            })
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.relBack -> nav().navigateUp()
            R.id.tvPublish -> setGoodPublish(2)
            R.id.tvHand -> setGoodPublish(0)
            // Saving requires a non-empty name taken straight from the field, not from
            // goodPublish, so it works even before goodInfo loads.
            R.id.tvSave -> {
                val nick = requireView().findViewById<EditText>(R.id.etGoodName).text.toString()
                if (TextUtils.isEmpty(nick)) {
                    ToastUtils.showShort("请输入商品名称")
                    return
                }

                nav().navigate(R.id.action_to_goodDistributionCenterFragment,Bundle().apply {
                    putLong("id", goodId)
                    putString("gnick", nick)
                    putInt("buying",buying)
                    putInt("singleOrCombo",singleOrCombo)
                })
            }
            R.id.relClassics -> {
                // The chosen classification's id goes into tid and its title into the tvClassics
                // label.
                GoodClassicsDialogFragment.newInstance(buying,object : GoodClassicsDialogFragment.OnGoodClassicsSelect {
                    override fun setOnGoodClassicsSelect(goodClassics: GoodClassics) {
                        tid = goodClassics.id
                        requireView().findViewById<TextView>(R.id.tvClassics).text =
                            goodClassics.title
                    }
                }).show(this@BaseGoodsPublishFragment.childFragmentManager, null)
            }

            R.id.linSpec -> {
                // Navigation happens only once specList has been filled by a goodInfo result;
                // before that the click does nothing.
                specList?.let {
                    nav().navigate(R.id.action_to_goodSpecsEditFragment, Bundle().apply {
                        putSerializable("specList",specList)
                        putInt("buying", buying)
                        putBoolean("edit", true)
                    })
                }
            }
        }
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only taps on the image view inside an item open the picker.
        if (view.id == R.id.ivImage) {
            openGallery(
                isCamera = true,
                maxSelect = detailsNum - mImgList.size + 1,
                theme = CameraTheme(themeStyle = 4),
                isPreviewImage = false,
                compress = CameraCompress(isCompress = true),
                crop = CameraCrop(isCrop = true),
                isGif = false,
                engine = GlideEngine,
                requestCode = REQUESTMULTIPLE
            )
        }

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // goodPublish is lateinit and is only assigned when goodInfo arrives. Editing the name
        // before then is not stored here.
        if (this::goodPublish.isInitialized) goodPublish.name = s.toString()
    }

    /**
     * This is an empty body required by TextWatcher; only onTextChanged records the name.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
