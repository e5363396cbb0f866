/*
 * Checks the IM layer's local rules under Robolectric: the per-user Room database exists only
 * after an IM login, the splash view model reports error -8 until a login happens, and LiveDataBus
 * gives typed and untyped views of one key the same channel without replaying old values to late
 * observers. setUp logs out and initialises DemoHelper again before each test, so each test starts
 * logged out.
 */
package com.ixvitro.weStar.emc

import org.robolectric.RuntimeEnvironment
import com.hyphenate.chat.EMClient
import com.ixvitro.weStar.App
import com.ixvitro.weStar.AppTestRunner
import com.ixvitro.weStar.emc.db.DemoDbHelper
import com.ixvitro.weStar.emc.db.entity.EmUserEntity
import com.ixvitro.weStar.emc.db.entity.InviteMessage
import com.ixvitro.weStar.emc.enums.Status
import com.ixvitro.weStar.emc.livedatas.LiveDataBus
import com.hyphenate.easeui.model.EaseEvent
import com.ixvitro.weStar.emc.model.SplashViewModel
import com.ixvitro.weStar.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Rules the IM screens rest on: the user's Room database, the start screen's login check, the event bus. */
@RunWith(AppTestRunner::class)
class EmcLayerTest {
    private val app = RuntimeEnvironment.getApplication() as App

    @Before
    fun setUp() {
        // Logging out before init means no user database is open, which the first assertion below
        // relies on.
        EMClient.getInstance().logout(true)
        DemoHelper.getInstance().init(app)
    }

    @Test
    fun userDatabaseStoresAndReadsBackThroughTheCheckedInImpl() {
        // With no logged-in user the DAO is null; it appears only after loginWithToken.
        assertNull(DemoDbHelper.getInstance(app).userDao)
        EMClient.getInstance().loginWithToken("emc_db_user", "token", null)
        val users = DemoDbHelper.getInstance(app).userDao
        users.replaceContacts(listOf(EmUserEntity("alice").apply { nickname = "Alice"; avatar = "a.png" }, EmUserEntity("bob")))
        // replaceContacts swaps out the whole contact set: after this call alice is gone and only
        // bob and carol remain, so her user info reads null.
        users.replaceContacts(listOf(EmUserEntity("bob"), EmUserEntity("carol")))
        assertEquals(listOf("bob", "carol"), users.loadContactUsers().sorted())
        assertNull(DemoHelper.getInstance().getUserInfo("alice"))
        users.replaceContacts(listOf(EmUserEntity("alice").apply { nickname = "Alice"; avatar = "a.png" }))
        val alice = DemoHelper.getInstance().getUserInfo("alice")!!
        assertEquals("Alice" to "a.png", alice.nickname to alice.avatar)

        val invites = DemoDbHelper.getInstance(app).inviteMessageDao
        invites.insert(InviteMessage().apply { from = "dave"; time = 1L; isUnread = true })
        invites.insert(InviteMessage().apply { from = "erin"; time = 2L; isUnread = true })
        assertEquals(2, invites.queryUnreadCount())
        invites.markAllRead()
        assertEquals(0, invites.queryUnreadCount())
        // loadAll returns the newest first: erin (time 2) before dave (time 1).
        assertEquals(listOf("erin", "dave"), invites.loadAll().map { it.from })
    }

    @Test
    fun splashCheckAnswersMinus8UntilLoggedIn() {
        val splash = SplashViewModel(app)
        // Keeps this LiveData so the test can show that the same instance later carries the
        // success.
        val first = splash.loginData
        first.observeForever {}
        waitUntil { first.value != null }
        // Before any login the check answers ERROR with error code -8.
        assertEquals(Status.ERROR to -8, first.value!!.status to first.value!!.errorCode)

        EMClient.getInstance().loginWithToken("emc_splash_user", "token", null)
        waitUntil { splash.loginData.value!!.status == Status.SUCCESS }
        assertEquals(true, first.value!!.data)
    }

    @Test
    fun busDeliversToBothViewsOfAKeyAndDoesNotReplayToLateObservers() {
        val heard = mutableListOf<String>()
        // The observer is added through the typed view of the key and the values are posted
        // through the untyped view; both reach the same channel.
        LiveDataBus.get().with("emc_test_change", EaseEvent::class.java).observeForever { heard += "early:" + it.event }
        LiveDataBus.get().with("emc_test_change").postValue(EaseEvent("first", EaseEvent.TYPE.MESSAGE))
        waitUntil { heard.isNotEmpty() }
        // Added after "first" was delivered, this observer must hear only "second", so the list
        // ends with exactly three entries.
        LiveDataBus.get().with("emc_test_change", EaseEvent::class.java).observeForever { heard += "late:" + it.event }
        LiveDataBus.get().with("emc_test_change").postValue(EaseEvent("second", EaseEvent.TYPE.MESSAGE))
        waitUntil { heard.size >= 3 }
        assertEquals(listOf("early:first", "early:second", "late:second"), heard)
    }
}
