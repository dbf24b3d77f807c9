/*
 * Drives the butler chat, the focus countdown, poster saving and the novice tasks through the
 * app's own screens under Robolectric, while ApiManager.api talks to StandIn on port 8090. Each
 * test signs in with login(), which caches the token and then, through refresh(), puts the user
 * info and qr data into AccountManager.shared. The screens under test are then built from the
 * intents the app records. Results are checked twice: on screen, and on StandIn's user record
 * (power, hourglass and the hg ledger). Asynchronous work is awaited with waitFor, which keeps
 * draining the main looper until a condition holds or a minute passes.
 */
package com.galdalio.heroinestrategymanual

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.galdalio.heroinestrategymanual.ui.dialog.AskButlerDialog
import com.galdalio.heroinestrategymanual.ui.dialog.BuyMaterialSizeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.InputDialog
import com.galdalio.heroinestrategymanual.ui.dialog.InputTimeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.NoviceTaskRewardDialog
import com.galdalio.heroinestrategymanual.ui.home.activity.ButlerChatActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.NoviceTaskActivity
import com.galdalio.lib_framework.network.model.DayTasksDto
import com.galdalio.heroinestrategymanual.ui.home.PostActivity
import com.galdalio.heroinestrategymanual.ui.home.fragment.HomeFragment
import com.galdalio.lib_framework.network.model.CreateTaskBody
import com.galdalio.lib_framework.network.model.DoTaskBody
import com.galdalio.heroinestrategymanual.service.CountdownService
import com.galdalio.heroinestrategymanual.ui.home.activity.FocusCompanyActivity
import com.galdalio.lib_framework.network.model.LoginBody
import com.galdalio.lib_framework.network.model.LoginCodeBody
import com.garvirix.framework.manager.AccountManager
import com.garvirix.framework.network.manager.ApiManager
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import standin.Chats
import standin.StandIn
import java.time.Duration

/** The butler chat, the focus timer, the progress poster and novice tasks. */
@RunWith(RobolectricTestRunner::class)
class ButlerFocusPosterNoviceJobsTest {

    /**
     * Runs before every test, so each test's API calls have StandIn listening on 8090; down()
     * stops it again after the test.
     */
    @Before
    fun up() {
        StandIn.start(8090)
        startWorkManager()
    }

    @After
    fun down() = StandIn.stop()

    /**
     * A getter rather than a stored field, so each use reads ApiManager.api as it is at that
     * moment.
     */
    private val api get() = ApiManager.api

    /** Signs a new user in through the stand-in and keeps what the app keeps. */
    private fun login(mobile: String = "13800000016") = runBlocking {
        // Asks for an SMS code, then logs in with the code StandIn recorded for that number. The
        // !! make the test fail at once if no code was recorded or no token came back. Every call
        // without an argument signs in the same default number.
        api.loginCode(LoginCodeBody("86", mobile))
        val token = api.login(LoginBody(null, "86", mobile, StandIn.lastCode(mobile)!!, 0, "")).data!!.token!!
        AccountManager.shared.cacheToken(token)
        // Runs only after the token is cached, so the user info and qr data loaded are the
        // signed-in account's.
        refresh()
    }

    private fun refresh() = runBlocking {
        AccountManager.shared.userInfoDto = api.getUserInfo().data
        // Calling refresh again replaces qrRes, and with it any edit a test made to it, such as
        // clearing aiRandTxt.
        AccountManager.shared.qrRes = api.getQr().data
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        // The limit is wall-clock time, not looper time: idle() runs only what is due now, so a
        // wait that hangs on delayed posts ends in the timeout message.
        val end = System.currentTimeMillis() + 60_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // Drains the main looper between checks, so posted callbacks and main-thread coroutine
            // resumptions can change what check() sees.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * single() throws unless StandIn holds exactly one user, so the tests that use it sign in one
     * account only.
     */
    private fun user() = StandIn.users.values.single()
    /**
     * The idle after the click runs whatever the click posted before the test looks at the result.
     */
    private fun View.click(id: Int) { findViewById<View>(id).performClick(); idle() }
    /**
     * Returns the most recently added fragment of type T, or null when none is attached; the null
     * lets a test assert that a dialog did not open.
     */
    private inline fun <reified T : Fragment> AppCompatActivity.dialog(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /** The texts a list shows, once laid out on a phone-sized screen. */
    private fun RecyclerView.texts(): List<String> {
        // Width exactly 1080 px, height at most 5000 px. The layout makes the RecyclerView bind
        // and attach its rows so their TextViews exist. Rows that fall beyond 5000 px are not laid
        // out and their texts are missing.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        val out = mutableListOf<String>()
        // Depth-first and in child order, so texts come back top to bottom. EditTexts are
        // TextViews and are collected too.
        fun walk(v: View) {
            if (v is TextView) out += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(this)
        return out
    }

    /** A task of today's as the task tab lists it. */
    private fun todaysTask(title: String): DayTasksDto = runBlocking {
        // repeatType 1 with an empty repeatWeek; the task is then read back as the single task of
        // the first day group. single() fails if that day already holds another task, so this is
        // called once per user.
        api.createTask(CreateTaskBody().apply { this.title = title; repeatType = 1; repeatWeek = listOf() })
        api.dayTasks().data!![0].tasks!!.single()
    }

    /** The main screen with a task's input dialog open (what tapping the task in today's list opens). */
    private fun inputDialogOf(task: DayTasksDto): Pair<MainActivity, InputDialog> {
        // The "value" extra "home" makes MainActivity add the fragment tagged "home", which the
        // next lines look up.
        val act = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("value", "home")).setup().get()
        // the home screen's own loads are answered first: its user info, landing later, would swap a buy dialog for the butler's
        val home = act.supportFragmentManager.findFragmentByTag("home") as HomeFragment
        // Waits until the view model has info and its viewModelScope has no running child jobs,
        // meaning every load it started has finished.
        waitFor("home loaded") { home.mVm.info != null && home.mVm.viewModelScope.coroutineContext.job.children.none() }
        // The task is passed under the argument key "data", and the dialog is shown on the main
        // screen it belongs to.
        InputDialog().apply { arguments = bundleOf("data" to task); activity = act }.show(act)
        idle()
        return act to act.dialog<InputDialog>()!!
    }

    @Test
    fun butlerIsAskedAboutATaskAndAnswersAMessage() {
        login()
        Chats.say(user(), "butler", "user", "昨天的话") // earlier talk, for the pull to load
        val task = todaysTask("读书")
        val (act, input) = inputDialogOf(task)
        // Tapping ask opens AskButlerDialog, and confirming it starts ButlerChatActivity.
        // Robolectric only records that start, so the test builds the chat screen itself from the
        // recorded intent.
        input.mBinding.root.click(R.id.iv_input_ask)
        act.dialog<AskButlerDialog>()!!.mBinding.root.click(R.id.tv_confirm)
        val started = shadowOf(act).nextStartedActivity
        assertEquals(ButlerChatActivity::class.java.name, started.component!!.className)
        // The screen's random-text toasts run on a loop that outlives it (and this test): none here.
        AccountManager.shared.qrRes!!.aiRandTxt = null
        val chat = Robolectric.buildActivity(ButlerChatActivity::class.java, started).setup().get()
        val list = chat.mBinding.recyclerView
        // The butler's first answer names the task's title inside 「」.
        waitFor("the butler's answer") { list.texts().any { it.startsWith("关于「读书」") } }
        // Power is read before sending so the next check can pin the cost of one message to
        // exactly 1.
        val power = user().power
        chat.mBinding.etInputChat.setText("今天先读十页")
        chat.mBinding.root.click(R.id.tv_send_chat)
        // The reply quotes the sent text inside 「」, and the sent text itself appears as a row of
        // its own.
        waitFor("the butler's reply") { list.texts().any { it.contains("你说「今天先读十页」") } }
        assertTrue(list.texts().contains("今天先读十页"))
        assertEquals(power - 1, user().power)

        // a long press on one's own message sends that message again
        val mine = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_message)?.text.toString() == "今天先读十页" }
        // Only a row whose tv_message reads exactly the sent text is long-pressed, so the resend
        // repeats that text. After it, the text appears twice.
        mine.performLongClick(); idle()
        waitFor("sent again") { list.texts().count { it == "今天先读十页" } == 2 }
        // pulling down shows the earlier talk above, and the list is told its rows came in at the top
        var insertedAt = -1
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { insertedAt = positionStart }
        })
        chat.mBinding.refreshLayout.autoRefresh()
        waitFor("the earlier talk") { list.texts().contains("昨天的话") }
        // Position 0 means the older messages were inserted at the head of the list, not appended
        // after the newer ones.
        assertEquals(0, insertedAt)
    }

    @Test
    fun noviceTaskIsDoneAndItsRewardClaimed() {
        login()
        // The controller is kept so the screen can be paused and resumed later.
        val screen = Robolectric.buildActivity(NoviceTaskActivity::class.java).setup()
        val act = screen.get()
        waitFor("the novice tasks") { act.theAdapter.data.isNotEmpty() }
        val list = act.mBinding.recyclerView
        // Lays the list out first (texts() does the measuring) so a view holder exists at position
        // 0. It is fetched anew on each call, since rebinding can swap the row view.
        fun confirm(): View { list.texts(); return list.findViewHolderForAdapterPosition(0)!!.itemView }
        assertEquals("去完成", confirm().findViewById<TextView>(R.id.tv_task_confirm).text.toString())
        // Label "去完成": the click sends the user to MainActivity with value "task", where tasks are
        // created.
        confirm().click(R.id.tv_task_confirm)
        val started = shadowOf(act).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals("task", started.getStringExtra("value"))
        todaysTask("读书") // made on the task tab
        // The task was made through the API, outside the screen. The pause and resume is what the
        // test relies on for the screen to show state 2.
        screen.pause().resume()
        // State 2 shows "领取奖励"; state 3 is checked once the reward has been claimed.
        waitFor("the reward to claim") { act.theAdapter.data[0].state == 2 }
        assertEquals("领取奖励", confirm().findViewById<TextView>(R.id.tv_task_confirm).text.toString())
        confirm().click(R.id.tv_task_confirm)
        waitFor("the reward dialog") { act.dialog<NoviceTaskRewardDialog>() != null }
        // After claiming, the fresh account holds exactly 5 hourglass.
        assertEquals(5, user().hourglass)
        waitFor("the claimed mark") { act.theAdapter.data[0].state == 3 }
    }

    @Test
    fun focusPeriodCountsDownInTheServiceAndEnds() {
        login()
        // The gift is received before the baseline is read, so hourglass below includes it.
        runBlocking { api.receiveNewUserGift() }
        refresh()
        val hourglass = AccountManager.shared.userInfoDto!!.hourglass!!
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The system's part: the service the activity binds to and starts.
        val service = Robolectric.buildService(CountdownService::class.java).create().get()
        app.setComponentNameAndServiceForBindService(
            ComponentName(RuntimeEnvironment.getApplication(), CountdownService::class.java),
            service.onBind(Intent())
        )
        // "time" is the focus length in minutes: 10.
        val activity = Robolectric.buildActivity(
            FocusCompanyActivity::class.java, Intent().putExtra("time", 10)
        ).setup().get()
        waitFor("the countdown service") { app.peekNextStartedService() != null }
        // The activity's startService is only recorded, so the test hands the recorded intent to
        // onStartCommand with startId 1.
        service.onStartCommand(app.nextStartedService, 0, 1)
        // Starting the period costs 5 hourglass on the server.
        runBlocking { assertEquals(hourglass - 5, api.getUserInfo().data!!.hourglass) }
        assertNotNull(shadowOf(service).lastForegroundNotification)
        // Advances looper time by 61 s: 600 s minus 61 s leaves 539 s, which is 8 min 59 s, shown
        // as "08:59".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("08:59", activity.mBinding.tvCountTime.text.toString())
        // Nine more minutes brings the total to 601 s, past the 600 s period, so the countdown
        // reaches 00:00, the screen finishes and the service stops itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9))
        waitFor("the end of the period") { activity.isFinishing }
        assertEquals("00:00", activity.mBinding.tvCountTime.text.toString())
        assertTrue(shadowOf(service).isStoppedBySelf)
        // The period was ended on the server: ending it again fails.
        runBlocking { assertEquals(1, api.endAttention().code) }
    }

    @Test
    fun posterOfTheDayIsSavedAfterAFinishedTask() {
        login()
        // Makes a task, finishes it with doTask (state 1, no pictures) and fetches the poster,
        // whose data goes to the screen as "img".
        val img = runBlocking {
            api.createTask(CreateTaskBody().apply { title = "读书"; repeatType = 1; repeatWeek = listOf() })
            val task = api.dayTasks().data!![0].tasks!!.single()
            api.doTask(DoTaskBody("今天读了很多很多书，收获满满的", task.id!!, null, 1, listOf()))
            api.getPoster().data!!
        }
        // The period info is placed in AccountManager.shared before the screen is built.
        AccountManager.shared.periodInfo = runBlocking { api.getPeriodInfo().data }
        // The photo album's side: the picture the app writes into its first new entry.
        val picture = java.io.ByteArrayOutputStream()
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).apply {
            // With the insert id counter reset to 0, the registered uri ends in /1 to match the
            // first insert, so the bytes the screen writes there land in picture.
            setNextDatabaseIdForInserts(0)
            registerOutputStream(android.net.Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), picture)
        }
        // What TodayTaskFragment's generate button opens with the poster it got.
        val activity = Robolectric.buildActivity(
            PostActivity::class.java, Intent().putExtras(bundleOf("img" to img))
        ).setup().get()
        // The poster screen shows exactly one item.
        assertEquals(1, activity.mBinding.recyclerView.adapter!!.itemCount)
        // Moves looper time on by one second, so posts delayed within it run before the wait for
        // the save toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor("the saved poster") { ShadowToast.getTextOfLatestToast() == "保存成功" }
        // Exactly one insert, into the external images collection.
        val saved = shadowOf(activity.contentResolver).getInsertStatements().single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        // What is saved is the poster card with the day's finished task on it.
        assertTrue(picture.size() > 0 && activity.mBinding.whole.height > 0)
        assertTrue(activity.mBinding.whole.findViewById<RecyclerView>(R.id.recyclerView).texts().contains("读书"))
    }

    @Test
    fun gatesFocusMinutesTenToSixtyAndAskingTheButlerNeedsPower() {
        // A bare host activity is enough to show the dialog; nothing else from the app is needed.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = InputTimeDialog()
        dialog.show(host)
        shadowOf(Looper.getMainLooper()).idle()
        val input = dialog.mBinding.etInputTime
        val start = dialog.mBinding.btnStartAttention
        // "5" is raised to "10" and "61" is lowered to "60". Each time the field is corrected, the
        // range toast is shown and no screen starts.
        for ((typed, kept) in listOf("5" to "10", "61" to "60")) {
            input.setText(typed)
            start.performClick()
            assertEquals(kept, input.text.toString())
            assertEquals("时间只能设置为10～60分钟", ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(host).nextStartedActivity)
        }
        // 60 is at the upper bound and accepted; it is passed on as the int extra "time".
        input.setText("60")
        start.performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(FocusCompanyActivity::class.java.name, started.component!!.className)
        assertEquals(60, started.getIntExtra("time", 0))
        // Asking the butler needs power: with none, the ask button sells power for hourglass.
        login()
        // The gift taken already: else the home screen takes it and refreshes the user info, which,
        // landing while the buy dialog is open, swaps it for the butler dialog.
        runBlocking { api.receiveNewUserGift() }
        // StandIn's record is edited directly, and refresh() makes the app's cached user info
        // match: no power and 100 hourglass.
        user().power = 0; user().hourglass = 100; refresh()
        // The power price is read from the same qr data the buy dialog uses.
        val price = AccountManager.shared.qrRes!!.powerPriceSetting!!.price!!
        val (act, ask) = inputDialogOf(todaysTask("读书"))
        ask.mBinding.root.click(R.id.iv_input_ask)
        // With no power, the ask button opens BuyMaterialSizeDialog instead of AskButlerDialog.
        assertNull(act.dialog<AskButlerDialog>())
        act.dialog<BuyMaterialSizeDialog>()!!.mBinding.root.click(R.id.btn_confirm)
        waitFor("the power bought") { user().power > 0 }
        // The hg ledger holds exactly one "购买体力" entry, for minus the price.
        assertEquals(listOf(-price), user().hg.filter { it["remark"] == "购买体力" }.map { it["val"] })
    }
}
