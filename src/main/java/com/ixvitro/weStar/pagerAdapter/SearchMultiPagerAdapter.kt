/*
 * Builds the four search pages on demand, making a new fragment from each class's factory per
 * request, with the page index choosing the class.
 */
package com.ixvitro.weStar.pagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixvitro.weStar.fragment.search.SearchAddressBookFragment
import com.ixvitro.weStar.fragment.search.SearchAllFragment
import com.ixvitro.weStar.fragment.search.SearchInCitySeverFragment
import com.ixvitro.weStar.fragment.search.SearchShopFragment

/**
 * Pages of the global search, in the order of its tabs: all, shops, in-city services, contacts.
 */
class SearchMultiPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount() = 4

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> SearchAllFragment.newInstance()
        1 -> SearchShopFragment.newInstance()
        // Any position past 2 falls to the contacts page, so a larger item count would repeat that
        // page rather than fail.
        2 -> SearchInCitySeverFragment.newInstance()
        else -> SearchAddressBookFragment.newInstance()
    }
}
