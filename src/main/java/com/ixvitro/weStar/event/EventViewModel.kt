package com.ixvitro.weStar.event

import com.hyphenate.easeui.domain.EaseUser
import com.ixvitro.weStar.bean.Address
import com.ixvitro.weStar.bean.FeatureLabel
import com.ixvitro.weStar.bean.LatAndLon
import com.ixvitro.weStar.bean.LocationInfo
import com.ixvitro.weStar.bean.Spec
import com.ixvitro.weStar.bean.TopicDetails
import com.ixvitro.weStar.bean.UserInfo
import com.ixvitro.weStar.bean.WxUserInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * 当前应用的所有Event
 */
class EventViewModel : BaseViewModel(){
    /**
     * UserInfo的LiveData
     */
    val userInfo = EventLiveData<UserInfo>()

    /**
     * 微信用户信息
     */
    val wxUserInfo = EventLiveData<WxUserInfo>()

    /**
     * 微信分享成功回调
     */
    val wxShareEvent = EventLiveData<Any>()

    /**
     * 实名制更新，需要刷新订单
     */
    val unicomOrderConfirm = EventLiveData<Any>()

    /**
     * 任务刷新
     */
    val taskRefresh = EventLiveData<Any>()

    /**
     * 绑定成功
     */
    val bindSuccess = EventLiveData<String>()

    /**
     * 穿客业务 到用户点击提交状态刷线
     */
    val operateDataRefresh = EventLiveData<Any>()

    /**
     * 地址回调
     */
    val addressEvent = EventLiveData<Address>()


    /**
     * 地址回调
     */
    val latAndLonEvent = EventLiveData<LatAndLon>()

    /**
     * 地址回调
     */
    val locationInfo = EventLiveData<LocationInfo>()

    /**
     * 带修改信息 EaseUser
     */
    val easeUser = EventLiveData<EaseUser>()

    /**
     *  频道重命名
     */
    val easeUserName = EventLiveData<String>()

    /**
     * 刷新动态
     */
    val settleMoments = EventLiveData<Any>()

    /**
     * 刷新新成员
     */
    val newMembers = EventLiveData<Array<String>>()

    /**
     * 话题详情刷新
     */
    val topicDetails = EventLiveData<TopicDetails>()

    /**
     * 话题刷新
     */
    val topicStr = EventLiveData<String>()


    /**
     * 动态刷新
     */
    val lifeCircleRefresh = EventLiveData<Any>()

    /**
     * 空间列表
     */
    val spaceList = EventLiveData<ArrayList<Spec>>()

    /**
     * 提交成功
     */
    val commitSuccess = EventLiveData<Any>()

    /**
     * 返回
     */
    val popBack = EventLiveData<Any>()

    /**
     * 标签
     */
    val featureLabel = EventLiveData<FeatureLabel>()
}
