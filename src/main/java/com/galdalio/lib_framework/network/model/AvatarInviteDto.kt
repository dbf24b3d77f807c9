/*
 * Invite-to-unlock progress for one avatar, with the share details used to send invitations.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 邀请好友解锁形象
 */
class AvatarInviteDto : Serializable {
    var state: Int? = null
    var total: Int? = null // 已邀请人数
    var price: Int? = null // 需邀请人数
    var used: Int? = null
    var avatar: String? = null
    var title: String? = null
    /**
     * Null until set; its entries may include placeholder slots.
     */
    var inviteList: List<AvatarInviteEntity>? = null
    var shareUrl: String? = null
    var shareTitle: String? = null
    var shareDesc: String? = null
}
