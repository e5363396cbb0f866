/*
 * Shows the certification result. It loads the state for an id argument, or without one, and binds
 * whatever faceStatusData emits. Each emission also posts "认证成功" to eventModel.baseInfoRefresh,
 * and both the title and close buttons leave through popBack.
 */
package com.ixvitro.weStar.fragment.store

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.ixvitro.weStar.R
import com.ixvitro.weStar.databinding.FragmentCertificationSuccessBinding
import com.ixvitro.xinyue.eventModel
import com.ixvitro.xinyue.viewModel.CertificationVM

import kotlinx.android.synthetic.main.fragment_certification_success.*

import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.ext.nav

/**
 * 说明：认证结果页面
 */
class CertificationSuccessFragment : BaseVmDbFragment<CertificationVM, FragmentCertificationSuccessBinding>() {

    private val certificationVM: CertificationVM by viewModels()

    override fun layoutId(): Int {
        return R.layout.fragment_certification_success
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This is null only when there is no arguments bundle; a bundle lacking "id" gives 0L and
        // takes the faceStatus branch.
        val serviceProviderId = arguments?.getLong("id")
        if (serviceProviderId == null) {
            certificationVM.queryCertificationResult()
        } else {
            certificationVM.faceStatus(1, serviceProviderId)
        }
        tvTitle.setOnClickListener {
             popBack()
        }
        btnClose.setOnClickListener {
            popBack()
        }
    }

    private fun popBack(){
        nav().navigateUp()
        // With inclusive set to true, each call removes that destination and everything above it;
        // a destination not on the back stack is skipped without error.
        nav().popBackStack(R.id.CommunityAuthenticationFragment, true)
        nav().popBackStack(R.id.IdentityAuthenticationFragment, true)
    }


    override fun createObserver() {
        certificationVM.faceStatusData.observe(viewLifecycleOwner, Observer {
            mDatabind.faceStatus = it
            eventModel.baseInfoRefresh.value = "认证成功"
        })
    }


}
