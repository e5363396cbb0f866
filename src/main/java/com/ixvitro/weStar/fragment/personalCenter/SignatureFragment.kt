/*
 * Edits the user's signature, which is limited to 20 characters. The field starts with the stored
 * signature, and a counter shows the current length. Submitting from the complete button or the
 * keyboard's Go action checks for empty text and sends a `UserInfo` that carries only the
 * signature. When `commitData` reports the result, it is posted to `popBack`, the keyboard is
 * hidden and the screen closes.
 */
package com.ixvitro.weStar.fragment.personalCenter

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.UserInfo
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.viewModel.LoginVM
import kotlinx.android.synthetic.main.fragment_signature.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.hideSoftKeyboard
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

/**
 * @describe :    //修改签名
 */
class SignatureFragment : BaseVmFragment<LoginVM>(), TextView.OnEditorActionListener, TextWatcher {
    private val loginVM: LoginVM by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        etInput.setText(App.userInfo?.autograph)
        // Set by hand because the text watcher is attached after setText, so the initial text does
        // not reach onTextChanged; for example, "hello" shows "5/20".
        tvNum.text = "${etInput.text.toString().length}/20"
        etInput.addTextChangedListener(this)
        etInput.setOnEditorActionListener(this)
        onViewClick()
    }

    private fun onViewClick() {
        arrayOf(imgBack, tvComplete).setOnclickNoRepeat {
            when (it.id) {
                //返回
                R.id.imgBack -> {
                    nav().navigateUp()
                }
                //完成
                R.id.tvComplete -> {
                    val text = etInput.text.toString()
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.showShort("请输入您的签名")
                    } else {
                        // Only `autograph` is set on a fresh UserInfo; every other field keeps the
                        // default of that class.
                        val userInfo = UserInfo().apply {
                            autograph = text
                        }
                        loginVM.updateUser(userInfo)
                    }
                }

            }
        }
    }

    override fun createObserver() {
        // Runs after updateUser reports a result; the value is forwarded to `popBack` for the
        // screen underneath.
        loginVM.commitData.observe(viewLifecycleOwner) {
            eventViewModel.popBack.postValue(it)
            hideSoftKeyboard(requireActivity())
            nav().navigateUp()
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }



    override fun layoutId(): Int {
        return R.layout.fragment_signature
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the Go action is handled and returns true to consume it; any other action returns
        // false so the default handling applies.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            val text = etInput.text.toString()
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort("请输入您的签名")
            } else {
                val userInfo = UserInfo().apply {
                    autograph = text
                }
                loginVM.updateUser(userInfo)
            }
            return true
        }
        return false
    }

    override fun afterTextChanged(editable: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            // For example, pasting to 23 characters cuts the text to its first 20 and shows the
            // toast; the setText call re-enters this method with 20 characters, and that second
            // pass sets the counter to "20/20".
            if (it.length > 20) {
                etInput.setText(etInput.text?.subSequence(0, 20)?.toString())
                // setText resets the cursor, so it is moved back to the end of the shortened text.
                etInput.setSelection(etInput.text?.length ?: 0)
                ToastUtils.showShort("最多20个文字")
            } else {
                tvNum.text = "${it.length}/20"
            }
        }

    }
}
