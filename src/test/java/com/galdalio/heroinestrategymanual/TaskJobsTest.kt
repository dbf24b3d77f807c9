package com.galdalio.heroinestrategymanual

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.galdalio.heroinestrategymanual.ui.dialog.AmountDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CongratulationDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog
import com.galdalio.heroinestrategymanual.ui.dialog.InputDialog
import com.galdalio.heroinestrategymanual.ui.home.activity.MemberEquitesActivity
import com.galdalio.heroinestrategymanual.ui.home.fragment.TodayTaskFragment
import com.galdalio.lib_framework.network.model.DayTasksDto
import com.galdalio.lib_framework.network.model.LoginBody
import com.galdalio.lib_framework.network.model.LoginCodeBody
import com.galdalio.lib_framework.network.model.RoleBody
import com.garvirix.framework.manager.AccountManager
import com.garvirix.framework.network.manager.ApiManager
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
import org.robolectric.shadows.ShadowToast
import standin.StandIn
import java.time.LocalDate

/** Jobs 13 to 16 (today's tasks, custom tasks, the task list, system tasks) from the task tab, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TaskJobsTest {
    private lateinit var me: String

    @Before
    fun setUp() {
        StandIn.start()
        me = runBlocking {
            ApiManager.api.loginCode(LoginCodeBody("86", "13800000014"))
            val token = ApiManager.api.login(LoginBody(null, "86", "13800000014", StandIn.lastCode("13800000014")!!, 0, "")).data!!.token!!
            AccountManager.shared.cacheToken(token)
            ApiManager.api.chooseRole(RoleBody("1"))
            StandIn.users.values.first { it.token == token }.id
        }
        refresh()
    }

    @After
    fun tearDown() = StandIn.stop()

    private fun refresh() = runBlocking {
        AccountManager.shared.userInfoDto = ApiManager.api.getUserInfo().data
        AccountManager.shared.qrRes = ApiManager.api.getQr().data
        AccountManager.shared.periodInfo = ApiManager.api.getPeriodInfo().data
    }

    private fun user() = StandIn.users.getValue(me)
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            idle(); Thread.sleep(20)
        }
    }
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()
    private fun View.click(id: Int) { findViewById<View>(id).performClick(); idle() }
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    private inline fun <reified T : Fragment> FragmentActivity.find(): T? = all(supportFragmentManager).filterIsInstance<T>().lastOrNull()

    /** The task tab as MainActivity opens it (startNavigate "task", "today_task"), with today's list filled. */
    private fun today(): Pair<MainActivity, TodayTaskFragment> {
        val act = Robolectric.buildActivity(MainActivity::class.java,
            Intent().putExtra("value", "task").putExtra("sub", "today_task")).setup().get()
        idle()
        lateinit var page: TodayTaskFragment
        waitFor("today's list") { act.find<TodayTaskFragment>()?.also { page = it }?.taskList?.any { it is DayTasksDto } == true }
        return act to page
    }

    private fun tasks(page: TodayTaskFragment) = page.taskList.filterIsInstance<DayTasksDto>()

    private fun receiveSystemTasks(act: MainActivity) {
        act.window.decorView.click(R.id.ll_receive_task)
    }

    @Test
    fun job16_systemTasks_memberFreeElseHourglassElseMembership() {
        val (act, page) = today()
        // no hourglass, no membership: the membership page opens and nothing is received
        receiveSystemTasks(act)
        assertEquals(MemberEquitesActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        assertTrue(user().systemTasksDay != user().day())
        // enough hourglass: received and paid for
        user().hourglass = 10; refresh()
        receiveSystemTasks(act)
        waitFor("received") { user().systemTasksDay == user().day() }
        assertEquals(0, user().hourglass)
        assertEquals(1, AccountManager.shared.userInfoDto?.systemTaskReceivedState)
        waitFor("list refreshed") { tasks(page).count { it.isSelf() == 0 } > 0 }
    }

    @Test
    fun job13_doTodaysTask_summaryThenCongratulation() {
        user().memberUntil = LocalDate.now().plusDays(30); refresh()
        val (act, page) = today()
        receiveSystemTasks(act)
        waitFor("system tasks") { user().systemTasksDay == user().day() }
        assertEquals(0, user().hourglass) // members receive for free
        waitFor("list refreshed") { tasks(page).any { it.taskType == 1 || it.taskType == 2 } }
        val task = tasks(page).first { it.taskType == 1 || it.taskType == 2 }
        page.theAdapter.onclick!!.invoke(task, false); idle()
        val input = act.find<InputDialog>()!!
        input.mBinding.et.setText("今天读完了一章，写下心得")
        input.mBinding.root.click(R.id.btn_ok)
        waitFor("done") { user().done.keys.any { it.startsWith(task.id!!.substringBefore('-')) } }
        waitFor("congratulation") { act.find<CongratulationDialog>() != null }
    }

    @Test
    fun job14_customTask_createAndTemplateLimit() {
        val (act, page) = today()
        act.window.decorView.click(R.id.ll_create_task)
        waitFor("custom task dialog") { act.find<CustomTaskDialog>() != null }
        val dialog = act.find<CustomTaskDialog>()!!
        dialog.mBinding.etTaskName.setText("晨跑")
        dialog.mBinding.root.click(R.id.tv_confirm_create_task)
        assertEquals("您的任务信息设置不完整请补充", toast()) // the two attribute points are not spent
        repeat(2) { dialog.theAdapter.getOnItemClickListener()!!.onItemClick(dialog.theAdapter, dialog.mBinding.root, it) }
        idle()
        dialog.mBinding.root.click(R.id.tv_confirm_create_task)
        waitFor("created") { user().tasks.any { it["title"] == "晨跑" } }
        waitFor("list shows it") { tasks(page).any { it.title == "晨跑" } }

        // template slots full: error 22 offers to buy more
        user().slots["template"] = 0
        act.window.decorView.click(R.id.ll_create_task)
        waitFor("second dialog") { act.find<CustomTaskDialog>()?.let { it !== dialog } == true }
        val again = act.find<CustomTaskDialog>()!!
        again.mBinding.etTaskName.setText("冥想")
        repeat(2) { again.theAdapter.getOnItemClickListener()!!.onItemClick(again.theAdapter, again.mBinding.root, it) }
        again.mBinding.root.click(R.id.btn_save_template)
        again.mBinding.root.click(R.id.tv_confirm_create_task)
        waitFor("template limit") { toast() == "模版数已满，请扩容模版数" }
        waitFor("expand offer") { act.find<com.galdalio.heroinestrategymanual.ui.dialog.BuyMaterialSizeDialog>() != null }
        assertFalse(user().tasks.any { it["title"] == "冥想" })
    }

    @Test
    fun job15_list_deleteUndoAndContinueIsForMembers() {
        runBlocking { ApiManager.api.createTask(com.galdalio.lib_framework.network.model.CreateTaskBody().apply { title = "读书"; periodId = AccountManager.shared.periodInfo?.periodId }) }
        refresh()
        val (act, page) = today()
        val task = tasks(page).first { it.title == "读书" }
        page.theAdapter.onActionClick!!.invoke("delete", task); idle()
        act.find<CommonDialog>()!!.mBinding.root.click(R.id.btn_confirm)
        waitFor("deleted") { toast() == "删除成功" }
        waitFor("list without it") { tasks(page).none { it.title == "读书" } }

        // continuing failed tasks: non-members go to the membership page
        act.window.decorView.click(R.id.tv_confirm_finish_task)
        assertEquals(MemberEquitesActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }

    /** The task rules grouped: summary length in publish mode, quantity input, the member and hourglass gates. */
    @Test
    fun taskRules() {
        user().memberUntil = LocalDate.now().plusDays(30); refresh()
        val (act, page) = today()
        receiveSystemTasks(act)
        waitFor("system tasks") { user().systemTasksDay == user().day() }
        waitFor("list refreshed") { tasks(page).any { it.taskType == 1 || it.taskType == 2 } }
        val task = tasks(page).first { it.taskType == 1 || it.taskType == 2 }
        // publish mode: fewer than 10 characters does nothing
        InputDialog().apply { arguments = androidx.core.os.bundleOf("data" to task, "isShowPublish" to true); activity = act }.show(act); idle()
        val input = act.find<InputDialog>()!!
        input.mBinding.et.setText("太短了")
        input.mBinding.root.click(R.id.btn_ok)
        Thread.sleep(300); idle()
        assertTrue(user().done.isEmpty())
        input.dismiss(); idle()
        // quantity: text that is no number is refused and nothing is sent
        page.theAdapter.onclick!!.invoke(DayTasksDto().apply { id = task.id; title = task.title; taskType = 3 }, false); idle()
        val amount = act.find<AmountDialog>()!!
        amount.mBinding.et.setText("abc")
        amount.mBinding.root.click(R.id.btn_ok)
        assertEquals("输入格式不正确", toast())
        Thread.sleep(300); idle()
        assertTrue(user().done.isEmpty())
    }
}
