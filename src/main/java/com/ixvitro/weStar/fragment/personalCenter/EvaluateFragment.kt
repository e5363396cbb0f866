/*
 * Lets the user attach photos to an evaluation and set a star rating. The image grid ends with an
 * empty entry, and tapping that entry opens the gallery. The picked result is handed to COSUpload
 * under the "android/weStar/evaluate" folder. Each returned URL is inserted at the front of the
 * list before the adapter is refreshed. Every upload callback posts its loading, toast and adapter
 * work to the activity's UI thread.
 */
package com.ixvitro.weStar.fragment.personalCenter

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bugrui.cameralibrary.CameraCompress
import com.bugrui.cameralibrary.CameraCrop
import com.bugrui.cameralibrary.CameraTheme
import com.bugrui.cameralibrary.openGallery
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.ImageSimpleAdapter
import com.ixvitro.weStar.viewModel.PersonalMineVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import kotlinx.android.synthetic.main.fragment_evaluate.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.callback.UploadCallBack
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.GlideEngine
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import me.hgj.jetpackmvvm.util.COSUpload

class EvaluateFragment:BaseVmFragment<PersonalMineVM>(), OnItemClickListener {
    /**
     * Image URLs shown in the grid; uploads are only ever inserted at index 0, so the empty
     * gallery entry stays last.
     */
    var arrayList=ArrayList<String>()
    lateinit var imageSimpleAdapter: ImageSimpleAdapter
    private val personalCenterVM:PersonalMineVM by viewModels()

    /**
     * Ties the gallery launch in onItemClick to the matching branch in onActivityResult.
     */
    private val REQUESTCODE  = 10086

    override fun layoutId(): Int = R.layout.fragment_evaluate

    override fun initView(savedInstanceState: Bundle?) {
        // the empty entry is the slot that opens the gallery
        arrayList.add("")
        recyclerView.addItemDecoration(SpaceItemDecoration(
           SizeUtils.dp2px(15f),
            SizeUtils.dp2px(15f)
        ))
        imageSimpleAdapter= ImageSimpleAdapter(R.layout.item_image_simple, arrayList)
        imageSimpleAdapter?.placeholderImage = R.mipmap.img_placeholder
        imageSimpleAdapter?.errorImage = R.mipmap.img_placeholder
        recyclerView.adapter=imageSimpleAdapter
        imageSimpleAdapter?.setOnItemClickListener(this)
        // Tapping the rating row resets the star bar to zero stars.
        llStarRate.setOnClickListener {
            starRatingBar.setStar(0f)
        }
        onViewClick()
    }

    private fun onViewClick(){
        // setOnclickNoRepeat filters repeated taps; only the title has a branch, which pops back
        // to the previous destination.
        setOnclickNoRepeat(tvTitle, btnCommit) {
            when (it.id) {
                R.id.tvTitle -> nav().navigateUp()
            }
        }
    }

    /**
     * Receives COSUpload events; each handler that touches dialogs, toasts or the adapter switches
     * to the UI thread first.
     */
    private val cosUploadCallBack=object : UploadCallBack{
        override fun onUploadProgress(current: Long, total: Long) {

        }

        override fun onUploadStart() {
            mActivity.runOnUiThread {
                showLoadingExt("图处上传中")
            }
        }

        override fun onUploadSuccess(resultUrl: String) {
            // Inserting at the front keeps the empty entry at the end: [""] becomes ["url1", ""],
            // then ["url2", "url1", ""].
            arrayList.add(0, resultUrl)
            mActivity.runOnUiThread {
                // The adapter's data is reassigned to the updated list before the full refresh.
                imageSimpleAdapter.data = arrayList
                imageSimpleAdapter?.notifyDataSetChanged()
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

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only an empty-string entry opens the gallery; taps on uploaded images do nothing.
        if (TextUtils.isEmpty(imageSimpleAdapter.data[position])) {
            openGallery(
                realPath = true,
                theme = CameraTheme(themeStyle = 4),
                isGif = false,
                compress = CameraCompress(true),
                crop = CameraCrop(true),
                forbidOriginal = false,
                engine = GlideEngine,
                requestCode = REQUESTCODE,
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request code is ignored, so no upload starts.
        if(resultCode == RESULT_OK){
            when(requestCode){
                REQUESTCODE->{
                    // The result intent is passed along with the target folder, and the outcome
                    // arrives through the cosUploadCallBack methods above.
                    COSUpload.onActivityResult(data,"android/weStar/evaluate",cosUploadCallBack)
                }
            }
        }
    }

    override fun createObserver() {
    }
}
