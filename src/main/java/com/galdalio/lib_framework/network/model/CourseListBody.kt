/*
 * Holds a page number and a page size as non-null, read-only constructor values.
 */
package com.galdalio.lib_framework.network.model

class CourseListBody(val page: Int, val pageSize: Int)
