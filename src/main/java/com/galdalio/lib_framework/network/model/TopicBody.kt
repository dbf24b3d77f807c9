/*
 * A paging request: page may be null, pageSize is required, and keyword has a default and can
 * change later.
 */
package com.galdalio.lib_framework.network.model

class TopicBody(
    val page:Int?,
    val pageSize:Int,
    var keyword:String = "",
)
