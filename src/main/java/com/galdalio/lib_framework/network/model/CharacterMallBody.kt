/*
 * Mutable holder of two nullable fields, mine and roleId, and not Serializable.
 */
package com.galdalio.lib_framework.network.model

class CharacterMallBody {
    var mine: Int? = null
    var roleId: String? = null
}
