// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served by any registry): the Application base
// with an app-scoped ViewModelStore and the context/paths the project reads.
package me.hgj.jetpackmvvm.base

import android.app.Application
import android.content.Context
import android.os.Environment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import java.io.File

/** The application; set in [BaseApp.onCreate], read by the network layer. */
lateinit var appContext: Application

open class BaseApp : Application(), ViewModelStoreOwner {

    private val appViewModelStore = ViewModelStore()

    override val viewModelStore: ViewModelStore get() = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        appContext = this
        context = this
        // The parent directory exists (the app's files dir); callers mkdir the last level.
        savePath = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir, "compress").path
    }

    /** Provider of view models that live as long as the application. */
    fun getAppViewModelProvider(): ViewModelProvider =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))

    companion object {
        lateinit var context: Context
        var savePath: String = ""
        var SERVER_URL: String = ""
    }
}
