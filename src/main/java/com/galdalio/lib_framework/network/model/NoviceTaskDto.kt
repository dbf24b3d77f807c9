/*
 * Serializable mutable holder pairing a task list with a total count; both start null.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class NoviceTaskDto : Serializable {
    var tasks: List<NoviceTaskEntity>? = null
    var total: Int? = null
}
