/*
 * Serializable holder for a greeting text, null until it is assigned.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class StartAttentionDto:Serializable {
    var helloTxt:String? = null // 搭讪招呼语
}
