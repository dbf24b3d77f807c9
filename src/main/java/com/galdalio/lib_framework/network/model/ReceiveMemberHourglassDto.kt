/*
 * Response giving the member's daily hourglass count, which may be null.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 发放会员用户每日沙漏
 */
class ReceiveMemberHourglassDto : Serializable {

    var memberDaySendNum: Int? = null
}
