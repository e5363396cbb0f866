/*
 * A search screen where the user types a user ID, sees it as a row in a list, and taps that row's
 * add button to send a contact request. Typed text reaches the list through the search button or
 * the keyboard's search action. Each of these first clears earlier rows and then adds the key.
 * Clearing the field also empties the list. The add tap goes to an activity-scoped view model. Its
 * addContact result is observed in createObserver, and a success shows a toast.
 */
package com.ixvitro.weStar.fragment.im

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.R
import com.ixvitro.weStar.emc.adapter.AddContactAdapter
import com.ixvitro.weStar.emc.base.BaseEmVmFragment
import com.ixvitro.weStar.emc.db.DemoDbHelper
import com.ixvitro.weStar.emc.viewmodels.AddContactViewModel
import com.ixvitro.weStar.impl.OnResourceParseCallback
import com.ixvitro.weStar.viewModel.MessageVM

import kotlinx.android.synthetic.main.search_friend_fragment.*

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.hideSoftKeyboard
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class SearchFriendFragment : BaseEmVmFragment<MessageVM>() ,
        TextWatcher ,
        TextView.OnEditorActionListener ,
        AddContactAdapter.OnItemAddClickListener{
    /**
     * Obtained from the host activity's ViewModelProvider, so this instance is shared with the
     * activity's other fragments and can outlive this fragment's view.
     */
    private val addContactViewModel :AddContactViewModel by lazy { ViewModelProvider(
        mActivity
    ).get(
        AddContactViewModel::class.java)}

    private val adapter :AddContactAdapter by lazy { AddContactAdapter() }

    override fun layoutId(): Int {
        return R.layout.search_friend_fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        etInput.requestFocus()
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        rvList.layoutManager = LinearLayoutManager(requireContext())
        rvList.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        rvList.adapter =adapter
        // Local contact users are passed to the adapter at setup. When the database helper has no
        // userDao, null is passed instead.
        adapter.addLocalContacts(
            if (DemoDbHelper.getInstance(requireContext()).userDao != null)
                DemoDbHelper.getInstance(requireContext()).userDao.loadContactUsers()
            else null
        )
        adapter.setOnItemAddClickListener(this)
        etInput.addTextChangedListener(this)
        etInput.setOnEditorActionListener(this)
        onViewClick()
    }

    private fun  onViewClick(){
        // One no-repeat click handler serves both views and is dispatched on the clicked view's
        // id.
        setOnclickNoRepeat(tvTitle,tvSearch){
            when(it.id){
                R.id.tvTitle ->{nav().navigateUp()}
                R.id.tvSearch ->{
                    val key = etInput.text.toString()
                    if(TextUtils.isEmpty(key)) ToastUtils.showShort("请输入用户ID") else {
                        // Earlier rows are cleared before the raw typed key is added, so searching
                        // "a" and then "b" leaves only "b".
                        if(adapter.data?.isNotEmpty()?: false)adapter.clearData()
                        adapter.addData(key)
                    }
                }
            }
        }
    }

    override fun createObserver() {
        // Bound to viewLifecycleOwner so it stops when the view is destroyed. Only the success
        // branch is handled here.
        addContactViewModel.addContact.observe(viewLifecycleOwner, Observer {
            parseResource(it,object : OnResourceParseCallback<Boolean>(){
                override fun onSuccess(data: Boolean?) {
                    ToastUtils.showShort(resources.getString(2131951987))
                }
            })
        })
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // An empty field empties the list, so deleting the text also removes the last search row.
        if(editable?.length!! <= 0 ) adapter.clearData()
    }

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //点击搜索要执行的方法
            val key =  etInput.text.toString().trim { it <= ' ' }
            if (!TextUtils.isEmpty(key)) {
                if(adapter.data?.isNotEmpty()?: false)adapter.clearData()
                adapter.addData(key)
            }
            requireActivity().hideSoftKeyboard()
            // Returns true to consume the search action. Other actions return false and keep their
            // default handling.
            return true
        }
        return false
    }

    override fun onItemAddClick(view: View?, position: Int) {
        // The row's item is the user name sent, with a string resource as the second argument.
        val userName = adapter.getItem(position)
        addContactViewModel.addContact(userName,resources.getString(2131951983))
    }

}
