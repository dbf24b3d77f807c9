/*
 * Carries a single required subTaskId as the request payload.
 */
package com.galdalio.lib_framework.network.model

class DeletePeriodTaskBody(val subTaskId: String) {
}
