/*
 * Response for the new-user gift; the hourglass count arrives as a String.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class ReceiveNewUserGiftDto : Serializable {

    /**
     * 领取的沙漏数量
     */
    var hourglass: String? = null
}
