/*
 * Fetches user, task, promotion and spot-check data through apiService and publishes each result
 * into its own LiveData for observing screens. Each public method starts one request through the
 * library's request helper, passing true as the last argument. The four fetch methods ignore
 * errors, while the two submit methods show the error message as a toast. Both submit methods
 * write to the shared commitSuccess.
 */
package com.ixvitro.xinyue.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.xinyue.bean.PromoteDetails
import com.ixvitro.xinyue.bean.ReportByTask
import com.ixvitro.xinyue.bean.ReportByUser
import com.ixvitro.xinyue.bean.SpotCheckInfo
import com.ixvitro.xinyue.http.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class DataVM : BaseViewModel() {

    val promoteDetails = MutableLiveData<PromoteDetails>()
    val reportByTask = MutableLiveData<ReportByTask>()
    val spotCheckIno = MutableLiveData<SpotCheckInfo>()
    /**
     * Typed as Any and set by both checkByUser and spreadConfirmBatch, so an observer cannot tell
     * which submission succeeded.
     */
    val commitSuccess = MutableLiveData<Any>()
    val reportByUser = MutableLiveData<ReportByUser>()

    //用户数据
    fun reportByUser() {
        // The error callback is empty, so on failure reportByUser keeps its previous value and
        // nothing is shown.
        request({ apiService.reportByUser() }, {
            reportByUser.value = it
        }, {

        }, true)
    }

    //推广投放
    fun spreadRelease(taskId: Long) {
        request({ apiService.spreadRelease(taskId) }, {
            promoteDetails.value = it
        }, {

        }, true)
    }

    //数据详情
    fun reportByTask(taskId: Long) {
        request({ apiService.reportByTask(taskId) }, {
            reportByTask.value = it
        }, {

        }, true)
    }

    //人工抽检信息
    fun spotCheckInfo(applyId: Long) {
        request({ apiService.spotCheckInfo(applyId) }, {
            spotCheckIno.value = it
        }, {

        }, true)
    }

    //人工抽检申报
    fun checkByUser(applyId: Long, status: Int, dissentContent: String, dissentEvidence: String) {
        request({
            apiService.checkByUser(
                applyId,
                status,
                dissentContent,
                dissentEvidence
            )
        }, {
            commitSuccess.value = it
        }, {
            // On failure commitSuccess is left unchanged and only the server's error text is
            // toasted.
            ToastUtils.showShort(it.errorMsg)
        }, true)
    }

    //批量确认
    fun spreadConfirmBatch(applyIds: String, reportId: Long) {
        // applyIds is sent as one string rather than a list, together with a single reportId.
        request({ apiService.spreadConfirmBatch(applyIds, reportId) }, {
            commitSuccess.value = it
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true)
    }

}
