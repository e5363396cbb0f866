/*
 * Renders each task step as a numbered title, an optional nested image list and a column of
 * rich-text views rebuilt from the step's prop. Type 6 steps also get an input field after each
 * text. Clicks in the image list are forwarded to one OnSubAdapterClick listener, which must be
 * set through setOnSubAdapterClick before those clicks do anything. Each bind creates a fresh
 * TaskStarStepSubAdapter and empties the text column, so nothing from a recycled row carries over.
 */
package com.ixvitro.weStar.adapter.task

import android.text.TextUtils
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zzhoujay.richtext.RichText
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.TaskStarStep
import com.ixvitro.xinyue.widget.SpaceItemDecoration

class TaskStarStepAdapter(list: MutableList<TaskStarStep>) : BaseQuickAdapter<TaskStarStep, BaseViewHolder>(R.layout.item_task_step,list) {

    /**
     * Stays null until setOnSubAdapterClick is called; forwarded events are dropped while it is
     * null.
     */
    private var mOnSubAdapter : OnSubAdapterClick? = null

    /**
     * Chinese numerals from one to twelve, used in the step titles.
     */
    val arrayNum = arrayOf("一","二","三","四","五","六","七","八","九","十","十一","十二")

    fun setOnSubAdapterClick(onSubAdapterClick: OnSubAdapterClick){
        this.mOnSubAdapter = onSubAdapterClick
    }

    override fun convert(holder: BaseViewHolder, item: TaskStarStep) {
        val position = holder.adapterPosition

        // Position modulo 12 picks the numeral, so the thirteenth step (position 12) is titled
        // with the first numeral again.
        holder.setText(R.id.tvTitle,"步骤 ${arrayNum[position % arrayNum.size]}")

        val images = item.images
        if (null != images && images.size > 0){
            val rvImg = holder.getView<RecyclerView>(R.id.rvImg)

            if (rvImg.itemDecorationCount > 0){
                if (rvImg.getItemDecorationAt(0) == null){
                    //为recyclerview添加item 分类器
                    rvImg.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(5F),SizeUtils.dp2px(5F)))
                }
            }else{
                //为recyclerview添加item 分类器
                rvImg.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(5F),SizeUtils.dp2px(5F)))
            }

            // The sub adapter receives the step's type and its hashMap, and the delete handler
            // below reads that same hashMap.
            val taskStarStepSubAdapter = TaskStarStepSubAdapter(images,item.type)
            taskStarStepSubAdapter.map = item.hashMap
            rvImg.adapter = taskStarStepSubAdapter

            //指定图片控件的id
            taskStarStepSubAdapter.addChildClickViewIds(R.id.ivIcon,R.id.ivDel,R.id.ivAdd)
            taskStarStepSubAdapter.setOnItemChildClickListener { adapter, view, pos ->
                val data = images[pos]
                when(view.id){
                    R.id.ivIcon ->{
                        mOnSubAdapter?.onImgClick(data)
                    }
                    R.id.ivDel ->{
                        // Delete forwards the value mapped to the image, not the image itself, and
                        // only when that value is non-empty.
                        if (null != item.hashMap){
                            if (!TextUtils.isEmpty(item.hashMap!![data])){
                                mOnSubAdapter?.onImgClick(item.hashMap!![data]!!)
                            }
                        }
                    }

                    R.id.ivAdd ->{
                        // position is this step's position captured at bind time, not the index of
                        // the image.
                        mOnSubAdapter?.onImgAddClick(position,data)
                    }
                }
            }

            taskStarStepSubAdapter.addChildLongClickViewIds(R.id.ivIcon)
            taskStarStepSubAdapter.setOnItemChildLongClickListener { adapter, view, pos ->
                if (item.type == 5){
                    return@setOnItemChildLongClickListener false
                }
                mOnSubAdapter?.onImgLongClick(images[pos])
                true
            }

        }else{
            // Clearing the adapter stops a recycled row from showing another step's images.
            holder.getView<RecyclerView>(R.id.rvImg).adapter = null
        }


        val layout = holder.getView<LinearLayout>(R.id.adaptiveLayout)
        layout.removeAllViews()
        val prop = item.prop

        if (prop is String){
            val tv = TextView(context)
            tv.setTextColor(ContextCompat.getColor(context,com.just.agentweb.R.color.white))
            tv.textSize = 13F
            RichText.from(prop)
                .into(tv)
            layout.addView(tv)

            if (item.type == 6){
                addEditTextView(layout)
            }
        }else if (prop is List<*>){
            // Each list element becomes its own text view; a prop of any other type leaves the
            // column empty.
            for (h in prop){

                val tv = TextView(context)
                tv.setTextColor(ContextCompat.getColor(context,com.just.agentweb.R.color.white))
                tv.textSize = 13F
                RichText.from("$h")
                    .into(tv)
                layout.addView(tv)

                if (item.type == 6){
                    addEditTextView(layout)
                }

            }

        }
    }

    /**
     * Appends an input field as wide as the app screen. Its -30dp top margin pulls it up over the
     * text above, and it keeps 15dp of space below.
     */
    private fun addEditTextView(view: LinearLayout){
        val editText = EditText(context)
        editText.setBackgroundResource(R.drawable.bg_edittext)
        editText.setHintTextColor(ContextCompat.getColor(context,com.hyphenate.easecallkit.R.color.gray))
        editText.hint = "请按格式输入内容"
        editText.setPadding(SizeUtils.dp2px(10F),0,0,0)
        editText.textSize = 14F
        editText.minHeight = SizeUtils.dp2px(45F)

        view.addView(editText)

        // The cast works because LinearLayout.addView assigns LinearLayout.LayoutParams; reading
        // them before addView would give null.
        val layoutParams = editText.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = -SizeUtils.dp2px(30F)
        layoutParams.bottomMargin = SizeUtils.dp2px(15F)

        editText.layoutParams = layoutParams
        editText.width = ScreenUtils.getAppScreenWidth()
    }

    /**
     * Callbacks for the nested images: a tap or a delete-map lookup, a long press, and an add that
     * carries the step position.
     */
    interface OnSubAdapterClick{
        fun onImgClick(url : String)

        fun onImgLongClick(url : String)

        fun onImgAddClick(pos : Int,url : String)
    }
}
