/*
 * Immutable value pairing a nullable task id with an integer sort position.
 */
package com.galdalio.lib_framework.network.model

data class UpdateTaskEntity(
    val id: String?,
    val sort: Int
)
