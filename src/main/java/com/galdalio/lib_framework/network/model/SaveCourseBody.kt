/*
 * Request body carrying a nullable period id, fixed at construction.
 */
package com.galdalio.lib_framework.network.model

class SaveCourseBody constructor(val periodId: String?) {
}
