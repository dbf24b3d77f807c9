// Replacement for DanmakuFlameMaster (not served here), written from MyAchievementActivity's calls:
// the clock of a DanmakuView's timeline, and the callback the view reports to.
package master.flame.danmaku.controller

import android.os.SystemClock
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer

class DrawHandler {
    val timer = DanmakuTimer()
    private var startedAt = -1L

    val isStarted: Boolean get() = startedAt >= 0

    /** Runs the clock on from its current time. */
    fun start() {
        startedAt = SystemClock.uptimeMillis() - timer.currMillisecond
    }

    fun seekTo(ms: Long) {
        timer.currMillisecond = ms
        if (isStarted) start()
    }

    /** The timer, brought to now while the clock runs. */
    fun update(): DanmakuTimer {
        if (isStarted) timer.currMillisecond = SystemClock.uptimeMillis() - startedAt
        return timer
    }

    interface Callback {
        /** The parser's comments are loaded: the view can start. */
        fun prepared()

        fun updateTimer(timer: DanmakuTimer)

        fun danmakuShown(danmaku: BaseDanmaku)

        /** Every comment held has been shown to its end. */
        fun drawingFinished()
    }
}
