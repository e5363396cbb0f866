/*
 * Lets the user pick topics from a list that is re-queried as they type, and sends the choice back
 * as a comma-terminated string. Each text edit calls messageVm.friendTopics with the stored area
 * and the current input. The observed topicList then replaces the adapter's data. Tapping a row
 * toggles that Topic's isCheck flag. The add button joins the checked topics, or else the typed
 * text, posts the result to eventViewModel.topicStr and navigates up.
 */
package com.ixvitro.weStar.fragment.im

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.life_circle.FriendTopicAdapter
import com.ixvitro.weStar.bean.Topic
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.viewModel.MessageVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import kotlinx.android.synthetic.main.fragment_topic_filter.view.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import java.util.Collections

class TopicFilterFragment:BaseVmFragment<MessageVM>(), TextWatcher,OnItemClickListener{

    /**
     * Sent with every topic query; stays empty when no "area" argument is supplied.
     */
    private var area = ""
    private val messageVm: MessageVM by viewModels()

    /**
     * Starts empty; each topicList emission replaces the whole list, and selections live on the
     * Topic objects themselves.
     */
    private val friendTopicAdapter by lazy { FriendTopicAdapter(R.layout.item_friend_topic,Collections.emptyList<Topic>()) }
    override fun layoutId(): Int {
        return R.layout.fragment_topic_filter
    }

    override fun createObserver() {
        // Tied to viewLifecycleOwner so updates stop once the view is destroyed.
        messageVm.topicList.observe(viewLifecycleOwner, Observer {
            friendTopicAdapter.setNewInstance(it)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Keeps the current value when the argument is absent.
        area = arguments?.getString("area") ?: area
        view!!.recyclerView.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(5f),SizeUtils.dp2px(5f)))
        view!!.recyclerView.adapter = friendTopicAdapter
        friendTopicAdapter.setOnItemClickListener(this)
        view!!.etInput.addTextChangedListener(this)
        onViewClick()
    }

    /**
     *  设置点击监听
     */
    private fun onViewClick() {
        setOnclickNoRepeat(view!!.imgBack,view!!.tvAdd) {
            when (it.id) {
                R.id.imgBack -> {
                    nav().navigateUp()
                }
                R.id.tvAdd -> {
                    var topicStr = ""
                    // Every checked topic is appended with a trailing comma, e.g. checked "A" and
                    // "C" give "A,C,".
                    friendTopicAdapter.data.forEach {
                        if (it.isCheck){
                            topicStr += it.topic+","
                        }
                    }
                    // No topic checked: fall back to the typed text
                    if (TextUtils.isEmpty(topicStr)){
                        val input = view!!.etInput.text.toString()
                        if (!TextUtils.isEmpty(input)){
                            // Typed text "abc" becomes "abc,", matching the format of the
                            // checked-topic branch.
                            topicStr = input+","
                        }
                    }
                    if (!TextUtils.isEmpty(topicStr)){
                        // postValue is used, so the string reaches observers of topicStr on the
                        // main thread after this click returns.
                        eventViewModel.topicStr.postValue(topicStr)
                        nav().navigateUp()
                    }else{
                        // Reached only when nothing is checked and the input is empty.
                        ToastUtils.showShort("请选择话题")
                    }
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Every edit issues a new query with the full current text, including an empty string after
     * clearing; nothing debounces rapid typing.
     */
    override fun afterTextChanged(s: Editable?) {
        val str = view!!.etInput.text.toString()
        messageVm.friendTopics(area,str)

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Flips the selection in place; notifyDataSetChanged then redraws every row so the checked
        // state shows.
        val topic = friendTopicAdapter.data[position]
        topic.isCheck = !topic.isCheck
        friendTopicAdapter.notifyDataSetChanged()
    }


}
