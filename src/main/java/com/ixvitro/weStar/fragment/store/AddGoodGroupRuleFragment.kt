/*
 * Collects one goods item's spec groups, and in taste mode also a list of tastes, then submits
 * them through CloudShopVM. initView reads the gid, gnick, buying, singleOrCombo and an optional
 * goodSpacesList from the arguments. Entries named 口味 fill the taste adapter; every other entry
 * becomes a group row in skuSpacesAdapter. Row clicks open dialogs that write comma-separated
 * specs back into the GoodsSpec beans. Commit checks that every group has specs, asks for
 * confirmation and calls addSkuTaste or addSkuGroup; a separate observer on goodsSpecListData
 * navigates on to one of two SKU screens.
 */
package com.ixvitro.weStar.fragment.store

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.view.get
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.store.SkuSpacesAdapter
import com.ixvitro.weStar.adapter.store.TasteAdapter
import com.ixvitro.weStar.bean.GoodsSpec
import com.ixvitro.weStar.bean.Spec
import com.ixvitro.weStar.dialog.AddSpaceDialogFragment
import com.ixvitro.weStar.dialog.ConfirmDialogFragment
import com.ixvitro.weStar.viewModel.CloudShopVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import kotlinx.android.synthetic.main.fragment_addgoodgroup.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

class AddGoodGroupRuleFragment : BaseVmFragment<CloudShopVM>(), OnItemChildClickListener,
    View.OnClickListener {
    /**
     * Passed to the SkuSpacesAdapter constructor; commit and row edits read skuSpacesAdapter.data
     * rather than this field.
     */
    private var goodsSpecList: ArrayList<GoodsSpec> = arrayListOf()
    private lateinit var skuSpacesAdapter: SkuSpacesAdapter
    private var currentPosition: Int = 0  //当前修改的position
    private var singleOrCombo = 0  //singleOrCombo   创建规格组合时 当前是单品还是套餐，只用于区分“规格组” 和“单品组”UI显示
    private var buying: Int = 1    //buying==1,创建规格组合，buying==2 创建单品口味
    private val cloudShopVm by viewModels<CloudShopVM>()
    /**
     * Copied, together with gid, into every new GoodsSpec: the seeded group, footer-added groups
     * and the taste spec.
     */
    private lateinit var gnick: String
    /**
     * While this stays at zero or below, the eetSku handler refuses to open the spec dialog.
     */
    private var gid: Long = 0

    override fun layoutId(): Int = R.layout.fragment_addgoodgroup

    override fun initView(savedInstanceState: Bundle?) {
        // Bundle.getLong returns 0 for a missing key, so gid then stays 0.
        arguments?.getLong("id")?.let {
            gid = it
        }
        arguments?.getString("gnick")?.let {
            gnick = it
            tvGoodName.text = gnick
        }
        // A missing key yields 0 from Bundle.getInt, which replaces the default of 1.
        arguments?.getInt("buying")?.let {
            buying = it
        }
        // The taste section is shown and wired only in this mode, and singleOrCombo is read only
        // here, so in other modes it keeps 0.
        if (2 == buying) {   //设置口味
            llTaste.visibility = View.VISIBLE
            //口味布局
            rvTaste.addItemDecoration(
                SpaceItemDecoration(
                    SizeUtils.dp2px(10f),
                    SizeUtils.dp2px(5f)
                )
            )
            rvTaste.adapter = tasteAdapter
            tasteAdapter.addChildClickViewIds(R.id.iv_delete)
            tasteAdapter.setOnItemChildClickListener(this)
            rlTaste.setOnClickListener(this)
            arguments?.getInt("singleOrCombo")?.let {
                singleOrCombo = it
            }
            // A value of 0 switches the title and group label to the combo wording.
            if (0 == singleOrCombo) {
                tvTitle.text = "创建套餐组合"
                tvRuleGroup.text = "套餐组"
            }
        }
        arguments?.getSerializable("goodSpacesList")?.let {
            val list = it as ArrayList<GoodsSpec>
            goodsSpecList.clear()
            for (spec: GoodsSpec in list) {
                if ("口味" == spec.gname) {  //单品的口味
                    if (!TextUtils.isEmpty(spec.specs)) {
                        // The stored tastes are split on the ASCII comma only, e.g. "特辣,微辣" adds
                        // two taste items.
                        val tastes = spec.specs!!.split(",")
                        tasteAdapter.addData(ArrayList(tastes))
                    }
                } else {   //组合的规格组
                    goodsSpecList.add(spec)
                }
            }
            skuSpacesAdapter = SkuSpacesAdapter(goodsSpecList)
        } ?: let {  //新增的时候，初始化一个无规格数据
            val spec = GoodsSpec()
            spec.gid = gid
            spec.gnick = gnick
            goodsSpecList.add(spec)
            skuSpacesAdapter = SkuSpacesAdapter(goodsSpecList)
        }
        skuSpacesAdapter.buying = buying
        skuSpacesAdapter.singleOrCombo = singleOrCombo
        rvSpaces.addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(8f),
                SizeUtils.dp2px(5f)
            )
        )
        rvSpaces.adapter = skuSpacesAdapter
        // 添加footerview
        val footerView =
            LayoutInflater.from(requireContext()).inflate(R.layout.item_specsgroup_footer, null)
        skuSpacesAdapter.addFooterView(footerView)
        footerView.findViewById<LinearLayout>(R.id.llAddSpaceGroup).setOnClickListener {
            val spec = GoodsSpec()
            spec.gid = gid
            spec.gnick = gnick
            // Appends at the end of the data, e.g. with two groups the new one goes in at index 2,
            // just above the footer.
            skuSpacesAdapter.addData(skuSpacesAdapter.data.size, spec)
        }
        // Both ids route to onItemChildClick; tapping eetSku opens the spec dialog instead of
        // editing in place.
        skuSpacesAdapter.addChildClickViewIds(R.id.iv_delete_group, R.id.eetSku)
        skuSpacesAdapter.setOnItemChildClickListener(this)
        tvCommit.setOnClickListener(this)
        tvTitle.setOnClickListener(this)
    }

    /**
     * Lazy, so initView's parsing loop can add tastes even when buying is not 2, and both paths
     * share one instance.
     */
    private val tasteAdapter: TasteAdapter by lazy {
        TasteAdapter(mutableListOf())

    }

    override fun createObserver() {
        // Bound to viewLifecycleOwner, so emissions stop reaching this screen once its view is
        // destroyed.
        cloudShopVm.goodsSpecListData.observe(viewLifecycleOwner, Observer {
            // With exactly one entry, its comma-separated specs become Spec objects tagged with
            // gid as bid, e.g. "大,小" gives two Specs; if specs is null, nothing navigates.
            if (it.size == 1) {
                val goodsSpaces: ArrayList<Spec> = arrayListOf()
                val split: List<String>? = it.get(0).specs?.split(",")
                split?.let {
                    for (spaceName in it) {
                        val spec = Spec()
                        spec.bid = gid
                        spec.name = spaceName
                        goodsSpaces.add(spec)
                    }
                    nav().navigate(R.id.action_addgoodgroupfragment_to_chooseskuFragment, Bundle().apply {
                        putSerializable("specList", goodsSpaces)
                        putInt("buying", buying)
                    })
                }
            } else {
                // Zero or several entries are forwarded unchanged as one list.
                nav().navigate(
                    R.id.action_addgoodgroupfragment_to_allskufragment, Bundle().apply {
                        putSerializable("list", it)
                        putInt("buying", buying)
                    })
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvTitle -> {
                nav().navigateUp()
            }
            R.id.rlTaste -> {
                AddSpaceDialogFragment.newInstance(
                    "请输入口味，多个用逗号“，”隔开，如：特辣，微辣，不辣，少盐，少糖",
                    "",
                    object : AddSpaceDialogFragment.OnSpacesListener {
                        override fun setOnSpaceListener(spaces: String) {
                            // Splits on both the ASCII and the full-width comma, so "特辣，微辣" and
                            // "特辣,微辣" each add two tastes.
                            val split = spaces.split(",", "，")
                            tasteAdapter.addData(ArrayList(split))
                        }
                    }
                ).show(childFragmentManager, null)
            }
            R.id.tvCommit -> {
                //添加所有规格
                val spaceList: MutableList<GoodsSpec> = skuSpacesAdapter.data
                val size = spaceList.size
                // Stops at the first group without specs and reports it 1-based, e.g. index 0
                // shows 规格组1.
                for (i in 0 until size) {
                    if (TextUtils.isEmpty(spaceList[i].specs)) {
                        ToastUtils.showShort("规格组${i + 1}未添加规格")
                        return
                    }
                }
                ConfirmDialogFragment.newInstance(
                    "取消",
                    "确认",
                    "\t创建成功后，规格组只允许修改,不能增加，是否确认创建？\t",
                    object : ConfirmDialogFragment.OnConfirmClick {
                        override fun setOnConfirmClick() {
                            if (2 == buying) {
                                // Joins the tastes with a trailing comma and then trims it, e.g.
                                // ["a","b"] gives "a,b," and then "a,b"; an empty list gives "".
                                var tastes = ""
                                for (item in tasteAdapter.data) {
                                    tastes += "$item,"
                                }
                                if (!TextUtils.isEmpty(tastes)) {
                                    if (tastes.endsWith(",")) {
                                        tastes = tastes.substring(0, tastes.length - 1)
                                    }
                                }
                                val spec = GoodsSpec()
                                spec.gid = gid
                                spec.gnick = gnick
                                // gname 口味 is the same marker initView uses to split tastes out of
                                // goodSpacesList when the screen is opened again.
                                spec.gname = "口味"
                                spec.specs = tastes
                                cloudShopVm.addSkuTaste(arrayListOf(spec), spaceList as ArrayList<GoodsSpec>)
                            } else {
                                cloudShopVm.addSkuGroup(spaceList as ArrayList<GoodsSpec>)
                            }
                        }
                    }
                ).show(childFragmentManager, null)
            }
            else -> {}
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.iv_delete -> {
                //口味
                tasteAdapter.removeAt(position)
            }
            R.id.iv_delete_group -> {
                // For example, one group plus the footer gives two children, so the delete is
                // refused.
                if (rvSpaces.childCount <= 2) { //至少要有一个规格组，一个为footerview
                    ToastUtils.showShort("至少添加一个规格组")
                } else {
                    skuSpacesAdapter.removeAt(position)
                }
            }
            R.id.eetSku -> {  //规格组的规格名，获取布局控件
                val rvSpaces: RecyclerView = rvSpaces
                // The group name is read from the row's live EditText item_et at click time, not
                // from the bean.
                val spaceItemView: View = rvSpaces.findViewHolderForAdapterPosition(position)!!.itemView
                val etSpaceGroupName: EditText =
                    spaceItemView.findViewById(R.id.item_et)
                val spaceGroupName: String = etSpaceGroupName.text.toString().trim()

                if (gid <= 0) {
                    ToastUtils.showShort("获取商品id失败")
                    return
                }
                if (TextUtils.isEmpty(spaceGroupName)) {
                    ToastUtils.showShort("请输入规格名")
                    return
                }
                currentPosition = position
                val spec = skuSpacesAdapter.data[position]
                // gname is written before the dialog opens, so the typed name is kept even if no
                // specs are entered.
                spec.gname = spaceGroupName
                // buying 1 shows the colour example; otherwise singleOrCombo 0 shows the size
                // example and any other value asks for single-item names.
                val currentTitle: String = if (1 == buying) {
                    "请输入规格名，多个用逗号“，”隔开，如：黑色，白色，红色"
                } else if (0 == singleOrCombo) {
                    "请输入规格名，多个用逗号“，”隔开，如：大份，中份，小份"
                } else {
                    "请输入单品名称，多个用逗号“，”隔开，如：可乐，雪碧，王老吉"
                }
                AddSpaceDialogFragment.newInstance(
                    currentTitle, "",
                    object : AddSpaceDialogFragment.OnSpacesListener {
                        override fun setOnSpaceListener(spaces: String) {
                            // The dialog string is stored whole, without splitting, unlike tastes;
                            // notifyItemChanged redraws only that row.
                            spec.specs = spaces
                            skuSpacesAdapter.notifyItemChanged(position)
                        }
                    }
                ).show(childFragmentManager, null)
            }
        }

    }

    /**
     * The loading hooks just forward to the jetpackmvvm extension functions.
     */
    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

}
