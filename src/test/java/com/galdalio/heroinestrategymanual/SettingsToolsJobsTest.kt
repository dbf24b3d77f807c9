package com.galdalio.heroinestrategymanual

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.WorkerParameters
import com.didichuxing.doraemonkit.DoKit
import com.galdalio.heroinestrategymanual.conf.baseUrl
import com.galdalio.heroinestrategymanual.ui.common.CommonWebActivity
import com.galdalio.heroinestrategymanual.ui.dialog.BuyMaterialSizeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.BuyVipDialog
import com.galdalio.heroinestrategymanual.ui.dialog.QrDialog
import com.galdalio.heroinestrategymanual.ui.dialog.SystemMessageSettingDialog
import com.galdalio.heroinestrategymanual.ui.home.activity.AchievementListActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.TemplateManageActivity
import com.galdalio.heroinestrategymanual.ui.home.fragment.SettingsFragment
import com.galdalio.heroinestrategymanual.ui.home.WidgetProvider
import com.galdalio.heroinestrategymanual.widget.DailyWorker
import com.galdalio.heroinestrategymanual.widget.EnvironmentSwitcherKit
import com.galdalio.lib_framework.network.model.LoginBody
import com.galdalio.lib_framework.network.model.LoginCodeBody
import com.galdalio.lib_framework.network.model.RoleBody
import com.galdalio.lib_framework.utils.ACache
import com.garvirix.framework.manager.AccountManager
import com.garvirix.framework.network.manager.ApiManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.StandIn
import java.util.UUID
import java.util.concurrent.Executors

/** Settings, the home-screen widget, in-app pages and their dnz:// links, and the environment kit, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsToolsJobsTest {
    /**
     * Read fresh on each access from ApplicationProvider. It is used for system services, ACache,
     * WorkManager and string resources.
     */
    private val app: Context get() = ApplicationProvider.getApplicationContext()
    private lateinit var me: String

    @Before
    fun setUp() {
        StandIn.start()
        // Requests a code, reads it back with lastCode, logs in and caches the token, chooses a
        // role, and caches user info and QR. It then returns the id of the StandIn user holding
        // that token.
        me = runBlocking {
            val mobile = "13800000021"
            ApiManager.api.loginCode(LoginCodeBody("86", mobile))
            val token = ApiManager.api.login(LoginBody(null, "86", mobile, StandIn.lastCode(mobile)!!, 0, "")).data!!.token!!
            AccountManager.shared.cacheToken(token)
            ApiManager.api.chooseRole(RoleBody("1"))
            AccountManager.shared.userInfoDto = ApiManager.api.getUserInfo().data
            AccountManager.shared.qrRes = ApiManager.api.getQr().data
            StandIn.users.values.first { it.token == token }.id
        }
    }

    @After
    fun tearDown() = StandIn.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Polls cond every 20 ms while idling the main looper, and fails with the given what after 60
     * seconds.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            idle(); Thread.sleep(20)
        }
    }

    private fun user() = StandIn.users.getValue(me)
    /**
     * Returns the newest attached fragment of type T, or null when there is none.
     */
    private inline fun <reified T : Fragment> AppCompatActivity.dialog(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /** Row [i] of a list, laid out so it can be tapped. */
    private fun RecyclerView.row(i: Int): View {
        // Forces an exact measure and layout so view holders exist. A row beyond the 6000-pixel
        // height has no holder, and !! fails.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Builds parameters for running a worker by hand: a random id, the given input, no tags and
     * two zero counters. Progress and foreground updates throw, so a worker that reports either
     * fails the test.
     */
    private fun params(input: Data = Data.EMPTY) = WorkerParameters(
        UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
        WorkerFactory.getDefaultWorkerFactory(), ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
        ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() }
    )

    @Test
    fun settings_periodSoundNotificationsServiceQrAndPages() {
        // The value extra 'settings' opens MainActivity on its settings fragment. The cast of the
        // fragment found by that tag would fail otherwise.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("value", "settings")).setup().get()
        val list = (main.supportFragmentManager.findFragmentByTag("settings") as SettingsFragment).mBinding.recyclerView
        // sub reads a row's subtitle, and tap clicks a row then idles. Each call lays the list out
        // again, so it reflects the current data.
        fun sub(i: Int) = list.row(i).findViewById<TextView>(R.id.tv_item_sub_title).text.toString()
        fun tap(i: Int) { list.row(i).performClick(); idle() }

        assertEquals("普通模式", sub(0))
        tap(0)
        // Row 0 toggles menstruation on StandIn and its subtitle. Both must change before the next
        // tap, since the second tap expects the mode to be on.
        waitFor("period mode on") { user().menstruation == 1 && sub(0) == "例假模式" }
        tap(0)
        waitFor("period mode off") { user().menstruation == 0 && sub(0) == "普通模式" }

        assertEquals("打开", sub(1))
        tap(1)
        assertEquals("关闭", sub(1))
        // Row 1 is checked right after idle without waitFor. The choice is stored as '1' under
        // audio_setting in ACache.
        assertEquals("1", ACache.get(app).getAsString("audio_setting"))

        tap(2)
        val messages = main.dialog<SystemMessageSettingDialog>()!!
        // Seven notification options must load from the server before a row can be tapped.
        waitFor("notification settings") { messages.theAdapter.data.size == 7 }
        messages.mBinding.recyclerView.row(1).performClick() // system task reminders off
        // Only the tapped option changes: systemTask goes to 0 while selfTask stays 1.
        waitFor("saved") { user().settings["systemTask"] == 0 }
        assertEquals(1, user().settings["selfTask"])
        messages.dismiss(); idle()

        tap(3)
        waitFor("service QR") { main.dialog<QrDialog>() != null }
        // The QR dialog receives the customer-service code from the cached qrRes as its data
        // argument.
        assertEquals(AccountManager.shared.qrRes!!.customerServiceQrCode, main.dialog<QrDialog>()!!.requireArguments().getString("data"))

        // Rows 4 and 5 open CommonWebActivity with a WEB_URL ending in protocol/8 and protocol/7.
        // nextStartedActivity is read once per row because reading consumes it.
        for ((row, page) in listOf(4 to "protocol/8", 5 to "protocol/7")) {
            tap(row)
            val open = shadowOf(main).nextStartedActivity
            assertEquals(CommonWebActivity::class.java.name, open.component!!.className)
            assertTrue(open.getStringExtra("WEB_URL")!!.endsWith(page))
        }
    }

    @Test
    fun widget_placedAndAtStartItsRefreshesAreScheduledAndShowTheSignDays() {
        // online: the refreshes wait for a network, which WorkManager wants validated
        val net = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(net).setNetworkCapabilities(net.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        startWorkManager()
        val work = WorkManager.getInstance(app)
        // True only when exactly one work item exists under the unique name and its state is
        // ENQUEUED.
        fun enqueued(name: String) = work.getWorkInfosForUniqueWork(name).get().singleOrNull()?.state == WorkInfo.State.ENQUEUED
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Placing the widget must show 0 and schedule the hourly unique work.
        val id = widgets.createWidget(WidgetProvider::class.java, R.layout.widget_sign)
        fun shown() = widgets.getViewFor(id).findViewById<TextView>(R.id.widget_text).text.toString()
        assertEquals("0", shown())
        waitFor("hourly refresh scheduled") { enqueued("widget_update_work") }

        // A sign-in for today is added straight on StandIn, so the next server refresh should show
        // 1 instead of 0.
        user().signs.add(user().day()) // signed in today
        // the app starts with a widget placed: 18:00 and 22:00 scheduled, and a refresh now that asks the server
        (app as App).onCreate()
        waitFor("18:00 and 22:00 scheduled") { enqueued("widget_update_18") && enqueued("widget_update_22") }
        waitFor("refresh at start") { shown() == "1" }

        Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("value", "home")).setup()
        // Opening home is what schedules DailyWorker.
        waitFor("0:01 scheduled") { enqueued("DailyWorker") }
        // Clearing the signs means the worker's fresh server answer must bring the widget back to
        // 0.
        user().signs.clear()
        // the daily worker asks the server itself and hands the days to the widget
        DailyWorker(app, params(Data.Builder().putString("periodId", null).build())).doWork()
        waitFor("daily refresh") { shown() == "0" }
    }

    @Test
    fun inAppPage_opensAndLoadsItsLinks() {
        // A bare Activity serves as the caller, so openH5's intent can be caught with
        // nextStartedActivity.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        CommonWebActivity.openH5(from, "用户协议", StandIn.base + "api/protocol/7")
        val page = Robolectric.buildActivity(CommonWebActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val web = shadowOf(page.mBinding.webView)
        // The page loads its WEB_URL when created and shows the given title in the toolbar.
        assertEquals(StandIn.base + "api/protocol/7", web.lastLoadedUrl)
        assertEquals("用户协议", page.mBinding.toolbar.title.toString())
        // An ordinary link returns true from shouldOverrideUrlLoading, yet it still loads in the
        // same WebView, as lastLoadedUrl shows.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(page.mBinding.webView, StandIn.base + "api/protocol/8"))
        assertEquals(StandIn.base + "api/protocol/8", web.lastLoadedUrl)
    }

    /** Each dnz:// link of an in-app page goes where the bridge sends it. */
    @Test
    fun dnzLinks_goWhereTheBridgeSendsThem() {
        // Each link gets its own page, built with WEB_URL and periodId p1. The looper then
        // advances 200 ms of virtual time so posted work runs.
        fun page(link: String): CommonWebActivity {
            val act = Robolectric.buildActivity(CommonWebActivity::class.java,
                Intent().putExtras(bundleOf("WEB_URL" to StandIn.base, "periodId" to "p1"))).setup().get()
            assertTrue(shadowOf(act.mBinding.webView).webViewClient.shouldOverrideUrlLoading(act.mBinding.webView, "dnz://$link"))
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            return act
        }
        // Checks that the page started the given screen and finished itself, and returns the
        // intent for its extras.
        fun CommonWebActivity.opened(screen: Class<*>): Intent =
            shadowOf(this).nextStartedActivity.also { assertEquals(screen.name, it.component!!.className); assertTrue(isFinishing) }

        // periodId is passed on from the page's extras, and goTask=a7 passes a7 as achievementId.
        assertEquals("p1", page("taskTemplates").opened(TemplateManageActivity::class.java).getStringExtra("periodId"))
        assertEquals("a7", page("goTask=a7").opened(AchievementListActivity::class.java).getStringExtra("achievementId"))
        // closePage and closeH5 only finish the page.
        assertTrue(page("closePage").isFinishing)
        assertTrue(page("closeH5").isFinishing)
        // hourglass/recharge opens BuyVipDialog over the page.
        assertNotNull(page("hourglass/recharge").dialog<BuyVipDialog>())

        user().hourglass = 10
        // The template slot count is read before buying, so the check is relative: the purchase
        // must add 3 slots and spend all 10 hourglass.
        val slots = user().slots.getValue("template")
        val buy = page("extendTaskTemplate").dialog<BuyMaterialSizeDialog>()!!
        // the earlier pages' user-info answers land as the looper runs: the new balance is taken after them
        idle(); runBlocking { AccountManager.shared.userInfoDto = ApiManager.api.getUserInfo().data }
        // No idle follows this click, because waitFor idles while polling.
        buy.mBinding.root.findViewById<View>(R.id.btn_confirm).performClick()
        waitFor("template slots bought") { user().slots["template"] == slots + 3 }
        assertEquals(0, user().hourglass)
    }

    @Test
    fun environmentKit_cachesTheChoiceClearsTheTokenAndExits() {
        // Exactly one EnvironmentSwitcherKit must be registered with DoKit, or single throws.
        val kit = DoKit.kits.filterIsInstance<EnvironmentSwitcherKit>().single()
        // The test expects the starting environment to be '生产'.
        assertEquals("生产", AccountManager.shared.getEvn())
        kit.onClick(Robolectric.buildActivity(Activity::class.java).setup().get())
        val exit = arrayOfNulls<Int>(1)
        @Suppress("DEPRECATION", "removal")
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) { exit[0] = status; throw SecurityException("exit") }
        })
        // The SecurityException from checkExit ends the click and is swallowed. finally removes
        // the manager, so later code can exit normally.
        try {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        } catch (e: SecurityException) {
        } finally {
            @Suppress("DEPRECATION", "removal")
            System.setSecurityManager(null)
        }
        // Item 0 leads to exit status 0, the environment '测试', an emptied token and the test
        // server string as baseUrl.
        assertEquals(0, exit[0])
        assertEquals("测试", AccountManager.shared.getEvn())
        assertEquals("", AccountManager.shared.getToken())
        assertEquals(app.getString(R.string.server_test), baseUrl())
    }
}
