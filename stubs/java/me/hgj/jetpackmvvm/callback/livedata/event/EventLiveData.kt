// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served by any registry): a non-sticky LiveData;
// an observer only receives values set after it was registered. A fragment's observer is that
// fragment's for as long as the fragment lives: a value set while its view was away (a screen
// pushed on top posts and navigates back) reaches the re-created view's observer, once.
package me.hgj.jetpackmvvm.callback.livedata.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.WeakHashMap

class EventLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    /** The last version each fragment's observer (by fragment and call site) was given. */
    private val seen = WeakHashMap<Fragment, MutableMap<Class<*>, Int>>()

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    /** Observes for the fragment's view (or the fragment itself before it has a view). */
    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        val owner = if (fragment.view != null) fragment.viewLifecycleOwner else fragment
        val given = seen.getOrPut(fragment) { HashMap() }
        if (observer.javaClass !in given) given[observer.javaClass] = version
        observe(owner) {
            if (version > given[observer.javaClass]!!) {
                given[observer.javaClass] = version
                observer.onChanged(it)
            }
        }
    }

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) = observeFresh(activity, observer)

    private fun observeFresh(owner: LifecycleOwner, observer: Observer<in T>) {
        val start = version
        observe(owner) { if (version > start) observer.onChanged(it) }
    }
}
