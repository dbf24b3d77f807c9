// Replacement for DanmakuFlameMaster (not served here): makes comments of the types a DanmakuView shows.
package master.flame.danmaku.danmaku.parser

import master.flame.danmaku.danmaku.model.BaseDanmaku

class DanmakuFactory {
    /** A new comment of the type; null for a type the view doesn't show. */
    fun createDanmaku(type: Int): BaseDanmaku? = when (type) {
        // Top-fixed and special types also give null here, while DanmakuFlameMaster's factory
        // makes them.
        BaseDanmaku.TYPE_SCROLL_RL, BaseDanmaku.TYPE_SCROLL_LR, BaseDanmaku.TYPE_FIX_BOTTOM -> BaseDanmaku(type)
        else -> null
    }
}
