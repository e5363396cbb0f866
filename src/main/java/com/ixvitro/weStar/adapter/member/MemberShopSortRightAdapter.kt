/*
 * Right-hand list of second-level services. Each row shows its title and builds a nested
 * three-column grid of third-level services parsed from the describe JSON. A tap on a grid cell is
 * forwarded as that cell's title to the listener set with setOnClassicsClick.
 */
package com.ixvitro.weStar.adapter.member

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.ServiceSecond
import com.ixvitro.weStar.bean.ServiceThird

class MemberShopSortRightAdapter(list: MutableList<ServiceSecond>) :
    BaseQuickAdapter<ServiceSecond, BaseViewHolder>(R.layout.item_shop_sort_right, list) {

    override fun convert(holder: BaseViewHolder, item: ServiceSecond) {
        holder.setText(R.id.tvSortRightTitle, item.title)
        // The third-level services are stored as JSON in the describe field
        val describe = item.describe
        // Clearing first means a row whose describe is empty or fails to parse shows no grid left
        // over from the recycled row's earlier item.
        holder.getView<RecyclerView>(R.id.recyclerView).adapter = null
        if (!TextUtils.isEmpty(describe)) {
            try {
                // Gson builds the requested List type as an ArrayList. Any parse failure is caught
                // below and leaves the grid empty.
                val serviceThirdList = GsonUtils.fromJson<ArrayList<ServiceThird>>(describe,
                    object : TypeToken<List<ServiceThird>>() {}.type)
                val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                val mAdapter = MemberShopSortRightSubAdapter(serviceThirdList)
                // Both the layout manager and the adapter are replaced on every bind, giving three
                // cells per grid line.
                recyclerView.layoutManager = GridLayoutManager(App.context, 3)
                recyclerView.adapter = mAdapter
                // The list captured here is the one this row parsed, so position indexes the same
                // data the sub-adapter shows.
                mAdapter.setOnItemClickListener { _, _, position ->
                    val classicsClick = serviceThirdList[position].title
                    // Nothing happens on a cell tap if no listener has been set.
                    mOnClassicsClick?.onClassicsClick(classicsClick)
                }
            } catch (ex: Exception) {

            }
        }
    }

    /**
     * Only one listener is held; calling setOnClassicsClick again replaces it.
     */
    private var mOnClassicsClick: ClassicsClick? = null

    fun setOnClassicsClick(classicsClick: ClassicsClick) {
        this.mOnClassicsClick = classicsClick
    }

    interface ClassicsClick {
        fun onClassicsClick(sortRightClick: String)
    }

}
