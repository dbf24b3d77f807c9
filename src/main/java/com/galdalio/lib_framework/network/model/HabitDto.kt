/*
 * Holds a list of habit rows, the total count and a member flag.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class HabitDto : Serializable {
    /** 点击次数 */
    var total: Int? = null

    var items: List<HabitListDto>? = null
    /** 是否会员，0:否 1:是 */
    var isMember: Int? = null

}
