// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served by any registry): NavController look-ups.
package me.hgj.jetpackmvvm.ext

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

fun View.nav(): NavController = Navigation.findNavController(this)

@JvmName("navOf")
fun nav(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
