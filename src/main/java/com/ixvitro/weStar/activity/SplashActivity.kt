/*
 * Runs the startup screen: the agreement preference "rule" decides whether to show the agreement
 * dialog, whose confirm sets up OpenInstall, the Baidu map SDK, the IM helper and the ad SDK
 * before requesting user info. Either result of the user-info request leads to hxLogin, which
 * waits on splashViewModel.loginData to pick the next screen. MainActivity opens only when user
 * info loaded, loginData succeeded and a stored im_user_id is non-empty; every other outcome opens
 * LoginStartActivity. OpenInstall wake-up data fills router and recommendId, which skipActivity
 * forwards as extras before finishing this screen.
 */
package com.ixvitro.weStar.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData
import com.gyf.immersionbar.ImmersionBar
import com.mob.adsdk.AdConfig
import com.mob.adsdk.AdSdk
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.dialog.AgreementDialogFragment
import com.ixvitro.weStar.emc.DemoHelper
import com.ixvitro.weStar.emc.enums.Status
import com.ixvitro.weStar.emc.manage.PreferenceManager
import com.ixvitro.weStar.emc.model.SplashViewModel
import com.ixvitro.weStar.emc.net.Resource
import com.ixvitro.weStar.impl.OnResourceParseCallback
import com.ixvitro.weStar.viewModel.MainVM
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt
import org.json.JSONObject

class SplashActivity : BaseVmActivity<MainVM>(){

    /**
     * Created lazily, so the ViewModel is only built on the first hxLogin call.
     */
    private val splashViewModel by lazy { ViewModelProvider(this).get(SplashViewModel::class.java) }

    private val mainVm by viewModels<MainVM>()

    /**
     * Stays null until wakeUpAdapter parses a router; skipActivity reads it.
     */
    private var router: String? = null
    private var recommendId: Long? = null
    override fun layoutId() = R.layout.activity_splash

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).init()
        // A false or absent "rule" means the agreement is not yet accepted, so the SDK setup in
        // initData waits for the dialog's confirm; otherwise only user info is requested.
        if (!SPUtils.getInstance().getBoolean("rule", false)){
            AgreementDialogFragment.newInstance(object : AgreementDialogFragment.OnConfirmClick {
                override fun setOnConfirmClick() {
                    initData()
                }
            }).show(supportFragmentManager,null)
        }else{
            mainVm.getUserInfo()
        }
    }

    /**
     * Wake-ups delivered to an already running instance go through the same adapter as the launch
     * intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        OpenInstall.getWakeUp(intent, wakeUpAdapter)
    }

    /**
     * OpenInstall is initialized before getWakeUp reads the launch intent, and the coordinate type
     * is set after the map SDK is initialized; getUserInfo comes last so navigation starts only
     * after setup.
     */
    private fun initData(){
        OpenInstall.init(App.context)
        SDKInitializer.initialize(App.context)
        SDKInitializer.setCoordType(CoordType.BD09LL)
        OpenInstall.getWakeUp(intent, wakeUpAdapter)
        initHx()
        initAdVideo()
        mainVm.getUserInfo()
    }

    // Takes the target router and recommend id from the OpenInstall wake-up data
    private val wakeUpAdapter = object : AppWakeUpAdapter(){
        override fun onWakeUp(appData: AppData) {
            val channel: String = appData.channel
            val data: String = appData.data
            try {
                // Both keys are required: getString or getLong throws on a missing key, and the
                // empty catch keeps the earlier values. For example, {"router":"a","id":42} sets
                // router "a" and recommendId 42, while {"router":"a"} sets neither.
                val json = JSONObject(data)
                val router = json.getString("router")
                val recommendId = json.getLong("id")
                if (!TextUtils.isEmpty(router)) {
                    this@SplashActivity.router = router
                }
                this@SplashActivity.recommendId = recommendId
            }catch (e: Exception){}
        }
    }

    private fun initHx(){
        PreferenceManager.init(App.context)
        // The IM helper is initialized only when its autoLogin flag is set.
        if (DemoHelper.getInstance().autoLogin) DemoHelper.getInstance().init(App.context)
    }

    private fun initAdVideo(){
        val  adSdk = AdSdk.getInstance()
        val config = AdConfig.Builder().apply {
            appId("YOUR_ADSDK_APP_ID")
            // With no cached user info the ad SDK gets a null user id; otherwise it gets cid as a
            // string.
            userId(if (App.userInfo == null) null else App.userInfo?.cid.toString())
            debug(false)
        }.build()
        adSdk.init(this@SplashActivity.applicationContext, config, null)
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        mainVm.userInfoData.observe(this, Observer {
            // Cached in App before hxLogin so later screens can read it.
            App.userInfo = it
            hxLogin(true)
        })

        mainVm.userInfoError.observe(this, Observer {
            hxLogin(false)
        })
    }

    /**
     * state records whether user info loaded; each call attaches another observer, and nothing
     * navigates until loginData emits.
     */
    private fun hxLogin(state: Boolean){
        splashViewModel.loginData.observe(this, Observer {
            parseResource(it, object : OnResourceParseCallback<Boolean>(){
                override fun onSuccess(data: Boolean?) {
                    if (state){
                        // An empty or missing stored IM id sends the user to login even after both
                        // requests succeed.
                        if (SPUtils.getInstance().getString("im_user_id") != ""){
                            skipActivity(MainActivity::class.java)
                        }else{
                            skipActivity(LoginStartActivity::class.java)
                        }
                    }else{
                        skipActivity(LoginStartActivity::class.java)
                    }
                }

                override fun onError(code: Int, error: String?) {
                    super.onError(code, error)
                    skipActivity(LoginStartActivity::class.java)
                }
            })
        })
    }

    /**
     * A null resource is ignored; SUCCESS and ERROR hide loading first, and an ERROR with
     * hideErrorMsg set or code -8 skips the toast but still reaches onError.
     */
    fun <T> parseResource(resource: Resource<T>?, callback: OnResourceParseCallback<T>) {
        if (resource == null) {
            return
        }
        val status = resource.status
        if (status == Status.SUCCESS) {
            callback.hideLoading()
            callback.onSuccess(resource.data)
        } else if (status == Status.ERROR) {
            callback.hideLoading()
            if (!callback.hideErrorMsg && resource.errorCode != -8) {
                ToastUtils.showShort(resource.message)
            }
            callback.onError(resource.errorCode, resource.message)
        } else if (status == Status.LOADING) {
            callback.onLoading(resource.data)
        }
    }

    /**
     * Each extra is added only when set, and finish removes the splash so Back does not return to
     * it.
     */
    internal fun skipActivity(cls: Class<*>?){
        val startActIntent = Intent(this, cls)
        if (!TextUtils.isEmpty(router)){
            startActIntent.putExtra("router", router)
        }
        if (recommendId != null){
            startActIntent.putExtra("recommendId", recommendId!!)
        }
        startActivity(startActIntent)
        finish()
    }
}
