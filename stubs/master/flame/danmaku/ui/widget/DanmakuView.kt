// Replacement for DanmakuFlameMaster (not served here), written from MyAchievementActivity's calls:
// holds the comments added to it and draws each one across the view at its time on the timeline,
// scrolling ones on the lines the context allows.
package master.flame.danmaku.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import kotlin.math.ceil
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.IDisplayer
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

class DanmakuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val drawHandler = DrawHandler()
    private var callback: DrawHandler.Callback? = null
    private var config = DanmakuContext.create()
    private val danmakus = Danmakus()
    private val occupants = HashMap<Int, BaseDanmaku>()
    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var drawingCache = false
    private var showFps = false
    private var lastFrame = 0L
    private var finished = false

    /** Now on the view's timeline, in ms. */
    val currentTime: Long get() = drawHandler.update().currMillisecond

    fun setCallback(callback: DrawHandler.Callback?) {
        this.callback = callback
    }

    /** Takes the parser's comments and the settings, then reports prepared (once attached). */
    fun prepare(parser: BaseDanmakuParser, config: DanmakuContext?) {
        this.config = config ?: DanmakuContext.create()
        // In this stub prepared() comes on the main thread once the view is attached, while
        // DanmakuFlameMaster calls it from its own drawing thread.
        post {
            parser.setConfig(this.config).danmakus.items.forEach { addDanmaku(it) }
            callback?.prepared()
        }
    }

    fun start() {
        drawHandler.start()
        invalidate()
    }

    /** Moves the timeline to ms; every comment is shown afresh from there. */
    fun seekTo(ms: Long) {
        drawHandler.seekTo(ms)
        danmakus.items.forEach { release(it); it.line = BaseDanmaku.NO_LINE }
        occupants.clear()
        finished = false
        invalidate()
    }

    fun showFPS(show: Boolean) {
        showFps = show
    }

    /** When on, each comment is drawn once into a bitmap that is then moved. */
    fun enableDanmakuDrawingCache(enable: Boolean) {
        drawingCache = enable
    }

    fun addDanmaku(item: BaseDanmaku) {
        if (config.duplicateMerging && danmakus.items.any { it.text.toString() == item.text.toString() }) return
        danmakus.addItem(item)
        finished = false
        invalidate()
    }

    /** Removes every comment; with false, those on screen stay until they are through. */
    fun removeAllDanmakus(isClearDanmakusOnScreen: Boolean) {
        danmakus.items.removeAll { (isClearDanmakusOnScreen || it.line < 0).also { gone -> if (gone) release(it) } }
        if (isClearDanmakusOnScreen) occupants.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val timer = drawHandler.update()
        val now = timer.currMillisecond
        callback?.updateTimer(timer)
        var pending = false
        for (d in danmakus.items.toList()) {
            if (d.line == BaseDanmaku.DONE) continue
            val elapsed = now - d.time
            if (elapsed < 0) {
                pending = true
                continue
            }
            if (elapsed > duration(d)) {
                release(d)
                d.line = BaseDanmaku.DONE
                continue
            }
            pending = true
            if (d.line == BaseDanmaku.NO_LINE && !place(d, now)) continue
            draw(canvas, d, x(d, now), y(d))
        }
        if (!pending && danmakus.items.isNotEmpty() && !finished) {
            finished = true
            callback?.drawingFinished()
        }
        if (showFps && lastFrame > 0 && now > lastFrame) {
            canvas.drawText("fps ${1000 / (now - lastFrame)}", 10f, height - 10f, paint)
        }
        lastFrame = now
        if (drawHandler.isStarted) postInvalidateOnAnimation()
    }

    private fun duration(d: BaseDanmaku): Long =
        if (d.type == BaseDanmaku.TYPE_FIX_BOTTOM) DURATION else (DURATION * config.scrollSpeedFactor).toLong()

    private fun x(d: BaseDanmaku, now: Long): Float {
        val progress = (now - d.time).toFloat() / duration(d)
        return when (d.type) {
            BaseDanmaku.TYPE_SCROLL_RL -> width - progress * (width + d.paintWidth)
            BaseDanmaku.TYPE_SCROLL_LR -> progress * (width + d.paintWidth) - d.paintWidth
            else -> (width - d.paintWidth) / 2
        }
    }

    private fun y(d: BaseDanmaku): Float {
        val top = d.line * (d.paintHeight + config.margin)
        return if (d.type == BaseDanmaku.TYPE_FIX_BOTTOM) height - top - d.paintHeight else top
    }

    /** Measures the comment and gives it a free line (or the oldest one where overlap is allowed); false when dropped. */
    private fun place(d: BaseDanmaku, now: Long): Boolean {
        config.cacheStuffer.proxy?.prepareDrawing(d, false)
        setPaint(d)
        config.cacheStuffer.measure(d, paint, false)
        val fit = (height / (d.paintHeight + config.margin)).toInt().coerceAtLeast(1)
        val lines = minOf(fit, config.maximumLines?.get(d.type) ?: fit)
        fun occupant(line: Int) = occupants[d.type * 1000 + line]?.takeIf { it.line == line }
        val free = (0 until lines).firstOrNull { line -> occupant(line)?.let { !clear(it, now) } != true }
        val line = free ?: if (config.preventOverlapping?.get(d.type) == true && d.priority <= 0) null
        else (0 until lines).minBy { occupant(it)?.time ?: Long.MIN_VALUE }
        if (line == null) {
            d.line = BaseDanmaku.DONE
            return false
        }
        d.line = line
        occupants[d.type * 1000 + line] = d
        callback?.danmakuShown(d)
        return true
    }

    /** Whether a comment leaves room on its line for the next: fully in for scrolling ones. */
    private fun clear(d: BaseDanmaku, now: Long): Boolean = when (d.type) {
        BaseDanmaku.TYPE_SCROLL_RL -> x(d, now) + d.paintWidth + config.margin < width
        BaseDanmaku.TYPE_SCROLL_LR -> x(d, now) > config.margin
        else -> false
    }

    private fun setPaint(d: BaseDanmaku) {
        paint.textSize = d.textSize * config.scaleTextSize
        paint.color = d.textColor
    }

    private fun draw(canvas: Canvas, d: BaseDanmaku, x: Float, y: Float) {
        if (!drawingCache) {
            render(canvas, d, x, y)
            return
        }
        val bitmap = d.cache ?: Bitmap.createBitmap(
            ceil(d.paintWidth).toInt().coerceAtLeast(1), ceil(d.paintHeight).toInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888
        ).also {
            render(Canvas(it), d, 0f, 0f)
            d.cache = it
        }
        canvas.drawBitmap(bitmap, x, y, null)
    }

    private fun render(canvas: Canvas, d: BaseDanmaku, x: Float, y: Float) {
        setPaint(d)
        val stroke = if (config.style != IDisplayer.DANMAKU_STYLE_STROKEN) null else Paint(paint).apply {
            style = Paint.Style.STROKE
            strokeWidth = config.styleValue
            color = Color.BLACK
        }
        config.cacheStuffer.drawDanmaku(d, canvas, x, y, paint, stroke)
    }

    private fun release(d: BaseDanmaku) {
        d.cache?.recycle()
        d.cache = null
        if (d.line >= 0) config.cacheStuffer.proxy?.releaseResource(d)
    }

    private companion object {
        const val DURATION = 3800L
    }
}
