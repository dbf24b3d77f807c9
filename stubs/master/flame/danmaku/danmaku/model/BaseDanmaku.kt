// Replacement for DanmakuFlameMaster (not served here): one comment, its look and its time on the
// view's timeline.
package master.flame.danmaku.danmaku.model

import android.graphics.Bitmap

class BaseDanmaku(val type: Int) {
    var text: CharSequence? = null
    var textSize = 0f
    var textColor = 0

    /** Above 0: shown even where the view would drop it for want of room. */
    var priority: Byte = 0

    /** When it enters, in ms of the view's timeline. */
    var time = 0L
    var isLive = false
    var padding = 0

    /** The measured size, padding included. */
    var paintWidth = 0f
    var paintHeight = 0f

    /** The view's line for it; NO_LINE before it is placed, DONE once gone or dropped. */
    internal var line = NO_LINE
    internal var cache: Bitmap? = null

    companion object {
        const val TYPE_SCROLL_RL = 1
        const val TYPE_FIX_BOTTOM = 4
        const val TYPE_SCROLL_LR = 6
        internal const val NO_LINE = -1
        internal const val DONE = -2
    }
}
