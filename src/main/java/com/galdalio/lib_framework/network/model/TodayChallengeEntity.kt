/*
 * A mutable Serializable challenge summary with a title, a reward list and an Int state, all
 * nullable.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class TodayChallengeEntity:Serializable{
    var title:String?=null
    var reward:List<RewardDto>?=null
    var state:Int?=null

}
