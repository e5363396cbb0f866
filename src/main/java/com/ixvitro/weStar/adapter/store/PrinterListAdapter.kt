/*
 * Shows each Printer with an icon and a label chosen by its type code 1, 2 or 3. A non-empty name
 * is used as the label; otherwise a fixed default text for that type is shown.
 */
package com.ixvitro.weStar.adapter.store

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.Printer

class PrinterListAdapter(list: MutableList<Printer>) : BaseQuickAdapter<Printer, BaseViewHolder> (R.layout.item_printer_list,list){
    override fun convert(holder: BaseViewHolder, item: Printer) {
        // Type values other than 1 to 3 match no branch, so no icon is set and the img view is
        // left unchanged.
        when(item.type){
            1 -> {
                holder.setImageResource(R.id.img,R.mipmap.ic_daqi_yun)
            }
            2 -> {
                holder.setImageResource(R.id.img,R.mipmap.ic_feie_yun)
            }
            3 -> {
                holder.setImageResource(R.id.img,R.mipmap.ic_xinrui_print)
            }
        }
        // For example, a type-2 printer with an empty name gets the type-2 default text. With an
        // empty name and an unknown type, tv_menu is not set at all.
        if (TextUtils.isEmpty(item.name)){
            when(item.type){
                1 -> {
                    holder.setText(R.id.tv_menu,"\u5927\u8d8b\u667a\u80fd\u4e91\u6253\u5370\u673a")
                }
                2 -> {
                    holder.setText(R.id.tv_menu,"\u98de\u9e45\u4e91\u6253\u5370\u673a")
                }
                3 -> {
                    holder.setText(R.id.tv_menu,"\u82af\u70e8\u4e91\u6253\u5370\u673a")
                }
            }
        }else{
            holder.setText(R.id.tv_menu,item.name)
        }
    }
}
