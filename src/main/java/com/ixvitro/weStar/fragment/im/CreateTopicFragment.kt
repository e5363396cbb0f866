/*
 * Builds a screen for creating a topic: the user types a topic or picks from a list loaded for the
 * current area, sets sex, age-range and interest-tag filters, then presses Create to post the
 * result to the shared event view model and navigate back. At data init it asks for location
 * permissions and starts a location client. The first fix with a non-empty city sets the area
 * code, calls messageVm.friendTopic(area) and stops the client, and the observed topicList then
 * fills the adapter. Each Topic's isCheck holds its selection: item clicks toggle it and Create
 * reads it. A seek-bar label follows the thumb as progress changes.
 */
package com.ixvitro.weStar.fragment.im

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.life_circle.FriendTopicAdapter
import com.ixvitro.weStar.bean.Topic
import com.ixvitro.weStar.bean.TopicDetails
import com.ixvitro.weStar.dialog.AgeSelectDialogFragment
import com.ixvitro.weStar.dialog.SexSelectDialogFragment
import com.ixvitro.weStar.dialog.TagDialogFragment
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.impl.MyLocationListener
import com.ixvitro.weStar.viewModel.MessageVM
import com.ixvitro.xinyue.bean.Tags
import com.ixvitro.xinyue.widget.SpaceItemDecoration

import java.util.ArrayList

import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * The fragment is its own seek-bar and list-item listener, and initView registers it as both.
 */
class CreateTopicFragment : BaseVmFragment<MessageVM>(),
    SeekBar.OnSeekBarChangeListener, OnItemClickListener {

    /**
     * This fragment-scoped instance is observed in createObserver for topicList, and the location
     * callback calls friendTopic on it.
     */
    private val messageVm: MessageVM by viewModels()

    /**
     * Both stay at 0.0 until a location fix with a non-empty city arrives.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * The location's adCode, which stays null until the first usable fix. It is passed to
     * friendTopic and, in a bundle, to the add-topic screen.
     */
    var area: String? = null

    /**
     * A value of 0 is shown as 不限 on the age label, both for the start age and the end age.
     */
    private var xsage = 0 //最小年龄
    private var xeage = 0 //最大年龄
    /**
     * 0 is shown as 不限, 1 as 男 and any other value as 女. The current value is handed back to the
     * sex dialog when it opens.
     */
    private var mSex = 0
    /**
     * Holds the selected tag codes joined with commas. It is rebuilt from scratch on each tag
     * selection.
     */
    private var xinterest = "" //兴趣标签编码

    /**
     * Created only after permission is granted, so it can still be null in onDestroy.
     */
    private var mLocationClient: LocationClient? = null

    /**
     * A single listener instance: it is registered with the client, and its city callback is
     * attached after start().
     */
    private val myListener: MyLocationListener by lazy {
        MyLocationListener()
    }

    private val friendTopicAdapter: FriendTopicAdapter by lazy {
        FriendTopicAdapter(R.layout.item_topic, mutableListOf())
    }

    override fun layoutId(): Int  = R.layout.fragment_create_topic

    override fun initView(savedInstanceState: Bundle?) {
        val progressWidth = requireView().findViewById<TextView>(R.id.tvProgress).width
        val seekBar = requireView().findViewById<AppCompatSeekBar>(R.id.seekBar)
        val thumb = seekBar?.thumb
        val bounds = thumb?.bounds
        // Centers the label over the thumb by taking the thumb's left bound plus half of (thumb
        // width − label width), then adding the seek bar's x. Example: left 100, thumb 40, label
        // 60 gives 100 + (−20)/2 = 90, plus seekBar.x. The division is integer division.
        requireView().findViewById<TextView>(R.id.tvProgress).x = bounds!!.left.toFloat()+ (thumb!!.intrinsicWidth - progressWidth)/2 + requireView().findViewById<AppCompatSeekBar>(R.id.seekBar).x
        requireView().findViewById<AppCompatSeekBar>(R.id.seekBar).setOnSeekBarChangeListener(this)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(4f),SizeUtils.dp2px(4f)))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = friendTopicAdapter
        friendTopicAdapter.setOnItemClickListener(this)

        onViewClick()
    }

    override fun initData() {
        super.initData()
        initLocate()
    }

    private fun onViewClick(){
        arrayOf(requireView().findViewById<TextView>(R.id.tvTitle),requireView().findViewById<TextView>(R.id.tvAddDetails),requireView().findViewById<LinearLayout>(R.id.llInput),requireView().findViewById<RelativeLayout>(R.id.rlSex),
        requireView().findViewById<RelativeLayout>(R.id.rlAge),requireView().findViewById<RelativeLayout>(R.id.rlTag),requireView().findViewById<Button>(R.id.btnCreate)).setOnclickNoRepeat {
            // Dispatches on the id of the clicked view from the array above.
            when(it.id){

                R.id.tvTitle->nav().navigateUp()

                R.id.btnCreate->{
                    // Starts from the typed text and appends each checked topic followed by a
                    // comma. The last character is dropped below. Example: no text with "A" and
                    // "B" checked builds "A,B,", which becomes the title "A,B".
                    var topicStr = requireView().findViewById<TextView>(R.id.tvInput).text.toString()
                    friendTopicAdapter.data.forEach { top ->
                        if (top.isCheck){
                            topicStr += top.topic + ","
                        }
                    }

                    // This is empty only when nothing is typed and no topic is checked.
                    if (TextUtils.isEmpty(topicStr)){
                        ToastUtils.showShort("请选择话题")
                        return@setOnclickNoRepeat
                    }

                    val topicDetails = TopicDetails()
                    topicDetails.title = topicStr.substring(0,topicStr.length-1)
                    topicDetails.xsex = mSex
                    topicDetails.xsage = xsage
                    topicDetails.xeage = xeage
                    topicDetails.xinterest = xinterest
                    // postValue hands the details to observers of the shared event view model
                    // before this screen pops.
                    eventViewModel.topicDetails.postValue(topicDetails)
                    nav().navigateUp()
                }

                R.id.llInput->{
                    val bundle = Bundle()
                    // area is still null here if no location fix has arrived yet.
                    bundle.putString("area",area)
                    nav().navigate(R.id.action_nav_create_topic_to_nav_add_topic,bundle)
                }

                R.id.tvAddDetails->{
                    nav().navigate(R.id.action_nav_create_topic_to_nav_add_place)
                }

                R.id.rlSex->{
                    val fragment = SexSelectDialogFragment.newInstance(mSex, object : SexSelectDialogFragment.OnSexSelect {
                        override fun setOnSexSelect(sex: Int) {
                            mSex = sex
                            requireView().findViewById<TextView>(R.id.tvSex).text = if (sex == 0) "不限" else if (1 == sex) "男" else "女"
                        }
                    })
                    fragment.show(childFragmentManager,null)
                }

                R.id.rlAge->{
                    val fragment = AgeSelectDialogFragment.newInstance(object : AgeSelectDialogFragment.OnAgeSelect {
                        override fun setOnAgeSelect(startAge: Int, endAge: Int) {
                            xsage = startAge
                            xeage = endAge
                            // Example: a start age of 18 with an end age of 0 displays "18~不限".
                            val ageStart = if (xsage == 0) "不限" else xsage
                            val ageEnd = if (xeage == 0) "不限" else xeage
                            requireView().findViewById<TextView>(R.id.tvAges).text =ageStart.toString()+"~"+ageEnd.toString()
                        }
                    })
                    fragment.show(childFragmentManager,null)
                }

                R.id.rlTag->{
                    val fragment = TagDialogFragment.newInstance(object : TagDialogFragment.OnTagSelect {
                        override fun setOnTagSelect(selectList: ArrayList<Tags?>?) {
                            // Null entries are dropped. Codes are comma-joined with no trailing
                            // comma. Example: tags with codes 3 and 7 give "3,7", and their names
                            // form the label the same way.
                            val tags = selectList.orEmpty().filterNotNull()
                            var tStr = ""
                            xinterest = ""
                            for (j in tags.indices) {
                                if (j == tags.size - 1) {
                                    xinterest += tags[j].code.toString()
                                    tStr += tags[j].name
                                } else {
                                    xinterest += tags[j].code.toString() + ","
                                    tStr += tags[j].name + ","
                                }
                            }
                            requireView().findViewById<TextView>(R.id.tvTags).text = tStr
                        }
                    })
                    fragment.show(childFragmentManager,null)
                }
            }
        }
    }

    override fun createObserver() {

        // Shows the location text published by another screen in the shared event view model.
        eventViewModel.latAndLonEvent.observeInFragment(this, Observer {
            requireView().findViewById<TextView>(R.id.tvAddDetails).text = it.location
        })

        // Fills the input with the topic text published to the shared event view model.
        eventViewModel.topicStr.observeInFragment(this, Observer {
            requireView().findViewById<TextView>(R.id.tvInput).text = it
        })

        // setNewInstance replaces the whole list, which discards any isCheck state set earlier.
        messageVm.topicList.observe(viewLifecycleOwner, Observer { topicList->
            friendTopicAdapter.setNewInstance(topicList)
        })

    }

    private fun initLocate(){
        // Only onGranted is handled. If permission is refused, no client starts and no topic list
        // is requested.
        XXPermissions.with(this).permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>,allGranted: Boolean) {
                    mLocationClient = LocationClient(App.context)
                    //注册监听函数
                    mLocationClient!!.registerLocationListener(myListener)
                    val option = LocationClientOption()
                    option.setIsNeedAddress(true) //设置需要地址信息
                    // With this interval the client keeps reporting fixes until stop() is called
                    // in the callback below.
                    option.scanSpan = 10000
                    option.setNeedNewVersionRgc(true)
                    mLocationClient!!.locOption = option
                    mLocationClient!!.start()

                    myListener.setOnReceiveCity(object : MyLocationListener.LocationReceive {
                        @SuppressLint("SetTextI18n")
                        override fun onReceiveCity(value: BDLocation) {
                            // Fixes with an empty city are ignored, so the client keeps running
                            // until one arrives with a city.
                            if (!TextUtils.isEmpty(value.city)) {
                                view?.findViewById<TextView>(R.id.tvLocation)?.text = value.city
                                latitude = value.latitude
                                longitude = value.longitude
                                area = value.adCode
                                messageVm.friendTopic(area)
                                // Stops after the first fix with a city, so friendTopic is
                                // requested once per successful locate.
                                mLocationClient!!.stop()
                            }
                        }
                    })
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the client when the fragment is destroyed if no usable fix ever stopped it.
        mLocationClient?.stop()
    }

    @SuppressLint("SetTextI18n")
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Writes the distance label, then re-centers it over the thumb with the same formula as
        // initView, using the seek bar passed in.
        requireView().findViewById<TextView>(R.id.tvProgress).text = "${progress}km"
        val progressWidth = requireView().findViewById<TextView>(R.id.tvProgress).width
        val thumb = seekBar?.thumb
        val bounds = thumb?.bounds
        requireView().findViewById<TextView>(R.id.tvProgress).x = bounds!!.left.toFloat()+ (thumb!!.intrinsicWidth - progressWidth)/2 + seekBar!!.x
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Toggles the tapped topic's selection and redraws the list. Create reads these flags when
        // building the title.
        val topic = friendTopicAdapter.data[position]
        topic.isCheck = !topic.isCheck
        friendTopicAdapter.notifyDataSetChanged()

    }

}
