/*
 * Shows a RecyclerView whose adapter starts with an empty list and carries a fixed header layout
 * above its items. initView inflates the header, adds it to the adapter and then attaches the
 * adapter.
 */
package com.ixvitro.weStar.fragment.personalCenter

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.NearbyAdapter
import com.ixvitro.weStar.base.BaseFragment
import com.ixvitro.weStar.databinding.FragmentNearbyBinding
import com.ixvitro.weStar.viewModel.PersonalMineVM
import java.util.Collections

class NearbyFragment :BaseFragment<PersonalMineVM, FragmentNearbyBinding>()  {

        private val nearbyAdapter: NearbyAdapter by lazy {
                    NearbyAdapter(Collections.emptyList())
                }

        companion object {
                @JvmStatic
                fun newInstance(): NearbyFragment {
                        val args = Bundle()
                        val fragment = NearbyFragment()
                        fragment.arguments = args
                        return fragment
                    }
            }

        override fun layoutId(): Int = R.layout.fragment_nearby

        override fun initView(savedInstanceState: Bundle?) {
            // Inflated with a null parent, so the inflater applies no layout params from a parent;
            // the header is added before the adapter is attached.
            val head = LayoutInflater.from(context).inflate(R.layout.item_nearby_head, null)
            nearbyAdapter.addHeaderView(head)

            val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.adapter = nearbyAdapter
        }
}
