/*
 * A request body naming a topic and a lastId, both nullable and fixed when built.
 */
package com.galdalio.lib_framework.network.model

class TopicCommentListBody(
    val topicID:String?,
    val lastId:String?
)
