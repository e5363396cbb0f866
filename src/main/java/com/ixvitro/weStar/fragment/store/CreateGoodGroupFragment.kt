/*
 * Lets the user build named spec groups from a list of GoodsSpec passed in the fragment arguments.
 * Each tap on tvCreate joins the option currently selected in every spec into one name and adds it
 * to specList, unless that name is already there. tvEdit shows how many groups exist and sends
 * specList and the buying value to the attribute screen. tvTitle navigates back.
 */
package com.ixvitro.weStar.fragment.store

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.store.CreateSpaceAdapter
import com.ixvitro.weStar.bean.GoodsSpec
import com.ixvitro.weStar.bean.Spec
import com.ixvitro.weStar.viewModel.CloudShopVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration

import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class  CreateGoodGroupFragment : BaseVmFragment<CloudShopVM>() {

    var arrayList :ArrayList<GoodsSpec>? = null

    /**
     * Stays 1 only when the fragment has no arguments at all; a Bundle without the "buying" key
     * makes getInt return 0.
     */
    private  var buying :Int = 1

    /**
     * Lives only as long as this fragment instance; the create branch keeps names unique.
     */
    val specList = java.util.ArrayList<Spec>()
    override fun layoutId(): Int {
        return R.layout.fragment_create_goods_group
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.getInt("buying")?.let {
            buying = it
        }

        // The adapter is attached only when a list is supplied; without one, tvCreate returns
        // early.
        arguments?.getSerializable("list")?.let {
            arrayList = it as ArrayList<GoodsSpec>
            requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(10f), SizeUtils.dp2px(8f)))
            val createAdapter = CreateSpaceAdapter(it)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter  = createAdapter
        }
        requireView().findViewById<TextView>(R.id.tvEdit).text  = "编辑规格组(${specList.size})"
        onViewClick()

    }



    private fun onViewClick() {

        setOnclickNoRepeat(
            requireView().findViewById<TextView>(R.id.tvTitle),
            requireView().findViewById<TextView>(R.id.tvCreate),
            requireView().findViewById<TextView>(R.id.tvEdit)
        ) {
            when (it.id) {
                R.id.tvTitle -> {
                    nav().navigateUp()
                }
                R.id.tvCreate -> {
                    val tempList = arrayList

                    if (tempList == null){
                        return@setOnclickNoRepeat
                    }

                    // 拼接每个规格选中的选项作为规格组名称
                    var str = ""
                    for (index in 0..tempList.size - 1){
                        val goodsSpec = tempList[index]
                        // Picks the selected option by index, e.g. specs "Red,Blue" with
                        // specPosition 1 gives "Blue".
                        val strSpec = goodsSpec.specs?.split(",")?.get(goodsSpec.specPosition)
                        // Joins with "+" and leaves none after the last spec, e.g. Red, L, Cotton
                        // gives "Red+L+Cotton".
                        if (index == tempList.size - 1){
                            str += strSpec
                        }else{
                            str = "$str${strSpec}+"
                        }

                    }
                    // Names are compared exactly, so the same options always produce the same name
                    // and are rejected.
                    for (spec in specList){
                        if (spec.name.equals(str)){
                            ToastUtils.showLong("您已添加过 ${str}")
                            return@setOnclickNoRepeat
                        }
                    }
                    val spec = Spec()
                    // The group's bid comes from the first spec's gid.
                    spec.bid = tempList[0].gid
                    spec.name = str
                    specList.add(spec)
                    requireView().findViewById<TextView>(R.id.tvEdit).text  = "编辑规格组(${specList.size})"

                    ToastUtils.showShort(str)
                }
                R.id.tvEdit -> {
                    // Editing needs at least one generated group, since the next screen works on
                    // specList.
                    if (specList.size <= 0){
                        ToastUtils.showShort("请选生成规格组")
                        return@setOnclickNoRepeat
                    }

                    nav().navigate( R.id.action_global_createGoodAttrFragment,
                                    Bundle().apply {
                                        putSerializable("specList", specList)
                                        putInt("buying",buying)
                                    })
                }
            }
        }
    }

    override fun createObserver() {}
}
