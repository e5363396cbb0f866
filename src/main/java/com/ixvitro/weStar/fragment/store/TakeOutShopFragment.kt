/*
 * Shows a takeout shop's detail page with three swipeable tabs for ordering, comments and merchant
 * info. initView reads the StoreInfo passed as the "store" argument, binds it, builds the three
 * page fragments in a fixed order and hands them to a ViewPager2 adapter. Tab titles and
 * underlines sit in parallel arrays whose indices match that page order, so tapping a title sets
 * the pager item, and a page change from a swipe or a tap recolors titles and underlines through
 * pageChange. A phone icon dials the shop once the CALL_PHONE permission is granted.
 */
package com.ixvitro.weStar.fragment.store

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.ixvitro.weStar.R
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.bean.StoreInfo
import com.ixvitro.weStar.databinding.FragmentTakeOutShopBinding
import com.ixvitro.weStar.pagerAdapter.TakeShopPagerAdapter
import com.ixvitro.weStar.viewModel.CloudShopVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * 外卖店铺详情
 */
class TakeOutShopFragment: BaseFragment<CloudShopVM, FragmentTakeOutShopBinding>() {

    /**
     * Page fragments in pager order: index 0 is ordering, 1 comments and 2 merchant, matching
     * tvTitles, lines and the setCurrentItem calls below.
     */
    private val fragments = ArrayList<BaseVmFragment<CloudShopVM>>()
    private var storeInfo: StoreInfo? = null

    /**
     * Parallel to lines; both are assigned in initView before the page callback is registered, so
     * pageChange always finds them set.
     */
    private lateinit var tvTitles: Array<TextView>
    private lateinit var lines: Array<View>

    override fun layoutId() = R.layout.fragment_take_out_shop

    override fun initView(savedInstanceState: Bundle?) {
        tvTitles = arrayOf(
            requireView().findViewById(R.id.tvOrderDishes),
            requireView().findViewById(R.id.tvComments),
            requireView().findViewById(R.id.tvMerchant)
        )
        lines = arrayOf(
            requireView().findViewById(R.id.lineOrderDish),
            requireView().findViewById(R.id.lineComments),
            requireView().findViewById(R.id.lineMerchant)
        )
        // Without a "store" argument no pages or page callback are set up; the tab clicks still
        // run, but the pager has no adapter and the phone button only shows the failure toast.
        val tmp = arguments?.getSerializable("store")
        if (tmp != null) {
            // The cast throws if the argument is some other Serializable type.
            storeInfo = tmp as StoreInfo
            mDatabind.store = storeInfo
            // The fragment instance can outlive its view, so clearing first keeps a recreated view
            // from appending a second set of three pages.
            fragments.clear()
            fragments.add(OrderDishFragment.newInstance(storeInfo!!))
            // The comments page reports its total through this callback, which rewrites the
            // comments tab title to include the count.
            fragments.add(ShopCommentFragment.newInstance(storeInfo?.cid, null, object : ShopCommentFragment.OnCommentCount {
                override fun setOnCommentCount(count: Int) {
                    requireView().findViewById<TextView>(R.id.tvComments).run {
                        text = "评价($count)"
                    }
                }

            }))
            fragments.add(StoreInfoFragment.newInstance(storeInfo!!))
            requireView().findViewById<ViewPager2>(R.id.viewPager).run {
                adapter = TakeShopPagerAdapter(requireActivity(), fragments)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        pageChange(position)
                    }
                })
            }
        }

        onViewClick()
    }

    private fun onViewClick() {
        setOnclickNoRepeat(
            requireView().findViewById<ImageView>(R.id.imgClose),
            requireView().findViewById<ImageView>(R.id.imgPhone),
            requireView().findViewById<TextView>(R.id.tvOrderDishes),
            requireView().findViewById<TextView>(R.id.tvComments),
            requireView().findViewById<TextView>(R.id.tvMerchant)) {
            when(it.id) {
                //关闭界面
                R.id.imgClose -> {
                    nav().navigateUp()
                }
                //电话
                R.id.imgPhone -> {
                    if (storeInfo != null && !TextUtils.isEmpty(storeInfo!!.phone)) {
                        // Copied to a local so that the later permission callback uses the number
                        // read at click time.
                        val phone = storeInfo!!.phone
                        XXPermissions.with(this)
                            .permission(Permission.CALL_PHONE)
                            .request(object : OnPermissionCallback{
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    allGranted: Boolean
                                ) {
                                    // ACTION_DIAL only opens the dialer with the number filled in;
                                    // the user places the call.
                                    val intent = Intent(
                                        Intent.ACTION_DIAL,
                                        Uri.parse("tel:$phone"))
                                    startActivity(intent)
                                }

                                override fun onDenied(
                                    permissions: MutableList<String>,
                                    doNotAskAgain: Boolean
                                ) {
                                    ToastUtils.showShort("不同意无法拨打电话")
                                }

                            })
                    } else ToastUtils.showShort("获取电话失败")
                }
                //点餐
                R.id.tvOrderDishes -> {
                    // Changing the page fires onPageSelected, which runs pageChange, so the tab
                    // highlight follows the tap.
                    requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(0)
                }

                //评价
                R.id.tvComments -> {
                    requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1)
                }

                //商家
                R.id.tvMerchant -> {
                    requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(2)
                }
            }
        }
    }

    /**
     * Highlights the tab at pos and dims the rest; for pos 1 the comments title turns black with
     * its underline visible, while the ordering and merchant titles turn gray with their
     * underlines hidden.
     */
    private fun pageChange(pos: Int) {
        for (i in tvTitles.indices) {
            if (i == pos) {
                // The colors come from the easecallkit library's resources, not from this app's R.
                tvTitles[i].setTextColor(ContextCompat.getColor(requireContext(), com.hyphenate.easecallkit.R.color.black))
                lines[i].visibility = View.VISIBLE
            } else {
                tvTitles[i].setTextColor(ContextCompat.getColor(requireContext(), com.hyphenate.easecallkit.R.color.gray))
                // INVISIBLE rather than GONE keeps the underline's space, so the tab row does not
                // shift when the selection changes.
                lines[i].visibility = View.INVISIBLE
            }
        }
    }
}
