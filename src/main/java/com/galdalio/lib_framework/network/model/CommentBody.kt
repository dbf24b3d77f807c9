/*
 * Holds one nullable commentId, fixed at construction because it is a val.
 */
package com.galdalio.lib_framework.network.model

class CommentBody(
    val commentId: String?,

    ) {
}
