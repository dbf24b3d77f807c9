/*
 * Builds a danmaku collection by pulling d elements from the data source's XML stream. Each d
 * element becomes one item.
 */
package com.galdalio.heroinestrategymanual.widget

import android.graphics.Color
import android.util.Xml
import java.io.InputStream
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import org.xmlpull.v1.XmlPullParser

/**
 * Reads comments in the bili XML form: `<d p="seconds,type,size,color,…">text</d>`.
 */
class BiliDanmukuParser : BaseDanmakuParser() {
    override fun parse(): Danmakus {
        val danmakus = Danmakus()
        // A missing data source, or one whose data is not an InputStream, yields an empty
        // collection.
        val stream = mDataSource?.data() as? InputStream ?: return danmakus
        val parser = Xml.newPullParser()
        parser.setInput(stream, "UTF-8")
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG || parser.name != "d") continue
            val p = parser.getAttributeValue(null, "p")?.split(",") ?: continue
            // Elements whose p attribute has fewer than four comma-separated fields are skipped. A
            // non-numeric field throws out of parse.
            if (p.size < 4) continue
            // The second field picks the danmaku type given to the factory; with no context or
            // factory the element is skipped.
            val item = mContext?.mDanmakuFactory?.createDanmaku(p[1].toInt()) ?: continue
            // Seconds become milliseconds, so 12.5 gives 12500.
            item.time = (p[0].toFloat() * 1000).toLong()
            item.textSize = p[2].toFloat()
            // The colour is decimal RGB, and OR-ing in Color.BLACK forces full alpha: 16711680
            // becomes 0xFFFF0000, opaque red.
            item.textColor = p[3].toLong().toInt() or Color.BLACK
            // nextText reads the element's text and moves the parser to its end tag.
            item.text = parser.nextText()
            danmakus.addItem(item)
        }
        return danmakus
    }
}
