/*
 * Serializable holder for one nullable isShowMask flag, so it has three states: true, false or
 * unset.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class DayTaskReceiveMoreDto : Serializable {
    var isShowMask: Boolean? = null
}
