/*
 * Walks launch and account flows through the app's screens under Robolectric, with ApiManager.api
 * talking to StandIn on port 8090, started and stopped around each test. Where a test needs a
 * signed-in account, login() gets an SMS code from StandIn and keeps the token in both
 * AccountManager.shared.cacheToken and memoryToken. A screen's start is only recorded, so
 * started() pulls the recorded intent of the wanted class and the test builds that screen from it.
 * Outcomes are read from toasts, finishing state, started intents and StandIn's users and codes.
 * waitFor drains the main looper until a condition holds or a minute passes.
 */
package com.galdalio.heroinestrategymanual

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galdalio.heroinestrategymanual.ui.dialog.CancelDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.heroinestrategymanual.ui.dialog.PreCancelDialog
import com.galdalio.heroinestrategymanual.ui.dialog.PrivacyAgreementDialog
import com.galdalio.heroinestrategymanual.ui.dialog.PrivacyDialog
import com.galdalio.heroinestrategymanual.ui.home.activity.ChangeNickNameActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.UserInfoActivity
import com.galdalio.heroinestrategymanual.ui.home.fragment.InviteCardFragment
import com.galdalio.heroinestrategymanual.ui.launch.BindPhoneActivity
import com.galdalio.heroinestrategymanual.ui.launch.IdentityActivity
import com.galdalio.heroinestrategymanual.ui.launch.LoginActivity
import com.galdalio.heroinestrategymanual.ui.launch.LoginV2Activity
import com.galdalio.heroinestrategymanual.ui.launch.RoleLoadingActivity
import com.galdalio.heroinestrategymanual.ui.launch.SelectIdentityFragment
import com.galdalio.heroinestrategymanual.ui.launch.SplashActivity
import com.galdalio.heroinestrategymanual.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.time.Duration
import com.galdalio.lib_framework.network.model.LoginBody
import com.galdalio.lib_framework.network.model.LoginCodeBody
import com.garvirix.framework.manager.AccountManager
import com.garvirix.framework.network.manager.ApiManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandIn

/** The privacy policy at first launch, login, phone binding, onboarding, the nickname, and logging out or deleting the account, through the app's screens, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LaunchJobsTest {
    @Before
    fun start() = StandIn.start(8090)

    @After
    fun stop() = StandIn.stop()

    /** Logs [mobile] in through the stand-in (SMS code, login) and keeps its token as the app does. */
    private fun login(mobile: String) = runBlocking {
        ApiManager.api.loginCode(LoginCodeBody("86", mobile))
        // Same sequence as the app's own login: ask for a code, log in with the code StandIn
        // recorded, keep the token.
        val token = ApiManager.api.login(LoginBody(null, "86", mobile, StandIn.lastCode(mobile)!!, 28800, "")).data!!.token!!
        AccountManager.shared.cacheToken(token)
        // The token is also set as memoryToken, beside the cached copy.
        AccountManager.shared.memoryToken = token
    }

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun View.click(id: Int) { findViewById<View>(id).performClick(); idle() }
    /**
     * Clicks through the window's decor view, so any view in the activity's window can be reached
     * by id.
     */
    private fun AppCompatActivity.click(id: Int) = window.decorView.click(id)
    private fun AppCompatActivity.type(id: Int, text: String?) = findViewById<EditText>(id).setText(text)
    private inline fun <reified T : Fragment> AppCompatActivity.frag(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()
    /** The next started screen of class [cls], past any others (earlier tests' screens may start some). */
    private fun started(cls: Class<*>): Intent? {
        // Consumes the recorded starts in order, dropping those of other classes, and returns null
        // once none are left. A later call for the same class therefore finds only starts that
        // came after.
        while (true) {
            val i = shadowOf(app).nextStartedActivity ?: return null
            if (i.component?.className == cls.name) return i
        }
    }
    /**
     * True if any toast shown so far had exactly this text, not only the latest one.
     */
    private fun toasted(text: String) = ShadowToast.showedToast(text)

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            // Same polling as the other test class, but a timeout throws IllegalStateException
            // through check instead of an assertion failure.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun bindingAPhoneOfAnotherAccountAsksWhichToKeepThenOpensHome() {
        // Two accounts are made; the second login's token is the one kept, so binding runs as
        // 13800000032.
        login("13800000031")
        login("13800000032")
        val a = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        a.findViewById<EditText>(R.id.et_mobile).setText("13800000031")
        a.findViewById<View>(R.id.tv_sms).performClick()
        waitFor("the code sent") { toasted("发送成功") }
        a.findViewById<EditText>(R.id.et_sms).setText(StandIn.lastCode("13800000031"))
        a.findViewById<View>(R.id.btn_bind_phone).performClick()
        // Binding the first account's number makes the screen ask which account to keep, while
        // both still exist.
        waitFor("the merge choice") { a.findViewById<View>(R.id.group_select_account).visibility == View.VISIBLE }
        assertEquals(2, StandIn.users.size)

        // Picks the account that owns the phone number, then binds again to confirm.
        a.findViewById<View>(R.id.tv_select_phone_account).performClick()
        a.findViewById<View>(R.id.btn_bind_phone).performClick()
        waitFor("home") { a.isFinishing }
        assertEquals("home", started(MainActivity::class.java)!!.getStringExtra("value"))
        // Only the phone's account survives the merge.
        assertEquals(listOf("13800000031"), StandIn.users.values.map { it.mobile })
    }

    @Test
    fun aNewNicknameIsSaved_fromTheProfilesRow() {
        login("13800000051")
        // The "value" extra "settings" opens MainActivity on its settings page, where
        // containerUserInfo is.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("value", "settings")).setup().get()
        idle()
        main.click(R.id.containerUserInfo)
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java, started(UserInfoActivity::class.java)!!).setup().get()
        val list = profile.findViewById<RecyclerView>(R.id.recyclerView)
        // Lays the list out at 1080 by 1920 so the holder at position 0 exists; that row opens the
        // nickname screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val a = Robolectric.buildActivity(ChangeNickNameActivity::class.java, started(ChangeNickNameActivity::class.java)!!).setup().get()
        // The leading and trailing spaces are stripped before saving, as the check on StandIn's
        // record shows.
        a.findViewById<EditText>(R.id.et_change_nick_name).setText("  新的昵称 ")
        a.findViewById<View>(R.id.tv_save_name).performClick()
        waitFor("saved") { toasted("保存成功") }
        assertEquals("新的昵称", StandIn.users.values.single().nickname)
        assert(a.isFinishing)
    }

    @Test
    fun privacyOnFirstLaunch_refusingClosesTheApp_agreeingOpensLogin() {
        // Clearing the token starts the launch as a signed-out user.
        AccountManager.shared.clearToken()
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get(); idle()
        // Refusing the privacy dialog closes the splash and leaves the agreement unset.
        first.frag<PrivacyDialog>()!!.mBinding.root.click(R.id.btn_cancel)
        assertTrue(first.isFinishing)
        assertFalse(AccountManager.shared.getAgree())

        // Since nothing was agreed, the second launch shows the dialog again; this time agreeing
        // records it and starts LoginActivity.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get(); idle()
        splash.frag<PrivacyDialog>()!!.mBinding.root.click(R.id.btn_confirm)
        assertTrue(AccountManager.shared.getAgree())
        assertNotNull(started(LoginActivity::class.java))
    }

    @Test
    fun smsLoginThroughTheLoginScreens_weChatShowsTheStandInsRefusal() {
        val start = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        start.click(R.id.btn_login)
        start.frag<PrivacyAgreementDialog>()!!.mBinding.root.click(R.id.btn_confirm)
        assertNotNull(started(LoginV2Activity::class.java))

        val a = Robolectric.buildActivity(LoginV2Activity::class.java).setup().get()
        // Ticks the agreement, which the login buttons need first.
        a.click(R.id.containerCheck)
        a.click(R.id.iv_wechat_login)
        // an answer that doesn't bring the request's state back starts no login (no loading shows)
        val shown = ShadowDialog.getShownDialogs().size
        Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
            .onResp(SendAuth.Resp().apply { errCode = 0; code = "wx-code"; state = "another" })
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        // WeChat answers through WXEntryActivity; the stand-in refuses the code it brings
        Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
            .onResp(SendAuth.Resp().apply { errCode = 0; code = "wx-code"; state = a.wxState })
        waitFor("the refusal") { toasted("微信登录不可用") }
        // The refused WeChat login creates no account.
        assertTrue(StandIn.users.isEmpty())

        a.type(R.id.et_mobile, "13800000021")
        a.click(R.id.tv_sms)
        waitFor("the code") { StandIn.lastCode("13800000021") != null }
        a.type(R.id.et_sms, StandIn.lastCode("13800000021"))
        a.click(R.id.btn_login)
        waitFor("logged in") { a.isFinishing }
        assertNotNull(started(IdentityActivity::class.java))
        // After the SMS login, the app's stored token equals the one StandIn issued to the only
        // user.
        assertEquals(StandIn.users.values.single().token, AccountManager.shared.getToken())
    }

    @Test
    fun loginChecks_agreementNotTicked_emptyPhone_codeNotSent() {
        val a = Robolectric.buildActivity(LoginV2Activity::class.java).setup().get()
        a.type(R.id.et_mobile, "13800000022")
        // Agreement not ticked: the code request is stopped with a toast.
        a.click(R.id.tv_sms)
        assertTrue(toasted("需要先同意隐私协议"))

        a.click(R.id.containerCheck)
        a.type(R.id.et_mobile, "")
        a.click(R.id.tv_sms)
        waitFor("empty phone refused") { toasted("请输入手机号") }
        // The empty number is refused before any code is issued, so StandIn has recorded none.
        assertTrue(StandIn.codes.isEmpty())

        a.type(R.id.et_mobile, "13800000022")
        // No code was ever requested, so "123456" is refused and no account is made; the screen
        // stays open.
        a.type(R.id.et_sms, "123456")
        a.click(R.id.btn_login)
        waitFor("code refused") { toasted("验证码错误") }
        assertTrue(StandIn.users.isEmpty())
        assertFalse(a.isFinishing)
    }

    @Test
    fun onboarding_chooseARole_seeTheCard_reachHome() {
        login("13800000041")
        val a = Robolectric.buildActivity(IdentityActivity::class.java).setup().get()
        // Waits until the roles have loaded and one is selected; that role is confirmed.
        waitFor("roles") { a.frag<SelectIdentityFragment>()?.selectedRole != null }
        val role = a.frag<SelectIdentityFragment>()!!.selectedRole!!
        a.frag<SelectIdentityFragment>()!!.mBinding.root.click(R.id.btn_confirm)
        waitFor("the card") { a.frag<InviteCardFragment>()?.mBinding?.tvIdentifyContent?.text?.isNotEmpty() == true }
        // The server stores the chosen role's id as a string.
        assertEquals(role.id.toString(), StandIn.users.values.single().roleId)
        // After confirming, the pager moves on to page 1, the card.
        assertEquals(1, a.mBinding.viewPager.currentItem)

        a.frag<InviteCardFragment>()!!.mBinding.root.click(R.id.view_confirm)
        val loading = started(RoleLoadingActivity::class.java)!!
        Robolectric.buildActivity(RoleLoadingActivity::class.java, loading).setup()
        // Six seconds of looper time pass on the loading screen before MainActivity with value
        // "home" is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals("home", started(MainActivity::class.java)!!.getStringExtra("value"))
    }

    @Test
    fun logOut_andDeleteTheAccount_backAtLogin() {
        login("13800000061")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("value", "settings")).setup().get()
        idle()
        // The profile screen's intent is taken now and kept, to open it again after logging back
        // in.
        main.click(R.id.containerUserInfo)
        val userInfo = started(UserInfoActivity::class.java)!!
        main.click(R.id.tv_login_out)
        main.frag<CommonDialog>()!!.mBinding.root.click(R.id.btn_confirm)
        // Logging out ends the session locally and starts LoginActivity.
        assertFalse(AccountManager.shared.isLogin())
        assertNotNull(started(LoginActivity::class.java))

        login("13800000061")
        val u = Robolectric.buildActivity(UserInfoActivity::class.java, userInfo).setup().get()
        u.click(R.id.tv_write_off)
        // On PreCancelDialog, btn_cancel leads on to CancelDialog.
        u.frag<PreCancelDialog>()!!.mBinding.root.click(R.id.btn_cancel)
        val cancel = u.frag<CancelDialog>()!!
        // The text "确认注销" is typed before the two buttons are pressed in order.
        cancel.mBinding.et.setText("确认注销")
        cancel.mBinding.root.click(R.id.btn_cancel1)
        cancel.mBinding.root.click(R.id.btn_cancel2)
        // Deleting removes the user from StandIn, logs the app out and returns to login.
        waitFor("removed") { StandIn.users.isEmpty() }
        waitFor("back at login") { started(LoginActivity::class.java) != null }
        assertFalse(AccountManager.shared.isLogin())
    }
}
