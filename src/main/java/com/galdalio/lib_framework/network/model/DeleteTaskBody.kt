/*
 * Wraps one nullable id, and task-group deletion reuses the same shape through the alias.
 */
package com.galdalio.lib_framework.network.model

class DeleteTaskBody(val id: String?) {
}

typealias DeleteTaskGroupBody = DeleteTaskBody
