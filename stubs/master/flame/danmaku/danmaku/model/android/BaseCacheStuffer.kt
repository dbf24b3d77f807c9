// Replacement for DanmakuFlameMaster (not served here): measures and draws one comment for a
// DanmakuView; the proxy hears when a comment is about to be drawn and when it is let go.
package master.flame.danmaku.danmaku.model.android

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import master.flame.danmaku.danmaku.model.BaseDanmaku

abstract class BaseCacheStuffer {
    var proxy: Proxy? = null

    /** Sets the comment's paintWidth and paintHeight for the paint. */
    abstract fun measure(danmaku: BaseDanmaku, paint: TextPaint, fromWorkerThread: Boolean)

    /** Draws the comment with its top left at left, top; stroke is set for the stroke style. */
    abstract fun drawDanmaku(danmaku: BaseDanmaku, canvas: Canvas, left: Float, top: Float, paint: TextPaint, stroke: Paint?)

    abstract class Proxy {
        abstract fun prepareDrawing(danmaku: BaseDanmaku, fromWorkerThread: Boolean)

        abstract fun releaseResource(danmaku: BaseDanmaku)
    }
}
