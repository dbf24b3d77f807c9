/*
 * Serializable holder of nullable settings: description, link, repeat type, notify times, end
 * time, repeat week list and coin.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class AdvanceSetRes : Serializable {

    var desc: String? = null
    var linkUrl: String? = null
    var repeatType: Int? = null
    var notifyTimes: List<String>? = null
    var endAt:String? = null
    var repeatWeek:List<Int>? = null
    var coin:Int? = null

}
