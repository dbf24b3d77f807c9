/*
 * Serializable, mutable holder for one user's profile, membership, counters and gift or task
 * states. Every field is nullable and starts as null, so a missing value can be told apart from
 * zero. isMemberTrue turns the numeric membership flag into a boolean, while isMember() returns
 * the raw Int.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class UserInfoDto : Serializable {
    var id: String? = null
    var nickname: String? = null
    var mobile: String? = null
    var avatar: String? = null
    /**
     * The Kotlin getter for this is-prefixed property already compiles to a JVM method named
     * isMember, so the isMember() function is renamed to isMemberCall for Java to avoid a
     * signature clash.
     */
    var isMember: Int? = null
    var isMember_2: Boolean? = null // 第二个会员标识
    var memberEndAt: String? = null
    var registeredAtUnix: Long? = null
    var registeredAt: String? = null
    var power: Int? = null
    var totalPower: Int? = null
    var hourglass: Int? = null
    var unlimitCollectionNumber: Int? = null
    var usedCollectionNumber: Int? = null
    var totalCollectionNumber: Int? = null
    var totalTaskTemplateNumber: Int? = null
    var usedTaskTemplateNumber: Int? = null
    var totalRewardNumber: Int? = null
    var usedRewardNumber: Int? = null
    var avatars: MutableList<CharacterMallEntity>? = null
    var coins: Int? = null
    var blindBoxState: Int? = null
    var indexEmailNew: ButlerEmailDto? = null
    var isYearlyAvatar: Int? = null
    var aiFreeExtractTargetNum: Int? = null
    var showVipExpiredTip: Int? = null
    var wearAchievementBadge: Int? = null
    var achievementIconBadge: String? = null //成就勋章角标URL
    var newUserGiftSendState: Int? = null //1:未发放;2:已发放
    var newUserGiftReceivedState: Int? = null //1:新人大礼弹框;2:已领取未弹框;3:已领取已弹框
    var newUserTaskNotReceivedRewardCount: Int? = null
    var newUserTaskNotFinishedCount: Int? = null
    var newUserTaskNotReceivedRewardTitle: String? = null //新人任务未领取的奖励名字
    var systemTaskReceivedState: Int? = null //对外接口返回的字段当作领取标识，1：可领取，2：不可领取

    /**
     * 是否为会员
     */
    fun isMemberTrue(): Boolean {
        // Null or any value other than 1 gives false; for example, isMember = 2 returns false.
        return isMember == 1
    }

    /** 调用方写作 isMember() */
    @JvmName("isMemberCall") fun isMember() = isMember

    var isMemberSubscribed: Int? = null
    var isMemberDaySend: Int? = null
    var memberDaySendNum: Int? = null
}
