/*
 * Holder of one nullable task id, set after construction through its var.
 */
package com.galdalio.lib_framework.network.model

class AskButlerBody(

) {
    var taskId: String? = null
}
