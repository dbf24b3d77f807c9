// Replacement for DanmakuFlameMaster (not served here): loads comment data for a parser.
package master.flame.danmaku.danmaku.loader

import java.io.InputStream
import master.flame.danmaku.danmaku.parser.IDataSource

interface ILoader {
    /** What load read, for BaseDanmakuParser.load; null before. */
    val dataSource: IDataSource<*>?

    @Throws(IllegalDataException::class)
    fun load(stream: InputStream)
}
