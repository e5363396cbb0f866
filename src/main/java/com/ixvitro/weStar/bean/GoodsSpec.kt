/*
 * Serializable spec entry of a goods item, tied to the item through gid.
 */
package com.ixvitro.weStar.bean

import java.io.Serializable

class GoodsSpec : Serializable {
    var gid: Long? = null//规格商品
    var gname: String? = null//规格名称
    var gnick: String? = null//规格缩写
    var id: Long? = null//规格ID
        private set
    var sort: Int? = null//规格排序
        private set
    var specPosition: Int = 0
    /**
     * Non-null with an empty default, unlike the nullable fields above.
     */
    var specs: String = ""
}
