package com.galdalio.lib_framework.network.model

/**
 * 问题详情请求body
 */
class TopicDetailBody (
    /// 帖子id
    val topicID:String?
)
