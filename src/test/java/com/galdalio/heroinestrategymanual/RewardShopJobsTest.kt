package com.galdalio.heroinestrategymanual

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.galdalio.heroinestrategymanual.ui.dialog.BuyCharacterDialog
import com.galdalio.heroinestrategymanual.ui.dialog.BuyVipDialog
import com.galdalio.heroinestrategymanual.ui.dialog.BuyVipResultDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CustomRewardDialog
import com.galdalio.heroinestrategymanual.ui.dialog.ExchangeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.SandClockRecordDialog
import com.galdalio.heroinestrategymanual.ui.home.activity.CharacterMallActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.MemberEquitesActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.ProfileInviteActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.RewardDetailActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.RewardListActivity
import com.galdalio.heroinestrategymanual.ui.home.fragment.CharacterMallFragment
import com.galdalio.heroinestrategymanual.wxapi.WXPayEntryActivity
import com.galdalio.lib_framework.network.model.LoginBody
import com.galdalio.lib_framework.network.model.LoginCodeBody
import com.galdalio.lib_framework.network.model.RoleBody
import com.garvirix.framework.manager.AccountManager
import com.garvirix.framework.network.manager.ApiManager
import com.tencent.mm.opensdk.modelpay.PayResp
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandIn

/** Jobs 30 to 34 (rewards, avatar mall, invite for an avatar, VIP, hourglass packs) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class RewardShopJobsTest {
    private lateinit var me: String

    @Before
    fun setUp() {
        StandIn.start()
        me = login("13800000001")
        runBlocking { ApiManager.api.chooseRole(RoleBody("1")) }
        refreshUser()
    }

    @After
    fun tearDown() = StandIn.stop()

    /** Logs in by SMS code (read back from the stand-in); returns the user's id (their invite code). */
    private fun login(mobile: String, invite: String = ""): String = runBlocking {
        ApiManager.api.loginCode(LoginCodeBody("86", mobile))
        val token = ApiManager.api.login(LoginBody(null, "86", mobile, StandIn.lastCode(mobile)!!, 0, invite)).data!!.token!!
        AccountManager.shared.cacheToken(token)
        StandIn.users.values.first { it.token == token }.id
    }

    private fun refreshUser() = runBlocking {
        AccountManager.shared.userInfoDto = ApiManager.api.getUserInfo().data
        AccountManager.shared.qrRes = ApiManager.api.getQr().data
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
    private inline fun <reified T : Fragment> AppCompatActivity.dialog(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()
    private fun View.click(id: Int) { findViewById<View>(id).performClick(); idle() }

    /** WeChat's answer to a payment, as the app's pay entry receives it. */
    private fun wechatPaid() {
        Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get().onResp(PayResp().apply { errCode = 0; prepayId = "p" })
        idle()
    }

    @Test
    fun rewardPriceStaysWithin1To10000() {
        val list = Robolectric.buildActivity(RewardListActivity::class.java).setup().get()
        waitFor("reward list") { list.rewardListDto != null }
        list.window.decorView.click(R.id.btn_add_reward)
        val coin = list.dialog<CustomRewardDialog>()!!.mBinding.etRewardCoin
        coin.setText("0"); assertEquals("1", coin.text.toString())
        coin.setText("20000"); assertEquals("10000", coin.text.toString())
        coin.setText("9999"); assertEquals("9999", coin.text.toString())
    }

    private fun mallPage(act: CharacterMallActivity): CharacterMallFragment {
        lateinit var page: CharacterMallFragment
        waitFor("mall page") {
            act.supportFragmentManager.fragments.filterIsInstance<CharacterMallFragment>().firstOrNull { it.characterMallDto != null }
                ?.also { page = it } != null
        }
        return page
    }

}
