/*
 * Nickname and avatar of one friend, both nullable strings.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 已邀请成功的好友
 */
class ShareSuccessEntity : Serializable {
    var nickname: String? = null
    var avatar: String? = null
}
