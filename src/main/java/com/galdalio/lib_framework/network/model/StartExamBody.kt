/*
 * Serializable exam-start body whose confirm flag stays null unless set.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class StartExamBody :Serializable {
    var confirm:Int? = null // 确认标识
}
