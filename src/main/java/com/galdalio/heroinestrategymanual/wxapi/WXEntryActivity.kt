/*
 * Receives the WeChat login result. A denied or cancelled authorization shows a toast, and a
 * successful SendAuth response posts its code and state on the default EventBus. The activity
 * finishes after any response.
 */
package com.galdalio.heroinestrategymanual.wxapi

import android.os.Bundle

import com.galdalio.heroinestrategymanual.model.event.WxLoginSuccessEvent
import com.elvishew.xlog.XLog
import com.hjq.toast.Toaster
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.socialize.weixin.view.WXCallbackActivity

import org.greenrobot.eventbus.EventBus

class WXEntryActivity : WXCallbackActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResp(resp: BaseResp?) {
        XLog.d("resp==${resp?.errCode}")
        when (resp?.errCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED -> Toaster.show("拒绝登录")
            BaseResp.ErrCode.ERR_USER_CANCEL -> Toaster.show("取消登录")
            BaseResp.ErrCode.ERR_OK -> {
                // Only auth responses carry code and state, so other successful responses post
                // nothing.
                if (resp is SendAuth.Resp) {
                   EventBus.getDefault().post(WxLoginSuccessEvent(resp.code, resp.state))
                }
            }
        }
        finish()
    }
}
