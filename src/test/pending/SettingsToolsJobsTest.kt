package com.galdalio.heroinestrategymanual

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.WorkerParameters
import com.didichuxing.doraemonkit.DoKit
import com.galdalio.heroinestrategymanual.conf.baseUrl
import com.galdalio.heroinestrategymanual.ui.home.WidgetProvider
import com.galdalio.heroinestrategymanual.widget.DailyWorker
import com.galdalio.heroinestrategymanual.widget.EnvironmentSwitcherKit
import com.galdalio.heroinestrategymanual.widget.WidgetUpdateWorker
import com.galdalio.lib_framework.network.model.LoginBody
import com.galdalio.lib_framework.network.model.LoginCodeBody
import com.galdalio.lib_framework.network.model.RoleBody
import com.galdalio.lib_framework.network.model.SignInBody
import com.garvirix.framework.manager.AccountManager
import com.garvirix.framework.network.manager.ApiManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standin.StandIn
import java.util.UUID
import java.util.concurrent.Executors

/** Jobs 43 and 45 (the home-screen widget, the environment kit) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsToolsJobsTest {
    private val app: Context get() = ApplicationProvider.getApplicationContext()
    private lateinit var me: String

    @Before
    fun setUp() {
        StandIn.start()
        me = runBlocking {
            val mobile = "13800000021"
            ApiManager.api.loginCode(LoginCodeBody("86", mobile))
            val token = ApiManager.api.login(LoginBody(null, "86", mobile, StandIn.lastCode(mobile)!!, 0, "")).data!!.token!!
            AccountManager.shared.cacheToken(token)
            ApiManager.api.chooseRole(RoleBody("1"))
            StandIn.users.values.first { it.token == token }.id
        }
    }

    @After
    fun tearDown() = StandIn.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            idle(); Thread.sleep(20)
        }
    }

    private fun params(input: Data = Data.EMPTY) = WorkerParameters(
        UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
        WorkerFactory.getDefaultWorkerFactory(), ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
        ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() }
    )

    @Test
    fun job43_widget_showsSignDaysAndTheWorkersRefreshIt() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(WidgetProvider::class.java, R.layout.widget_sign)
        fun shown() = widgets.getViewFor(id).findViewById<TextView>(R.id.widget_text).text.toString()
        assertEquals("0", shown())

        runBlocking { ApiManager.api.signIn(SignInBody(null, "1")) }
        // the hourly worker asks the widget to refresh; the widget asks the server
        assertEquals(androidx.work.ListenableWorker.Result.success(), WidgetUpdateWorker(app, params()).doWork())
        waitFor("hourly refresh") { shown() == "1" }

        StandIn.users.getValue(me).signs.clear()
        // the daily worker asks the server itself and hands the days to the widget
        DailyWorker(app, params(Data.Builder().putString("periodId", null).build())).doWork()
        waitFor("daily refresh") { shown() == "0" }
    }

    @Test
    fun job45_environmentKit_cachesTheChoiceClearsTheTokenAndExits() {
        val kit = DoKit.kits.filterIsInstance<EnvironmentSwitcherKit>().single()
        assertEquals("生产", AccountManager.shared.getEvn())
        kit.onClick(Robolectric.buildActivity(Activity::class.java).setup().get())
        val exit = arrayOfNulls<Int>(1)
        @Suppress("DEPRECATION", "removal")
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) { exit[0] = status; throw SecurityException("exit") }
        })
        try {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        } catch (e: SecurityException) {
        } finally {
            @Suppress("DEPRECATION", "removal")
            System.setSecurityManager(null)
        }
        assertEquals(0, exit[0])
        assertEquals("测试", AccountManager.shared.getEvn())
        assertEquals("", AccountManager.shared.getToken())
        assertEquals(app.getString(R.string.server_test), baseUrl())
    }
}
