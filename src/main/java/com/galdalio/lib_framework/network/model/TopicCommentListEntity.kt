/*
 * One batch of comments, each a TopicEntity, with hasMoreComments kept as a nullable Int.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class TopicCommentListEntity:Serializable{
    var comments:List<TopicEntity>?=null
    var hasMoreComments:Int?=null
}
