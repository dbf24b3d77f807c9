// Plain stand-in for the Umeng share SDK (a share service; not served here, not rebuilt): the WeChat
// app id that UMWXHandler registers with the WeChat SDK.
package com.umeng.socialize

object PlatformConfig {
    internal var weixinId: String? = null

    @JvmStatic
    fun setWeixin(id: String, secret: String) {
        // The secret is dropped here, while Umeng's PlatformConfig keeps it with the id.
        weixinId = id
    }
}
