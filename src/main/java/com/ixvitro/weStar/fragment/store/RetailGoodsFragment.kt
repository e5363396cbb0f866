/*
 * A form for publishing a retail good: it shows five banner image slots, lets the user fill a slot
 * from the gallery, and uploads the picked image through COSUpload. It also collects delivery, fee
 * and return-rule choices from wheel dialogs and, on submit, validates the form and sends
 * goodPublish to cloudShopVm.editGood. The goodInfo observer fills bannerList, which is shared
 * with bannerImageAdapter. Tapping a slot stores its index in currentPosition and opens the
 * gallery. onActivityResult starts the upload, and the success callback writes the URL back into
 * that same index, so the tap must come before the result.
 */
package com.ixvitro.weStar.fragment.store

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bugrui.cameralibrary.CameraCompress
import com.bugrui.cameralibrary.CameraCrop
import com.bugrui.cameralibrary.CameraTheme
import com.bugrui.cameralibrary.openGallery
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.store.GoodImageAdapter
import com.ixvitro.weStar.databinding.FragmentRetailGoodsBinding
import com.ixvitro.weStar.dialog.GoodRulesDialogFragment
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.viewModel.CloudShopVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration

import me.hgj.jetpackmvvm.callback.UploadCallBack
import me.hgj.jetpackmvvm.ext.util.GlideEngine
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import me.hgj.jetpackmvvm.util.COSUpload

/**
 *  Description: 零售商品发布
 */
class RetailGoodsFragment : BaseGoodsPublishFragment<CloudShopVM,FragmentRetailGoodsBinding>(),OnItemClickListener{

    /**
     * Links the openGallery call in onItemClick to the branch in onActivityResult; a result with
     * any other code starts no upload.
     */
    private val REQUESTCODE_BANNER = 100
    /**
     * Number of banner slots; the goodInfo observer pads bannerList with empty strings up to this
     * count so unfilled slots still appear in the grid.
     */
    private val bannerNum = 5
    /**
     * Slot last tapped; the upload success callback writes its URL at this index, so a later tap
     * before an upload finishes changes which slot receives it.
     */
    var currentPosition = 0                  //焦点标识

    /**
     * One entry per slot, where an empty string means the slot is unfilled; the adapter is built
     * over this same list.
     */
    val bannerList = arrayListOf<String>()
    private val bannerImageAdapter by lazy { GoodImageAdapter(bannerList)}

    /**
     * Zero-based indexes into the option lists in onViewClick, copied into goodPublish on submit;
     * 0 selects the first option until a dialog changes it.
     */
    var delivery = 0;
    var fee = 0;
    var rule = 0;
    

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)


        requireView().findViewById<RecyclerView>(R.id.rvImage).addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(5f), 0))
        requireView().findViewById<RecyclerView>(R.id.rvImage).adapter = bannerImageAdapter
        bannerImageAdapter.setOnItemClickListener(this@RetailGoodsFragment)
        // Mirrors the model field into goodPublish as the user types; setGoodPublish still reads
        // the EditText again before sending.
        requireView().findViewById<EditText>(R.id.etModel).doAfterTextChanged { goodPublish.model = it.toString() }

        onViewClick()

    }

    /**
     * Fixed to 1 here and copied into goodPublish.buying on submit.
     */
    override val buying: Int
        get() = 1

    override fun layoutId() = R.layout.fragment_retail_goods

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns a non-OK result, so no upload starts.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUESTCODE_BANNER -> COSUpload.onActivityResult(data, "android/good",cosUploadCallBack)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        cloudShopVm.goodInfo.observe(viewLifecycleOwner,
            Observer { t ->
                mDatabind.good = goodPublish
                // carousel is a comma-separated URL string; for example "a,b" becomes
                // ["a","b","","",""] after padding.
                val carousel = t.goods.carousel
                bannerList.clear()
                if (!TextUtils.isEmpty(carousel)) {
                    for (s in carousel!!.split(",")) {
                        bannerList.add(s)
                    }
                }
                // The range is empty when the list already holds bannerNum or more entries, so
                // nothing is trimmed.
                for (i in bannerList.size until bannerNum){
                    bannerList.add("")
                }

                bannerImageAdapter.setList(bannerList)

                // Only the first spec is bound to the layout.
                if (null != t.specs && t.specs.size > 0){
                    mDatabind.spec = t.specs[0]
                }
            })

        eventViewModel.spaceList.observeInFragment(this,
            Observer { t ->
                specList = t
                // Replaces the spec list with the one delivered by the event and binds its first
                // entry.
                mDatabind.spec = specList!![0]
            })

    }


    /**
     * Only taps on the cover image are handled here; taps on other views go to the superclass.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.ivCover   -> {
                this.currentPosition = position
                // Picks one image with compression and cropping on; the result returns to
                // onActivityResult under REQUESTCODE_BANNER.
                openGallery(requestCode = REQUESTCODE_BANNER,theme = CameraTheme(false, 4),compress = CameraCompress(true),crop = CameraCrop(true),engine = GlideEngine)
            }
            else -> super.onItemClick(adapter, view, position)
        }
    }

    private fun onViewClick() {
        // One handler serves all three rows and dispatches by view id. Each row opens a wheel
        // dialog whose choice sets the matching index field and label.
        setOnclickNoRepeat(requireView().findViewById<RelativeLayout>(R.id.rlDelivery),requireView().findViewById<RelativeLayout>(R.id.rlFee),requireView().findViewById<RelativeLayout>(R.id.rlRule)){
            when (it.id) {
                R.id.rlDelivery -> {
                    // Positions 0 to 2 are stored in delivery.
                    val arrayListOf = arrayListOf("当日", "次日", "48小时")
                    GoodRulesDialogFragment.newInstance(arrayListOf,"请选择发货时间",object:GoodRulesDialogFragment.OnWheelSelect {
                        override fun setOnWheelSelect(position: Int, content: String) {
                            delivery = position
                            requireView().findViewById<TextView>(R.id.tvDelivery).text = content
                        }

                    }).show(childFragmentManager,null)
                }
                R.id.rlFee      -> {
                    val arrayListOf = arrayListOf("包邮", "不包邮")
                    GoodRulesDialogFragment.newInstance(arrayListOf,"请选择运费模板",object:GoodRulesDialogFragment.OnWheelSelect {
                        override fun setOnWheelSelect(position: Int, content: String) {
                            fee = position
                            requireView().findViewById<TextView>(R.id.tvFee).text = content
                        }

                    }).show(childFragmentManager,null)
                }
                R.id.rlRule     -> {
                    val arrayListOf = arrayListOf("七天无理由","拆后不退","不支持7天无理由")
                    GoodRulesDialogFragment.newInstance(arrayListOf,"请选择退货规则",object:GoodRulesDialogFragment.OnWheelSelect {
                        override fun setOnWheelSelect(position: Int, content: String) {
                            rule = position
                            requireView().findViewById<TextView>(R.id.tvRule).text = content
                        }

                    }).show(childFragmentManager,null)
                }
                else -> {}
            }
        }
    }


    /**
     * Each handler wraps its work in runOnUiThread so the loading dialog, adapter and views are
     * touched on the main thread.
     */
    private val cosUploadCallBack = object : UploadCallBack{
        override fun onUploadStart() {
            mActivity.runOnUiThread{
                showLoadingExt("图处上传中")
            }
        }

        override fun onUploadProgress(progress: Long, count: Long) {

        }

        override fun onUploadSuccess(url: String) {
            mActivity.runOnUiThread{
                // Overwrites only the tapped slot, and notifyItemChanged redraws just that cell.
                bannerList[currentPosition] = url
                bannerImageAdapter.notifyItemChanged(currentPosition)
                view?.findViewById<RecyclerView>(R.id.rvImage)?.smoothScrollToPosition(currentPosition)
                dismissLoadingExt()
            }
        }

        // On failure the slot keeps its previous content; only the loading dialog is closed and
        // the message shown.
        override fun onUploadFail(msg: String) {
            mActivity.runOnUiThread{
                dismissLoadingExt()
                ToastUtils.showShort(msg)
            }
        }


    }


    /**
     * When goodStatus is 2, every check below is skipped and the good is sent with whatever the
     * form holds, even empty fields.
     */
    override fun setGoodPublish(goodStatus: Int) {
        if (goodPublish == null) {
            ToastUtils.showShort("创建商品失败")
            return
        }

        val name = requireView().findViewById<EditText>(R.id.etGoodName).text.toString()
        val model = requireView().findViewById<EditText>(R.id.etModel).text.toString()
        var cover = ""
        var s = ""
        // Joins the filled slots and takes the first filled one as the cover. For example,
        // ["u1","","u2","",""] gives s "u1,u2," (trimmed below to "u1,u2") and cover "u1".
        for (item in bannerList) {
            if (!TextUtils.isEmpty(item)) {
                s += item + ","
                if (TextUtils.isEmpty(cover)){
                    cover = item
                }
            }
        }
        if (s.isNotEmpty()) {
            s = s.substring(0, s.length - 1)
        }
        var describe = ""
        // Builds the detail image string the same way, skipping empty entries.
        for (item in imageDetailsAdapter.data) {
            if (!TextUtils.isEmpty(item)) {
                describe += item + ","
            }
        }
        if (describe.isNotEmpty()) {
            describe = describe.substring(0, describe.length - 1)
        }

        when {
            // The checks run in order; the first one that fails shows its toast and nothing is
            // sent.
            TextUtils.isEmpty(name) && 2 != goodStatus -> ToastUtils.showShort("请输入商品标题")
            TextUtils.isEmpty(s) && 2 != goodStatus -> ToastUtils.showShort("请至少提交一张商品图")
            TextUtils.isEmpty(model) && 2 != goodStatus -> ToastUtils.showShort("请输入商品型号")
            TextUtils.isEmpty(describe) && 2 != goodStatus -> ToastUtils.showShort("请上传商品详情图")
            (specList == null || specList!!.isEmpty()) && 2 != goodStatus -> ToastUtils.showShort("请设置商品SKU规格型号")
            else -> {
                goodPublish!!.id = goodId
                goodPublish!!.status = goodStatus
                goodPublish!!.buying = buying
                goodPublish!!.cover = cover
                goodPublish!!.carousel = s
                goodPublish!!.name = name
                goodPublish!!.model = model
                goodPublish!!.tid = tid
                goodPublish!!.describe = describe
                // Price and payment come from the first spec only; with no specs they keep
                // whatever goodPublish already held.
                if (null != specList && specList!!.isNotEmpty()) {
                    goodPublish!!.price = specList!![0].price
                    goodPublish!!.payment = specList!![0].prices
                }
                goodPublish!!.delivery = delivery
                goodPublish!!.fee = fee
                goodPublish!!.rule = rule
                val exchangeChecked: Boolean = requireView().findViewById<Switch>(R.id.swExchange).isChecked
                // A checked switch is stored as 0 and an unchecked one as 1; service uses the same
                // mapping.
                goodPublish!!.exchange = if (!exchangeChecked) 1 else 0
                val servicesChecked: Boolean = requireView().findViewById<Switch>(R.id.swServices).isChecked
                goodPublish!!.service = if (!servicesChecked) 1 else 0
                goodPublish!!.status = goodStatus
                // Sends the filled goodPublish to the view model.
                cloudShopVm.editGood(goodPublish!!)
            }
        }
    }

}
