/*
 * Holds two read-only, nullable values, a period id and a last-day number, fixed at construction.
 */
package com.galdalio.lib_framework.network.model

class CourseDetailBody(val periodId: String?, val lastDay: Int?)
