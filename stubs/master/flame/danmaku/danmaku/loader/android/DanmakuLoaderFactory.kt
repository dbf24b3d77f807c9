// Replacement for DanmakuFlameMaster (not served here): makes the loader for a data format; the
// loader hands the stream on, as is, for the format's parser to read.
package master.flame.danmaku.danmaku.loader.android

import java.io.InputStream
import master.flame.danmaku.danmaku.loader.ILoader
import master.flame.danmaku.danmaku.parser.IDataSource

object DanmakuLoaderFactory {
    const val TAG_BILI = "bili"

    @JvmStatic
    fun create(tag: String): ILoader = StreamLoader()

    private class StreamLoader : ILoader {
        override var dataSource: IDataSource<*>? = null

        override fun load(stream: InputStream) {
            dataSource = object : IDataSource<InputStream> {
                override fun data() = stream
            }
        }
    }
}
