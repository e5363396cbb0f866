/*
 * Builds and shows a full-screen loading dialog in one call: createLoading inflates the loading
 * layout, puts its inner LinearLayout into a dialog with a custom style and shows it. It then sets
 * the message text and stretches the window to match the parent.
 */
package com.renlelin.dialogloading

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

class DialogUtils {
    companion object {
        fun createLoading(context: Context, msg: String): Dialog {
            val loadDialog: Dialog
            val inflater = LayoutInflater.from(context)
            // Inflated with no parent, so the layout's own root params are ignored; setContentView
            // below supplies fill-parent params instead.
            val v: View = inflater.inflate(R.layout.activity_loading, null)// 得到加载view
            val layout: LinearLayout =
                v.findViewById<View>(R.id.dialog_loading_view) as LinearLayout// 加载布局
            loadDialog = Dialog(context, R.style.MyDialogStyle)// 创建自定义样式dialog
            loadDialog.setCancelable(true)// 是否可以按“返回键”消失
            loadDialog.setCanceledOnTouchOutside(false)// 点击加载框以外的区域
            loadDialog.setContentView(
                layout,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.FILL_PARENT
                )
            )// 设置布局
            // The text and window size are set after show, on the dialog that is already visible.
            loadDialog.show()
            val tipTextView = v.findViewById<TextView>(R.id.dialog_loading_tipTextView)
            tipTextView.text = msg
            val window = loadDialog.window
            // Width and height both become MATCH_PARENT, so the window covers the screen with the
            // content centered.
            val lp = window!!.attributes

            lp.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度
            lp.height = WindowManager.LayoutParams.MATCH_PARENT // 高度
            window.setGravity(Gravity.CENTER)
            window.attributes = lp
            window.setWindowAnimations(R.style.PopWindowAnimStyle)
            // The dialog returned is already showing; the caller must dismiss it.
            return loadDialog
        }
    }
}
