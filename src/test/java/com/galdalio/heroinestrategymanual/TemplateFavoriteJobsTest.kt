/*
 * Covers the task tab's calendar and habit pages, the template manager and detail pages, and
 * favorites with search, along with the membership gates and the template-slot purchase. setUp
 * logs in a fresh user with role 1 and caches user and QR info. Tests that need membership call
 * becomeMember, which orders and pays a package through StandIn and refreshes that info. taskTab
 * opens MainActivity straight onto a task sub-page, and templates() opens the template manager.
 * Lists are laid out tall to reach their rows, and rows are swiped open like a finger before their
 * drawer buttons are tapped. Checks read StandIn's record through user().
 */
package com.galdalio.heroinestrategymanual

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.galdalio.heroinestrategymanual.ui.common.CommonWebActivity
import com.galdalio.heroinestrategymanual.ui.dialog.BuyMaterialSizeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.BuyVipDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskTemplateDialog
import com.galdalio.heroinestrategymanual.ui.home.activity.FavoriteActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.MemberEquitesActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.SearchMaterialActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.TemplateDetailActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.TemplateManageActivity
import com.galdalio.heroinestrategymanual.ui.home.fragment.HabitFragment
import com.galdalio.heroinestrategymanual.ui.home.fragment.LongTermTaskFragment
import com.galdalio.lib_framework.network.model.CalendarTaskListBody
import com.galdalio.lib_framework.network.model.CancelMaterialBody
import com.galdalio.lib_framework.network.model.CreateOrderBody
import com.galdalio.lib_framework.network.model.CreateTaskBody
import com.galdalio.lib_framework.network.model.CreateTemplateTaskBody
import com.galdalio.lib_framework.network.model.DayTasksDto
import com.galdalio.lib_framework.network.model.DoTaskBody
import com.galdalio.lib_framework.network.model.LoginBody
import com.galdalio.lib_framework.network.model.LoginCodeBody
import com.galdalio.lib_framework.network.model.RoleBody
import com.garvirix.framework.manager.AccountManager
import com.garvirix.framework.network.manager.ApiManager
import com.google.gson.JsonParser
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.Q
import standin.StandIn
import java.time.LocalDate

/** The calendar, habits, task templates and favorites, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TemplateFavoriteJobsTest {
    private lateinit var me: String
    /**
     * A getter, so every use reads ApiManager.api at that moment.
     */
    private val api get() = ApiManager.api

    @Before
    fun setUp() {
        StandIn.start()
        me = runBlocking {
            api.loginCode(LoginCodeBody("86", "13800000017"))
            val token = api.login(LoginBody(null, "86", "13800000017", StandIn.lastCode("13800000017")!!, 0, "")).data!!.token!!
            AccountManager.shared.cacheToken(token)
            api.chooseRole(RoleBody("1"))
            StandIn.users.values.first { it.token == token }.id
        }
        refresh()
    }

    @After
    fun tearDown() = StandIn.stop()

    private fun refresh() = runBlocking {
        AccountManager.shared.userInfoDto = api.getUserInfo().data
        AccountManager.shared.qrRes = api.getQr().data
    }

    /** A month's membership, bought as the app buys it: an order the test pays. */
    private fun becomeMember() {
        // Package "p3" is ordered as the app would order it.
        runBlocking { api.createOrder(CreateOrderBody().apply { packageID = "p3" }) }
        // last() is the order just made. payOrder's true means the payment went through.
        assertTrue(StandIn.payOrder(StandIn.orderIds().last()))
        // Refreshed so AccountManager reports the membership to screens built afterwards.
        refresh()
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
        // A 6000-pixel height binds far more rows than a screen, so rows low in a long list still
        // have a view holder.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }
    /** Swipes the row open to the left, as a finger does, then taps its drawer's button [id]. */
    private fun View.swipeAndTap(id: Int) {
        // All four events share one down time and event time t, and run at mid-height.
        val t = SystemClock.uptimeMillis()
        // The finger goes down 10 px from the right edge, moves to 300 px from it, then to x = 10,
        // and lifts there: a leftward drag across nearly the whole row.
        listOf(MotionEvent.ACTION_DOWN to width - 10f, MotionEvent.ACTION_MOVE to width - 300f, MotionEvent.ACTION_MOVE to 10f, MotionEvent.ACTION_UP to 10f)
            .forEach { (action, x) -> dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, height / 2f, 0)) }
        // Fails before tapping if the swipe did not reveal the drawer.
        check(findViewById<View>(id).isShown) { "the row's drawer is not open" }
        click(id)
    }
    /**
     * Walks child fragment managers recursively, because pages sit inside MainActivity's fragments
     * and dialogs may be children.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    private inline fun <reified T : Fragment> FragmentActivity.find(): T? = all(supportFragmentManager).filterIsInstance<T>().lastOrNull()
    /**
     * Pops the next started intent's class name; null when nothing was started.
     */
    private fun started(act: FragmentActivity) = shadowOf(act).nextStartedActivity?.component?.className
    /**
     * Every view in the tree, depth first, starting with v itself.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun taskTab(sub: String): MainActivity {
        // "value" picks the task tab, and "sub" the page within it.
        val act = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("value", "task").putExtra("sub", sub)).setup().get()
        idle()
        return act
    }

    private fun templates(): TemplateManageActivity = Robolectric.buildActivity(TemplateManageActivity::class.java).setup().get().also { idle() }

    private fun addTemplate(act: TemplateManageActivity, name: String) {
        act.window.decorView.click(R.id.tv_add_task_template)
        lateinit var d: CustomTaskTemplateDialog
        // d is assigned inside the lambda. isResumed makes sure its views are bound before they
        // are filled in.
        waitFor("template dialog") { act.find<CustomTaskTemplateDialog>()?.also { d = it }?.isResumed == true }
        d.mBinding.etTaskName.setText(name)
        // Rewards at positions 0 and 1 are picked without laying out first, so they must already
        // be bound.
        repeat(2) { i -> d.mBinding.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView.performClick(); idle() }
        // The result is not awaited here; callers wait for what follows.
        d.mBinding.tvConfirmCreateTask.performClick(); idle()
    }

    @Test
    fun calendar_pickDateSeeStatsAndTasks_membersOnly() {
        // a non-member gets the unlock prompt, which opens the membership page
        var act = taskTab("long_term_task")
        var page: LongTermTaskFragment? = null
        // A non-member's calendar shows the unlock group.
        waitFor("calendar") { act.find<LongTermTaskFragment>()?.also { page = it }?.mBinding?.llUnlockVip?.visibility == View.VISIBLE }
        act.window.decorView.click(R.id.tv_now_lock)
        assertEquals(MemberEquitesActivity::class.java.name, started(act))

        // Once a member, a new task is made and a fresh MainActivity is opened on the same page,
        // so it reads the refreshed info.
        becomeMember()
        runBlocking { api.createTask(CreateTaskBody().apply { title = "晨跑" }) }
        act = taskTab("long_term_task")
        waitFor("today's tasks") { act.find<LongTermTaskFragment>()?.also { page = it }?.taskList?.any { (it as? DayTasksDto)?.title == "晨跑" } == true }
        // today's stats tag the day in the calendar
        val today = LocalDate.now()
        // Several cells can carry the same day number; only one that is shown counts.
        fun cell(day: Int) = views(page!!.mBinding.calendarView).filter { it.id == R.id.cl_calendar }
            .first { c -> c.findViewById<TextView>(R.id.tv_day).text.toString().toIntOrNull() == day && c.isShown }
        // the page loads twice as it opens: both answers in before another day is picked
        waitFor("stats tag") { cell(today.dayOfMonth).findViewById<View>(R.id.iv_tag).visibility == View.VISIBLE && page!!.mVm.viewModelScope.coroutineContext.job.children.none() }
        // pick another day of the month: the list becomes that day's tasks
        val other = today.withDayOfMonth(if (today.dayOfMonth == 1) 2 else 1)
        cell(other.dayOfMonth).performClick(); idle()
        // The expected titles come straight from the API for that date, passed as LocalDate's ISO
        // yyyy-MM-dd text.
        val expected = runBlocking { api.getCalendarTaskList(CalendarTaskListBody(other.toString())).data?.tasks.orEmpty().map { it.title } }
        waitFor("the picked day's tasks") {
            // A day without tasks shows the empty view instead of rows.
            if (expected.isEmpty()) page!!.mBinding.tvDataEmpty.visibility == View.VISIBLE
            else page!!.taskList.filterIsInstance<DayTasksDto>().map { it.title } == expected
        }

        // back on today, delete from the row (swiped open, then confirmed): the task ends before today
        cell(today.dayOfMonth).performClick(); idle()
        waitFor("today's list again") { page!!.mBinding.recyclerView.visibility == View.VISIBLE }
        page!!.mBinding.recyclerView.row(page!!.taskList.indexOfFirst { (it as? DayTasksDto)?.title == "晨跑" }).swipeAndTap(R.id.iv_task_delete)
        act.find<CommonDialog>()!!.mBinding.root.click(R.id.btn_confirm)
        // Deleting ends the task the day before the user's current day, and today's list is left
        // empty.
        waitFor("deleted") { user().tasks.first { it["title"] == "晨跑" }["toDay"] == user().day() - 1 && page!!.mBinding.tvDataEmpty.visibility == View.VISIBLE }
    }

    @Test
    fun habits_countAndListForMembers_experiencesOpenInTheWeb() {
        becomeMember()
        // The task is made directly on the record, then done through the API with a summary, so
        // one habit exists.
        val t = user().newTask(Q(JsonParser.parseString("""{"title":"读书"}""").asJsonObject))
        runBlocking { api.doTask(DoTaskBody("今天读完了一章", t["id"] as String, null, 0)) }
        val act = taskTab("habit")
        lateinit var page: HabitFragment
        // the groups show from the start: the count is only written once the list is in
        waitFor("habits") { act.find<HabitFragment>()?.also { page = it }?.mBinding?.tvHabitCount?.text?.toString() == "1" }
        // A member sees the count and not the unlock prompt.
        assertEquals(View.VISIBLE, page.mBinding.groupHabitCount.visibility)
        assertEquals(View.GONE, page.mBinding.groupUnlockVip.visibility)
        // The experience count on a habit row opens the web page.
        page.mBinding.recyclerView.row(0).click(R.id.tv_experience_amount)
        assertEquals(CommonWebActivity::class.java.name, started(act))
    }

    @Test
    fun templates_addEditDeleteAndCreateTask() {
        val act = templates()
        addTemplate(act, "读书")
        // the new template's detail page opens
        waitFor("detail page") { shadowOf(act).peekNextStartedActivity() != null }
        val detail = shadowOf(act).nextStartedActivity
        assertEquals(TemplateDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(listOf("读书"), user().templates.map { it["title"] })
        // Built with the started intent, so it shows the template just added.
        val shown = Robolectric.buildActivity(TemplateDetailActivity::class.java, detail).setup().get()
        waitFor("detail") { shown.findViewById<TextView>(R.id.tv_title).text.toString() == "读书" }

        val list = templates()
        // A fresh manager, which loads the one template.
        waitFor("list") { list.taskList.size == 1 }
        // edit (the row's swipe action): title and description stay fixed, the update reaches the stand-in
        list.mBinding.recyclerView.row(0).swipeAndTap(R.id.iv_task_edit)
        lateinit var d: CustomTaskTemplateDialog
        waitFor("edit dialog") { list.find<CustomTaskTemplateDialog>()?.also { d = it }?.isResumed == true }
        // In edit mode the name and description fields are disabled.
        assertTrue(!d.mBinding.etTaskName.isEnabled && !d.mBinding.etTaskDesc.isEnabled)
        // saving (and making a task below) reloads the list: the next step waits for the new rows
        val row = list.taskList[0]
        d.mBinding.tvConfirmCreateTask.performClick()
        // single() throws if the reload gives other than one row. The new row object shows the
        // list was really reloaded.
        waitFor("edit saved") { !d.isAdded && list.taskList.single() !== row }

        // delete (confirmed in the row's dialog): the template is gone
        list.mBinding.recyclerView.row(0).swipeAndTap(R.id.iv_task_delete)
        list.find<CommonDialog>()!!.mBinding.root.click(R.id.btn_confirm)
        // Gone from both the record and the list.
        waitFor("deleted") { user().templates.isEmpty() && list.taskList.isEmpty() }
    }

    @Test
    fun favorites_collectListSearchOpenUncollect() {
        // Both articles are collected by title before the page opens.
        runBlocking { listOf("时间管理", "早睡早起").forEach { api.collectMaterial(CancelMaterialBody(it)) } }
        val fav = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
        waitFor("favorites") { fav.list.size == 2 }
        // open: the article opens in the web page
        fav.mBinding.recyclerView.row(fav.list.indexOfFirst { it.title == "时间管理" }).click(R.id.tv_material_title)
        assertEquals(CommonWebActivity::class.java.name, started(fav))
        // search
        fav.window.decorView.click(R.id.tv_search_content)
        // The search page is built from the intent the favorites page started.
        val search = Robolectric.buildActivity(SearchMaterialActivity::class.java, shadowOf(fav).nextStartedActivity).setup().get()
        search.findViewById<EditText>(R.id.et_search_content).setText("早睡")
        search.window.decorView.click(R.id.tv_search)
        // "早睡" matches only the second title.
        waitFor("search result") { search.list.map { it.title } == listOf("早睡早起") }
        // un-collect from the list
        fav.mBinding.recyclerView.row(fav.list.indexOfFirst { it.title == "时间管理" }).swipeAndTap(R.id.iv_task_delete)
        // No idle here; the wait below drains the looper.
        fav.find<CommonDialog>()!!.mBinding.btnConfirm.performClick()
        // The record and the list both keep only the other article.
        waitFor("uncollected") { user().materials.map { it["title"] } == listOf("早睡早起") && fav.list.size == 1 }
    }

    @Test
    fun limitsAndGates() {
        // template slots: when full, adding is refused and the slot purchase opens
        repeat(3) { i -> runBlocking { api.addTaskTemplate(CreateTemplateTaskBody().apply { title = "模版$i" }) } }
        refresh()
        val act = templates()
        act.window.decorView.click(R.id.tv_add_task_template)
        val buy = act.find<BuyMaterialSizeDialog>()!!
        // With no free slot, the purchase sheet opens and the template dialog never does.
        assertTrue(act.find<CustomTaskTemplateDialog>() == null)
        // too little hourglass: the button leads to buying hourglass, the slots stay
        assertEquals("去购买", buy.mBinding.btnConfirm.text.toString())
        buy.mBinding.btnConfirm.performClick(); idle()
        assertTrue(act.find<BuyVipDialog>() != null)
        // The slot count stays at 3.
        assertEquals(3, user().slots["template"])
        // with enough hourglass the slots are bought
        user().hourglass = 10; refresh()
        buy.mBinding.btnConfirm.performClick()
        waitFor("slots bought") { user().slots["template"] == 6 }
        // The purchase raises the slots from 3 to 6 and spends all 10 hourglass.
        assertEquals(0, user().hourglass)

        // habits: a non-member sees the unlock prompt, which opens the membership page
        val tab = taskTab("habit")
        // The user is not a member (becomeMember is never called here), so the habit page shows
        // its unlock group.
        waitFor("habit gate") { tab.find<HabitFragment>()?.mBinding?.groupUnlockVip?.visibility == View.VISIBLE }
        tab.find<HabitFragment>()!!.mBinding.root.click(R.id.tv_now_lock)
        // The unlock button starts the membership page.
        assertEquals(MemberEquitesActivity::class.java.name, started(tab))
    }
}
