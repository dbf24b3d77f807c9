/*
 * A single nullable Int type, assigned after construction.
 */
package com.galdalio.lib_framework.network.model

/**
 * 角色列表 请求体
 */
class RoleListBody {
    var type: Int? = null
}
