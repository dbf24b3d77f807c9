/*
 * Exam submission body; the answer list itself can't be null.
 */
package com.galdalio.lib_framework.network.model

data class SubmitExamBody(
    val answers: List<SubmitExamAnswerReq>
)
