/*
 * Shows the certification outcome. On opening it either queries the overall result or asks for the
 * status of one id, depending on the arguments. The FaceStatus answer is bound to the layout, and
 * a completed status signals the app-wide baseInfoRefresh. Close unwinds the certification screens
 * from the back stack.
 */
package com.ixvitro.xinyue.fragment.certification

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.bean.FaceStatus
import com.ixvitro.xinyue.databinding.FragmentCertificationResultBinding
import com.ixvitro.xinyue.eventModel
import com.ixvitro.xinyue.viewModel.CertificationVM
import kotlinx.android.synthetic.main.fragment_certification_result.*
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.ext.nav

class CertificationResultFragment : BaseVmDbFragment<CertificationVM,FragmentCertificationResultBinding>() {

    private val certificationVM : CertificationVM by viewModels()

    override fun layoutId(): Int  = R.layout.fragment_certification_result

    override  fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.page_main)
            fitsSystemWindows(true)
            init()
        }

        // Null only when the fragment has no arguments; a bundle without "id" gives 0, so it would
        // call faceStatus(1, 0) instead of the general query.
        val arg = arguments?.getLong("id")
        if(arg == null){
            certificationVM.queryCertificationResult()
        }else{
            certificationVM.faceStatus(1,arg)
        }

        tvTitle.setOnClickListener {
            nav().navigateUp()
        }

        btnClose.setOnClickListener {
            // If certificationFragment is on the back stack, this inclusive pop also removes every
            // destination above it, so the next two calls find nothing and only act when it is
            // absent.
            nav().popBackStack(R.id.certificationFragment ,true)
            nav().popBackStack(R.id.idCertificationFragment ,true)
            nav().popBackStack(R.id.certificationResultFragment ,true)

        }

    }

    override fun createObserver() {

        // Both requests from initView answer here, so this one observer covers either path.
        certificationVM.faceStatusData.observe(viewLifecycleOwner, object : Observer<FaceStatus>{
            override fun onChanged(t: FaceStatus) {
                mDatabind.faceStatus = t

                // Only a completed certification refreshes the account's base info.
                if (t.faceStatus == 1) eventModel.baseInfoRefresh.value = "认证成功"
            }
        })

    }
}
