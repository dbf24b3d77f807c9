// Plain stand-in for the Umeng share SDK (a share service; not served here, not rebuilt): a share
// handed to it is reported to the callback as started and done, on the chosen platform (for open(),
// the first of the display list); nothing leaves the app.
package com.umeng.socialize

import android.app.Activity
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.BaseMediaObject

class ShareAction(activity: Activity?) {
    private var platform: SHARE_MEDIA? = null
    private var displayList: List<SHARE_MEDIA> = emptyList()
    private var callback: UMShareListener? = null

    /**
     * withText and withMedia drop their argument in this stub, while Umeng's ShareAction sends
     * both with the share.
     */
    fun withText(text: String?) = this

    fun withMedia(media: BaseMediaObject?) = this

    fun setPlatform(platform: SHARE_MEDIA) = apply { this.platform = platform }

    fun setDisplayList(vararg platforms: SHARE_MEDIA) = apply { displayList = platforms.toList() }

    fun setCallback(callback: UMShareListener?) = apply { this.callback = callback }

    /** Shares to the platform set. */
    fun share() {
        callback?.onStart(platform)
        callback?.onResult(platform)
    }

    /** Opens the share board; the stand-in picks the first platform shown. */
    fun open() {
        platform = displayList.firstOrNull()
        share()
    }
}
