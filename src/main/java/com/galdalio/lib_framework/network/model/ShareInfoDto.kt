/*
 * Serializable share and invite data: invite code, share text, image and URL, plus Int hourglass
 * and invite counts, each null until assigned.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class ShareInfoDto : Serializable {
    var inviteCode: String? = null
    var inviteRewardHourglass: Int? = null
    var shareDesc: String? = null
    var shareImage: String? = null
    var shareTitle: String? = null
    var shareUrl: String? = null
    var totalHourglassInvite: Int? = null
    var totalInvited: Int? = null
}
