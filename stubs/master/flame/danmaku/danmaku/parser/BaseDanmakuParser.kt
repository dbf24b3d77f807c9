// Replacement for DanmakuFlameMaster (not served here): a parser turns its loaded data source into
// the comments a DanmakuView starts with.
package master.flame.danmaku.danmaku.parser

import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.Danmakus

abstract class BaseDanmakuParser {
    protected var mDataSource: IDataSource<*>? = null

    /** The view's context, set on prepare; its factory makes the parsed comments. */
    protected var mContext: DanmakuContext? = null

    /** The parsed comments, parsed once. */
    val danmakus: Danmakus by lazy { parse() }

    fun load(source: IDataSource<*>?): BaseDanmakuParser {
        mDataSource = source
        return this
    }

    fun setConfig(config: DanmakuContext): BaseDanmakuParser {
        mContext = config
        return this
    }

    protected abstract fun parse(): Danmakus
}
