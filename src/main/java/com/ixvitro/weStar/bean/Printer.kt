package com.ixvitro.weStar.bean

import java.io.Serializable

/**
 * 云打印机，type 1 飞鹅云 2 大奇云 3 芯锐
 */
class Printer(var type: Int? = null) : Serializable {
    var id: Long? = null/*打印机id*/
    var sn: String? = null/*打印机编号*/
    var key: String? = null/*打印机密钥*/
    var name: String? = null/*打印机名称*/
    var lang: Int? = null/*语言*/
    var copies: Int = 1/*打印联数*/
    var cid: Long? = null/*用户id*/
    var storeId: Long? = null/*店铺id*/
}
