/*
 * Request body of three non-null strings: roleId, rewardName and rewardImage.
 */
package com.galdalio.lib_framework.network.model

data class SetRewardBody(val roleId :String,
                         val rewardName :String,
                         val rewardImage :String)
