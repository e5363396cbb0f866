/*
 * Gathers the store, goods, cart, order, printer and contract requests behind one object. Each
 * suspend function passes its arguments on to a call on apiService and returns whatever that call
 * returns; the two contract calls go to contractSettledRequest and contractOperateRequest instead.
 * The object keeps no state, so the calls need no set order.
 */
package com.ixvitro.weStar.http

import com.ixvitro.weStar.bean.FeatureLabel
import com.ixvitro.weStar.bean.Goods
import com.ixvitro.weStar.bean.GoodsSpec
import com.ixvitro.weStar.bean.Printer
import com.ixvitro.weStar.bean.ShopComment
import com.ixvitro.weStar.bean.Spec
import com.ixvitro.weStar.bean.StoreInfo
import com.ixvitro.weStar.parameters.AddCartPost
import com.ixvitro.weStar.parameters.PostOrderId
import com.ixvitro.weStar.viewModel.contractOperateRequest
import com.ixvitro.weStar.viewModel.contractSettledRequest

/**
 * 星店接口：CloudShopVM 用到的名字，各自落到 ApiService 中对应的接口
 * （对应关系同 viewModel 下的 *Request 文件）；合同两个接口在 xinyue 的 apiService 上。
 */
object StoreApi {
    suspend fun storeInfo() = apiService.storeInfo()

    /**
     * The arguments reach apiService as size then page, the reverse of this function's order, so
     * getStoreType(1, 20) calls storeType(20, 1).
     */
    suspend fun getStoreType(page: Int, size: Int) = apiService.storeType(size, page)

    suspend fun goodType(id: Int, type: Int) = apiService.goodType(id, type)

    suspend fun storeEdit(storeInfo: StoreInfo) = apiService.storeEdit(storeInfo)

    //新建商品草稿：1零售，2外卖
    suspend fun addGood(buying: Int) = apiService.oneGood(buying)

    suspend fun goodList(
        limit: Int, page: Int, bid: Long?, buying: Int?, specs: Int?, status: Int, type: Int?
    ) = apiService.goodList(limit, page, bid, buying, specs, status, type)

    /**
     * Edits go through apiService.addGood, while addGood above calls apiService.oneGood, so the
     * names differ between the two layers.
     */
    suspend fun editGood(goods: Goods) = apiService.addGood(goods)

    suspend fun goodDel(id: Long) = apiService.goodDel(id)

    suspend fun goodInfo(id: Long) = apiService.goodInfo(id)

    suspend fun addSkuGroup(specs: ArrayList<GoodsSpec>) = apiService.addGroupSpaces(specs)

    /**
     * This makes the same call as addSkuGroup: both send their spec list to
     * apiService.addGroupSpaces.
     */
    suspend fun addSkuTaste(specs: ArrayList<GoodsSpec>) = apiService.addGroupSpaces(specs)

    suspend fun addSpaces(specs: ArrayList<Spec>) = apiService.addSpaces(specs)

    suspend fun delSpecs(id: Long) = apiService.delSpecs(id)

    suspend fun lableList(bid: Long?) = apiService.lableList(bid)

    suspend fun addLabel(label: FeatureLabel) = apiService.addLabel(label)

    /**
     * As with getStoreType, size comes before page in the forwarded call.
     */
    suspend fun groupGoodsComment(page: Int, size: Int, bid: Long?, gid: Long?) =
        apiService.groupGoodsComment(size, page, bid, gid)

    suspend fun addToCart(cart: ArrayList<AddCartPost>) = apiService.addCart(cart)

    suspend fun groupOrderList(limit: Int, page: Int, type: Int, status: Int?) =
        apiService.groupOrderList(limit, page, type, status)

    suspend fun groupOrderDetails(id: Long) = apiService.groupOrderDetails(id)

    suspend fun cancelOrder(id: Long) = apiService.cancelOrder(id)

    suspend fun addCustomer(id: Long) = apiService.storeCustomer(id)

    suspend fun cartOrderApply(post: PostOrderId) = apiService.orderApply(post)

    suspend fun deliveryBalance(storeId: Long?) = apiService.deliveryBalance(storeId)

    suspend fun deliveryBalanceRecord() = apiService.deliveryRecord()

    /**
     * Neither contract call takes arguments, and neither goes through apiService.
     */
    suspend fun contractSettled() = contractSettledRequest()

    suspend fun contractOperate() = contractOperateRequest()

    suspend fun addPrinter(printer: Printer) = apiService.printerAdd(printer)

    suspend fun updatePrinter(printer: Printer) = apiService.printerUpdate(printer)

    suspend fun printerList() = apiService.printerList()

    suspend fun printerDel(printerId: Long) = apiService.printerDel(printerId)

    suspend fun cleanWaitingQueue(printerId: Long) = apiService.cleanWaitingQueue(printerId)

    suspend fun groupOrderConfirm(id: Long) = apiService.groupOrderConfirm(id)

    suspend fun addComment(comments: ArrayList<ShopComment>) = apiService.addComment(comments)

    suspend fun orderService() = apiService.orderService()
}

/**
 * Returns the StoreApi object itself, so every caller shares one instance.
 */
fun storeApi() = StoreApi
