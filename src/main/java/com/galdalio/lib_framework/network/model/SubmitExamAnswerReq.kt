/*
 * One answer entry pairing a question ID with its answer text.
 */
package com.galdalio.lib_framework.network.model

data class SubmitExamAnswerReq(
    val answer: String?,
    val questionId: String?
)
