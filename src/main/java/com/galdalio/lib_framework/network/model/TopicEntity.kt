package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * maxLines is the only field with a non-null default, so a freshly parsed topic shows at most 4
 * lines until changed.
 */
class TopicEntity:Serializable{
    /// 话题id
    var id:String?=null

    /// 内容
    var content:String?=null
        /**
         * Private setter: content is only filled when parsed and cannot be edited in app code.
         */
        private set

    var signDays:Int?=null
    var totalDays:Int?=null


    /// 评论数
    var comments:Int?=null

    /// 是否点赞
    var isStar:Int?=null

    /// 点赞数
    var stars:Int?=null


    /// 社区用户当天任务id
    var achievementId:String?=null
        /**
         * Private setter: only set when parsed.
         */
        private set

    /// 创建时间
    var createdAt:String?=null

    /// 用户id
    var userId:String?=null

    /// 图片
    var images:List<String>?=null

    /// 任务里描述
    var periodName:String?=null

    /// 任务完成状态
    var state:Int?=null

    // 用户信息
    var userInfo:TopicUserInfoEntity?=null
    // 剧本角色信息
    var plotRole:TopicPlotRole?=null

    /**
     * Nullable; topics may lack a day task.
     */
    var userDayTask:DayTasksDto?=null

    /**
     * 控制文本最大行
     */
    var maxLines:Int = 4

    /**
     * AI回复状态：0 待回复 1 已回复
     */
    var aiReplyState:Int?=null

    /**
     * 是否是AI回复 0 否 1 是
     */
    var isAiReply:Int?=null

    /**
     * 当天任务实体
     */
    var achievement:TopicAchievementEntity?=null
}
