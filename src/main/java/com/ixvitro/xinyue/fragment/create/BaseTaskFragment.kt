/*
 * Shared base for task-creation screens. It collects targeting filters (sex, age, area, tags),
 * switches between custom and combo promotion, uploads one requirement image, and recalculates a
 * price that it reports through TaskEvent. initView attaches the listeners and starts the
 * view-model loads, and createObserver fills the tags, combos, spread type and order dialog as
 * each result arrives. Every filter change calls setMoney, which reads the shared fields mSex,
 * mAge, mArea, mTags, mPersons, mComboPosition and mSpreadType. Many view lookups use ?., so a
 * subclass layout can leave out whole sections.
 */
package com.ixvitro.xinyue.fragment.create

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bugrui.cameralibrary.CameraCompress
import com.bugrui.cameralibrary.CameraCrop
import com.bugrui.cameralibrary.openGallery
import com.bumptech.glide.Glide
import com.liliang4869.citypicker.db.CityPicker
import com.liliang4869.citypicker.entity.City
import com.liliang4869.citypicker.entity.District
import com.liliang4869.citypicker.entity.Province
import com.liliang4869.citypicker.entity.Street
import com.liliang4869.citypicker.view.CityPickView
import com.luck.picture.lib.PictureSelector
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.adapter.AgeFilterAdapter
import com.ixvitro.xinyue.adapter.TagsAdapter
import com.ixvitro.xinyue.adapter.TaskComboAdapter
import com.ixvitro.xinyue.bean.AgeFilter
import com.ixvitro.xinyue.bean.SpreadType
import com.ixvitro.xinyue.bean.Tags
import com.ixvitro.xinyue.bean.TaskCombo
import com.ixvitro.xinyue.dialog.TaskOrderDialogFragment
import com.ixvitro.xinyue.dialog.WheelViewDialogFragment
import com.ixvitro.xinyue.viewModel.TaskCreateVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import java.io.File
import java.util.Collections
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.UploadCallBack
import me.hgj.jetpackmvvm.ext.util.GlideEngine
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import me.hgj.jetpackmvvm.util.COSUpload
import top.zibin.luban.Luban

abstract class BaseTaskFragment<VM : BaseViewModel> : BaseVmFragment<VM>() {

    /**
     * Request code given to openGallery and checked in onActivityResult to recognise the
     * single-image pick.
     */
    val REQUESTSINGLE = 10010
    val REQUESTMULTIPLE = 10086

    //投放类型
    var mType = 1

    /**
     * Index into taskComboAdapter.data of the chosen combo; setMoney(2) reads it directly, so it
     * must stay inside the current combo list.
     */
    var mComboPosition = 0

    var mImgFiles = ArrayList<File>()
    /**
     * URLs of uploaded requirement images, appended in onUploadSuccess; nothing here clears it, so
     * each successful upload adds one more entry.
     */
    val mImgUrlRequires = ArrayList<String>()

    //性别
    var mSex = "0"
    //年龄
    var mAge = "0"
    //地区
    var mArea = "0"
    /**
     * Full area name built from the picker's province, city and district names; choosing "不限"
     * resets it to an empty string, unlike its starting value.
     */
    var mAreaName = "0"
    //标签
    var mTags = "0"

    //年龄筛选项
    val ageList = arrayListOf(
        AgeFilter("不限", true),
        AgeFilter("18-23岁", false),
        AgeFilter("24-30岁", false),
        AgeFilter("31-40岁", false),
        AgeFilter("41-50岁", false),
        AgeFilter("50岁以上", false)
    )

    //人层数组
    val personIntArray = intArrayOf(100, 200, 500, 1000, 2000, 3000, 5000, 10000, 100000)

    //时长数组
    val dayIntArray = intArrayOf(1, 2, 3, 4, 5)

    //转发数组
    val forwardIntArray = intArrayOf(1, 2, 3, 4, 5)

    //自定义推广
    var mPersons = 0
    /**
     * Both are set from the select value the wheel dialogs return; mPersons multiplies the unit
     * price in setMoney, while mTimers is only stored.
     */
    var mTimers = 0

    //定向加价
    private var mDirectAdd = 0

    //券金额
    private var mCoupon = 0.00

    /**
     * Receives every price recalculation: the unit money just computed and the current coupon
     * amount.
     */
    interface TaskEvent {
        fun onUnitMoney(unitMoney: Double, coupon: Double)
    }

    /**
     * Nullable, so setMoney still recalculates but reports nothing until a host assigns a
     * listener.
     */
    var mTaskEvent: TaskEvent? = null

    /**
     * Starts empty; setTagAdapter supplies the visible prefix of tagList once tags load.
     */
    val tagsAdapter by lazy {
        TagsAdapter(Collections.emptyList())
    }

    val taskComboAdapter by lazy {
        TaskComboAdapter(Collections.emptyList())
    }

    /**
     * Full tag list from the view model, of which tagsAdapter shows only a prefix; addAll appends
     * on every emission, so a second emission adds the tags again.
     */
    val tagList = ArrayList<Tags>()
    val taskVm: TaskCreateVM by viewModels()

    /**
     * Pricing data for custom promotion; until the spreadType LiveData delivers, setMoney(1) shows
     * a toast instead of computing a price.
     */
    private var mSpreadType: SpreadType? = null

    /**
     * Listeners are attached before the loads at the end are issued, so the observers' results
     * land in adapters that are already wired.
     */
    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RadioGroup>(R.id.rgSex)?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbSx0 -> mSex = "0"
                R.id.rbSx1 -> mSex = "1"
                R.id.rbSx2 -> mSex = "2"
            }
            setMoney(1)
        }

        // The age grid is built only when the layout contains rvAge; the grid layout manager
        // disables vertical scrolling so the grid does not scroll on its own.
        if (requireView().findViewById<RecyclerView>(R.id.rvAge) != null) {
            val ageFilterAdapter = AgeFilterAdapter(ageList)
            val layoutManager =
                object : GridLayoutManager(requireContext(), 3) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            requireView().findViewById<RecyclerView>(R.id.rvAge)
                .addItemDecoration(SpaceItemDecoration(
                    SizeUtils.dp2px(8f),
                    SizeUtils.dp2px(10f)
                ))
            requireView().findViewById<RecyclerView>(R.id.rvAge).layoutManager = layoutManager
            requireView().findViewById<RecyclerView>(R.id.rvAge).adapter = ageFilterAdapter
            // The clicked position becomes mAge, so position 0 ("不限") gives "0", which setMoney
            // treats as no age targeting.
            ageFilterAdapter.setOnItemClickListener { _, _, position ->
                ageFilterAdapter.currentPosition = position
                mAge = position.toString()
                setMoney(1)
            }
        }

        // Resets the area to unrestricted: mArea "0" counts as untargeted in setMoney, and the
        // city and district chips return to their placeholder labels.
        requireView().findViewById<CheckedTextView>(R.id.ctvArea0)?.setOnClickListener {
            mArea = "0"
            mAreaName = ""
            requireView().findViewById<CheckedTextView>(R.id.ctvArea0).isChecked = true
            requireView().findViewById<CheckedTextView>(R.id.ctvCity).isChecked = false
            requireView().findViewById<CheckedTextView>(R.id.ctvDistrict).isChecked = false
            requireView().findViewById<CheckedTextView>(R.id.ctvCity).text = "省市"
            requireView().findViewById<CheckedTextView>(R.id.ctvDistrict).text = "区县"
            setMoney(1)
        }
        // The area type passed here is written to mArea first, but both confirm branches overwrite
        // it, so the final area depends on what was picked rather than on which chip was tapped.
        requireView().findViewById<CheckedTextView>(R.id.ctvCity)?.setOnClickListener {
            setCity("1")
        }
        requireView().findViewById<CheckedTextView>(R.id.ctvDistrict)?.setOnClickListener {
            setCity("2")
        }

        requireView().findViewById<RecyclerView>(R.id.rvTags)
            ?.addItemDecoration(SpaceItemDecoration(
                SizeUtils.dp2px(8f),
                SizeUtils.dp2px(10f)
            ))
        val layoutManager = object : GridLayoutManager(requireContext(), 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvTags)?.layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rvTags)?.adapter = tagsAdapter
        // Position 0 is the catch-all tag (createObserver checks it first) and gives "0"; any
        // other position joins the codes of every checked tag, e.g. codes 3 and 7 give "3,7", and
        // no checked tags give an empty string rather than "0".
        tagsAdapter.setOnItemClickListener { _, _, position ->
            tagsAdapter.currentPosition = position
            if (position == 0) {
                mTags = "0"
            } else {
                mTags = ""
                val tags = tagsAdapter.data
                for (i in tags.indices) {
                    if (tags[i].checked) {
                        mTags += "${tags[i].code},"
                    }
                }
                if (mTags.endsWith(",")) {
                    mTags = mTags.substring(0, mTags.length - 1)
                }
            }
            setMoney(1)
        }

        requireView().findViewById<RecyclerView>(R.id.rvCombo)?.adapter = taskComboAdapter
        // Selecting a combo updates its summary texts and prices by the combo's total, not by the
        // custom formula.
        taskComboAdapter.setOnItemClickListener { _, _, position ->
            mComboPosition = position
            taskComboAdapter.currentPosition = mComboPosition
            setComboType(taskComboAdapter.data[position])
            setMoney(2)
        }

        // Loads go out last; their results come back only through the observers registered in
        // createObserver.
        onViewClick()
        //获取标签
        taskVm.getTags()
        //获取投放类型
        taskVm.spreadType(mType)
        //获取任务套餐
        taskVm.getTypeMeal(mType)
    }

    /**
     * Shows the city picker as a full-width dialog at the bottom; the !! on the window attributes
     * throws if the dialog has no window.
     */
    private fun setCity(areaType: String) {
        val cityPicker = CityPicker.getInstance().buildCityPickerDialog(requireActivity())
        cityPicker.window?.setBackgroundDrawableResource(R.color.app_color_transparent)
        val attributes = cityPicker.window?.attributes!!
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.gravity = Gravity.BOTTOM
        cityPicker.window?.attributes = attributes
        cityPicker.setCityPickerListener(object : CityPickView.CityPickerListener {
            override fun confirm(
                province: Province?,
                city: City?,
                district: District?,
                street: Street?,
            ) {
                requireView().findViewById<CheckedTextView>(R.id.ctvCity).text =
                    "${province?.name}${city?.name}"
                mArea = areaType
                // "市辖区" as the district marks a city-level choice: the city chip is checked and
                // mArea becomes the city code plus "00" (city code 4401 gives "440100"); any other
                // district checks the district chip and uses the district code itself.
                if (!district?.name.equals("市辖区")) {
                    requireView().findViewById<CheckedTextView>(R.id.ctvDistrict).text =
                        district?.name
                    requireView().findViewById<CheckedTextView>(R.id.ctvArea0).isChecked = false
                    requireView().findViewById<CheckedTextView>(R.id.ctvCity).isChecked = false
                    requireView().findViewById<CheckedTextView>(R.id.ctvDistrict).isChecked = true
                    mArea = district?.code.toString()
                    mAreaName = "${province?.name}${city?.name}${district?.name}"
                } else {
                    requireView().findViewById<CheckedTextView>(R.id.ctvArea0).isChecked = false
                    requireView().findViewById<CheckedTextView>(R.id.ctvCity).isChecked = true
                    requireView().findViewById<CheckedTextView>(R.id.ctvDistrict).isChecked = false
                    requireView().findViewById<CheckedTextView>(R.id.ctvDistrict).text = "区县"
                    mArea = "${city?.code}00"
                    mAreaName = "${province?.name}${city?.name}"
                }
                setMoney(1)
                cityPicker.dismiss()
            }

            override fun cancel() {
                cityPicker.dismiss()
            }
        })
        cityPicker.show()
    }

    private fun onViewClick() {
        // One handler serves all five views and dispatches on the clicked view's id.
        setOnclickNoRepeat(
            requireView().findViewById<RelativeLayout>(R.id.rlPersons),
            requireView().findViewById<RelativeLayout>(R.id.rlTimers),
            requireView().findViewById<TextView>(R.id.tvChangeCombo),
            requireView().findViewById<RelativeLayout>(R.id.rlUpload),
            requireView().findViewById<TextView>(R.id.tvTagMore)
        ) {
            when (it.id) {
                R.id.rlPersons -> {
                    // Choosing a person count always reprices with the custom formula, whichever
                    // mode is showing.
                    WheelViewDialogFragment.newInstance(personIntArray,
                        "人",
                        "媒体播放量",
                        object : WheelViewDialogFragment.OnWheelSelect {
                            override fun setOnWheelSelect(select: Int, item: String) {
                                mPersons = select
                                setMoney(1)
                                requireView().findViewById<TextView>(R.id.tvPersons).text = item.toString()
                            }
                        })
                        .show(childFragmentManager, null)
                }
                R.id.rlTimers -> {
                    WheelViewDialogFragment.newInstance(dayIntArray,
                        "天",
                        "投放时长",
                        object : WheelViewDialogFragment.OnWheelSelect {
                            // The duration choice only updates the label; setMoney does not read
                            // mTimers, so the price stays the same.
                            override fun setOnWheelSelect(select: Int, item: String) {
                                mTimers = select
                                requireView().findViewById<TextView>(R.id.tvTimers).text = item.toString()
                            }
                        })
                        .show(childFragmentManager, null)
                }
                R.id.tvChangeCombo -> {
                    // The visibility of llCustomer decides the current mode. Switching to combo
                    // mode resets to the first combo, which needs the combo list to be loaded;
                    // switching to custom reprices from mPersons.
                    if (requireView().findViewById<LinearLayout>(R.id.llCustomer).visibility == View.VISIBLE) {
                        //切换为套餐
                        mComboPosition = 0
                        taskComboAdapter.currentPosition = mComboPosition
                        setComboType(taskComboAdapter.data[mComboPosition])
                        setMoney(2)
                        requireView().findViewById<LinearLayout>(R.id.llCustomer).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.llCombo).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvChangeCombo).text =
                            "切换自定义推广"
                    } else {
                        //切换为自定义套餐
                        setMoney(1)
                        requireView().findViewById<LinearLayout>(R.id.llCustomer).visibility =
                            View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.llCombo).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.tvChangeCombo).text =
                            "切换智能推广"
                    }
                }
                R.id.rlUpload -> {
                    // The picked image returns through onActivityResult under REQUESTSINGLE.
                    openGallery(
                        requestCode = REQUESTSINGLE,
                        engine = GlideEngine,
                        compress = CameraCompress(true),
                        crop = CameraCrop(true)
                    )
                }
                R.id.tvTagMore -> {
                    // Collapsed shows at most 12 tags (indices 0 to 11). With 20 tags, the first
                    // tap shows all 20 and the next tap shows 12 again; with 12 or fewer tags, the
                    // tap changes only the label.
                    if (tagsAdapter.data.size <= 12) {
                        setTagAdapter(tagList.size - 1)
                        requireView().findViewById<TextView>(R.id.tvTagMore).text = "缩起"
                    } else {
                        setTagAdapter(11)
                        requireView().findViewById<TextView>(R.id.tvTagMore).text = "查看更多"
                    }
                }
            }
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        // The first tag is checked by default, matching mTags "0", and the list starts collapsed.
        taskVm.tagList.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty() && it.size > 0) {
                it[0].checked = true
                tagList.addAll(it)
                setTagAdapter(11)
            }
        })
        // The first combo is shown and priced as soon as combos arrive, so the first reported
        // price is combo-based; mComboPosition is not reset here.
        taskVm.typCombo.observe(viewLifecycleOwner, Observer {
            taskComboAdapter.setNewInstance(it)
            if (!it.isNullOrEmpty()) {
                setComboType(it[0])
                setMoney(2)
            }
        })
        taskVm.spreadType.observe(viewLifecycleOwner, Observer {
            mSpreadType = it
        })
        // Every taskOrder emission opens a new order dialog with that value.
        taskVm.taskOrder.observe(viewLifecycleOwner, Observer {
            TaskOrderDialogFragment.newInstance(it)
                .show(childFragmentManager,null)
        })
    }

    /**
     * more is an inclusive last index, capped by the list size; more = 11 with only 5 tags gives 5
     * items.
     */
    fun setTagAdapter(more: Int) {
        val data = ArrayList<Tags>()
        for (k in 0..more) {
            if (k < tagList.size) data.add(tagList[k])
        }
        tagsAdapter.setNewInstance(data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUESTSINGLE) {
            //图片选择结果回调
            val result = PictureSelector.obtainMultipleResult(data) ?: return
            if (result.isNullOrEmpty() || result.size <= 0) {
                //没有选择图片
                return
            }
            // Only the first selection's compressPath is used.
            val picPath = result[0].compressPath
            // Luban compression runs inside a GlobalScope coroutine rather than on the main
            // thread; an empty or null result stops the flow before any upload starts.
            GlobalScope.launch {
                val compressFile = Luban.with(requireActivity())
                    .load(picPath)
                    .get() ?: return@launch
                if (compressFile.isNullOrEmpty() || compressFile.size <= 0) {
                    //没有压缩成功
                    return@launch
                }
                //上传图片
                COSUpload.onActivityResult(
                    data,
                    "android/task/require",
                    mCosUploadCallBack)
            }
        }
    }

    /**
     * mDirectAdd is 0 only when all four filters are "0". Type 1 computes mPersons × (mDirectAdd ×
     * directSurcharge + unitPrice); e.g. 500 × (1 × 0.05 + 0.1) = 75 when targeted. Any other type
     * takes the selected combo's totalPrice. If the spread type is missing, the previous
     * mUnitMoney is reported again.
     */
    fun setMoney(type: Int) {
        if (mSex == "0" && mAge == "0" && mArea == "0" && mTags == ("0")) {
            mDirectAdd = 0
        } else {
            mDirectAdd = 1
        }
        if (type == 1) {
            if (mSpreadType != null) {
                mUnitMoney = mPersons *
                        (mDirectAdd * mSpreadType!!.directSurcharge + mSpreadType!!.unitPrice)
            } else {
                ToastUtils.showShort("获取任务类型失败")
            }
        } else {
            mUnitMoney = taskComboAdapter.data[mComboPosition].totalPrice
        }
        mTaskEvent?.onUnitMoney(mUnitMoney, mCoupon)
    }

    /**
     * Last computed price, kept unchanged when a recalculation cannot run.
     */
    private var mUnitMoney = 0.00

    /**
     * The expected reach is shown as num×150 to num×600; num 100 gives "15000-60000".
     */
    private fun setComboType(taskCombo: TaskCombo) {
        requireView().findViewById<TextView>(R.id.tvPersonNum)?.text =
            taskCombo.num.toString()
        requireView().findViewById<TextView>(R.id.tvExpectedNum)?.text =
            "${taskCombo.num * 150}-${taskCombo.num * 600}"
        requireView().findViewById<TextView>(R.id.tvRealDay)?.text =
            "投放${taskCombo.releaseDay}天"
    }

    //按子视图的测量高度调整ViewPager2高度
    fun updatePagerHeightForChild(view: View?, pager: ViewPager2) {
        // Posting waits until the view has its width; measuring at that exact width with an
        // unspecified height gives the content height. layoutParams are reassigned only when the
        // height differs, which avoids an extra layout pass.
        view?.post {
            val wMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val hMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(wMeasureSpec, hMeasureSpec)
            if (pager.layoutParams.height != view.measuredHeight) {
                pager.layoutParams = pager.layoutParams.also { lp ->
                    lp.height = view.measuredHeight
                }
            }
        }
    }

    /**
     * Each concrete screen implements its own order creation.
     */
    abstract fun createOrder()

    //图片上传回调
    private val mCosUploadCallBack = object : UploadCallBack {
        // Upload callbacks hop to the UI thread through mActivity before touching the loading
        // dialog or views.
        override fun onUploadStart() {
            mActivity.runOnUiThread {
                showLoadingExt("图片上传中……")
            }
        }

        // Progress is ignored; only the loading dialog started in onUploadStart shows activity.
        override fun onUploadProgress(current: Long, total: Long) {
        }

        // A failed upload only hides the loading dialog; no message is shown and no URL is stored.
        override fun onUploadFail(result: String) {
            mActivity.runOnUiThread {
                dismissLoadingExt()
            }
        }

        // The URL is stored before the UI hop. Glide replaces the single preview in imgRequire,
        // while mImgUrlRequires keeps every URL.
        override fun onUploadSuccess(url: String) {
            mImgUrlRequires.add(url)
            mActivity.runOnUiThread {
                Glide.with(requireContext()).load(url)
                    .into(requireView().findViewById<ImageView>(R.id.imgRequire))
                dismissLoadingExt()
            }
        }

    }
}
