/*
 * Exam-start response with an hourglass count and a question list, both nullable.
 */
package com.galdalio.lib_framework.network.model

data class StartExamResp(
    val hourglass: Int?, // 沙漏数量
    val questions: List<QuestionDto>?
)
