// Replacement for DanmakuFlameMaster (not served here): draws a comment's text line by line over its
// background, with the stroke first when the style asks for one (spans are drawn as plain text).
package master.flame.danmaku.danmaku.model.android

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import master.flame.danmaku.danmaku.model.BaseDanmaku

open class SpannedCacheStuffer : BaseCacheStuffer() {

    override fun measure(danmaku: BaseDanmaku, paint: TextPaint, fromWorkerThread: Boolean) {
        val lines = lines(danmaku)
        danmaku.paintWidth = lines.maxOf { paint.measureText(it) } + 2 * danmaku.padding
        danmaku.paintHeight = lines.size * paint.fontSpacing + 2 * danmaku.padding
    }

    open fun drawBackground(danmaku: BaseDanmaku, canvas: Canvas, left: Float, top: Float) {}

    /** Outlines one line of text; top is its baseline. */
    open fun drawStroke(danmaku: BaseDanmaku, lineText: String, canvas: Canvas, left: Float, top: Float, paint: Paint) {
        canvas.drawText(lineText, left, top, paint)
    }

    override fun drawDanmaku(danmaku: BaseDanmaku, canvas: Canvas, left: Float, top: Float, paint: TextPaint, stroke: Paint?) {
        drawBackground(danmaku, canvas, left, top)
        val x = left + danmaku.padding
        var baseline = top + danmaku.padding - paint.ascent()
        for (line in lines(danmaku)) {
            if (stroke != null) drawStroke(danmaku, line, canvas, x, baseline, stroke)
            canvas.drawText(line, x, baseline, paint)
            baseline += paint.fontSpacing
        }
    }

    private fun lines(danmaku: BaseDanmaku) = (danmaku.text ?: "").toString().split('\n')
}
