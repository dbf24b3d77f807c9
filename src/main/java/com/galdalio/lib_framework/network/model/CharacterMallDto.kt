/*
 * Mutable serializable holder of a nullable item list plus page, page_size and total integers.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class CharacterMallDto : Serializable {
    var items: List<CharacterMallEntity>? =null
    var page: Int? =null
    var page_size: Int? =null
    var total: Int? =null
}
