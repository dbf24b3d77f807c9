package com.galdalio.heroinestrategymanual

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.galdalio.heroinestrategymanual.ui.home.activity.ChangeNickNameActivity
import com.galdalio.heroinestrategymanual.ui.launch.BindPhoneActivity
import com.galdalio.lib_framework.network.model.LoginBody
import com.galdalio.lib_framework.network.model.LoginCodeBody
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
import org.robolectric.shadows.ShadowToast
import standin.StandIn

/** Jobs 1 to 6 (issue 12) through the app's screens, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LaunchJobsTest {
    @Before
    fun start() = StandIn.start(8090)

    @After
    fun stop() = StandIn.stop()

    /** Logs [mobile] in through the stand-in (SMS code, login) and keeps its token as the app does. */
    private fun login(mobile: String) = runBlocking {
        ApiManager.api.loginCode(LoginCodeBody("86", mobile))
        val token = ApiManager.api.login(LoginBody(null, "86", mobile, StandIn.lastCode(mobile)!!, 28800, "")).data!!.token!!
        AccountManager.shared.cacheToken(token)
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun job3_bindingAPhoneOfAnotherAccountAsksWhichToKeepThenOpensHome() {
        login("13800000031")
        login("13800000032")
        val a = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        a.findViewById<EditText>(R.id.et_mobile).setText("13800000031")
        a.findViewById<View>(R.id.tv_sms).performClick()
        waitFor("the code sent") { ShadowToast.getTextOfLatestToast() == "发送成功" }
        a.findViewById<EditText>(R.id.et_sms).setText(StandIn.lastCode("13800000031"))
        a.findViewById<View>(R.id.btn_bind_phone).performClick()
        waitFor("the merge choice") { a.findViewById<View>(R.id.group_select_account).visibility == View.VISIBLE }
        assertEquals(2, StandIn.users.size)

        a.findViewById<View>(R.id.tv_select_phone_account).performClick()
        a.findViewById<View>(R.id.btn_bind_phone).performClick()
        waitFor("home") { a.isFinishing }
        val next = shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("home", next.getStringExtra("value"))
        assertEquals(listOf("13800000031"), StandIn.users.values.map { it.mobile })
    }

    @Test
    fun job5_aNewNicknameIsSaved() {
        login("13800000051")
        val a = Robolectric.buildActivity(ChangeNickNameActivity::class.java).setup().get()
        a.findViewById<EditText>(R.id.et_change_nick_name).setText("  新的昵称 ")
        a.findViewById<View>(R.id.tv_save_name).performClick()
        waitFor("saved") { ShadowToast.showedToast("保存成功") } // other screens left open may toast after it
        assertEquals("新的昵称", StandIn.users.values.single().nickname)
        assert(a.isFinishing)
    }
}
