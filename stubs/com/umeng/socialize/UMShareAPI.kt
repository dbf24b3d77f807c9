// Plain stand-in for the Umeng share SDK (a share service; not served here, not rebuilt): gives the
// WeChat handler; activity results need no forwarding since shares report at once.
package com.umeng.socialize

import android.content.Context
import android.content.Intent
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.handler.UMWXHandler

class UMShareAPI private constructor(private val context: Context) {
    internal val wxHandler by lazy { UMWXHandler(context) }

    /** The handler of a WeChat platform; null for the others. */
    fun getHandler(platform: SHARE_MEDIA): UMWXHandler? =
        if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) wxHandler else null

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    companion object {
        private var instance: UMShareAPI? = null

        @JvmStatic
        fun get(context: Context): UMShareAPI =
            instance ?: UMShareAPI(context.applicationContext).also { instance = it }
    }
}
