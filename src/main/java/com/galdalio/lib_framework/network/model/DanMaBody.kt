/*
 * Paging input in which page may be null while pageSize must always be given.
 */
package com.galdalio.lib_framework.network.model

class DanMaBody(val page: Int?, val pageSize: Int)
