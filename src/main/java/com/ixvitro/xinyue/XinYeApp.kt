/*
 * Creates the app-scoped EventModel once at startup and exposes it through a companion property
 * that only this class can set.
 */
package com.ixvitro.xinyue

import com.ixvitro.xinyue.event.EventModel
import me.hgj.jetpackmvvm.base.BaseApp

open class XinYeApp : BaseApp() {

    companion object {
        lateinit var eventModelInstance: EventModel
        private set
    }

    override fun onCreate() {
        super.onCreate()
        eventModelInstance = getAppViewModelProvider()[EventModel::class.java]
    }
}
