/*
 * Builds a task-creation form of type 3. Chosen images appear in a three-column grid whose last
 * cell is an add slot. Tapping that slot opens the gallery, and the returned photos are compressed
 * with Luban and inserted before the slot. On submit, createOrder checks the fields, uploads the
 * image files that exist through COSUpload, and then createOrderAfterUpload joins the returned
 * URLs and paths into a PostRelease for taskVm.createOrder. mImgFiles is shared by the grid, the
 * picker limit and the upload, so it must always end with the placeholder while fewer than nine
 * images are chosen.
 */
package com.ixvitro.xinyue.fragment.create

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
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
import com.ixvitro.xinyue.bean.TaskCombo
import com.ixvitro.xinyue.parameters.PostRelease
import com.ixvitro.xinyue.viewModel.TaskCreateVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.android.synthetic.main.fragment_near_by_bounty.*
import me.hgj.jetpackmvvm.callback.UploadArrayCallBack
import me.hgj.jetpackmvvm.ext.util.GlideEngine
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import me.hgj.jetpackmvvm.util.COSUpload
import top.zibin.luban.Luban

class NearByBountyFragment :BaseTaskFragment<TaskCreateVM>(),OnItemChildClickListener {
    lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Appends a placeholder File before wrapping mImgFiles, which makes it the trailing add cell;
     * this first runs when initView reads the adapter.
     */
    private val imageUploadAdapter by lazy {
        mImgFiles.add(File(""))
        ImageUploadAdapter(mImgFiles)
    }
    /**
     * The picker limit is remainNum minus the images already chosen; with two images plus the
     * placeholder, onItemChildClick allows 9-3+1=7 more.
     */
    private var remainNum=9 //初始化选择照片的数量

    companion object {
        @JvmStatic
        fun newInstance(taskEvent: TaskEvent): NearByBountyFragment {
            val fragment = NearByBountyFragment()
            fragment.mTaskEvent=taskEvent
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun layoutId() = R.layout.fragment_near_by_bounty

    override fun initView(bundle: Bundle?) {
        // Set before super.initView so the type is already in place while the base setup runs.
        mType = 3
        super.initView(bundle)
        rvElement.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(1F),SizeUtils.dp2px(1F)))
        // Vertical scrolling is turned off so the grid shows every row inside the page instead of
        // scrolling by itself.
        gridLayoutManager=object : GridLayoutManager(requireContext(),3) {
            override fun canScrollVertically() = false
        }
        rvElement.layoutManager =gridLayoutManager
        rvElement.adapter = imageUploadAdapter
        // Only the add view is registered, so taps elsewhere on a thumbnail do not reach
        // onItemChildClick.
        imageUploadAdapter.addChildClickViewIds( R.id.imgAdd)  //添加监听的view
        imageUploadAdapter.setOnItemChildClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the multi-select picker result is handled; resultCode is not checked here.
        if (requestCode == REQUESTMULTIPLE) {
            // onResult Callback
            val fileList=ArrayList<String>()
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            for (media in selectList) {
                // compressPath is used because the gallery is opened with CameraCompress(true).
                fileList.add(media.compressPath)
            }
            //压缩并添加到展示集合
            Flowable.just(fileList)
                .observeOn(Schedulers.io())
                .map {
                    // Luban's get() compresses synchronously, which is why this step runs on the
                    // io scheduler.
                    val list = Luban.with(requireActivity())
                        .load(it)
                        .get()
                    // This map runs on the io scheduler, so list, view and adapter changes are
                    // posted to the UI thread.
                    mActivity.runOnUiThread {
                        // Inserting at size-1 keeps the placeholder last: [a, ph] plus [b, c]
                        // gives [a, b, c, ph].
                        mImgFiles.addAll(mImgFiles.size-1,list)
                        // Ten entries means nine images plus the placeholder, so the placeholder
                        // is dropped and the add cell disappears.
                        if(mImgFiles.size>9){
                            mImgFiles.removeAt(mImgFiles.size-1)
                        }
                        // Five entries means four images plus the placeholder; these switch to two
                        // columns and show viewHold, and every other count uses three.
                        val spanCount=if(mImgFiles.size==5){
                            viewHold.visibility=View.VISIBLE
                            2
                        }else{
                            viewHold.visibility=View.GONE
                            3
                        }
                        gridLayoutManager.spanCount=spanCount
                        imageUploadAdapter.setList(mImgFiles)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { ToastUtils.showShort(it.message) })
        }
    }

    override fun createObserver() {
        super.createObserver()
    }
    /**
     * Checks run in a fixed order, and the first failure shows a toast and stops before anything
     * is uploaded.
     */
    override fun createOrder() {
        val title=etTaskTitle.text.toString()
        val link=etTaskLink.text.toString()
        val textContent=etTaskRequire.text.toString()
        if(TextUtils.isEmpty(title)){
            ToastUtils.showShort("请输入悬赏任务标题")
            return
        }
        if(TextUtils.isEmpty(link)){
            ToastUtils.showShort("请输入任务详细地址")
            return
        }
        if(TextUtils.isEmpty(textContent)){
            ToastUtils.showShort("请输入任务细节要求")
            return
        }
        if(mImgUrlRequires.size<=0){
            ToastUtils.showShort("请上传验收示例图")
            return
        }
        // One entry or fewer means at most the placeholder is left, so no store photo has been
        // picked.
        if(mImgFiles.size<=1){
            ToastUtils.showShort("请上传店面照片等")
            return
        }
        showLoadingExt("正在提交图片")
        val postRelease=PostRelease()
        postRelease.type= mType //附近悬赏
        postRelease.title=title  //标题
        postRelease.link=link
        postRelease.textContent=textContent
        // Only the first acceptance example URL is sent.
        postRelease.requireImgs=mImgUrlRequires[0] //验收示例图url,目前默认以0开始
        val files=ArrayList<File>()
        // The exists() check filters out the placeholder and any file missing on disk, so only
        // real images are uploaded.
        mImgFiles.forEach {
            if(it.exists()){
                files.add(it)
            }
        }
        COSUpload.cosUploadList(files,"android/task",object : UploadArrayCallBack {
            override fun onUploadProgress(progress: Int, total: Int) {
            }
            override fun onUploadComplete(arrayUrl: Array<String>, cosPaths: Array<String>) {
               // createOrderAfterUpload runs before the loading dialog is dismissed.
               createOrderAfterUpload(postRelease,arrayUrl,cosPaths)
                dismissLoadingExt()
            }
            override fun onUploadFail(result: String) {
                dismissLoading()
                ToastUtils.showLong(result)
            }
        })
    }
    /**
     * Builds comma-separated strings with no trailing comma: ["u1","u2"] becomes "u1,u2", and an
     * empty array leaves "".
     */
    private fun createOrderAfterUpload(postRelease:PostRelease,urls: Array<String>,paths: Array<String>){
        var url=""
        urls.forEachIndexed { index, it ->
            if (index == urls.size - 1) {
                url += it
            } else {
                url+="$it,"
            }
        }
        var path=""
        paths.forEachIndexed { index, it ->
            if (index == paths.size - 1) {
                path += it
            } else {
                path+="$it,"
            }
        }
        //悬赏附近多了悬赏订单和定向悬赏,区别对待
        postRelease.type= 3
        postRelease.materialImgs =url //所有上传文件
        postRelease.cosPaths =path
        // A visible custom section means a targeted order that needs a reach count; otherwise the
        // selected package is used.
        if(llCustomer.visibility== View.VISIBLE){
            // Returning here leaves the order uncreated even though the upload has already
            // finished.
            if (mPersons==0){
                ToastUtils.showShort("请选择播放媒体量")
                return
            }
            postRelease.releaseNum=mPersons
            postRelease.releaseDay=mTimers
            postRelease.directSex=mSex
            postRelease.directAge=mAge
            postRelease.directRange=mArea //区域id
            postRelease.directRangeName=mAreaName //区域名称
            postRelease.directTag=mTags
        }else{
            //套餐
            postRelease.mealId=taskComboAdapter.data[mComboPosition].id
        }
        taskVm.createOrder(postRelease)
    }
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Camera capture is enabled, and GIFs and cropping are turned off; results return through
        // onActivityResult under REQUESTMULTIPLE.
        openGallery(
            isCamera = true,
            maxSelect =remainNum-mImgFiles.size+1,
            theme=CameraTheme(themeStyle = 4),
            isGif = false,
            compress = CameraCompress(true),
            crop = CameraCrop(false),
            ui2Result=false,
            engine = GlideEngine,
            requestCode = REQUESTMULTIPLE,
        )
    }



}
