// Replacement for DanmakuFlameMaster (not served here): the settings a DanmakuView draws with, and
// the factory for its comments.
package master.flame.danmaku.danmaku.model.android

import master.flame.danmaku.danmaku.model.IDisplayer
import master.flame.danmaku.danmaku.parser.DanmakuFactory

class DanmakuContext {
    @JvmField
    val mDanmakuFactory = DanmakuFactory()

    internal var style = IDisplayer.DANMAKU_STYLE_DEFAULT
    internal var styleValue = 0f
    internal var duplicateMerging = false
    internal var scrollSpeedFactor = 1f
    internal var scaleTextSize = 1f
    internal var cacheStuffer: BaseCacheStuffer = SpannedCacheStuffer()
    internal var maximumLines: Map<Int, Int>? = null
    internal var preventOverlapping: Map<Int, Boolean>? = null
    internal var margin = 4

    /** The style and its size (the stroke width for DANMAKU_STYLE_STROKEN). */
    fun setDanmakuStyle(style: Int, value: Float) = apply { this.style = style; styleValue = value }

    /** When on, a comment whose text the view already holds is not added again. */
    fun setDuplicateMergingEnabled(enabled: Boolean) = apply { duplicateMerging = enabled }

    /** Multiplies the time a scrolling comment takes to cross the view. */
    fun setScrollSpeedFactor(factor: Float) = apply { scrollSpeedFactor = factor }

    fun setScaleTextSize(scale: Float) = apply { scaleTextSize = scale }

    fun setCacheStuffer(stuffer: BaseCacheStuffer, proxy: BaseCacheStuffer.Proxy?) = apply {
        stuffer.proxy = proxy
        cacheStuffer = stuffer
    }

    /** The most lines each comment type may take. */
    fun setMaximumLines(lines: Map<Int, Int>?) = apply { maximumLines = lines }

    /** Comment types that drop a comment rather than overlap one. */
    fun preventOverlapping(types: Map<Int, Boolean>?) = apply { preventOverlapping = types }

    /** The gap between lines, in pixels. */
    fun setDanmakuMargin(margin: Int) = apply { this.margin = margin }

    companion object {
        @JvmStatic
        fun create() = DanmakuContext()
    }
}
