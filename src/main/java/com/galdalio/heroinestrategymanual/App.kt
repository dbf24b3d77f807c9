/*
 * Sets up the process-wide libraries once and wires the account callbacks. onCreate stores the
 * instance first, then initialises the helpers, storage, logging, toasts, the HTTP client with the
 * current environment's base URL, and the debug kit. Umeng is only pre-initialised at start. Its
 * full start, the WeChat platform and push registration run in umengActualInit, which onCreate
 * calls only when agreement is already stored; otherwise it waits for a later call. A successful
 * push registration keeps the token on AccountManager and posts it on the EventBus.
 */
package com.galdalio.heroinestrategymanual

import android.app.Application
import android.content.Intent
import com.blankj.utilcode.util.Utils
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import com.galdalio.heroinestrategymanual.conf.baseUrl
import com.galdalio.heroinestrategymanual.model.event.UpdatePushTokenEvent
import com.galdalio.heroinestrategymanual.ui.launch.LoginActivity
import com.galdalio.heroinestrategymanual.ui.launch.SplashActivity
import com.galdalio.heroinestrategymanual.widget.EnvironmentSwitcherKit
import com.galdalio.heroinestrategymanual.widget.WidgetUpdateHelper
import com.didichuxing.doraemonkit.DoKit
import com.garvirix.framework.helper.AppHelper
import com.garvirix.framework.manager.AccountManager
import com.garvirix.framework.network.manager.HttpManager
import com.hjq.toast.Toaster
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.socialize.PlatformConfig
import org.greenrobot.eventbus.EventBus

class App : Application() {

    companion object {
        lateinit var instance: App

        private const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"
        private const val UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"
        private const val CHANNEL = "official"
        private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
        private const val WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET"
    }

    override fun onCreate() {
        super.onCreate()
        // Must come before initConf below: baseUrl() reads App.instance, and reading a lateinit
        // before it is set throws.
        instance = this
        AppHelper.init(this, BuildConfig.DEBUG)
        // On a device utilcodex's own provider does this from the merged manifest.
        Utils.init(this)
        MMKV.initialize(this)
        XLog.init(if (BuildConfig.DEBUG) LogLevel.ALL else LogLevel.INFO)
        Toaster.init(this)
        // initConf gets the URL of the environment chosen at this moment; switching later does not
        // pass through this call.
        HttpManager.shared.initConf(baseUrl())
        // The debug kit carries one custom kit, the environment switcher.
        DoKit.Builder(this).customKits(listOf(EnvironmentSwitcherKit(R.mipmap.ic_launcher, R.string.env_switch))).build()
        // Only preInit runs unconditionally; the full init waits for agreement.
        UMConfigure.preInit(this, UMENG_APP_KEY, CHANNEL)
        if (AccountManager.shared.getAgree()) umengActualInit()
        // Logging out opens the login screen, a restart the splash screen; either one alone.
        AccountManager.shared.logoutHandler = { startAlone(LoginActivity::class.java) }
        AccountManager.shared.restartHandler = { startAlone(SplashActivity::class.java) }
        WidgetUpdateHelper.initWidgetUpdate(this)
    }

    private fun startAlone(screen: Class<*>) {
        // NEW_TASK is required to start an activity from an Application context, and CLEAR_TASK
        // drops every screen in the task, so the started screen is the only one.
        startActivity(Intent(this, screen)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    /**
     * Umeng starts only once the privacy policy is agreed (PrivacyDialog, PrivacyAgreementDialog).
     */
    fun umengActualInit() {
        UMConfigure.init(this, UMENG_APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, UMENG_MESSAGE_SECRET)
        PlatformConfig.setWeixin(WECHAT_APP_ID, WECHAT_APP_SECRET)
        // Registration is asynchronous; the token arrives in onSuccess, which both stores it and
        // posts UpdatePushTokenEvent for listeners.
        PushAgent.getInstance(this).register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                AccountManager.shared.pushToken = deviceToken
                EventBus.getDefault().post(UpdatePushTokenEvent(deviceToken))
            }

            override fun onFailure(code: String?, message: String?) {
                // A failure is only logged; pushToken keeps whatever value it had.
                XLog.e("push register failed: $code $message")
            }
        })
    }
}
