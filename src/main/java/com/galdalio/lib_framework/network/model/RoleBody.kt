/*
 * Request body that carries only the role id, as a string.
 */
package com.galdalio.lib_framework.network.model

data class RoleBody(val roleId: String)
