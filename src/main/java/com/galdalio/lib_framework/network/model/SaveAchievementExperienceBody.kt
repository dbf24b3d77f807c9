/*
 * Request body in which only achievementsID may be null.
 */
package com.galdalio.lib_framework.network.model

class SaveAchievementExperienceBody constructor(
    val achievementsID: List<String>?,
    val knowledge: String,
    val publish: Int,
    val images: List<String>
) {
}
