/*
 * Shows a fixed list of five bank cards, each with a name and a float value, through
 * TaskBankAdapter. The data is built in initView. createObserver registers nothing, so the list
 * never changes from the ViewModel.
 */
package com.ixvitro.weStar.fragment.task

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.task.TaskBankAdapter
import com.ixvitro.weStar.bean.BankCard
import com.ixvitro.weStar.viewModel.TaskVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment

class CreditCardFragment : BaseVmFragment<TaskVM>() {

    /**
     * Obtained with viewModels(), which scopes it to this fragment.
     */
    private val taskVm: TaskVM by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(): CreditCardFragment {
            val fragment = CreditCardFragment()
            val bundle = Bundle()

            fragment.arguments = bundle
            return fragment
        }
    }

    private val taskBankAdapter by lazy {
        TaskBankAdapter(
            mutableListOf()
        )
    }

    override fun layoutId(): Int {
        return 2131558630
    }

    override fun initView(savedInstanceState: Bundle?) {

        // The item spacing is set in dp and converted to pixels for the current screen density.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(15f), SizeUtils.dp2px(10f)
            )
        )
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = taskBankAdapter
        // Each BankCard pairs a display name with a number, e.g. the first card has 5f.
        val bankCardList = ArrayList<BankCard>()
        bankCardList.add(BankCard("招商银行", 5f))
        bankCardList.add(BankCard("浦发京东plus卡", 10f))
        bankCardList.add(BankCard("长安银行京东联名卡", 12f))
        bankCardList.add(BankCard("平安惊喜联名卡", 8f))
        bankCardList.add(BankCard("中心“牛气冲天”卡", 8f))
        // setNewInstance replaces the adapter's empty starting list with these five cards.
        taskBankAdapter.setNewInstance(bankCardList)
    }

    override fun createObserver() {

    }
}
