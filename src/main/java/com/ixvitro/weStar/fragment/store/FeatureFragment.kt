/*
 * Lets the user manage a shop's feature labels: it loads them through cloudShopVm for the current
 * user's cid and shows them in a RecyclerView whose footer appends a blank label. A tap on a child
 * view of a row first stores that row in currentPosition, then picks an icon, renames, saves,
 * selects or removes it. A picked image comes back through onActivityResult, is uploaded by
 * COSUpload, and the returned URL is written into the row at currentPosition. A save result
 * triggers a reload that replaces the adapter's data.
 */
package com.ixvitro.weStar.fragment.store

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.store.FeatureEditAdapter
import com.ixvitro.weStar.bean.FeatureLabel
import com.ixvitro.weStar.dialog.EditTextDialogFragment
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.viewModel.CloudShopVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.callback.UploadCallBack
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.GlideEngine
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import me.hgj.jetpackmvvm.util.COSUpload

class FeatureFragment : BaseVmFragment<CloudShopVM>(), OnItemChildClickListener {

    /**
     * Shared between the click handler and the later upload and dialog callbacks, so those results
     * go to whichever row was tapped most recently.
     */
    var currentPosition = 0;
    /**
     * Passed to openGallery and matched again in onActivityResult to recognise the gallery's
     * result.
     */
    private var REQUESTCODE = 10086;
    override fun layoutId(): Int = R.layout.fragment_feature
    private val featureAdapter: FeatureEditAdapter by lazy { FeatureEditAdapter(mutableListOf()) }
    /**
     * The label requests, the save and both observers all go through this instance.
     */
    private val cloudShopVm: CloudShopVM by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // The spacing is given in dp and converted to pixels, so the gaps look the same on any
        // screen density.
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(
                SpaceItemDecoration(
                    SizeUtils.dp2px(10F), SizeUtils.dp2px(5F)
                )
            )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = featureAdapter
        val footView =
            LayoutInflater.from(requireContext()).inflate(R.layout.footview_feature_lable, null)
        footView.findViewById<TextView>(R.id.tvName).text = "添加特色商品标签"
        footView.findViewById<LinearLayout>(R.id.vgFooterView).setOnClickListener {
            // Inserting at data.size appends to the end; with three rows the blank label goes in
            // at index 3.
            featureAdapter.addData(
                featureAdapter.data.size, FeatureLabel()
            )
        }
        featureAdapter.addFooterView(footView)

        // Only taps on these view ids reach onItemChildClick; taps elsewhere on a row are ignored.
        featureAdapter.addChildClickViewIds(
            R.id.ivFeatureImage,
            R.id.tvName,
            R.id.tvUse,
            R.id.tvSave,
            R.id.ivDelete
        )
        featureAdapter.setOnItemChildClickListener(this)
        onViewClick()
    }


    private fun onViewClick() {
        // The title acts as a back button, with repeated quick taps filtered out.
        setOnclickNoRepeat(requireView().findViewById<TextView>(R.id.tvTitle)) {
            when(it.id){
                R.id.tvTitle->{
                    nav().navigateUp()
                }
            }
        }
    }

    override fun initData() {
        // The cid is passed as it is, so it is null when App.userInfo is null.
        cloudShopVm.lableList(App.userInfo?.cid)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results for other request codes are not uploaded.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUESTCODE) {
            COSUpload.onActivityResult(data, "android/shop", cosUploadCallBack)
        }
    }

    private val cosUploadCallBack = object : UploadCallBack {
        override fun onUploadStart() {
            // Each callback posts its work to the UI thread before it touches the loading dialog,
            // toasts or the adapter.
            mActivity.runOnUiThread {
                showLoadingExt("图处上传中")
            }
        }

        override fun onUploadProgress(currentSize: Long, totalSize: Long) {
        }

        override fun onUploadSuccess(url: String) {
            mActivity.runOnUiThread {
                // Only the tapped row is redrawn, not the whole list.
                featureAdapter.data.get(currentPosition).icon = url
                featureAdapter.notifyItemChanged(currentPosition)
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

    override fun createObserver() {
        cloudShopVm.featureLabelList.observe(viewLifecycleOwner, Observer<java.util.ArrayList<FeatureLabel>> {
            // Each emitted list replaces all adapter data, which discards rows that were added or
            // edited but not saved.
            featureAdapter.setNewInstance(it)
        })
        cloudShopVm.commitResult.observe(viewLifecycleOwner, Observer {
            // Any commit result, whatever its value, reloads the list from the server.
            cloudShopVm.lableList(App.userInfo?.cid)
        })
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Stored before branching, because the gallery and dialog paths finish later and need to
        // know which row to update.
        currentPosition = position
        when (view.id) {
            R.id.ivFeatureImage -> {//上传图标
                openGallery(
                    isSingle = true,
                    theme = CameraTheme(requestedOrientation = 4),
                    isWeChatStyle = false,
                    compress = CameraCompress(true),
                    crop = CameraCrop(true),
                    isCircularCrop = false,
                    engine = GlideEngine,
                    requestCode = REQUESTCODE
                )

            }
            R.id.tvName -> {
                EditTextDialogFragment.newInstance(
                    "编辑特色商品标签",
                    "",
                    -1,
                    SizeUtils.dp2px(40F),
                    object : EditTextDialogFragment.ConfirmClick {
                        override fun onConfirmClick(inputStr: String) {
                            // Confirming writes the typed text straight into the row; it is only
                            // sent to the server when Save is tapped.
                            featureAdapter.data.get(currentPosition).name =
                                inputStr
                            featureAdapter.notifyItemChanged(currentPosition)
                        }

                    }
                ).show(childFragmentManager, null)
            }
            R.id.tvUse -> {
                val featureLabel = featureAdapter.data.get(currentPosition)
                // postValue delivers the label to observers of the shared eventViewModel later, on
                // the main thread, so it can arrive after navigateUp has run.
                eventViewModel.featureLabel.postValue(featureLabel)
                nav().navigateUp()
            }
            R.id.tvSave -> {
                val featureLabel = featureAdapter.data.get(currentPosition)
                // A null or empty name stops the save with a toast, and return leaves the
                // listener.
                if (TextUtils.isEmpty(featureLabel.name)) {
                    ToastUtils.showShort("请输入商品特色标签名称")
                    return
                }
                // The result comes back through commitResult, whose observer reloads the list.
                cloudShopVm.addLabel(featureLabel)
            }
            R.id.ivDelete -> {
                // The row is removed only from the adapter; no server call is made here.
                featureAdapter.removeAt(currentPosition)
            }
            else -> {
            }
        }
    }
}
