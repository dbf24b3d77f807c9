/*
 * Settings row; title and isOpen are var so a row can change in place, and des and isOpen default
 * to empty and false.
 */
package com.galdalio.lib_framework.network.model

data class SettingItemDto(
    var title:String,
    val itemType: ITEMTYPE,
    val des:  String? = "",
    var isOpen  :Boolean? = false
)
