// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served by any registry): a BRVAH view holder that
// carries the data binding of its item layout.
package me.hgj.jetpackmvvm.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DataBindViewHolder(view: View) : BaseViewHolder(view) {
    /** Null for views that are no binding layout (BRVAH's empty and load-more views). */
    val dataBinding: ViewDataBinding? =
        if (view.tag is String) DataBindingUtil.bind(view) else DataBindingUtil.getBinding(view)
}
