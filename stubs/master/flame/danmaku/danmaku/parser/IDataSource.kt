// Replacement for DanmakuFlameMaster (not served here): the data a loader read.
package master.flame.danmaku.danmaku.parser

interface IDataSource<T> {
    fun data(): T
}
