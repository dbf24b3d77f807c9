// Replacement for DanmakuFlameMaster (not served here): the current time of a DanmakuView's timeline.
package master.flame.danmaku.danmaku.model

class DanmakuTimer {
    var currMillisecond = 0L
}
