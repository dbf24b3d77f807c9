/*
 * The hourglass and state fields are Ints and, like the strings, stay null when their key is
 * absent.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 新手任务
 */
class NoviceTaskEntity : Serializable {
    var id: String? = null
    var type: Int? = null
    var title: String? = null
    var doc: String? = null
    var hourglass: Int? = null
    var state: Int? = null
}
