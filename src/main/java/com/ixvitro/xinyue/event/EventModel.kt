/*
 * Holds app-wide event channels as EventLiveData fields, one per event kind, which screens post to
 * and observe.
 */
package com.ixvitro.xinyue.event

import com.ixvitro.xinyue.bean.WxInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class EventModel: BaseViewModel() {

    //刷新基本信息
    val baseInfoRefresh = EventLiveData<Any>()
    //分享事件
    val wxShareEvent = EventLiveData<Any>()
    //微信用户信息
    val wxUserInfo = EventLiveData<WxInfo>()

}
