/*
 * Mutable paging request body keyed by an avatar id; every field starts null.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class AvatarInviteBody : Serializable {
    var page: Int? = null
    var pageSize: Int? = null
    var avatarId: String? = null
}
