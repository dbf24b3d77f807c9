/*
 * A screen for editing the current user's nickname. initView fills the field with the stored
 * nickname and watches edits, turning the save button grey when the trimmed text is empty and
 * black otherwise. One click listener, handed to the layout through the binding's call variable,
 * handles both back and save. Save rejects blank input and otherwise passes the trimmed name to
 * the view model. On success it posts a RefreshUserInfoEvent so subscribers reload user info, and
 * then closes the screen.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.activity.viewModels

import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityChangeNickNameBinding
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.ChangeNickNameViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.manager.AccountManager

import org.greenrobot.eventbus.EventBus

class ChangeNickNameActivity : BaseBindingActivity<ActivityChangeNickNameBinding>() {
    val mVm: ChangeNickNameViewModel by viewModels()

    override fun configImmersionBar() {
        ImmersionBar.with(this).titleBar(mBinding.containerToolbar).statusBarDarkFont(true).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        mBinding.etChangeNickName.setText(AccountManager.shared.userInfoDto?.nickname)
        mBinding.etChangeNickName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty("$s".trim())) {
                    mBinding.tvSaveName.background = mContext.getDrawable(R.drawable.bg_cacaca_33)
                } else {
                    mBinding.tvSaveName.background = mContext.getDrawable(R.drawable.bg_black_33)
                }
            }
        })
    }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_back -> onBackPressed()
            R.id.tv_save_name -> {
                val content = mBinding.etChangeNickName.text.toString().trim()
                // The check runs on the trimmed text, so input made only of spaces is rejected
                // here before any request is made.
                if (TextUtils.isEmpty(content)) {
                    Toaster.show("昵称不能为空")
                    return@OnClickListener
                }
                // The callbacks, in order, handle success, error text shown as a toast, and
                // loading state, which toggles the base activity's loading indicator.
                mVm.saveNickName(content, {
                    EventBus.getDefault().post(RefreshUserInfoEvent())
                    Toaster.show("保存成功")
                    finish()
                }, { msg -> Toaster.show(msg) }, { isLoading ->
                    if (isLoading) {
                        showLoading()
                    } else {
                        hideLoading()
                    }
                })
            }
        }
    }

    companion object {
        /**
         * No extras are passed because the screen reads the current nickname itself from
         * AccountManager.
         */
        fun startNavigate(context: Context) {
            context.startActivity(Intent(context, ChangeNickNameActivity::class.java))
        }
    }
}
