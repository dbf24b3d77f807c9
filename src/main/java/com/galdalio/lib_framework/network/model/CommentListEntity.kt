package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * @Describe：评论列表
 *
 */

class CommentListEntity : Serializable {
}
