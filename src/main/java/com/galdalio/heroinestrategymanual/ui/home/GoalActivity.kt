/*
 * Shows the current period's reward and coin progress, and sends a change-target request when
 * confirmed. startNavigate passes an optional PeriodInfo as the serializable extra data. initView
 * falls back to the account's stored period when that extra is absent. The confirm click goes
 * through GoalViewModel, which finishes the screen on success, shows a toast on failure and
 * toggles the loading view while the request runs.
 */
package com.galdalio.heroinestrategymanual.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.galdalio.heroinestrategymanual.databinding.ActivityGoalBinding
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.GoalViewModel
import com.galdalio.lib_framework.network.model.ChangeTargetBody
import com.galdalio.lib_framework.network.model.PeriodInfo
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.manager.AccountManager
import com.hjq.toast.Toaster

/**
 * The period's goal: its reward and the coins towards it; confirming changes the target.
 */
class GoalActivity : BaseBindingActivity<ActivityGoalBinding>() {

    val mVm by viewModels<GoalViewModel>()

    companion object {
        fun startNavigate(context: Context, info: PeriodInfo? = null) {
            val intent = Intent(context, GoalActivity::class.java)
            // The extra may be null, and the receiving side then uses AccountManager's period
            // instead.
            intent.putExtra("data", info)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Example: launched without info, the screen shows AccountManager.shared.periodInfo; if
        // that is null too, every field falls back to its default.
        val info = intent.getSerializableExtra("data") as PeriodInfo? ?: AccountManager.shared.periodInfo
        // Missing parts fall back to an empty name and 0 coins, so a period with no reward name, 3
        // coins and a target of 10 shows " 3/10" with a leading space.
        mBinding.tvGoal.text = "${info?.rewardName.orEmpty()} ${info?.currentCoin ?: 0}/${info?.targetCoin ?: 0}"
        mBinding.tvConfirm.setOnClickListener {
            // The boolean callback drives showLoading and hideLoading; a failure message is shown
            // and the screen stays open for another try.
            mVm.changeTarget(ChangeTargetBody(), { finish() }, { Toaster.show(it) },
                { if (it) showLoading() else hideLoading() })
        }
    }
}
