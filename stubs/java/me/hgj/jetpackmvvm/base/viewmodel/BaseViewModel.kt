// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served by any registry): the view model base.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

open class BaseViewModel : ViewModel() {
    /** Loading requests for the owning screen: a message shows the loading, null dismisses it. */
    val loadingChange = EventLiveData<String?>()
}
