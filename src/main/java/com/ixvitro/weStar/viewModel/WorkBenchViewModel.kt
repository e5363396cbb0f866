package com.ixvitro.weStar.viewModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 工作台各页的 ViewModel（页面暂无数据请求）
 */
class WorkBenchViewModel : BaseViewModel()
