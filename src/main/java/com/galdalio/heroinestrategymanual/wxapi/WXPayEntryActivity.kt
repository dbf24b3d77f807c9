/*
 * Handles the payment result after the base class has seen it. Cancellation and communication
 * errors show toasts, and success posts the prepay id on the default EventBus. Every other code,
 * including a null response, shows a generic failure toast.
 */
package com.galdalio.heroinestrategymanual.wxapi

import android.os.Bundle

import com.galdalio.heroinestrategymanual.model.event.PaySuccessEvent
import com.hjq.toast.Toaster
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.umeng.socialize.weixin.view.WXCallbackActivity

import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : WXCallbackActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResp(resp: BaseResp?) {
        super.onResp(resp)
        when (resp?.errCode) {
            BaseResp.ErrCode.ERR_USER_CANCEL -> Toaster.show("支付取消")
            // A successful response is expected to be a PayResp; the cast throws for any other
            // type.
            BaseResp.ErrCode.ERR_OK -> EventBus.getDefault().post(PaySuccessEvent((resp as PayResp).prepayId))
            BaseResp.ErrCode.ERR_COMM -> Toaster.show(resp!!.errStr)
            else -> Toaster.show("支付失败")
        }
    }
}
