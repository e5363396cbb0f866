/*
 * Drives a certification flow in which each public method sends one apiService request and
 * publishes the result into a LiveData field for the UI to observe. On failure, the method shows a
 * toast and leaves its field untouched. Most methods go through the library's request helper,
 * which runs the suspend call and routes the outcome to the success or error lambda.
 * faceStatusData is shared: the two licence checks, faceStatus and queryCertificationResult all
 * write it, so observers see whichever reply arrived last. Only licencesCertification skips the
 * helper and parses raw JSON itself.
 */
package com.ixvitro.xinyue.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.cloud.huiyansdkocr.net.EXIDCardResult
import com.ixvitro.xinyue.bean.BusinessLicences
import com.ixvitro.xinyue.bean.FaceStatus
import com.ixvitro.xinyue.bean.Industry
import com.ixvitro.xinyue.bean.SignData
import com.ixvitro.xinyue.http.apiService
import com.ixvitro.xinyue.parameters.PostIdCard
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class CertificationVM : BaseViewModel() {
    /**
     * Filled by the one-argument getSign, while faceSign is filled by the three-argument overload.
     */
    val ocrSign = MutableLiveData<SignData>()
    val faceSign = MutableLiveData<SignData>()
    val industryList = MutableLiveData<ArrayList<Industry>>()
    val businessLicences = MutableLiveData<BusinessLicences>()
    val faceStatusData = MutableLiveData<FaceStatus>()
    val updateCardSuccess = MutableLiveData<Any>()
    val commitResult = MutableLiveData<Any>()
    val h5Url = MutableLiveData<String>()
    val commitData = MutableLiveData<Any>()

    fun getIndustry(){
        request({
            apiService.industry()
        },{
            industryList.value = it
        },{
            ToastUtils.showShort(it.errorMsg)
        },true)
    }

    fun businessLicencesCertification(imageUrl:String,industry:Int,industryName:String){
        request({
            apiService.verifyBizLicense(imageUrl,industry,industryName)
        },{
            // Shares faceStatusData with licencesCertification, so observers cannot tell which
            // licence check produced the value.
            faceStatusData.value = it
        },{
            // Appends a fixed suffix to the server's error message instead of showing the message
            // alone.
            ToastUtils.showShort( "${it.errorMsg}校验失败！")
        },true)
    }
    fun licencesCertification(
        imageUrl:String,
        industry:Int,
        industryName:String
    ){
        // The raw response body is parsed by hand: "code" 0 carries the status in "data", otherwise "msg" is shown
        GlobalScope.launch {
            // runCatching turns network exceptions into the onFailure toast, so nothing escapes
            // the GlobalScope coroutine.
            runCatching {
                apiService.verifyBizLicenses(imageUrl, industry, industryName)
            }.onSuccess {
                val response = it.string()
                // A reply of {"code":0,"data":{...}} parses "data" as FaceStatus. A reply of
                // {"code":5,"msg":"x"} only toasts "x".
                when (JsonUtils.getInt(response, "code")) {
                    0 ->{
                        try {
                            val data =
                                GsonUtils.fromJson(JsonUtils.getString(response, "data"),FaceStatus::class.java) as FaceStatus
                            // postValue is used because this coroutine is not confined to the main
                            // thread.
                            faceStatusData.postValue(data)
                        } catch (e: Exception) {
                            // Parse failures surface as the exception text, and faceStatusData
                            // keeps its previous value.
                            ToastUtils.showShort(e.toString())
                        }
                    }
                    else -> ToastUtils.showShort(
                        JsonUtils.getString(
                            response,
                            "msg"
                        )
                    )
                }
            }.onFailure {
                ToastUtils.showShort(it.message)
            }

        }

    }
    fun getSign(id: Long){
        request({
            apiService.getSign(id)
        },{
            ocrSign.value = it
        },{
            ToastUtils.showShort(it.errorMsg)
        },true)
    }
    fun updateIdCard(id: Long, idCardResult: EXIDCardResult){
        val card = PostIdCard(
            id,
            idCardResult.address,
            idCardResult.backFullImageSrc,
            idCardResult.cardNum,
            1,
            idCardResult.frontFullImageSrc,
            idCardResult.name,
            idCardResult.sex,
            idCardResult.validDate,
        )
        request({
            apiService.idCardStatus(card)
        },{
            // Signals completion only; observers receive whatever the server returned.
            updateCardSuccess.value = it
        },{
            ToastUtils.showShort(it.errorMsg)
        },true)

    }
    fun getSign(id: Long, name: String, cardId: String){
        request({
            apiService.getSign(id,name,cardId)
        },{
            faceSign.value = it
        },{
            ToastUtils.showShort(it.errorMsg)
        },true)
    }

    fun faceStatus(status: Int,id: Long){
        request({
            apiService.faceStatus(status,id)
        },{
            faceStatusData.value = it
        },{
            ToastUtils.showShort(it.errorMsg)
        },true)
    }

    fun contractSettled(){
        request({
            apiService.contractSettled()
        },{
            // Any non-String result is dropped without a toast, so h5Url stays unchanged.
            if (it is String) h5Url.value = it
        },{
            ToastUtils.showShort(it.errorMsg)
        },true)
    }
    fun contractOperate(){
        request({
            apiService.contractOperate()
        },{
            // As in contractSettled, only a String result updates h5Url, so both contract flows
            // feed the same field.
            if (it is String) h5Url.value = it
        },{
            ToastUtils.showShort(it.errorMsg)
        },true)
    }
    fun storeUploadLicence(id: Long, handheldLicencePic:String, foodSafetyLicence:String){
        request({
            apiService.storeUploadLicence(id,handheldLicencePic,foodSafetyLicence)
        },{
            // Uploading licences reports through commitResult, separate from the faceStatusData
            // used by the verification calls.
            commitResult.value = it
        },{
            ToastUtils.showShort(it.errorMsg)
        },true)
    }
    fun queryCertificationResult(){
        request({
            apiService.certificationResult()
        },{
            // Re-querying overwrites whatever status an earlier licence check or face check left
            // in faceStatusData.
            faceStatusData.value = it
        },{
            ToastUtils.showShort(it.errorMsg)
        },true)
    }
}
