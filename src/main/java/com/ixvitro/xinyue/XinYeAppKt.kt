/*
 * Caches the app's EventModel on first read; reading it before XinYeApp.onCreate throws.
 */
package com.ixvitro.xinyue

val eventModel by lazy {
    XinYeApp.eventModelInstance
}
