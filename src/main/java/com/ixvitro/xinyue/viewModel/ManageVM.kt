/*
 * Fetches one page of TaskForUserItem through apiService.listByUser with a fixed trailing 1 and
 * publishes it in taskForUserList; failures show a short toast instead.
 */
package com.ixvitro.xinyue.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.xinyue.bean.TaskForUserItem
import com.ixvitro.xinyue.http.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class ManageVM : BaseViewModel() {
    val taskForUserList = MutableLiveData<ArrayList<TaskForUserItem>>()

    fun listByUser(limit: Int, page: Int, type: String, isShowLoading: Boolean){
        request({
            apiService.listByUser(limit, page, type, 1)
        },{
            // Replaces the previous page rather than appending to it.
            taskForUserList.value = it
        },{
            ToastUtils.showShort(it.errorMsg)
        },isShowLoading)
    }
}
