/*
 * Lets a user create or edit one printer record. The printer passed in the arguments under
 * "printer" is bound to the layout. A scanned code can fill in its SN and KEY, and once the form
 * passes validation it is sent to the view model to be added or updated. Delete and queue-clear go
 * through a confirmation dialog and act only when the printer already has an id. When commitResult
 * emits, the result is forwarded to the shared event model, a toast is shown and the screen
 * navigates back.
 */
package com.ixvitro.weStar.fragment.store

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.bean.Printer
import com.ixvitro.weStar.databinding.FragmentPrinterAddBinding
import com.ixvitro.weStar.dialog.ConfirmDialogFragment
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.viewModel.CloudShopVM
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class PrinterAddFragment : BaseFragment<CloudShopVM, FragmentPrinterAddBinding>() {

    /**
     * Fragment-scoped view model that gets every add, update, delete and queue-clear call. Its
     * commitResult is observed in createObserver.
     */
    internal val cloudShopVm by viewModels<CloudShopVM>()

    /**
     * Set only in initView from the arguments. The scan result and the form both change this same
     * object in place, so the arguments must carry a "printer" before either runs.
     */
    private lateinit var mPrinter: Printer

    /**
     * Lets onActivityResult tell the scanner's result apart from any other activity result.
     */
    val REQUEST_CODE_SCAN = 1000

    override fun layoutId(): Int = R.layout.fragment_printer_add

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.getSerializable("printer")?.let {
            mPrinter = it as Printer
            // Binding the printer lets the layout show the existing name, SN and KEY when editing.
            mDatabind.printer = mPrinter
        }
        onViewClick()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed scan leaves the printer unchanged.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            try {
                val content = data?.getStringExtra("codedContent")
                // The scanned code holds SN and KEY separated by ':', ',' or a space
                val splitStr = when {
                    // indexOf > 0 needs the separator after the first character. For example,
                    // "AB12:K9" picks ":" and gives sn "AB12" and key "K9".
                    content!!.indexOf(":") > 0 -> ":"
                    content.indexOf(",") > 0 -> ","
                    else -> " "
                }

                // Only the first two pieces are used, so "A:B:C" gives sn "A" and key "B". With no
                // separator there is one piece, contents[1] throws, and the catch below shows a
                // toast.
                val contents = content.split(splitStr)
                mPrinter.sn = contents[0]
                mPrinter.key = contents[1]

                // Reassigning the printer pushes the changed SN and KEY into the bound views.
                mDatabind.printer = mPrinter

            } catch (e: Exception) {
                ToastUtils.showShort(e.message)
            }
        }
    }

    override fun createObserver() {
        cloudShopVm.commitResult.observe(viewLifecycleOwner) {
            // Forwards the commit result to the shared eventViewModel before the toast and the
            // back navigation.
            eventViewModel.commitSuccess.postValue(it)
            ToastUtils.showShort("操作成功")
            nav().navigateUp()
        }
    }

    private fun onViewClick() {

        // Views are found through requireView, so this must run once the fragment's view exists.
        arrayOf(
            requireView().findViewById<TextView>(R.id.tvTitle),
            requireView().findViewById<TextView>(R.id.tvScan),
            requireView().findViewById<TextView>(R.id.tvAdd),
            requireView().findViewById<Button>(R.id.btnDel),
            requireView().findViewById<Button>(R.id.btnClear)

        ).setOnclickNoRepeat {
            when (it.id) {

                R.id.tvTitle -> nav().navigateUp()

                R.id.tvScan -> {
                    XXPermissions.with(this)
                        .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        .permission(Manifest.permission.CAMERA)
                        .request(object : OnPermissionCallback {
                            // The scanner opens from onGranted without checking the all flag, and
                            // no denial callback is overridden.
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                val intent = Intent(requireActivity(), CaptureActivity::class.java)
                                // Configures the scanner for QR codes only (bar codes off), with
                                // no beep or shake, full-screen scanning and accent-colored
                                // overlays. The config is then passed as the "zxingConfig" extra.
                                ZxingConfig().run {
                                    setPlayBeep(false)
                                    setShake(false)
                                    setDecodeBarCode(false)
                                    setReactColor(com.hyphenate.easecallkit.R.color.colorAccent)
                                    setFrameLineColor(com.hyphenate.easecallkit.R.color.colorAccent)
                                    setScanLineColor(com.hyphenate.easecallkit.R.color.colorAccent)
                                    setFullScreenScan(true)
                                    intent.putExtra("zxingConfig", this)
                                }
                                // The decoded text comes back to onActivityResult under
                                // REQUEST_CODE_SCAN.
                                startActivityForResult(intent, REQUEST_CODE_SCAN)
                            }
                        })
                }

                R.id.tvAdd -> {
                    // Fields are checked in order after trimming. The first empty one shows a
                    // toast and returns from the click lambda, leaving the printer unchanged.
                    val printName = requireView().findViewById<EditText>(R.id.etPrintName).text.toString().trim()
                    val printSn = requireView().findViewById<EditText>(R.id.etPrintSn).text.toString().trim()
                    val printKey = requireView().findViewById<EditText>(R.id.etPrintKey).text.toString().trim()
                    val printCopies = requireView().findViewById<EditText>(R.id.etPrintCopies).text.toString().trim()

                    if (TextUtils.isEmpty(printName)) {
                        ToastUtils.showShort("请输入打印机名称")
                        return@setOnclickNoRepeat
                    }

                    if (TextUtils.isEmpty(printSn)) {
                        ToastUtils.showShort("请输入打印机编号SN")
                        return@setOnclickNoRepeat
                    }

                    if (TextUtils.isEmpty(printKey)) {
                        ToastUtils.showShort("请输入打印机秘钥(KEY)")
                        return@setOnclickNoRepeat
                    }

                    if (TextUtils.isEmpty(printCopies)) {
                        ToastUtils.showShort("请输入每单打印份数")
                        return@setOnclickNoRepeat
                    }

                    mPrinter.name = printName
                    mPrinter.sn = printSn
                    mPrinter.key = printKey
                    mPrinter.lang = 16
                    // Copies must parse as an Int. toInt throws on text such as "2a".
                    mPrinter.copies = printCopies.toInt()


                    // A null id marks a new printer. It gets cid and storeId, both from
                    // App.userInfo?.cid (null without user info), and is added. Otherwise the
                    // existing record is updated.
                    if (mPrinter.id == null) {
                        mPrinter.cid = App.userInfo?.cid
                        mPrinter.storeId = App.userInfo?.cid
                        cloudShopVm.addPrinter(mPrinter)
                    } else {
                        cloudShopVm.updatePrinter(mPrinter)
                    }
                }

                R.id.btnDel -> {
                    // Delete does nothing for an unsaved printer. The id is read again when the
                    // user confirms.
                    mPrinter.id?.let{
                        ConfirmDialogFragment.newInstance("取消", "确认", "是否确认删除该打印机？", object : ConfirmDialogFragment.OnConfirmClick {
                            override fun setOnConfirmClick() {
                                cloudShopVm.printerDel(mPrinter.id!!)
                            }
                        }).show(childFragmentManager, null)
                    }

                }

                R.id.btnClear -> {
                    // Clearing the waiting queue needs a saved printer and the user's
                    // confirmation, like delete.
                    mPrinter.id?.let{
                        ConfirmDialogFragment.newInstance("取消", "确认", "是否确认清除该打印机历史订单？", object : ConfirmDialogFragment.OnConfirmClick {
                            override fun setOnConfirmClick() {
                                cloudShopVm.cleanWaitingQueue(mPrinter.id!!)
                            }
                        }).show(childFragmentManager, null)
                    }

                }
            }
        }
    }

}
