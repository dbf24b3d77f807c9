/*
 * Runs the task tab of MainActivity under Robolectric: today's list, receiving system tasks,
 * finishing tasks, custom tasks and their template limit, deleting, and the member and hourglass
 * gates. setUp logs in a fresh user, picks role 1 and a task choice, and silences the home page's
 * popups. It then caches user, QR and period info; addTask needs the period id for new tasks.
 * today() opens MainActivity, switches to the task tab and returns the resumed TodayTaskFragment.
 * Tests tap its views and check StandIn's record through user(). The activity controller is kept
 * in main so tearDown can take the activity down before StandIn stops.
 */
package com.galdalio.heroinestrategymanual

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.galdalio.heroinestrategymanual.ui.dialog.AmountDialog
import com.galdalio.heroinestrategymanual.ui.dialog.BuyMaterialSizeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CongratulationDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog
import com.galdalio.heroinestrategymanual.ui.dialog.InputDialog
import com.galdalio.heroinestrategymanual.ui.home.activity.MemberEquitesActivity
import com.galdalio.heroinestrategymanual.ui.home.fragment.TodayTaskFragment
import com.galdalio.lib_framework.manager.PopupMgr
import com.galdalio.lib_framework.network.model.CreateTaskBody
import com.galdalio.lib_framework.network.model.DayTasksDto
import com.galdalio.lib_framework.network.model.LoginBody
import com.galdalio.lib_framework.network.model.LoginCodeBody
import com.galdalio.lib_framework.network.model.RoleBody
import com.galdalio.lib_framework.network.model.TaskBody
import com.galdalio.lib_framework.network.model.TaskWithValue
import com.galdalio.lib_framework.utils.ACache
import com.garvirix.framework.helper.AppHelper
import com.garvirix.framework.manager.AccountManager
import com.garvirix.framework.network.manager.ApiManager
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandIn
import java.time.LocalDate
import java.util.Date

/** Today's tasks, custom tasks, the task list and system tasks, from the task tab, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TaskJobsTest {
    /**
     * The user's id; user() looks the record up afresh on every call.
     */
    private lateinit var me: String
    /**
     * Stays null when a test never opens MainActivity; tearDown's ?. then skips the teardown.
     */
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        StandIn.start()
        startWorkManager()
        me = runBlocking {
            ApiManager.api.loginCode(LoginCodeBody("86", "13800000014"))
            val token = ApiManager.api.login(LoginBody(null, "86", "13800000014", StandIn.lastCode("13800000014")!!, 0, "")).data!!.token!!
            AccountManager.shared.cacheToken(token)
            ApiManager.api.chooseRole(RoleBody("1"))
            ApiManager.api.chooseTask(TaskBody("1", listOf(TaskWithValue("1m0", 1))))
            StandIn.users.values.first { it.token == token }.id
        }
        // the home page's own popups (gift, day poster) are not under test here
        user().giftState = 2
        PopupMgr.getInstance().clear()
        // The cache key joins today's date (yyyy/MM/dd) and the user id, so it covers only this
        // user on the day the test runs.
        ACache.get(AppHelper.application).put("dayPoster${TimeUtils.date2String(Date(), "yyyy/MM/dd")}$me", "1")
        // Run after the record edit above, so the cached info already includes it.
        refresh()
    }

    @After
    fun tearDown() {
        // the screens' fragments leave the event bus, so later tests don't get their replies
        main?.pause()?.stop()?.destroy()
        StandIn.stop()
    }

    private fun refresh() = runBlocking {
        AccountManager.shared.userInfoDto = ApiManager.api.getUserInfo().data
        AccountManager.shared.qrRes = ApiManager.api.getQr().data
        // periodInfo is where addTask takes its periodId; without this refresh it would be null.
        AccountManager.shared.periodInfo = ApiManager.api.getPeriodInfo().data
    }

    private fun user() = StandIn.users.getValue(me)
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            idle(); Thread.sleep(20)
        }
    }
    private fun View.click(id: Int) { findViewById<View>(id).performClick(); idle() }
    /** Row [i] of a list, laid out as on screen. */
    private fun RecyclerView.row(i: Int): View {
        // A 6000-pixel height binds far more rows than a screen would, so rows low in a long list
        // still have a view holder.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }
    /** Swipes the row open to the left, as a finger does, then taps its drawer's button [id]. */
    private fun View.swipeAndTap(id: Int) {
        // All four events share one down time and event time t, and run at mid-height.
        val t = SystemClock.uptimeMillis()
        // The finger goes down 10 px from the right edge, moves to 300 px from it, then to x = 10,
        // and lifts there: a drag leftward across nearly the whole row.
        listOf(MotionEvent.ACTION_DOWN to width - 10f, MotionEvent.ACTION_MOVE to width - 300f, MotionEvent.ACTION_MOVE to 10f, MotionEvent.ACTION_UP to 10f)
            .forEach { (action, x) -> dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, height / 2f, 0)) }
        // Fails before tapping if the swipe did not reveal the drawer.
        check(findViewById<View>(id).isShown) { "the row's drawer is not open" }
        click(id)
    }
    /**
     * taskList holds other row types besides tasks, so the adapter position is the task's index in
     * the full list. A missing task gives -1, and row() fails.
     */
    private fun TodayTaskFragment.row(task: DayTasksDto) = mBinding.recyclerView.row(taskList.indexOf(task))
    /**
     * Walks child fragment managers recursively, because the task page sits inside a fragment of
     * MainActivity and dialogs may be children.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    /**
     * Takes the last match in walk order, whether or not it is still added.
     */
    private inline fun <reified T : Fragment> FragmentActivity.find(): T? = all(supportFragmentManager).filterIsInstance<T>().lastOrNull()
    /**
     * type stays null unless given; periodId comes from the cached period info.
     */
    private fun addTask(title: String, type: Int? = null) = runBlocking { ApiManager.api.createTask(CreateTaskBody().apply { this.title = title; this.type = type; periodId = AccountManager.shared.periodInfo?.periodId }) }

    /** MainActivity opens on home; a tap on the task tab shows today's tasks, filled from the period info. */
    private fun today(): Pair<MainActivity, TodayTaskFragment> {
        // The controller is stored in main so tearDown can destroy this activity.
        val act = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("value", "home")).setup().also { main = it }.get()
        idle()
        // Tab 1 is the task tab; the activity opens on home.
        act.findViewById<TabLayout>(R.id.tablayout).getTabAt(1)!!.view.performClick()
        lateinit var page: TodayTaskFragment
        // page is assigned inside the lambda once found. The wait needs the fragment resumed and
        // tvDay filled, which shows the period info has been applied.
        waitFor("today's page") { act.find<TodayTaskFragment>()?.also { page = it }?.let { it.isResumed && it.mBinding.tvDay.text.isNotEmpty() } == true }
        // Drains activities started while opening, so startedMembership later sees only those the
        // test's taps cause.
        while (shadowOf(act).nextStartedActivity != null) Unit
        return act to page
    }

    /**
     * Only the task rows of the mixed list.
     */
    private fun tasks(page: TodayTaskFragment) = page.taskList.filterIsInstance<DayTasksDto>()
    /**
     * Pops one started intent and is true only if it is the membership page.
     */
    private fun startedMembership(act: MainActivity) = shadowOf(act).nextStartedActivity?.component?.className == MemberEquitesActivity::class.java.name

    @Test
    fun receiveSystemTasksForHourglass() {
        // 10 hourglass, refreshed so the app sees it.
        user().hourglass = 10; refresh()
        val (_, page) = today()
        page.requireView().click(R.id.ll_receive_task)
        // Receiving is recorded by systemTasksDay matching the user's current day.
        waitFor("received") { user().systemTasksDay == user().day() }
        // Receiving as a non-member spends all 10 hourglass.
        assertEquals(0, user().hourglass)
        // isSelf() == 0 marks system tasks, as against the user's own.
        waitFor("list shows them") { tasks(page).any { it.isSelf() == 0 } }
    }

    @Test
    fun doTodaysTask_summaryThenCongratulation() {
        // A membership ending 30 days ahead makes the user a member.
        user().memberUntil = LocalDate.now().plusDays(30); refresh()
        val (act, page) = today()
        page.requireView().click(R.id.ll_receive_task)
        waitFor("list shows system tasks") { tasks(page).any { it.isSelf() == 0 } }
        assertEquals(0, user().hourglass) // members receive for free
        val task = tasks(page).first { it.isSelf() == 0 }
        // Tapping a system task's row opens the summary InputDialog.
        page.row(task).click(R.id.bg)
        val input = act.find<InputDialog>()!!
        input.mBinding.et.setText("今天读完了一章")
        input.mBinding.root.click(R.id.btn_ok)
        // The summary is recorded as gainedKnowledge on the done entry for that task id.
        waitFor("done") { user().done[task.id]?.get("gainedKnowledge") == "今天读完了一章" }
        waitFor("congratulation") { act.find<CongratulationDialog>() != null }
    }

    @Test
    fun customTask_createAndTemplateLimit() {
        val (act, page) = today()
        page.requireView().click(R.id.ll_create_task)
        waitFor("custom task dialog") { act.find<CustomTaskDialog>() != null }
        val dialog = act.find<CustomTaskDialog>()!!
        dialog.mBinding.etTaskName.setText("晨跑")
        // Picks rewards at positions 0 and 1; the record must then list exactly two.
        repeat(2) { dialog.mBinding.recyclerView.row(it).performClick(); idle() }
        dialog.mBinding.root.click(R.id.tv_confirm_create_task)
        waitFor("created") { user().tasks.any { it["title"] == "晨跑" && (it["rewards"] as List<*>).size == 2 } }
        waitFor("list shows it") { tasks(page).any { it.title == "晨跑" } }

        // template slots full: error 22 offers to buy more
        user().slots["template"] = 0
        page.requireView().click(R.id.ll_create_task)
        // The identity check makes sure a new dialog is in, not the one from before.
        waitFor("second dialog") { act.find<CustomTaskDialog>()?.let { it !== dialog } == true }
        val again = act.find<CustomTaskDialog>()!!
        again.mBinding.etTaskName.setText("冥想")
        repeat(2) { again.mBinding.recyclerView.row(it).performClick(); idle() }
        // Saving as a template needs a free slot, so this create is refused.
        again.mBinding.root.click(R.id.btn_save_template)
        again.mBinding.root.click(R.id.tv_confirm_create_task)
        // The refusal offers to buy more slots, and no task with this title is created.
        waitFor("expand offer") { act.find<BuyMaterialSizeDialog>() != null }
        assertFalse(user().tasks.any { it["title"] == "冥想" })
    }

    @Test
    fun deleteFromTheList() {
        addTask("读书")
        val (act, page) = today()
        val task = tasks(page).first { it.title == "读书" }
        page.row(task).swipeAndTap(R.id.iv_task_delete)
        act.find<CommonDialog>()!!.mBinding.root.click(R.id.btn_confirm)
        // Deleting ends the task instead of removing it: its toDay becomes the day before the
        // user's current day.
        waitFor("deleted") { user().tasks.first { it["title"] == "读书" }["toDay"] == user().day() - 1 }
        waitFor("list without it") { tasks(page).none { it.title == "读书" } }
    }

    /** The task rules grouped: summary length in publish mode, quantity input, the member and hourglass gates. */
    @Test
    fun taskRules() {
        addTask("读书")
        // Type 3: its row opens the quantity AmountDialog below.
        addTask("喝水", 3)
        val (act, page) = today()
        val task = tasks(page).first { it.title == "读书" }
        // hourglass gate: without hourglass or membership, receiving opens the membership page
        page.requireView().click(R.id.ll_receive_task)
        // No hourglass and no membership: receiving starts the membership page, and no system
        // tasks are recorded for today.
        assertTrue(startedMembership(act))
        assertTrue(user().systemTasksDay != user().day())
        // member gate: continuing failed tasks is for members
        page.requireView().click(R.id.tv_confirm_finish_task)
        assertTrue(startedMembership(act))
        // a summary to publish needs 10 characters
        InputDialog().apply { arguments = bundleOf("data" to task, "isShowPublish" to true); activity = act }.show(act); idle()
        val input = act.find<InputDialog>()!!
        // Three characters, under the 10 a published summary needs.
        input.mBinding.et.setText("太短了")
        input.mBinding.root.click(R.id.btn_ok)
        // The pause gives any wrongly sent request time to reach StandIn before nothing is
        // checked.
        Thread.sleep(300); idle()
        assertTrue(user().done.isEmpty())
        input.dismiss(); idle()
        // quantity: text that is no number is refused and nothing is sent
        page.row(tasks(page).first { it.title == "喝水" }).click(R.id.bg)
        val amount = act.find<AmountDialog>()!!
        amount.mBinding.et.setText("abc")
        amount.mBinding.root.click(R.id.btn_ok)
        // Non-numeric text is refused with a toast.
        assertTrue(ShadowToast.showedToast("输入格式不正确"))
        Thread.sleep(300); idle()
        assertTrue(user().done.isEmpty())
    }
}
