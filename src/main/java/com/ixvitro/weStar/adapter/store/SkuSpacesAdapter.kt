/*
 * Renders spec-group rows with an editable group name whose hint comes from two mode fields. The
 * parameter line and the old-name marker are shown or hidden depending on which GoodsSpec fields
 * are empty.
 */
package com.ixvitro.weStar.adapter.store

import android.text.TextUtils
import android.widget.EditText

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.GoodsSpec

/**
 *
 * describe: 规格适配器
 **/
class SkuSpacesAdapter(list: MutableList<GoodsSpec>) :
    BaseQuickAdapter<GoodsSpec, BaseViewHolder>(R.layout.item_sku_spaces, list) {

    /**
     * singleOrCombo is read only when buying is not 1, and changing either field affects rows only
     * when they are next bound.
     */
    var singleOrCombo = 0 //0 单一规格,1 组合规格
    var buying = 1


    override fun convert(holder: BaseViewHolder, item: GoodsSpec) {

        val itemEt: EditText = holder.getView(R.id.item_et)

        // Example: buying 0 with singleOrCombo 1 gives the single-item group hint; when buying is
        // 1, singleOrCombo is ignored.
        if (1 == buying) {
            itemEt.hint = "输入规格名称组，如：颜色、尺寸"
        } else {
            itemEt.hint =
                if (0 == singleOrCombo) "输入规格名称组，如：份量、辅料" else "输入单品组名，如：主食、饮料"
        }
        itemEt.setText(item.gname)

        // TextUtils.isEmpty treats null and "" alike, so a spec without parameters hides the whole
        // parameter layout.
        if (TextUtils.isEmpty(item.specs)) {
            holder.setGone(R.id.item_parameters_layout, true)
        } else {
            holder.setGone(R.id.item_parameters_layout, false)
                .setText(R.id.item_parameters_et, item.specs)
        }

        if (TextUtils.isEmpty(item.gname)) {
            holder.setVisible(R.id.item_et_old, true)
        } else {
            holder.setVisible(R.id.item_et_old, false)
        }

    }
}
