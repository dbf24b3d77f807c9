/*
 * Exercises the community screens against StandIn: a user's own experiences, the plaza, a post's
 * page with its comments, the message list and the invite screen. Setup logs in a main user whose
 * StandIn id is kept in me. Some tests switch to a second account to post or comment, then restore
 * the main token. Each test taps real views and waits on both the adapters and StandIn's records,
 * such as topics, stars, comments and messages. It then checks that what the screen shows matches
 * what was stored.
 */
package com.galdalio.heroinestrategymanual

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.heroinestrategymanual.ui.dialog.ExperienceShareDialog
import com.galdalio.heroinestrategymanual.ui.home.activity.MessageActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.PictureActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.PlazaActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.SearchExperienceActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.TopicDetailActivity
import com.galdalio.heroinestrategymanual.ui.home.fragment.ExperienceFragment
import com.galdalio.heroinestrategymanual.ui.launch.BindPhoneActivity
import com.galdalio.lib_framework.network.model.SaveAchievementExperienceBody
import com.galdalio.heroinestrategymanual.ui.home.activity.InviteFriendActivity
import com.galdalio.lib_framework.network.model.LoginBody
import com.galdalio.lib_framework.network.model.LoginCodeBody
import com.galdalio.lib_framework.network.model.RoleBody
import com.garvirix.framework.manager.AccountManager
import com.garvirix.framework.network.manager.ApiManager
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import standin.StandIn

/** Experiences, the plaza, a post and its comments, messages and invite friends, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommunityJobsTest {
    private lateinit var me: String

    @Before
    fun setUp() {
        // If start throws an IOException, setup waits 3 seconds and tries once more. A second
        // failure fails the test.
        try { StandIn.start() } catch (e: java.io.IOException) { Thread.sleep(3000); StandIn.start() }
        me = login("13800000001")
    }

    @After
    fun tearDown() = StandIn.stop()

    /** Logs in by SMS code (read back from the stand-in), picks a role; returns the user's id (their invite code). */
    private fun login(mobile: String, invite: String = ""): String = runBlocking {
        ApiManager.api.loginCode(LoginCodeBody("86", mobile))
        val token = ApiManager.api.login(LoginBody(null, "86", mobile, StandIn.lastCode(mobile)!!, 0, invite)).data!!.token!!
        AccountManager.shared.cacheToken(token)
        // chooseRole is called with "1" before the user info and config are loaded and cached.
        ApiManager.api.chooseRole(RoleBody("1"))
        AccountManager.shared.userInfoDto = ApiManager.api.getUserInfo().data
        AccountManager.shared.qrRes = ApiManager.api.getQr().data
        // The StandIn user holding the new token is the one just logged in.
        StandIn.users.values.first { it.token == token }.id
    }

    /**
     * Unlike a plain idle, this also advances the looper clock by 50 ms, so work posted with a
     * short delay runs too.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!cond()) {
            // check throws IllegalStateException with the message once 60,000 ms have passed.
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            idle(); Thread.sleep(20)
        }
    }
    /** Whether [text] was toasted (screens left open by earlier tests may toast after it). */
    private fun toasted(text: String) = ShadowToast.showedToast(text)
    private fun View.click(id: Int) { findViewById<View>(id).performClick(); idle() }
    private inline fun <reified T : Fragment> AppCompatActivity.dialog(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()
    /** Confirms the CommonDialog open on [act]. */
    private fun confirm(act: AppCompatActivity) = act.dialog<CommonDialog>()!!.mBinding.root.click(R.id.btn_confirm)
    private fun user(id: String = me) = StandIn.users.getValue(id)
    /**
     * Returns StandIn's topic map for the id, or null once it has been deleted.
     */
    private fun topic(id: String) = StandIn.topics.firstOrNull { it["id"] == id }
    private fun started(act: AppCompatActivity) = shadowOf(act).nextStartedActivity

    /** Row [i] of a list, laid out so its views can be tapped. */
    private fun RecyclerView.row(i: Int): View {
        // The height is fixed at 6000 so every row up to that point is bound. If row i is not
        // bound, the !! throws.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** An experience written by the logged-in user (publish 1 puts it on the plaza); its id. */
    private fun post(text: String, publish: Int, images: List<String> = emptyList()): String = runBlocking {
        ApiManager.api.saveAchievementExperience(SaveAchievementExperienceBody(null, text, publish, images))
        // The id is read from the last topic in StandIn, so it relies on the new topic being
        // appended at the end.
        StandIn.topics.last()["id"] as String
    }

    /** Logs in as another user who posts on the plaza; back to me after. */
    private fun othersPost(text: String, images: List<String> = emptyList()): String {
        // The main user's token is kept and restored after posting as 13900000009. The user info
        // is re-fetched so the cached profile matches the restored token.
        val mine = AccountManager.shared.getToken()!!
        login("13900000009")
        val id = post(text, 1, images)
        AccountManager.shared.cacheToken(mine)
        runBlocking { AccountManager.shared.userInfoDto = ApiManager.api.getUserInfo().data }
        return id
    }

    private fun experienceTab(): Pair<MainActivity, ExperienceFragment> {
        // The "experience" extra opens MainActivity on the tab whose fragment is tagged
        // "experience".
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("value", "experience")).setup().get()
        return main to main.supportFragmentManager.findFragmentByTag("experience") as ExperienceFragment
    }

    /** A post's screen, once the post and its comments are loaded and the pull-to-refresh has settled. */
    private fun detail(topicId: String): TopicDetailActivity =
        Robolectric.buildActivity(TopicDetailActivity::class.java, Intent().putExtra("topicId", topicId)).setup().get().also {
            // The page is ready only once both the topic and its comment list are set and the
            // refresh layout is back in RefreshState.None.
            waitFor("post") { it.topicEntity != null && it.topicCommentListEntity != null && it.mBinding.refreshLayout.state == RefreshState.None }
        }

    private fun TopicDetailActivity.send(text: String) {
        mBinding.etPublishComment.setText(text)
        // The send action on the comment field is what submits a comment; there is no button for
        // it.
        mBinding.etPublishComment.onEditorAction(EditorInfo.IME_ACTION_SEND)
        idle()
    }

    @Test
    fun myExperiences_publishStarShareHideDeleteSearch() {
        // A publish value of 0 saves the experience without putting it on the plaza.
        val id = post("今天学会了坚持", 0)
        val (main, exp) = experienceTab()
        waitFor("my experiences") { exp.theAdapter.data.size == 1 }
        val list = exp.mBinding.recyclerView
        assertEquals("发布", list.row(0).findViewById<android.widget.TextView>(R.id.tv_publish_status).text.toString())
        list.row(0).click(R.id.tv_publish_status)
        confirm(main)
        // Publishing sets the topic's state to 1 on StandIn, and the row's own state leaves 2.
        waitFor("published") { topic(id)!!["state"] == 1 && exp.theAdapter.data[0].state != 2 } // the row no longer offers 发布

        list.row(0).click(R.id.iv_like_content)
        // A star adds me to the topic's stars set, and the row's isStar becomes 1.
        waitFor("starred") { me in (topic(id)!!["stars"] as Set<*>) && exp.theAdapter.data[0].isStar == 1 }

        list.row(0).click(R.id.iv_share_content)
        main.dialog<ExperienceShareDialog>()!!.mBinding.root.click(R.id.iv_share_friend)
        assertTrue(toasted("分享成功"))
        main.dialog<ExperienceShareDialog>()!!.dismiss()

        // The list is reloaded so the row carries the published state before the hide button is
        // tapped.
        exp.mBinding.refreshLayout.autoRefresh()
        waitFor("reloaded as published") { exp.theAdapter.data.firstOrNull()?.state == 1 }
        list.row(0).click(R.id.iv_hide_topic)
        confirm(main)
        // Hiding sets the topic's state to 2 on StandIn.
        waitFor("hidden") { topic(id)!!["state"] == 2 }

        exp.mBinding.root.click(R.id.tv_search_content)
        // The search screen is built from the intent the search field started.
        val search = Robolectric.buildActivity(SearchExperienceActivity::class.java, started(main)).setup().get()
        search.mBinding.etSearchContent.setText("坚持")
        search.window.decorView.click(R.id.tv_search)
        waitFor("found") { search.theAdapter.data.size == 1 }
        search.mBinding.etSearchContent.setText("放弃")
        search.window.decorView.click(R.id.tv_search)
        // topicDto being set marks that the empty search reply has arrived, so an empty list means
        // nothing was found, not that the search is still loading.
        waitFor("none found") { search.theAdapter.data.isEmpty() && search.topicDto != null }

        list.row(0).click(R.id.iv_ellipsis)
        // The row's ellipsis opens a popup window, and its delete item asks for confirmation
        // before removing the topic.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.click(R.id.tv_delete)
        confirm(main)
        waitFor("deleted") { topic(id) == null }
    }

    @Test
    fun plaza_hotNewMineStarAndOpen() {
        // The only post is another user's, so "my posts" should come out empty while the hot and
        // new lists show it.
        val id = othersPost("广场上的心得")
        val plaza = Robolectric.buildActivity(PlazaActivity::class.java).setup().get()
        waitFor("hot posts") { plaza.theAdapter.data.size == 1 }
        plaza.window.decorView.click(R.id.tv_my_post)
        // An empty list alone could just be a list not yet loaded, so the wait also requires the
        // empty-state view to be visible.
        waitFor("my posts: none") { plaza.theAdapter.data.isEmpty() && plaza.mBinding.tvRecordEmpty.visibility == View.VISIBLE }
        plaza.window.decorView.click(R.id.tv_most_new)
        waitFor("new posts") { plaza.theAdapter.data.size == 1 }

        plaza.mBinding.recyclerView.row(0).click(R.id.iv_like_content)
        // StandIn stores me among the stars, and the row's count shows 1.
        waitFor("starred") { me in (topic(id)!!["stars"] as Set<*>) && plaza.theAdapter.data[0].stars == 1 }

        plaza.mBinding.recyclerView.row(0).click(R.id.tv_publish_content)
        // The wait peeks without consuming, so started() can still take the intent on the next
        // line.
        waitFor("detail opened") { shadowOf(plaza).peekNextStartedActivity() != null }
        val open = started(plaza)
        assertEquals(TopicDetailActivity::class.java.name, open.component!!.className)
        assertEquals(id, open.getStringExtra("topicId"))

        // Editing StandIn directly sets the topic to state 2, taking it off the plaza. Opening the
        // post again then toasts "本帖已下线，请继续浏览其他内容吧" instead of opening it.
        topic(id)!!["state"] = 2 // taken off the plaza meanwhile
        plaza.goTopicDetail(id)
        waitFor("offline") { toasted("本帖已下线，请继续浏览其他内容吧") }
    }

    @Test
    fun post_commentDeleteLikePicturesEditDelete() {
        // The image URL is under StandIn.base, and the picture screen must receive it unchanged.
        val id = othersPost("带图的心得", listOf(StandIn.base + "uploads/a.jpg"))
        val act = detail(id)
        act.send("写得真好")
        waitFor("commented") { act.theAdapter.data.size == 1 }
        // StandIn stores comments as a list of maps, and this one's content must match the text
        // sent.
        assertEquals("写得真好", (topic(id)!!["comments"] as List<Map<*, *>>)[0]["content"])
        act.mBinding.recyclerView.row(0).click(R.id.btn_delete_topic)
        confirm(act)
        waitFor("comment deleted") { (topic(id)!!["comments"] as List<*>).isEmpty() }

        act.window.decorView.click(R.id.tv_like_content)
        waitFor("liked") { me in (topic(id)!!["stars"] as Set<*>) }
        // The edit button is hidden because the post belongs to the other user.
        assertEquals(View.GONE, act.mBinding.btnEdit.visibility) // not my post

        // Tapping the first picture opens PictureActivity with that image's URL.
        act.mBinding.clTopicDetail.llPublishPicture.getChildAt(0).performClick()
        val pic = started(act)
        assertEquals(PictureActivity::class.java.name, pic.component!!.className)
        assertEquals(StandIn.base + "uploads/a.jpg", pic.getStringExtra("url"))

        // A published post of my own shows the edit button, whose popup offers delete.
        val mine = detail(post("我的心得", 1))
        assertEquals(View.VISIBLE, mine.mBinding.btnEdit.visibility)
        mine.window.decorView.click(R.id.btn_edit)
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.click(R.id.tv_delete)
        confirm(mine)
        // After the post is deleted the page closes, and StandIn no longer holds it.
        waitFor("post deleted") { mine.isFinishing }
        assertNull(StandIn.topics.firstOrNull { it["content"] == "我的心得" })
    }

    @Test
    fun messages_listOpenOneAndReadAll() {
        val id = post("等你评论", 1)
        val mine = AccountManager.shared.getToken()!!
        // A comment and a star from the second user should each create one message for me, so the
        // list holds 2 items.
        login("13900000009")
        runBlocking {
            ApiManager.api.addComment(com.galdalio.lib_framework.network.model.AddCommentBody(id, "第一条"))
            ApiManager.api.addStart(com.galdalio.lib_framework.network.model.TopicDetailBody(id))
        }
        AccountManager.shared.cacheToken(mine)
        val act = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        val list = act.mBinding.recyclerView
        waitFor("messages") { list.adapter?.itemCount == 2 }
        // The red dot marks an unread message.
        assertEquals(View.VISIBLE, list.row(0).findViewById<View>(R.id.view_message_red).visibility)
        list.row(1).performClick(); idle()
        // Tapping a message marks just that one as read (state 2) and opens the post it refers to.
        waitFor("one read") { user().messages.count { it["state"] == 2 } == 1 }
        val open = started(act)
        assertEquals(TopicDetailActivity::class.java.name, open.component!!.className)
        assertEquals(id, open.getStringExtra("topicId"))

        // The clean button marks every message as read, so the red dot goes away and StandIn
        // records state 2 for all of them.
        act.window.decorView.click(R.id.btn_clean_message)
        waitFor("all read shown") { list.row(0).findViewById<View>(R.id.view_message_red).visibility == View.GONE }
        assertTrue(user().messages.all { it["state"] == 2 })
    }

    /** Publishing an experience and commenting need a bound phone; an empty comment is refused. */
    @Test
    fun boundPhoneGateAndEmptyComment() {
        val id = post("未绑定手机", 0)
        val other = othersPost("别人的心得")
        // The phone number is removed directly on StandIn, and the user info is re-fetched so the
        // screens see no bound phone.
        user().mobile = null
        runBlocking { AccountManager.shared.userInfoDto = ApiManager.api.getUserInfo().data }

        val (main, exp) = experienceTab()
        waitFor("my experiences") { exp.theAdapter.data.size == 1 }
        val row = exp.mBinding.recyclerView.row(0)
        assertEquals("点此绑定手机号立即发布", row.findViewById<android.widget.TextView>(R.id.tv_publish_status).text.toString())
        row.click(R.id.tv_publish_status)
        assertEquals(BindPhoneActivity::class.java.name, started(main).component!!.className)
        // Without a phone, the publish button goes straight to BindPhoneActivity. No confirm
        // dialog opens, and the post stays at state 2.
        assertNull(main.dialog<CommonDialog>())
        assertEquals(2, topic(id)!!["state"])

        val act = detail(other)
        assertEquals("点击绑定手机号后即可评论", act.mBinding.etPublishComment.hint.toString())
        // Tapping the comment field sends a user with no phone to BindPhoneActivity.
        act.window.decorView.click(R.id.tv_comment_content)
        assertEquals(BindPhoneActivity::class.java.name, started(act).component!!.className)

        user().mobile = "13800000001"
        runBlocking { AccountManager.shared.userInfoDto = ApiManager.api.getUserInfo().data }
        // A comment of only spaces is refused with a toast. Nothing is stored and the page stays
        // open.
        act.send("   ")
        assertTrue(toasted("评论内容不能为空"))
        assertTrue((topic(other)!!["comments"] as List<*>).isEmpty())
        assertFalse(act.isFinishing)
    }

    @Test
    fun inviteFriends_linkCodeAndJoinedList() {
        val token = AccountManager.shared.getToken()
        // The second user signs up with me as the invite code. Logging in changes the cached
        // token, so it is put back before the screen opens.
        login("13900000001", invite = me)
        AccountManager.shared.cacheToken(token!!)
        val act = Robolectric.buildActivity(InviteFriendActivity::class.java).setup().get()
        val list = act.mBinding.recyclerView
        // The screen is ready only when both the share info and the one-item joined list have
        // arrived.
        waitFor("share info and joined list") { act.shareInfoDto != null && list.adapter?.itemCount == 1 }
        assertEquals(me, act.mBinding.tvMyInviteCode.text.toString())
        assertTrue(act.shareInfoDto!!.shareUrl!!.endsWith("code=$me"))
        assertTrue(act.mBinding.tvInviteCount.text.toString().startsWith("已邀请:1人"))

        // Tapping the code copies it to the clipboard and toasts "复制成功".
        act.window.decorView.click(R.id.tv_my_invite_code)
        val clip = act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(me, clip.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(toasted("复制成功"))

        act.window.decorView.click(R.id.iv_invite_now)
        assertTrue(toasted("分享成功"))
    }
}
