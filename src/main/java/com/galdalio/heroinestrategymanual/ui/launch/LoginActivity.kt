/*
 * Entry screen that controls navigation based on the stored privacy consent. Tapping the login
 * button either moves on at once or first shows a consent dialog whose confirm callback moves on
 * the same way. AccountManager's login state picks the destination: MainActivity when logged in,
 * LoginV2Activity otherwise. This screen finishes after navigating.
 */
package com.galdalio.heroinestrategymanual.ui.launch

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.galdalio.heroinestrategymanual.MainActivity
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityLoginBinding
import com.galdalio.heroinestrategymanual.ui.dialog.PrivacyAgreementDialog
import com.gyf.immersionbar.ImmersionBar
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.manager.AccountManager

class LoginActivity : BaseBindingActivity<ActivityLoginBinding>() {
    private val mVm: LoginViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // This works because call is a property set at construction, before initView runs.
        mBinding.call = call
    }

    override fun configImmersionBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .transparentNavigationBar()
            .statusBarDarkFont(false)
            .init()
    }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_login -> attemptLogin()
        }
    }

    private fun attemptLogin() {
        if (AccountManager.shared.getLoginAgree()) {
            navigate2(if (AccountManager.shared.isLogin()) MainActivity::class.java else LoginV2Activity::class.java)
            finish()
        } else {
            val dialog = PrivacyAgreementDialog()
            // Login state is read again when the user confirms, not when the dialog opens.
            dialog.onConfirm = {
                val cls = if (AccountManager.shared.isLogin()) MainActivity::class.java else LoginV2Activity::class.java
                navigate2(cls)
                finish()
            }
            dialog.show(this)
        }
    }
}
