/*
 * Subclasses BaseViewModel and adds no state or methods of its own.
 */
package com.ixvitro.weStar.viewModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ShareVM : BaseViewModel() {

}
