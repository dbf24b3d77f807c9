/*
 * Runs the phone-binding screen: the user picks an area code from a list read from a bundled JSON
 * file, types a phone number, requests an SMS code through LoginViewModel, then submits through
 * BindPhoneViewModel. Most UI state lives in properties whose setters update views at once, so
 * screen changes are made by assigning those properties rather than touching views directly. Text
 * watchers on both inputs recompute the enable flags after every edit. If binding fails with code
 * 111, the screen switches to an account-choice group, and the next submit sends the chosen merge
 * value.
 */
package com.galdalio.heroinestrategymanual.ui.launch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.StringUtils
import com.galdalio.heroinestrategymanual.MainActivity
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityBindPhoneBinding
import com.galdalio.heroinestrategymanual.model.event.CountryData
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.BindPhoneViewModel
import com.galdalio.heroinestrategymanual.util.JsonFileUtil
import com.galdalio.heroinestrategymanual.widget.AreaCodePopup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.garvirix.framework.base.BaseBindingActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BindPhoneActivity : BaseBindingActivity<ActivityBindPhoneBinding>() {
    private val mVm: BindPhoneViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()

    companion object {
        // Starts this screen from any context with an empty extras bundle.
        fun startNavigate(context: Context) {
            context.also {
                val intent = Intent(it, BindPhoneActivity::class.java)
                intent.putExtras(
                    bundleOf()
                )
                it.startActivity(intent)
            }
        }
    }

    var countryDatas: List<CountryData> = listOf()
    /**
     * Default selection until the user picks from the popup; the initializer does not run the
     * setter, so tvArea keeps its layout text until the first assignment, after which code "86"
     * shows as "+86".
     */
    var selectCountry: CountryData =
        CountryData("1000042", "86", "China", "中国", "CN")
        set(value) {
            field = value
            mBinding.tvArea.text = "+" + value.countryCode
        }

    // 1-select wechat ; 2-phone
    var merge = 0
        set(value) {
            field = value
            // Value 1 highlights the wechat option; every other value, including the initial 0 and
            // 2, highlights the phone option.
            when (value) {
                1 -> {
                    mBinding.tvSelectPhoneAccount.background = mContext.getDrawable(R.mipmap.bg_frame_c1)
                    mBinding.tvSelectWxchatAccount.background = mContext.getDrawable(R.mipmap.bg_item_oppo_selected)
                }

                else -> {
                    mBinding.tvSelectPhoneAccount.background = mContext.getDrawable(R.mipmap.bg_item_oppo_selected)
                    mBinding.tvSelectWxchatAccount.background = mContext.getDrawable(R.mipmap.bg_frame_c1)
                }
            }

        }

    /**
     * Holds the seconds left in the SMS countdown: a positive value shows the countdown text and
     * makes attemptGetSms return early, 0 restores the request prompt, and negative values leave
     * the text unchanged.
     */
    var getSmsStatus: Int = 0
        set(value) {
            field = value
            when {
                value > 0 -> {
                    mBinding.tvSms.text = value.toString() + "s后重新获取"
                }

                value == 0 -> {
                    mBinding.tvSms.text = "获取验证码"
                }
            }
        }

    var isSubmitEnable: Boolean = false
        set(value) {
            field = value
            setConfirmButton(value)
        }


    var isSmsEnable: Boolean = false
        set(value) {
            field = value
            // Only recolours the SMS text; attemptGetSms checks getSmsStatus, not this flag.
            mBinding.tvSms.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    if (isSmsEnable) R.color.primary_black else R.color.secondary_light
                )
            )
        }

    /**
     * One listener, bound through data binding in initView, dispatches every tap by view id.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.tv_sms -> attemptGetSms()
            R.id.containerArea -> {
                // A new popup is built on each tap and filled with countryDatas; choosing an entry
                // assigns selectCountry, whose setter updates the area label, then closes the
                // popup.
                val popup = AreaCodePopup(mContext)
                popup.setBackground(0)
                popup.setWidthAsAnchorView(true)
                popup.setData(countryDatas)
                popup.setOnCodeSelected {
                    selectCountry = it
                    popup.dismiss()
                }
                popup.showPopupWindow(mBinding.containerArea)
            }

            R.id.btn_bind_phone -> attemptBindPhone()
            R.id.btn_back -> finish()
            R.id.tv_select_phone_account -> {
                merge = 2
            }

            R.id.tv_select_wxchat_account -> {
                merge = 1
            }
        }
    }

    private fun attemptGetSms() {
        // Ignores taps while a countdown is still running.
        if (getSmsStatus > 0) {
            return
        }
        val phone = mBinding.etMobile.text.toString()

        // The country code is sent as text; only a successful send starts the countdown, so a
        // failed request can be retried at once.
        loginViewModel.loginCode(selectCountry.countryCode.toString(),
            phone,
            onSuccess = {
                Toaster.show("发送成功")

                lifecycleScope.launch {
                    setSmsCountdown()
                }

            },
            onFail = {
                Toaster.show(it)
            },
            showLoading = {
                if (it) showLoading() else hideLoading()
            })

    }

    private fun setSmsCountdown() {
        // Emits 60 down to 0, one value per second, so 61 values over about a minute; each one
        // goes through the getSmsStatus setter, and the final 0 restores the prompt. Collection
        // runs in lifecycleScope and ends when the activity is destroyed.
        flow {
            val maxSeconds = 60
            for (sec in maxSeconds downTo 0) {
                emit(sec)
                delay(1000)
            }
        }
            .onEach { second ->
                getSmsStatus = second
            }
            .onCompletion {
            }
            .launchIn(lifecycleScope)
    }

    private fun attemptBindPhone() {
        // Returns silently unless ifSubmitAvailable has seen both fields non-empty.
        if (!isSubmitEnable) return
        val phone = mBinding.etMobile.text.toString()
        val sms = mBinding.etSms.text.toString()

        if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(sms)) {
            Toaster.show("手机号和验证码不能为空")
            return
        }
        // merge is 0 on a first attempt unless the user already tapped an account option.
        mVm.bindPhone(
            selectCountry.countryCode, phone, sms, merge,
            onSuccess = {
                MainActivity.startNavigate(mContext, "home")
                finish()
            }, onFail = { code, msg ->
                if (code == 111) {
                    mBinding.groupBindPhone.visibility = View.GONE
                    mBinding.groupSelectAccount.visibility = View.VISIBLE
                    merge = 1
                }else{
                    Toaster.show(msg)
                }
            },
            showLoading = {
                if (it) showLoading()
                else hideLoading()
            }
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        val json: String? = JsonFileUtil.getJson(mContext, "country_code.json")
        // The parsed list is what the area-code popup shows.
        countryDatas = Gson().fromJson(json, object : TypeToken<List<CountryData>>() {}.type)
        // Called directly because assigning false to isSubmitEnable, already false, is what would
        // otherwise run the setter; this paints the disabled look before any typing.
        setConfirmButton(false)
        mBinding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Both watchers call the same recompute, so editing either field refreshes both
                // flags.
                ifSubmitAvailable()
            }

        })
        mBinding.etSms.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                ifSubmitAvailable()
            }

        })
    }

    private fun ifSubmitAvailable() {
        val phone = mBinding.etMobile.text.toString()
        val sms = mBinding.etSms.text.toString()
        // With a phone typed and the code empty, submit stays disabled while the SMS text takes
        // the enabled colour.
        isSubmitEnable = !StringUtils.isEmpty(phone) && !StringUtils.isEmpty(sms)
        isSmsEnable = !StringUtils.isEmpty(phone)
    }

    override fun configImmersionBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .titleBar(mBinding.containerToolbar)
            .transparentNavigationBar()
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * True gives the button one background with dark text and a dark arrow; false gives the other
     * background with white text and a white arrow.
     */
    private fun setConfirmButton(isConfirm: Boolean) {
        if (isConfirm) {
            mBinding.btnBindPhone.background = resources.getDrawable(R.mipmap.bg_save_course)
            mBinding.tvBindPhone.setTextColor(resources.getColor(R.color.primary_black))
            mBinding.tvBindPhone.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.mipmap.icon_arrow_down,
                0
            )
        } else {
            mBinding.btnBindPhone.background =
                resources.getDrawable(R.mipmap.bg_already_save_course)
            mBinding.tvBindPhone.setTextColor(resources.getColor(R.color.white))
            mBinding.tvBindPhone.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.mipmap.icon_arrow_white_down,
                0
            )
        }

    }

}
