/*
 * Application class that, on creation, exposes itself and an app-wide EventViewModel through
 * companion fields, sets the server base URL and applies global UI defaults such as the city
 * picker and the pull-to-refresh header. Third-party SDKs (OpenInstall, Baidu map, DemoHelper and
 * the ad SDK) start in initData only when the stored "rule" flag is true. It also registers one
 * activity lifecycle callback object and, on Android 9 only, sets a hidden-API warning flag
 * through reflection.
 */
package com.ixvitro.weStar

import android.os.Build
import android.util.Log
import androidx.multidex.MultiDex
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.blankj.utilcode.util.SPUtils
import com.fm.openinstall.OpenInstall
import com.hyphenate.easecallkit.R
import com.liliang4869.citypicker.db.CityPicker
import com.mob.adsdk.AdConfig
import com.mob.adsdk.AdSdk
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.ixvitro.weStar.bean.UserInfo
import com.ixvitro.weStar.emc.DemoHelper
import com.ixvitro.weStar.emc.impl.UserActivityLifecycleCallbacks
import com.ixvitro.weStar.emc.manage.PreferenceManager
import com.ixvitro.weStar.event.EventViewModel
import com.ixvitro.xinyue.XinYeApp
import me.hgj.jetpackmvvm.base.BaseApp

class App : XinYeApp(), Thread.UncaughtExceptionHandler{

   /**
    * A single instance, created with the App and registered once in onCreate.
    */
   private val mLifecycleCallbacks = UserActivityLifecycleCallbacks()

    companion object {
        // Set in onCreate before any other setup, so initData and later callers can use
        // App.context.
        lateinit var context : App
        // Starts as null; initAdVideo passes a null ad user id while it is null.
        var userInfo : UserInfo? = null
        // Must be assigned before the top-level eventViewModel is first read, or the lateinit
        // access throws.
        lateinit var eventViewModelInstance : EventViewModel
    }

    override fun onCreate() {
        super.onCreate()
        context = this@App
        // The base URL comes from the "westar.server" system property and falls back to the fixed
        // address when that property is not set.
        BaseApp.SERVER_URL=System.getProperty("westar.server", "http://203.0.113.10:9900/")
        eventViewModelInstance = getAppViewModelProvider().get(EventViewModel::class.java)
        MultiDex.install(this)
        //初始化地址选择器
        CityPicker.getInstance().init(this);
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.white, com.ixvitro.weStar.R.color.gray)//全局设置主题颜色
            ClassicsHeader(context) //指定为经典Header

        }
        registerActivityLifecycleCallbacks()
        closeAndroidPDialog()
        //初始化,如果已经同意了
        if (SPUtils.getInstance().getBoolean("rule",false)){
            initData()
        }
    }
    private fun initData(){
        OpenInstall.init(context)
        // The coordinate type is set only after the map SDK is initialized.
        SDKInitializer.initialize(context)
        SDKInitializer.setCoordType(CoordType.BD09LL)
        initHx()
        initAdVideo()
    }


    /**
     * 初始化异常监听类
     */
    private fun initThrowableHandler(){
        //设置该CrashHandler为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    private fun initHx(){
        // Runs before DemoHelper's autoLogin is read, and whether or not it is true.
        PreferenceManager.init(this)
        if(DemoHelper.getInstance().autoLogin){
            //需要先初始化环信sdk
            DemoHelper.getInstance().init(this)
        }
    }

    private fun initAdVideo(){
        AdSdk.getInstance().init(
            applicationContext,
            AdConfig.Builder()
                .appId("YOUR_AD_APP_ID")//广告平台的appid
                .userId(userInfo?.let { it?.cid.toString() })//用于标记激励广告的用户，未登录时为null
                .debug(false)//线上环境，设置为false
                .build(), null)
    }

    /**
     * 注册生命周期监听
     */
    private fun registerActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(mLifecycleCallbacks)
    }

    /**
     * 关闭Android P
     */
    private fun closeAndroidPDialog() {
        // Matches API level 28 exactly, so other versions skip both reflection blocks.
        if (Build.VERSION.SDK_INT == 28){
            try {
                val packageConstructor = Class.forName("android.content.pm.PackageParser\$Package").getDeclaredConstructor(String::class.java)
                packageConstructor.isAccessible = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val activityThreadClass = Class.forName("android.app.ActivityThread")
                val currentActivityThreadMethod = activityThreadClass.getDeclaredMethod("currentActivityThread")
                currentActivityThreadMethod.isAccessible = true
                // currentActivityThread is static, so it is invoked with a null receiver and
                // returns the process's ActivityThread.
                val activityThread = currentActivityThreadMethod.invoke(null)
                val declaredField = activityThreadClass.getDeclaredField("mHiddenApiWarningShown")
                declaredField.isAccessible = true
                // Marks the hidden-API warning as already shown on that ActivityThread; any
                // reflection failure is only printed and startup continues.
                declaredField.setBoolean(activityThread,true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * 捕获到未处理的异常后打印日志
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        Log.e("e=======",e.toString())
    }


}
