/*
 * Runs the task screens' server calls and publishes each result through a LiveData field that the
 * views observe. Each public method passes a suspend block to the base class's request helper,
 * along with a success lambda, an empty error lambda and a flag that controls the loading dialog.
 * Most success lambdas store the payload in one field. When a call fails, nothing is assigned, so
 * the field keeps its previous value. Some fields are shared by several methods, so an observer
 * sees whichever of those calls finished last.
 */
package com.ixvitro.weStar.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ixvitro.weStar.bean.Content
import com.ixvitro.weStar.bean.LocalTaskItem
import com.ixvitro.weStar.bean.Questions
import com.ixvitro.weStar.bean.SpreadRelease
import com.ixvitro.weStar.bean.TaskDetails
import com.ixvitro.weStar.bean.TaskImageUploadData
import com.ixvitro.weStar.bean.TaskInfo
import com.ixvitro.weStar.bean.TaskRecommend
import com.ixvitro.weStar.bean.TaskStar
import com.ixvitro.weStar.bean.TaskStarDetails
import com.ixvitro.weStar.bean.TaskStarSubmitPost
import com.ixvitro.weStar.bean.TaskStatus
import com.ixvitro.weStar.bean.TaskSubmitPost
import com.ixvitro.weStar.bean.UnicomGrade
import com.ixvitro.weStar.bean.Wallet
import com.ixvitro.weStar.bean.WeChatApply
import com.ixvitro.weStar.http.apiService
import com.ixvitro.weStar.parameters.LoginAddressPost
import com.ixvitro.weStar.parameters.PostTaskStar
import com.ixvitro.xinyue.bean.TaskForUserItem
import com.ixvitro.xinyue.bean.WechatStatus
import com.ixvitro.xinyue.parameters.PostWeChatApply
import java.util.ArrayList
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * Success lambdas assign value directly, which LiveData allows only on the main thread.
 */
class TaskVM : BaseViewModel() {
    //运营商等级
    val gradeList: MutableLiveData<ArrayList<UnicomGrade>> = MutableLiveData()

    //我的钱包
    val walletData: MutableLiveData<Wallet> = MutableLiveData()

    //我的任务信息
    val taskInfo: MutableLiveData<TaskInfo> = MutableLiveData()

    //任务中心任务列表
    val taskList: MutableLiveData<ArrayList<TaskRecommend>> = MutableLiveData()

    //用户任务列表
    val taskForUserList: MutableLiveData<ArrayList<TaskForUserItem>> = MutableLiveData()

    //任务详情
    val taskDetails: MutableLiveData<TaskDetails> = MutableLiveData()

    //星球任务详情
    val taskStarDetails: MutableLiveData<TaskStarDetails> = MutableLiveData()

    //任务状态列表
    val taskStatus: MutableLiveData<ArrayList<TaskStatus>> = MutableLiveData()

    //上传图片数据
    val imageUploadData: MutableLiveData<TaskImageUploadData> = MutableLiveData()

    //接取任务
    val commitResult: MutableLiveData<Any> = MutableLiveData()

    //提交任务
    val taskCommitResult: MutableLiveData<Any> = MutableLiveData()

    //星球任务列表
    val taskStar: MutableLiveData<TaskStar> = MutableLiveData()

    //获取所有任务Id
    val taskIds: MutableLiveData<String> = MutableLiveData()

    val applyTaskData: MutableLiveData<SpreadRelease> = MutableLiveData()

    //发布任务
    val spreadRelease: MutableLiveData<SpreadRelease> = MutableLiveData()

    //申请任务
    val spreadApply: MutableLiveData<Any> = MutableLiveData()

    /**
     * Written only by userWeChatStatus.
     */
    val weChatStatus: MutableLiveData<WechatStatus> = MutableLiveData()
    /**
     * Filled by applyListByUser with one page of the user's applications.
     */
    val localTaskStateList: MutableLiveData<ArrayList<LocalTaskItem>> = MutableLiveData()
    /**
     * Has the same name as the weChatApply method, which is the only method that writes it.
     */
    val weChatApply: MutableLiveData<WeChatApply> = MutableLiveData()
    /**
     * Holds the list returned by getQuestionnaire.
     */
    val questionList: MutableLiveData<ArrayList<Questions>> = MutableLiveData()

    fun unicomGrade() {
        request(
            { unicomGradeBlock() },
            {
                // The false flag means this call runs without the loading dialog.
                gradeList.value = it
            },
            { },
            false
        )
    }

    fun myWallet() {
        request({ myWalletBlock() }, {
            try {
                // The payload is turned back into text and parsed into Wallet. A parse failure is
                // swallowed here, so walletData keeps its old value and observers are not
                // notified.
                val data = GsonUtils.fromJson(it.toString(), Wallet::class.java)
                walletData.value = data
            } catch (e: Exception) {
            }
        }, { }, true)
    }


    /**
     * The caller's isShowLoading lets background refreshes skip the dialog.
     */
    fun myTaskInfo(isShowLoading: Boolean) {
        request({ myTaskInfoBlock() }, {
            taskInfo.value = it
        }, { }, isShowLoading)
    }

    fun taskType() {
        // The response is ignored, so this call has no observable effect in this class.
        request({ taskTypeBlock() }, { }, { }, true)
    }

    fun taskListStar(pageNumber: Int, pageSize: Int, isShowLoading: Boolean) {
        // Packs the paging numbers into the post body. getTaskList passes them as separate
        // arguments.
        val param = PostTaskStar(pageNumber, pageSize)
        request({ taskListStarBlock(param) }, {
            // taskStar is shared with getTaskList, so the two calls overwrite each other's page.
            taskStar.value = it
        }, { }, isShowLoading)
    }

    fun myTaskState(status: String) {
        request({ myTaskStateBlock(status) }, {
            taskStatus.value = it
        }, { }, true)
    }

    fun getTaskList(pageNumber: Int, pageSize: Int, isShowLoading: Boolean) {
        request({ getTaskListBlock(pageNumber, pageSize) }, {
            // Writes the same taskStar field as taskListStar.
            taskStar.value = it
        }, { }, isShowLoading)
    }

    fun getTaskDetails(taskId: String, type: String) {
        request({ getTaskDetailsBlock(taskId, type) }, {
            taskDetails.value = it
        }, { }, true)
    }

    fun getTaskAllIds(type: Int) {
        request({ getTaskAllIdsBlock(type) }, {
            taskIds.value = it
        }, { }, true)
    }

    fun getTaskStarDetails(taskId: String, type: String) {
        request({ getTaskStarDetailsBlock(taskId, type) }, {
            taskStarDetails.value = it
        }, { }, true)
    }

    fun loadImageUploadData() {
        request({ getImageUploadDataBlock() }, {
            imageUploadData.value = it
        }, { }, true)
    }
    /**
     * taskType defaults to "1" when the caller omits it. The result goes to commitResult, which
     * applySubmit also writes.
     */
    fun taskReceive(taskId: String, taskType:String = "1") {
        request({ taskReceiveBlock(taskId, taskType) }, {
            commitResult.value = it
        }, { }, true)
    }


    fun taskSubmit(
        applyId: String,
        imgList: ArrayList<String>,
        text: String,
        type: Int
    ) {
        // Wraps the image paths and the text into one Content object. TaskSubmitPost then adds the
        // apply id and the type.
        val content = Content(imgList, text)
        val post = TaskSubmitPost(applyId, content, type)
        request({ taskSubmitBlock(post) }, {
            // The toast appears only after a successful response, before observers of
            // taskCommitResult run.
            ToastUtils.showShort("提交成功")
            taskCommitResult.value = it
        }, { }, true)
    }

    fun taskStarSubmit(
        applyId: String,
        imgList: ArrayList<String>,
        listText: ArrayList<String>,
        type: Int
    ) {
        // The string lists are copied into Gson arrays so they can sit inside JsonObjects.
        val jsonArrayImg = JsonArray()
        val jsonArrayText = JsonArray()
        for (item in imgList) {
            jsonArrayImg.add(item)
        }
        for (item in listText) {
            jsonArrayText.add(item)
        }
        // Builds two typed entries: photos is tagged 5 and texts is tagged 6.
        val photos = JsonObject()
        val texts = JsonObject()
        photos.add("images", jsonArrayImg)
        photos.addProperty("type", 5)
        texts.add("text", jsonArrayText)
        texts.addProperty("type", 6)
        // The resulting body is an array with the photos entry first. For example, images
        // ["a.png"] and text ["ok"] give [{"images":["a.png"],"type":5},{"text":["ok"],"type":6}].
        // Empty lists still send both entries, each with an empty array.
        val array = JsonArray()
        array.add(photos)
        array.add(texts)

        val post = TaskStarSubmitPost(applyId, type, array)
        request({ taskStarSubmitBlock(post) }, {
            ToastUtils.showShort("提交成功")
            // Shares taskCommitResult with taskSubmit, so one observer handles both kinds of
            // submit.
            taskCommitResult.value = it
        }, { }, true)
    }

    fun weChatApply(postWeChatApply: PostWeChatApply) {
        request({ weChatApplyBlock(postWeChatApply) }, {
            weChatApply.value = it
        }, { }, true)
    }

    fun getQuestionnaire() {
        request({ getQuestionnaireBlock() }, {
            questionList.value = it
        }, { }, true)
    }

    /**
     * pageNumber and pageSize are passed to listForUserBlock in that order.
     */
    fun listForUser(pageNumber: Int, pageSize: Int, type: Int, isShowLoading: Boolean) {
        request({ listForUserBlock(pageNumber, pageSize, type) }, {
            taskForUserList.value = it
        }, { }, isShowLoading)
    }

    fun userWeChatStatus() {
        request({ userWeChatStatusBlock() }, {
            weChatStatus.value = it
        }, { }, true)
    }

    /**
     * Writes the same spreadRelease field as spreadRelease(id), so details and release results
     * arrive through one observer.
     */
    fun spreadReleaseDetails(id: Long) {
        request({ spreadReleaseDetailsBlock(id) }, {
            spreadRelease.value = it
        }, { }, true)
    }

    fun spreadRelease(id: Long) {
        request({ spreadReleaseBlock(id) }, {
            spreadRelease.value = it
        }, { }, true)
    }

    fun spreadApply(id: Long) {
        request({ spreadApplyBlock(id) }, {
            spreadApply.value = it
        }, { }, true)
    }

    /**
     * Sends the evidence images as one string, not a list. The result lands in commitResult
     * alongside taskReceive.
     */
    fun applySubmit(id: Long, evidenceImgs: String, content: String) {
        request({ applySubmitBlock(id, evidenceImgs, content) }, {
            commitResult.value = it
        }, { }, true)
    }

    fun applyListByUser(pageNumber: Int, pageSize: Int, status: Int, isShowLoading: Boolean) {
        request({ applyListByUserBlock(pageNumber, pageSize, status) }, {
            localTaskStateList.value = it
        }, { }, isShowLoading)
    }

    /**
     * The result is discarded. The call is made only for its effect on the server.
     */
    fun loginAddress(loginAddressPost: LoginAddressPost) {
        request({ loginAddressBlock(loginAddressPost) }, { }, { }, true)
    }

    /**
     * Each helper below that ends in () constructs a request object and calls it through its
     * invoke operator, so the whole call suspends inside request.
     */
    private suspend fun myWalletBlock() = MyWalletRequest()()
    private suspend fun myTaskInfoBlock() = MyTaskInfoRequest()()
    private suspend fun myTaskStateBlock(status: String) = MyTaskStateRequest(status)()
    /**
     * This helper calls apiService directly instead of going through a request object.
     */
    private suspend fun weChatApplyBlock(post: PostWeChatApply) = apiService.weChatApply(post)
    private suspend fun listForUserBlock(limit: Int, page: Int, type: Int) = ListForUserRequest(limit, page, type)()
    private suspend fun spreadReleaseBlock(id: Long) = SpreadReleaseRequest(id)()
    private suspend fun spreadApplyBlock(id: Long) = SpreadApplyRequest(id)()
    /**
     * Wraps the post so that loginAddress can pass it as a suspend block.
     */
    private suspend fun loginAddressBlock(post: LoginAddressPost) = LoginAddressRequest(post)()
}
