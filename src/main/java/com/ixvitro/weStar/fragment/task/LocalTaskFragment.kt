/*
 * Hosts two LocalPendingFragment pages in a ViewPager2: index 0 with status 0 and index 1 with
 * status 3. Two labels, tvUnCommit and tvUnPassed, sit above the pager, and the views line1 and
 * line2 mark which page is selected. Swiping fires onPageSelected, which switches the markers.
 * Tapping a label sets the markers directly and also moves the pager. Each page loads and observes
 * its own data, so this host observes nothing.
 */
package com.ixvitro.weStar.fragment.task

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.ixvitro.weStar.R
import com.ixvitro.weStar.pagerAdapter.UnCommitTaskPagerAdapter
import com.ixvitro.weStar.viewModel.TaskVM
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment

class LocalTaskFragment : BaseVmFragment<TaskVM>() {

    companion object {
        @JvmStatic
        fun newInstance() = LocalTaskFragment().apply {
            // The arguments Bundle is empty, and nothing in this class reads it.
            arguments = Bundle().apply {

            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_local_task
    }

    private lateinit var unCommitTaskPagerAdapter: UnCommitTaskPagerAdapter

    /**
     * Both pages are built when the host is constructed. Their order fixes the pager index: 0 goes
     * with tvUnCommit and line1, 1 goes with tvUnPassed and line2.
     */
    val arrayListOf: ArrayList<BaseVmFragment<TaskVM>> =
        arrayListOf<BaseVmFragment<TaskVM>>(
            LocalPendingFragment.newInstance(0),
            LocalPendingFragment.newInstance(3)
        )

    override fun initView(savedInstanceState: Bundle?) {
        unCommitTaskPagerAdapter = UnCommitTaskPagerAdapter(requireActivity(), arrayListOf)
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = unCommitTaskPagerAdapter
        requireView().findViewById<ViewPager2>(R.id.viewPager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // With only two pages, any position other than 0 means the second page, so
                    // line2 is shown.
                    if (position == 0) {
                        requireView().findViewById<View>(R.id.line1).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.line2).visibility = View.GONE
                    } else {
                        requireView().findViewById<View>(R.id.line1).visibility = View.GONE
                        requireView().findViewById<View>(R.id.line2).visibility = View.VISIBLE
                    }
                }
            })

        requireView().findViewById<TextView>(R.id.tvUnCommit).setOnClickListener {
            // Changing currentItem to a different page also fires onPageSelected, which sets these
            // same visibilities, so both paths end in the same state.
            requireView().findViewById<View>(R.id.line1).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.line2).visibility = View.GONE
            requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 0
        }
        requireView().findViewById<TextView>(R.id.tvUnPassed).setOnClickListener {
            requireView().findViewById<View>(R.id.line1).visibility = View.GONE
            requireView().findViewById<View>(R.id.line2).visibility = View.VISIBLE
            requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        }
    }

    /**
     * Left empty because each LocalPendingFragment observes TaskVM itself.
     */
    override fun createObserver() {
    }
}
