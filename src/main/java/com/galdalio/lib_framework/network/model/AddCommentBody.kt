/*
 * Immutable pair of nullable topic id and content, fixed at construction.
 */
package com.galdalio.lib_framework.network.model

class AddCommentBody(
    val topicID: String?,
    val content: String?
)
