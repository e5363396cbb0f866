/*
 * Shows the about-us screen: it puts a fixed version label into tvVersionName and makes tapping
 * the title return to the previous screen.
 */
package com.ixvitro.weStar.fragment.personalCenter

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.ixvitro.weStar.R
import com.ixvitro.weStar.viewModel.PersonalMineVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav

class AboutUsFragment : BaseVmFragment<PersonalMineVM>() {

    override fun layoutId(): Int = R.layout.fragment_about_us

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tvVersionName).text =
            "版本：V1.0.6"
        // Tapping the title pops this fragment off the navigation back stack.
        requireView().findViewById<TextView>(R.id.tvTitle).setOnClickListener { nav().navigateUp() }
        requireView().findViewById<Button>(R.id.btnEncourage).setOnClickListener { }
    }

    override fun createObserver() {

    }

}
