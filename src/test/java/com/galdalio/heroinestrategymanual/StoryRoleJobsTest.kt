/*
 * Drives the story-role screens under Robolectric: the role list, the first-meeting scene, the
 * episode and task-binding dialogs, the role chat, and the membership and power gates. setUp logs
 * in a fresh user through ApiManager, picks role 1, then creates and completes a task. It then
 * caches the user info that the screens read from AccountManager. The main looper only runs when
 * idle() is called, so every tap is followed by idle(). Results that come back from API calls are
 * awaited with waitFor, which polls for up to a minute. Assertions read both the screens and
 * StandIn's record for the user (me), which the app's API calls change.
 */
package com.galdalio.heroinestrategymanual

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galdalio.heroinestrategymanual.ui.dialog.BindTaskDialog
import com.galdalio.heroinestrategymanual.ui.dialog.BuyMaterialSizeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.BuyVipDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.heroinestrategymanual.ui.dialog.EpisodeTargetDialog
import com.galdalio.heroinestrategymanual.ui.dialog.HighlightQuoteDialog
import com.galdalio.heroinestrategymanual.ui.dialog.HintDialog
import com.galdalio.heroinestrategymanual.ui.dialog.RoleEpisodeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.UnlockNewRoleDialog
import com.galdalio.heroinestrategymanual.ui.dialog.WealReceiveDialog
import com.galdalio.heroinestrategymanual.ui.home.activity.MemberEquitesActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.PlotActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.PlotRoleListActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.RoleChatActivity
import com.galdalio.lib_framework.network.model.BuyPowerDto
import com.galdalio.lib_framework.network.model.ChatMessageEntity
import com.galdalio.lib_framework.network.model.CreateOrderBody
import com.galdalio.lib_framework.network.model.CreateTaskBody
import com.galdalio.lib_framework.network.model.DoTaskBody
import com.galdalio.lib_framework.network.model.LoginBody
import com.galdalio.lib_framework.network.model.LoginCodeBody
import com.galdalio.lib_framework.network.model.RoleBody
import com.galdalio.lib_framework.network.model.RolePlotDetailBody
import com.garvirix.framework.manager.AccountManager
import com.garvirix.framework.network.manager.ApiManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandIn
import standin.User

/** Story roles, episodes and the role chat, and the episode and power gates, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class StoryRoleJobsTest {
    /**
     * StandIn's record for the logged-in user. Tests write its fields directly (power, hourglass,
     * plots) to set up a case, and read them back to check what the app sent.
     */
    private lateinit var me: User
    /**
     * Id of the task made in setUp. It is read back from the record because the createTask answer
     * is not kept.
     */
    private lateinit var taskId: String

    @Before
    fun setUp() {
        // Every API call below needs StandIn running; tearDown stops it after each test.
        StandIn.start()
        runBlocking {
            ApiManager.api.loginCode(LoginCodeBody("86", "13800000019"))
            // login needs the code that loginCode just produced, and StandIn.lastCode returns it
            // for that number. The !! make a missing code, data or token fail setUp at once
            // instead of later in a test.
            val token = ApiManager.api.login(LoginBody(null, "86", "13800000019", StandIn.lastCode("13800000019")!!, 0, "")).data!!.token!!
            // Later calls act as this user, which is why me.tasks holds the task created below.
            AccountManager.shared.cacheToken(token)
            // first throws if no record carries the token, so a failed login cannot go unnoticed.
            me = StandIn.users.values.first { it.token == token }
            ApiManager.api.chooseRole(RoleBody("1"))
            ApiManager.api.createTask(CreateTaskBody().apply { title = "读书"; repeatType = 1 })
            // Tasks are kept as maps, so the id comes out as Any and is cast. last() takes the
            // task created on the line before.
            taskId = me.tasks.last()["id"] as String
            ApiManager.api.doTask(DoTaskBody("", taskId, null, 0)) // a done task opens the first role
        }
        // Run after the task work, so the cached user info already reflects the done task.
        refreshUser()
    }

    @After
    fun tearDown() = StandIn.stop()

    private fun refreshUser() = runBlocking {
        // Screens read the user from AccountManager.shared, not from StandIn. Whenever a test
        // changes the record behind the app's back (for example by paying an order), this must run
        // again.
        AccountManager.shared.userInfoDto = ApiManager.api.getUserInfo().data
        AccountManager.shared.qrRes = ApiManager.api.getQr().data
    }
    /**
     * getValue throws if the user has no plot "r1", rather than returning null.
     */
    private fun plot() = me.plots.getValue("r1")
    /**
     * Runs every task queued on the main looper, such as posted results, fragment commits and
     * dialogs being shown.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun waitFor(what: String, cond: () -> Boolean) {
        // The deadline is wall-clock time because API work finishes off the main thread, outside
        // Robolectric's clock.
        val end = System.currentTimeMillis() + 60_000
        while (!cond()) {
            // Once 60 s have passed, check throws IllegalStateException carrying the label, so a
            // hang fails with the step named.
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            // Each pass drains the main looper so answers posted back can land, then sleeps 20 ms
            // to give background work time.
            idle(); Thread.sleep(20)
        }
    }
    /**
     * Looks only at the activity's top-level fragments. Filtering on isAdded skips dismissed
     * dialogs, and lastOrNull takes the newest of the type when two are attached.
     */
    private inline fun <reified T : Fragment> AppCompatActivity.dialog(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isAdded }
    /**
     * idle after the click so that whatever the click posts (a dialog, a started activity) exists
     * before the next line looks for it.
     */
    private fun View.click(id: Int) { findViewById<View>(id).performClick(); idle() }
    private fun View.text(id: Int) = findViewById<android.widget.TextView>(id).text.toString()
    /** Taps row [pos] of a list, laid out as on screen. */
    private fun RecyclerView.pick(pos: Int) {
        // Rows are only bound after measure and layout. Laying out at exactly 1080x1920 binds the
        // rows that fit, so a position beyond the first screenful finds no holder and the !!
        // fails.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(pos)!!.itemView.performClick(); idle()
    }
    private fun <T : AppCompatActivity> next(from: AppCompatActivity, cls: Class<T>): T {
        // Pops the next intent that from started. If nothing was started, the component lookup
        // below fails the test.
        val i = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, i.component!!.className)
        // Builds the target with the very same intent, so its extras carry over, and takes it
        // through setup to resumed.
        return Robolectric.buildActivity(cls, i).setup().get()
    }
    /** The story state a played role reaches: met, [sort] scenes in, the task bound, the opening lines seen. */
    private fun playedTo(sort: Int) {
        // Marks the first meeting done first. The plot map is then overwritten in place: for
        // example playedTo(4) leaves sort 4, chatId "r1-4", newScene 0 and the setUp task bound.
        runBlocking { ApiManager.api.finishFirstMeet(RolePlotDetailBody().apply { userPlotId = "r1" }) }
        plot().putAll(mapOf("sort" to sort, "chatId" to "r1-$sort", "newScene" to 0, "taskId" to taskId, "taskTitle" to "读书"))
    }
    private fun openChat(): RoleChatActivity {
        // The userPlotId extra "r1" names the plot the chat loads.
        val chat = Robolectric.buildActivity(RoleChatActivity::class.java, Intent().putExtra("userPlotId", "r1")).setup().get()
        // No opening lines are tapped here, so this relies on the plot already being past its new
        // scene (newScene 0, as playedTo sets it). Otherwise the input would stay hidden and the
        // wait would time out.
        waitFor("chat ready") { chat.plotRoleDto != null && chat.mBinding.etInputChat.visibility == View.VISIBLE }
        return chat
    }
    private fun RoleChatActivity.say(text: String, reply: Boolean = true) {
        // until the socket is open a send fails and the input stays enabled: send again
        waitFor("sent") {
            // While isWaiting holds, the send has not gone through yet. The text is set again and
            // send pressed on every poll until it does.
            if (isWaiting) { mBinding.etInputChat.setText(text); mBinding.tvSendChat.performClick(); idle() }
            // The wait ends when the chat stops waiting, or when the sent text shows as a message
            // in chatList.
            !isWaiting || chatList.any { it is ChatMessageEntity && it.message == text }
        }
        // Replies quote the sent text inside 「」. Matching an assistant message that contains
        // 「text」 ties the reply to this exact message. reply = false skips the wait for tests
        // where no reply may come.
        if (reply) waitFor("reply to $text") { chatList.any { it is ChatMessageEntity && it.role == "assistant" && it.message?.contains("「$text」") == true } }
    }

    @Test
    fun listBindUnbindFirstMeetAndEpisode() {
        // The list loads its roles off the main thread, so the size is awaited rather than
        // asserted.
        val list = Robolectric.buildActivity(PlotRoleListActivity::class.java).setup().get()
        waitFor("roles") { list.theAdapter.data.size == 2 }
        // After setUp's done task the first role is in state 3 and the second in 0. Once the first
        // meeting ends, the plot's state reads 1.
        assertEquals(listOf(3, 0), list.theAdapter.data.map { it.state })
        idle()
        // With nothing scrolled, child 0 is row 0. The idle above makes sure the rows are bound
        // first.
        val row = list.mBinding.recyclerView.getChildAt(0)
        assertEquals("解锁", row.text(R.id.tv_add_task))
        assertEquals("???", list.mBinding.recyclerView.getChildAt(1).text(R.id.tv_role_name))
        // The unlock button starts PlotActivity, which next() checks and builds.
        row.click(R.id.tv_add_task)

        // the first meeting, line by line, then the role is unlocked and the episodes open
        val meet = next(list, PlotActivity::class.java)
        waitFor("first meeting") { meet.plotRoleDto != null }
        assertEquals("你好，我是林夏。", meet.mBinding.tvContent.text.toString())
        // Each tv_next tap moves the meeting on by one line.
        meet.window.decorView.click(R.id.tv_next)
        assertEquals("很高兴认识你。", meet.mBinding.tvContent.text.toString())
        meet.window.decorView.click(R.id.tv_next)
        // After the last line the unlock dialog appears, and the plot record has already moved to
        // state 1.
        waitFor("unlocked") { meet.dialog<UnlockNewRoleDialog>() != null }
        assertEquals(1, plot()["state"])
        meet.dialog<UnlockNewRoleDialog>()!!.mBinding.root.click(R.id.view_confirm)
        // var, because after binding a newer RoleEpisodeDialog may be on top and is fetched again.
        var episodes = meet.dialog<RoleEpisodeDialog>()!!
        // tv_task names the next step: a task must be bound before the episode can be entered.
        waitFor("episodes") { episodes.mBinding.tvTask.text.toString() == "绑定任务" }

        // bind the level-1 task
        episodes.mBinding.root.click(R.id.tv_task)
        val bind = meet.dialog<BindTaskDialog>()!!
        // Exactly one row: the only task this user has.
        waitFor("tasks") { (bind.mBinding.recyclerView.adapter?.itemCount ?: 0) == 1 }
        bind.mBinding.recyclerView.pick(0)
        bind.mBinding.root.click(R.id.btn_bind)
        // Both the record's taskId and the confirmation HintDialog must be in before the confirm
        // tap.
        waitFor("bound") { plot()["taskId"] == taskId && meet.dialog<HintDialog>() != null }
        meet.dialog<HintDialog>()!!.mBinding.root.click(R.id.btn_confirm)

        // pick the current episode: the chat opens on it
        episodes = meet.dialog<RoleEpisodeDialog>()!!
        // Once bound, the same button switches to entering the episode and tv_task_name shows the
        // bound task's title.
        waitFor("episode text") { episodes.mBinding.tvTask.text.toString() == "进入剧集" }
        assertEquals("读书", episodes.mBinding.tvTaskName.text.toString())
        episodes.mBinding.root.click(R.id.tv_task)
        // The chat is not built here; only the started intent's class and plot id are checked.
        val chat = shadowOf(meet).nextStartedActivity
        assertEquals(RoleChatActivity::class.java.name, chat.component!!.className)
        assertEquals("r1", chat.getStringExtra("userPlotId"))

        // back on the list: the row shows the task; unbind it there
        list.getPlotRoleList()
        // Rows carry taskId as a string, compared with the id from setUp.
        waitFor("list reloaded") { list.theAdapter.data[0].taskId == taskId }
        idle()
        list.mBinding.recyclerView.getChildAt(0).click(R.id.tv_task_status)
        val unbind = list.dialog<BindTaskDialog>()!!
        // Three rows once the list offers unbinding; position 2 is the unbind choice picked below.
        waitFor("tasks with unbind row") { (unbind.mBinding.recyclerView.adapter?.itemCount ?: 0) == 3 }
        unbind.mBinding.recyclerView.pick(2)
        unbind.mBinding.root.click(R.id.btn_confirm)
        // Unbinding asks once more in a CommonDialog.
        list.dialog<CommonDialog>()!!.mBinding.root.click(R.id.btn_confirm)
        // After unbinding, the record drops taskId, while the reloaded row carries the string "0".
        waitFor("unbound") { plot()["taskId"] == null && list.theAdapter.data[0].taskId == "0" }
    }

    @Test
    fun chatRevealTargetRestartAndQuote() {
        // Meeting done and task bound, but sort and chatId are left as they were, so the chat
        // opens on the first episode with its opening lines still to show.
        runBlocking { ApiManager.api.finishFirstMeet(RolePlotDetailBody().apply { userPlotId = "r1" }) }
        plot().putAll(mapOf("taskId" to taskId, "taskTitle" to "读书"))
        val chat = Robolectric.buildActivity(RoleChatActivity::class.java, Intent().putExtra("userPlotId", "r1")).setup().get()
        // the episode's opening lines come one tap at a time
        waitFor("opening") { chat.chatList.size == 1 }
        chat.window.decorView.click(R.id.tv_next_message)
        assertEquals(2, chat.chatList.size)
        chat.window.decorView.click(R.id.tv_next_message)
        // The input only becomes visible once the opening lines are through and the plot no longer
        // reports a new scene.
        waitFor("chat opens") { chat.mBinding.etInputChat.visibility == View.VISIBLE && chat.plotRoleDto?.hasNewScene == 0 }

        chat.say("今天天气不错")
        // One replied message leaves the user's power at 9.
        assertEquals(9, me.power)
        // opened again, the chat shows the talk so far
        val again = openChat()
        waitFor("history") { again.chatList.any { it is ChatMessageEntity && it.message == "今天天气不错" } }
        // Back on the first chat, the strategy button opens a HintDialog whose title argument is
        // "攻略".
        chat.window.decorView.click(R.id.tv_strategy)
        assertEquals("攻略", chat.dialog<HintDialog>()!!.arguments!!.getString("title"))
        chat.dialog<HintDialog>()!!.dismiss()
        chat.window.decorView.click(R.id.tv_target)
        val target = chat.dialog<EpisodeTargetDialog>()!!
        // The episode has two targets, and neither is reached by the small talk above.
        assertEquals(listOf(false, false), target.theAdapter.data.map { it.isReached })
        target.dismiss()

        // restart the episode: its talk is gone
        chat.window.decorView.click(R.id.tv_reopen)
        // Restarting asks twice: a HintDialog, then a CommonDialog.
        chat.dialog<HintDialog>()!!.mBinding.root.click(R.id.btn_confirm)
        chat.dialog<CommonDialog>()!!.mBinding.root.click(R.id.btn_confirm)
        // Done when StandIn no longer holds the chat "r1-1" and the confirm dialog is gone.
        waitFor("reset") { me.chats["r1-1"] == null && chat.dialog<CommonDialog>() == null }

        // the goal word: keyword, aura reached, the highlight quote, shared
        val armored = Robolectric.buildActivity(RoleChatActivity::class.java, Intent().putExtra("userPlotId", "r1")).setup().get()
        waitFor("opening again") { armored.chatList.size == 1 }
        armored.window.decorView.click(R.id.tv_next_message); armored.window.decorView.click(R.id.tv_next_message)
        waitFor("chat reopens") { armored.mBinding.etInputChat.visibility == View.VISIBLE && armored.plotRoleDto?.hasNewScene == 0 }
        // "你好" hits the episode's keyword. A WealReceiveDialog shows, and confirming it leads to
        // the aura-reached one.
        armored.say("你好")
        waitFor("keyword") { armored.dialog<WealReceiveDialog>() != null }
        armored.dialog<WealReceiveDialog>()!!.mBinding.tvConfirm.performClick(); idle()
        waitFor("aura reached") { armored.dialog<WealReceiveDialog>()?.arguments?.getString("title") == "主角光环达标" }
        // Reaching the goal moves the plot to sort 2, and the next-message button offers unlocking
        // the next episode.
        assertEquals("解锁下一集", armored.mBinding.tvNextMessage.text.toString())
        assertEquals(2, plot()["sort"])
        armored.dialog<WealReceiveDialog>()!!.mBinding.tvConfirm.performClick(); idle()
        waitFor("quote") { armored.dialog<HighlightQuoteDialog>() != null }
        val quote = armored.dialog<HighlightQuoteDialog>()!!
        // The quote lists the user's line ranked first, as "TOP1:你好".
        assertTrue(quote.mBinding.tvContent.text.toString().contains("TOP1:你好"))
        quote.mBinding.root.click(R.id.iv_share_friend)
        // Sharing from the quote ends in this toast.
        assertTrue(ShadowToast.showedToast("分享成功"))
    }

    @Test
    fun gates_episodesPastTheThirdNeedMembership_chatNeedsPower() {
        // Plot set to episode 4, past the third, with the first meeting done.
        playedTo(4)
        // episode gate: the fourth episode asks a non-member to join
        val scene = Robolectric.buildActivity(PlotActivity::class.java, Intent().putExtra("userPlotId", "r1")).setup().get()
        waitFor("scene 4") { scene.plotRoleDto != null }
        // A non-member sees the join button in place of next.
        assertEquals(View.VISIBLE, scene.mBinding.tvJoinMember.visibility)
        assertEquals(View.GONE, scene.mBinding.tvNext.visibility)
        scene.window.decorView.click(R.id.tv_join_member)
        // Joining starts MemberEquitesActivity; next() asserts the class and builds it.
        next(scene, MemberEquitesActivity::class.java)

        // With newScene 0 from playedTo, the chat opens straight to the input.
        val chat = openChat()
        chat.window.decorView.click(R.id.tv_episode_dialog)
        val episodes = chat.dialog<RoleEpisodeDialog>()!!
        waitFor("episodes") { episodes.plotRoleDto != null }
        // At episode 4 a non-member's episode button reads as the membership offer.
        assertEquals("加入会员,解锁后续剧情", episodes.mBinding.tvTask.text.toString())
        episodes.mBinding.root.click(R.id.tv_task)
        assertTrue(chat.dialog<BuyVipDialog>() != null)
        // The tap shows BuyVipDialog in place and starts no activity.
        assertNull(shadowOf(chat).nextStartedActivity)
        chat.dialog<BuyVipDialog>()!!.dismiss(); episodes.dismiss(); idle()

        // a paid membership opens it
        runBlocking { ApiManager.api.createOrder(CreateOrderBody().apply { packageID = "p3" }) }
        assertTrue(StandIn.payOrder(StandIn.orderIds()[0]))
        // Refreshed so AccountManager reports the membership to new screens.
        refreshUser()
        // A new PlotActivity, because the earlier one was built from non-member info.
        val member = Robolectric.buildActivity(PlotActivity::class.java, Intent().putExtra("userPlotId", "r1")).setup().get()
        waitFor("scene 4 for a member") { member.plotRoleDto != null }
        assertEquals(View.VISIBLE, member.mBinding.tvNext.visibility)
        assertEquals(View.GONE, member.mBinding.tvJoinMember.visibility)

        // power gate: with no power the message gets no reply, and buying power needs hourglass
        me.power = 1; me.hourglass = 0
        // The last power pays for this message, so it still gets its reply. A buy-power row then
        // joins the chat list.
        chat.say("在吗")
        waitFor("buy power row") { chat.chatList.any { it is BuyPowerDto } }
        // With power at 0 the message is still shown, but no reply is expected, so reply = false.
        chat.say("还在吗", reply = false)
        waitFor("no power") { chat.chatList.any { it is ChatMessageEntity && it.message == "还在吗" } }
        // The fixed 300 ms gives a late reply the chance to arrive before asserting that none did.
        Thread.sleep(300); idle()
        assertTrue(chat.chatList.none { it is ChatMessageEntity && it.message?.contains("「还在吗」") == true })
        // indexOfLast picks the newest buy row. Scrolling to it makes sure a view holder is bound
        // for that position.
        val buy = chat.chatList.indexOfLast { it is BuyPowerDto }
        chat.mBinding.recyclerView.scrollToPosition(buy); idle()
        chat.mBinding.recyclerView.findViewHolderForAdapterPosition(buy)!!.itemView.click(R.id.iv_buy_power)
        chat.dialog<BuyMaterialSizeDialog>()!!.mBinding.root.click(R.id.btn_confirm)
        Thread.sleep(300); idle() // no hourglass: nothing bought, the sheet stays
        // Power stays 0, and the sheet stays open for another try.
        assertEquals(0, me.power)
        assertTrue(chat.dialog<BuyMaterialSizeDialog>() != null)
        me.hourglass = 5
        chat.dialog<BuyMaterialSizeDialog>()!!.mBinding.root.click(R.id.btn_confirm)
        // With 5 hourglass the purchase gives 5 power and closes the sheet.
        waitFor("power bought") { me.power == 5 && chat.dialog<BuyMaterialSizeDialog>() == null }
        // With power back, a message is answered again.
        chat.say("现在呢")
    }
}
