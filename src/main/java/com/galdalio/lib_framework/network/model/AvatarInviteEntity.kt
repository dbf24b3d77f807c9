/*
 * One invited friend's avatar, nickname and membership; every field may be null.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 已邀请的好友；type 为 -1 时是空位
 */
class AvatarInviteEntity : Serializable {
    var type: Int? = null
    var avatar: String? = null
    var nickname: String? = null
    var isMember: Int? = null
}
