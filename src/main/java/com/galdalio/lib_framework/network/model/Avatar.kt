/*
 * Holds one avatar record, mostly in nullable fields, as a Serializable data class; the typealias
 * below lets mall code use the same type.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

data class Avatar(
    val avatar: String?,
    val createdAt: String?,
    val id: String?,
    val inviteNum: Int?,
    var isNew: Int?,
    val isSystem: Int?,
    val level: Int?,
    val price: Int?,
    val roleId: String?,
    val roleTitle: String?,
    val specialProperty: Long?,
    val specialPropertyValue: Int?,
    val state: Int?,
    val stock: Int?,
    val title: String?,
    val type: Int?,
    val updatedAt: String?,
    val used: Int?,
    val num: Int?,
    val userCurrentRoleId: String?,
    var isSelect:Boolean
) : Serializable {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var unlocked: Int? = null
}

/** 形象商城条目 */
typealias CharacterMallEntity = Avatar
