/*
 * Fetches data through apiService and exposes each result as LiveData. Every method hands a call
 * to the request helper and writes the success value into one field. On failure it toasts the
 * error message, except loadBaseInfo, which ignores errors. No call order is needed.
 */
package com.ixvitro.xinyue.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.xinyue.bean.BaseInfo
import com.ixvitro.xinyue.bean.TaskForUserItem
import com.ixvitro.xinyue.http.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class HomeVM : BaseViewModel() {
    val baseInfo = MutableLiveData<BaseInfo>()
    val taskForUserList = MutableLiveData<ArrayList<TaskForUserItem>>()
    val commitResult = MutableLiveData<Any>()

    fun loadBaseInfo() {
        request({ apiService.baseInfo() }, {
            baseInfo.value = it
        }, {}, true)
    }

    fun listBuyUser(limit: Int, page: Int, auditStatus: Int, status: Int, isShowLoading: Boolean) {
        request({
            // Both overloads write into the same taskForUserList, so whichever response arrives
            // last replaces the list, no matter which overload made it.
            apiService.listByUser(limit, page, auditStatus, status, 1)
        }, {
            taskForUserList.value = it
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, isShowLoading)
    }

    fun listBuyUser(limit: Int, page: Int, type: String, isShowLoading: Boolean){
        request({
            apiService.listByUser(limit, page, type, 1)
        },{
            taskForUserList.value = it
        },{
            ToastUtils.showShort(it.errorMsg)
        },isShowLoading)
    }

    fun spreadStart(taskId: Long, status: Int) {
        // Flips the status sent to the server: 0 becomes 1, and any other value, such as 1 or 2,
        // becomes 0.
        val newStatus: Int = if (status == 0) {
            1
        } else {
            0
        }
        request({
            apiService.spreadStart(newStatus, taskId)
        }, {
            commitResult.value = it
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true)
    }
}
