/*
 * Loads member-store data through `apiService` with the `request` helper and publishes each result
 * into a LiveData field for the UI to observe. Most failures only show the server's `errorMsg` as
 * a short toast. The cart flow builds step by step: `addCart` or `byNow`, then `cartList`, then
 * `delCart` or `updateCart`, and finally `orderApply`. The two order paths meet in
 * `requestOrderApply`, which posts the order details or, on error code 1000, `unAddress`.
 */
package com.ixvitro.weStar.viewModel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.bean.CartData
import com.ixvitro.weStar.bean.CartList
import com.ixvitro.weStar.bean.Evaluate
import com.ixvitro.weStar.bean.MemberProduct
import com.ixvitro.weStar.bean.MemberStore
import com.ixvitro.weStar.bean.OrderApply
import com.ixvitro.weStar.bean.SearchHotChange
import com.ixvitro.weStar.bean.ServerGrade
import com.ixvitro.weStar.bean.ServiceSecond
import com.ixvitro.weStar.bean.SupplyDetails
import com.ixvitro.weStar.http.apiService
import com.ixvitro.weStar.parameters.LoginAddressPost
import com.ixvitro.weStar.parameters.PostId
import com.ixvitro.weStar.parameters.PostOrderId
import com.ixvitro.weStar.parameters.SearchPost
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

class MemberShopVM : BaseViewModel() {
    //会员商城
    val memberStoreData = MutableLiveData<MemberStore>()

    //商品列表
    val memberProductList = MutableLiveData<ArrayList<MemberProduct>>()

    //商品详情
    val supplyDetails = MutableLiveData<SupplyDetails>()

    //服务等级
    val serverGradeList = MutableLiveData<ArrayList<ServerGrade>>()

    //服务等级二级
    val serviceSecondList = MutableLiveData<ArrayList<ServiceSecond>>()

    //热门搜索
    val searchHotList = MutableLiveData<ArrayList<SearchHotChange>>()

    //搜索列表
    val listString = MutableLiveData<ArrayList<String>>()

    /**
     * 加入购物车
     * */
    val addCartSuccess = EventLiveData<Any>()

    /**
     * 购物车列表
     * */
    val cartListData = MutableLiveData<CartList>()

    /**
     * 删除购物车商品成功
     * */
    val cartDelSuccess = MutableLiveData<Any>()

    /**
     * 购物车修改或删除成功
     * */
    val commitSuccess = MutableLiveData<Any>()

    /**
     * 下单信息
     * */
    val cartOrderApply = EventLiveData<OrderApply>()

    /**
     * 未设置地址
     * */
    val unAddress = EventLiveData<Any>()

    /**
     * 评价列表
     * */
    val evaluateList = MutableLiveData<ArrayList<Evaluate>>()



    /**
     * 登录同步地址
     * */
    fun loginAddress(loginAddressPost: LoginAddressPost) {
        request({
            apiService.loginAddress(loginAddressPost)
        }, {

        }, {

        }, true)
    }

    /**
     * 会员商店
     * */
    fun memberStore() {
        request({
            apiService.memberStore()
        }, {
            // `memberStoreHome` also writes `memberStoreData`, so an observer sees whichever of
            // the two calls finished last.
            memberStoreData.value = it
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true)
    }

    /**
     * 搜索
     * */
    fun queryMemberShopProduct(condition: String, page: Int, limit: Int) {
        // The search text, page and limit are passed through unchanged. The last `SearchPost`
        // argument is fixed here.
        val searchPost = SearchPost(condition, page, limit, 0)
        request({
            apiService.memberStoreProductSearch(searchPost)
        }, {
            memberProductList.value = it
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true)
    }

    /**
     * 查询商品详情
     * */
    fun queryProduceDetails(id: Long) {
        request({
            apiService.memberStoreProductDetails(PostId(id))
        }, {
            supplyDetails.value = it
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true)
    }

    /**
     * 查询商城首页
     * */
    fun memberStoreHome() {
        request({
            apiService.memberStoreHome()
        }, {
            // This uses the same field as `memberStore`, so the screen cannot tell which endpoint
            // produced the current value.
            memberStoreData.value = it
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true)
    }

    /**
     * 服务等级列表
     * */
    fun serviceGrade() {
        request({
            apiService.serviceGrade()
        }, {
            serverGradeList.value = it
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true)
    }

    /**
     * Fetches the second-level service list for the grade id given, typically one taken from
     * `serverGradeList`.
     */
    fun serviceSecond(id: Long) {
        request({
            apiService.serviceSecond(PostId(id))
        }, {
            serviceSecondList.value = it
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true)
    }

    /**
     * Uses the same `SearchPost` shape as `queryMemberShopProduct`, but the result is a plain
     * string list posted to `listString`.
     */
    fun searchFind(condition: String, page: Int, limit: Int) {
        val searchPost = SearchPost(condition, page, limit, 0)
        request({
            apiService.searchFind(searchPost)
        }, {
            listString.value = it
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true)
    }

    fun searchHot(id: Long) {
        request({
            apiService.storeHot(PostId(id))
        }, {
            searchHotList.value = it
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true)
    }

    fun storeRecommend(){
        request({
            apiService.storeRecommend()
        }, {

        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true)
    }
    /**
     * 立即购买：先加入购物车，再按购物车 id 下单
     * */
    fun byNow(id: Long, num: Int, sid: Long) {
        // This is the buy-now path. `addCartSuccess` is never posted here. The new cart entry's id
        // becomes the whole ids string, so the order holds only that one entry.
        request({
            apiService.addCart(id, num, sid)
        }, {
            requestOrderApply(it.id.toString())
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true)
    }

    fun addCart(id: Long, num: Int, sid: Long) {
        request({
            apiService.addCart(id, num, sid)
        }, {
            addCartSuccess.value = it
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true)
    }

    /**
     * Arguments go to the API in limit, page order. `showLoading` is passed as `request`'s flag
     * instead of the fixed `true` the other calls use.
     */
    fun cartList(limit: Int, page: Int, showLoading: Boolean) {
        request({
            apiService.cartList(limit, page)
        }, {
            cartListData.value = it
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, showLoading)
    }

    fun delCart(id: String) {
        request({
            apiService.delCart(id)
        }, {
            // Delete and update both post `commitSuccess`, so a single observer can refresh the
            // cart after either one.
            commitSuccess.value = it
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true)
    }

    fun updateCart(id: Long, num: Int) {
        request({
            apiService.updateCart(id, num)
        }, {
            commitSuccess.value = it
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true)
    }

    fun orderApply(cartList: ArrayList<CartData>) {
        // Only checked entries are joined, each followed by a comma. For example, entries 3
        // (checked), 5 (unchecked) and 8 (checked) give "3,8,".
        var ids = ""
        cartList.forEach {
            if (it.isCheck) {
                ids += it.id.toString() + ","
            }
        }
        // The string is empty when the list is empty or nothing is checked. In that case the user
        // gets a toast and no request is sent.
        if (TextUtils.isEmpty(ids)) {
            ToastUtils.showShort("请选订单")
            return
        }
        requestOrderApply(ids)
    }

    /**
     * Shared by `orderApply` and `byNow`. `ids` is whatever string the caller built, and it is
     * sent wrapped in `PostOrderId`.
     */
    private fun requestOrderApply(ids: String) {
        request({
            apiService.orderApply(PostOrderId(ids))
        }, {
            cartOrderApply.value = it
        }, {
            // Error code 1000 also posts `unAddress`, so the screen can react in addition to the
            // toast. Any other code only shows the message.
            if (it.errCode == 1000) {
                unAddress.value = it
            }
            ToastUtils.showShort(it.errorMsg)
        }, true)
    }

    /**
     * 查询评价列表
     */
    fun queryCommentList(id: Long, limit: Int, page: Int) {
        // Asks for the comments of item `id`, sending arguments in id, limit, page order, and
        // posts the list to `evaluateList`.
        request({
            apiService.commentList(id, limit, page)
        }, {
            evaluateList.value = it
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true)
    }
}
