/*
 * Serializable sign-in summary: day list, last sign time and sign state, each mutable and null
 * until set.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class SignInfoDto :Serializable{

    var signDays: List<DayWealDto>? = null

    var lastSignAt:String? = null


    /***
     *  签到状态
     */
    var signState: Int? = null
}
