/*
 * Loads reference data for a task-creation screen, then submits the task as an order and pays for
 * it from the balance. Each method starts one request through apiService. On success it writes the
 * unwrapped result into its own MutableLiveData, which observers read. On failure it shows a short
 * toast. No call depends on another inside this class, and payByBalance takes its order id as an
 * argument rather than reading taskOrder.
 */
package com.ixvitro.xinyue.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.xinyue.bean.BaseInfo
import com.ixvitro.xinyue.bean.SpreadType
import com.ixvitro.xinyue.bean.Tags
import com.ixvitro.xinyue.bean.TaskCombo
import com.ixvitro.xinyue.bean.TaskOrder
import com.ixvitro.xinyue.http.apiService
import com.ixvitro.xinyue.parameters.PostRelease
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * Each LiveData is set with .value inside the success callback. Observers therefore see only the
 * latest result, and repeating a call replaces the earlier value.
 */
class TaskCreateVM: BaseViewModel() {
    val tagList = MutableLiveData<ArrayList<Tags>>()
    val baseInfo = MutableLiveData<BaseInfo>()

    val taskOrder = MutableLiveData<TaskOrder>()
    /**
     * Typed as Any, so observers learn that the balance payment succeeded but get no typed fields
     * from the result.
     */
    val balancePay = MutableLiveData<Any>()
    val spreadType = MutableLiveData<SpreadType>()
    val typCombo = MutableLiveData<ArrayList<TaskCombo>>()


    fun loadBaseInfo() {
        request(
            { apiService.baseInfo() },
            {
                baseInfo.value = it
            },
            {
                ToastUtils.showShort(it.errorMsg)
            },
            true
        )
    }

    fun getTags() {
        request(
            { apiService.tags() },
            {
                tagList.value = it
            },
            {
                ToastUtils.showShort(it.errorMsg)
            },
            true
        )
    }

    /**
     * This method shares its name with the spreadType property. Inside it, spreadType.value refers
     * to the property, not the method.
     */
    fun spreadType(type: Int){
        request(
            { apiService.spreadType(type) },
            {
                spreadType.value = it
            },
            {
                ToastUtils.showShort(it.errorMsg)
            },
            true
        )
    }

    fun getTypeMeal(type: Int){
        request(
            { apiService.mealType(type) },
            {
                typCombo.value = it
            },
            {
                ToastUtils.showShort(it.errorMsg)
            },
            true
        )
    }

    fun createOrder(postRelease: PostRelease){
        request(
            { apiService.release(postRelease) },
            {
                taskOrder.value = it
            },
            {
                // Unlike the other methods, this failure handler ignores the error's errorMsg and
                // always shows the same fixed text.
                ToastUtils.showShort("提交失败")
            },
            true
        )
    }

    fun payByBalance(orderId: Long) {
        request(
            { apiService.payByBalance(orderId) },
            {
                balancePay.value = it
            },
            {
                ToastUtils.showShort(it.errorMsg)
            },
            true
        )
    }
}
