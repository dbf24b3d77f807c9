/*
 * Serializable holder of seven nullable Int fields, each null until assigned, so readers must
 * null-check.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class MessageSettingDto : Serializable {

    var all : Int? = null
    var systemTask: Int? = null
    var selfTask : Int? = null
    var attention : Int? = null
    var opportunity: Int? = null
    var other : Int? = null
    var plot : Int? = null
}
