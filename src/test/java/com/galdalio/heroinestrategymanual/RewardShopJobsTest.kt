/*
 * Drives the app's reward, avatar-mall, invite, VIP and hourglass screens under Robolectric
 * against StandIn, checking both what the screens show and what StandIn's user record holds
 * afterwards. setUp starts StandIn, logs in a fresh user, chooses a role and caches that user's
 * info and QR data in AccountManager, and tearDown stops StandIn. Screens are built with
 * Robolectric.buildActivity and clicked through small view helpers. Asynchronous answers are
 * awaited with waitFor, which keeps running the main looper until a condition holds. Tests often
 * change the server record directly through user(), then call refreshUser() so the app's cached
 * account data sees the change.
 */
package com.galdalio.heroinestrategymanual

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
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

/** Rewards, the avatar mall, an invite for an avatar, VIP and hourglass packs, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class RewardShopJobsTest {
    /**
     * Id of the user logged in by setUp. user() looks it up in StandIn.users, and the invite test
     * passes it as the invite code when other users sign up.
     */
    private lateinit var me: String

    @Before
    fun setUp() {
        // StandIn must be running before any ApiManager call, because login, chooseRole and
        // refreshUser all go to it.
        StandIn.start()
        me = login("13800000001")
        // The role is chosen before refreshUser, so the cached user info is fetched after the role
        // is set.
        runBlocking { ApiManager.api.chooseRole(RoleBody("1")) }
        refreshUser()
    }

    @After
    fun tearDown() = StandIn.stop()

    /** Logs in by SMS code (read back from the stand-in); returns the user's id (their invite code). */
    private fun login(mobile: String, invite: String = ""): String = runBlocking {
        // The code request must come first: lastCode(mobile) is read right after, and the !! fails
        // the test if no code was recorded.
        ApiManager.api.loginCode(LoginCodeBody("86", mobile))
        // The invite argument goes into LoginBody's last field. inviteFriendsUnlocksAvatar passes
        // me here, which ties each new account to this user.
        val token = ApiManager.api.login(LoginBody(null, "86", mobile, StandIn.lastCode(mobile)!!, 0, invite)).data!!.token!!
        // Caching the token makes later ApiManager calls act as this user. A later login replaces
        // it, which is why the invite test saves and restores its own token.
        AccountManager.shared.cacheToken(token)
        // The id is found by matching the token in StandIn.users. first throws if no user holds
        // that token.
        StandIn.users.values.first { it.token == token }.id
    }

    private fun refreshUser() = runBlocking {
        // Copies StandIn's current view of the user into AccountManager, so the screens see values
        // set directly on user(), such as coins, slots or hourglass.
        AccountManager.shared.userInfoDto = ApiManager.api.getUserInfo().data
        AccountManager.shared.qrRes = ApiManager.api.getQr().data
    }

    /**
     * getValue throws if me is not a key, so a missing user fails loudly.
     */
    private fun user() = StandIn.users.getValue(me)
    /**
     * Runs every task queued on the paused Robolectric main looper, which delivers posted UI
     * updates and callbacks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Polls cond, idling the main looper and sleeping 20 ms between checks. It fails with the
     * given what after 60 seconds.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            idle(); Thread.sleep(20)
        }
    }
    /**
     * Returns the newest fragment of type T in the activity's fragment manager, which is how open
     * dialogs are found, or null when none is attached.
     */
    private inline fun <reified T : Fragment> AppCompatActivity.dialog(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()
    /**
     * Clicks the view with the given id under this view, then idles so the click's effects run.
     */
    private fun View.click(id: Int) { findViewById<View>(id).performClick(); idle() }
    /** Row [i] of a list, laid out as on screen. */
    private fun RecyclerView.row(i: Int): View {
        // A RecyclerView creates no view holders until it is measured and laid out, so the list is
        // forced to an exact 1080 by 6000 size first. Rows outside that area have no holder, and
        // !! turns that into a failure.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** WeChat's answer to a payment, as the app's pay entry receives it. */
    private fun wechatPaid() {
        // Builds the pay entry activity and calls onResp with errCode 0 directly. The rules test
        // shows this alone buys nothing unless StandIn.payOrder marked the order paid first.
        Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get().onResp(PayResp().apply { errCode = 0; prepayId = "p" })
        idle()
    }

    @Test
    fun rewards_addEditRedeemDeleteAndBuySlots() {
        // The list loads asynchronously, so rewardListDto stays null until its answer arrives.
        val list = Robolectric.buildActivity(RewardListActivity::class.java, Intent().putExtra("roleId", "1")).setup().get()
        waitFor("reward list") { list.rewardListDto != null }
        list.window.decorView.click(R.id.btn_add_reward)
        val add = list.dialog<CustomRewardDialog>()!!
        add.mBinding.etRewardName.setText("奶茶")
        add.mBinding.etRewardCoin.setText("30")
        // The image is given as a URL under StandIn.base instead of being picked through the UI.
        add.setRewardImage(StandIn.base + "uploads/none.jpg")
        add.mBinding.root.click(R.id.tv_save_reward)
        waitFor("reward added") { list.theAdapter.data.size == 1 }
        assertEquals("奶茶", user().rewards[0]["name"]); assertEquals(30, user().rewards[0]["price"])

        // Coins are set on the server record and refreshed into AccountManager before redeeming.
        // The reward costs 30, so 40 coins should leave 10.
        user().coins = 40; refreshUser()
        list.mBinding.recyclerView.row(0).performClick()
        // The row click only starts an intent, which Robolectric does not launch. The detail
        // activity is therefore built from the intent the list started.
        val detail = Robolectric.buildActivity(RewardDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        detail.window.decorView.click(R.id.tv_update_reward)
        val edit = detail.dialog<CustomRewardDialog>()!!
        edit.mBinding.etRewardName.setText("大杯奶茶")
        edit.mBinding.root.click(R.id.tv_save_reward)
        // The wait also requires the edit dialog to be gone, so it has closed before the next
        // step.
        waitFor("reward edited") { ShadowToast.showedToast("修改成功") && !edit.isAdded }
        assertEquals("大杯奶茶", user().rewards[0]["name"])

        detail.window.decorView.click(R.id.tv_confirm_exchange)
        detail.dialog<ExchangeDialog>()!!.mBinding.root.click(R.id.btn_confirm)
        waitFor("redeemed") { ShadowToast.showedToast("兑换成功") }
        assertEquals(10, user().coins)
        // One redemption raises exchangeTimes from 0 to 1.
        assertEquals(1, user().rewards[0]["exchangeTimes"])

        // Any CustomRewardDialog still attached is dismissed, so the lookup after reopening finds
        // the new one. The ?. makes this do nothing when none is left.
        detail.dialog<CustomRewardDialog>()?.dismiss()
        detail.window.decorView.click(R.id.tv_update_reward)
        detail.dialog<CustomRewardDialog>()!!.mBinding.root.click(R.id.tv_delete_reward)
        // Delete goes through a confirming CommonDialog, and the reward leaves StandIn only after
        // that confirm.
        detail.dialog<CommonDialog>()!!.mBinding.root.click(R.id.btn_confirm)
        waitFor("deleted") { user().rewards.isEmpty() }

        // all slots used: the add button offers buying slots with hourglass
        user().slots["reward"] = 0; user().hourglass = 10; refreshUser()
        list.window.decorView.click(R.id.btn_add_reward)
        list.dialog<com.galdalio.heroinestrategymanual.ui.dialog.BuyMaterialSizeDialog>()!!.mBinding.root.click(R.id.btn_confirm)
        waitFor("slots bought") { ShadowToast.showedToast("购买成功") }
        assertEquals(3, user().slots["reward"])
        assertEquals(0, user().hourglass)
    }

    @Test
    fun rules_rewardPriceBounds_agreementNeeded_unpaidOrderBuysNothing() {
        // This list is opened without a roleId extra, unlike the first test.
        val list = Robolectric.buildActivity(RewardListActivity::class.java).setup().get()
        waitFor("reward list") { list.rewardListDto != null }
        list.window.decorView.click(R.id.btn_add_reward)
        val coin = list.dialog<CustomRewardDialog>()!!.mBinding.etRewardCoin
        // The coin field corrects its text as it is set: 0 becomes 1, 20000 becomes 10000, and
        // 9999 stays, so the expected range is 1 to 10000.
        coin.setText("0"); assertEquals("1", coin.text.toString())
        coin.setText("20000"); assertEquals("10000", coin.text.toString())
        coin.setText("9999"); assertEquals("9999", coin.text.toString())

        // VIP: no order until the agreement is ticked; an order WeChat calls paid but the server does not buys nothing
        val vip = Robolectric.buildActivity(MemberEquitesActivity::class.java).setup().get()
        waitFor("packages") { vip.theAdapter.data.isNotEmpty() }
        vip.window.decorView.click(R.id.tv_confirm)
        // Without the agreement tick, confirming only shows a toast, and StandIn records no order.
        assertTrue(ShadowToast.showedToast("请勾选协议"))
        assertTrue(StandIn.orderIds().isEmpty())
        vip.window.decorView.click(R.id.btn_vip_agreement)
        vip.window.decorView.click(R.id.tv_confirm)
        // A set wxOrderArgumentDto shows the order arguments came back for WeChat, and exactly one
        // order now exists on StandIn.
        waitFor("order sent to WeChat") { vip.wxpayUtil?.wxOrderArgumentDto != null }; assertEquals(1, StandIn.orderIds().size)
        // WeChat reports success, but payOrder was never called, so StandIn still holds the order
        // as unpaid.
        wechatPaid()
        // waitFor cannot wait for something that should not happen, so a fixed 300 ms pause lets
        // any follow-up request finish. Only then does the test check that the user is not a
        // member and no result dialog opened.
        Thread.sleep(300); idle()
        assertFalse(user().isMember())
        assertTrue(vip.dialog<BuyVipResultDialog>() == null)
    }

    /**
     * Waits for the first CharacterMallFragment whose characterMallDto has loaded, and returns it.
     * The lateinit is assigned inside the condition once such a fragment is found.
     */
    private fun mallPage(act: CharacterMallActivity): CharacterMallFragment {
        lateinit var page: CharacterMallFragment
        waitFor("mall page") {
            act.supportFragmentManager.fragments.filterIsInstance<CharacterMallFragment>().firstOrNull { it.characterMallDto != null }
                ?.also { page = it } != null
        }
        return page
    }

    @Test
    fun avatarMall_browseBuyGateAndUse() {
        val act = Robolectric.buildActivity(CharacterMallActivity::class.java).setup().get()
        val page = mallPage(act)
        val items = page.theAdapter.data
        // The test expects avatar 101 to start out in use for a new user.
        assertTrue(items.any { it.id == "101" && it.used == 1 })
        // too little hourglass for a priced avatar: the VIP/hourglass sheet opens, nothing is bought
        val pos = items.indexOfFirst { it.id == "102" }
        // Tapping a priced avatar opens BuyCharacterDialog. Confirming without enough hourglass
        // must open BuyVipDialog and leave owned unchanged.
        page.mBinding.recyclerView.row(pos).performClick(); idle()
        act.dialog<BuyCharacterDialog>()!!.mBinding.root.click(R.id.tv_confirm)
        assertTrue(act.dialog<BuyVipDialog>() != null)
        assertFalse("102" in user().owned)

        // an owned avatar not in use: "去使用" makes it the user's avatar and goes home
        user().owned += "103"
        // Ownership is granted directly on StandIn. The page is then told to reload through its
        // event handler, until the row shows state 1.
        page.onMessageEvent(com.galdalio.heroinestrategymanual.model.event.RefreshChallengeListEvent())
        waitFor("list reloaded") { page.theAdapter.data.any { it.id == "103" && it.state == 1 } }
        page.mBinding.recyclerView.row(page.theAdapter.data.indexOfFirst { it.id == "103" }).performClick(); idle()
        act.dialog<BuyCharacterDialog>()!!.mBinding.root.click(R.id.tv_confirm)
        var home: Intent? = null
        // Reading nextStartedActivity consumes it, so the intent is captured inside the condition.
        waitFor("home after use") { shadowOf(act).nextStartedActivity?.also { home = it } != null }
        assertEquals(MainActivity::class.java.name, home!!.component!!.className)
        // Using the avatar also updates avatarId on StandIn.
        assertEquals("103", user().avatarId)
    }

    @Test
    fun inviteFriendsUnlocksAvatar() {
        // The screen tracks invites toward avatar 9901, passed as the avatarId extra.
        val act = Robolectric.buildActivity(ProfileInviteActivity::class.java, Intent().putExtra("avatarId", "9901")).setup().get()
        waitFor("invite state") { act.avatarInviteDto != null }
        assertEquals(0, act.avatarInviteDto!!.total)
        // With a total of 0, the button shares instead of claiming, so the avatar stays unowned.
        act.window.decorView.click(R.id.tv_invite) // not enough friends yet: shares
        assertFalse("9901" in user().owned)

        // login below caches each new user's token, so this user's token is saved here and
        // restored afterwards.
        val mine = AccountManager.shared.getToken()!!
        // Three new users sign up with me as their invite code.
        repeat(3) { login("1390000000$it", invite = me) }
        AccountManager.shared.cacheToken(mine)
        // A fresh activity is built so the invite state loads again, now counting the three
        // invites.
        val again = Robolectric.buildActivity(ProfileInviteActivity::class.java, Intent().putExtra("avatarId", "9901")).setup().get()
        waitFor("invite state") { again.avatarInviteDto != null }
        // After enough invites the button reads '免费领取'. The next click claims the avatar and the
        // text becomes '去使用'. A third click then makes it the avatar in use.
        assertEquals("免费领取", again.mBinding.tvInvite.text.toString())
        again.window.decorView.click(R.id.tv_invite)
        waitFor("received") { "9901" in user().owned }
        waitFor("use offered") { again.mBinding.tvInvite.text.toString() == "去使用" }
        again.window.decorView.click(R.id.tv_invite)
        waitFor("used") { user().avatarId == "9901" }
    }

    @Test
    fun vip_orderPaidMakesMember() {
        val act = Robolectric.buildActivity(MemberEquitesActivity::class.java).setup().get()
        waitFor("packages") { act.theAdapter.data.isNotEmpty() }
        // The packages are expected in this order of type values.
        assertEquals(listOf(3, 10, 5), act.theAdapter.data.map { it.type })
        act.window.decorView.click(R.id.btn_vip_agreement)
        act.window.decorView.click(R.id.tv_confirm)
        waitFor("order sent to WeChat") { act.wxpayUtil?.wxOrderArgumentDto != null }; assertEquals(1, StandIn.orderIds().size)
        // Marking the order paid on StandIn before WeChat's reply is what makes the reply count,
        // unlike in the rules test.
        assertTrue(StandIn.payOrder(StandIn.orderIds()[0]))
        wechatPaid()
        waitFor("result dialog") { act.dialog<BuyVipResultDialog>() != null }
        assertTrue(user().isMember())
        // Both StandIn and the app's cached user info must show membership once the result dialog
        // appears.
        assertEquals(1, AccountManager.shared.userInfoDto?.isMember)
    }

    @Test
    fun hourglassPackAndRecords() {
        val act = Robolectric.buildActivity(CharacterMallActivity::class.java).setup().get()
        // Opens the purchase sheet with type 6 preselected, as the next assertion checks.
        BuyVipDialog.startNavigate(act, 6); idle()
        val sheet = act.dialog<BuyVipDialog>()!!
        waitFor("packages") { sheet.theAdapter.data.isNotEmpty() }
        assertEquals(6, sheet.theAdapter.data.first { it.isSelect }.type)
        sheet.mBinding.root.click(R.id.btn_vip_agreement); sheet.mBinding.root.click(R.id.tv_confirm)
        waitFor("order sent to WeChat") { sheet.wxpayUtil?.wxOrderArgumentDto != null }; assertEquals(1, StandIn.orderIds().size)
        // Nothing is credited before payment. After payOrder and WeChat's reply, the balance goes
        // from 0 to 60.
        assertEquals(0, user().hourglass)
        StandIn.payOrder(StandIn.orderIds()[0])
        wechatPaid()
        waitFor("bought") { user().hourglass == 60 }

        BuyVipDialog.startNavigate(act, 6); idle()
        // The record button opens SandClockRecordDialog, whose list must not be empty after the
        // purchase.
        act.dialog<BuyVipDialog>()!!.mBinding.root.click(R.id.tv_buy_record)
        val records = act.dialog<SandClockRecordDialog>()!!
        waitFor("records") { records.list.isNotEmpty() }
    }
}
