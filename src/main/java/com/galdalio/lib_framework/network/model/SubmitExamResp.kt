/*
 * Serializable exam result: pass flag, score, and current and next level conditions; only
 * rightItems has a default, null, so callers may omit it.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

data class SubmitExamResp(
    val passed: Int?,// 是否过关
    val score: Int?, // 分数
    val rightItems: List<RightItem>? = null,
    val nextConditionItems: List<NextConditionItem>?, // 下一级 境界
    val currentLevelConditions: List<NextConditionItem>? // 当前 境界
) : Serializable {
}
