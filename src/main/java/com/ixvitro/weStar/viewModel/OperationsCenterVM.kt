/*
 * Fetches and submits data for a screen built around unicom grades, plans, phone numbers, orders,
 * a wallet and a share link. Each public method except getUserInfo builds a request body, calls
 * apiService through the library request helper and, on success, stores the result in one of the
 * MutableLiveData fields the view observes; on error it shows a short toast with the error
 * message. getUserInfo instead parses raw JSON itself and writes the global App.userInfo. The
 * methods share no state besides these fields, and nothing here enforces an order between
 * creating, sending and confirming an order.
 */
package com.ixvitro.weStar.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.App
import com.ixvitro.weStar.bean.Combo5g
import com.ixvitro.weStar.bean.PhoneNum
import com.ixvitro.weStar.bean.UnicomGrade
import com.ixvitro.weStar.bean.UnicomOrderInfo
import com.ixvitro.weStar.bean.UnicomOrderSuccess
import com.ixvitro.weStar.bean.UserInfo
import com.ixvitro.weStar.bean.Wallet
import com.ixvitro.weStar.http.apiService
import com.ixvitro.weStar.parameters.PhoneNumPost
import com.ixvitro.weStar.parameters.PostId
import com.ixvitro.weStar.parameters.UnicomOrderConfirmPost
import com.ixvitro.weStar.parameters.UnicomOrderPost
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class OperationsCenterVM : BaseViewModel() {
    val gradeList = MutableLiveData<ArrayList<UnicomGrade>>()
    val combo5gList = MutableLiveData<ArrayList<Combo5g>>()
    val phoneNumData = MutableLiveData<PhoneNum>()
    val unicomOrderInfo = MutableLiveData<UnicomOrderInfo>()
    /**
     * Typed Any, so observers get whatever unicomSend returns with no shape they can rely on.
     */
    val commitResult = MutableLiveData<Any>()
    val orderSuccess = MutableLiveData<UnicomOrderSuccess>()
    /**
     * Each unicomOrderList call replaces this value with the page just loaded; pages are not
     * appended here.
     */
    val comboOrderList = MutableLiveData<ArrayList<UnicomOrderInfo>>()
    val walletData = MutableLiveData<Wallet>()
    val shareUrl = MutableLiveData<String>()

    fun getUserInfo(userId: String = "") {
        // Runs in GlobalScope rather than through request, so the call is not tied to this view
        // model's lifetime and shows no toast or loading flag.
        GlobalScope.launch {

            val getUserInfo = runCatching {
                apiService.userInfo(userId)
            }

            getUserInfo.onSuccess {

                // The body is read into a string once and then queried twice, since a response
                // body can be consumed only a single time.
                val string = it.string()
                // Only code 0 updates App.userInfo, by deserializing the data field; any other
                // code, or a failed call, leaves App.userInfo as it was.
                when (JsonUtils.getInt(string, "code")) {
                    0 ->
                        App.userInfo = GsonUtils.fromJson(JsonUtils.getString(string, "data"),UserInfo::class.java)


                    else -> {
                        JsonUtils.getString(string, "msg")
                    }
                }
            }.onFailure {
            }
        }
    }

    fun unicomGrade() {
        // unicomGrade and unicomMeal pass false as the trailing flag after the error handler,
        // while the other fixed calls pass true.
        request(
            request = {
                apiService.unicomGrade()
            },
            success = { data ->
                gradeList.value = data
            },
            error = {
                ToastUtils.showShort(it.errorMsg)
            }, false
        )
    }

    /**
     * The id is wrapped in PostId to form the request body; callers that omit it send 2.
     */
    fun unicomMeal(id: Long = 2) {
        request(
            request = {
                apiService.unicomMeal(PostId(id))
            },
            success = { data ->
                combo5gList.value = data
            },
            error = {
                ToastUtils.showShort(it.errorMsg)
            }, false
        )
    }

    fun getSysAddressCode() {
        request(
            request = {
                apiService.sysAddressCodeList("", 1, 1)
            },
            success = { data ->
            },
            error = {
                ToastUtils.showShort(it.errorMsg)
            }, true
        )
    }

    /**
     * Requests 10 numbers with an empty search type and value, while phoneNumSearch requests 100
     * with search type "02" and the caller's value; the remaining fields are identical.
     */
    fun phoneNumSelect(provinceCode: String, cityCode: String, goodsId: String) {
        val phoneNumPost = PhoneNumPost(
            amounts = "10",
            cityCode = cityCode,
            goodsId = goodsId,
            provinceCode = provinceCode,
            searchCategory = "02",
            qryType = "3",
            searchType = "",
            searchValue = ""

        )
        request(
            request = {
                apiService.phoneNumSelect(phoneNumPost)
            },
            success = { data ->
                phoneNumData.value = data
            },
            error = {
                ToastUtils.showShort(it.errorMsg)
            }, true
        )
    }

    fun phoneNumSearch(
        provinceCode: String,
        cityCode: String,
        goodsId: String,
        searchValue: String
    ) {
        val phoneNumPost = PhoneNumPost(
            amounts = "100",
            cityCode = cityCode,
            goodsId = goodsId,
            provinceCode = provinceCode,
            searchCategory = "02",
            qryType = "3",
            searchType = "02",
            searchValue = searchValue
        )
        // Both number lookups publish to phoneNumData, so whichever response arrives last is what
        // the view sees.
        request(
            request = {
                apiService.phoneNumSelect(phoneNumPost)
            },
            success = { data ->
                phoneNumData.value = data
            },
            error = {
                ToastUtils.showShort(it.errorMsg)
            }, true
        )
    }

    fun createOrder(
        certName: String,
        certNum: String,
        mid: String,
        contactNum: String,
        postAddr: String,
        postCityCode: String,
        postDistrictCode: String,
        postProvinceCode: String,
        remarks: String
    ) {
        // Arguments are passed by position, so their order must match UnicomOrderPost's
        // constructor; because all nine are Strings, swapping two would still compile.
        val unicomOrderPost = UnicomOrderPost(
            certName,
            certNum,
            mid,
            contactNum,
            postAddr,
            postCityCode,
            postDistrictCode,
            postProvinceCode,
            remarks
        )
        request(
            request = {
                apiService.unicomOrder(unicomOrderPost)
            },
            success = { data ->
                unicomOrderInfo.value = data
            },
            error = {
                ToastUtils.showShort(it.errorMsg)
            }, true
        )
    }

    fun unicomSend(certId: String, contactNum: String) {
        request(
            request = {
                apiService.unicomSend(certId, contactNum)
            },
            success = { data ->
                commitResult.value = data
            },
            error = {
                ToastUtils.showShort(it.errorMsg)
            }, true
        )
    }

    fun myWallet() {
        request(
            request = {
                apiService.wallet()
            },
            success = { data ->
                try {
                    // The data is converted with toString and parsed again as Wallet. If that
                    // throws, the exception is caught, walletData keeps its previous value and no
                    // toast is shown.
                    GsonUtils.fromJson(data.toString(), Wallet::class.java)
                        .let { walletData.value = it }
                } catch (e: Exception) {

                }

            },
            error = {
                ToastUtils.showShort(it.errorMsg)
            }, true
        )
    }

    fun unicomOrderConfirm(captcha: String, id: String, phone: String) {
        // The captcha, id and phone are bundled positionally into one body, so their order must
        // match the constructor.
        val unicomOrderConfirmPost = UnicomOrderConfirmPost(captcha, id, phone)
        request(
            request = {
                apiService.unicomOrderConfirm(unicomOrderConfirmPost)
            },
            success = { data ->
                orderSuccess.value = data
            },
            error = {
                ToastUtils.showShort(it.errorMsg)
            }, true
        )
    }

    fun unicomOrderList(limit: Int, page: Int, showLoading: Boolean) {

        // limit and page go straight to the API, and the caller's showLoading replaces the fixed
        // flag the other methods use.
        request(
            request = {
                apiService.unicomOrderList(limit, page)
            },
            success = { data ->
                comboOrderList.value = data
            },
            error = {
                ToastUtils.showShort(it.errorMsg)
            }, showLoading
        )
    }

    fun getShareInfo() {
        request(
            request = {
                apiService.shareInfo()
            },
            success = { data ->
                shareUrl.value = data
            },
            error = {
                ToastUtils.showShort(it.errorMsg)
            }, true
        )
    }


}
