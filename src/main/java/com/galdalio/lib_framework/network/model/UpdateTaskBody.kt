/*
 * A data class wrapping a required list of UpdateTaskEntity items; its equality compares the
 * lists.
 */
package com.galdalio.lib_framework.network.model

data class UpdateTaskBody (
    val items: List<UpdateTaskEntity>,
)
