/*
 * Drives the life circle feed (tab 1), the moments reached from Discover (tab 2) and the post
 * publishing screens through the running app, and checks each result both on screen and on the
 * shared test server. Data is prepared and inspected with api, which logs in afresh for every call
 * and asserts code 0; publish, mine and comments are built on it. The UI helpers wait rather than
 * assume: shown waits for the current fragment, child for a dialog hosted in a fragment, row for a
 * bound list row, and pick answers the gallery the app launched with generated PNG files. Since
 * the feed is shared with other tests, the checks look at the newest posts or at one user's own
 * posts.
 */
package com.ixvitro.weStar.life

import android.app.Activity
import android.content.Intent
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.TestServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.ixvitro.weStar.App
import com.ixvitro.weStar.AppFlow
import com.ixvitro.weStar.AppTestRunner
import com.ixvitro.weStar.im.Im
import com.ixvitro.weStar.R
import com.ixvitro.weStar.activity.MainActivity
import com.ixvitro.weStar.apiCall
import com.ixvitro.weStar.dialog.AgeSelectDialogFragment
import com.ixvitro.weStar.dialog.LifeCircleCommentDialogFragment
import com.ixvitro.weStar.dialog.PublishDynamicsTypeFragment
import com.ixvitro.weStar.dialog.SexSelectDialogFragment
import com.ixvitro.weStar.fragment.im.CreateTopicFragment
import com.ixvitro.weStar.fragment.im.TopicFilterFragment
import com.ixvitro.weStar.fragment.life_circle.AdVideoFragment
import com.ixvitro.weStar.fragment.life_circle.CoverImagesFragment
import com.ixvitro.weStar.fragment.life_circle.ImageMaterialFragment
import com.ixvitro.weStar.fragment.life_circle.LifeCircleFragment
import com.ixvitro.weStar.fragment.life_circle.LifeCircleListFragment
import com.ixvitro.weStar.fragment.life_circle.MomentsFragment
import com.ixvitro.weStar.fragment.life_circle.PublishDynamicsFragment
import com.ixvitro.weStar.parameters.DynamicsPublishPost
import com.ixvitro.weStar.tap
import com.ixvitro.weStar.texts
import com.ixvitro.weStar.waitUntil
import com.ixvitro.weStar.widget.CountdownView
import com.ixvitro.xinyue.dialog.ImageShowDialogFragment
import com.ixvitro.xinyue.widget.WheelView
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication

/** The life circle (tab 2) and the moments (Discover 朋友圈) from the app's start after a login. */
@RunWith(AppTestRunner::class)
class LifeCircleTest {
    /**
     * COS uploads are served under the server's base URL, so the expected picture and cover URLs
     * start with cos.
     */
    private val store = TestServer.SERVER.store()
    private val cos = TestServer.SERVER.baseUrl() + "cos/"

    /**
     * Every call logs in again through the store for the user's token, and a reply whose code is
     * not 0 fails the test with the whole reply as its message.
     */
    private fun api(u: AppFlow.User, method: String, path: String, json: String? = null, form: String? = null) =
        apiCall(TestServer.SERVER.baseUrl(), method, path, store.login(u.phone), json, form).also {
            assertEquals(it.toString(), 0, it.get("code").asInt)
        }

    /**
     * extra is spliced into the JSON right after release, so it has to begin with a comma (see the
     * hid example in chooseTopicAndAudience). The id is taken from the first of the user's own
     * posts with that content, so the content should be unique for that user.
     */
    private fun publish(u: AppFlow.User, content: String, release: Int = 1, extra: String = ""): Long {
        api(u, "POST", "unicom/friend/save", """{"content":"$content","type":2,"release":$release$extra}""")
        return mine(u).first { it.get("content").asString == content }.get("id").asLong
    }

    /**
     * Only the first 50 posts are read; the tests treat index 0 as the newest.
     */
    private fun mine(u: AppFlow.User): List<JsonObject> =
        api(u, "GET", "unicom/friend/plist?limit=50&page=1").getAsJsonArray("data").map { it.asJsonObject }

    private fun comments(u: AppFlow.User, id: Long): List<String> =
        api(u, "POST", "unicom/friend/commentList", form = "fid=$id&limit=20&page=1").getAsJsonArray("data").map {
            val c = it.asJsonObject
            // A comment reads "name:reply", or "name>replied-to name:reply" when pid is above 0,
            // for example "阿丽>阿博:谢谢".
            c.get("cname").asString + (if (c.get("pid").asLong > 0) ">" + c.get("pname").asString else "") + ":" + c.get("reply").asString
        }

    /**
     * The fragment must be current and must have a view before it is returned; the label defaults
     * to the class's simple name.
     */
    private inline fun <reified T : Fragment> shown(main: MainActivity, what: String = T::class.java.simpleName): T {
        AppFlow.later()
        waitUntil(what) { AppFlow.currentFragment(main) is T && AppFlow.currentFragment(main).view != null }
        return AppFlow.currentFragment(main) as T
    }

    /**
     * Dialogs in these screens are child fragments of the page that opened them; it returns the
     * first one of type T that has a view.
     */
    private inline fun <reified T : Fragment> child(host: Fragment): T {
        var found: T? = null
        waitUntil(T::class.java.simpleName) {
            found = host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }
            found != null
        }
        return found!!
    }

    private fun View.tapId(id: Int): View {
        AppFlow.later()
        return findViewById<View>(id).tap()
    }

    /**
     * Rows are only bound after the list lays out, so it scrolls and then waits for the view
     * holder before returning its item view.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * An unchecked cast: it throws if the list's adapter is not a BaseQuickAdapter, and it returns
     * the adapter's live data list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun posts(list: RecyclerView) = (list.adapter as BaseQuickAdapter<DynamicsPublishPost, *>).data

    /** The life-circle list page on screen in tab 2. */
    private fun lifeList(main: MainActivity): RecyclerView {
        val list = Im.attached<LifeCircleListFragment>(main, "life-circle list")
        return list.requireView().findViewById(R.id.recyclerView)
    }

    /** Discover → 朋友圈. */
    private fun openMoments(main: MainActivity): MomentsFragment {
        val discover = AppFlow.openTab(main, 2).requireView()
        var entry: View? = discover.findViewByText("朋友圈")
        while (entry != null && !entry.isClickable) entry = entry.parent as? View
        AppFlow.later()
        entry!!.tap()
        return shown(main)
    }

    /**
     * Same search as a depth-first walk in child order, but without any visibility check.
     */
    private fun View.findViewByText(text: String): View? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findViewByText(text)?.let { return it }
        return null
    }

    /** A small picture in the app's files, as the gallery would hand it over. */
    private fun picture(name: String): File = File(RuntimeEnvironment.getApplication().cacheDir, "$name.png").apply {
        writeBytes(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", Base64.DEFAULT))
    }

    /** Answers the gallery the app opened with [files] picked. */
    private fun pick(main: MainActivity, vararg files: File) {
        // Waits until the app has launched an activity for result, takes that request, and sends
        // the result back to the same intent.
        waitUntil("gallery") { shadowOf(main).peekNextStartedActivityForResult() != null }
        val started = shadowOf(main).nextStartedActivityForResult
        // Each picked file is given as both the path and the compressed path, marked compressed,
        // with a PNG mime type.
        val media = ArrayList(files.map { f ->
            LocalMedia().apply { path = f.path; compressPath = f.path; isCompressed = true; mimeType = "image/png" }
        })
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, media))
    }

    /** D1 (and D6's comment): the feed shows others' posts; like and comment on one; delete one's own. */
    @Test
    fun browseLikeCommentAndDeleteOwn() {
        val author = AppFlow.newUser(name = "阿丽")
        val me = AppFlow.newUser(name = "阿博")
        // Published in this order, my post is the newest, so it is row 0 and the author's post is
        // row 1.
        val theirs = publish(author, "周末去爬山")
        publish(me, "我的动态")
        val main = AppFlow.startLoggedIn(me.phone)
        AppFlow.openTab(main, 1)
        val list = lifeList(main)
        // The feed is everyone's: other tests' posts sit below these two, the newest.
        waitUntil("both posts") { posts(list).map { it.content }.containsAll(listOf("我的动态", "周末去爬山")) }
        assertEquals(listOf("我的动态", "周末去爬山"), posts(list).take(2).map { it.content })
        // Row 1 belongs to another user, so its delete control is hidden.
        assertEquals(View.GONE, row(list, 1).findViewById<View>(R.id.del).visibility)

        row(list, 1).tapId(R.id.replyLayout)
        // The reply area opens a popup, which is tapped through Robolectric's latest popup window.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.tapId(R.id.number_like)
        // The author has only this one post, so index 0 is it, and its "fl" list of likers must be
        // exactly 阿博.
        waitUntil("like on the server") { mine(author)[0].getAsJsonArray("fl").map { it.asJsonObject.get("name").asString } == listOf("阿博") }

        row(list, 1).tapId(R.id.replyLayout)
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.tapId(R.id.number_comment)
        // The comment dialog is a child of the list fragment that owns the RecyclerView.
        val dialog = child<LifeCircleCommentDialogFragment>(list.findFragment()).requireView()
        dialog.findViewById<EditText>(R.id.etInput).setText("一起去")
        dialog.tapId(R.id.tvSend)
        AppFlow.awaitToast("发表成功")
        waitUntil("comment listed") { "一起去" in texts(dialog) }
        assertEquals(listOf("阿博:一起去"), comments(author, theirs))

        // Row 0 is my own post, the only row here with a usable delete control.
        row(list, 0).tapId(R.id.del)
        AppFlow.awaitToast("删除成功")
        assertEquals("周末去爬山", posts(list)[0].content)
        assertTrue(mine(me).isEmpty())
    }

    /**
     * FragmentManager.findFragment returns the fragment whose view contains this list, and throws
     * if there is none.
     */
    private fun RecyclerView.findFragment(): Fragment = androidx.fragment.app.FragmentManager.findFragment(this)

    /** D2: the video page hosts the ad network's slot; with no ad served it stays empty and the countdown does not run. */
    @Test
    fun adVideosShowNothingWithoutAnAd() {
        // No user is passed, so this test does not depend on any posts.
        val main = AppFlow.startLoggedIn()
        val life = AppFlow.openTab(main, 1) as LifeCircleFragment
        life.requireView().tapId(R.id.tvVideo)
        var ad: AdVideoFragment? = null
        waitUntil("video page") {
            // The video page is found among the activity's fragments as the first AdVideoFragment
            // that is resumed.
            ad = main.supportFragmentManager.fragments.filterIsInstance<AdVideoFragment>().firstOrNull { it.isResumed }
            ad != null
        }
        // The video page is item 1 of the life circle's ViewPager2.
        assertEquals(1, life.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem)
        val slot = ad!!.childFragmentManager.findFragmentById(R.id.container)!!
        // The ad slot is the fragment in R.id.container; with no ad served, its view has no
        // children.
        assertEquals(0, (slot.requireView() as ViewGroup).childCount)
        assertEquals(0f, ad!!.requireView().findViewById<CountdownView>(R.id.countdownView).progress)
    }

    /** D3: an empty post gets the app's prompt; a text with two pictures is uploaded, published and shown in the feed (reloaded, with no pull). */
    @Test
    fun publishTextWithTwoPictures() {
        val me = AppFlow.newUser()
        val main = AppFlow.startLoggedIn(me.phone)
        val life = AppFlow.openTab(main, 1)
        life.requireView().tapId(R.id.imgAdd)
        val publish = shown<PublishDynamicsFragment>(main)
        publish.requireView().tapId(R.id.tvPublish)
        // Publishing with no content is refused with this prompt, and nothing is sent.
        AppFlow.awaitToast("请填写动态内容标题")

        publish.requireView().findViewById<EditText>(R.id.etContent).setText("春天的花")
        val grid = publish.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // After this tap the publish screen is expected to show its type chooser as a child
        // dialog, where the image option is picked.
        row(grid, 0).tapId(R.id.imgDelete)
        child<PublishDynamicsTypeFragment>(publish).requireView().tapId(R.id.tvImage)
        pick(main, picture("a"), picture("b"))
        // Two pictures plus the cell for adding more make three items.
        waitUntil("two pictures and the add cell") { grid.adapter!!.itemCount == 3 }
        publish.requireView().tapId(R.id.tvPublish)

        waitUntil("post on the server") { mine(me).isNotEmpty() }
        val urls = mine(me)[0].get("url").asString.split(",")
        // The server keeps the picture URLs as one comma-separated string, named after the local
        // files under android/life_circle/.
        assertEquals(listOf(cos + "android/life_circle/a.png", cos + "android/life_circle/b.png"), urls)
        val list = lifeList(main)
        waitUntil("post in the feed") { posts(list).any { it.content == "春天的花" } }
        // The newest post is row 0, and its own image list holds the two pictures.
        assertEquals(2, row(list, 0).findViewById<RecyclerView>(R.id.rvImage).adapter!!.itemCount)
    }

    /** D4: a topic found by its name, the audience's sex and ages go out with the post; the feed shows the topic. */
    @Test
    fun chooseTopicAndAudience() {
        val other = AppFlow.newUser()
        // Another user publishes with the hid 爬山, so the topic search below has a result to find.
        publish(other, "山顶见", extra = ""","hid":"爬山"""")
        val me = AppFlow.newUser()
        val main = AppFlow.startLoggedIn(me.phone)
        AppFlow.openTab(main, 1).requireView().tapId(R.id.imgAdd)
        val publish = shown<PublishDynamicsFragment>(main)
        publish.requireView().findViewById<EditText>(R.id.etContent).setText("周末一起")
        publish.requireView().tapId(R.id.rlTopic)

        val create = shown<CreateTopicFragment>(main)
        create.requireView().tapId(R.id.rlSex)
        child<SexSelectDialogFragment>(create).requireView().tapId(R.id.tvSexWoman)
        create.requireView().tapId(R.id.rlAge)
        val ages = child<AgeSelectDialogFragment>(create).requireView()
        // Each wheel is scrolled by a number of rows times the height of one row (the first
        // child's first child); the confirmed label must then read 20~30.
        for ((wheel, rows) in listOf(R.id.wvStart to 3, R.id.wvEnd to 13)) {
            val w = ages.findViewById<WheelView>(wheel)
            // Scrolling before layout would use a zero height, so each wheel waits until it has
            // one.
            waitUntil("wheel laid out") { w.height > 0 }
            w.scrollTo(0, rows * (w.getChildAt(0) as ViewGroup).getChildAt(0).height)
            AppFlow.later()
        }
        ages.tapId(R.id.tvConfirm)
        assertEquals("20~30", create.requireView().findViewById<TextView>(R.id.tvAges).text.toString())

        create.requireView().tapId(R.id.llInput)
        val filter = shown<TopicFilterFragment>(main)
        filter.requireView().findViewById<EditText>(R.id.etInput).setText("爬")
        val found = filter.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The filter's results list shows topics with a leading #.
        waitUntil("topic found") { "#爬山" in texts(found) }
        row(found, 0).tap()
        filter.requireView().tapId(R.id.tvAdd)
        // Leaving the filter returns to the topic screen, and creating there returns to the
        // publish screen.
        shown<CreateTopicFragment>(main).requireView().tapId(R.id.btnCreate)
        val back = shown<PublishDynamicsFragment>(main)
        waitUntil("topic chosen") { back.requireView().findViewById<TextView>(R.id.tvTopic).text.toString() == "爬山" }
        // The content is set again on the returned publish screen, so the post does not depend on
        // the earlier text lasting through the topic round trip.
        back.requireView().findViewById<EditText>(R.id.etContent).setText("周末一起")
        back.requireView().tapId(R.id.tvPublish)

        waitUntil("post on the server") { mine(me).isNotEmpty() }
        val post = mine(me)[0]
        // The chosen sex woman is sent as xsex 2, and the ages as xsage 20 and xeage 30.
        assertEquals(listOf("爬山", "2", "20", "30"), listOf("hid", "xsex", "xsage", "xeage").map { post.get(it).asString })
        // Both posts carry the same topic value, so the chosen topic is the other user's existing
        // one and no new topic is created.
        assertEquals(mine(other)[0].get("topic").asString, post.get("topic").asString)
        val list = lifeList(main)
        waitUntil("topic in the feed") { posts(list).firstOrNull()?.content == "周末一起" }
        assertTrue("爬山" in texts(row(list, 0)))
    }

    /**
     * D5 (and D6's reply, D3 from the moments): my moments show a friend's like and comment; I reply to the
     * comment; back from publishing a post (by way of the topic screen), I like my first post once and delete the new one.
     */
    @Test
    fun momentsShowLikesAndCommentsThenReplyAndDelete() {
        val me = AppFlow.newUser(name = "阿丽")
        val friend = AppFlow.newUser(name = "阿博")
        // release 0 is the friends-only post shown in the moments.
        val id = publish(me, "只给朋友看", release = 0)
        // The friend likes through GET fabulous/{id} and then comments before the app starts, so
        // the moments load both.
        api(friend, "GET", "unicom/friend/fabulous/$id")
        api(friend, "POST", "unicom/friend/comment", """{"fid":$id,"reply":"赞一个"}""")
        val main = AppFlow.startLoggedIn(me.phone)
        val moments = openMoments(main)
        val list = moments.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("my post") { posts(list).size == 1 }
        assertEquals("阿博", row(list, 0).findViewById<TextView>(R.id.tvLike).text.toString())
        val commentRows = row(list, 0).findViewById<RecyclerView>(R.id.rvComment)
        // The comment row shows the name with a full-width colon and the reply as separate texts.
        assertEquals(listOf("阿博：", "赞一个"), texts(row(commentRows, 0)))

        row(commentRows, 0).tap()
        val dialog = child<LifeCircleCommentDialogFragment>(moments).requireView()
        // Tapping a comment opens the dialog as a reply to that comment's author, as the hint
        // shows.
        assertEquals("回复阿博：", dialog.findViewById<EditText>(R.id.etInput).hint.toString())
        dialog.findViewById<EditText>(R.id.etInput).setText("谢谢")
        dialog.tapId(R.id.tvSend)
        AppFlow.awaitToast("发表成功")
        // The reply is stored with a pid, so it lists as 阿丽>阿博.
        waitUntil("reply on the server") { comments(me, id) == listOf("阿博:赞一个", "阿丽>阿博:谢谢") }
        dialog.tapId(R.id.tvTitle)

        moments.requireView().tapId(R.id.imgPublish)
        // Opening the topic screen and then tapping its title returns to the publish screen with
        // no topic chosen.
        shown<PublishDynamicsFragment>(main).requireView().tapId(R.id.rlTopic)
        shown<CreateTopicFragment>(main).requireView().tapId(R.id.tvTitle)
        val publish = shown<PublishDynamicsFragment>(main).requireView()
        publish.findViewById<EditText>(R.id.etContent).setText("新的一条")
        publish.tapId(R.id.tvPublish)
        waitUntil("new post on the server") { mine(me).size == 2 }
        // After publishing, the app is back on the moments, whose list reloads with the new post
        // first.
        val again = shown<MomentsFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("both posts") { posts(again).map { it.content } == listOf("新的一条", "只给朋友看") }

        row(again, 1).tapId(R.id.imgAction)
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.tapId(R.id.tvLike)
        // The like names are joined by a comma in the order of liking: the friend's earlier like
        // comes first, then mine.
        waitUntil("my like shown") { row(again, 1).findViewById<TextView>(R.id.tvLike).text.toString() == "阿博,阿丽" }
        assertEquals(listOf("阿博", "阿丽"), mine(me).first { it.get("id").asLong == id }.getAsJsonArray("fl").map { it.asJsonObject.get("name").asString })

        // Row 0 is the new post; it must disappear from both the screen and the server, leaving
        // only the first post.
        row(again, 0).tapId(R.id.tvDelete)
        waitUntil("new post gone") { posts(again).none { it.content == "新的一条" } }
        assertEquals(listOf("只给朋友看"), posts(again).map { it.content })
        assertEquals(listOf("只给朋友看"), mine(me).map { it.get("content").asString })
    }

    /** D7: the moments cover changes to a picture from the album, uploaded to COS. */
    @Test
    fun coverFromTheAlbum() {
        val me = AppFlow.newUser()
        val main = AppFlow.startLoggedIn(me.phone)
        openMoments(main).requireView().tapId(R.id.imgCover)
        shown<CoverImagesFragment>(main).requireView().tapId(R.id.tvAlbum)
        pick(main, picture("cover"))
        // The album picture is uploaded under server/moments/ of COS, and the account's background
        // is polled until it points there.
        waitUntil("cover on the server") { store.account(me.phone)!!["background"]!!.startsWith(cos + "server/moments/") }
        shown<MomentsFragment>(main)
        // The app's cached user info must hold the same background URL as the server's account.
        assertEquals(store.account(me.phone)!!["background"], App.userInfo!!.background)
    }

    /** D8: the moments cover changes to a picture of the material library. */
    @Test
    fun coverFromTheMaterialLibrary() {
        val me = AppFlow.newUser()
        val main = AppFlow.startLoggedIn(me.phone)
        openMoments(main).requireView().tapId(R.id.imgCover)
        shown<CoverImagesFragment>(main).requireView().tapId(R.id.tvMaterial)
        val library = shown<ImageMaterialFragment>(main)
        val kinds = library.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The material library loads two kinds, each with its own inner list of pictures.
        waitUntil("library") { kinds.adapter!!.itemCount == 2 }
        assertEquals(listOf("纯色", "暖色"), (0..1).map { row(kinds, it).findViewById<TextView>(R.id.tv_name).text.toString() })
        // The first picture of the second kind is opened, and its preview dialog's select button
        // sets the cover.
        row(row(kinds, 1).findViewById(R.id.rv_detail), 0).tap()
        child<ImageShowDialogFragment>(library).requireView().tapId(R.id.tvSelect)
        waitUntil("cover on the server") { store.account(me.phone)!!["background"] == cos + "material/ffb74d.png" }
        shown<MomentsFragment>(main)
        assertEquals(cos + "material/ffb74d.png", App.userInfo!!.background)
    }
}
