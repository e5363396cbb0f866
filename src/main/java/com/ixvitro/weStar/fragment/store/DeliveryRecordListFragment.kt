/*
 * Loads delivery balance records. initData asks this fragment's CloudShopVM to fetch them, and
 * createObserver is empty, so nothing here shows the result.
 */
package com.ixvitro.weStar.fragment.store

import android.os.Bundle

import androidx.fragment.app.viewModels

import com.ixvitro.weStar.R
import com.ixvitro.weStar.viewModel.CloudShopVM

import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment

class DeliveryRecordListFragment: BaseVmFragment<CloudShopVM>() {
    override fun layoutId(): Int {
        return R.layout.fragment_delivery_balance_record
    }

    private val cloudShopVM: CloudShopVM by viewModels()



    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {

        cloudShopVM.deliveryBalanceRecord()
    }

    override fun createObserver() {

    }


}
