// Plain stand-in for the Umeng share SDK (a share service; not served here, not rebuilt): holds the
// WeChat SDK's api, registered with PlatformConfig's WeChat app id.
package com.umeng.socialize.handler

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.PlatformConfig

class UMWXHandler(context: Context) {
    val wxApi: IWXAPI = WXAPIFactory.createWXAPI(context, PlatformConfig.weixinId).apply { registerApp(PlatformConfig.weixinId) }
}
