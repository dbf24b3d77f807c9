/*
 * Drives MainActivity's home tab under Robolectric against StandIn, which records every account
 * the api calls touch. Each test first logs a new phone account in through ApiManager in setUp. It
 * then edits that account's record in StandIn.users directly, opens the home screen with home()
 * and clicks through the dialogs it raises. The helpers share two lateinit fields: me, the account
 * id, and act, the activity that home() builds, so home() must run before dialog() is used.
 * Replies arrive off the main thread, so checks go through waitFor, which idles the paused main
 * looper until a condition holds.
 */
package com.galdalio.heroinestrategymanual

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.galdalio.heroinestrategymanual.model.event.OpenSignWelfDialog
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.ButlerReplyDialog
import com.galdalio.heroinestrategymanual.ui.dialog.BuyVipDialog
import com.galdalio.heroinestrategymanual.ui.dialog.DayHourglassResultDialog
import com.galdalio.heroinestrategymanual.ui.dialog.DayPosterDialog
import com.galdalio.heroinestrategymanual.ui.dialog.DayWealDialog
import com.galdalio.heroinestrategymanual.ui.dialog.ExchangeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.OneMoneyDialog
import com.galdalio.heroinestrategymanual.ui.dialog.OpenBoxCharacterDialog
import com.galdalio.heroinestrategymanual.ui.dialog.OpenBoxItemDialog
import com.galdalio.heroinestrategymanual.ui.dialog.OpportunityDialog
import com.galdalio.heroinestrategymanual.ui.dialog.ReceiveDayHourglassDialog
import com.galdalio.heroinestrategymanual.ui.dialog.ResultDialog
import com.galdalio.heroinestrategymanual.ui.dialog.SaveCourseDialog
import com.galdalio.heroinestrategymanual.ui.dialog.SignWelfareDialog
import com.galdalio.heroinestrategymanual.ui.dialog.VersionUpdateDialog
import com.galdalio.heroinestrategymanual.ui.dialog.WealReceiveDialog
import com.galdalio.heroinestrategymanual.ui.home.activity.MemberEquitesActivity
import com.galdalio.heroinestrategymanual.ui.home.fragment.HomeFragment
import com.galdalio.heroinestrategymanual.widget.WidgetUpdateWorker
import com.galdalio.lib_framework.network.model.DoTaskBody
import com.galdalio.lib_framework.network.model.LoginBody
import com.galdalio.lib_framework.network.model.LoginCodeBody
import com.galdalio.lib_framework.network.model.RoleBody
import com.galdalio.lib_framework.manager.PopupMgr
import com.galdalio.lib_framework.utils.ACache
import com.garvirix.framework.helper.AppHelper
import com.blankj.utilcode.util.TimeUtils
import java.util.Date
import com.garvirix.framework.manager.AccountManager
import com.garvirix.framework.network.manager.ApiManager
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.Q
import standin.Seed
import standin.StandIn

/** The home tab of MainActivity against the stand-in, and the box gates. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * Id of the logged-in account in StandIn.users. setUp finds it by matching the token that
     * login returned, and user() reads it.
     */
    private lateinit var me: String
    /**
     * Assigned only by home(). dialog() and the started-activity checks read it, so using them
     * before home() throws UninitializedPropertyAccessException.
     */
    private lateinit var act: MainActivity

    @Before
    fun setUp() {
        // Started before the api calls below, whose effects setUp reads back through
        // StandIn.lastCode and StandIn.users.
        StandIn.start()
        // The sign-in test later queries WorkManager for WidgetUpdateWorker work, which needs
        // WorkManager set up first.
        startWorkManager()
        runBlocking {
            // Asks for an SMS code so that StandIn.lastCode has one to hand to login on the next
            // line.
            ApiManager.api.loginCode(LoginCodeBody("86", "13800000013"))
            // The !! calls make setUp fail at once if no code was issued or the login reply
            // carries no token.
            val token = ApiManager.api.login(LoginBody(null, "86", "13800000013", StandIn.lastCode("13800000013")!!, 0, "")).data!!.token!!
            AccountManager.shared.cacheToken(token)
            // Finds the account by its token rather than by its mobile; first throws
            // NoSuchElementException if nothing matches.
            me = StandIn.users.values.first { it.token == token }.id
            // Gives the account role "1" before any screen opens.
            ApiManager.api.chooseRole(RoleBody("1"))
        }
        // giftState 2 and blindBox 1 keep the new-user gift and the one-yuan pack from popping up;
        // the tests about those popups set the fields back to 0.
        user().giftState = 2; user().blindBox = 1
        // PopupMgr is reached through getInstance, so popups queued by an earlier test would
        // otherwise still be pending.
        PopupMgr.getInstance().clear()
        // today's poster already seen, the one-yuan pack bought: the popups under test come first
        runBlocking { AccountManager.shared.userInfoDto = ApiManager.api.getUserInfo().data }
        // The key is "dayPoster" plus today's date as yyyy/MM/dd plus the account id, and "1"
        // marks the poster as seen; the gift test overwrites it so the poster shows again.
        ACache.get(AppHelper.application).put("dayPoster${TimeUtils.date2String(Date(), "yyyy/MM/dd")}$me", "1")
    }

    @After
    fun tearDown() = StandIn.stop()

    /**
     * getValue throws if the account is gone. Tests assign fields on the returned record to set
     * what the server will report next.
     */
    private fun user() = StandIn.users.getValue(me)
    /**
     * Runs every task queued on the paused main looper, including UI updates posted by replies
     * from other threads.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Polls cond on the test thread, idling the looper and sleeping 20 ms between checks, and
     * fails with the given label after 60_000 ms.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            idle(); Thread.sleep(20)
        }
    }
    /**
     * Text of the most recent toast, or null if none has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()
    /**
     * Last fragment of type T in act's fragment manager, so the newest of several stacked dialogs
     * of one type wins; null if none is attached.
     */
    private inline fun <reified T : Fragment> dialog(): T? = act.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()
    /**
     * Clicks a child found by id and drains the looper so synchronous effects show; network
     * results still need waitFor.
     */
    private fun View.click(id: Int) { findViewById<View>(id).performClick(); idle() }

    /** MainActivity on its home tab, once the period info is in. */
    private fun home(): HomeFragment {
        // The "value" extra selects the tab. Calling home() again, as the update test does,
        // replaces act with the new activity.
        act = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("value", "home")).setup().get()
        // The cast fails if no fragment is tagged "home" once setup() has returned.
        val home = act.supportFragmentManager.findFragmentByTag("home") as HomeFragment
        // mVm.info is filled in from the period info reply; until then the bound views hold no
        // data.
        waitFor("period info") { home.mVm.info != null }
        return home
    }

    private fun refresh(home: HomeFragment, what: String, cond: () -> Boolean) {
        // Posted on the default bus, so every HomeFragment still registered refreshes, including
        // screens left over from earlier tests.
        EventBus.getDefault().post(RefreshPeriodInfoEvent())
        // Idling inside the condition lets the refresh reply reach the views before each check.
        waitFor(what) { idle(); cond() }
    }

    /** One task of today's, done (through the api, as the task tab would). */
    private fun doATask(note: String = "") {
        // Creates a task straight on StandIn's record with coin 2, then completes it through
        // doTask using the id that newTask returned. The note is what letters later quote back, as
        // letterBox shows.
        val t = user().newTask(Q(JsonParser.parseString("""{"title":"读书","coin":2}""").asJsonObject))
        runBlocking { ApiManager.api.doTask(DoTaskBody(note, t["id"] as String, null, 0)) }
    }

    private fun RecyclerView.row(position: Int): View {
        // A RecyclerView that was never attached to a window has no laid-out rows. Measuring and
        // laying it out at 1080x1920 makes findViewHolderForAdapterPosition find rows that fit on
        // screen, and !! fails for any row that does not.
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun dashboard_showsPeriodHourglassProgressAndBubble_andRefreshes() {
        val home = home()
        val b = home.mBinding
        // Right after login the account is on day 1 of 90, and the progress bar's max is
        // Seed.TARGET_COIN.
        assertTrue(b.tvTitle.text.toString(), b.tvTitle.text.endsWith("第1/90天"))
        assertEquals("0", b.tvHourglass.text.toString())
        assertEquals(Seed.TARGET_COIN, b.rewardProgress.max)
        assertTrue(b.tvDialogLabel.text.startsWith("今日任务进度"))

        // Edits made on StandIn reach the screen only after a refresh. Here the hourglass shows 7
        // and the day moves to 2/90.
        user().hourglass = 7; StandIn.passDays(1)
        refresh(home, "refreshed") { b.tvHourglass.text.toString() == "7" }
        assertTrue(b.tvTitle.text.endsWith("第2/90天"))
    }

    @Test
    fun letterBox_latestLetterAndTheOneBefore_nonMembersAreAskedToUnlock() {
        // Two notes produce two letters; the newest one, quoting the second note, opens first.
        doATask("读完一章"); doATask("跑了五公里")
        // Membership lasts a month from StandIn.today(), and the user info is reloaded so the app
        // sees it before home opens.
        user().memberUntil = StandIn.today().plusMonths(1)
        runBlocking { AccountManager.shared.userInfoDto = ApiManager.api.getUserInfo().data }
        val home = home()
        home.mBinding.root.click(R.id.ll_letter_box)
        waitFor("the latest letter") { dialog<ButlerReplyDialog>()?.mBinding?.tvContent?.text?.contains("跑了五公里") == true }
        val letter = dialog<ButlerReplyDialog>()!!
        assertEquals(View.VISIBLE, letter.mBinding.tvContent.visibility)
        letter.mBinding.root.click(R.id.tv_previous)
        waitFor("the letter before") { letter.mBinding.tvContent.text.contains("读完一章") }
        assertEquals("读完一章", letter.mBinding.tvKnowledge.text.toString())
        // Three emails end up with read flags 0, 1, 1: the first, the welcome letter, stays
        // unread, and the two opened letters are marked read.
        waitFor("both read, the welcome letter not") { user().emails.map { it["read"] } == listOf(0, 1, 1) }
        letter.dismiss(); idle()

        // Membership is removed on the same screen. Now the letter box hides the content and shows
        // an unlock button that starts MemberEquitesActivity.
        user().memberUntil = null
        runBlocking { AccountManager.shared.userInfoDto = ApiManager.api.getUserInfo().data }
        home.mBinding.root.click(R.id.ll_letter_box)
        waitFor("unlock prompt") { dialog<ButlerReplyDialog>()?.mBinding?.tvUnlockVip?.visibility == View.VISIBLE }
        val locked = dialog<ButlerReplyDialog>()!!.mBinding
        assertEquals(View.GONE, locked.tvContent.visibility)
        locked.root.click(R.id.tv_unlock_vip)
        assertEquals(MemberEquitesActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }

    @Test
    fun signIn_claimsTheDaysWeal_onceATaskIsDone() {
        val home = home()
        home.mBinding.root.click(R.id.btn_weal)
        waitFor("weal dialog") { dialog<DayWealDialog>() != null }
        // With no task done yet, the receive button is disabled.
        assertTrue(!dialog<DayWealDialog>()!!.mBinding.tvWealReceive.isEnabled)
        dialog<DayWealDialog>()!!.dismiss()

        doATask()
        home.mBinding.root.click(R.id.btn_weal)
        waitFor("weal dialog") { dialog<DayWealDialog>()?.mBinding?.tvWealReceive?.isEnabled == true }
        dialog<DayWealDialog>()!!.mBinding.root.click(R.id.tv_weal_receive)
        waitFor("weal received") { dialog<WealReceiveDialog>() != null }
        // Receiving records today's day number in signs and credits some hourglass.
        assertTrue(user().day() in user().signs)
        assertTrue(user().hourglass > 0)
        assertTrue(dialog<WealReceiveDialog>()!!.mBinding.tvWeal.text.isNotEmpty())
        // and the home-screen widget is asked to refresh
        assertTrue(WorkManager.getInstance(act).getWorkInfosByTag(WidgetUpdateWorker::class.java.name).get().isNotEmpty())
    }

    @Test
    fun opportunity_unlockPaid_choose_andReChoose() {
        doATask()
        // Exactly enough for an unlock plus a re-choose, so after the paid unlock
        // Seed.RECHECK_OPPO is left, as asserted below.
        user().hourglass = Seed.UNLOCK_OPPO + Seed.RECHECK_OPPO
        val home = home()
        // Once a task is done, the bubble label begins with "WOW", and tapping it opens
        // OpportunityDialog.
        waitFor("bubble") { home.mBinding.tvDialogLabel.text.startsWith("WOW") }
        home.mBinding.root.click(R.id.containerDialog)
        val oppo = dialog<OpportunityDialog>()!!
        oppo.mBinding.root.click(R.id.btn_unlock)
        dialog<SaveCourseDialog>()!!.mBinding.root.click(R.id.btn_confirm)
        waitFor("unlocked") { "o1c" in user().oppoUnlocked && dialog<SaveCourseDialog>() == null }
        assertEquals(Seed.RECHECK_OPPO, user().hourglass)

        // Row 2 is option o1c in this account's data; choosing it and confirming sets wisdom to 5
        // and shows ResultDialog.
        oppo.mBinding.recyclerView.row(2).performClick(); idle()
        oppo.mBinding.root.click(R.id.btn_ok)
        waitFor("result") { dialog<ResultDialog>() != null }
        assertEquals("o1c", user().oppoChosen)
        assertEquals(5, user().props["wisdom"])
    }

    @Test
    fun opportunity_ignore() {
        doATask()
        val home = home()
        waitFor("bubble") { home.mBinding.tvDialogLabel.text.startsWith("WOW") }
        home.mBinding.root.click(R.id.containerDialog)
        dialog<OpportunityDialog>()!!.mBinding.root.click(R.id.tv_ignore)
        // Ignoring sets oppoIgnored on the server and closes the dialog.
        waitFor("ignored") { user().oppoIgnored && dialog<OpportunityDialog>() == null }
    }

    @Test
    fun redeemsTheFinalReward_whenCoinsReachTheTarget() {
        // With coins at the target, opening home pops ExchangeDialog unasked; confirming sets
        // finalDone and spends all the coins.
        user().coins = Seed.TARGET_COIN
        home()
        waitFor("exchange popup") { dialog<ExchangeDialog>() != null }
        dialog<ExchangeDialog>()!!.mBinding.root.click(R.id.btn_confirm)
        waitFor("redeemed") { user().finalDone }
        assertEquals(0, user().coins)
    }

    @Test
    fun newUserGift_thenTheDayPoster_andMembersDailyHourglass() {
        // giftState 0 lets home grant the new-user gift; the server then moves it to 2 and
        // WealReceiveDialog shows Seed.NEW_USER_GIFT.
        user().giftState = 0
        val home = home()
        waitFor("gift") { user().giftState == 2 && dialog<WealReceiveDialog>() != null }
        assertEquals(Seed.NEW_USER_GIFT.toString(), dialog<WealReceiveDialog>()!!.mBinding.tvWeal.text.toString())
        // today's poster, not seen yet, queues behind the gift; once the gift is taken it shows
        val poster = "dayPoster${TimeUtils.date2String(Date(), "yyyy/MM/dd")}$me"
        ACache.get(AppHelper.application).put(poster, "")
        home.onMessageEvent(RefreshPeriodInfoEvent()) // this screen's refresh (earlier tests' screens stay on the bus)
        // The key turning back to "1" shows the poster was queued, yet it stays hidden until the
        // gift dialog is confirmed.
        waitFor("poster queued") { ACache.get(AppHelper.application).getAsString(poster) == "1" }
        assertNull(dialog<DayPosterDialog>())
        dialog<WealReceiveDialog>()!!.mBinding.root.click(R.id.tv_confirm)
        waitFor("day poster") { dialog<DayPosterDialog>() != null }
        dialog<DayPosterDialog>()!!.mBinding.root.click(R.id.btn_close)

        // btn_receive_hourglass is looked up on the whole activity window rather than the
        // fragment's view.
        act.findViewById<View>(R.id.btn_receive_hourglass).performClick(); idle()
        dialog<ReceiveDayHourglassDialog>()!!.mBinding.root.click(R.id.tv_confirm)
        // A non-member is refused with a toast, the dialog stays open, and the hourglass stays at
        // the gift amount.
        waitFor("refused") { toast() == "会员专享" }
        assertEquals(Seed.NEW_USER_GIFT, user().hourglass)

        user().memberUntil = StandIn.today().plusMonths(1)
        // The same dialog's confirm, once the account is a member, adds Seed.MEMBER_DAY.
        dialog<ReceiveDayHourglassDialog>()!!.mBinding.root.click(R.id.tv_confirm)
        waitFor("received") { dialog<DayHourglassResultDialog>() != null }
        assertEquals(Seed.NEW_USER_GIFT + Seed.MEMBER_DAY, user().hourglass)
    }

    @Test
    fun theOneYuanPackPopsUpOnHome_onceADay() {
        // blindBox 0 lets the pack pop on home; showing it leaves getBlindHint at 1.
        user().blindBox = 0
        home()
        waitFor("one-yuan pack") { dialog<OneMoneyDialog>() != null }
        assertEquals(1, AccountManager.shared.getBlindHint())
    }

    @Test
    fun updateDialog_onlyWhenTheStandInHasANewerVersion() {
        home()
        // With the version StandIn reports by default, no update dialog appears.
        assertNull(dialog<VersionUpdateDialog>())
        act.finish()
        // The newer version is set before the second home() builds a fresh activity, which then
        // shows the dialog.
        StandIn.latestVersion = "99.0.0"
        home()
        waitFor("update dialog") { dialog<VersionUpdateDialog>() != null }
    }

    @Test
    fun boxGates_levelLock_andNotEnoughHourglassOpensVip() {
        doATask()
        home()
        // Posting OpenSignWelfDialog opens the welfare dialog directly; it lists three boxes once
        // the reply arrives.
        EventBus.getDefault().post(OpenSignWelfDialog()); idle()
        var welfare = dialog<SignWelfareDialog>()!!
        waitFor("boxes") { (welfare.mBinding.rvGiftBox.adapter?.itemCount ?: 0) == 3 }
        // middle box: level 2 needed, the user is level 1: no box opens, the growth page opens instead
        welfare.mBinding.rvGiftBox.row(1).click(R.id.btn_bg)
        // boxesOpened is keyed by box, 1 for the first row and 2 for the middle, and the locked
        // tap leaves the count at 0.
        assertEquals(0, user().boxesOpened.getValue(2))
        assertTrue(shadowOf(act).nextStartedActivity.component!!.className.endsWith("GrowProgressActivity"))
        // past the 2 s tap guard, the first box still opens on the same dialog
        Thread.sleep(2100)
        welfare.mBinding.rvGiftBox.row(0).click(R.id.btn_bg)
        waitFor("box opened") { dialog<OpenBoxItemDialog>() != null || dialog<OpenBoxCharacterDialog>() != null }
        welfare.dismiss(); idle()

        // primary box with its free draw used and too little hourglass: the VIP dialog
        user().boxesOpened[1] = 1; user().hourglass = Seed.BOX_PRIMARY - 1
        runBlocking { AccountManager.shared.userInfoDto = ApiManager.api.getUserInfo().data }
        EventBus.getDefault().post(OpenSignWelfDialog()); idle()
        welfare = dialog<SignWelfareDialog>()!!
        waitFor("boxes again") { (welfare.mBinding.rvGiftBox.adapter?.itemCount ?: 0) == 3 }
        welfare.mBinding.rvGiftBox.row(0).click(R.id.btn_bg)
        waitFor("vip") { dialog<BuyVipDialog>() != null }
        // The tap opens BuyVipDialog and changes neither the open count nor the hourglass.
        assertEquals(1, user().boxesOpened.getValue(1))
        assertEquals(Seed.BOX_PRIMARY - 1, user().hourglass)
    }
}
