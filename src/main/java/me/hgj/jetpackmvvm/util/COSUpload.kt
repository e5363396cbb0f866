/*
 * Uploads images to a COS bucket through one TransferManager that is built when the object is
 * first used and shared by every upload. onActivityResult picks one local path from a picker
 * result, compresses it with Luban into BaseApp.savePath, and passes the output file to cosUpload.
 * cosUpload reports progress, the access URL or an error through UploadCallBack. cosUploadList
 * starts one upload per file at once and calls UploadArrayCallBack once all of them have
 * succeeded.
 */
package me.hgj.jetpackmvvm.util

import android.content.Intent
import android.text.TextUtils
import com.bugrui.cameralibrary.getMediaPath
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlProgressListener
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import java.io.File
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.callback.UploadArrayCallBack
import me.hgj.jetpackmvvm.callback.UploadCallBack
import me.hgj.jetpackmvvm.cosserver.CosServiceFactory
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

object COSUpload {

    /**
     * Assigned once in init and used by cosUpload and cosUploadList for every request to the
     * bucket below.
     */
    var transferManager: TransferManager
    val bucket = "examplebucket-0000000000"

    init {
        // mkdir creates only the last directory level, so the parent of BaseApp.savePath must
        // already exist for Luban's target directory to be created here.
        val savefile = File(BaseApp.savePath)
        if (!savefile.exists()) {
            savefile.mkdir()
        }
        val cosXmlService: CosXmlService =
            CosServiceFactory.getCosXmlService(BaseApp.context, false)
        // 创建 TransferConfig，这里用默认配置
        val transferConfig = TransferConfig.Builder().build()
        transferManager = TransferManager(cosXmlService, transferConfig)
    }

    fun onActivityResult(
        intent: Intent?,
        folderName: String,
        uploadCallBack: UploadCallBack
    ) {
        var localMedia: List<LocalMedia> = PictureSelector.obtainMultipleResult(intent);
        var path = "";
        // Each item can overwrite path, so the last item that has any non-empty path is the one
        // uploaded. With two selected images, only the second image's path is used. Within one
        // item the first non-empty path wins, in this order: cut, compressed, original, Android Q
        // copy, then getMediaPath.
        for (media: LocalMedia in localMedia) {
            if (!TextUtils.isEmpty(media.cutPath)) {
                // 裁剪的优先级
                path = media.cutPath;
                continue;
            }
            if (!TextUtils.isEmpty(media.compressPath)) {
                // 压缩路线
                path = media.compressPath;
                continue;
            }
            if (!TextUtils.isEmpty(media.originalPath)) {
                // 原来的地址
                path = media.originalPath;
                continue;
            }
            if (!TextUtils.isEmpty(media.androidQToPath)) {
                // android Q版本以上
                path = media.androidQToPath;
                continue;
            }
            if (!TextUtils.isEmpty(media.getMediaPath)) {
                path = media.getMediaPath;
                continue;
            }
        }
        // If no item has a usable path, the method returns without calling any callback, so
        // onUploadStart is never reported.
        if (!TextUtils.isEmpty(path)) {
            Luban.with(BaseApp.context)
                .load(path)                                   //传人要压缩的图片
                .ignoreBy(100)                                  //忽略不压缩图片的大小
                .setTargetDir(BaseApp.savePath)                        //设置压缩后文件存储位置
                .filter(object : CompressionPredicate {
                    override fun apply(path: String?): Boolean {
                        // Returns false for empty paths and for names ending in .gif in any letter
                        // case. This excludes those files from compression.
                        return !(TextUtils.isEmpty(path) || path!!.toLowerCase().endsWith(".gif"))
                    }
                })
                .setCompressListener(object : OnCompressListener {

                    override fun onSuccess(file: File?) {
                        // A null file ends the flow here with no further callback, even though
                        // onUploadStart has already been called.
                        if (file != null) {
                            // For example, folder "avatar" and file "a.jpg" give the object key
                            // "avatar/a.jpg" where the separator is "/".
                            val cosPath = folderName + File.separator + file.name
                            val currentUploadPath = file.absolutePath
                            cosUpload(cosPath, currentUploadPath, uploadCallBack)
                        }
                    }

                    override fun onError(e: Throwable?) {
                        uploadCallBack.onUploadFail("图片压缩失败")
                    }

                    override fun onStart() {
                        uploadCallBack.onUploadStart()
                        //压缩开始前调用，可以在方法内启动loading UI
                    }
                }).launch()
        }
    }

    fun cosUpload(cosPath: String, currentUploadPath: String, uploadCallBack: UploadCallBack) {
        val cosxmlTask =
            transferManager.upload(bucket, cosPath, currentUploadPath, null)

        cosxmlTask.setCosXmlProgressListener(object : CosXmlProgressListener {
            override fun onProgress(complete: Long, target: Long) {
                uploadCallBack.onUploadProgress(complete, target)
            }
        })
        cosxmlTask.setCosXmlResultListener(object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                // The cast relies on TransferManager.upload returning a COSXMLUploadTaskResult.
                // That result carries the file's accessUrl.
                val cosXmlResult: COSXMLUploadTask.COSXMLUploadTaskResult =
                    result as COSXMLUploadTask.COSXMLUploadTaskResult
                // 获取文件的访问地址
                val uploadPath = cosXmlResult.accessUrl
                uploadCallBack.onUploadSuccess(uploadPath)
            }

            override fun onFail(
                request: CosXmlRequest?,
                exception: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                // Service errors take priority over client errors. When the service error has a
                // null errorMessage, no fail callback is made.
                if (serviceException != null) {
                    val msg = serviceException.errorMessage
                    msg?.let { uploadCallBack.onUploadFail(it) }
                } else {
                    // Client failures fall back to the generic message when the exception or its
                    // message is null.
                    uploadCallBack.onUploadFail(exception?.message ?: "上传失败")
                }
            }
        })
    }

    fun cosUploadList(
        fileList: ArrayList<File>, folderName: String, uploadCallBack: UploadArrayCallBack
    ) {
        // Results are stored by input index, so pics and names keep the order of fileList whatever
        // order the uploads finish in.
        val pics = arrayOfNulls<String>(fileList.size)
        val names = arrayOfNulls<String>(fileList.size)
        // Counts successful uploads only and is shared by all listeners created in the loop below.
        var count = 0
        for (i in 0 until fileList.size) {
            val cosPath = folderName + File.separator + fileList[i].name
            val cosxmlTask =
                transferManager.upload(bucket, cosPath, fileList[i].absolutePath, null)

            cosxmlTask.setCosXmlResultListener(object : CosXmlResultListener {
                override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                    val uploadRequest: COSXMLUploadTask.COSXMLUploadTaskRequest =
                        request as COSXMLUploadTask.COSXMLUploadTaskRequest
                    val cosXmlResult: COSXMLUploadTask.COSXMLUploadTaskResult =
                        result as COSXMLUploadTask.COSXMLUploadTaskResult
                    // 获取文件的访问地址
                    val uploadPath = cosXmlResult.accessUrl
                    // The progress call is made before count is incremented. The third success out
                    // of five reports 3 of 5.
                    uploadCallBack.onUploadProgress(count + 1, fileList.size)
                    pics[i] = uploadPath
                    // Stores the object key from the request, which has the form
                    // folderName/fileName.
                    names[i] = uploadRequest.cosPath
                    count++

                    if (count >= fileList.size) {
                        uploadCallBack.onUploadComplete(pics, names)
                    }
                }

                override fun onFail(
                    request: CosXmlRequest?,
                    exception: CosXmlClientException?,
                    serviceException: CosXmlServiceException?
                ) {
                    // Called once for each failed file, naming that file. Uploads of the other
                    // files keep running.
                    uploadCallBack.onUploadFail("上传失败" + fileList[i].name)
                }
            }
            )
        }
    }
}
