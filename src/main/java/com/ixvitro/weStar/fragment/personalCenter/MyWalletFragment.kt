/*
 * Shows the user's wallet balance and a paged list of income records filtered by a type code and a
 * date. initView builds the year, month and day strings, attaches the list adapter and click
 * handlers, then requests the first page. onResume fetches the balance again each time the screen
 * returns to the foreground. The observers in createObserver copy the balance into the field and
 * the binding, and hand list results to the adapter tagged with the current mType. Tab taps change
 * mType and request again with the stored date, while the date picker only updates that stored
 * date and the label.
 */
package com.ixvitro.weStar.fragment.personalCenter

import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.personal.ProfitAdapter
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.bean.Wallet
import com.ixvitro.weStar.databinding.FragmentMyWalletBinding
import com.ixvitro.weStar.viewModel.PersonalMineVM
import java.util.Calendar
import java.util.Collections
import java.util.TimeZone
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class MyWalletFragment : BaseFragment<PersonalMineVM, FragmentMyWalletBinding>() {

    /**
     * Filled by the walletData observer and null until the balance arrives; the withdraw tap
     * checks it before navigating.
     */
    var wallet : Wallet?= null
    /**
     * These three zero-padded strings are joined as year-MM-dd for walletList; setYearAndMonth
     * sets them before any read.
     */
    lateinit var mYear: String
    lateinit var mMonth: String
    lateinit var mDate: String
    /**
     * Passed unchanged into every walletList call.
     */
    var page = 1
    val size = 20
    /**
     * Type code sent to walletList and copied onto the adapter when results arrive; the tabs set
     * it to 1, 7 or 2.
     */
    var mType = 1
    private var dayType = 3

    val personalCenterVM: PersonalMineVM by viewModels()
    /**
     * Starts empty; rows arrive through setNewInstance in the profitList observer.
     */
    private val profitAdapter: ProfitAdapter by lazy {
        ProfitAdapter(Collections.emptyList())
    }

    override fun layoutId(): Int = R.layout.fragment_my_wallet

    override fun initView(savedInstanceState: Bundle?) {

        // Must run before the request below, which reads the date fields this fills.
        setYearAndMonth()

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = profitAdapter
        profitAdapter.setEmptyView(R.layout.item_data_empty)

        onViewClick()

        //请求参数 日期 类型 页码 页深
        personalCenterVM.walletList("$mYear-$mMonth-$mDate",mType,page,size)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, for example after coming back from the withdraw screen, so the
        // balance is fetched fresh each time.
        personalCenterVM.myWallet()
    }

    override fun createObserver() {
        personalCenterVM.walletData.observe(viewLifecycleOwner, Observer {
            this.wallet = it
            mDatabind.wallet = it
        })

        personalCenterVM.profitList.observe(viewLifecycleOwner, Observer {
            // The type is set before the new rows so they bind with the type of the tab last
            // tapped.
            profitAdapter.type = mType
            profitAdapter.setNewInstance(it)
        })
    }


    private fun onViewClick(){
        // One handler dispatches on the view id; setOnclickNoRepeat drops rapid repeated taps.
        setOnclickNoRepeat(requireView().findViewById<TextView>(R.id.tvTitle),
            requireView().findViewById<TextView>(R.id.tvMonth),
            requireView().findViewById<TextView>(R.id.tvWithDraw),
            requireView().findViewById<TextView>(R.id.tvCommission),
            requireView().findViewById<TextView>(R.id.tvLocalTask),
            requireView().findViewById<TextView>(R.id.tvTask)){
            when (it.id) {
                //返回上一个页面
                R.id.tvTitle -> {
                    nav().navigateUp()
                }
                //提现
                R.id.tvWithDraw->{
                    if (wallet != null) {
                        // The withdraw screen receives the wallet as a Serializable under the key
                        // "wallet".
                        nav().navigate(R.id.action_walletFragment_to_withDrawFragment, Bundle().apply {
                            putSerializable("wallet", wallet)
                        })
                    }else{
                        ToastUtils.showShort("获取余额失败")
                    }
                }
                //红包
                R.id.tvCommission->{
                    mType = 1
                    personalCenterVM.walletList("$mYear-$mMonth-$mDate",mType,page,size)
                }
                //同城任务
                R.id.tvLocalTask->{
                    mType = 7
                    personalCenterVM.walletList("$mYear-$mMonth-$mDate",mType,page,size)
                }
                //普通任务
                R.id.tvTask->{
                    mType=2
                    personalCenterVM.walletList("$mYear-$mMonth-$mDate",mType,page,size)
                }
                //时间选择
                R.id.tvMonth->{
                    // The DatePickerDialog(Context) constructor needs API 24, so on older devices
                    // this tap does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        val dialog = DatePickerDialog(requireContext())
                        dialog.setOnDateSetListener { view, year, month, date ->
                            mYear = year.toString()
                            // The picker's month is zero-based, so it is raised by one and padded
                            // below nine: 8 becomes "09" and 11 becomes "12".
                            mMonth = (month + 1).toString()
                            if (month < 9) {
                                mMonth = "0$mMonth"
                            }
                            mDate = if (date < 10) "0$date" else date.toString()
                            val tvMonth = requireView().findViewById<TextView>(R.id.tvMonth)
                            // The new date is used by the next walletList call, which a tab tap
                            // makes.
                            tvMonth.text = "$mYear" + "年" + "$mMonth" + "月"
                        }
                        dialog.show()
                    }
                }
            }
        }
    }

    fun setYearAndMonth() {
        val ca = Calendar.getInstance()
        // Fields are read in GMT+8 whatever the device zone, so near midnight the day can differ
        // from local time.
        ca.timeZone = TimeZone.getTimeZone("GMT+8:00")
        mYear = ca[Calendar.YEAR].toString()
        val month = ca[Calendar.MONTH]
        val date = ca[Calendar.DATE]
        // Day padded to two digits: 5 becomes "05".
        mDate = if (date < 10) "0$date" else date.toString()
        mMonth = (month + 1).toString()
        if (month < 9) {
            mMonth = "0$mMonth"
        }
        val tvMonth = requireView().findViewById<TextView>(R.id.tvMonth)
        tvMonth.text = "$mYear" + "年" + "$mMonth" + "月"
    }
}
