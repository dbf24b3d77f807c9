// Replacement for DanmakuFlameMaster (not served here): a set of comments in order of time.
package master.flame.danmaku.danmaku.model.android

import master.flame.danmaku.danmaku.model.BaseDanmaku

class Danmakus {
    val items = ArrayList<BaseDanmaku>()

    fun addItem(item: BaseDanmaku): Boolean {
        items.add(item)
        items.sortBy { it.time }
        return true
    }
}
