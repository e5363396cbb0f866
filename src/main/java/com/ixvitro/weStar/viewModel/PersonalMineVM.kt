/*
 * Runs the app's wallet, withdrawal, address, order, logistics and upload network calls and
 * publishes each result into a MutableLiveData field that the screens observe. Nearly every method
 * hands a suspend call to the library's request() helper and, in the success lambda, sets one
 * LiveData. The fourth request() argument is true except where the caller passes its own loading
 * flag. getUserInfo is the one exception: it launches its own coroutine and parses the raw body by
 * hand.
 */
package com.ixvitro.weStar.viewModel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.bean.Address
import com.ixvitro.weStar.bean.Logistics
import com.ixvitro.weStar.bean.OperateLedger
import com.ixvitro.weStar.bean.Order
import com.ixvitro.weStar.bean.PayResult
import com.ixvitro.weStar.bean.Profit
import com.ixvitro.weStar.bean.UserInfo
import com.ixvitro.weStar.bean.Wallet
import com.ixvitro.weStar.bean.WithDrawRecord
import com.ixvitro.weStar.bean.ZfbUserInfo
import com.ixvitro.weStar.http.apiService
import com.ixvitro.weStar.parameters.AddAddressPost
import com.ixvitro.weStar.parameters.BindPayPost
import com.ixvitro.weStar.parameters.PayeeInfoDTO
import com.ixvitro.weStar.parameters.PostId
import com.ixvitro.weStar.parameters.PostLogistic
import com.ixvitro.weStar.parameters.WithDrawPost

import java.io.File

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PersonalMineVM : BaseViewModel() {

    val walletData = MutableLiveData<Wallet>()
    val rechargeInfoList = MutableLiveData<ArrayList<BindPayPost>>()
    /**
     * Shared by bindWx, taskWithDraw, addAddress, delAddress, setDefaultAddress and updateCart, so
     * an observer cannot tell which of these calls produced a given value.
     */
    val commitResult = MutableLiveData<Any>()
    val zfbUserInfo = MutableLiveData<ZfbUserInfo>()
    val userInfoData = MutableLiveData<UserInfo>()
    val withDrawResult = MutableLiveData<PayResult>()
    val addressList = MutableLiveData<ArrayList<Address>>()
    val profitList = MutableLiveData<ArrayList<Profit>>()
    val withDrawRecord = MutableLiveData<WithDrawRecord>()
    val orderData = MutableLiveData<Order>()
    val logisticsData = MutableLiveData<Logistics>()
    /**
     * Typed Any because it receives either the server's msg string or a Throwable's message, which
     * may be null.
     */
    val userInfoError = MutableLiveData<Any>()
    val operateLedgerData = MutableLiveData<OperateLedger>()

    // The raw response body is parsed by hand here instead of going through request()
    fun getUserInfo(userId: String = "") {
        // GlobalScope is not tied to this ViewModel's lifecycle, and its coroutine runs on the
        // default dispatcher rather than the main thread, which is why results are delivered with
        // postValue.
        GlobalScope.launch {
            runCatching {
                apiService.userInfo(userId)
            }.mapCatching {
                val str = it.string()
                val code = JsonUtils.getInt(str, "code")
                // Only code 0 is treated as success; any other code posts the response's msg to
                // userInfoError instead.
                if (code == 0) {
                    val data = JsonUtils.getString(str, "data")
                    val userInfo = GsonUtils.fromJson(data, UserInfo::class.java)
                    userInfoData.postValue(userInfo)
                } else {
                    val msg = JsonUtils.getString(str, "msg")
                    userInfoError.postValue(msg)
                }

            }.onFailure {
                userInfoError.postValue(it.message)
            }
        }
    }


    fun myWallet() {
        request({ apiService.wallet() }, {
            try {
                // The success value is turned back into a string and re-parsed as Wallet; a parse
                // failure is swallowed, and walletData keeps its previous value.
                val bean = GsonUtils.fromJson(it.toString(), Wallet::class.java)
                walletData.value = bean
            } catch (e: Exception) {
            }

        }, {}, true)
    }

    fun walletList(month: String, inout: Int, page: Int, pageSize: Int) {
        request({ apiService.walletList(month, inout, page, pageSize) }, {
            profitList.value = it
        }, {}, true)

    }

    fun taskWallet() {
        // The response is discarded and no LiveData is updated.
        request({ apiService.taskWallet() }, {}, {}, true)
    }

    fun getRechargeInfo() {
        request({ apiService.getRechargeInfo() }, {
            rechargeInfoList.value = it
        }, {}, true)
    }

    fun bindZfb(code: String) {
        request({ apiService.bindZfb(code) }, {
            zfbUserInfo.value = it
        }, {}, true)
    }

    fun bindWx(account: String, name: String) {
        val post = BindPayPost(account, name)
        request({ apiService.bindWx(post) }, {
            commitResult.value = it
        }, {}, true)
    }

    fun withDraw(
        amounttype: Int, title: String, money: String,
        account: String, name: String, payType: Int
    ) {
        // Maps amounttype to channel and payType to walletType, and the account becomes the payee
        // identity.
        val dto = PayeeInfoDTO(identity = account, name = name)
        val post = WithDrawPost(channel = amounttype, orderTitle = title, payeeInfoDTO = dto, transAmount = money, walletType = payType)
        request({ apiService.widthDraw(post) }, {
            // On success the result echoes the caller's title and the requested amount parsed from
            // money, not a figure from the server.
            withDrawResult.value = PayResult(true, title, money.toDouble())
        }, {
            // On failure the error message goes in the slot that holds the title on success, and
            // the amount is 0.0.
            withDrawResult.value = PayResult(false, it.errorMsg, 0.0)
        }, true)
    }

    fun taskWithDraw(account: String, accountName: String, money: String) {
        request({ apiService.withDrawTask(account, accountName, money) }, {
            commitResult.value = it
        }, {}, true)
    }


    fun withDrawRecord(page: Int, pageSize: Int, loading: Boolean) {
        request({ apiService.withDrawRecord(page, pageSize) }, {
            withDrawRecord.value = it
        }, {}, loading)
    }


    fun myAddress(page: Int, pageSize: Int) {
        request({ apiService.myAddressList(page, pageSize) }, {
            addressList.value = it
        }, {}, true)
    }


    fun addAddress(addressPost: AddAddressPost) {
        request({ apiService.saveAddress(addressPost) }, {
            commitResult.value = it
        }, {}, true)
    }

    fun delAddress(id: Long) {
        request({ apiService.delAddress(PostId(id)) }, {
            commitResult.value = it
        }, {}, true)
    }

    fun getDefaultAddress() {
        request({ apiService.getDefaultAddress() }, {}, {}, true)
    }

    fun setDefaultAddress(address: Address) {
        val post = PostId(address.id)
        request({ apiService.defaultAddress(post) }, {
            commitResult.value = it
            // Besides commitResult, the chosen address is posted to the app-wide
            // eventViewModel.addressEvent, so observers outside this ViewModel also receive the
            // new default.
            eventViewModel.addressEvent.postValue(address)
        }, {}, true)
    }


    fun getOrderList(type: Int, page: Int, pageSize: Int, loading: Boolean) {
        // The service takes pageSize, page, type, which is the reverse of this method's parameter
        // order.
        request({ apiService.orderList(pageSize, page, type) }, {
            orderData.value = it
        }, {}, loading)
    }


    fun queryLogistics(orderSn: String, sku: String) {
        request({ apiService.logistic(PostLogistic(orderSn, sku)) }, {
            logisticsData.value = it
        }, {}, true)
    }


    fun updateCart(id: Long) {
        // The second argument is always fixed at 0 here.
        request({ apiService.updateCart(id, 0) }, {
            commitResult.value = it
        }, {}, true)
    }


    fun uploadFile(file: File) {
        // The part name sent is the separator plus the file name; for example, photo.jpg becomes
        // "/photo.jpg" where the separator is "/".
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val image = File.separator + file.name
        val body = MultipartBody.Builder()
            .addFormDataPart("file", image, requestFile)
            .setType(MultipartBody.FORM).build()
        // Only the built parts list is passed, and the upload response is ignored.
        request({ apiService.uploadImage(body.parts()) }, {}, {}, true)
    }

    fun groupOrderCount() {
        request({ apiService.groupOrderCount() }, {
            try {
                // Follows the same re-parse pattern as myWallet: a parse failure leaves
                // operateLedgerData unchanged.
                val bean = GsonUtils.fromJson(it.toString(), OperateLedger::class.java)
                operateLedgerData.value = bean
            } catch (e: Exception) {

            }

        }, {}, true)
    }

}
