/*
 * Robolectric tests that drive real screens and dialogs through the achievement, challenge, growth
 * level, exam, life goal and period-end flows, with ApiManager calls handled by StandIn, which is
 * started in setUp, stopped after each test and read for assertions. setUp logs one user in, picks
 * a role and fills AccountManager. The tests then create and finish tasks through the API, advance
 * days with StandIn.passDays, and reload AccountManager with refresh. Helpers pump the main
 * looper, poll with a timeout, find fragments at any nesting depth, and lay out RecyclerViews so
 * that rows exist before they are clicked.
 */
package com.galdalio.heroinestrategymanual

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.galdalio.heroinestrategymanual.ui.dialog.AchievementChallengeResultDialog
import com.galdalio.heroinestrategymanual.ui.dialog.BuyVipDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CongratulationDialog
import com.galdalio.heroinestrategymanual.ui.dialog.DeleteCourseDialog
import com.galdalio.heroinestrategymanual.ui.dialog.ExaminationDialog
import com.galdalio.heroinestrategymanual.ui.dialog.InputDialog
import com.galdalio.heroinestrategymanual.ui.dialog.RestartLifeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.SaveCourseDialog
import com.galdalio.heroinestrategymanual.ui.dialog.UpgradeGiftDialog
import com.galdalio.heroinestrategymanual.ui.dialog.UpgradeResultDialog
import com.galdalio.heroinestrategymanual.ui.dialog.UpgradeSuccessDialog
import com.galdalio.heroinestrategymanual.ui.home.CourseActivity
import com.galdalio.heroinestrategymanual.ui.home.CourseDetailActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.AchievementListActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.GrowProgressActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.MyAchievementActivity
import com.galdalio.heroinestrategymanual.ui.home.fragment.ChangeGoalFragment
import com.galdalio.heroinestrategymanual.ui.home.fragment.MyAchievementFragment
import com.galdalio.heroinestrategymanual.ui.launch.Achievement90DaysActivity
import com.galdalio.heroinestrategymanual.ui.launch.SplashActivity
import com.galdalio.lib_framework.network.model.AddCommentBody
import com.galdalio.lib_framework.network.model.CreateOrderBody
import com.galdalio.lib_framework.network.model.CreateTaskBody
import com.galdalio.lib_framework.network.model.DoTaskBody
import com.galdalio.lib_framework.network.model.LoginBody
import com.galdalio.lib_framework.network.model.LoginCodeBody
import com.galdalio.lib_framework.network.model.RoleBody
import com.garvirix.framework.manager.AccountManager
import com.garvirix.framework.network.manager.ApiManager
import kotlinx.coroutines.runBlocking
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.ui.widget.DanmakuView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.Seed
import standin.StandIn

/** Achievements, challenges, the growth level and exam, life goals and the 90-day end, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AchievementGrowthJobsTest {
    /**
     * Id of the logged-in user in StandIn.users.
     */
    private lateinit var me: String
    private lateinit var token: String

    @Before
    fun setUp() {
        StandIn.start()
        token = login("13800000025")
        // Finds the user whose token came back from login; first throws if none matches.
        me = StandIn.users.values.first { it.token == token }.id
        // Chooses a role; refresh then copies user info, QR data and period info into
        // AccountManager for the screens.
        runBlocking { ApiManager.api.chooseRole(RoleBody("1")) }
        refresh()
    }

    @After
    fun tearDown() = StandIn.stop()

    /**
     * Requests a code, reads it back through StandIn.lastCode and logs in. It also caches the new
     * token, so later ApiManager calls act as this user until another token is cached.
     */
    private fun login(mobile: String): String = runBlocking {
        ApiManager.api.loginCode(LoginCodeBody("86", mobile))
        ApiManager.api.login(LoginBody(null, "86", mobile, StandIn.lastCode(mobile)!!, 0, "")).data!!.token!!
            .also { AccountManager.shared.cacheToken(it) }
    }

    /**
     * Call after any API or StandIn change that screens must see, since screens read
     * AccountManager rather than StandIn.
     */
    private fun refresh() = runBlocking {
        AccountManager.shared.userInfoDto = ApiManager.api.getUserInfo().data
        AccountManager.shared.qrRes = ApiManager.api.getQr().data
        AccountManager.shared.periodInfo = ApiManager.api.getPeriodInfo().data
    }

    private fun user() = StandIn.users.getValue(me)
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Polls cond every 20 ms, idling the main looper between checks so work posted there can run;
     * fails with the label after 60 seconds.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            idle(); Thread.sleep(20)
        }
    }
    /**
     * Depth-first list of fragments including children of children, so dialogs shown from nested
     * fragments are also found.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    /**
     * Takes the last match in that depth-first order.
     */
    private inline fun <reified T : Fragment> FragmentActivity.find(): T? = all(supportFragmentManager).filterIsInstance<T>().lastOrNull()
    /**
     * Waits until a fragment of type T exists and returns the one found.
     */
    private inline fun <reified T : Fragment> FragmentActivity.await(): T { var f: T? = null; waitFor(T::class.java.simpleName) { find<T>()?.also { f = it } != null }; return f!! }
    private fun View.click(id: Int) { findViewById<View>(id).performClick(); idle() }
    /**
     * Measures and lays out at 1080x1920 so the adapter binds rows; throws if the position is not
     * among the bound rows.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }
    /**
     * Robolectric pops the next recorded start intent, so each call consumes one.
     */
    private fun started(act: FragmentActivity) = shadowOf(act).nextStartedActivity

    /**
     * Creates a task through the API and returns the id of the newest task in the user's StandIn
     * record.
     */
    private fun task(title: String, repeat: Int = 0): String =
        runBlocking { ApiManager.api.createTask(CreateTaskBody().apply { this.title = title; repeatType = repeat }) }.let { user().tasks.last()["id"] as String }
    /**
     * Completes a task; the first test passes publish 1 and then finds a topic by this user in
     * StandIn.topics.
     */
    private fun doTask(id: String, knowledge: String = "", publish: Int = 0) =
        runBlocking { ApiManager.api.doTask(DoTaskBody(knowledge, id, null, publish)).data!! }

    @Test
    fun myAchievements_badgeGridComments_lockedShowsCondition() {
        // my published experience, and a friend's comment on it
        doTask(task("读书"), "今天读完了一章，写下心得", 1)
        // The topic made from the published experience; first throws if none exists.
        val topic = StandIn.topics.first { it["userId"] == me }["id"] as String
        // A second user logs in, and their cached token now goes with API calls, so the comment is
        // theirs.
        login("13800000026")
        runBlocking { ApiManager.api.addComment(AddCommentBody(topic, "写得真好，一起加油吧姐妹们")) }
        // Restores the main user's token before the screen opens.
        AccountManager.shared.cacheToken(token)

        val act = Robolectric.buildActivity(MyAchievementActivity::class.java).setup().get()
        lateinit var page: MyAchievementFragment
        // Several page instances may exist, so this picks the first one that has a view and
        // already holds a2 in its data.
        waitFor("badges") {
            all(act.supportFragmentManager).filterIsInstance<MyAchievementFragment>()
                .firstOrNull { f -> f.view != null && f.theAdapter.data.any { it.achievementID == "a2" } }?.also { page = it } != null
        }
        // The counter reads the unlocked count over all seeded achievements.
        assertEquals("2/${Seed.achievements.size}", act.mBinding.tvCount.text.toString()) // first task, first experience
        // danmakus is a private field of DanmakuView, read by reflection to check that the comment
        // became an item.
        val danmakus = DanmakuView::class.java.getDeclaredField("danmakus").apply { isAccessible = true }.get(act.mBinding.danmakuView) as Danmakus
        // The 13-character comment is expected cut to its first 10 characters plus an ellipsis.
        waitFor("comment shown") { danmakus.items.any { it.text.toString() == "写得真好，一起加油吧..." } }

        val rv = page.mBinding.recyclerView
        val locked = page.theAdapter.data.indexOfFirst { it.achievementID == "a2" }
        // Tapping the locked badge a2 shows its unlock condition as a toast.
        rv.row(locked).performClick(); idle()
        assertTrue(ShadowToast.showedToast("解锁条件:完成任务数属性>=10"))
        // Tapping a1 starts CommonWebActivity, matched by class-name suffix.
        rv.row(page.theAdapter.data.indexOfFirst { it.achievementID == "a1" }).performClick(); idle()
        assertTrue(started(act).component!!.className.endsWith("CommonWebActivity"))
    }

    @Test
    fun achievementChallenge_doOneThenWriteExperience_andFailureDialog() {
        // Repeat type 1 makes this the daily task whose missed days fail the challenge later in
        // this test.
        task("读书", 1)
        // The achievementId extra opens the challenge list for a1.
        val act = Robolectric.buildActivity(AchievementListActivity::class.java, Intent().putExtra("achievementId", "a1")).setup().get()
        val rv = act.mBinding.recyclerView
        // The list holds exactly the one task just created.
        waitFor("challenge tasks") { rv.adapter?.itemCount == 1 }
        // Tapping the task opens an InputDialog; btn_ok submits the text and completes the task,
        // which waitFor then sees in user().done.
        rv.row(0).performClick(); idle()
        val input = act.await<InputDialog>()
        input.mBinding.et.setText("今天读完了一章，写下心得")
        input.mBinding.root.click(R.id.btn_ok)
        waitFor("done") { user().done.isNotEmpty() }
        // the congratulation queue, then the challenge result
        waitFor("challenge result") {
            // Looks only at the top shown dialog other than InputDialog: it closes congratulations
            // through btn_close, dismisses anything else, and stops once the result dialog is up.
            when (val top = all(act.supportFragmentManager).filterIsInstance<DialogFragment>().lastOrNull { it !is InputDialog && it.view != null }) {
                is AchievementChallengeResultDialog -> true
                is CongratulationDialog -> { top.requireView().click(R.id.btn_close); false }
                else -> { top?.dismiss(); false }
            }
        }
        val result = act.find<AchievementChallengeResultDialog>()!!
        assertEquals("成就挑战成功", result.mBinding.title.text.toString())
        result.mBinding.etInputExperience.setText("坚持读书的第一天，很有收获")
        // Confirming saves the experience as a topic tied to a1, then finishes the activity after
        // starting one whose value extra is experience.
        result.mBinding.root.click(R.id.btn_confirm)
        waitFor("experience saved") { StandIn.topics.any { it["achievementId"] == "a1" && it["content"] == "坚持读书的第一天，很有收获" } }
        waitFor("to experiences") { act.isFinishing }
        assertEquals("experience", started(act).getStringExtra("value"))

        // a day missed on a daily task: the failure dialog on the task tab
        StandIn.passDays(2); refresh()
        // After two days pass with the daily task undone and refresh runs, these extras open the
        // task tab's today page, where the failure dialog appears.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("value", "task").putExtra("sub", "today_task")).setup().get()
        val fail = main.await<AchievementChallengeResultDialog>()
        // await returns once the fragment exists, but its view may come later.
        waitFor("failure shown") { fail.view != null }
        assertEquals("成就挑战失败", fail.mBinding.title.text.toString())
        assertEquals("555～下次一定要成功哦！", fail.mBinding.tvResultDesc.text.toString())
    }

    private fun grow(): GrowProgressActivity {
        val act = Robolectric.buildActivity(GrowProgressActivity::class.java).setup().get()
        // growProgressResp is set once the level data has loaded.
        waitFor("grow progress") { act.growProgressResp != null }
        return act
    }

    /** Answers the exam on screen; [right] says whether every answer is the right one. */
    private fun answer(act: GrowProgressActivity, right: Boolean) {
        val exam = act.await<ExaminationDialog>()
        waitFor("questions") { exam.startExamResp != null }
        // q[4] holds the right letter among A, B and C; a wrong answer takes the next option, so
        // right C (index 2) becomes A, since (2 + 1) % 3 is 0.
        Seed.questions.forEach { q ->
            val i = "ABC".indexOf(q[4] as String).let { if (right) it else (it + 1) % 3 }
            // For each question, tap the chosen row, then btn_ok to move on.
            exam.mBinding.recyclerView.row(i).performClick(); idle()
            exam.mBinding.root.click(R.id.btn_ok)
        }
    }

    /**
     * Creates and completes ten separate tasks, named 任务0 to 任务9; both growth tests run this
     * before opening the exam.
     */
    private fun tenTasksDone() = repeat(10) { doTask(task("任务$it")) }

    @Test
    fun growthLevel_conditionsThenUpgradeExam_passLeadsToGift() {
        tenTasksDone(); refresh()
        val act = grow()
        // Two condition rows, and the button offers the upgrade exam.
        assertEquals(2, act.mBinding.rvGrowProgress.adapter!!.itemCount)
        assertEquals("升级测试", act.mBinding.tvConfirm.text.toString())
        act.mBinding.root.click(R.id.view_confirm)
        answer(act, true)
        val result = act.await<UpgradeResultDialog>()
        assertEquals("升级成功", result.mBinding.title.text.toString())
        // Passing raised the user in StandIn from level 1 to 2.
        assertEquals(2, user().level)
        // The result dialog leads to the success dialog, then the gift dialog, and finally the
        // page reloads at level 2.
        result.mBinding.root.click(R.id.btn_ok)
        act.await<UpgradeSuccessDialog>().mBinding.root.click(R.id.view_confirm)
        act.await<UpgradeGiftDialog>()
        waitFor("progress reloaded") { act.growProgressResp?.currentLevel == 2 }
    }

    @Test
    fun examPassAndFail_andLevel3NeedsSecondMemberFlag() {
        tenTasksDone(); refresh()
        var act = grow()
        act.mBinding.root.click(R.id.view_confirm)
        // With every answer wrong the exam fails and the level stays at 1.
        answer(act, false)
        assertEquals("升级失败", act.await<UpgradeResultDialog>().mBinding.title.text.toString())
        assertEquals(1, user().level)

        // level 3 and up: the test waits behind membership
        user().level = 3; user().exp = 300; refresh()
        // Level 3 was set directly in StandIn; from there the button asks for membership and opens
        // BuyVipDialog instead of the exam.
        act = grow()
        assertEquals("成为会员", act.mBinding.tvConfirm.text.toString())
        act.mBinding.root.click(R.id.view_confirm)
        act.await<BuyVipDialog>()
        assertNull(act.find<ExaminationDialog>())

        // Creating the p3 order alone leaves isMember_2 unset; paying it through StandIn and
        // refreshing is what lets the exam open.
        runBlocking { ApiManager.api.createOrder(CreateOrderBody().apply { packageID = "p3" }) }
        assertTrue(AccountManager.shared.userInfoDto?.isMember_2 != true)
        StandIn.payOrder(StandIn.orderIds().last()); refresh()
        act = grow()
        act.mBinding.root.click(R.id.view_confirm)
        answer(act, true)
        assertEquals("升级成功", act.await<UpgradeResultDialog>().mBinding.title.text.toString())
        // Passing at level 3 lands on level 4.
        assertEquals(4, user().level)
    }

    @Test
    fun changeLifeGoals_lastOneCannotBeTurnedOff() {
        val act = grow()
        val goals = ChangeGoalFragment()
        // commitNow attaches the fragment at once, so its binding exists for the lines below.
        act.supportFragmentManager.beginTransaction().add(android.R.id.content, goals).commitNow()
        val rv = goals.mBinding.recyclerView
        waitFor("goals") { rv.adapter?.itemCount == 3 }
        // Tries to switch off all three goals in turn; the last switch is refused with a toast, so
        // one goal stays on.
        for (i in 0..2) rv.row(i).findViewById<View>(R.id.btn_switch).performClick().also { idle() }
        assertTrue(ShadowToast.showedToast("不能关闭最后一个目标"))
        goals.mBinding.root.click(R.id.btn_confirm)
        // Confirming stores only the goal left on.
        waitFor("goals saved") { user().targets == setOf("1m2") }
    }

    private fun courses(): CourseActivity {
        val act = Robolectric.buildActivity(CourseActivity::class.java).setup().get()
        waitFor("periods") { act.courseListDto != null }
        return act
    }

    @Test
    fun ninetyDaysEnd_saveIsPaid_deleteOpenCalendarRestart() {
        // One completed task, so the period has content to save.
        doTask(task("读书"))
        // Ninety days pass, so the current period has ended.
        StandIn.passDays(90); refresh()
        // restart at the end: the 90-day screen, then a new life
        val now = courses()
        // Restarting from the course screen goes through RestartLifeDialog to
        // Achievement90DaysActivity.
        now.window.decorView.click(R.id.tv_restart_life)
        now.await<RestartLifeDialog>().mBinding.root.click(R.id.btn_confirm)
        assertEquals(Achievement90DaysActivity::class.java.name, started(now).component!!.className)
        // Built by hand because Robolectric only records the start intent.
        val end = Robolectric.buildActivity(Achievement90DaysActivity::class.java).setup().get()
        end.window.decorView.click(R.id.tv_confirm)
        val unlock = end.supportFragmentManager
        // Confirming shows the unlock result fragment by tag; its confirm starts SplashActivity
        // from the application.
        waitFor("unlock result") { unlock.findFragmentByTag("UnlockAchievementAvatarResultFragment")?.view != null }
        unlock.findFragmentByTag("UnlockAchievementAvatarResultFragment")!!.requireView().click(R.id.tv_confirm)
        assertEquals(SplashActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        // Picks a role for the new life, and refresh reloads AccountManager.
        runBlocking { ApiManager.api.chooseRole(RoleBody("2")) }
        refresh()

        // saving the past period costs hourglass: with none, the buy page, and it stays unsaved
        var act = courses()
        // Row 1 is the ended period, which is user().courses[0] in StandIn.
        waitFor("two periods") { act.mBinding.recyclerView.adapter?.itemCount == 2 }
        act.mBinding.recyclerView.row(1).click(R.id.tv_course_action)
        act.await<SaveCourseDialog>().mBinding.root.click(R.id.btn_confirm)
        // Without enough hourglass, saving opens BuyVipDialog and saveState stays 1.
        act.await<BuyVipDialog>()
        assertEquals(1, user().courses[0]["saveState"])
        // Requests payment arguments, which creates the order that StandIn.payOrder then pays.
        runBlocking { ApiManager.api.getWxOrderArgument() }
        StandIn.payOrder(StandIn.orderIds().last()); refresh()
        val hg = user().hourglass
        act = courses()
        act.mBinding.recyclerView.row(1).click(R.id.tv_course_action)
        act.await<SaveCourseDialog>().mBinding.root.click(R.id.btn_confirm)
        waitFor("saved") { user().courses[0]["saveState"] == 5 }
        // Saving cost exactly Seed.SAVE_PERIOD hourglass.
        assertEquals(hg - Seed.SAVE_PERIOD, user().hourglass)

        // its calendar, then delete it
        waitFor("deletable") { act.courseListDto?.items?.getOrNull(1)?.saveState == 5 }
        // The screen's own list must show state 5 before the row offers deletion.
        val row = act.mBinding.recyclerView.row(1)
        row.click(R.id.tv_look_course)
        // Builds the calendar screen from the intent the click recorded.
        val cal = Robolectric.buildActivity(CourseDetailActivity::class.java, started(act)).setup().get()
        waitFor("calendar") { cal.theAdapter.data.isNotEmpty() }
        act.mBinding.recyclerView.row(1).click(R.id.tv_course_action)
        act.await<DeleteCourseDialog>().mBinding.root.click(R.id.btn_confirm)
        // After deletion, user().courses in StandIn is empty.
        waitFor("deleted") { user().courses.isEmpty() }
    }
}
