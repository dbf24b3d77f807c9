/*
 * Carries a character's growth state: level, experience, upgrade and test flags, next-level
 * conditions, properties and rights.
 */
package com.galdalio.lib_framework.network.model

/**
 * The first eleven fields are nullable vals, while the last six are non-null vars that callers may
 * change after the object is built.
 */
data class GrowProgressResp(
    val canUpgrade: Int?,
    val currentLevel: Int?,
    val exp: Int?,

    /** 主角终局测试已解锁吗？（1：已解锁，0：未解锁） */
    val finishLevelTest: Int?,
    val levelTestFree: Int?,
    val levelTestHourglass: Int?,
    val nextConditionItems: List<EndConditionsDto>?,
    val nextLevel: Int?,
    val maxLevel: Int?,
    val properties: List<PropertyItem>?,
    val rightItems: List<RightItem>?,

    /** 免费终极测试得分 */
    var testScore: Int,
    /** 是否有终极测试得分：0,1 */
    var hasScore: Int,
    /** 经验变动描述 */
    var expDesc: String,
    /** 状态 0开启 1升级中 2测试中 */
    var periodState: Int,
    /** 升级进度 */
    var progressPercentage: Int,
    /** 下一级解锁 0锁住 1解锁 */
    var unlockState: Int
)
