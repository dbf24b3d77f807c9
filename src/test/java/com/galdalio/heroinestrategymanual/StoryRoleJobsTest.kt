package com.galdalio.heroinestrategymanual

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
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

/** Jobs 35 and 36 (story roles, episodes, the role chat) and the episode and power gates, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class StoryRoleJobsTest {
    private lateinit var me: User
    private lateinit var taskId: String

    @Before
    fun setUp() {
        try { StandIn.start() } catch (e: Exception) { Thread.sleep(3000); StandIn.start() } // port shared with other runs
        runBlocking {
            ApiManager.api.loginCode(LoginCodeBody("86", "13800000019"))
            val token = ApiManager.api.login(LoginBody(null, "86", "13800000019", StandIn.lastCode("13800000019")!!, 0, "")).data!!.token!!
            AccountManager.shared.cacheToken(token)
            me = StandIn.users.values.first { it.token == token }
            ApiManager.api.chooseRole(RoleBody("1"))
            taskId = ApiManager.api.createTask(CreateTaskBody().apply { title = "读书"; repeatType = 1 }).data!!
            ApiManager.api.doTask(DoTaskBody("", taskId, null, 0)) // a done task opens the first role
        }
        refreshUser()
    }

    @After
    fun tearDown() = StandIn.stop()

    private fun refreshUser() = runBlocking {
        AccountManager.shared.userInfoDto = ApiManager.api.getUserInfo().data
        AccountManager.shared.qrRes = ApiManager.api.getQr().data
    }
    private fun plot() = me.plots.getValue("r1")
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            idle(); Thread.sleep(20)
        }
    }
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()
    private inline fun <reified T : Fragment> AppCompatActivity.dialog(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isAdded }
    private fun View.click(id: Int) { findViewById<View>(id).performClick(); idle() }
    private fun View.text(id: Int) = findViewById<android.widget.TextView>(id).text.toString()
    private fun RecyclerView.pick(pos: Int) {
        val a = adapter as BaseQuickAdapter<*, *>
        a.getOnItemClickListener()!!.onItemClick(a, this, pos); idle()
    }
    private fun <T : AppCompatActivity> next(from: AppCompatActivity, cls: Class<T>): T {
        val i = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, i.component!!.className)
        return Robolectric.buildActivity(cls, i).setup().get()
    }
    /** The story state a played role reaches: met, [sort] scenes in, the task bound, the opening lines seen. */
    private fun playedTo(sort: Int) {
        runBlocking { ApiManager.api.finishFirstMeet(RolePlotDetailBody().apply { userPlotId = "r1" }) }
        plot().putAll(mapOf("sort" to sort, "chatId" to "r1-$sort", "newScene" to 0, "taskId" to taskId, "taskTitle" to "读书"))
    }
    private fun openChat(): RoleChatActivity {
        val chat = Robolectric.buildActivity(RoleChatActivity::class.java, Intent().putExtra("userPlotId", "r1")).setup().get()
        waitFor("chat ready") { chat.plotRoleDto != null && chat.mBinding.etInputChat.visibility == View.VISIBLE }
        return chat
    }
    private fun RoleChatActivity.say(text: String, reply: Boolean = true) {
        val before = chatList.size
        mBinding.etInputChat.setText(text)
        waitFor("sent") { mBinding.tvSendChat.performClick(); idle(); toast() != "消息发送失败,请重新进入对话框" || chatList.size > before }
        if (reply) waitFor("reply to $text") { chatList.any { it is ChatMessageEntity && it.role == "assistant" && it.message?.contains("「$text」") == true } }
    }

    @Test
    fun job36_chatRevealTargetRestartAndQuote() {
        runBlocking { ApiManager.api.finishFirstMeet(RolePlotDetailBody().apply { userPlotId = "r1" }) }
        plot().putAll(mapOf("taskId" to taskId, "taskTitle" to "读书"))
        val chat = Robolectric.buildActivity(RoleChatActivity::class.java, Intent().putExtra("userPlotId", "r1")).setup().get()
        // the episode's opening lines come one tap at a time
        waitFor("opening") { chat.chatList.size == 1 }
        chat.window.decorView.click(R.id.tv_next_message)
        assertEquals(2, chat.chatList.size)
        chat.window.decorView.click(R.id.tv_next_message)
        waitFor("chat opens") { chat.mBinding.etInputChat.visibility == View.VISIBLE && chat.plotRoleDto?.hasNewScene == 0 }

        chat.say("今天天气不错")
        assertEquals(9, me.power)
        chat.window.decorView.click(R.id.tv_strategy)
        assertEquals("攻略", chat.dialog<HintDialog>()!!.arguments!!.getString("title"))
        chat.dialog<HintDialog>()!!.dismiss()
        chat.window.decorView.click(R.id.tv_target)
        val target = chat.dialog<EpisodeTargetDialog>()!!
        assertEquals(listOf(false, false), target.theAdapter.data.map { it.isReached })
        target.dismiss()

        // restart the episode: its talk is gone
        chat.window.decorView.click(R.id.tv_reopen)
        chat.dialog<HintDialog>()!!.mBinding.root.click(R.id.btn_confirm)
        chat.dialog<CommonDialog>()!!.mBinding.root.click(R.id.btn_confirm)
        waitFor("reset") { me.chats["r1-1"] == null && chat.dialog<CommonDialog>() == null }

        // the goal word: keyword, aura reached, the highlight quote, shared
        val armored = Robolectric.buildActivity(RoleChatActivity::class.java, Intent().putExtra("userPlotId", "r1")).setup().get()
        waitFor("opening again") { armored.chatList.size == 1 }
        armored.window.decorView.click(R.id.tv_next_message); armored.window.decorView.click(R.id.tv_next_message)
        waitFor("chat reopens") { armored.mBinding.etInputChat.visibility == View.VISIBLE && armored.plotRoleDto?.hasNewScene == 0 }
        armored.say("你好")
        waitFor("keyword") { armored.dialog<WealReceiveDialog>() != null }
        armored.dialog<WealReceiveDialog>()!!.mBinding.tvConfirm.performClick(); idle()
        waitFor("aura reached") { armored.dialog<WealReceiveDialog>()?.arguments?.getString("title") == "主角光环达标" }
        assertEquals("解锁下一集", armored.mBinding.tvNextMessage.text.toString())
        assertEquals(2, plot()["sort"])
        armored.dialog<WealReceiveDialog>()!!.mBinding.tvConfirm.performClick(); idle()
        waitFor("quote") { armored.dialog<HighlightQuoteDialog>() != null }
        val quote = armored.dialog<HighlightQuoteDialog>()!!
        assertTrue(quote.mBinding.tvContent.text.toString().contains("TOP1:你好"))
        quote.mBinding.root.click(R.id.iv_share_friend)
        assertEquals("分享成功", toast())
    }

}
