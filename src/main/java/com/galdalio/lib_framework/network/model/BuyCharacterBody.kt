/*
 * Mutable request holder with avatarId and isSystem, both null until set; unlike its neighbours,
 * not Serializable.
 */
package com.galdalio.lib_framework.network.model

class BuyCharacterBody {
    var avatarId: String? = null
    var isSystem: Int? = null

}
