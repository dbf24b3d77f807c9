package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 我的奖励 简单样式 界面的实体
 */
class RewardCombineModel(var imageUrl:String?,
                         var coin:Int?,
                         var name:String?) : Serializable
