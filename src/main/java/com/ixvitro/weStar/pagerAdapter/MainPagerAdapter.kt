package com.ixvitro.weStar.pagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the given fragments, in order. A page whose fragment is still added (the host's view
 * was re-created on coming back, and a new adapter asks again) gets a new instance of its class,
 * with the same arguments: a pager can't add a fragment twice.
 */
class MainPagerAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position].let { page ->
        if (!page.isAdded) page else page.javaClass.getDeclaredConstructor().newInstance().also { it.arguments = page.arguments }
    }
}
