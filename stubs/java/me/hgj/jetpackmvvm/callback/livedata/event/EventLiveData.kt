// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served by any registry): a non-sticky LiveData;
// an observer only receives values set after it was registered.
package me.hgj.jetpackmvvm.callback.livedata.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class EventLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    /** Observes for the fragment's view (or the fragment itself before it has a view). */
    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) =
        observeFresh(if (fragment.view != null) fragment.viewLifecycleOwner else fragment, observer)

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) = observeFresh(activity, observer)

    private fun observeFresh(owner: LifecycleOwner, observer: Observer<in T>) {
        val start = version
        observe(owner) { if (version > start) observer.onChanged(it) }
    }
}
