// Plain stand-in for the Umeng share SDK (a share service; not served here, not rebuilt): the screen
// WeChat answers to; hands its intent to the WeChat api and closes on the response.
package com.umeng.socialize.weixin.view

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.umeng.socialize.UMShareAPI

open class WXCallbackActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UMShareAPI.get(this).wxHandler.wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    /**
     * This stub only closes the screen, while Umeng's also passes the response on to the share's
     * listener.
     */
    override fun onResp(resp: BaseResp?) {
        finish()
    }
}
