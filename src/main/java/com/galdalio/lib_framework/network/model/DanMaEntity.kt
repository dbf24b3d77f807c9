/*
 * Serializable item whose content is a val initialised to null, with no constructor parameter, so
 * Kotlin code cannot change it after creation.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class DanMaEntity : Serializable {
    val content: String? = null
}
