package com.galdalio.heroinestrategymanual.ui.launch

import com.galdalio.lib_framework.network.model.PeriodInfo
import com.elvishew.xlog.XLog
import com.garvirix.framework.manager.AccountManager
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

class SplashViewModel : BaseViewModel() {
    /**
     * On error the callback always gets null. On a null response it also gets null, so the splash
     * screen can still navigate.
     */
    fun getPeriodInfo(onResult: (PeriodInfo?) -> Unit) {
        launchUIWithResult(null, {
            ApiManager.api.getPeriodInfo()
        }, onError = object : IApiErrorCallback {
            override fun onError(code: Int, error: String?) {
                onResult(null)
            }
        }, {
            XLog.w("splash periodInfo:${it?.data?.periodState}")
            if (it != null) {
                // The period info is cached before the callback runs, so the next screen can
                // already read it.
                AccountManager.shared.periodInfo = it.data
                onResult(it.data)
            } else {
                onResult(null)
            }
        })
    }
}
