/*
 * Shows the launch screen, makes sure a device ID is cached, and then decides where the user goes
 * next. Navigation waits until privacy consent is stored. Until then, PrivacyDialog is shown, and
 * closing it runs the check again. Once consent is stored, a user who is not logged in goes to
 * LoginActivity. A logged-in user goes to LoginActivity or MainActivity's "home" page, depending
 * on the period state that SplashViewModel fetches.
 */
package com.galdalio.heroinestrategymanual.ui.launch

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.galdalio.heroinestrategymanual.MainActivity
import com.galdalio.heroinestrategymanual.databinding.ActivitySplashBinding
import com.galdalio.heroinestrategymanual.ui.dialog.PrivacyDialog
import com.galdalio.heroinestrategymanual.util.IDUtil
import com.elvishew.xlog.XLog
import com.gyf.immersionbar.ImmersionBar
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.manager.AccountManager

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseBindingActivity<ActivitySplashBinding>() {
    val mVm by viewModels<SplashViewModel>()
    val call = View.OnClickListener {
        when (it.id) {

        }
    }

    override fun configImmersionBar() {
        ImmersionBar.with(this).apply {
            fullScreen(true)
            statusBarDarkFont(true)
            transparentNavigationBar()
        }.init()
    }

    override fun beforeCreate() {
        super.beforeCreate()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A stored UDID is reused. Only a null or empty one falls back to IDUtil.getWidevineID(),
        // and that result is cached so later launches skip the lookup.
        var udid = AccountManager.shared.getUDID()
        if (udid.isNullOrEmpty()) {
            udid = IDUtil.getWidevineID()
            AccountManager.shared.cacheUDID(udid)
        }
        XLog.i("===============udid:$udid")
    }

    override fun initData() {
        super.initData()
        checkIfPrivacyAgreed()
    }

    private fun navigate2Next() {
        val isLogin = AccountManager.shared.isLogin()
        Log.d("tomwells", "isLogin==$isLogin")
        if (isLogin) {
            mVm.getPeriodInfo {
                // Safe calls make a null PeriodInfo fail both checks, so it takes the final
                // branch. For example, state 2 or 3 goes home, state 1 goes to login, and null or
                // state 0 goes home without the fade.
                if (it?.periodState == 2 || it?.periodState == 3) {
                    MainActivity.startNavigate(mContext, "home", true)
                    finish()
                    // Called after finish(), this replaces the exit animation with a fade-out,
                    // with no enter animation.
                    overridePendingTransition(0, android.R.anim.fade_out)
                } else if (it?.periodState == 1) {
                    navigate2(LoginActivity::class.java)
                    finish()
                    overridePendingTransition(0, android.R.anim.fade_out)
                } else {
                    MainActivity.startNavigate(mContext, "home", true)
                    finish()
                }
            }
        } else {
            navigate2(LoginActivity::class.java)
            finish()
            overridePendingTransition(0, android.R.anim.fade_out)
        }
    }

    private fun checkIfPrivacyAgreed() {
        if (AccountManager.shared.getAgree()) {
            navigate2Next()
        } else {
            PrivacyDialog().apply {
                // Re-running the check when the dialog is destroyed keeps showing it until the
                // agreement flag is set.
                onDestroyAction = {
                    checkIfPrivacyAgreed()
                }
            }.show(this)
        }
    }
}
