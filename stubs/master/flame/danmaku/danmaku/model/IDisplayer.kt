// Replacement for DanmakuFlameMaster (not served here): the text styles a DanmakuView draws.
package master.flame.danmaku.danmaku.model

object IDisplayer {
    const val DANMAKU_STYLE_DEFAULT = -1
    const val DANMAKU_STYLE_STROKEN = 2
}
