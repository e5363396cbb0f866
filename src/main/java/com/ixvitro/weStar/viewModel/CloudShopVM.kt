/*
 * Serves the store, goods, order, printer and payment screens. Each public function makes one
 * backend call and puts its result into a MutableLiveData field that the screens observe. Most
 * calls go through request, whose success lambda sets the field's value and whose empty error
 * lambda drops failures. User info and geocoding instead run in GlobalScope, parse the raw JSON
 * themselves and use postValue, since that code runs off the main thread. Several writes share
 * commitResult, and the spec calls chain so that addSkuTaste calls addSkuGroup only after its own
 * call succeeds.
 */
package com.ixvitro.weStar.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.App
import com.ixvitro.weStar.bean.CartOrder
import com.ixvitro.weStar.bean.FeatureLabel
import com.ixvitro.weStar.bean.GoodClassics
import com.ixvitro.weStar.bean.GoodInfo
import com.ixvitro.weStar.bean.Goods
import com.ixvitro.weStar.bean.GoodsSpec
import com.ixvitro.weStar.bean.LatAndLon
import com.ixvitro.weStar.bean.OrderApply
import com.ixvitro.weStar.bean.Printer
import com.ixvitro.weStar.bean.ShopComment
import com.ixvitro.weStar.bean.ShopCommentList
import com.ixvitro.weStar.bean.Spec
import com.ixvitro.weStar.bean.StoreInfo
import com.ixvitro.weStar.bean.StoreOrder
import com.ixvitro.weStar.bean.UserInfo
import com.ixvitro.weStar.http.apiService
import com.ixvitro.weStar.http.storeApi
import com.ixvitro.weStar.parameters.AddCartPost
import com.ixvitro.weStar.parameters.PostOrderId
import java.net.URLEncoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * The view model keeps no state beyond its LiveData fields, so each call overwrites the matching
 * field, and calling a function again repeats the request.
 */
class CloudShopVM : BaseViewModel() {

    val userInfoData = MutableLiveData<UserInfo>()
    /**
     * Receives either the server's msg field or a thrown exception's message, so observers get
     * plain text in both cases.
     */
    val userInfoError = MutableLiveData<String>()
     /**
      * Checks the response's code field. A code of 0 parses the data object into UserInfo, stores
      * it in App.userInfo and posts it. Any other code posts msg to userInfoError. The default
      * empty userId is sent to the API unchanged.
      */
     fun getUserInfo(userId:String ="") {
        GlobalScope.launch{
            val result = kotlin.runCatching { apiService.userInfo(userId) }
            if(result.isSuccess){
                // string() consumes the response body, so the text is read once and reused for
                // every JsonUtils lookup below.
                val string = result.getOrThrow().string()
                val code =JsonUtils.getInt(string,"code")
                if (code==0){
                    val user=JsonUtils.getString(string,"data")
                    val info= GsonUtils.fromJson(user,UserInfo::class.java)
                    // App.userInfo is set before posting, so observers that read App.userInfo in
                    // their callback already see the new value.
                    App.userInfo= info
                    userInfoData.postValue(info)
                }else{
                    val msg=JsonUtils.getString(string,"msg")
                    userInfoError.postValue(msg)
                }
            }
            if (result.isFailure){
                val exceptionOrNull = result.exceptionOrNull()
                if (exceptionOrNull!=null) {
                    userInfoError.postValue(exceptionOrNull.message)
                }
            }
        }

    }

    //店铺信息
    val storeInfo= MutableLiveData<StoreInfo>()
    /**
     * Passes true as request's fourth argument, the loading flag used by most calls here, and
     * ignores errors.
     */
    fun storeInfo(){
        request({storeApi().storeInfo()}, {storeInfo.value=it
        },{}, true)
    }

    //获取店铺分类
    val storeEditList= MutableLiveData<ArrayList<StoreInfo>>()
    fun getStoreType(page:Int,size:Int,showLoading:Boolean){
        request({storeApi().getStoreType(page,size)}, {storeEditList.value=it
        },{},
            showLoading)
    }

    //商品分类
    val goodClassicsList= MutableLiveData<ArrayList<GoodClassics>>()
    fun  goodType(type:Int,subType:Int){
        request({storeApi().goodType(type, subType)}, {goodClassicsList.value=it
        },{}, true)
    }
    //编辑店铺
    val commitResult= MutableLiveData<Any>()
    fun storeEdit(storeEditPost: StoreInfo){
        request({storeApi().storeEdit(storeEditPost)}, {commitResult.value=it
        },{}, true)
    }
    //保存成功
    val commitSuccess= MutableLiveData<Int>()


    //添加商品
    val goodPublish= MutableLiveData<Goods>()
    fun addGood(type:Int){
        request({storeApi().addGood(type)}, {goodPublish.value=it
        },{}, true)
    }

    //商品列表
    val goodList= MutableLiveData<ArrayList<Goods>>()
    /**
     * The nullable filters categoryId, status, sort and stock are forwarded unchanged, and each
     * page replaces goodList rather than extending it.
     */
    fun goodList(page:Int,size:Int,categoryId:Long?,status:Int?,sort:Int?,type:Int,
        stock:Int?,showLoading:Boolean){
        request({storeApi().goodList(page, size, categoryId, status, sort, type,stock)},
            { goodList.value=it
            },{}, showLoading)
    }
    //修改商品
    fun editGood(goodPublish: Goods){
        request({storeApi().editGood(goodPublish)}, {commitResult.value=it
        },{}, true)
    }
    //删除商品
    fun goodDel(id:Long,position:Int){
        // Publishes the caller's list position instead of the server reply, so the observer knows
        // which row to drop. The id alone identifies the good on the server.
        request({storeApi().goodDel(id)}, {
            commitSuccess.value=position
        },{}, true)
    }
    //商品详情
    val goodInfo= MutableLiveData<GoodInfo>()
    fun goodInfo(id:Long){
        request({storeApi().goodInfo(id)}, {goodInfo.value=it
        },{}, true)
    }

    //商品规格
    val goodsSpecListData= MutableLiveData<ArrayList<GoodsSpec>>()
    fun addSkuGroup(goodsSpec:ArrayList<GoodsSpec>){
        // Publishes the list it sent and discards the server's reply.
        request({storeApi().addSkuGroup(goodsSpec)}, {goodsSpecListData.value=goodsSpec
        },{}, true)
    }
    //批量添加sku
    fun addSkuTaste(specTaste:ArrayList<GoodsSpec>,goodsSpec:ArrayList<GoodsSpec>){
        // goodsSpec is submitted only after specTaste is saved. If the first call fails,
        // addSkuGroup never runs and goodsSpecListData stays unchanged.
        request({storeApi().addSkuTaste(specTaste)}, {addSkuGroup(goodsSpec)
        },{}, true)
    }
    //规格项列表
    val specList= MutableLiveData<ArrayList<Spec>>()
    fun addSpaces(specListPost:ArrayList<Spec>){
        request({storeApi().addSpaces(specListPost)}, {
            // Like addSkuGroup, this publishes the submitted list rather than the response.
            specList.value=specListPost
        },{}, true)
    }
    //删除规格项列表
    fun delSpecs(id:Long){
        request({storeApi().delSpecs(id)},{commitResult.value=it
        },{}, true)
    }

    //优选标签列表
    val featureLabelList= MutableLiveData<ArrayList<FeatureLabel>>()
    fun lableList(page:Long?){
        // A null page falls back to page 1.
        request({storeApi().lableList(page?:1L)},{featureLabelList.value=it
        },{}, true)
    }

    //添加优选标签
    fun addLabel(featureLabel:FeatureLabel){
        request({storeApi().addLabel(featureLabel)},{commitResult.value=it
        },{}, true)
    }

    //店铺评论
    val shopCommentList= MutableLiveData<ShopCommentList>()

    /**
     * Either shopId or goodsId may be null and is forwarded as is.
     */
    fun groupGoodsComment(page:Int,size:Int,shopId:Long?,goodsId:Long?,showLoading:Boolean){
        request({storeApi().groupGoodsComment(page,size,shopId,goodsId)}, {
            shopCommentList.value=it
        },{},showLoading)
    }

    /*********购物车/结算*********/
    //购物车提交订单
    val cartOrder= MutableLiveData<CartOrder>()
    fun addToCart(cartList:ArrayList<AddCartPost>){
        request({storeApi().addToCart(cartList)}, { cartOrder.value=it
        },{}, true)
    }


    //店铺订单列表
    val storeOrderList= MutableLiveData<ArrayList<StoreOrder>>()
    fun groupOrderList(page:Int,size:Int,status:Int,type:Int?,showLoading:Boolean){
        request({storeApi().groupOrderList(page,size,status,type)}, {
            storeOrderList.value=it},
            {},showLoading)
    }
    //店铺订单详情
    val storeOrder= MutableLiveData<StoreOrder>()
    fun groupOrderDetails(id:Long){
        request({storeApi().groupOrderDetails(id)},{
            storeOrder.value=it
        },{}, true)
    }

    //取消订单
    val cancelOrder= MutableLiveData<Any>()
    fun cancelOrder(id:Long){
        request({storeApi().cancelOrder(id)},{cancelOrder.value=it
        },{}, true)
    }

    //添加顾客
    fun addCustomer(id: Long){
        request({storeApi().addCustomer(id)},{ commitResult.value=it
        },{}, true)
    }
    //立即付款

    val unAddress= MutableLiveData<Any>()
    /**
     * Set only on success. Errors go to unAddress or a toast instead.
     */
    val cartOrderApply= MutableLiveData<OrderApply>()
    /**
     * Sends the ids string wrapped in PostOrderId. Every error shows its message as a toast. An
     * errCode of 1000 additionally publishes the exception to unAddress, so the screen can treat
     * that case separately.
     */
    fun requestOrderApply(ids:String){
        val id = PostOrderId(ids)
        request({storeApi().cartOrderApply(id)},{cartOrderApply.value=it
        },{
            if (it.errCode==1000){
                unAddress.value=it
            }
            ToastUtils.showShort(it.errorMsg)}, true)
    }

    //配送账户资金
    val deliveryBalance= MutableLiveData<Double>()
    fun deliveryBalance(id: Long?){
        request({storeApi().deliveryBalance(id)},{deliveryBalance.value=it.toDouble()
        },{}, false)
    }
    //配送账户资金记录
    fun deliveryBalanceRecord(){
        // The success lambda is empty, so the response is discarded and only the call itself and
        // its loading flag take effect.
        request({storeApi().deliveryBalanceRecord()},  {}
        ,{}, true)
    }
    /**
     * Shared by contractSettled and contractOperate, so an observer sees whichever reply arrived
     * last.
     */
    val h5Url= MutableLiveData<String>()
    //配送账户
    fun contractSettled(){
        // The payload is published only when it is a String. Any other type leaves h5Url
        // untouched.
        request({storeApi().contractSettled()},{
            if (it is String){
                h5Url.value=it
            }
        },{}, true)
    }
    fun contractOperate(){
        request({storeApi().contractOperate()},{
            if (it is String){
                h5Url.value=it
            }
        },{}, true)
    }


    //打印机列表
    val printerList= MutableLiveData<ArrayList<Printer>>()

    /**
     * Adding, updating and deleting printers all report through commitResult, so observers cannot
     * tell which of them completed.
     */
    fun addPrinter(printer: Printer){
        request({storeApi().addPrinter(printer)}, {
            commitResult.value=it
        },{}, true)
    }

    fun updatePrinter(printer: Printer){
        request({storeApi().updatePrinter(printer)}, {
            commitResult.value=it
        },{}, true)
    }

    /**
     * Replaces printerList with the full list returned, not a page.
     */
    fun printerList(){
        request({storeApi().printerList()}, {
            printerList.value=it
        },{}, true)
    }

    fun printerDel(id:Long){
        request({storeApi().printerDel(id)}, {
            commitResult.value=it
        },{}, true)
    }


    fun cleanWaitingQueue(id:Long){
        // The success lambda is empty, so the result is dropped.
        request({storeApi().cleanWaitingQueue(id)}, {}
        ,{}, true)
    }
    fun groupOrderConfirm(id:Long){
        request({storeApi().groupOrderConfirm(id)}, GroupOrderConfirmSuccess
        ,{}, true)
    }
    fun addComment(shopComment: ShopComment){
        // The API takes a list, so the single comment is wrapped in a one-element list.
        val shopCommentList= arrayListOf(shopComment)
        request({storeApi().addComment(shopCommentList)}, {
            commitResult.value=it
        },{}, true)
    }

    /**
     * Like cleanWaitingQueue, this discards the response.
     */
    fun orderService(){
        request({storeApi().orderService()}, {}
        ,{}, true)
    }


    /**
     * Filled only by mapAddressInfo, through postValue from a background coroutine.
     */
    val latAndLonData= MutableLiveData<LatAndLon>()

    /**
     * Builds the complete Baidu geocoding query here and hands the finished URL to
     * apiService.baiduAddress. The address value is URL-encoded, while the other parameters are
     * appended as literal text.
     */
    fun mapAddressInfo(addressName: String) {
        // the address is encoded so that characters like '&' or '#' stay part of the value
        val url = "https://api.map.baidu.com/geocoding/v3/?address=" +
                URLEncoder.encode(addressName, "UTF-8") +
                "&output=json&ak=YOUR_BAIDU_AK&" +
                "mcode=YOUR_MCODE;com.ixvitro.weStar"
        GlobalScope.launch {
            val result = kotlin.runCatching { apiService.baiduAddress(url) }
            if (result.isSuccess) {
                result.getOrThrow().let {
                  try {
                      val responseBody = it.string()
                      val status = JsonUtils.getInt(responseBody, "status")
                      // A non-zero status becomes an exception whose message is the status number,
                      // so it reaches the same toast as parse errors. For a status of 1, the toast
                      // text ends in 1.
                      if (status != 0) throw IllegalStateException(status.toString())
                      // result is a nested object returned as text, so location is pulled from it,
                      // and lng and lat are pulled from that in turn.
                      val string = JsonUtils.getString(responseBody, "result")
                      val locationStr = JsonUtils.getString(string, "location")
                      val lng = JsonUtils.getDouble(locationStr, "lng")
                      val lat = JsonUtils.getDouble(locationStr, "lat")
                      val latAndLon=LatAndLon()
                      // lat goes to latitude and lng to longitude. Swapping them would place the
                      // point elsewhere.
                      latAndLon.latitude=lat
                      latAndLon.longitude=lng
                      latAndLonData.postValue(latAndLon)
                  }catch (e:Exception){
                      ToastUtils.showShort("查询失败"+e.message)
                  }
                }

            }
            // Call failures show the toast text without a message, whereas failures caught inside
            // the success branch append e.message.
            if (result.isFailure) {
                ToastUtils.showShort("查询失败")
            }
        }
    }
}
