/*
 * Holds one reminder time as text; it starts empty and is never null.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 高级设置：提醒时间
 */
class AdvanceSetTimeEntity : Serializable {
    var time: String = ""
}
