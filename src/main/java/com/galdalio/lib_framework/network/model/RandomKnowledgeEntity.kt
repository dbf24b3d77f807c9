/*
 * Id, date and knowledge text, all nullable strings, with the date left unparsed.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 首页随机心得
 */
class RandomKnowledgeEntity : Serializable {
    var id: String? = null
    var date: String? = null
    var knowledge: String? = null
}
