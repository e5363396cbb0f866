/*
 * Lists material images fetched by the login view model and lets the user set one as their profile
 * background. A tap opens an image viewer dialog. Choosing an image there stores its URL in
 * backgroundUrl and sends a user update carrying only that background. When commitData later
 * emits, the stored URL is copied into the cached App.userInfo. Navigation then pops back to and
 * including personCenterFragment, and the updated user is posted to the shared event view model.
 */
package com.ixvitro.weStar.fragment.life_circle

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.life_circle.MaterialImageAdapter
import com.ixvitro.weStar.bean.UserInfo
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.viewModel.LoginVM
import com.ixvitro.xinyue.dialog.ImageShowDialogFragment
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import java.util.Collections

class ImageMaterialFragment : BaseVmFragment<LoginVM>() {

    private val loginVm by viewModels<LoginVM>()
    /**
     * Starts empty; createObserver swaps in the real list with setNewInstance once materialList
     * emits.
     */
    private val materialImageAdapter by lazy { MaterialImageAdapter(Collections.emptyList()) }
    /**
     * Written only by the dialog's select callback and read by the commitData observer, so it
     * carries the choice across the update request.
     */
    var backgroundUrl = ""

    override fun layoutId(): Int {
        return R.layout.fragment_image_material
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(SpaceItemDecoration(0, SizeUtils.dp2px(10f)))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = materialImageAdapter
        materialImageAdapter.setOnImageClick(object : MaterialImageAdapter.ImageClick {
            override fun onImageClick(urlList: ArrayList<String>, position: Int) {
                ImageShowDialogFragment.newInstance(urlList, position, object : ImageShowDialogFragment.OnImageSelect {
                    override fun setOnImageSelect(url: String, position: Int) {
                        backgroundUrl = url
                        // A fresh UserInfo with only background assigned, so the request describes
                        // just the changed field.
                        loginVm.updateUser(UserInfo().apply {
                            background = url
                        })
                    }
                }).show(childFragmentManager,null)
            }
        })
        onViewClick()
    }

    override fun initData() {
        loginVm.materialList()
    }

    override fun createObserver() {
        loginVm.materialList.observe(viewLifecycleOwner){
            materialImageAdapter.setNewInstance(it)
        }
        loginVm.commitData.observe(viewLifecycleOwner){
            // If no user is cached, the safe call updates nothing and the post below sends null.
            App.userInfo?.background = backgroundUrl
            nav().popBackStack(R.id.personCenterFragment,true)
            eventViewModel.userInfo.postValue(App.userInfo)
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    private fun onViewClick(){
        setOnclickNoRepeat(requireView().findViewById<TextView>(R.id.tvTitle)) {
            when(it.id){
                R.id.tvTitle->{
                    nav().navigateUp()
                }
            }
        }
    }
}
