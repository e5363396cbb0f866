/*
 * Binds each TaskStep to a card with a numbered title, a nested TaskStepSubAdapter for the step's
 * example images, and an input box for type 5. Taps, long presses and upload taps on the nested
 * images are passed on to the OnSubAdapterClick set through setOnSubAdapterClick. When no listener
 * is set, those gestures are ignored.
 */
package com.ixvitro.weStar.adapter.task

import android.widget.EditText
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.TaskStep

/**
 * 普通任务的步骤：编号标题、步骤说明、示例图（type 3 时每张示例图下可上传一张），
 * type 5 的步骤带一个输入框（etContent）。
 */
class TaskStepAdapter(layoutResId: Int, list: MutableList<TaskStep>?) : BaseQuickAdapter<TaskStep, BaseViewHolder>(layoutResId, list) {

    private var mOnSubAdapter: OnSubAdapterClick? = null

    /**
     * convert wraps the position with a modulo, so a thirteenth step (position 12) is titled 一
     * again.
     */
    val arrayNum = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二")

    fun setOnSubAdapterClick(onSubAdapterClick: OnSubAdapterClick) {
        this.mOnSubAdapter = onSubAdapterClick
    }

    override fun convert(holder: BaseViewHolder, item: TaskStep) {
        // The title number comes from the adapter position, not from a field of the step, and this
        // same position is what onImgAddClick receives.
        val position = holder.adapterPosition
        holder.setText(R.id.tvTitle, "步骤 ${arrayNum[position % arrayNum.size]}：${item.text}")

        val rvImg = holder.getView<RecyclerView>(R.id.rvImg)
        val images = item.images
        // A step with no images hides its list and gets no new sub-adapter.
        rvImg.isVisible = images.isNotEmpty()
        if (images.isNotEmpty()) {
            // A new sub-adapter is built on every bind, so its listeners always refer to this
            // step's own images list.
            val subAdapter = TaskStepSubAdapter(images, item.type)
            subAdapter.map = item.hashMap
            rvImg.adapter = subAdapter
            subAdapter.addChildClickViewIds(R.id.iv_image, R.id.tv_upload)
            subAdapter.setOnItemChildClickListener { _, view, pos ->
                when (view.id) {
                    R.id.iv_image -> mOnSubAdapter?.onImgClick(images[pos])
                    // The example image's url is the key its uploaded picture is kept under.
                    R.id.tv_upload -> mOnSubAdapter?.onImgAddClick(position, images[pos])
                }
            }
            subAdapter.addChildLongClickViewIds(R.id.iv_image)
            subAdapter.setOnItemChildLongClickListener { _, _, pos ->
                mOnSubAdapter?.onImgLongClick(images[pos])
                // Returning true consumes the long press so it is not also handled as a click.
                true
            }
        }

        // The input box is shown only for type 5 and hidden for every other type, including on
        // recycled holders.
        holder.getView<EditText>(R.id.etContent).isVisible = item.type == 5
    }

    /**
     * 示例图的点击、长按与添加图片
     */
    interface OnSubAdapterClick {
        fun onImgClick(url: String)

        fun onImgLongClick(url: String)

        fun onImgAddClick(currentPosition: Int, keyUrl: String)
    }
}
