/*
 * Runs a login screen where the user signs in with a mobile number and SMS code or through WeChat
 * authorization, and both paths end in nextPage, which picks the next screen from the returned
 * theState and closes this one. initView binds one click listener to the layout, loads the country
 * list for the area popup and watches the two text fields to keep the buttons current. Property
 * setters push their values into the bound views, so assigning a field is how the UI changes.
 * Sending a code, logging in and starting WeChat login each return early until isAgree is true.
 * Requests go through LoginViewModel with success, error and loading callbacks.
 */
package com.galdalio.heroinestrategymanual.ui.launch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.StringUtils
import com.galdalio.heroinestrategymanual.MainActivity
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityLoginV2Binding
import com.galdalio.heroinestrategymanual.model.event.CountryData
import com.galdalio.heroinestrategymanual.model.event.WxLoginSuccessEvent
import com.galdalio.heroinestrategymanual.ui.common.CommonWebActivity
import com.galdalio.heroinestrategymanual.util.JsonFileUtil
import com.galdalio.heroinestrategymanual.widget.AreaCodePopup
import com.galdalio.lib_framework.network.model.LoginRes
import com.galdalio.lib_framework.utils.LinkTouchMovementMethod
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.galdalio.lib_framework.utils.TouchableSpan
import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.manager.AccountManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.security.SecureRandom
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginV2Activity : BaseBindingActivity<ActivityLoginV2Binding>() {
    /**
     * Filled from country_code.json in initView; the area popup shows this list.
     */
    var countryDatas: List<CountryData> = listOf()
    /**
     * The initializer writes the backing field without running the setter, so tvArea only changes
     * once a country is picked from the popup.
     */
    var selectCountry: CountryData = CountryData("1000042", "86", "China", "中国", "CN")
        set(value) {
            field = value
            mBinding.tvArea.text = "+${value.countryCode}"
        }

    private val mVm: LoginViewModel by viewModels()

    /**
     * Toggled by tapping containerCheck; INVISIBLE rather than GONE keeps the check icon's space
     * in the layout.
     */
    var isAgree = false
        set(value) {
            field = value
            if (value) {
                mBinding.ivCheck.visibility = View.VISIBLE
            } else {
                mBinding.ivCheck.visibility = View.INVISIBLE
            }
        }

    /**
     * Recomputed by ifSubmitAvailable on every edit; attemptLogin does nothing while it is false.
     */
    var isSubmitEnable = false
        set(value) {
            field = value
            mBinding.btnLogin.setBackgroundResource(if (value) R.mipmap.bg_login_enable else R.mipmap.bg_login_normal)
        }

    /** The state value of the last WeChat authorization request this screen sent. */
    var wxState: String? = null

    /**
     * Only changes the text colour of tvSms, going dark once the mobile field is non-empty.
     */
    var isSmsEnable = false
        set(value) {
            field = value
            mBinding.tvSms.setTextColor(ContextCompat.getColor(mContext, if (field) R.color.primary_black else R.color.secondary_light))
        }

    /**
     * Seconds left before another code may be requested. Negative values leave the text unchanged,
     * 0 restores the default label, and a positive value such as 42 shows the remaining seconds.
     */
    var getSmsStatus = 0
        set(value) {
            field = value
            if (value >= 0) {
                if (value <= 0) {
                    mBinding.tvSms.text = "获取验证码"
                } else {
                    mBinding.tvSms.text = "${value}s后重新获取"
                }
            }
        }

    /**
     * One listener shared by all tappable views, chosen by view id; initView hands it to the
     * layout binding.
     */
    val call = View.OnClickListener {
        if (it.id == R.id.tv_sms) {
            attemptGetSms()
        } else if (it.id == R.id.containerArea) {
            // A new popup is built on each tap, so it always shows the current countryDatas.
            val popup = AreaCodePopup(mContext)
            popup.setBackground(0)
            popup.setWidthAsAnchorView(true)
            popup.setData(countryDatas)
            popup.setOnCodeSelected {
                selectCountry = it
                popup.dismiss()
            }
            popup.showPopupWindow(mBinding.containerArea)
        } else if (it.id == R.id.btn_login) {
            attemptLogin()
        } else if (it.id == R.id.containerCheck) {
            isAgree = !isAgree
        } else if (it.id == R.id.iv_wechat_login) {
            requestWxLogin()
        }
    }

    private fun attemptGetSms() {
        if (!isAgree) {
            Toaster.show("需要先同意隐私协议")
            return
        }
        // Blocks a second request while the countdown is still above 0.
        if (getSmsStatus > 0) return

        val m = mBinding.etMobile.text.toString()
        // Callbacks are success, error message and a loading flag that shows or hides the progress
        // indicator.
        mVm.loginCode(selectCountry.countryCode.toString(), m, {
            Toaster.show("发送成功")
            // The countdown starts only after the code was sent, so a failed send can be retried
            // at once.
            lifecycleScope.launch {
                setSmsCountdown()
            }
        }, {
            Toaster.show(it)
        }, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    private fun attemptLogin() {
        if (!isSubmitEnable) return
        if (!isAgree) {
            Toaster.show("需要先同意隐私协议")
            return
        }
        val m = mBinding.etMobile.text.toString()
        val c = mBinding.etSms.text.toString()
        val in_code = mBinding.etInviteCode.text.toString()

        // The invite code is optional and is passed along even when empty.
        if (!StringUtils.isEmpty(m) && !StringUtils.isEmpty(c)) {
            showLoading()
            mVm.login(selectCountry.countryCode, m, c, in_code, {
                // Success hands the LoginRes to nextPage, which navigates and finishes this
                // screen.
                nextPage(it)
            }, {
                Toaster.show(it)
            }, {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            })
        } else {
            Toaster.show("手机号和验证码不能为空")
        }
    }

    private fun setSmsCountdown() {
        // Emits 60 down to 0, one value per second, 61 values in all; the last value, 0, restores
        // the label and allows a new request. The flow runs in lifecycleScope, so it stops when
        // the screen is destroyed.
        flow<Int> {
            for (x in 60 downTo 0) {
                emit(x)
                delay(1000)
            }
        }.onEach {
            getSmsStatus = it
        }.onCompletion {}.launchIn(lifecycleScope)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.setCall(call)
        val json: String = JsonFileUtil.getJson(mContext, "country_code.json")
        // The JSON is read as a list of CountryData objects through a TypeToken, since a generic
        // list type cannot be passed as a plain class.
        val datas: List<CountryData> = Gson().fromJson(json, object : TypeToken<List<CountryData>>() {}.type)
        countryDatas = datas

        val mLinkColor = ContextCompat.getColor(mContext, R.color.primary_black)

        val protocolClick = object : TouchableSpan(mLinkColor, mLinkColor, 0) {
            override fun onClick(widget: View) {
                CommonWebActivity.openH5(mContext, "隐私协议", "https://app.example/api/protocol/8")
            }
        }

        val builder = SpannableStringUtils.getBuilder("我同意大女主打卡")
            .append(" 《隐私协议》 ").setBold()
            .setForegroundColor(ContextCompat.getColor(mContext, R.color.primary_black))
            .setClickSpan(protocolClick)
            .create()

        // A transparent highlight keeps the tapped link from being shaded; LinkTouchMovementMethod
        // makes the click span respond to touch.
        val mHighLightColor = ContextCompat.getColor(mContext, android.R.color.transparent)
        mBinding.tvProtocol.text = builder
        mBinding.tvProtocol.highlightColor = mHighLightColor
        mBinding.tvProtocol.movementMethod = LinkTouchMovementMethod()

        mBinding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                ifSubmitAvailable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        mBinding.etSms.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                ifSubmitAvailable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * Runs after each edit of the mobile or SMS field; login needs both fields, while the SMS link
     * only needs the mobile number.
     */
    private fun ifSubmitAvailable() {
        val m = mBinding.etMobile.text.toString()
        val c = mBinding.etSms.text.toString()
        isSubmitEnable = !StringUtils.isEmpty(m) && !StringUtils.isEmpty(c)
        isSmsEnable = !StringUtils.isEmpty(m)
    }

    override fun configImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    fun requestWxLogin() {
        if (!isAgree) {
            Toaster.show("需要先同意隐私协议")
            return
        }
        val mWechatApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        val req = SendAuth.Req()
        // snsapi_userinfo asks WeChat for user profile access; the auth code comes back through
        // WxLoginSuccessEvent.
        req.scope = "snsapi_userinfo"
        // A random state value goes with the authorization request; onMessageEvent logs in only
        // with an answer that brings the same value back.
        wxState = SecureRandom().nextInt().toString()
        req.state = wxState
        mWechatApi.sendReq(req)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WxLoginSuccessEvent) {
        // A null wxState means this screen has not sent a WeChat request yet, so any event is
        // ignored.
        if (wxState == null || event.state != wxState) return
        loginByWx(event.code)
    }

    fun loginByWx(code: String) {
        showLoading()
        // The WeChat auth code is sent together with the push token held by AccountManager.
        mVm.loginByWxChat(
            code,
            AccountManager.shared.pushToken,
            { nextPage(it) },
            { Toaster.show(it) }) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    private fun nextPage(it: LoginRes?) {
        val state = it?.theState
        XLog.i("登录成功，准备跳转页面: theState=$state")
        
        // Any non-null value other than 1 and a null value both open MainActivity on its home tab;
        // only 1 opens IdentityActivity.
        if (state == 1) {
            // theState=1 表示新用户
            XLog.i("新用户，进入IdentityActivity")
            navigate2(IdentityActivity::class.java)
        } else if (state != null) {
            // 其他值表示老用户，进入MainActivity
            XLog.i("老用户(state=$state)，进入主页")
            MainActivity.startNavigate(mContext, "home")
        } else {
            // theState为null时，默认进入MainActivity
            XLog.w("theState为null，默认进入首页")
            MainActivity.startNavigate(mContext, "home")
        }
        // Closing the login screen keeps Back from returning to it after a successful login.
        finish()
    }
}
