/*
 * Edits the spec (SKU) list passed in through the arguments: each spec is a row in a RecyclerView
 * where the user types prices, packaging and stock, picks a photo or deletes the row. A photo pick
 * comes back through onActivityResult, is uploaded with COSUpload, and the returned URL is written
 * into the row that was tapped last. Submitting reads every row's EditTexts back into its Spec and
 * calls addSpaces, then the specList observer broadcasts the result and leaves. currentPosition is
 * the state shared between the row-click handler, the upload callback and the delete observer.
 */
package com.ixvitro.weStar.fragment.store

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bugrui.cameralibrary.CameraCompress
import com.bugrui.cameralibrary.CameraCrop
import com.bugrui.cameralibrary.CameraTheme
import com.bugrui.cameralibrary.openGallery
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.store.SkuSpaceEditAdapter
import com.ixvitro.weStar.bean.Spec
import com.ixvitro.weStar.dialog.ConfirmDialogFragment
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.viewModel.CloudShopVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration

import java.util.ArrayList

import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.callback.UploadCallBack
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.GlideEngine
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import me.hgj.jetpackmvvm.util.COSUpload

/**
 * Rows are driven by the adapter's Spec list; the adapter's viewHolderMap keeps row views so their
 * inputs can be read even after they scroll off screen.
 */
class EditGoodSpaceFragment: BaseVmFragment<CloudShopVM>(),OnItemChildClickListener {


    internal val cloudShopVM by viewModels<CloudShopVM>()

    /**
     * Request code passed to openGallery and matched in onActivityResult.
     */
    private var REQUESTCODE = 10086
    /**
     * Row last tapped in onItemChildClick; the upload callback and the commitResult observer both
     * act on this row, so it must be set before either runs.
     */
    internal var currentPosition = 0
    /**
     * A value of 1 picks the item_space_list row layout; any other value picks
     * item_space_list_edit.
     */
    private var buying = 1
    internal lateinit var skuSpacesEditAdapter: SkuSpaceEditAdapter

    override fun layoutId(): Int {
        return R.layout.fragment_good_space
    }

    /**
     * The adapter is only created when a "specList" argument is present, so that argument is a
     * precondition for every later use of skuSpacesEditAdapter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.getInt("buying")?.let { buying = it }
        arguments?.getSerializable("specList")?.let {
            val specList = it as ArrayList<Spec>
            if (1 == buying) {
                skuSpacesEditAdapter = SkuSpaceEditAdapter(R.layout.item_space_list, specList)
            } else {
                skuSpacesEditAdapter = SkuSpaceEditAdapter(R.layout.item_space_list_edit, specList)
            }
            requireView().findViewById<RecyclerView>(R.id.recyclerView)
                .addItemDecoration(
                    SpaceItemDecoration(
                        SizeUtils.dp2px(15f),
                        SizeUtils.dp2px(5f)
                    )
                )
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
                skuSpacesEditAdapter
            skuSpacesEditAdapter.addChildClickViewIds(R.id.imgMore, R.id.imgPhoto)
            skuSpacesEditAdapter.setOnItemChildClickListener(this)
        }
        // getBoolean gives false when the key is absent, so the group-edit button shows only when
        // "edit" is passed as true.
        val edit = arguments?.getBoolean("edit")
        if (null != edit && edit) {
            requireView().findViewById<TextView>(R.id.tvEditGroup).run {
                visibility = View.VISIBLE
            }
        }
        onViewClick()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick ends here and never starts an upload.
        if (Activity.RESULT_OK != resultCode) return
        when (requestCode) {
            REQUESTCODE -> {
                // Uploads land under the "android/shop" folder, and progress is reported through
                // cosUploadCallBack.
                COSUpload.onActivityResult(data, "android/shop", cosUploadCallBack)
            }
        }
    }

    /**
     * Every view change in these callbacks goes through runOnUiThread, so the upload may report
     * from any thread.
     */
    private val cosUploadCallBack = object : UploadCallBack {
        override fun onUploadSuccess(url: String) {
            // The URL goes into the Spec at currentPosition, the row whose photo icon opened the
            // gallery.
            skuSpacesEditAdapter.data[currentPosition].img = url
            mActivity.runOnUiThread {
                skuSpacesEditAdapter.notifyItemChanged(currentPosition)
                dismissLoadingExt()
            }
        }

        override fun onUploadFail(result: String) {
            mActivity.runOnUiThread {
                dismissLoadingExt()
                ToastUtils.showShort(result)
            }
        }

        override fun onUploadStart() {
            mActivity.runOnUiThread { showLoadingExt("图处上传中") }
        }

        override fun onUploadProgress(current: Long, total: Long) {
        }
    }

    private fun onViewClick() {
        setOnclickNoRepeat(
            requireView().findViewById<ImageView>(R.id.imgBack),
            requireView().findViewById<TextView>(R.id.tvComplete),
            requireView().findViewById<TextView>(R.id.tvEditGroup)
        ) {
            when (it.id) {
                R.id.imgBack -> {
                    nav().navigateUp()
                }
                R.id.tvComplete -> {
                    // Scrolling to the end first lets more rows get laid out before the confirm
                    // dialog reads them.
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(
                        skuSpacesEditAdapter.data.size
                    )
                    ConfirmDialogFragment.newInstance(
                        "取消", "提交",
                        "是否确认提交？", object : ConfirmDialogFragment.OnConfirmClick {
                            // Reads each row's view, first from the layout manager and then from
                            // the adapter's cached views, and copies its fields into the Spec at
                            // the same index.
                            override fun setOnConfirmClick() {
                                val data = skuSpacesEditAdapter.data
                                for (index in data.indices) {
                                    val spec = data[index]
                                    var childAt: View? = null
                                    if (requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager != null)
                                        childAt = requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager?.findViewByPosition(index)
                                    // Rows scrolled off screen are taken from the adapter's cached views
                                    if (null == childAt && skuSpacesEditAdapter.viewHolderMap.isNotEmpty() && skuSpacesEditAdapter.viewHolderMap.size > index)    childAt = skuSpacesEditAdapter.viewHolderMap[index]
                                    val tvCustomPrice =
                                        childAt?.findViewById<EditText>(R.id.tvCustomPrice)
                                    val tvOnlinePrices =
                                        childAt?.findViewById<EditText>(R.id.tvOnlinePrices)
                                    val tvPackaging =
                                        childAt?.findViewById<EditText>(R.id.tvPackaging)
                                    val et_goods_stock =
                                        childAt?.findViewById<EditText>(R.id.et_goods_stock)
                                    // An empty custom price stops the whole submit at this row,
                                    // and the list scrolls to it. Specs before it keep the values
                                    // already copied, and nothing is sent.
                                    if (TextUtils.isEmpty(tvCustomPrice?.text.toString())) {
                                        ToastUtils.showShort("请输入" + data[index].name + "价格")
                                        requireView().findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(
                                            index
                                        )
                                        return
                                    }
                                    // The custom price is parsed as a Double; online price,
                                    // packaging and stock are kept as the raw text.
                                    spec.price = tvCustomPrice?.text.toString().toDouble()
                                    spec.prices = tvOnlinePrices?.text.toString()
                                    spec.pack = tvPackaging?.text.toString()
                                    spec.num = et_goods_stock?.text.toString()
                                }
                                // The server reply comes back through cloudShopVM.specList in
                                // createObserver.
                                cloudShopVM.addSpaces(data as ArrayList<Spec>)
                            }
                        }).show(childFragmentManager, null)
                }
                R.id.tvEditGroup -> {
                    nav().navigateUp()
                    // The empty string only signals listeners of popBack; navigation up happens
                    // first.
                    eventViewModel.popBack.postValue("")
                }
            }
        }
    }

    override fun createObserver() {
         cloudShopVM.specList.observe(viewLifecycleOwner, Observer { specList ->
            eventViewModel.spaceList.postValue(specList)
            ToastUtils.showShort("提交成功")
            nav().navigateUp()
            nav().popBackStack(R.id.priceSpecification, true)
        })
        // Fires after delSpecs succeeds for a server-side spec; the row is removed locally only
        // now, at currentPosition.
        cloudShopVM.commitResult.observe(viewLifecycleOwner, Observer {
            skuSpacesEditAdapter.removeAt(currentPosition)
            if (skuSpacesEditAdapter.data.size <= 0) {
                nav().navigateUp()
            }
        })
    }
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Recorded before the switch so that a later upload result or delete result targets this
        // row.
        currentPosition = position
        when (view.id) {
            R.id.imgPhoto -> {
                val mRequestCode = REQUESTCODE
                val engine = GlideEngine
                val compress = CameraCompress(true)
                val crop = CameraCrop(true)
                // Single image from the gallery (camera off, GIFs off), compressed and cropped.
                // The result returns to onActivityResult with REQUESTCODE.
                openGallery(
                    isSingle = true,
                    theme = CameraTheme(false, 4),
                    isCamera = false,
                    compress = compress,
                    crop = crop,
                    isGif = false,
                    engine = engine,
                    requestCode = mRequestCode
                )
            }
            R.id.imgMore -> {
                val viewPopupMenu = layoutInflater.inflate(R.layout.toast_del, null)
                // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth is the popup's natural
                // width before it is shown.
                viewPopupMenu.measure(0, 0)
                val width = viewPopupMenu.measuredWidth
                // Shifts the popup left so its right edge lines up with the icon: a 300px popup
                // and a 60px icon give xoff -240, and the call below moves it a further 10dp left.
                val xoff = -(width - requireView().findViewById<ImageView>(R.id.imgMore).width)
                val popupWindow = PopupWindow(viewPopupMenu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    , true)
                popupWindow.setBackgroundDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.transparent)
                )
                popupWindow.showAsDropDown(view, xoff-SizeUtils.dp2px(10f), SizeUtils.dp2px(10f))

                var del = viewPopupMenu.findViewById<TextView>(R.id.tvDel)
                var modify = viewPopupMenu.findViewById<TextView>(R.id.tvComment)
                // The shared toast_del layout is reused with only the delete action visible.
                modify.visibility = View.GONE
                del.visibility = View.VISIBLE
                del.setOnClickListener {
                    val spec = skuSpacesEditAdapter.data[position]
                    // A spec without an id exists only locally and is dropped at once, closing the
                    // screen when none remain. A spec with an id is deleted on the server, and the
                    // row goes away in the commitResult observer.
                    if (null == spec.id) {
                        skuSpacesEditAdapter.removeAt(currentPosition)
                        if (skuSpacesEditAdapter.data.size <= 0) {
                            nav().navigateUp()
                        }
                    } else {
                        cloudShopVM.delSpecs(spec.id!!)
                    }
                    popupWindow.dismiss()
                }
            }
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onDestroy() {
        // Releases the adapter's held row views so they are not kept after the fragment is
        // destroyed.
        if (!skuSpacesEditAdapter.viewHolderMap.isEmpty()) {
            skuSpacesEditAdapter.viewHolderMap.clear()
        }
        super.onDestroy()
    }
}
