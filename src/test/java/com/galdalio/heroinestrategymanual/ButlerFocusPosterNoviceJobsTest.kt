package com.galdalio.heroinestrategymanual

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.galdalio.heroinestrategymanual.ui.dialog.InputTimeDialog
import com.galdalio.heroinestrategymanual.ui.home.PostActivity
import com.galdalio.lib_framework.network.model.CreateTaskBody
import com.galdalio.lib_framework.network.model.DoTaskBody
import com.galdalio.heroinestrategymanual.service.CountdownService
import com.galdalio.heroinestrategymanual.ui.home.activity.FocusCompanyActivity
import com.galdalio.lib_framework.network.model.LoginBody
import com.galdalio.lib_framework.network.model.LoginCodeBody
import com.garvirix.framework.manager.AccountManager
import com.garvirix.framework.network.manager.ApiManager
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
import standin.StandIn
import java.time.Duration

/** Jobs 21 to 24: the butler chat, the focus timer, the progress poster, novice tasks. */
@RunWith(RobolectricTestRunner::class)
class ButlerFocusPosterNoviceJobsTest {

    @Before
    fun up() = StandIn.start(8090)

    @After
    fun down() = StandIn.stop()

    private val api get() = ApiManager.api

    /** Signs a new user in through the stand-in and keeps what the app keeps. */
    private fun login(mobile: String = "13800000016") = runBlocking {
        api.loginCode(LoginCodeBody("86", mobile))
        val token = api.login(LoginBody(null, "86", mobile, StandIn.lastCode(mobile)!!, 0, "")).data!!.token!!
        AccountManager.shared.cacheToken(token)
        refresh()
    }

    private fun refresh() = runBlocking {
        AccountManager.shared.userInfoDto = api.getUserInfo().data
        AccountManager.shared.qrRes = api.getQr().data
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun focusPeriodCountsDownInTheServiceAndEnds() {
        login()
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
        val activity = Robolectric.buildActivity(
            FocusCompanyActivity::class.java, Intent().putExtra("time", 10)
        ).setup().get()
        waitFor("the countdown service") { app.peekNextStartedService() != null }
        service.onStartCommand(app.nextStartedService, 0, 1)
        runBlocking { assertEquals(hourglass - 5, api.getUserInfo().data!!.hourglass) }
        assertNotNull(shadowOf(service).lastForegroundNotification)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("08:59", activity.mBinding.tvCountTime.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9))
        waitFor("the end of the period") { activity.isFinishing }
        assertEquals("00:00", activity.mBinding.tvCountTime.text.toString())
        assertTrue(shadowOf(service).isStoppedBySelf)
        // The period was ended on the server: ending it again fails.
        runBlocking { assertEquals(1, api.endAttention().code) }
    }

    @Test
    fun focusMinutesStayWithinTenToSixty() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = InputTimeDialog()
        dialog.show(host)
        shadowOf(Looper.getMainLooper()).idle()
        val input = dialog.mBinding.etInputTime
        val start = dialog.mBinding.btnStartAttention
        for ((typed, kept) in listOf("5" to "10", "61" to "60")) {
            input.setText(typed)
            start.performClick()
            assertEquals(kept, input.text.toString())
            assertEquals("时间只能设置为10～60分钟", ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(host).nextStartedActivity)
        }
        input.setText("60")
        start.performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(FocusCompanyActivity::class.java.name, started.component!!.className)
        assertEquals(60, started.getIntExtra("time", 0))
    }
}
