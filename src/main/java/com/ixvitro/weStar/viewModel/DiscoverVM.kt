/*
 * An empty view model that inherits everything from BaseViewModel and adds no state or methods.
 */
package com.ixvitro.weStar.viewModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DiscoverVM : BaseViewModel() {

}
